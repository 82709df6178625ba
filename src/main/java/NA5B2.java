/*
 * Applies four Newton-like root-finding iterations to the cubic in fb from one typed-in starting
 * guess, then prints the four final estimates through Text.print. Each method calls func and dfunc
 * on the f_x it receives and repeats its step up to 500 times. It returns once the residual f(x),
 * measured before the step, falls below 1e-8, so the returned x has had one more correction than
 * the residual tested. At the limit it shows a warning dialog and still returns its latest x. main
 * stores the results in the same order as the row labels.
 */
import javax.swing.JOptionPane;

public class  NA5B2 {

	public static double hasan47a (f_x f,double x0)
	{
		int maxIter     = 500;

		double delta       = 0.00000001;                 //convergence criterion
		double x1          = 0.00;
		double dfplus       = 0.00;
		double dfminus       = 0.00;
		double dffarc       = 0.00;
	

		for (int i = 0; i < maxIter; i++)
		{
		double fx=f.func(x0);
		// The derivative is taken at the half Newton point x0 - f/(2f') rather than at x0, so each
		// pass calls dfunc twice.
		x0 -= fx / f.dfunc(x0 - fx/(2.00*f.dfunc(x0)));

		if (Math.abs(fx) < delta) return x0;
		}

		JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded in hasan47a Method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
		return x0;	 

	} 
	public static double hasan47b (f_x f,double x0)
	{
		int maxIter     = 500;

		double delta       = 0.00000001;                 //convergence criterion
		double x1          = 0.00;
		double dfplus       = 0.00;
		double dfminus       = 0.00;
		double dffarc       = 0.00;
	

		for (int i = 0; i < maxIter; i++)
		{
		double fx=f.func(x0);
		double dfx= f.dfunc(x0);
 
		// Divides by the mean of f' at x0 and at the full Newton point x0 - f/f'; a zero dfx makes
		// both the inner quotient and the step non-finite.
		x0 -= 2.00*fx / (dfx + f.dfunc(x0 - fx/dfx));

		if (Math.abs(fx) < delta) return x0;
		}

		JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded in hasan47b Method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
		return x0;	 

	}

	public static double hasan47c (f_x f,double x0,double alpha)
	{
		int maxIter     = 500;
		
		double beta     =1.00-alpha;

		double delta       = 0.00000001;                 //convergence criterion
		double x1          = 0.00;
		double dfplus       = 0.00;
		double dfminus       = 0.00;
		double dffarc       = 0.00;
		double ddfplusbeta  =0.00 ;
		double ddfminusalpha=0.00 ;


		for (int i = 0; i < maxIter; i++)
		{
		double fx=f.func(x0);
		double dfx= f.dfunc(x0);
 
		// With beta = 1 - alpha, alpha = 0.5 puts both derivative points at x0 - f/(2f') and the
		// step becomes hasan47a's up to rounding; alpha = 0 gives hasan47b's step.
		x0 -= 2.00*fx / (f.dfunc(x0 - alpha*fx/dfx) + f.dfunc(x0 - beta*fx/dfx));

		if (Math.abs(fx) < delta) return x0;
		}

		JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded in hasan47c Method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
		return x0;	 

	}
	
	public static double hasan43 (f_x f,double x0)
	{
	
		
		int g           =3;
		int maxIter     =500;

		double delta    =0.00000001;                 //convergence criterion
		double id       =1.00/(double)g;
		double dffarc    =0.00;

		
		for (int i = 0; i < maxIter; i++)
		{
		double fx=f.func(x0);;

		double dfx= f.dfunc(x0);

		// Math.log yields NaN when (f'^2 - f·f'')/f'^2 is negative and negative infinity when it
		// is zero, and that value passes straight into x0.
		x0-=fx/(dfx+ ( id *dfx*Math.log( (dfx*dfx-fx*f.dfunc(x0,2)) / (dfx*dfx) ) ) );
		

		if (Math.abs(fx) < delta) return x0;
		}

		JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded in hasan43 Method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
		return x0;	 

	} 


	
public static void main(String[] args)
{

       fb f = new fb();

		dfb  df= new dfb();

		double[] y = new double [4];
	
		String row[] ={ "hasan47a", "hasan47b", "hasan47c", "hasan43"};

		double x=Double.parseDouble(JOptionPane.showInputDialog(" first guess for x : "));

		y[0]=hasan47a (f,x);

		y[1]=hasan47b (f,x); 

		y[2]=hasan47c (f,x,0.5);

		y[3]=hasan43 (f,x); 
		
   	    Text.print(y,row,"2.11 HIGHER DERIVATIVE ORDER METHODS refarence 50");

} // end method main

    // f(x) = x^3 - 2x - 5, root 2.0945514815423265
    static class fb extends f_x {
        public double func(double x) {
            return x * x * x - 2.0 * x - 5.0;
        }
    }

    // f'(x) = 3x^2 - 2
    static class dfb extends f_x {
        public double func(double x) {
            return 3.0 * x * x - 2.0;
        }
    }
}
