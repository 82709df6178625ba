/*
 * Sharpens composite Simpson 1/3 estimates of the integral of x e^x over [0, 1] with Aitken's
 * delta-squared step. Aitken_simpson1_3 calls newton_cotes3 with n, 2n and 4n segments and
 * combines the three estimates; main repeats this for n = 2, 4, ..., 256 and prints each result.
 */
import java.io.IOException;

class NA58 {

    public static double newton_cotes3(f_x fnc, double a, double b, int segments) {
        double deltax = (b - a) / segments;
        double w = deltax / ((3) - 1);
        double total = 0;
        double[] x = new double[3];
        double[] y = new double[3];
        for (int i = 0; i < segments; i++) {
            for (int j = 0; j < (3); j++) {
                x[j] = a + w * j + deltax * i;
                y[j] = fnc.func(x[j]);
            }
            total += deltax * (y[0] + (4) * y[1] + y[2]) / (3 * 2);
        }
        return total;
    }

    public static double Aitken_simpson1_3(f_x fnc, double a, double b, int segments) {
        double a1 = 0;
        double f4h = newton_cotes3(fnc, a, b, segments * 4);
        double f2h = newton_cotes3(fnc, a, b, segments * 2);
        double fh = newton_cotes3(fnc, a, b, segments);
        // The correction is the squared last difference divided by the change between the two
        // successive differences; if those differences are equal, the double division gives
        // Infinity or NaN rather than an exception.
        a1 = f4h - ((f4h - f2h) * (f4h - f2h) / ((f4h - f2h) - (f2h - fh)));
        return a1;
    }

    public static void main(String[] args) throws IOException {
        f_x fn = new f1();
        for (int segments = 2; segments < 257; segments = segments * 2) {
            System.out.println("n : " + segments + "I = " + Aitken_simpson1_3(fn, 0.0, 1.0, segments));
        }
    }

    // f(x) = x e^x; its integral from 0 to 1 is 1
    static class f1 extends f_x {
        public double func(double x) {
            return x * Math.exp(x);
        }
    }
}
