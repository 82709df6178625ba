/* Trivial linear function f(x)=2*x.
 */

class LinearDoubling extends UnivariateFunction {
    /**
     * Slope is 2 everywhere, so f(3)=6 and f(-1.5)=-3.
     */
    public double func(double x) {
	return 2.0 * x;
    }
}
