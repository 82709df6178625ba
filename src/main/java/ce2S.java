/**
 * Evaluates fi2D, which returns an array for each point, at each x and stores the results
 * transposed, so r[j][i] is component j at x[i]; each returned array needs at least m entries.
 */
class ce2S {
    public double[][] r;

    public ce2S(int m, double[] x) {
        fi2D F = new fi2D();
        int n = x.length;
        double[][] y = new double[n][m];
        double[][] yt = new double[m][n];

        for (int i = 0; i < n; i++) {
            y[i] = F.func(x[i]);
        }
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < m; j++) {
                yt[j][i] = y[i][j];
            }
        }
        this.r = yt;
    }

    public ce2S(int m, double x_min, double x_step, double x_max) {
        double[] x = setX(x_min, x_step, x_max);
        fi2D F = new fi2D();
        int n = x.length;
        double[][] y = new double[n][m];
        double[][] yt = new double[m][n];

        for (int i = 0; i < n; i++) {
            y[i] = F.func(x[i]);
        }
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < m; j++) {
                yt[j][i] = y[i][j];
            }
        }
        this.r = yt;
    }

    public static double[] setX(double x_min, double x_step, double x_max) {
        // n counts whole steps. Adding 1e-14 keeps a quotient such as 0.3/0.1 = 2.9999999999999996
        // from truncating to 2, so 0, 0.1, 0.2 and 0.3 are all produced.
        int n = (int) ((x_max - x_min) / x_step + 1e-14);
        double[] x = new double[n + 1];
        for (int i = 0; i <= n; i++) {
            x[i] = x_min + x_step * i;
        }
        return x;
    }

    public static double[] setX(int x_min, int x_max) {
        // Both endpoints are included, giving x_max - x_min + 1 points.
        int n = x_max - x_min;
        double[] x = new double[n + 1];
        for (int i = 0; i <= n; i++) {
            x[i] = x_min + i;
        }
        return x;
    }
}
