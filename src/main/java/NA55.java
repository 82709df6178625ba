/*
 * Integrates f(x) = x e^x over [0, 1] with a composite six-point closed Newton–Cotes rule on 2
 * segments and prints the result and its gap from 1; main builds f1 and calls newton_cotes6.
 */
import java.io.IOException;

class NA55 {

    public static double newton_cotes6(f_x fnc, double a, double b, int segments) {
        double deltax = (b - a) / segments;
        double w = deltax / ((6) - 1);
        double total = 0;
        double[] x = new double[6];
        double[] y = new double[6];
        for (int i = 0; i < segments; i++) {
            for (int j = 0; j < 6; j++) {
                x[j] = a + w * j + deltax * i;
                y[j] = fnc.func(x[j]);
            }
            // The weights 19, 75, 50, 50, 75, 19 sum to 288, so f = 1 adds exactly deltax per
            // segment; the nodes inside a segment are deltax/5 apart.
            total += deltax * (19 * y[0] + 75 * y[1] + 50 * y[2] + 50 * y[3] + 75 * y[4] + 19 * y[5]) / (288);
        }
        return total;
    }

    public static void main(String[] args) throws IOException {
        f_x fn = new f1();
        int segments = 2;
        double result = newton_cotes6(fn, 0.0, 1.0, segments);
        System.out.println("integral of class         f1 : " + result + " error=" + (1 - result));
    }

    // f(x) = x e^x, whose integral from 0 to 1 is 1, the exact value the error is taken from
    static class f1 extends f_x {
        public double func(double x) {
            return x * Math.exp(x);
        }
    }
}
