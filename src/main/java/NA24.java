/**
 * Five-band (pentadiagonal) system solver, as written in SCO10J (besliband).
 */
class NA24 {
    public static double[] fiveband(double[][] A, double[] d) {
        return SCO10J.besliband(A, d);
    }
}
