/** Objective function for testing implementation of multivariable minimizers. */


class SquaredNorm2D extends VectorFunction {

   public double func(double [] x) {
      // Only the first two entries are used; (3,4) gives 25.
      double x1 = x[0], x2 = x[1];
      return x1 * x1 + x2 * x2;
   }
}
