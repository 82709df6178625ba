/*
 * Numerical routines for ordinary differential equations and interpolation: fixed-step Runge–Kutta
 * integrators for systems, an adaptive Runge–Kutta–Fehlberg integrator for one equation,
 * tridiagonal (Thomas) solvers and cubic spline construction and evaluation. Every integrator
 * calls f_xi.func with an array whose slot 0 holds the independent variable and whose later slots
 * hold the state, plus the index of the component whose derivative is wanted. cubic_spline calls
 * the four-array thomas to get knot second derivatives, and funcSpline evaluates the four-row
 * table it returns. Both thomas overloads overwrite arrays they are given. main chains RK6 and the
 * spline into a shooting method for the Blasius equation.
 */
import java.io.IOException;
import java.util.Arrays;

class diferansiyel1A {

    /**
     * Classic four-stage Runge–Kutta with fixed step h=(b-a)/N for an n-component system. It
     * returns an (n+1)×(N+1) table: row 0 holds times and row j holds component j-1. For example
     * a=0, b=1, N=4 gives h=0.25 and columns at 0, 0.25, 0.5, 0.75, 1. Index 0 of K is unused, so
     * that K[s][k] lines up with in[k].
     */
    public static double[][] RK4(f_xi f, double a, double b, double[] x0, int N) {
        double h = (b - a) / N;
        int n = x0.length;
        // res holds only the states, and the time row is added when result is built.
        double[][] res = new double[n][N + 1];
        double[] in = new double[n + 1];
        double[][] K = new double[4][n + 1];

        for (int i = 0; i < n; i++) {
            res[i][0] = x0[i];
            in[i + 1] = x0[i];
        }

        double t = a;
        for (int i = 0; i < N; i++) {

                in[0] = t;
                for (int k = 1; k <= n; k++) in[k] = res[k - 1][i];
                for (int k = 1; k <= n; k++) K[0][k] = h * f.func(in, k - 1);

                in[0] = t + h / 2;
                for (int k = 1; k <= n; k++) in[k] = res[k - 1][i] + K[0][k] / 2;
                for (int k = 1; k <= n; k++) K[1][k] = h * f.func(in, k - 1);

                // in[0] is not reset here because the third stage uses the same midpoint time
                // t+h/2 as the second.
                for (int k = 1; k <= n; k++) in[k] = res[k - 1][i] + K[1][k] / 2;
                for (int k = 1; k <= n; k++) K[2][k] = h * f.func(in, k - 1);

                in[0] = t + h;
                for (int k = 1; k <= n; k++) in[k] = res[k - 1][i] + K[2][k];
                for (int k = 1; k <= n; k++) K[3][k] = h * f.func(in, k - 1);

                // Stages are weighted 1/6, 1/3, 1/3, 1/6.
                for (int k = 1; k <= n; k++) res[k - 1][i + 1] = res[k - 1][i] + K[0][k] / 6 + K[1][k] / 3 + K[2][k] / 3 + K[3][k] / 6;

            t += h;
        }

        // Times are rebuilt by adding h repeatedly, so the last column can differ from b by
        // rounding.
        double[][] result = new double[n + 1][N + 1];
        t = a;
        for (int i = 0; i <= N; i++) {
            result[0][i] = t;
            for (int j = 1; j <= n; j++) {
                result[j][i] = res[j - 1][i];
            }
            t += h;
        }
        return result;
    }

    /**
     * Same interface and output layout as RK4, with six stages. The final weights sum to
     * (14+35+162+125)/336 = 1, and K[1] and K[2] get weight zero, so they only feed later stages.
     */
    public static double[][] RK6(f_xi f, double a, double b, double[] x0, int N) {
        double h = (b - a) / N;
        int n = x0.length;
        double[][] res = new double[n][N + 1];
        double[] in = new double[n + 1];
        double[][] K = new double[6][n + 1];

        for (int i = 0; i < n; i++) {
            res[i][0] = x0[i];
            in[i + 1] = x0[i];
        }

        double t = a;
        for (int i = 0; i < N; i++) {

                in[0] = t;
                for (int k = 1; k <= n; k++) in[k] = res[k - 1][i];
                for (int k = 1; k <= n; k++) K[0][k] = h * f.func(in, k - 1);

                in[0] = t + h / 2;
                for (int k = 1; k <= n; k++) in[k] = res[k - 1][i] + K[0][k] / 2;
                for (int k = 1; k <= n; k++) K[1][k] = h * f.func(in, k - 1);

                in[0] = t + h / 2;
                for (int k = 1; k <= n; k++) in[k] = res[k - 1][i] + K[0][k] / 4 + K[1][k] / 4;
                for (int k = 1; k <= n; k++) K[2][k] = h * f.func(in, k - 1);

                in[0] = t + h;
                for (int k = 1; k <= n; k++) in[k] = res[k - 1][i] - K[1][k] + 2 * K[2][k];
                for (int k = 1; k <= n; k++) K[3][k] = h * f.func(in, k - 1);

                in[0] = t + 2.0 / 3.0 * h;

                for (int k = 1; k <= n; k++) in[k] = res[k - 1][i] + 7.0 / 27.0 * K[0][k] + 10.0 / 27.0 * K[1][k] + 1.0 / 27.0 * K[3][k];
                for (int k = 1; k <= n; k++) K[4][k] = h * f.func(in, k - 1);

                in[0] = t + 1.0 / 5.0 * h;
                for (int k = 1; k <= n; k++) in[k] = res[k - 1][i] + 28.0 / 625.0 * K[0][k]
                        - 1.0 / 5.0 * K[1][k]
                        + 546.0 / 625.0 * K[2][k]
                        + 54.0 / 625.0 * K[3][k]
                        - 378.0 / 625.0 * K[4][k];
                for (int k = 1; k <= n; k++) K[5][k] = h * f.func(in, k - 1);

                for (int k = 1; k <= n; k++) res[k - 1][i + 1] = res[k - 1][i] + K[0][k] / 24 + 5 * K[3][k] / 48 + 27 * K[4][k] / 56 + 125 * K[5][k] / 336;

            t += h;
        }

        double[][] result = new double[n + 1][N + 1];
        t = a;
        for (int i = 0; i <= N; i++) {
            result[0][i] = t;
            for (int j = 1; j <= n; j++) {
                result[j][i] = res[j - 1][i];
            }
            t += h;
        }
        return result;
    }

    /**
     * Adaptive integration of one scalar equation: in[0] is t, in[1] is x, and func is always
     * asked for component 0. It returns two rows, t and x, with one column for the start and one
     * per accepted step, so column counts vary.
     */
    public static double[][] RKF45(f_xi f, double a, double b, double x0, int n) throws IOException {
        double h = (b - a) / n;
        // Starts with 1000 columns and grows when an accepted step needs more.
        double[][] res = new double[2][1000];
        double TOL = 2.e-3;
        // Limits are relative to the starting h. With a=0, b=1, n=10: h=0.1 and h_min=0.0015625.
        // After five rejections h=0.003125=2*h_min, and that step is then accepted whatever R is.
        double h_min = h / 64;
        double h_max = h * 64;
        double[] K = new double[6];
        double[] in = new double[2];

        int i = 0;
        res[0][i] = a;
        res[1][i] = x0;

        while (res[0][i] < b) {
            // Clips the step so the last time lands on b. The shortened h stays in effect.
            if (res[0][i] + h > b) {
                h = b - res[0][i];
            }

            in[0] = res[0][i];
            in[1] = res[1][i];
            K[0] = h * f.func(in, 0);

            in[0] = res[0][i] + h / 4;
            in[1] = res[1][i] + K[0] / 4;
            K[1] = h * f.func(in, 0);

            in[0] = res[0][i] + 3.0 / 8.0 * h;
            in[1] = res[1][i] + 3.0 / 32.0 * K[0] + 9.0 / 32.0 * K[1];
            K[2] = h * f.func(in, 0);

            in[0] = res[0][i] + 12.0 / 13.0 * h;
            in[1] = res[1][i] + 1932.0 / 2197.0 * K[0] - 7200.0 / 2197.0 * K[1] + 7296.0 / 2197.0 * K[2];
            K[3] = h * f.func(in, 0);

            in[0] = res[0][i] + h;
            in[1] = res[1][i] + 439.0 / 216.0 * K[0] - 8 * K[1] + 3680.0 / 513.0 * K[2] - 845.0 / 4104.0 * K[3];
            K[4] = h * f.func(in, 0);

            in[0] = res[0][i] + h / 2;
            in[1] = res[1][i] - 8.0 / 27.0 * K[0] + 2 * K[1] - 3544.0 / 2565.0 * K[2] + 1859.0 / 4104.0 * K[3] - 11.0 / 40.0 * K[4];
            K[5] = h * f.func(in, 0);

            // R is the gap between the fourth- and fifth-order Fehlberg combinations. It serves as
            // an absolute local error estimate checked against TOL.
            double R = Math.abs(1.0 / 360.0 * K[0] - 128.0 / 4275.0 * K[2] - 2197.0 / 75240.0 * K[3] + 1.0 / 50.0 * K[4] + 2.0 / 55.0 * K[5]);
            double q;

            // A step is forced through once h is at most 2*h_min, so shrinking cannot go on forever.
            // h is only changed on rejection, and accepted steps keep it.
            if (R < TOL || h <= 2 * h_min) {
                if (i + 1 == res[0].length) {
                    res[0] = Arrays.copyOf(res[0], 2 * res[0].length);
                    res[1] = Arrays.copyOf(res[1], 2 * res[1].length);
                }
                res[0][i + 1] = res[0][i] + h;
                // The fifth-order combination advances the solution.
                res[1][i + 1] = res[1][i] + 16.0 / 135.0 * K[0] + 6656.0 / 12825.0 * K[2] + 28561.0 / 56430.0 * K[3] - 9.0 / 50.0 * K[4] + 2.0 / 55.0 * K[5];
                i++;
            } else {
                if (R == 0) {
                    q = 0;
                } else {
                    q = 0.84 * Math.pow(TOL * h / R, 0.25);
                }

                if (h > 2 * h_min) {
                    h = h / 2;
                } else if (q > 1.5 && h_max > 2 * h) {
                    h = h * 2;
                }

            }

        }
        // Copies only the i+1 filled columns out of the oversized buffer.
        double[][] result = new double[2][i + 1];
        for (int j = 0; j <= i; j++) {
            result[0][j] = res[0][j];
            result[1][j] = res[1][j];
        }

        return result;
    }

    /**
     * Reads only the main, super- and sub-diagonals of the square matrix in, ignoring other
     * entries. It solves without pivoting, so a zero pivot gives infinities or NaN. The caller's b
     * is overwritten during forward elimination.
     */
    public static double[] thomas(double[][] in, double[] b) {
        //Eğer matrisin 3 köşegen bir yapı olduğunu biliyorsanız:
        int n = in.length;
        double[] A = new double[n], B = new double[n], C = new double[n];

        double[] x = new double[n];

        for (int i = 0; i < n; i++) {
            A[i] = in[i][i];
        }
        for (int i = 0; i < n - 1; i++) {
            B[i] = in[i][i + 1];
        }
        for (int i = 0; i < n - 1; i++) {
            C[i + 1] = in[i + 1][i];
        }

        // C becomes the elimination multipliers and A becomes the pivots.
        for (int i = 1; i < n; i++) {
            C[i] = C[i] / A[i - 1];
            A[i] = A[i] - C[i] * B[i - 1];
        }

        for (int i = 1; i < n; i++) {
            b[i] -= C[i] * b[i - 1];
        }

        // Back substitution runs from the last row up.
        x[n - 1] = b[n - 1] / A[n - 1];
        for (int i = n - 2; i >= 0; i--) {
            x[i] = (b[i] - B[i] * x[i + 1]) / A[i];
        }

        return x;
    }

    /**
     * Same solve with diagonals passed directly: A main, C sub (C[i] sits in row i, C[0] unused)
     * and B super (B[n-1] unused). A, C and in are all overwritten.
     */
    public static double[] thomas(double[] A, double[] C, double[] B, double[] in) {
        //Eğer matrisin 3 köşegen bir yapı olduğunu biliyorsanız:
        int n = A.length;

        double[] x = new double[n];
        for (int i = 1; i < n; i++) {
            C[i] = C[i] / A[i - 1];
            A[i] = A[i] - C[i] * B[i - 1];
        }

        for (int i = 1; i < n; i++) {
            in[i] -= C[i] * in[i - 1];
        }

        x[n - 1] = in[n - 1] / A[n - 1];
        for (int i = n - 2; i >= 0; i--) {
            x[i] = (in[i] - B[i] * x[i + 1]) / A[i];
        }

        return x;
    }

    /**
     * Builds a cubic spline through (x[i], f[i]) by solving for the second derivatives M at the
     * knots. Row c[0] holds coefficients of alpha=t-x[i], row c[1] coefficients of beta=x[i+1]-t,
     * row c[2] holds M and row c[3] the knots. Neighbouring knots must differ, or dt divides by
     * zero.
     */
    public static double[][] cubic_spline(double[] x, double[] f, double C1, double CN) {

        int n = x.length;

        double[] h = new double[n];
        double[] dt = new double[n];
        double[] A = new double[n];
        double[] B = new double[n];
        double[] C = new double[n];
        double[] in = new double[n];
        double[] t = new double[n];

        double[][] c = new double[4][n];

        for (int i = 0; i < n - 1; i++) {
            h[i] = x[i + 1] - x[i];
            dt[i] = (f[i + 1] - f[i]) / h[i];
        }

        in[0] = C1;
        in[n - 1] = CN;
        // Interior rows encode h[i-1]M[i-1] + 2(h[i-1]+h[i])M[i] + h[i]M[i+1] = 6(dt[i]-dt[i-1]).
        for (int i = 1; i < n - 1; i++) {
            in[i] = 6 * (dt[i] - dt[i - 1]);
        }

        // Boundary rows are identity rows, which forces M[0]=C1 and M[n-1]=CN. Passing 0 and 0
        // gives a natural spline.
        A[0] = 1;
        A[n - 1] = 1;
        B[0] = 0;
        B[n - 1] = 0;
        C[0] = 0;
        C[n - 1] = 0;
        for (int i = 1; i < n - 1; i++) {
            A[i] = 2 * (h[i] + h[i - 1]);
            C[i] = h[i - 1];
            B[i] = h[i];
        }

        //thomas alg for x
        c[2] = thomas(A, C, B, in);

        // c[3] is the caller's x array itself, not a copy.
        c[3] = x;
        for (int i = 0; i < n - 1; i++) {
            // Check: at t=x[i], alpha=0 and beta=h[i], so S = c[1][i]·h + h²M[i]/6 = f[i].
            c[0][i] = (6 * f[i + 1] - h[i] * h[i] * c[2][i + 1]) / (6 * h[i]);
            c[1][i] = (6 * f[i] - h[i] * h[i] * c[2][i]) / (6 * h[i]);
        }

        return c;
    }

    /**
     * Evaluates the spline table from cubic_spline at x, using the cubic of the first interval
     * whose right knot is at least x.
     */
    public static double funcSpline(double[][] c, double x) {

        int n = c[0].length;

        double xj, xjp, fj, fjp, l, alpha, beta;

        double f = 0;
        for (int j = 0; j < n - 1; j++) {
            xj = c[3][j];
            xjp = c[3][j + 1];

            // The j==0 case lets points left of the first knot use the first cubic.
            if ((j == 0 || xj <= x) && x <= xjp) {
                l = xjp - xj;
                alpha = x - xj;
                beta = xjp - x;

                fj = c[2][j];
                fjp = c[2][j + 1];

                f = c[0][j] * alpha + c[1][j] * beta + (alpha * alpha * alpha * fjp
                        + beta * beta * beta * fj) / (6 * l);
                break;
            }
        }

        int j = n - 2;
        // A result of exactly 0 is read as "no interval matched". At or beyond the second-to-last
        // knot the last cubic is used, which extrapolates past the right end. Left of the first
        // knot the loop uses the first cubic.
        if (f == 0 && c[3][j] <= x) {
            xj = c[3][j];
            xjp = c[3][j + 1];
            l = xjp - xj;
            alpha = x - xj;
            beta = xjp - x;

            fj = c[2][j];
            fjp = c[2][j + 1];

            f = c[0][j] * alpha + c[1][j] * beta + (alpha * alpha * alpha * fjp
                    + beta * beta * beta * fj) / (6 * l);
        }
        return f;
    }

    /**
     * Samples a natural spline through (x, y). Each interval contributes its left knot and m
     * equally spaced interior points, then the last knot closes the list. For n=3, m=1 that gives
     * 5 points: x0, a midpoint, x1, a midpoint, x2.
     */
    public static double[][] funcSpline(double[] x, double[] y, int m) {
        int n = x.length;

        double[][] res = new double[2][(n - 1) * (m + 1) + 1];

        double[][] c = cubic_spline(x, y, 0, 0);

        int k = 0;
        double h = 0;
        int i;
        for (i = 0; i < n - 1; i++) {
            res[0][k] = x[i];
            res[1][k] = funcSpline(c, res[0][k]);
            k++;
            for (int j = 0; j < m; j++) {
                h = (x[i + 1] - x[i]) / (m + 1.0);
                res[0][k] = res[0][k - 1] + h;
                res[1][k] = funcSpline(c, res[0][k]);
                k++;
            }
        }

        // After the loop i equals n-1, so this stores the last knot.
        res[0][k] = x[i];
        res[1][k] = funcSpline(c, res[0][k]);

        return res;
    }

    /**
     * Shooting for the Blasius problem. The state is fi, fi', fi'' at eta=0, with fi=fi'=0 and
     * fi'' unknown.
     */
    public static void main(String[] args) throws IOException {
        fm1 f = new fm1();
        double[] x0 = new double[3];
        x0[0] = 0;
        x0[1] = 0;
        x0[2] = 0.3;

        double[] ends = new double[30];
        double[] guesses = new double[30];
        // For i=1..29 the guesses for fi''(0) run from 0.3 to 3.1 in steps of 0.1. ends[i] is fi'
        // (row 2) at eta=6.8 (column 10000).
        for (int i = 1; i < 30; i++) {
            ends[i] = RK6(f, 0, 6.8, x0, 10000)[2][10000];
            guesses[i] = x0[2];
            x0[2] += 0.1;
        }

        // shooting: interpolate the initial value whose end value is 1
        x0[2] = funcSpline(cubic_spline(ends, guesses, 0, 0), 1.0);
        // Reintegrates with the interpolated fi''(0). Rows 0 to 3 of result match the four
        // headers.
        double[][] result = RK6(f, 0, 6.8, x0, 10000);
        String[] headers = {"eta", "fi", "fi'", "fi''"};
        Text.print(Text.T(result), headers);
        new Plot(result).plot();
    }

    // Blasius boundary layer f''' + f f''/2 = 0, as fi, fi', fi''
    static class fm1 extends f_xi {
        /**
         * x[0] is eta and is not used. i picks which of fi', fi'', fi''' to return.
         */
        double func(double[] x, int i) {
            if (i == 0) return x[2];
            if (i == 1) return x[3];
            return -0.5 * x[1] * x[3];
        }
    }
}
