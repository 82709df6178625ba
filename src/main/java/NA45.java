/*
 * Performs a least-squares fit as a linear combination of basis terms supplied by the nested fa
 * class, here the powers x^i, and plots the result. GeneralLeastSquare fills a matrix of summed
 * basis products, solves it with gausswithpartialpivot and prints the coefficients.
 * funcGeneralLeastSquare evaluates those coefficients against the same basis, and its
 * four-argument form samples the fitted curve between neighbouring x values. main reads the
 * points, prints the coefficients and the sampled curve, and draws the data together with the
 * curve using Plot.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

class NA45 {
    /**
     * Partial-pivot Gaussian elimination with back substitution. It overwrites A and b, and a zero
     * pivot yields Infinity or NaN instead of throwing.
     */
    public static double[] gausswithpartialpivot(double[][] A, double[] b) {// n*n boyutlu matriksi cozer
        int n = b.length;
        double x[] = new double[n];
        double f, tempd, maxEntry;// yardimci degiskenler
        int k;

        for (int i = 0; i < n - 1; i++)
        {
            k = i; // baslangic pivotunu al
            // The row with the largest absolute entry in column i, at or below row i, becomes the
            // pivot row.
            maxEntry = Math.abs(A[i][i]); // |M[pivot][pivot]| yi al
            // maksimum pivot degerini bul
            for (int m = i + 1; m < n; m++)
                if (Math.abs(A[m][i]) > maxEntry) { // pivot secme
                    maxEntry = Math.abs(A[m][i]); // maximum pivotu bir eleman olarak ata
                    k = m; // maksimum pivotun satiri
                }
            // swap
            if (k != i) // eger secilen pivot ( eski ) farklı ise pivot degistir.
            {
                // matrisi degistir
                for (int m = i; m < n; m++) {
                    tempd = A[k][m];
                    A[k][m] = A[i][m];
                    A[i][m] = tempd;
                }
                // sonucu degistir

                tempd = b[k];
                b[k] = b[i];
                b[i] = tempd;

            }

            // eleme
            for (int j = i + 1; j < n; j++) {
                // The multiplier that clears A[j][i]. The next line stores an exact zero instead
                // of a rounded remainder.
                f = A[j][i] / A[i][i];
                A[j][i] = 0;
                for (int l = i + 1; l < n; l++)
                    A[j][l] = A[j][l] - (f * A[i][l]);
                b[j] = b[j] - (f * b[i]);
            }
        }

        // sonucu bul
        x[n - 1] = b[n - 1] / A[n - 1][n - 1];
        // Back substitution runs from row n-2 upward, reusing the x values already found below
        // each row.
        for (int i = n - 2; i >= 0; i--) {
            tempd = 0;
            // ueslu kisim toplami
            for (int m = i + 1; m < n; m++)
                tempd = tempd + (A[i][m] * x[m]);
            x[i] = (b[i] - tempd) / A[i][i];
        }
        return x; // sonuc yazilir

    }

    /**
     * Entry a[i][j] is the sum over samples of phi_i(x)*phi_j(x), and b[i] is the sum of
     * phi_i(x)*fx, where phi comes from fa.func. With the power basis this equals PolynomialLSQ's
     * system. For example, x={0,1,2}, fx={1,3,5} and n=1 give a=[[3,3],[3,5]] and b=[9,13], so
     * k={1,2}.
     */
    public static double[] GeneralLeastSquare(double[] x, double[] fx, int n) {
        fa p = new fa();
        int N = x.length;
        double[][] a = new double[n + 1][n + 1];
        double[] b = new double[n + 1];
        double[] k = new double[n + 1];
        int i, j, t;
        for (i = 0; i < n + 1; i++) {
            b[i] = 0;
            for (j = 0; j < n + 1; j++) {
                a[i][j] = 0;

                for (t = 0; t < N; t++) {
                    a[i][j] = a[i][j] + p.func(x[t], i) * p.func(x[t], j);
                }
            }
            for (t = 0; t < N; t++) {
                b[i] += p.func(x[t], i) * fx[t];
            }

        }
        k = gausswithpartialpivot(a, b);
        double maxk = 0;
        for (i = 0; i < n + 1; i++) {
            if (Math.abs(k[i]) > maxk) {
                maxk = Math.abs(k[i]);
            }
        }
        for (i = 0; i < n + 1; i++) {
            // Zeroes coefficients that are nonzero yet smaller than 1e-100 times the largest
            // magnitude. When all coefficients are 0, the ratio is NaN and no entry changes.
            if ((Math.abs(k[i] / maxk) > 0) && (Math.abs(k[i] / maxk) < 1e-100)) {
                k[i] = 0;
            }
        }
        Text.printT(k);
        return k;
    }

    /**
     * Sums k[i]*phi_i(r) from the highest index down, using the same fa basis as the fit. An empty
     * k returns 0.
     */
    public static double funcGeneralLeastSquare(double[] k, double r) {
        double fr;
        fa p;
        p = new fa();
        int n;
        n = k.length;
        fr = 0;
        if (n != 0) {
            for (int i = n - 1; i >= 0; i--) {
                fr = fr + k[i] * p.func(r, i);
            }
        }
        return fr;
    }

    /**
     * Square root of the sum of squared residuals at the sample points.
     */
    public static double hata(double[] x, double[] fx, double[] k) {

        double error = 0;
        double N;
        N = x.length;
        for (int i = 0; i < N; i++) {
            error = error + ((fx[i] - funcGeneralLeastSquare(k, x[i])) * (fx[i] - funcGeneralLeastSquare(k, x[i])));
        }
        return Math.sqrt(error);
    }

    public static double[][] funcGeneralLeastSquare(double[] x, double[] fx, int n, int r) {
        // r deger kadar dagitilacak
        // sonuc metotlari ekleyelim
        double[] t;

        int p, N = x.length;
        double L1;
        // The output has (N-1)*(r+1)+1 columns: each gap contributes its left end plus r equally
        // spaced interior points, and the final x is added after the loop.
        double[][] y = new double[2][(N - 1) * (r + 1) + 1];
        // The fit is recomputed here, so its coefficients are printed again by GeneralLeastSquare.
        t = GeneralLeastSquare(x, fx, n);
        L1 = 0;
        p = 0;
        for (int i = 0; i < N - 1; i++) {
            y[0][p] = x[i];
            y[1][p] = funcGeneralLeastSquare(t, y[0][p]);
            p = p + 1;
            for (int k = 0; k < r; k++) {
                // The gap is split into r+1 equal steps, and each interior point adds one step to
                // the previous point.
                L1 = (x[i + 1] - x[i]) / (r + 1.0);
                y[0][p] = y[0][p - 1] + L1;
                y[1][p] = funcGeneralLeastSquare(t, y[0][p]);
                p = p + 1;
            }
        }
        y[0][p] = x[N - 1];
        y[1][p] = funcGeneralLeastSquare(t, y[0][p]);
        return y;
    }

    public static void main(String[] args) throws IOException {
        double result[];
        double data[][];
        int d;
        double[][] y;
        Plot grafix;
        String file;
        file = JOptionPane.showInputDialog("file name : ");
        d = Integer.parseInt(JOptionPane.showInputDialog("polinom derecesi (n)"));

        data = Text.readDoubleT(file);

        result = GeneralLeastSquare(data[0], data[1], d);
        System.out.println("General Least Square Coefficient : \n" + Matrix.toStringT(result));
        // Ten interior points per gap, so the curve has 11 samples for each interval between data
        // points.
        y = funcGeneralLeastSquare(data[0], data[1], d, 10);
        System.out.println("General Least Square Solution \n" + Matrix.toStringT(y));
        grafix = new Plot(data[0], data[1]);
        grafix.setPlabel("General Least Square");
        grafix.setXlabel("x");
        grafix.setYlabel("y=f(x)");
        // The fitted curve is added as a second series over the raw data points passed to the
        // constructor.
        grafix.addData(y[0], y[1]);
        grafix.setPlotType(0, 22);
        grafix.plot();
    }

    // basis term i of the fit: the polynomial term x^i
    static class fa extends f_xr {
        /**
         * Term i of the basis is x raised to the power i, so coefficient k[i] multiplies x^i.
         */
        double func(double x, int i) {
            return Math.pow(x, i);
        }
    }

}
