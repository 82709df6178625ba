/**
 * Thomas algorithm for a tridiagonal system given as a full matrix, as written in SCO10H.
 */
class NA23 {
    public static double[] thomas(double[][] A, double[] b) {
        return SCO10H.thomas(A, b);
    }
}
