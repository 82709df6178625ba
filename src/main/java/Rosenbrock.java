/** Objective function for testing implementation of multivariable minimizers.
<CODE><PRE>
n-dimensional Rosenbrock(f(1) = 0)
</PRE></CODE>
*/
class Rosenbrock extends VectorFunction {

    double func(double [] x) {
        int n = x.length;
        double f = 0.0, temp;

        // Stops at n-2 so that x[i+1] stays in range; n of 0 or 1 gives 0.
        for (int i = 0; i < n - 1; i++) 
        {
            temp = x[i+1] - x[i] * x[i];
            f += 100.0 * temp * temp + (1.0-x[i]) * (1.0-x[i]);
        }
        return f;
    }
}
