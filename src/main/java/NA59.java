/*
 * Sharpens composite nine-point Newton–Cotes estimates of the integral of x e^x over [0, 1] with
 * Aitken's delta-squared step. Aitken_newton_cotes9 calls newton_cotes9 with n, 2n and 4n segments
 * and combines the three estimates; main prints the result for n = 2, 4, ..., 64.
 */
import java.io.IOException;

class NA59 {

    public static double newton_cotes9(f_x fnc, double a, double b, int segments) {
        double deltax = (b - a) / segments;
        double w = deltax / ((9) - 1);
        double total = 0;
        double[] x = new double[9];
        double[] y = new double[9];
        for (int i = 0; i < segments; i++) {
            for (int j = 0; j < 9; j++) {
                x[j] = a + w * j + deltax * i;
                y[j] = fnc.func(x[j]);
            }
            total += deltax / 28350 * (989 * y[0] + 5888 * y[1] - 928 * y[2] + 10496 * y[3] - 4540 * y[4]
                    + 10496 * y[5] - 928 * y[6] + 5888 * y[7] + 989 * y[8]);
        }
        return total;
    }

    public static double Aitken_newton_cotes9(f_x fnc, double a, double b, int segments) {
        double a1;
        double f4h = newton_cotes9(fnc, a, b, segments * 4);
        double f2h = newton_cotes9(fnc, a, b, segments * 2);
        double fh = newton_cotes9(fnc, a, b, segments);
        // The three calls cover 7n segments at 9 samples each, so one result costs 63n
        // evaluations, 126 at n = 2. If the two differences are equal, the division gives Infinity
        // or NaN.
        a1 = f4h - ((f4h - f2h) * (f4h - f2h) / ((f4h - f2h) - (f2h - fh)));
        return a1;
    }

    public static void main(String[] args) throws IOException {
        f_x fn = new f1();
        for (int segments = 2; segments < 128; segments = segments * 2) {
            System.out.println("n : " + segments + "I = " + Aitken_newton_cotes9(fn, 0.0, 1.0, segments));
        }
    }

    // f(x) = x e^x; its integral from 0 to 1 is 1
    static class f1 extends f_x {
        public double func(double x) {
            return x * Math.exp(x);
        }
    }
}
