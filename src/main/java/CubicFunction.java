/**
 * Evaluates the cubic 2 - 2x + 18x² - 3x³; for example func(1) returns 15.
 */
class CubicFunction extends UnivariateFunction {
   public  double func(double x) {
     return 2 - 2*x + 18*x*x - 3*x*x*x;
   }
}
