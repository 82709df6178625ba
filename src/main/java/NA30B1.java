/**
 * Continuation (homotopy) methods for a nonlinear system fi(x) = 0: the path
 * dx/dt = -J(x)^-1 fi(x0) is followed from t = 0 to 1 in N Runge-Kutta steps (RK4 or the
 * six-stage RK6), so that fi falls to zero at t = 1; newton_continuationRK4 refines that point with
 * Newton steps. J is fi_xi's Jacobian dfunc.
 */
class NA30B1 {
    public static double[] continuationRK4(fi_xi f, double[] x0, int N) {
        double[] x = x0.clone();
        double[] b = Matrix.multiply(f.func(x), -1.0 / N);
        for (int q = 0; q < N; q++) {
            double[] k1 = Matrix.divide(b, f.dfunc(x));
            double[] k2 = Matrix.divide(b, f.dfunc(Matrix.add(x, Matrix.multiply(k1, 0.5))));
            double[] k3 = Matrix.divide(b, f.dfunc(Matrix.add(x, Matrix.multiply(k2, 0.5))));
            double[] k4 = Matrix.divide(b, f.dfunc(Matrix.add(x, k3)));
            for (int i = 0; i < x.length; i++) x[i] += (k1[i] + 2.0 * k2[i] + 2.0 * k3[i] + k4[i]) / 6.0;
        }
        return x;
    }

    public static double[] continuationRK6(fi_xi f, double[] x0, int N) {
        double[] x = x0.clone();
        double[] b = Matrix.multiply(f.func(x), -1.0 / N);
        double[][] a = {{}, {0.25}, {0.125, 0.125}, {0, -0.5, 1}, {0.1875, 0, 0, 0.5625},
                        {-3.0 / 7, 2.0 / 7, 12.0 / 7, -12.0 / 7, 8.0 / 7}};
        double[] w = {7, 0, 32, 12, 32, 7};
        for (int q = 0; q < N; q++) {
            double[][] k = new double[6][];
            double[] dx = new double[x.length];
            for (int s = 0; s < 6; s++) {
                double[] xs = x.clone();
                for (int j = 0; j < s; j++) xs = Matrix.add(xs, Matrix.multiply(k[j], a[s][j]));
                k[s] = Matrix.divide(b, f.dfunc(xs));
                dx = Matrix.add(dx, Matrix.multiply(k[s], w[s] / 90.0));
            }
            x = Matrix.add(x, dx);
        }
        return x;
    }

    public static double[] newton_continuationRK4(fi_xi f, double[] x0) {
        double[] x = continuationRK4(f, x0, 4);
        double[] dx = x.clone();
        for (int k = 0; k < 400 && Matrix.abs(dx) > 1.0e-12; k++) {
            dx = Matrix.divide(Matrix.multiply(f.func(x), -1.0), f.dfunc(x));
            x = Matrix.add(x, dx);
        }
        return x;
    }
}
