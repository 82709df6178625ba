/**
 * Builds a cubic spline through file data and evaluates it. cubic_spline sets up a tridiagonal
 * system for the second derivatives at the knots, with O0 and ON as the end values (both 0 in the
 * one-argument constructor), and solves it with thomas. It packs four rows: two linear-term
 * factors per piece, the second derivatives and the knots. func finds the piece holding x and
 * evaluates it, reusing the end pieces outside the knot range.
 */
class f_cubic extends f_x {
    double[][] S;


    public f_cubic(String path, double O0, double ON) {
        double[][] data = Text.readDoubleT(path);
        S = cubic_spline(data[0], data[1], O0, ON);
    }

    public f_cubic(String path) {
        double[][] data = Text.readDoubleT(path);
        S = cubic_spline(data[0], data[1], 0, 0);
    }

    @Override
    public double func(double x) {
        int N = S[0].length;
        double S1;
        double S0;
        double Sx = 0;
        double H;
        for (int i = 0; i < N - 1; i++) {
            // At a shared knot the first matching piece is used because of the break, and both
            // pieces give the knot value there.
            if (S[3][i] <= x && x <= S[3][i + 1]) {
                H = S[3][i + 1] - S[3][i];
                S1 = x - S[3][i];
                S0 = S[3][i + 1] - x;
                Sx = S1 * S[0][i] + S0 * S[1][i] + (S1 * S1 * S1 * S[2][i + 1] + S0 * S0 * S0 * S[2][i]) / (6 * H);
                break;
            }
        }
        // aralik disindaki x icin en yakin uc parca kullanilir
        if (x < S[3][0]) {
            H = S[3][1] - S[3][0];
            S1 = x - S[3][0];
            S0 = S[3][1] - x;
            Sx = S1 * S[0][0] + S0 * S[1][0] + (S1 * S1 * S1 * S[2][1] + S0 * S0 * S0 * S[2][0]) / (6 * H);
        }
        // x past the last knot matches no piece in the loop and leaves Sx at 0, so the last piece
        // is evaluated there.
        if (Sx == 0 && S[3][N - 2] <= x) {
            H = S[3][N - 1] - S[3][N - 2];
            S1 = x - S[3][N - 2];
            S0 = S[3][N - 1] - x;
            Sx = S1 * S[0][N - 2] + S0 * S[1][N - 2] + (S1 * S1 * S1 * S[2][N - 1] + S0 * S0 * S0 * S[2][N - 2]) / (6 * H);
        }

        return Sx;
    }

    /**
     * Thomas algorithm for a tridiagonal matrix given as a full square array: the diagonal goes
     * into a, the upper band into c and the lower band into d, with d[0] unused. There is no
     * pivoting, so every reduced diagonal must stay nonzero. BT is overwritten with the
     * forward-eliminated right side.
     */
    public static double[] thomas(double[][] MT, double[] BT) {

        int n = MT.length;
        double[] a = new double[n];
        double[] c = new double[n];
        double[] d = new double[n];
        double[] b = new double[n];

        for (int i = 0; i < n; i++) {
            a[i] = MT[i][i];
        }
        for (int i = 0; i < n - 1; i++) {
            c[i] = MT[i][i + 1];
        }
        for (int i = 0; i < n - 1; i++) {
            d[i + 1] = MT[i + 1][i];
        }
        for (int i = 1; i < n; i++) {
            d[i] = d[i] / a[i - 1];
            a[i] = a[i] - d[i] * c[i - 1];
        }
        for (int i = 1; i < n; i++) {
            BT[i] = BT[i] - d[i] * BT[i - 1];
        }

        b[n - 1] = BT[n - 1] / a[n - 1];

        for (int i = n - 2; i >= 0; i--) {
            b[i] = (BT[i] - c[i] * b[i + 1]) / a[i];
        }
        return b;
    }

    /**
     * Same solver, taking the diagonals directly. a, d and BT are all overwritten, so callers must
     * not reuse them. Spline interior rows have 2(h[i-1]+h[i]) on the diagonal against h[i-1]+h[i]
     * off it, which keeps the pivots positive for increasing knots.
     */
    public static double[] thomas(double[] a, double[] d, double[] c, double[] BT) {

        int n = a.length;
        double[] b = new double[n];

        for (int i = 1; i < n; i++) {
            d[i] = d[i] / a[i - 1];
            a[i] = a[i] - d[i] * c[i - 1];
        }
        for (int i = 1; i < n; i++) {
            BT[i] = BT[i] - d[i] * BT[i - 1];
        }

        b[n - 1] = BT[n - 1] / a[n - 1];

        for (int i = n - 2; i >= 0; i--) {
            b[i] = (BT[i] - c[i] * b[i + 1]) / a[i];
        }
        return b;
    }

    public static double[][] cubic_spline(double[] xval, double[] fval, double O0, double ON) {
        /*
         cubic spline interpolant = s, S0, S1 ... Sn-1
         Sj(x)= (z[j+1] * (x-x[j])^3 + z[j] * (x[j+1]-x)^3) / (6 * h[j])
                 + (x-x[j]) * (y[j+1]/h[j] - z[j+1] * h[j]/6)
                 + (x[j+1]-x) * (y[j]/h[j]  - z[j] * h[j]/6)
        * */
        //    N tane xval -> N-1 aralık var.
        int N = xval.length;
        double[] a = new double[N];
        double[] h = new double[N];
        double[] g = new double[N];
        double[] BT = new double[N];
        double[] b = new double[N];
        double[] d = new double[N];// alt köşegen
        double[] c = new double[N];//üst köşegen
        double[][] C = new double[4][N];

        // h ve g

        for (int i = 0; i < N - 1; i++) {
            // Knots must be strictly increasing; equal neighbours give h = 0 and an infinite or
            // NaN slope g.
            h[i] = xval[i + 1] - xval[i];
            g[i] = (fval[i + 1] - fval[i]) / h[i];
        }



        // b vektörü
        BT[0] = O0;
        BT[N - 1] = ON;
        for (int i = 1; i < N - 1; i++) {

            // The interior right side is six times the change in slope. With equal spacing h, the
            // row reads h*z[i-1] + 4h*z[i] + h*z[i+1].
            BT[i] = 6 * (g[i] - g[i - 1]);

        }
        //  a vektörü
        a[0] = 1;
        // Boundary rows have 1 on the diagonal and 0 off it, so the solver returns O0 and ON
        // unchanged as the end second derivatives.
        a[N - 1] = 1;
        c[0] = 0;
        c[N - 1] = 0;
        d[0]=0;
        d[N-1]=0;
        for (int i = 1; i < N - 1; i++) {
            a[i] = 2 * (h[i] + h[i - 1]);
            d[i] = h[i - 1];
            c[i] = h[i];
        }
       C[2] = thomas(a,d,c,BT);
        // The knot array itself is stored by reference, not a copy.
        C[3] = xval;

        // parca katsayilari
        for (int i = 0; i < N - 1; i++) {
            // C[0][i] is y[i+1]/h[i] - z[i+1]*h[i]/6, the factor of (x - x[i]) in the piece
            // formula above. C[1][i] is the matching factor of (x[i+1] - x).
            C[0][i] = (6 * fval[i + 1] - h[i] * h[i] * C[2][i + 1]) / (6 * h[i]);
            C[1][i] = (6 * fval[i] - h[i] * h[i] * C[2][i]) / (6 * h[i]);
        }
        return C;
    }


}
