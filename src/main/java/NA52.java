/*
 * Integrates f(x) = x e^x over [0, 1] with the composite Simpson 1/3 rule on 2 segments and prints
 * the result and its gap from 1; main builds f1 and calls newton_cotes3.
 */
import java.io.IOException;

class NA52 {

    public static double newton_cotes3(f_x fnc, double a, double b, int segments) {
        double deltax = (b - a) / segments;
        // Each segment has three nodes deltax/2 apart, so with 2 segments on [0, 1] the second
        // segment samples 0.5, 0.75 and 1.
        double w = deltax / ((3) - 1);
        double total = 0;
        double[] x = new double[3];
        double[] y = new double[3];
        for (int i = 0; i < segments; i++) {
            for (int j = 0; j < (3); j++) {
                x[j] = a + w * j + deltax * i;
                y[j] = fnc.func(x[j]);
            }
            // The weights 1, 4, 1 sum to the divisor 6, so f = 1 adds exactly deltax per segment.
            total += deltax * (y[0] + (4) * y[1] + y[2]) / (3 * 2);
        }
        return total;
    }

    public static void main(String[] args)throws IOException {
        f_x fn = new f1();
        int segments = 2;
        double result = newton_cotes3(fn, 0.0, 1.0, segments);
        System.out.println("integral of class         f1 : " + result + "error=" + (1 - result));
    }

    // f(x) = x e^x, whose integral from 0 to 1 is 1, the exact value the error is taken from
    static class f1 extends f_x {
        public double func(double x) {
            return x * Math.exp(x);
        }
    }
}
