/**
 * Fixed step Runge-Kutta-Verner (8 stages) for a system of ODEs, as written in NA92F: given either
 * the number of steps N or the step size h. Row 0 of the result holds x, row i+1 component i.
 */
class NA92C {
    public static double[][] RKV8(f_xi f, double x0, double xn, double[] y0, int N) {
        return NA92F.RKV8(f, x0, xn, y0, N);
    }

    public static double[][] RKV8(f_xi f, double x0, double xn, double[] y0, double h) {
        return RKV8(f, x0, xn, y0, (int) Math.round((xn - x0) / h));
    }
}
