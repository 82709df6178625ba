/*
 * Estimates the integral of sin(x) over [0, pi] by Romberg extrapolation and prints it. Each round
 * of integral_romberg halves the step, calls trap to build the next trapezoid value from the
 * previous one plus the new midpoints, and then extrapolates along row i. trap runs before
 * segments doubles because it uses the old segment count as its number of midpoints.
 */
import java.io.IOException;

class NA57 {

    public static double integral_romberg(f_x fnc, double a, double b) {
        int n = 8;
        double[][] t = new double[n + 1][n + 1];
        int segments = 1;
        double deltax = b - a;
        double total = 0;
        double e = 1E-40;
        double error = 1;
        int i = 0;
        t[i][0] = deltax / 2 * (fnc.func(a) + fnc.func(b));
        do {
            i++;
            deltax = deltax / 2;
            trap(fnc, a, deltax, i, segments, t);
            segments = segments * 2;
            for (int j = 1; j <= i; j++) {
                // Example: t[0][0] is about 0 because sin is 0 at both ends, then t[1][0] = 0 +
                // (pi/2)·1 = 1.5708 and t[1][1] = 1.5708 + 1.5708/3 = 2.0944.
                t[i][j] = t[i][j - 1] + (t[i][j - 1] - t[i - 1][j - 1]) / (Math.pow(4, j) - 1);
                error = Math.abs(t[i - 1][i - 1] - t[i][i]);
                total = t[i][j];
            }
        } while ((error > e && i < n));
        return total;
    }

    public static void trap(f_x fnc, double a, double deltax, int i, int r, double[][] t) {
        double ft = 0;
        for (int k = 1; k <= r; k++) {
            ft += fnc.func(a + deltax * (2 * k - 1));
        }
        t[i][0] = t[i - 1][0] / 2 + deltax * ft;
    }

    public static void main(String[] args) throws IOException {
        f_x fn = new f1();
        double result = integral_romberg(fn, 0.0, Math.PI);
        System.out.println("integral of class         f1 : " + result);
    }

    // f(x) = sin(x), whose integral from 0 to pi is 2
    static class f1 extends f_x {
        public double func(double x) {
            return Math.sin(x);
        }
    }
}
