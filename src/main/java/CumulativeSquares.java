/** Objective function for testing implementation of multivariable minimizers.*/

class CumulativeSquares extends VectorFunction {

    public double func(double [] x) {
        double f = 0.0;
        int n = x.length;
        // x[j] is counted n-j times.
        for (int i = 0; i < n; i++) for (int j = 0; j <= i; j++) f += x[j] * x[j];
        return f;
    }
}
