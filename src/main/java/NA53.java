/*
 * Integrates f(x) = x e^x over [0, 1] with the composite Simpson 3/8 rule on 2 segments and prints
 * the result and its gap from 1; main builds f1 and calls newton_cotes4.
 */
import java.io.IOException;

class NA53 {

    public static double newton_cotes4(f_x fnc, double a, double b, int segments) {
        double deltax = (b - a) / segments;
        // Each segment has four nodes, so their spacing is deltax/3; the weights 1, 3, 3, 1 used
        // below sum to the divisor 8, so f = 1 adds exactly deltax per segment.
        double w = deltax / ((4) - 1);
        double total = 0;
        double[] x = new double[4];
        double[] y = new double[4];
        for (int i = 0; i < segments; i++) {
            for (int j = 0; j < (4); j++) {
                x[j] = a + w * j + deltax * i;
                y[j] = fnc.func(x[j]);
            }
            total = total + deltax * (y[0] + (3) * y[1] + (3) * y[2] + y[3]) / (8);
        }
        return total;
    }

    public static void main(String[] args) throws IOException {
        f_x fn = new f1();
        int segments =2;
        double result = newton_cotes4(fn, 0.0, 1.0, segments);
        System.out.println("integral of class         f1 : " + result + "error = "+(1 - result));
    }

    // f(x) = x e^x, whose integral from 0 to 1 is 1, the exact value the error is taken from
    static class f1 extends f_x {
        public double func(double x) {
            return x * Math.exp(x);
        }
    }
}
