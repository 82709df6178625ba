/**
 * Gauss-Jordan elimination, as written in SCO10C.
 */
class NA17 {
    public static double[] gaussjordan(double[][] A, double[] y) {
        return SCO10C.gaussjordan(A, y);
    }
}
