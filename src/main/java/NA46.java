/*
 * Fits a model to data with several inputs by least squares, using the basis terms enumerated by
 * the nested fa class, and tabulates it. Data arrive as rows whose last column is the function
 * value. The two-argument GeneralLeastSquare and cikti split off that column before calling their
 * working overloads. The fit forms and solves a system of summed basis products with
 * gausswithpartialpivot. cikti then walks straight lines between consecutive input rows and
 * appends the model's prediction to each sampled point. hata measures the root of the summed
 * squared residuals, and main reads a file, fits and prints the tabulated points.
 */
import javax.swing.JOptionPane;

class NA46 {

    public static double[][] Transpose(double[][] matrix) {
        // Requires at least one row. Column count is taken from row 0.
        int m = matrix.length;
        int n = matrix[0].length;

        double[][] result = new double[n][m];
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++) {
                result[j][i] = matrix[i][j];
            }
        }
        return result;
    }

    public static double[] gausswithpartialpivot(double[][] A, double[] b) {// n*n boyutlu matriksi cozer
        // Partial-pivot elimination on A and b in place, followed by back substitution. A zero
        // pivot yields Infinity or NaN rather than an exception.
        int n = b.length;
        double x[] = new double[n];
        double f, tempd, maxEntry;// yardimci degiskenler
        int k;

        for (int i = 0; i < n - 1; i++)
        {
            k = i; // baslangic pivotunu al
            // The pivot row is whichever row at or below i has the largest magnitude in column i.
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
                // The multiplier clears A[j][i], which is then stored as an exact zero.
                f = A[j][i] / A[i][i];
                A[j][i] = 0;
                for (int l = i + 1; l < n; l++)
                    A[j][l] = A[j][l] - (f * A[i][l]);
                b[j] = b[j] - (f * b[i]);
            }
        }

        // sonucu bul
        x[n - 1] = b[n - 1] / A[n - 1][n - 1];
        for (int i = n - 2; i >= 0; i--) {
            tempd = 0;
            // ueslu kisim toplami
            for (int m = i + 1; m < n; m++)
                tempd = tempd + (A[i][m] * x[m]);
            x[i] = (b[i] - tempd) / A[i][i];
        }
        return x; // sonuc yazilir

    }

    public static double[] GeneralLeastSquare(double[][] x, int n) {
        // son sutun fonksiyon degeri, digerleri bagimsiz degiskenler
        int n1 = x.length;
        // n2 counts the input columns. The column at index n2 holds the function value.
        int n2 = x[0].length - 1;
        System.out.println("n1=" + n1 + "n2=" + n2);
        double[][] fx = new double[n1][n2];
        double[] fy = new double[n1];

        for (int t1 = 0; t1 < n1; t1++) {
            for (int t2 = 0; t2 < n2; t2++) {
                fx[t1][t2] = x[t1][t2];
            }
            fy[t1] = x[t1][n2];
        }
        // n is the index of the last basis term, so n+1 terms are fitted. With two inputs, n=2
        // gives 1, x1, x2, a plane.
        return GeneralLeastSquare(fx, fy, n);
    }

    public static double[] GeneralLeastSquare(double[][] x1, double[] fx1, int n) {
        fa p = new fa();
        int N = x1.length;
        double[][] a = new double[n + 1][n + 1];
        double[] b = new double[n + 1];
        double[] k = new double[n + 1];
        int i, j, t;
        for (i = 0; i < n + 1; i++) {
            b[i] = 0;
            for (j = 0; j < n + 1; j++) {
                a[i][j] = 0;

                for (t = 0; t < N; t++) {
                    // Summed basis products form the symmetric system, and b[i] pairs each term
                    // with the observed value.
                    a[i][j] = a[i][j] + p.func(x1[t], i) * p.func(x1[t], j);
                }
            }
            for (t = 0; t < N; t++) {
                b[i] += p.func(x1[t], i) * fx1[t];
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
            // Relative magnitudes that are nonzero and below 1e-100 are set to zero. An all-zero
            // solution makes the ratio NaN and leaves k unchanged.
            if ((Math.abs(k[i] / maxk) > 0) && (Math.abs(k[i] / maxk) < 1e-100)) {
                k[i] = 0;
            }
        }
        Text.printT(k);
        return k;
    }

    public static double funcGeneralLeastSquare(double[] k, double[] r) {
        fa p;
        p = new fa();
        int n;
        n = k.length;
        double fr;
        fr = 0;
        if (n != 0) {
            for (int i = n - 1; i >= 0; i--) {
                // Adds each coefficient times its basis term evaluated at the input vector r.
                fr = fr + k[i] * p.func(r, i);
            }
        }
        return fr;
    }

    public static double[] funcGeneralLeastSquare(double[] k, double[][] r) {
        fa p;
        p = new fa();
        int n;
        n = k.length;
        // New double arrays start at 0, so each fr[j] accumulates from zero. An empty r returns an
        // empty array.
        double[] fr = new double[r.length];
        if (n != 0) {
            for (int j = 0; j < r.length; j++) {
                for (int i = n - 1; i >= 0; i--) {
                    fr[j] = fr[j] + k[i] * p.func(r[j], i);
                }
            }
        }
        return fr;
    }

    public static double[][] cikti(double[][] x, int n, int atla) {
        int n1 = x.length;
        int n2 = x[0].length - 1;
        System.out.println("n1=" + n1 + "n2=" + n2);
        double[][] fx = new double[n1][n2];
        double[] fy = new double[n1];

        for (int t1 = 0; t1 < n1; t1++) {
            for (int t2 = 0; t2 < n2; t2++) {
                fx[t1][t2] = x[t1][t2];
            }
            fy[t1] = x[t1][n2];
        }
        // atla is passed on as the number of interior points per gap.
        return cikti(fx, fy, n, atla);
    }

    public static double[][] cikti(double[][] fx, double[] fy1, int n, int r) {
        double[] k;

        int p, i, t, m, N = fx.length, prem = fx[0].length;
        double[] L = new double[prem];
        // Sizing follows the one-dimensional case: (N-1)*(r+1)+1 sample rows, each with prem input
        // coordinates.
        double[][] y = new double[(N - 1) * (r + 1) + 1][prem];
        double[][] y1 = new double[(N - 1) * (r + 1) + 1][prem + 1];
        double[] y2 = new double[(N - 1) * (r + 1) + 1];
        k = GeneralLeastSquare(fx, fy1, n);

        p = 0;
        for (i = 0; i < N - 1; i++) {
            for (m = 0; m < prem; m++) {
                y[p][m] = fx[i][m];
                // Every coordinate advances by its own step, so the samples lie evenly on the
                // straight segment from row i to row i+1.
                L[m] = (fx[i + 1][m] - fx[i][m]) / (r + 1.0);
            }
            y2[p] = funcGeneralLeastSquare(k, y[p]);
            p++;
            for (t = 0; t < r; t++) {
                for (m = 0; m < prem; m++) {
                    y[p][m] = y[p - 1][m] + L[m];
                }
                y2[p] = funcGeneralLeastSquare(k, y[p]);
                p++;
            }
        }
        for (m = 0; m < prem; m++) {
            // After the loop i equals N-1, so this copies the last input row as the final sample.
            y[p][m] = fx[i][m];

        }
        y2[p] = funcGeneralLeastSquare(k, y[p]);
        for (i = 0; i < y.length; i++) {
            for (m = 0; m < y[0].length; m++) {
                y1[i][m] = y[i][m];
            }
            // When the inner loop ends, m equals prem, so the prediction lands in the extra last
            // column of y1.
            y1[i][m] = y2[i];

        }

        return y1;
    }

    /**
     * Convenience form for a model with exactly two inputs.
     */
    public static double funcGeneralLeastSquare(double[] k, double r, double r1) {
        double[] x;
        x = new double[2];
        x[0] = r;
        x[1] = r1;
        return funcGeneralLeastSquare(k, x);
    }

    /**
     * The first argument includes the value column, and the second argument is passed on as the
     * coefficient array.
     */
    public static double hata(double[][] x, double[] fx) {

        int n1 = x.length;
        int n2 = x[0].length - 1;
        System.out.println("n1=" + n1 + "n2=" + n2);
        double[][] fx1 = new double[n1][n2];
        double[] fy1 = new double[n1];

        for (int t1 = 0; t1 < n1; t1++) {
            for (int t2 = 0; t2 < n2; t2++) {
                fx1[t1][t2] = x[t1][t2];
            }
            fy1[t1] = x[t1][n2];

        }
        return hata(fx1, fy1, fx);
    }

    public static double hata(double[][] x, double[] fx, double[] k) {

        double error = 0;
        int N = x.length;
        for (int i = 0; i < N; i++) {
            // Square root of the summed squared residuals over all rows.
            error = error + ((fx[i] - funcGeneralLeastSquare(k, x[i])) * (fx[i] - funcGeneralLeastSquare(k, x[i])));
        }
        return Math.sqrt(error);
    }

    public static void main(String[] args) {
        double result[];
        double data[][];
        double[][] cik;
        String file;
        int d;

        file = JOptionPane.showInputDialog("file name : ");
        d = Integer.parseInt(JOptionPane.showInputDialog("polinom derecesi (n)"));
        data = Text.readDouble(file);
        result = GeneralLeastSquare(data, d);

        // Five interior points are placed between each pair of consecutive input rows.
        cik = cikti(data, d, 5);
        String str = "";
        System.out.println("n_xi = " + cik.length + "n_xi[0] = " + cik[0].length);
        for (int i = 0; i < cik.length; i++) {
            for (int j = 0; j < cik[0].length; j++) {
                str = str + cik[i][j] + " ";
            }
            str = str + "\n";
        }
        System.out.println(str);

    }

    // basis term i of a polynomial in the inputs x[0..p-1], taken by total degree:
    // 1, x1, x2, x1*x1, x1*x2, x2*x2, x1^3, ... (one input gives 1, x, x^2, ...)
    static class fa extends f_xi {
        double func(double[] x, int i) {
            int p = x.length;
            int[] e = new int[p]; // exponents of the term, from the constant term on
            for (int t = 0; t < i; t++) {
                // The next exponent vector is found by taking the rightmost nonzero exponent among
                // the first p-1 entries. For example, with p=2, e=[1,1] finds j=0, moves e[0]'s
                // unit and all of e[1] into e[1], and becomes [0,2].
                int j = p - 2;
                while (j >= 0 && e[j] == 0) j--;
                // If only the last variable carries degree d, the next term starts degree d+1 on
                // the first variable: [0,2] becomes [3,0].
                if (j < 0) {
                    int d = e[p - 1];
                    e[p - 1] = 0;
                    e[0] = d + 1;
                } else {
                    int s = 1;
                    for (int l = j + 1; l < p; l++) {
                        s += e[l];
                        e[l] = 0;
                    }
                    e[j]--;
                    e[j + 1] = s;
                }
            }
            double r = 1.0;
            for (int j = 0; j < p; j++) r *= Math.pow(x[j], e[j]);
            return r;
        }
    }
}
