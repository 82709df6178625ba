/*
 * Finds a root of fb by applying Newton's method to f/f'. Both derivatives are estimated from
 * five-point central differences with step 0.001, so only func is ever called.
 */
import javax.swing.JOptionPane;

public class NA5C 
{
	public static double newton1(f_x f ,double x)
	{
	
		int maxIter    = 500;
	
		double delta   = 0.001;//h
		double id      = 1.00/delta;

		double convergence= 0.00000001;               

		for (int i=0;i<maxIter;i++)
		{
			double f0=f.func(x);
			double fm1=f.func(x-delta);

			// Five-point first derivative (-f(x+2h) + 8f(x+h) - 8f(x-h) + f(x-2h))/(12h); the
			// trailing id supplies the 1/h, and id*id in the next line gives 1/h^2.
			double dff0=((-f.func(x+2.00*delta)+8.00*f.func(x+delta)-8.00*f.func(x-delta)+f.func(x-2.00*delta))/12.00)*id;

			double ddffo=((-f.func(x+2.00*delta)+16.00*f.func(x+delta)-30.00*f.func(x)+16.00*f.func(x-delta)-f.func(x-2.00*delta))/12.00)*id*id;

			// Step f·f'/(f'^2 - f·f''): near fb's double root at 1 both f and f' vanish, where
			// ordinary Newton converges only linearly, while this quotient keeps the step scaled
			// to the root.
			x -= (f0*dff0 / ( (dff0*dff0) - (f0*ddffo) ));

             if (Math.abs( f0) < convergence) {return x;}
		}
	

		
		JOptionPane.showMessageDialog(null,"Maximum number of iterations are exceeded \n Result mey not be valid","MAXIMUM ITERATION NUMBER WARNING", JOptionPane.WARNING_MESSAGE);
		

		return x;	 

	}

public static void main(String[] args)
{
	double x0;

	fb f= new fb();

    x0   =Double.parseDouble(JOptionPane.showInputDialog(" Fonksiyon de\u011feri i\u00e7in ilk tahmin : "));
	
	
	x0=newton1(f ,x0);

    JOptionPane.showMessageDialog(null," root  : "+ x0+ "\nfunction value : "+f.func(x0),"second derivative -Newton Raphson method : ",JOptionPane.PLAIN_MESSAGE);

	

	System.exit(0);	

}//end main

    // f(x) = x^3 - 3x + 2 = (x - 1)^2 (x + 2): a double root at 1 and a simple root at -2
    static class fb extends f_x {
        public double func(double x) {
            return x * x * x - 3.0 * x + 2.0;
        }
    }
}
