/** Objective function for testing implementation of multivariable minimizers. */


class SquaredNorm2DPair extends BivariateFunction {

   /**
    * Same value as SquaredNorm2D, but takes two separate arguments.
    */
   public double func(double x1, double x2) {
      return x1 * x1 + x2 * x2;
   }
}
