/** Objective function for testing implementation of multivariable minimizers.
<CODE><PRE>
f(x, y) = 100 * (y - x^3)^2 + (x - 1)^2.
</PRE></CODE>
The minimum value is 0 at (1, 1).
*/

class CubicValley extends VectorFunction {

    public double func(double [] x) {
        // Zero only when y = x^3 and x = 1.
        return 100.0 * (x[1] - x[0] * x[0] * x[0])*(x[1] - x[0] * x[0] * x[0]) + (x[0] - 1.0)*(x[0] - 1.0);
    }
}
