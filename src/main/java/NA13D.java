/**
 * Roots of the cubic a[0]*x^3 + a[1]*x^2 + a[2]*x + a[3] = 0 in closed form (Cardano, or the
 * trigonometric form when all three roots are real and distinct).
 */
class NA13D {
    /**
     * Returns a [2][3] array: row 0 the real parts, row 1 the imaginary parts of the three roots.
     * Example: {1, -6, 11, -6} gives 3, 2, 1.
     */
    public static double[][] cubic_roots(double a[]) {
        double b = a[1] / a[0], c = a[2] / a[0], d = a[3] / a[0];
        // x = t - b/3 gives the depressed cubic t^3 + p*t + q = 0
        double p = c - b * b / 3.0;
        double q = 2.0 * b * b * b / 27.0 - b * c / 3.0 + d;
        double D = q * q / 4.0 + p * p * p / 27.0;
        double shift = -b / 3.0;
        double[][] r = new double[2][3];
        if (D >= 0) {
            // one real root and a complex pair (or repeated real roots when D = 0)
            double u = Math.cbrt(-q / 2.0 + Math.sqrt(D));
            double v = Math.cbrt(-q / 2.0 - Math.sqrt(D));
            r[0][0] = u + v + shift;
            r[0][1] = r[0][2] = -(u + v) / 2.0 + shift;
            r[1][1] = (u - v) * Math.sqrt(3.0) / 2.0;
            r[1][2] = -r[1][1];
        } else {
            // three distinct real roots, largest first
            double m = 2.0 * Math.sqrt(-p / 3.0);
            double cs = Math.max(-1.0, Math.min(1.0, 3.0 * q / (p * m)));
            double theta = Math.acos(cs) / 3.0;
            for (int k = 0; k < 3; k++) r[0][k] = m * Math.cos(theta - 2.0 * Math.PI * k / 3.0) + shift;
        }
        return r;
    }
}
