/**
 * Polak-Ribiere conjugate gradient minimisation (NA43B's method with beta = g.(g - g_old) /
 * g_old.g_old).
 */
class NA43C {
    public static double[] polak_ribiere(f_xj f, double[] x) {
        return NA43B.conjugate_gradient(f, x, true);
    }
}
