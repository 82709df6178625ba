/** Objective function for testing implementation of multivariable minimizers.*/

class PenalizedLevyVariant extends VectorFunction {

    /**
     * Same rule as in PenalizedLevy: zero on [−a, a]. Here a = 5, so penalty(−7, 5, 100, 4) =
     * 100·2⁴ = 1600.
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
        double f, w;

        w = Math.pow(Math.sin(9.4245 * x[0]), 2.0);

        // Works on x directly, with no w transform; each term couples (x[i] − 1)² with a sine of
        // the next coordinate.
        for (int i=0; i<n-1; i++)
            w += Math.pow(x[i]-1, 2.0) *
                  (Math.pow(Math.sin(9.4245 * x[i + 1]), 2.0) + 1.0);

        w += Math.pow(x[n-1] - 1, 2.0)*(Math.pow(Math.sin(6.283 * x[n-1]), 2.0) + 1.0);

        // Only the smooth sum is scaled by 0.1; the penalty sum is added unscaled.
        w *= 0.1;

        double s1 = 0;

        for (int i=0; i<n; i++)
            s1 += penalty(x[i],5.0,100.0,4.0);
            // Runs once, after the penalty loop has finished.
            f = w + s1;
        return f;
    }
}
