/**
 * Tabulates f2D at given points, or on an evenly spaced grid built by setX, and stores the values
 * in r in the same order.
 */
class ce2T {
    public double[] r;

    public ce2T(double[] x) {
        f2D F = new f2D();
        int n = x.length;
        double[] y = new double[n];
        for (int i = 0; i < n; i++) {
            y[i] = F.func(x[i]);
        }
        this.r = y;
    }

    public ce2T(double x_min, double x_step, double x_max) {
        double[] x = setX(x_min, x_step, x_max);
        f2D F = new f2D();
        int n = x.length;
        double[] y = new double[n];
        for (int i = 0; i < n; i++) {
            y[i] = F.func(x[i]);
        }
        this.r = y;
    }

    public static double[] setX(double x_min, double x_step, double x_max) {
        // The 1e-14 lets a quotient that falls just short of a whole number after floating-point
        // division still count its last step.
        int n = (int) ((x_max - x_min) / x_step + 1e-14);
        double[] x = new double[n + 1];
        for (int i = 0; i <= n; i++) {
            x[i] = x_min + x_step * i;
        }
        return x;
    }

    public static double[] setX(int x_min, int x_max) {
        // Builds an integer grid with unit spacing, both ends included.
        int n = x_max - x_min;
        double[] x = new double[n + 1];
        for (int i = 0; i <= n; i++) {
            x[i] = x_min + i;
        }
        return x;
    }
}
