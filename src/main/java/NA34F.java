/**
 * Optimisation by continuation on the gradient (RK6, and RK4 followed by Newton steps), as written
 * in FSCO5D2.
 */
class NA34F {
    public static double[] continuationRK6(f_xj f, double[] x, int N) {
        return FSCO5D2.continuationRK6(f, x, N);
    }

    public static double[] newton_continuationRK4(f_xj f, double[] x, int N) {
        return FSCO5D2.newton_continuationRK4(f, x, N);
    }
}
