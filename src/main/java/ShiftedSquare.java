/**
 * Computes x² − 2, whose roots are ±√2 and whose minimum is −2 at x = 0.
 */
class ShiftedSquare extends UnivariateFunction {
   public double func(double x) {
      return x * x - 2.0;      
   }
}
