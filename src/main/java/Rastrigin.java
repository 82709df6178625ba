/** Objective function for testing implementation of multivariable minimizers.
<CODE><PRE>f = 10 * size(x) + sum (x(i)^2 - 10 * cos(2 * pi * x(i)))</PRE></CODE>
*/
class Rastrigin extends VectorFunction {

    public double func(double [] x) {
        double f = 0.0;
        int n = x.length;
        for (int i = 0; i < n; i++)
            f += (x[i] * x[i] - 10.0 * Math.cos(2 * Math.PI * x[i]));
        // The constant 10*n offsets the cosine terms, so the origin gives 0.
        f += 10 * n;
        return f;
    }
}
