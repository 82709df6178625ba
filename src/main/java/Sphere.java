/** Objective function for testing implementation of multivariable minimizers.
<CODE><PRE>
n-dimensional sphere function (f(0, 0, . . . , 0) = 0), with sum measured from 0.
</PRE></CODE>
 */

class Sphere extends VectorFunction {

    public double func(double [] x) {
        double f = 0.0;
        int n = x.length;
        // Empty x gives 0; {1,2} gives 5.
        for (int i = 0; i < n; i++) f += x[i] * x[i];
        return f;
    }
}
