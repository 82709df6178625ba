/*
 * Abbasbandy's iteration for one root of an f2D, starting at kt, for at most 500 steps before a
 * warning dialog.
 */
import javax.swing.JOptionPane;

// abbasbandy metodu
// birinci, ikinci ve üçüncü türevleri kullanıyor

class ce2C2{
    public double r;

    public ce2C2(double kt){
       f2D myTestFunction=new  f2D();// tek kök için
// fonksiyonu gir 			
            this.r=abbasbandy(myTestFunction,kt);
        }
	
	public static double abbasbandy(f_x fun,double kt) {
		double epsmac =1.0e-8,rt=kt,fv4,fdp;
		int iterk,maxlt;
        
		maxlt=500;
		for ( iterk=0; iterk<maxlt;++iterk)
		{
		fv4=fun.func(rt);
		 fdp=fun.dfunc(rt);
		// The step is f/f' + f²f''/(2f'³) + f³f'''/(6f'⁴), adding second- and third-derivative
		// corrections to the Newton term; a zero f' gives infinite or NaN.
		rt=rt-((fv4/fdp)+((fv4*fv4)*(fun.dfunc(rt,2)))/(2*fdp*fdp*fdp)+(fv4*fv4*fv4*(fun.dfunc(rt,3)))/(6*fdp*fdp*fdp*fdp));
		 if (Math.abs(fv4)<epsmac ) return rt;
		}
		JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded in Abbasbandy\n results may not be valid","MAXIMUM ITERATION WARNING",2);
		
		return (rt);
}
 	 
	 }
