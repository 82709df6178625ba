/** Objective function for testing implementation of multivariable minimizers. */


class BoothFunction extends VectorFunction {

   double func(double [] x) {
      double f;

      // Both squares vanish at (1, 3), giving 0.
      f = (x[0] + 2 * x[1] - 7.0)*(x[0] + 2 * x[1] - 7.0) +
          (2 * x[0] + x[1] - 5.0)*(2 * x[0] + x[1] - 5.0);
      return f;
   }
   
}
