/**
 * Evaluates 3.333333333x - 4.666666667, which is zero near x = 1.4.
 */
class LinearFunction extends UnivariateFunction {
   double func(double x) { return  3.333333333*x - 4.666666667;
  }
}
