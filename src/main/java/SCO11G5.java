/*
 * Fits a least-squares model to data rows whose last column is the target value and whose other
 * columns are the point coordinates. It builds the normal equations from the degree + 1 terms
 * returned by MonomialFunction.func and solves them by Gaussian elimination with partial pivoting.
 * The resulting coefficients are evaluated at one point or at many, sampled along a denser path
 * that interpolates between consecutive input rows, and scored by the root of the summed squared
 * residuals. main reads a file, fits degree 4, and prints both the sampled output with five
 * inserted points per gap and the error.
 */
import javax.swing.JOptionPane;

class SCO11G5 {

    /**
     * Builds a new n2 by n1 array with rows and columns swapped; it assumes every row has the
     * length of row 0.
     */
    public static double[][] Transpose(double[][] m) {
        int n1 = m.length;
        int n2 = m[0].length;
        double[][] sonuc = new double[n2][n1];
        for (int i = 0; i < n1; i++) {
            for (int j = 0; j < n2; j++) {
                sonuc[j][i] = m[i][j];
            }
        }
        return sonuc;
    }

    /**
     * Works on A and b in place, so the caller's arrays come back row-swapped and upper
     * triangular. A zero pivot does not throw; it gives infinite or NaN entries through double
     * division.
     */
    public static double[] pivotlugauss(double[][] A, double[] b) {
        int n = b.length;
        double[] x = new double[n];
        double max = 0;
        int satirsay = 0;
        double oran = 0, toplam = 0, carpim;
        for (int i = 0; i < n - 1; i++) {
            max = Math.abs(A[i][i]);
            satirsay = i;
            for (int j = i + 1; j < n; j++) {
                if (Math.abs(A[j][i]) > max) {
                    max = Math.abs(A[j][i]);
                    satirsay = j;
                }
            }
            // The swap can start at column i because the entries left of column i in both rows are
            // already zero from earlier elimination steps.
            if (satirsay != i) {
                for (int k = i; k < n; k++) {
                    carpim = A[satirsay][k];
                    A[satirsay][k] = A[i][k];
                    A[i][k] = carpim;
                }
                carpim = b[satirsay];
                b[satirsay] = b[i];
                b[i] = carpim;
            }
            for (int j = i + 1; j < n; j++) {
                oran = A[j][i] / A[i][i];
                // Set to zero directly rather than computed, which avoids leaving a tiny rounding
                // remainder below the diagonal.
                A[j][i] = 0;
                for (int k = i + 1; k < n; k++) {
                    A[j][k] -= oran * A[i][k];
                }
                b[j] -= oran * b[i];
            }
        }
        // Back substitution runs from the last row upward, so each x[j] with j > i is known before
        // row i uses it.
        x[n - 1] = (b[n - 1]) / A[n - 1][n - 1];
        for (int i = n - 2; i >= 0; i--) {
            toplam = 0;
            for (int j = i + 1; j < n; j++) {
                toplam += A[i][j] * x[j];
            }
            x[i] = (b[i] - toplam) / A[i][i];
        }
        return (x);
    }

    /**
     * Splits each row into its coordinate columns and its last column, which is the target, then
     * fits with the overload below.
     */
    public static double[] EKKgenel(double[][] v, int degree) {
        int n1 = v.length, n2 = (v[0].length) - 1;
        System.out.println("n1=" + n1 + "n2=" + n2);
        double[][] M = new double[n1][n2];
        double[] b = new double[n1];
        for (int i = 0; i < n1; i++) {
            for (int j = 0; j < n2; j++) {
                M[i][j] = v[i][j];
            }
            b[i] = v[i][n2];
        }
        return (EKKgenel(M, b, degree));
    }

    public static double[] EKKgenel(double[][] M, double[] b, int degree) {
        MonomialFunction mf = new MonomialFunction();
        // Only degree + 1 basis terms are used, whatever the number of coordinate columns.
        int n1 = M.length, n2 = degree + 1;
        double[][] Mnew = new double[n2][n2];
        double[] bnew = new double[n2], katsayi = new double[n2];
        // build the normal equations of the least squares fit
        for (int j = 0; j <= degree; j++) {
            bnew[j] = 0;
            for (int i = 0; i < n2; i++) {
                Mnew[j][i] = 0;
                for (int ii = 0; ii < n1; ii++) {
                    // Entry (j, i) is the sum over all rows of term j times term i, so Mnew is
                    // symmetric.
                    Mnew[j][i] += mf.func(M[ii], j) * mf.func(M[ii], i);
                }
            }
            for (int ii = 0; ii < n1; ii++) {
                bnew[j] += mf.func(M[ii], j) * b[ii];
            }
        }
        katsayi = pivotlugauss(Mnew, bnew);
        double katsayi0 = 0;
        for (int i = 0; i <= degree; i++) {
            if (Math.abs(katsayi[i]) > katsayi0) {
                katsayi0 = Math.abs(katsayi[i]);
            }
        }
        // zero out coefficients that are negligible relative to the largest one
        for (int i = 0; i <= degree; i++) {
            // If every coefficient is zero, katsayi0 stays 0, so the ratio is NaN and both tests
            // fail, which leaves the array unchanged.
            if ((Math.abs(katsayi[i] / katsayi0) > 0) && (Math.abs(katsayi[i] / katsayi0) < 1E-100)) {
                katsayi[i] = 0;
            }
        }
        Text.printT(katsayi);
        return katsayi;
    }

    /**
     * Returns 0 for an empty coefficient array; otherwise it sums each coefficient times its
     * matching basis term at the point.
     */
    public static double funcEKKgenel(double[] katsayi, double[] point) {
        MonomialFunction mf = new MonomialFunction();
        int dim = katsayi.length;
        double sonuc = 0;
        if (dim != 0) {
            for (int i = dim - 1; i >= 0; i--) {
                sonuc = sonuc + katsayi[i] * mf.func(point, i);
            }
        }
        return (sonuc);
    }

    /**
     * Evaluates the same sum for each point; Java starts sonuc at zeros, so each entry only
     * accumulates.
     */
    public static double[] funcEKKgenel(double[] katsayi, double[][] point) {
        MonomialFunction mf = new MonomialFunction();
        int dim = katsayi.length;
        double[] sonuc = new double[point.length];
        for (int j = 0; j < point.length; j++) {
            if (dim != 0) {
                for (int i = dim - 1; i >= 0; i--) {
                    sonuc[j] = sonuc[j] + katsayi[i] * mf.func(point[j], i);
                }
            }
        }
        return (sonuc);
    }

    public static double[][] cikti(double[][] veri, int degree, int t) {
        int n1 = veri.length, n2 = veri[0].length - 1;
        System.out.println("n1=" + n1 + "n2=" + n2);
        double[][] M = new double[n1][n2];
        double[] b = new double[n1];
        for (int i = 0; i < n1; i++) {
            for (int j = 0; j < n2; j++) {
                M[i][j] = veri[i][j];
            }
            b[i] = veri[i][n2];
        }
        return cikti(M, b, degree, t);
    }

    public static double[][] cikti(double[][] p, double[] f, int degree, int t) {
        // For example, d1 = 3 rows and t = 5 give steps = 2 * 6 + 1 = 13: each of the 2 gaps adds
        // its start point plus 5 inserted points, and the final row adds one more.
        int d1 = p.length, d2 = p[0].length, steps = (d1 - 1) * (t + 1) + 1;
        double T = (t + 1) * 1.0;
        double[] par = EKKgenel(p, f, degree);
        double[][] N = new double[steps][d2], NV = new double[steps][d2 + 1];
        double[] fark = new double[d2], sonuc = new double[steps];
        int stepCount = 0;
        int i;
        // insert t evenly spaced points between each pair of consecutive input points
        for (i = 0; i < d1 - 1; i++) {
            for (int k = 0; k < d2; k++) {
                N[stepCount][k] = p[i][k];
                // The step is divided by t + 1 so that the t inserted points split the gap into t
                // + 1 equal parts and stop one step short of the next row.
                fark[k] = (p[i + 1][k] - p[i][k]) / T;
            }
            stepCount++;
            for (int ii = 0; ii < t; ii++) {
                for (int k = 0; k < d2; k++) {
                    N[stepCount][k] = N[stepCount - 1][k] + fark[k];
                }
                stepCount++;
            }
        }
        for (int k = 0; k < d2; k++) {
            // After the loop i equals d1 - 1, so this appends the last input row; with a single
            // row the loop is skipped and N holds only that row.
            N[stepCount][k] = p[i][k];
        }
        sonuc = funcEKKgenel(par, N);
        for (int j = 0; j < N.length; j++) {
            for (int k = 0; k < d2; k++) {
                NV[j][k] = N[j][k];
            }
            // The result keeps the sampled coordinates and appends the fitted value as the last
            // column, in the same layout as the input rows.
            NV[j][d2] = sonuc[j];
        }
        return (NV);
    }


    /**
     * Convenience overload for two-coordinate points.
     */
    public static double funcEKKgenel(double[] katsayi, double x, double y) {
        double[] point = new double[2];
        point[0] = x;
        point[1] = y;
        return funcEKKgenel(katsayi, point);
    }

    public static double hata(double[][] v, double[] katsayi) {
        int n1 = v.length, n2 = (v[0].length) - 1;
        System.out.println("n1=" + n1 + "n2=" + n2);
        double[][] M = new double[n1][n2];
        double[] b = new double[n1];
        for (int i = 0; i < n1; i++) {
            for (int j = 0; j < n2; j++) M[i][j] = v[i][j];
            b[i] = v[i][n2];
        }
        return (hata(M, b, katsayi));
    }

    /**
     * Returns the square root of the plain sum of squared residuals, not divided by the row count.
     */
    public static double hata(double[][] M, double[] f, double[] p) {
        double m = M.length, toplam = 0;
        for (int i = 0; i < m; i++)
            toplam = toplam + (f[i] - (funcEKKgenel(p, M[i]))) * (f[i] - (funcEKKgenel(p, M[i])));
        return Math.sqrt(toplam);

    }

    public static void main(String[] args) {
        String dosyaadi = JOptionPane.showInputDialog("dosya adı : ");
        if (dosyaadi == null) return;
        double v[][] = Text.readDouble(dosyaadi);
        // The fit is run once here and again inside cikti, so the coefficients are printed twice.
        double deg[] = EKKgenel(v, 4);
        double cikti[][] = cikti(v, 4, 5);
        System.out.println("cikti \n" + Matrix.toString(cikti));
        System.out.println("hata \n" + Matrix.toString(hata(v, deg)));
    }

}
