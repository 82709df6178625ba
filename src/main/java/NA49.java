/**
 * Cubic spline through tabulated points (as written in Falkner_Skan: row 0 and 1 the linear terms,
 * row 2 the second derivatives, row 3 the nodes), its evaluation, sampling, and the location of
 * its maximum by golden section search (ce2J.golden on -S(x)). The nodes may rise or fall (pompa
 * fits flow against the falling head row); past either end the end segment is extended.
 */
class NA49 {
    public static double[][] cubic_spline(double[] x, double[] y, double c0, double cn) {
        return Falkner_Skan.cubic_spline(x, y, c0, cn);
    }

    public static double funcSpline(double[][] S, double x) {
        double[] t = S[3];
        int i = 0;
        double d = Math.signum(t[t.length - 1] - t[0]);
        while (i < t.length - 2 && d * (x - t[i + 1]) > 0) i++;
        double u = x - t[i], v = t[i + 1] - x;
        return S[0][i] * u + S[1][i] * v + (u * u * u * S[2][i + 1] + v * v * v * S[2][i]) / (6.0 * (t[i + 1] - t[i]));
    }

    /** Natural spline sampled at the nodes and r points between each pair: rows x and y. */
    public static double[][] funcSpline(double[] x, double[] y, int r) {
        double[][] S = cubic_spline(x, y, 0, 0);
        int n = x.length;
        double[][] xy = new double[2][(n - 1) * (r + 1) + 1];
        for (int i = 0, k = 0; i < n - 1; i++)
            for (int j = 0; j <= r; j++, k++) {
                xy[0][k] = x[i] + j * (x[i + 1] - x[i]) / (r + 1);
                xy[1][k] = funcSpline(S, xy[0][k]);
            }
        xy[0][xy[0].length - 1] = x[n - 1];
        xy[1][xy[0].length - 1] = y[n - 1];
        return xy;
    }

    /** x of the maximum of the spline S in [a, b]. */
    public static double golden(final double[][] S, double a, double b) {
        return ce2J.golden(new f_x() {
            public double func(double x) {
                return -funcSpline(S, x);
            }
        }, a, b);
    }
}
