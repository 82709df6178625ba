/**
 * Broyden's method for a nonlinear system fi(x) = 0, as written in FSCO5E1.
 */
class NA30A {
    public static double[] broyden(fi_xi fi, double[] x) {
        return FSCO5E1.broyden(fi, x);
    }
}
