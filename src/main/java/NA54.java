/*
 * Integrates f(x) = x e^x over [0, 1] with the composite five-point closed Newton–Cotes (Boole)
 * rule on 2 segments and prints the result and its gap from 1. main calls newton_cotes5 directly,
 * and boole just forwards its arguments to it and returns its result.
 */
import java.io.IOException;

class NA54 {

    public static double boole(f_x fnc, double a, double b, int segments) {
        double result = newton_cotes5(fnc, a, b, segments);
        return result;
    }

    public static double newton_cotes5(f_x fnc, double a, double b, int segments) {
        double deltax = (b - a) / segments;
        double w = deltax / ((5) - 1);
        double total = 0;
        double[] x = new double[5];
        double[] y = new double[5];
        for (int i = 0; i < segments; i++) {
            for (int j = 0; j < 5; j++) {
                x[j] = a + w * j + deltax * i;
                y[j] = fnc.func(x[j]);
            }
            // The weights 7, 32, 12, 32, 7 sum to 90, so f = 1 adds exactly deltax per segment;
            // the nodes inside a segment are deltax/4 apart.
            total = total + deltax * (7 * y[0] + 32 * y[1] + 12 * y[2] + 32 * y[3] + 7 * y[4]) / 90;
        }
        return total;
    }

    public static void main(String[] args) throws IOException {
        f_x fn = new f1();
        int segments = 2;
        double result = newton_cotes5(fn, 0.0, 1.0, segments);
        System.out.println("integral of class         f1 : " + result + " error=" + (1 - result));
    }

    // f(x) = x e^x, whose integral from 0 to 1 is 1, the exact value the error is taken from
    static class f1 extends f_x {
        public double func(double x) {
            return x * Math.exp(x);
        }
    }
}
