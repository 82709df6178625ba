/*
 * Fits a polynomial of a chosen degree to sampled points by least squares and evaluates it.
 * PolynomialLSQ builds the normal equations from power sums of the samples and solves them with
 * gausswithpartialpivot. It returns the coefficients in ascending power order, and
 * funcPolynomialLSQ evaluates them by Horner's rule. error and the four-argument funcPolynomialLSQ
 * reuse that evaluator to measure the fit and to sample the curve between the given x values. main
 * reads the points from a file named in a dialog and prints the fitted value at one fixed point.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

class NA44 {

    // gauss eliminasyonu yapiyor.
    public static double[] gausswithpartialpivot(double[][] matrix, double[] b) {// n*n boyutlu matriksi cozer
        // Solves the n-by-n system in place: both matrix and b are overwritten with the triangular
        // form. With n of 0, the x[n - 1] step throws an ArrayIndexOutOfBoundsException.
        int n = b.length;
        double x[] = new double[n];
        double factor, tempd, maxEntry;// yardimci degiskenler
        int k;

        for (int i = 0; i < n - 1; i++)
        {
            // Picks the row with the largest absolute value in column i at or below the diagonal,
            // so that the later division uses the biggest available pivot.
            k = i; // baslangic pivotunu al
            maxEntry = Math.abs(matrix[i][i]); // |M[pivot][pivot]| yi al
            // maksimum pivot degerini bul
            for (int m = i + 1; m < n; m++)
                if (Math.abs(matrix[m][i]) > maxEntry) { // pivot secme
                    maxEntry = Math.abs(matrix[m][i]); // maximum pivotu bir eleman olarak ata
                    k = m; // maksimum pivotun satiri
                }
            // swap
            if (k != i) // eger secilen pivot ( eski ) farklı ise pivot degistir.
            {
                // matrisi degistir
                for (int m = i; m < n; m++) {
                    // Only columns from i onward are swapped, because columns left of i are
                    // already zero in both rows.
                    tempd = matrix[k][m];
                    matrix[k][m] = matrix[i][m];
                    matrix[i][m] = tempd;
                }
                // sonucu degistir

                tempd = b[k];
                b[k] = b[i];
                b[i] = tempd;

            }

            // eleme
            for (int j = i + 1; j < n; j++) {
                // A zero pivot gives Infinity or NaN here rather than an exception, because the
                // arithmetic is on doubles.
                factor = matrix[j][i] / matrix[i][i];
                // The eliminated entry is set to exactly zero instead of being computed, which
                // avoids rounding residue below the diagonal.
                matrix[j][i] = 0;
                for (int l = i + 1; l < n; l++)
                    matrix[j][l] = matrix[j][l] - (factor * matrix[i][l]);
                b[j] = b[j] - (factor * b[i]);
            }
        }

        // sonucu bul
        x[n - 1] = b[n - 1] / matrix[n - 1][n - 1];
        // Back substitution works upward from the last row, which was solved just above. Each x[i]
        // subtracts the already known x[m] terms for m greater than i.
        for (int i = n - 2; i >= 0; i--) {
            tempd = 0;
            // ueslu kisim toplami
            for (int m = i + 1; m < n; m++)
                tempd = tempd + (matrix[i][m] * x[m]);
            x[i] = (b[i] - tempd) / matrix[i][i];
        }
        return x; // sonuc yazilir

    }

    /**
     * Builds a[i][j] as the sum of x^(i+j) and b[i] as the sum of x^i times fx. For example,
     * x={0,1,2}, fx={1,3,5} and n=1 give a=[[3,3],[3,5]] and b=[9,13], which solve to k={1,2},
     * meaning 1+2x.
     */
    public static double[] PolynomialLSQ(double[] x, double[] fx, int n) {

        int N = x.length;
        double[][] a = new double[n + 1][n + 1];
        double[] b = new double[n + 1];
        double[] k = new double[n + 1];
        for (int i = 0; i <= n; i++) {
            for (int j = 0; j <= n; j++) {
                if ((i == 0) && (j == 0)) {
                    // The constant entry is the sample count N, which matches the sum of x^0 over
                    // all samples.
                    a[i][j] = N;
                } else {
                    for (int t = 0; t < N; t++) {
                        a[i][j] = a[i][j] + (java.lang.Math.pow(x[t], i + j));
                    }
                }
            }
            for (int t = 0; t < N; t++) {
                if (i == 0) {
                    b[i] = b[i] + fx[t];
                } else {
                    b[i] = b[i] + (java.lang.Math.pow(x[t], i) * fx[t]);
                }
            }
        }
        k = gausswithpartialpivot(a, b);
        double maxk = 0;
        for (int i = 0; i < n + 1; i++) {
            if (Math.abs(k[i]) > maxk) {
                maxk = Math.abs(k[i]);
            }
        }
        for (int i = 0; i < n + 1; i++) {
            // Coefficients whose size relative to the largest is nonzero but below 1e-100 are set
            // to zero. If every coefficient is 0, maxk stays 0, the ratios are NaN, both tests
            // fail and nothing changes.
            if ((Math.abs(k[i] / maxk) > 0) && (Math.abs(k[i] / maxk) < 1e-100)) {
                k[i] = 0;
            }
        }
        return k;

    }

    /**
     * Horner evaluation with k[0] as the constant term. For example, k={1,2} at r=3 gives 2, then
     * 2*3+1=7. An empty k yields 0.
     */
    public static double funcPolynomialLSQ(double[] k, double r) {

        double fr = 0;
        int n;
        n = k.length;
        if (n != 0) {
            fr = k[n - 1];
            for (int i = n - 2; i >= 0; i--) {
                fr = fr * r + k[i];
            }
        }
        return fr;
    }

    /**
     * Returns the square root of the summed squared residuals, not their mean.
     */
    public static double error(double[] x, double[] fx, double[] k) {

        double error = 0;
        int N = x.length;
        for (int i = 0; i < N; i++) {
            error = error + ((fx[i] - funcPolynomialLSQ(k, x[i])) * (fx[i] - funcPolynomialLSQ(k, x[i])));
        }
        return Math.sqrt(error);
    }

    public static double[][] funcPolynomialLSQ(double[] x, double[] fx, int n, int r) {
        // r deger kadar dagitilacak
        // sonuc metotlari ekleyelim
        double[] t;

        int p, N = x.length;
        double L1;
        // Each of the N-1 gaps gets its left end plus r interior points, and one final slot holds
        // the last x. For example, N=3 and r=1 give 5 points: x0, mid, x1, mid, x2.
        double[][] y = new double[2][(N - 1) * (r + 1) + 1];
        t = PolynomialLSQ(x, fx, n);
        System.out.println("katsayılar :\n" + Matrix.toStringT(t));
        L1 = 0;
        p = 0;
        for (int i = 0; i < N - 1; i++) {
            y[0][p] = x[i];
            y[1][p] = funcPolynomialLSQ(t, y[0][p]);
            p = p + 1;
            for (int k = 0; k < r; k++) {
                // The step divides the gap into r+1 equal parts, so the r interior points stop one
                // step short of x[i+1].
                L1 = (x[i + 1] - x[i]) / (r + 1.0);
                y[0][p] = y[0][p - 1] + L1;
                y[1][p] = funcPolynomialLSQ(t, y[0][p]);
                p = p + 1;
            }
        }
        y[0][p] = x[N - 1];
        y[1][p] = funcPolynomialLSQ(t, y[0][p]);
        return y;
    }

    public static void main(String[] args) throws IOException {
        double result[];
        double data[][];

        String file;
        file = JOptionPane.showInputDialog("Data file name (input1.txt)");
        data = Text.readDoubleT(file);
        result = PolynomialLSQ(data[0], data[1],
                Integer.parseInt(JOptionPane.showInputDialog("polinom derecesi (n)")));
        // The fitted polynomial is evaluated at this fixed abscissa only.
        double por = 1.648721;
        System.out.println(funcPolynomialLSQ(result, por));

    }
}
