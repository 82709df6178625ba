/**
 * Evaluates the sine of x through the unqualified sin call.
 */
class SineFunction2 extends UnivariateFunction {

    public  double func(double x) {
       return sin(x);
    }
}
