/**
 * Evaluates 2sin(x) - x²/10; at x = 0 the result is 0.
 */
class SineQuadraticFunction extends UnivariateFunction {

   double func(double x) {
        return  2*sin(x) - x*x/10;
    }
}
