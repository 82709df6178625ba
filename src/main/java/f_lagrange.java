/**
 * Lagrange interpolation through file points. Lagrange folds each value and its denominator
 * product into one weight and stores the weights with the x values. func multiplies each weight by
 * the product of (x - x_j) over the other points and sums the results.
 */
class f_lagrange extends f_x{
    double[][] L;
    f_lagrange(String path){
        double[][] data= Text.readDoubleT(path);
        L = Lagrange(data[0],data[1]);
    }

    public static double[][] Lagrange(double[] xval, double[] fval) {
        // a[0][i] = f[i] / prod(x[i]-x[j]), j != i ; a[1] = x degerleri
        int N = xval.length;
        double[][] a = new double[2][N];
        for (int i = 0; i < N; i++) {
            a[0][i] = fval[i];
            for (int j = 0; j < N; j++) {
                // Duplicate x values divide by zero and give Infinity or NaN.
                if (i != j) a[0][i] = a[0][i] / (xval[i] - xval[j]);
            }
        }
        for (int i = 0; i < N; i++) {
            a[1][i] = xval[i];
        }
        return a;
    }

    @Override
    public double func(double x) {
        int M = L[0].length;
        double C=1;
        double S=0;
        for (int i = 0; i < M; i++) {

            C=L[0][i];
            for(int j=0; j<M;j++){
                // With points (0,2) and (1,4) the weights are -2 and 4, so at x = 0.5 func gives
                // -2*(-0.5) + 4*0.5 = 3.
                if(i!=j) C= C* (x-L[1][j]);
            }
            S=S+C;
        }
        return S;
    }
}
