/**
 * Evaluates 0.00029x²; for example func(100) returns 2.9.
 */
class ScaledSquareFunction extends UnivariateFunction {
 public  double func(double x) {
  return 2.9e-4*x*x;
 }
}
