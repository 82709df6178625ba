/**
 * Polynomial least squares fit (coefficients lowest power first) and its evaluation, as written
 * in NA44; NA94D uses them to pick the shooting guess.
 */
class RK6A {
    public static double[] PolynomialLSQ(double[] x, double[] y, int n) {
        return NA44.PolynomialLSQ(x, y, n);
    }

    public static double funcPolynomialLSQ(double[] k, double x) {
        return NA44.funcPolynomialLSQ(k, x);
    }
}
