/**
 * Newton divided-difference interpolation. Newton fills a lower-triangular table whose diagonal
 * holds the coefficients and appends the x values as an extra row. func sums each coefficient
 * times the product of (x - x_j) over the earlier points.
 */
class f_newton extends f_x{

    double[][] F;

    public f_newton(String path){
        double[][] data = Text.readDoubleT(path);
        F = Newton(data[0],data[1]);
    }

    @Override
    public double func(double x) {

        int M = F[0].length;
        double C=1;
        double S=0;
        for (int i = 0; i < M; i++) {
            C=F[i][i];
            for(int j = 0 ; j<=i-1 ;j++){
                // Row M of F is the appended x row, one past the table.
                C = C *(x-F[M][j]);
            }
            S = S+ C;
        }
        return S;
    }

    public static double[][] Newton(double[] xval, double[] fval){
        // bolunmus farklar tablosu; son satir x degerleri
        int N = xval.length;
        double[][] X = new double[N+1][N];
        for (int i = 0; i < N; i++) {
            X[i][0]=fval[i];
        }
        for (int i = 1; i < N; i++) {
            for (int j = 1; j <= i; j++) {
                // X[i][j] is the divided difference over points i-j through i. For x = {0,1,2} and
                // f = {1,3,7}, X[1][1] = 2, X[2][1] = 4 and X[2][2] = 1, so p(x) = 1 + 2x +
                // x(x-1).
                X[i][j]=(X[i][j-1]-X[i-1][j-1]) / (xval[i]-xval[i-j]);
            }
        }
        for (int i = 0; i < N; i++) {
            X[N][i]=xval[i];
        }
        return X;
    }
}
