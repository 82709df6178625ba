/**
 * Sums sine-weighted terms over each adjacent pair (x[i], x[i+1]); with fewer than two coordinates
 * the loop is skipped and f is 0.
 */
class Schwefel extends VectorFunction {
    
    public double func(double[] x) {
        int n = x.length;
        double f=0.0;
        for (int ii = 0; ii <= n - 2; ii++)
            f += -(x[ii+1] + 47.0) * Math.sin (Math.sqrt(Math.abs(x[ii+1] +  (1.0 / 2.0) * x[ii] + 47.0))) +
                 (Math.sin(Math.sqrt(Math.abs(x[ii] - (x[ii+1] + 47.0))))) * -x[ii];
        return f;
    }
}
