import javax.swing.JOptionPane;

// halley metodu
// birinci ve ikinci türevler dfunc ile 0.0001 adım kullanılarak alınıyor

class ce2C1{
    public double r;

    public ce2C1(double kt){
       f2D myTestFunction=new  f2D();// tek kök için
// fonksiyonu gir 			
            this.r=halley(myTestFunction,kt);
        }
	
	/**
	 * Halley step x - 2ff'/(2f'^2 - ff''), with both derivatives taken with step 0.0001.
	 */
	public static double halley(f_x fun,double kt) {
		double epsmac =1.0e-8,rt=kt,fv4,fdp;
		int iterk,maxlt;
 		final double B = 0.001;
		
		maxlt=500;
		for ( iterk=0; iterk<maxlt;++iterk)
		{
		fv4=fun.func(rt);
		 fdp=fun.dfunc(rt,1,0.0001);
		rt=rt-(2*fv4*fdp)/((2*fdp)*(fdp)-(fv4*(fun.dfunc(rt,2,0.0001))));
		 // Stops when |f| at the point before the step is below 1e-8, and returns the stepped
		 // value.
		 if (Math.abs(fv4)<epsmac ) return rt;
		}
		JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded \n results may not be valid","MAXIMUM ITERATION WARNING",2);
		
		return (rt);
}
 	 
	 }
