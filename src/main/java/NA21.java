/**
 * Gauss-Seidel iteration with relaxation, as written in SCO10E; without x0 it starts from zero.
 */
class NA21 {
    public static double[] gauss_seidel(double[][] a, double[] b, double[] x0) {
        return SCO10E.gauss_seidel(a, b, x0);
    }

    public static double[] gauss_seidel(double[][] a, double[] b) {
        return SCO10E.gauss_seidel(a, b);
    }
}
