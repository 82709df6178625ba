import javax.swing.JOptionPane;

/**
 * Solves a system fi_xi(x) = 0 by Newton iteration from an initial guess.
 */
public class ce3_1
{

  /**
   * Holds the solution that newton returns for the fixi system.
   */
  public double[] r;

  /**
   * Solves the fixi system starting from the given initial guess.
   *
   * @param init	The initial guess of where the system's solution can be found.
   */
  public ce3_1(double[] init)
  {
      r = newton(new fixi(), init);
  }


    /**
     * Newton iteration: the step -func(x)/dfunc(x) is added to x until the
     * step becomes smaller than the tolerance or the iteration limit is reached.
     * A warning dialog is shown when the iteration limit is exceeded.
     *
     * @param	function	The system of functions to be solved.
     * @param	x	The initial guess.
     * @return	the approximated solution
     */
        public static double[] newton(fi_xi function, double[] x)
        {
            double damping = 1.0;
            int maxiter = 400;
            double trust_radius = 1.0e-10;

            int DimensionOfy = x.length;

            double[] delta = new double[DimensionOfy];

            for (int i = 0; i < DimensionOfy; i++)
            {

                // Every component starts at 1.0, well above trust_radius, so the first step is
                // taken.
                delta[i] = 1.0;
            }


            int iter=0;
            // iter is incremented inside the test, so after the loop it is one more than the
            // number of steps taken.
            while ((iter++ < maxiter) && (Matrix.abs(delta) > trust_radius))
            {
                // The step is computed from the current x before x is moved.
                delta = Matrix.multiply(Matrix.divide(function.func(x), function.dfunc(x)), -1.0);
                x = Matrix.add(x, delta);
            }

            if (iter >= maxiter)
            {
                JOptionPane.showMessageDialog(null,
                                              "Maximum number of iterations are exceeded \n Results might not be valid",
                                              "MAXIMUM NUMBER OF ITERATIONS ERROR", JOptionPane.WARNING_MESSAGE);
            }

            System.out.println();
           
            return x;
        }

}/*ce3_1*/
