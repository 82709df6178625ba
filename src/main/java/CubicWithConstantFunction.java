/**
 * Evaluates x³ - 2x² - 3; for example func(3) = 27 - 18 - 3 = 6.
 */
class CubicWithConstantFunction extends UnivariateFunction {

   public  double func(double x) {
      return x*x*x - 2*x*x-3;
   }
}
