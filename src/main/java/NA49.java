/**
 * Cubic spline through tabulated points (as written in Falkner_Skan: row 0 and 1 the linear terms,
 * row 2 the second derivatives, row 3 the nodes), its evaluation, sampling, and the location of
 * its maximum by golden section search (ce2J.golden on -S(x)).
 */
class NA49 {
    public static double[][] cubic_spline(double[] x, double[] y, double c0, double cn) {
        return Falkner_Skan.cubic_spline(x, y, c0, cn);
    }

    public static double funcSpline(double[][] S, double x) {
        return Falkner_Skan.funcSpline(S, x);
    }

    /** Natural spline sampled at the nodes and r points between each pair: rows x and y. */
    public static double[][] funcSpline(double[] x, double[] y, int r) {
        return Falkner_Skan.funcSpline(x, y, r);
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
