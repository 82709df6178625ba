/*
 * Integrates f(x) = x e^x over [0, 1] with a composite nine-point closed Newton–Cotes rule on 2
 * segments and prints the result and its gap from 1; main builds f1 and calls newton_cotes9.
 */
import java.io.IOException;

class NA56 {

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
            // Three of the nine weights are negative, yet all nine sum to 28350, so f = 1 still
            // adds exactly deltax per segment; the nodes are deltax/8 apart.
            total += deltax / 28350 * (989 * y[0] + 5888 * y[1] - 928 * y[2] + 10496 * y[3] - 4540 * y[4]
                    + 10496 * y[5] - 928 * y[6] + 5888 * y[7] + 989 * y[8]);
        }
        return total;
    }

    public static void main(String[] args) throws IOException {
        f_x fn = new f1();
        int segments = 2;
        double result = newton_cotes9(fn, 0.0, 1.0, segments);
        System.out.println("integral of class         f1 : " + result + " error=" + (1 - result));
    }

    // f(x) = x e^x, whose integral from 0 to 1 is 1, the exact value the error is taken from
    static class f1 extends f_x {
        public double func(double x) {
            return x * Math.exp(x);
        }
    }
}
