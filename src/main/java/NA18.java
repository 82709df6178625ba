/**
 * Gauss LU decomposition (L multipliers below the diagonal, U on and above it) and the forward and
 * back substitution that solves LU x = b, as written in SCO10D1.
 */
class NA18 {
    public static double[][] gaussLU(double[][] A) {
        return SCO10D1.gaussLU(A);
    }

    public static double[] yerine_koyma(double[][] A, double[] b) {
        return SCO10D1.yerine_koyma(A, b);
    }
}
