/*
 * Builds Newton's divided-difference table for interpolation and evaluates the resulting
 * polynomial. Newton returns the table with the x values appended as an extra row. funcNewton
 * reads the diagonal coefficients and those x values from that table, and the three-argument
 * funcNewton samples the interpolant between neighbouring points. main interpolates a fixed
 * six-point data set, prints and plots it.
 */
import java.io.IOException;

class NA47 {
    public static double[][] Newton(double[] x, double[] fx) {
        // bolunmus farklar tablosu; son satir x degerlerini tutar
        int n = x.length;
        // Entry r[i][j] is the j-th divided difference ending at point i. The diagonal r[i][i]
        // holds the Newton coefficients, and row n keeps the x values for evaluation.
        double[][] r = new double[n + 1][n];
        for (int i = 0; i < n; i++) {
            r[i][0] = fx[i];
        }

        for (int i = 1; i < n; i++) {
            for (int j = 1; j <= i; j++) {
                // Repeated x values make this denominator zero, producing Infinity or NaN.
                r[i][j] = (r[i][j - 1] - r[i - 1][j - 1]) / (x[i] - x[i - j]);
            }
        }
        for (int j = 0; j < n; j++) {
            r[n][j] = x[j];
        }
        return r;
    }

    /**
     * Computes the sum over i of r[i][i] times the product of (x1 - x_j) for j below i. For
     * example, x={0,1,2} and fx={1,3,7} give coefficients 1, 2 and 1, so x1=3 yields 1+6+6=13.
     */
    public static double funcNewton(double[][] r, double x1) {
        double L = 1, y;
        int n = r[0].length;
        y = 0;
        for (int i = 0; i < n; i++) {
            L = r[i][i];
            for (int j = 0; j <= i - 1; j++) {
                L = L * (x1 - r[n][j]);
            }
            y = y + L;

        }
        return y;

    }

    public static double[][] funcNewton(double[] x, double[] fx, int r1) {
        // r deger kadar dagitilacak
        // sonuc metotlari ekleyelim
        double[][] t;

        int p, N = x.length;
        double L1;
        // Same layout as the least-squares samplers: (N-1)*(r1+1)+1 points, with r1 equal steps
        // inside each gap.
        double[][] y = new double[2][(N - 1) * (r1 + 1) + 1];
        t = Newton(x, fx);
        L1 = 0;
        p = 0;
        for (int i = 0; i < N - 1; i++) {
            y[0][p] = x[i];
            y[1][p] = funcNewton(t, y[0][p]);
            p = p + 1;
            for (int k = 0; k < r1; k++) {
                L1 = (x[i + 1] - x[i]) / (r1 + 1.0);
                y[0][p] = y[0][p - 1] + L1;
                y[1][p] = funcNewton(t, y[0][p]);
                p = p + 1;
            }
        }
        y[0][p] = x[N - 1];
        y[1][p] = funcNewton(t, y[0][p]);
        return y;
    }

    public static void main(String[] args) throws IOException {
        double[][] result;
        double data[] = { 1940, 1950, 1960, 1970, 1980, 1990 };
        double y[] = { 132165, 151336, 179323, 203302, 226542, 249633 };

        // Nine interior points per gap over six points gives 5*10+1 = 51 samples.
        result = funcNewton(data, y, 9);

        System.out.println("Newton interpolation\n" + Matrix.toStringT(result));
        Text.print(Text.T(result), "Newton interpolation");
        Plot grafix = new Plot(data, y);
        grafix.setPlabel("Newton interpolation");
        grafix.setPlotType(0, 20);
        grafix.addData(result[0], result[1]);
        grafix.plot();
    }

}
