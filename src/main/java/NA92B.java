import java.util.ArrayList;

/**
 * Adaptive Runge-Kutta-Verner method (eight stages, the 6(5) embedded pair of NA92F's RKV8) for a
 * system of first order ODEs. f.func(z, i) gets z[0] = x and z[1..n] = y and returns dy[i]/dx.
 * The step starts at h; a step is kept when the difference of the 6th and 5th order results is
 * at most toler*(1+|y|) and the next step is scaled by 0.9*(toler/error)^(1/6).
 * Row 0 of the result holds x, row i+1 component i.
 */
class NA92B {
    static final double[] c = {0, 1.0 / 6, 4.0 / 15, 2.0 / 3, 5.0 / 6, 1, 1.0 / 15, 1};
    static final double[][] a = {{},
        {1.0 / 6},
        {4.0 / 75, 16.0 / 75},
        {5.0 / 6, -8.0 / 3, 5.0 / 2},
        {-165.0 / 64, 55.0 / 6, -425.0 / 64, 85.0 / 96},
        {12.0 / 5, -8, 4015.0 / 612, -11.0 / 36, 88.0 / 255},
        {-8263.0 / 15000, 124.0 / 75, -643.0 / 680, -81.0 / 250, 2484.0 / 10625, 0},
        {3501.0 / 1720, -300.0 / 43, 297275.0 / 52632, -319.0 / 2322, 24068.0 / 84065, 0, 3850.0 / 26703}};
    static final double[] b6 = {3.0 / 40, 0, 875.0 / 2244, 23.0 / 72, 264.0 / 1955, 0, 125.0 / 11592, 43.0 / 616};
    static final double[] b5 = {13.0 / 160, 0, 2375.0 / 5984, 5.0 / 16, 12.0 / 85, 3.0 / 44, 0, 0};

    public static double[][] RKV8(f_xi f, double x, double b, double[] y, double h, double toler) {
        int n = y.length;
        double[] w = y.clone();
        ArrayList<double[]> table = new ArrayList<double[]>();
        table.add(column(x, w));
        while (x < b) {
            if (x + h > b) h = b - x;
            double[][] k = new double[8][n];
            double[] z = new double[n + 1];
            for (int s = 0; s < 8; s++) {
                z[0] = x + c[s] * h;
                for (int i = 0; i < n; i++) {
                    z[i + 1] = w[i];
                    for (int j = 0; j < s; j++) z[i + 1] += h * a[s][j] * k[j][i];
                }
                for (int i = 0; i < n; i++) k[s][i] = f.func(z, i);
            }
            double[] w6 = new double[n];
            double err = 0;
            for (int i = 0; i < n; i++) {
                double d6 = 0, d5 = 0;
                for (int s = 0; s < 8; s++) {
                    d6 += b6[s] * k[s][i];
                    d5 += b5[s] * k[s][i];
                }
                w6[i] = w[i] + h * d6;
                err = Math.max(err, Math.abs(h * (d6 - d5)) / (1.0 + Math.abs(w6[i])));
            }
            if (err <= toler) {
                x += h;
                w = w6;
                table.add(column(x, w));
            }
            h *= Math.min(5.0, Math.max(0.2, 0.9 * Math.pow(toler / err, 1.0 / 6)));
        }
        double[][] result = new double[n + 1][table.size()];
        for (int j = 0; j < table.size(); j++)
            for (int i = 0; i <= n; i++) result[i][j] = table.get(j)[i];
        return result;
    }

    static double[] column(double x, double[] w) {
        double[] col = new double[w.length + 1];
        col[0] = x;
        System.arraycopy(w, 0, col, 1, w.length);
        return col;
    }
}
