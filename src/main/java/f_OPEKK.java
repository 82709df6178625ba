/**
 * Fits file data by least squares using polynomials built to be orthogonal over the points with
 * unit weights. OPEKK runs a three-term recurrence and returns three rows: the coefficients, the
 * shift terms e and the ratios d. func recombines them at x with a Clenshaw-style backward
 * recurrence, so the fit is never expanded into powers of x.
 */
class f_OPEKK extends f_x {
    double[][] E;
    public f_OPEKK(String path,int n){
        double[][] data = Text.readDoubleT(path);
        E = OPEKK(data[0],data[1],n);

    }

    @Override
    public double func(double x) {
        double S1 = 0;
        int N = E[0].length-1;
        double[] S = new double[N + 2];

        for (int k = N - 1; k >= 0; k--) {
            // Entries past degree n are zero in E, so S stays 0 until k reaches n. S[0] then
            // equals the sum of a_k times polynomial k at x.
            S[k] = E[0][k] + (x - E[1][k + 1]) * S[k + 1] - E[2][k + 1] * S[k + 2];
            S1 = S[k];
        }
        return S1;
    }

    public static double[][] OPEKK(double[] xval, double[] fval, int n){
        int N = xval.length;
        // Row k+1 of b holds polynomial k at each point; row 0 is the zero polynomial and row 1
        // the constant 1. The degree n must not exceed the point count, or b and the coefficient
        // arrays run out of rows.
        double[][] b = new double[N+2][N];
        double[] c = new double[N+1];
        double[] d = new double[N+1];
        double[] f = new double[N+1];
        double[] e = new double[N+1];
        double[] a = new double[N+1];
        double[] w = new double[N];
        double[][] S = new double[3][N+1];
        for (int i = 0; i < N; i++) {//formüldeki q0=1 olarak kabul edilişmiş.
            b[1][i] = 1;
            b[0][i] = 0;
            w[i] = 1;
        }
        c[0] = 0;
        for (int i = 0; i < N; i++) {
            c[0] += w[i] ;
        }
        d[0] = 0;
        // adım 1
        for (int k = 0; k < n + 1; k++) {
            f[k] = 0;
            for (int i = 0; i < N; i++) {
                f[k] += w[i] * fval[i] * b[k + 1][i];
            }
            // Projection coefficient <f, q_k>/<q_k, q_k>, where c[k] is the squared norm of
            // polynomial k.
            a[k] = f[k] / c[k];
            if(k!=n) {
                //adım 2 3 4
                e[k + 1] = 0;
                for (int i = 0; i < N; i++) {
                    e[k + 1] += w[i] * xval[i] * b[k + 1][i] * b[k + 1][i] / c[k];
                }
                for (int i = 0; i < N; i++) {
                    // Computes q_{k+1} = (x - e_{k+1}) q_k - d_k q_{k-1}. Because d[0] = 0, the
                    // first step drops the zero polynomial.
                    b[k + 2][i] = (xval[i] - e[k + 1]) * b[k + 1][i] - d[k] * b[k][i];
                }
                c[k + 1] = 0;
                for (int i = 0; i < N; i++) {
                    c[k + 1] += w[i] * b[k + 2][i] * b[k + 2][i];
                }
                d[k + 1] = c[k + 1] / c[k];
            }
        }
        for (int i = 0; i < n+1; i++) {
            S[0][i] = a[i];
            S[1][i] = e[i];
            S[2][i] = d[i];
        }
        return S;
    }

}
