/**
 * With r² = x[i]² + x[i+1]², each adjacent pair adds r^0.5·sin(50·r^0.2) + 1; fewer than two
 * coordinates give 0.
 */
class SineSquareRidge extends VectorFunction {
    public double func(double[] x) {
         int n = x.length;
         double f = 0.0;
        for (int i = 0; i <= n - 2; i++) {
            f +=  (Math.pow(x[i + 1] * x[i + 1] + x[i] * x[i],0.25) *
                   Math.sin(50 * Math.pow(x[i + 1] * x[i + 1] + x[i] * x[i],0.1)) + 1 );
        }
        return f;
    }
}
