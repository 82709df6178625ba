/** Objective function for testing implementation of multivariable minimizers.
<CODE><PRE>
f(x) = sum_{i=1}^{n}|x_i|^(i+1).
</PRE></CODE>
*/
class SumOfAbsPowers extends VectorFunction {

    public double func(double [] x) {
        double f = 0.0, x1;
        int n = x.length;

        for (int i = 0; i < n; i++) {
            // Exponent is i+2 because i is zero-based, so x[0] is squared.
            x1 = Math.pow(Math.abs(x[i]), i+2);
            f += x1;
        }
        return f;
    }
}
