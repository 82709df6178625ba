/** Objective function for testing implementation of multivariable minimizers.
 */

class PenalizedLevy extends VectorFunction {

    /**
     * Zero on [−a, a] and k·(|x| − a)^m outside it; e.g. penalty(12, 10, 100, 4) = 100·2⁴ = 1600.
     */
    public double penalty(double x, double a, double k, double m){
        double z = 0.0;
        if (x > a)
            z = k * Math.pow(x - a, m);
        else if (x >= -a && x <= a)
            z = 0.0;
        else if (x < -a)
            z = k * Math.pow(-x - a, m);
        return z;
    }

    public double func(double [] x) {
        int n = x.length;
        double f, w0, s1, s2;
        double[] w = new double[n];
        // w = 1 + (x + 1)/4, so x = −1 maps to w = 1, where the squared-distance terms vanish.
        for (int i=0; i<n; i++)
            w[i] = 1 + 0.25 * (x[i]+1.0);
        w0 = w[0];
        s1 = 10.0 * Math.pow(Math.sin(3.1415 * w0), 2.0);
        // Each term pairs (w[i] − 1)² with a sine of the next w; the last coordinate's distance is
        // added on its own below.
        for (int i=0; i<n-1; i++)
            s1 += Math.pow(w[i]-1, 2.0) *
                  (10.0 * Math.pow(Math.sin(3.1415 * w[i + 1]), 2.0) + 1.0);
        s1 += Math.pow(w[n-1] - 1, 2.0);
        // Only the smooth part is scaled by 3.1415/n; the penalty is added unscaled. n must be at
        // least 1, since w[0] is read.
        s1 = s1 * 3.1415 / n;
        s2 = 0;
        for (int i=0; i<n; i++)
            s2 += penalty(x[i],10.0,100.0,4.0);
        f = s1 + s2;
        return f;
    }
}
