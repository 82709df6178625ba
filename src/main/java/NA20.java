/**
 * Crout LU decomposition and the substitution that solves LU x = b with its factors, as written in
 * SCO10F.
 */
class NA20 {
    public static double[][] crautLU(double[][] A) {
        return SCO10F.crautLU(A);
    }

    public static double[] back_substitution(double[][] LUMatrix, double[] ls) {
        return SCO10F.yerine_koyma(LUMatrix, ls);
    }
}
