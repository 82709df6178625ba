/**
 * Evaluates a quadratic in x minus 1.2; func(0) returns -0.228125.
 */
class RationalFunction extends  UnivariateFunction {

    public  double func(double x) {
       return  0.971875 + 0.000165178571429*x + 1.339285714e-06*x*x - 1.2;
    }
}
