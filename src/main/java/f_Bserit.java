/**
 * Reads knots and values from a file and turns the values into N+2 spline coefficients with
 * B_Spline. func then evaluates the curve at x by finding the knot interval and blending
 * neighbouring coefficients. hi gives knot spacings padded at both ends, and both B_Spline and
 * func use them. The constructor sets T and A once, and func only reads them.
 */
class f_Bserit extends f_x {
    double[] A;
    double[] T;


    public f_Bserit(String path) {
        double[][] data = Text.readDoubleT(path);
        T = data[0];
        double[] values = data[1];
        A = B_Spline(T, values);
    }

    @Override
    public double func(double x) {
        double[] delta = hi(T);
        int N = T.length - 1;
        double size = N + 2;
        int j = N-1;
        // x'i iceren araligi bul
        while( (j >= 1) && !(x - T[j] >= 0) )j--;
        // The scan stops when T[j] is at or below x, or at j = 0. The increment then makes
        // T[j-1]..T[j] the interval, so x below T[1] uses the first interval and x at or past
        // T[N-1] uses the last. With T = {0,1,2} and x = 0.5, j falls from 1 to 0 and then becomes
        // 1.
        j++;
        double M1 = ((x - T[j - 1]) * A[j + 1] + (T[j] - x + delta[j + 1]) * A[j]) / (delta[j] + delta[j+1]);
        double M0 = ((x - T[j - 1] + delta[j - 1]) * A[j] + (T[j - 1] - x + delta[j]) * A[j - 1]) / (delta[j - 1] + delta[j]);

        return (M1 * (x - T[j - 1]) + M0 * (T[j] - x)) / (delta[j]);
    }

    public static double[] hi(double[] a) {
        int N = a.length - 1;
        double[] b = new double[N + 2];
        for (int j = 1; j <= N; j++) {
            b[j] = a[j] - a[j - 1];
        }

        // Repeating the first and last spacing makes indices 0 and N+1 valid for the lookups in
        // B_Spline and func.
        b[0] = b[1];
        b[N+1] = b[N];

        return b;
    }

    public static double[] B_Spline(double[] X, double[] V) {
        int N = X.length - 1;// N = X.length-1
        double[] c = new double[N + 2]; // uzunluk N+2
        double[] M = new double[N + 2]; // uzunluk N+2
        double[] h = hi(X); // uzunluk N+2
        double A = -1;
        double R = 2 * V[0];
        double S = A * R;
        double B = 2;
        for (int j = 1; j <= N; j++) {
            double Cj = h[j + 1] / h[j];
            A = -Cj * A;
            R = -Cj * R + (Cj + 1) * V[j];
            S = S + A * R;
            B = B + A * A;
        }
        // Each M[j+1] equals R + A*M[0] for the loop's j-th R and A. Choosing M[0] = -S/B
        // therefore minimizes the sum of squares of all N+2 coefficients. B starts at 2 to count
        // M[0] itself and the j = 0 term.
        M[0] = -S / B;

        for (int j = 1; j <= N+1; j++) {
            M[j] = ((h[j-1] + h[j]) * V[j-1] - h[j] * M[j-1]) / h[j-1];
        }
        return M;
    }
}
