/*
 * Iterates a rational update built from f and its first three derivatives on an f2D, starting at
 * kt, for at most 500 steps.
 */
import javax.swing.JOptionPane;

class ce2C3{
    public double r;
    

    public ce2C3(double kt){
       f2D myTestFunction=new  f2D();
            this.r=TM1(myTestFunction,kt);
        }
	
	public static double TM1(f_x fun,double kt) {
		double epsmac =1.0e-8,rt=kt,fv4,sfpv4,fdp,fsfp;
		int iterk,maxlt;
		maxlt=500;
		for ( iterk=0; iterk<maxlt;++iterk)
		{ 
		fv4=fun.func(rt); fdp=fun.dfunc(rt);
		sfpv4=fun.dfunc(rt,2);
		fsfp=fun.dfunc(rt,3);
		rt=rt-(4*fv4*fdp*(3*fdp*fdp *sfpv4-3*fv4*sfpv4*sfpv4+fv4*fdp*fsfp))/(12*fdp*fdp*fdp*fdp*sfpv4-18*fv4*fdp*fdp*sfpv4*sfpv4+3*fv4*fv4*sfpv4*sfpv4*sfpv4+4*fv4*fdp*fdp*fdp*fsfp);
		// |f| is checked before the update, so the returned rt is one step past where |f| dropped
		// below 1.0e-8.
		if (Math.abs(fv4)<epsmac ) return rt;
		}
		JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded in Thiele 1\n results may not be valid","MAXIMUM ITERATION WARNING",2);

		return (rt);
}
 
	}
