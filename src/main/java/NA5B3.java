/*
 * Runs plain Newton and the same four iterations as NA5B2, but each returns a three-element array
 * {x, f, iterations} so their speed can be compared. Each loop checks the 500-pass limit at its
 * top and puts f at the current x into point[1]. It then steps point[0] and stops once that
 * pre-step residual is below the tolerance: 1e-10 for newton, 1e-8 for the others. After the loop
 * point[2] receives the counter; hasan47b, hasan47c and hasan43 also use it as scratch for f'(x)
 * inside the loop. main fills one row per method and hands the table to Text.printT.
 */
import javax.swing.JOptionPane;

public class NA5B3
{

public static double[] newton (f_x f,double x0)
	{
		double[] point = new double[3]; // {x,f,iter}
		int maxIter     = 500;

		double delta       = 0.0000000001; //convergence criterion
		double x1          = 0.00;

		point[0]=x0;
		point[1]=0.00;
		int i=0;
		while (true)
		{
		// Testing the limit before the body caps the steps at 500, and i equals maxIter exactly
		// when no convergence break happened, which the dialog test below relies on.
		if (i>=maxIter) break;

        point[1]=f.func(point[0]);
		
		point[0] -= point[1] / f.dfunc(point[0]);
        
		if (Math.abs(point[1]) < delta) break;

		i++;
		}

		if (i>=maxIter) JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded in Newton Method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);;
		
		// The count excludes the pass that broke out: convergence detected on the very first pass
		// leaves i = 0 even though one step was already applied to point[0].
		point[2]=i;
		
		return point;	 

	}

	public static double[] hasan47a (f_x f,double x0)
	{
		double[] point = new double[3]; // {x,f,iter}
		int maxIter     = 500;

		double delta       = 0.00000001;                 //convergence criterion
		double x1          = 0.00;
		double dfplus       = 0.00;
		double dfminus       = 0.00;
		double dffarc       = 0.00;
	
		int i=0;
		point[0]=x0;
		point[1]=0.00;

		while (true)
		{
		if (i>=maxIter) break;
		point[1]=f.func(point[0]);
		point[0] -= point[1] / f.dfunc(point[0] - point[1]/(2.00*f.dfunc(point[0])));

		if (Math.abs(point[1]) < delta) break;

		i++;
		}

		if (i>=maxIter) JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded in hasan47a Method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);;
		
		point[2]=i;

		return point;	 

	} 
	public static double[] hasan47b (f_x f,double x0)
	{
		double[] point = new double[3]; // {x,f,iter}
		int maxIter     = 500;

		double delta       = 0.00000001;                 //convergence criterion
		double x1          = 0.00;
		double dfplus       = 0.00;
		double dfminus       = 0.00;
		double dffarc       = 0.00;
	
		int i=0;
		point[0]=x0;
		point[1]=0.00;

		while (true)
		{
		if (i>=maxIter) break;

		point[1]=f.func(point[0]);
		// point[2] holds f'(x) only within this pass; it is overwritten with the iteration count
		// after the loop, so the caller never sees a derivative there.
		point[2]= f.dfunc(point[0]);
 
		point[0] -= 2.00*point[1] / (point[2] + f.dfunc(point[0] - point[1]/point[2]));

		if (Math.abs(point[1]) < delta) break;

		i++;
		}

		if (i>=maxIter) JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded in hasan47b Method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);;
		
		point[2]=i;

		return point;	 

	}

	public static double[] hasan47c (f_x f,double x0,double alpha)
	{
			double[] point = new double[3]; // {x,f,iter}
		int maxIter     = 500;
		
		double beta     =1.00-alpha;

		double delta       = 0.00000001;                 //convergence criterion
		double x1          = 0.00;
		double dfplus       = 0.00;
		double dfminus       = 0.00;
		double dffarc       = 0.00;
		double ddfplusbeta  =0.00 ;
		double ddfminusalpha=0.00 ;

		int i=0;
		point[0]=x0;
		while (true)
		{
		if (i>=maxIter) break;

		point[1]=f.func(point[0]);
		point[2]= f.dfunc(point[0]);
 
		point[0] -= 2.00*point[1] / (f.dfunc(point[0] - alpha*point[1]/point[2]) + f.dfunc(point[0] - beta*point[1]/point[2]));

		if (Math.abs(point[1]) < delta) break;

		i++;
		}

		if (i>=maxIter) JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded in hasan47c Method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);;
		
		point[2]=i;

		return point;	 

	}
	
	public static double[] hasan43 (f_x f,double x0)
	{
			double[] point = new double[3]; // {x,f,iter}
		
		int g           =3;
		int maxIter     =500;

		double delta    =0.00000001;                 //convergence criterion
		double id       =1.00/(double)g;
		double dffarc    =0.00;

		
		int i=0;
		point[0]=x0;
		point[1]=0.00;
		while (true)
		{
		if (i>=maxIter) break;
		point[1]=f.func(point[0]);;

		point[2]= f.dfunc(point[0]);

		point[0]-=point[1]/(point[2]+ ( id *point[2]*Math.log( (point[2]*point[2]-point[1]*f.dfunc(point[0],2)) / (point[2]*point[2]) ) ) );
		

		if (Math.abs(point[1]) < delta) break;

		i++;
		}

		if (i>=maxIter) JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded in hasan43 Method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);;
		
		point[2]=i;
		

		return point;	 

	} 




	
public static void main(String[] args)
{

		fb f = new fb();

		dfb  df= new dfb();

		// The 4x4 allocation fixes only the outer length; each assignment below replaces a whole
		// row with the three-element array the method returns, so every row ends up as {x, f,
		// iterations}.
		double[][] y = new double [4][4];
	
		String row[] ={"hasan47a", "hasan47b", "hasan47c", "hasan43"};

		double x=Double.parseDouble(JOptionPane.showInputDialog(" first guess for x : "));


		
		y[0] =hasan47a (f,x);

		y[1] =hasan47b (f,x); 

		// alpha 0.5 makes this the hasan47a step, so rows 0 and 2 differ only through rounding.
		y[2] =hasan47c (f,x,0.5);

		y[3]  =hasan43 (f,x); 
		
   	    Text.printT((y),row,"2.11 HIGHER DERIVATIVE ORDER METHODS referance 50");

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
