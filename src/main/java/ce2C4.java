/*
 * Same loop as TM1 with a different rational update: it starts at kt, runs at most 500 steps, and
 * stops when |f| before a step falls under 1.0e-08.
 */
import javax.swing.JOptionPane;

class ce2C4{
    public double r;

    public ce2C4(double kt){
       f2D myTestFunction=new  f2D();
		            this.r=TM2(myTestFunction,kt);
        }
	
	public static double TM2(f_x fun,double kt) {
		double epsmac =1.0e-08,rt=kt,fv4,sfpv4,fdp,fsfp;
		int iterk,maxlt;
		maxlt=500;
		for ( iterk=0; iterk<maxlt;++iterk)
		{ 
		fv4=fun.func(rt); fdp=fun.dfunc(rt);
		sfpv4=fun.dfunc(rt,2);
		fsfp=fun.dfunc(rt,3);
		// Near a root the f-free terms dominate and the step tends to the Newton step f/f', since
		// 6f'²f''/(2f'·3f'²f'') = 1/f'.
		rt=rt-(fv4*(6*fdp*fdp*sfpv4-3*fv4*sfpv4*sfpv4+2*fv4*fdp*fsfp))/(2*fdp*(3*fdp*fdp*sfpv4-3*fv4*sfpv4*sfpv4+fv4*fdp*fsfp));
		if (Math.abs(fv4)<epsmac ) return rt;
		}
		JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded in Thiele 2 method\n results may not be valid","MAXIMUM ITERATION WARNING",2);

		return (rt);
}
 
	}
