import java.io.IOException;

class diferansiyel {

    /**
     * Forward Euler. Row 0 holds x and row 1 holds y, with n + 1 columns including the start
     * point.
     */
    public static double[][] euler(f_xy funcxy, double x0, double y0, double xl, double h) { //Euler Yöntemi

        int n;
        // The ratio is rounded to the nearest integer, so a value such as 399.999... still
        // gives the last step.
        n = ((int) Math.round((xl - x0) / h));
        System.out.println("n=" + (n));
        double[][] euler = new double[2][(n + 1)];
        int k = 0;
        euler[0][0] = x0;
        euler[1][0] = y0;
        double t = x0;
        for (int i = 0; i < n; i++) {

            // x is computed from x0 directly rather than accumulated, so rounding does not drift.
            euler[0][i + 1] = x0 + (i * h) + h;
            euler[1][i + 1] = euler[1][i] + (funcxy.func(euler[0][i], euler[1][i])) * h;
        }
        return euler;
    }

    public static void main(String[] args) throws IOException { //tüm değerler örnek amaçlıdır...
        double x0 = 0.0;
        double y0 = 1.0;
        fxy fderx = new fxy();
        fxyKC fex = new fxyKC();
        double[][] e = euler(fderx, x0, y0, 4.0, 0.01);
        Text.print(Text.T(e));
        Plot plt = new Plot(e);
        plt.addFunction(fex, 0.0, 4.0, 200);
        plt.plot();
    }

    // dy/dx = y cos(x), y(0) = 1
    static class fxy extends f_xy {
        double func(double x, double y) {
            return y * Math.cos(x);
        }
    }

    // exact solution y = e^sin(x)
    static class fxyKC extends f_x {
        public double func(double x) {
            return Math.exp(Math.sin(x));
        }
    }
}
