/**
 * Gauss elimination with partial pivoting, as written in SCO10B.
 */
class NA15 {
    public static double[] pivotlugauss(double[][] A, double[] y) {
        return SCO10B.pivotlugauss(A, y);
    }
}
