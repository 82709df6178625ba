/**
 * Fits a weighted sum of n+1 basis terms fun.func(x, i) to file data by least squares. EKKgenel
 * forms the normal equations from products of basis values, prints A and B, solves with
 * pivotlugauss, clears tiny coefficients and prints the result. func then sums E[i] times the i-th
 * basis value at x. A new fxr is created on each func call and on each fit.
 */
class f_GenelEKK extends f_x {
    double[] E;

    public f_GenelEKK(String path, int n) {
        double[][] data = Text.readDoubleT(path);
        E = EKKgenel(data[0], data[1], n);
    }

    @Override
    public double func(double x) {
        fxr fun = new fxr();
        int degree = E.length;
        double y = 0;
        if (degree != 0) {
            int k = degree - 1;
            for (int i = k; i >= 0; i--) {
                // The sum runs from the last basis index down to 0. The order changes the result
                // only through rounding.
                y += E[i] * fun.func(x,i);
            }
        }
        return y;
    }

    /**
     * The same in-place elimination with partial pivoting as the polynomial fit. A and B are
     * overwritten, and a zero pivot gives Infinity or NaN.
     */
    public static double[] pivotlugauss(double[][] A, double[] B) {
        // cozum yapmak için ab denen A matris B vektoru
        // uzunluk=n, satirlar i, sutunlar j
        int n = B.length;
        double[] b = new double[n];
        double m, p, s;
        for (int i = 0; i < n - 1; i++) {
            // pivotlama
            int p_index = i;
            double p_value = Math.abs(A[p_index][i]);
            for (int j = i + 1; j < n; j++) {
                if (Math.abs(A[j][i]) > p_value) {
                    p_value = Math.abs(A[j][i]);
                    p_index = j;
                }
            }

            if (p_index != i) {
                for (int j = i; j < n; j++) {// satır değişimi
                    p = A[p_index][j];
                    A[p_index][j] = A[i][j];
                    A[i][j] = p;
                }
                s = B[p_index];
                B[p_index] = B[i];
                B[i] = s;

            }
            for (int k = i + 1; k < n; k++) {

                m = A[k][i] / A[i][i];
                A[k][i] = 0;

                for (int j = i + 1; j < n; j++) {
                    A[k][j] = A[k][j] - m * A[i][j];
                }
                B[k] = B[k] - m * B[i];
            }
        }
        // geri yerine koyma
        b[n - 1] = B[n - 1] / A[n - 1][n - 1];
        // Back substitution from the last row upward, on the triangular system left by
        // elimination.
        for (int i = n - 2; i >= 0; i--) {
            s = 0;
            for (int j = i + 1; j < n; j++) {
                s += A[i][j] * b[j];
            }
            b[i] = (B[i] - s) / A[i][i];
        }
        return b;
    }

    public static double[] EKKgenel(double[] XVal, double[] FVal, int n) {
        fxr fun = new fxr();
        int N = XVal.length;
        double[][] A = new double[n + 1][n + 1];
        double[] a = new double[n + 1];
        double[] B = new double[n + 1];
        for (int m = 0; m < n + 1; m++) {
            B[m] = 0;

            for (int j = 0; j < n + 1; j++) {
                A[m][j] = 0;
                for (int J = 0; J < N; J++) {
                    // A is symmetric: entry (m, j) sums basis m times basis j over the points, so
                    // A[m][j] equals A[j][m].
                    A[m][j] += fun.func(XVal[J], m)*fun.func(XVal[J],j);
                }
            }

            for (int J = 0; J < N; J++) {
                // B[m] sums basis m times the measured value, giving the right-hand side of the
                // normal equations.
                B[m] += fun.func(XVal[J], m)*FVal[J];

            }
        }
        System.out.println("A = \n"+ Matrix.toString(A));
        System.out.println("B = \n"+ Matrix.toStringT(B));
        a = pivotlugauss(A, B);
        double max = 0;
        for (int i = 0; i < n + 1; i++) {
            if (Math.abs(a[i]) > max) max = Math.abs(a[i]);
        }
        for (int i = 0; i < n + 1; i++) {
            // Same trimming rule: a relative magnitude under 1e-100 becomes zero. An all-zero
            // vector is left unchanged because the ratios are NaN.
            if (Math.abs(a[i] / max) > 0 && Math.abs(a[i] / max) < 1e-100) a[i] = 0;
        }
        Text.printT(a,"Genel Fonksiyon katsayılar vektörü");
        return a;
    }
}
