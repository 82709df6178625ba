/**
 * Computes x², which is non-negative and has its single minimum of 0 at x = 0.
 */
class SquareUnivariate extends UnivariateFunction {
   public double func(double x) {
      return x * x;      
   }
}
