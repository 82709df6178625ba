/**
 * Fits a polynomial of degree n to file data by least squares and evaluates it. EKK builds the
 * (n+1)x(n+1) normal equations from power sums and pivotlugauss solves them. The coefficients are
 * kept in E with the constant term first, after those tiny relative to the largest are cleared.
 * func reads E.
 */
class f_EKK extends f_x{
    double[] E;

    public f_EKK(String path, int n){
        double[][] data = Text.readDoubleT(path);
        E = EKK(data[0],data[1],n);
    }

    @Override
    public double func(double x) {
        // Horner evaluation from the highest coefficient down. With E = {1, 2, 3} and x = 2, y
        // goes 3, 8, 17, which is 1 + 2*2 + 3*4. An empty E yields 0.
        int degree = E.length;
        double y;
        if(degree != 0){
            int k = degree - 1;
            y = E[k];
            for (int i = k - 1; i >= 0 ; i--) {
                y = y * x + E[i];
            }
        }else{
            y = 0;
        }
        return y;
    }

    /**
     * Gaussian elimination with partial pivoting that overwrites A and B in place, so the caller's
     * arrays come back in upper-triangular form. A zero pivot gives Infinity or NaN rather than an
     * exception, as Java double division does.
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

            // Only columns from i onward are swapped, because both rows already hold zeros to the
            // left of column i.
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
            // cozum
            for (int k = i + 1; k < n; k++) {
                m = A[k][i] / A[i][i];
                // The entry below the pivot is set to exactly zero instead of being computed, so
                // no rounding residue is left there.
                A[k][i] = 0;
                for (int j = i + 1; j < n; j++) {
                    A[k][j] = A[k][j] - m * A[i][j];
                }
                B[k] = B[k] - m * B[i];
            }
        }
        // geri yerine koyma
        b[n - 1] = B[n - 1] / A[n - 1][n - 1];
        for (int i = n - 2; i >= 0; i--) {
            s = 0;
            for (int j = i + 1; j < n; j++) {
                s += A[i][j] * b[j];
            }
            b[i] = (B[i] - s) / A[i][i];
        }
        return b;
    }

    public static double[] EKK(double[] XVal, double[] FVal, int n){
        //katsayıları a b c olan sistemi bulmaya yarar
        //xval x değerleri ve fval fonksiyon değerleri
        int N = XVal.length;
        double[][] A = new double[n+1][n+1];
        double[] a = new double[n+1];
        double[] B = new double[n+1];

        for(int m = 0; m<n+1;m++){

            for (int j = 0; j < n+1; j++) {
                // Entry (m, j) is the sum of x^(m+j) over all points. The (0,0) entry, a sum of
                // x^0, is just the point count N.
                if(m==0 && j==0){
                    A[m][j] = N;
                }else{
                    for (int J = 0; J < N; J++) {
                        A[m][j] += Math.pow(XVal[J], m + j);
                    }
                }
            }
            for (int J = 0; J < N; J++) {
                if(m==0){
                    B[m] += FVal[J];
                }else{
                    B[m] += Math.pow(XVal[J],m)*FVal[J];
                }

            }
        }
        a = pivotlugauss(A,B);
        double max = 0;
        for (int i = 0; i < n+1; i++) {
            if(Math.abs(a[i])>max)max = Math.abs(a[i]);
        }
        for (int i = 0; i < n + 1; i++) {
            // Coefficients below 1e-100 of the largest magnitude become zero. If every coefficient
            // is zero, max stays 0, the ratios are NaN, both tests fail and nothing changes.
            if(Math.abs(a[i]/max)>0 && Math.abs(a[i]/max)<1e-100 )a[i] = 0;
        }

        return a;
    }
}
