/*
 * Finds one root of an f2D from kt with a midpoint Newton step, for at most 500 passes.
 */
import javax.swing.JOptionPane;

// türev yarım newton adımı atılmış noktada hesaplanıyor
class ce2C5{
    public double r;

    public ce2C5(double kt){
       f2D myTestFunction=new  f2D();
		            this.r=hasan47a(myTestFunction,kt);
        }

	public static double hasan47a(f_x fun,double kt) {
		double epsmac =1.0e-8,rt=kt,fv4,fdp;
		int iterk,maxlt;
		double A,B;
		maxlt=500;
		for ( iterk=0; iterk<maxlt;++iterk)
		{
		fv4=fun.func(rt); fdp=fun.dfunc(rt);
		// A is half a Newton step. With exact derivatives and f=x²-2 at rt=2, A=0.25, B=1.75, and
		// rt becomes 2-2/3.5 ≈ 1.4286.
		A=fv4/(2*fdp);
         B=rt-A;
		rt=rt-(fv4)/fun.dfunc(B);
		if (Math.abs(fv4)<epsmac ) return rt;
		}
		JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded in hasan47a Method\n results may not be valid","MAXIMUM ITERATION WARNING",2);

		return (rt);
}
	}
