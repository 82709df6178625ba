/*
 * Integrates f(x) = x e^x over [0, 1] with the composite trapezoid rule on 100 segments and prints
 * the sum and its gap from 1. main builds f1 and calls newton_cotes2, which sums each segment,
 * keeps every sample point, and passes the points and the function to Plot before returning.
 */
import java.io.IOException;

class NA51A {

    public static double newton_cotes2(f_x fnc, double a, double b, int segments) {

        double deltax = (b - a) / segments;
        double w = deltax;
        double total = 0;
        double[] x = new double[2];
        double[] y = new double[2];
        // Each segment fills two slots, so every inner node is stored twice: once as one segment's
        // right end and once as the next segment's left end.
        int n1 = segments * 2;
        double[] lx = new double[n1];
        double[] ly = new double[n1];
        int k = 0;
        for (int i = 0; i < segments; i++) {
            for (int j = 0; j < 2; j++) {
                x[j] = a + w * j + deltax * i;
                lx[k] = x[j];
                y[j] = fnc.func(x[j]);
                ly[k] = y[j];
                k = k + 1;
            }
            total += deltax * (y[0] + y[1]) / (2);
        }
        Plot p = new Plot(lx, ly);
        p.addFunction(fnc, a, b, 2000, 2);
        p.plot();
        return total;
    }

    public static void main(String[] args)throws IOException {
        f_x fn = new f1();
        int segments = 100;
        double result = newton_cotes2(fn, 0.0, 1.0, segments);
        System.out.println("integral of class         f1 : " + result + "error = " + (1 - result));
    }

    // f(x) = x e^x, whose integral from 0 to 1 is 1, the exact value the error is taken from
    static class f1 extends f_x {
        public double func(double x) {
            return x * Math.exp(x);
        }
    }
}
