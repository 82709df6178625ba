/*
 * Advances systems of ordinary differential equations with a fixed-step classical Runge-Kutta
 * scheme and a fixed-step six-stage scheme. It also advances a scalar equation with adaptive
 * Runge-Kutta-Fehlberg steps, and builds and samples natural cubic splines through tridiagonal
 * Thomas solves. The fixed-step integrators pass f.func a vector whose slot 0 holds x and whose
 * slots 1..n hold the state, and ask for the derivative of component i. They return a table whose
 * row 0 is x and whose rows 1..n are the components. cubic_spline solves for knot second
 * derivatives with the four-array thomas, funcSpline evaluates that table, and the three-argument
 * funcSpline samples it between knots.
 */
import java.io.IOException;
import java.util.Arrays;

class diferansiyel1B {//0<=t<=6.8, y(0)=0.3

    /**
     * The step is h = (xm - x0) / m; for example x0=0, xm=6.8, m=500 gives h=0.0136 and 501 output
     * columns. Column j of w holds the state at x0 + j*h.
     */
    public static double[][] RK4(f_xi f, double x0, double xm, double[] y0, int m) {
        int i, j, n = y0.length;
        double h = (xm - x0) / (double) m;
        double[][] w = new double[n][m + 1];
        // v and k carry one extra leading slot so that k[s][i] lines up with v[i], leaving v[0]
        // free for the abscissa.
        double[] v = new double[n + 1];
        double[][] k = new double[4][n + 1];
        for (i = 0; i < n; i++) {
            w[i][0] = y0[i];
            v[i + 1] = y0[i];
        }
        double x = x0;
        for (j = 0; j < m; j++) {
                // Each step reloads v from column j before the first stage, so values left in v by
                // the previous step's last stage are not reused.
                v[0] = x;
                for (i = 1; i <= n; i++) v[i] = w[i - 1][j];
                for (i = 1; i <= n; i++) k[0][i] = h * f.func(v, i - 1);
                v[0] = x + h / 2.0;
                for (i = 1; i <= n; i++) v[i] = w[i - 1][j] + k[0][i] / 2.0;
                for (i = 1; i <= n; i++) k[1][i] = h * f.func(v, i - 1);
                // The third stage keeps v[0] = x + h/2 from the second stage and only replaces the
                // state slots.
                for (i = 1; i <= n; i++) v[i] = w[i - 1][j] + k[1][i] / 2.0;
                for (i = 1; i <= n; i++) k[2][i] = h * f.func(v, i - 1);
                v[0] = x + h;
                for (i = 1; i <= n; i++) v[i] = w[i - 1][j] + k[2][i];
                for (i = 1; i <= n; i++) k[3][i] = h * f.func(v, i - 1);
                // Classical weights 1/6, 1/3, 1/3, 1/6 combine the four increments; every
                // component is updated only after all stages are done, so all components see the
                // same stage values.
                for (i = 1; i <= n; i++) w[i - 1][j + 1] = w[i - 1][j] + k[0][i] / 6.0 + k[1][i] / 3.0 + k[2][i] / 3.0 + k[3][i] / 6.0;
            x = x + h;
        }
        // Row 0 rebuilds x by the same repeated addition of h used during stepping, so the
        // abscissas match the ones the stages were evaluated at.
        double[][] z = new double[n + 1][m + 1];
        x = x0;
        for (j = 0; j <= m; j++) {
            z[0][j] = x;
            for (i = 1; i <= n; i++) {
                z[i][j] = w[i - 1][j];
            }
            x = x + h;
        }
        return z;
    }

    /**
     * Uses the same storage layout and calling convention as RK4 but with six stages. k[1] and
     * k[2] enter only later stages, and the final weights 1/24, 5/48, 27/56 and 125/336 sum to 1
     * (14+35+162+125 over 336).
     */
    public static double[][] RK6(f_xi f, double x0, double xm, double[] y0, int m) {

        int i, j, n = y0.length;
        double h = (xm - x0) / (double) m;
        double[][] w = new double[n][m + 1];
        double[] v = new double[n + 1];
        double[][] k = new double[6][n + 1];
        for (i = 0; i < n; i++) {
            w[i][0] = y0[i];
            v[i + 1] = y0[i];
        }
        double x = x0;
        for (j = 0; j < m; j++) {
                v[0] = x;
                for (i = 1; i <= n; i++) v[i] = w[i - 1][j];
                for (i = 1; i <= n; i++) k[0][i] = h * f.func(v, i - 1);
                v[0] = x + h / 2.0;
                for (i = 1; i <= n; i++) v[i] = w[i - 1][j] + k[0][i] / 2.0;
                for (i = 1; i <= n; i++) k[1][i] = h * f.func(v, i - 1);
                v[0] = x + h / 2.0;
                for (i = 1; i <= n; i++) v[i] = w[i - 1][j] + k[0][i] / 4.0 + k[1][i] / 4.0;
                for (i = 1; i <= n; i++) k[2][i] = h * f.func(v, i - 1);
                v[0] = x + h;
                // The fourth stage is evaluated at x + h with the state w - k1 + 2k2.
                for (i = 1; i <= n; i++) v[i] = w[i - 1][j] - k[1][i] + 2.0 * k[2][i];
                for (i = 1; i <= n; i++) k[3][i] = h * f.func(v, i - 1);
                v[0] = x + (2.0 / 3.0) * h;
                for (i = 1; i <= n; i++) v[i] = w[i - 1][j] + (7.0 / 27.0) * k[0][i] + (10.0 / 27.0) * k[1][i] + (1.0 / 27.0) * k[3][i];
                for (i = 1; i <= n; i++) k[4][i] = h * f.func(v, i - 1);
                v[0] = x + 0.2 * h;
                for (i = 1; i <= n; i++) v[i] = w[i - 1][j] + 0.0448 * k[0][i] - 0.2 * k[1][i] + 0.8736 * k[2][i] + 0.0864 * k[3][i] - 0.6048 * k[4][i];
                for (i = 1; i <= n; i++) k[5][i] = h * f.func(v, i - 1);
                for (i = 1; i <= n; i++) w[i - 1][j + 1] = w[i - 1][j] + k[0][i] / 24.0 + 5.0 * k[3][i] / 48.0 + 27.0 * k[4][i] / 56.0 + 125.0 * k[5][i] / 336.0;
            x = x + h;
        }
        double[][] z = new double[n + 1][m + 1];
        x = x0;
        for (j = 0; j <= m; j++) {
            z[0][j] = x;
            for (i = 1; i <= n; i++) {
                z[i][j] = w[i - 1][j];
            }
            x = x + h;
        }
        return z;
    }

    /**
     * Scalar Runge-Kutta-Fehlberg. The step starts at (b - a) / n and stays between h/64 and 64h;
     * for example a=0, b=1, n=10 gives h=0.1, hmin=0.0015625 and hmax=6.4. The 1000-column buffer
     * grows when an accepted step needs more.
     */
    public static double[][] RKF45(f_xi f, double a, double b, double alfa, int n) throws IOException {
        double h = (b - a) / n;
        // Row 0 holds accepted x values and row 1 the matching y values. Columns past j are unused
        // until filled.
        double[][] w = new double[2][1000];
        // Absolute tolerance that each step's local error estimate is compared against.
        double toll = 0.002;
        double hmin = h / 64.0;
        double hmax = h * 64.0;
        int j=0;
        double k[] = new double[6];
        double v[] = new double[2];
        w[0][j] = a;
        w[1][j] = alfa;
        while (w[0][j] < b) {
            
            // Shortens the last step so that it ends at b instead of overshooting it.
            if (w[0][j] + h > b) {
                h = b - w[0][j];
            }
            v[0] = w[0][j];
            v[1] = w[1][j];
            // Uses the same slot convention as RK4 with one component: v[0] is x, v[1] is y, and
            // index 0 asks for dy/dx.
            k[0] = h * f.func(v, 0);
            v[0] = w[0][j] + (h / 4.0);
            v[1] = w[1][j] + (k[0] / 4.0);
            k[1] = h * f.func(v, 0);
            v[0] = w[0][j] + 0.375 * h;
            v[1] = w[1][j] + (3.0 / 32.0) * k[0] + (9.0 / 32.0) * k[1];
            k[2] = h * f.func(v, 0);
            v[0] = w[0][j] + 12.0/13.0* h;
            v[1] = w[1][j] + (1932.0 / 2197.0) * k[0] - (7200.0 / 2197.0) * k[1] + (7296.0 / 2197.0) * k[2];
            k[3] = h * f.func(v, 0);
            v[0] = w[0][j] + h;
            v[1] = w[1][j] + (439.0 / 216.0) * k[0] - 8 * k[1] + (3680.0 / 513) * k[2] - (845.0 / 4104.0) * k[3];
            k[4] = h * f.func(v, 0);
            v[0] = w[0][j] + h / 2.0;
            v[1] = w[1][j] - (8.0 / 27.0) * k[0] + 2 * k[1] - (3544.0 / 2565.0) * k[2] + (1859.0 / 4104.0) * k[3] - (11.0 / 40.0) * k[4];
            k[5] = h * f.func(v, 0);
            // The local error estimate is the absolute difference between the two embedded
            // Fehlberg solutions built from the same six increments.
            double toll_j = Math.abs( (1.0 / 360.0) * k[0] - (128.0 / 4275.0) * k[2] - (2197.0 / 75240.0) * k[3] + (1.0 / 50.0) * k[4] + (2.0 / 55.0) * k[5]);
            // A step is accepted when the estimate is below toll, or when h is already no more
            // than 2*hmin and can no longer shrink. The second condition lets the loop keep moving
            // toward b.
            if (toll_j < toll || h <= 2.0 * hmin) {
                // The buffers double in length when the next column would fall outside them.
                if (j + 1 == w[0].length) {
                    w[0] = Arrays.copyOf(w[0], 2 * w[0].length);
                    w[1] = Arrays.copyOf(w[1], 2 * w[1].length);
                }
                w[0][j + 1] = w[0][j] + h;
                // The accepted value uses the fifth-order weights. On rejection j stays put, and
                // the loop retries from the same point with the new h.
                w[1][j + 1] = w[1][j] + (16.0 / 135.0) * k[0] + (6656.0 / 12825.0) * k[2] + (28561.0 / 56430.0) * k[3] - (9.0 / 50.0) * k[4] + (2.0 / 55.0) * k[5];
                j++;
            } else {
                double s;
                if (toll_j == 0.0) {
                    s = 0.0;
                } else {
                    // For example toll_j=0.004 and h=0.1 give 0.84 * (0.002*0.1/0.004)^0.25 ≈
                    // 0.397, so the branch below halves h.
                    s = 0.84 * Math.pow(toll * h / toll_j, 0.25);
                }
                if (s <= 1.5 && h > 2.0 * hmin) {
                    h = h / 2.0;
                }
                // A factor above 1.5 doubles h, but only while 2h stays below hmax.
                if (s > 1.5 && hmax > 2.0 * h) {
                    h = 2.0 * h;
                }
            }
        }
        // Copies only the j+1 filled columns, so the result length equals the number of accepted
        // points, start included.
        double[][] z = new double[2][j+1];
        for (int i = 0; i <=j; i++) {
            z[0][i] = w[0][i];
            z[1][i] = w[1][i];
        }
        return z;
    }

    /**
     * Splits the square matrix into its diagonal b, super-diagonal c and sub-diagonal a (a[0]
     * stays 0), then eliminates forward and back-substitutes without pivoting, overwriting d. For
     * example [[2,1],[1,2]] with d=[3,3] gives a[1]=0.5, b[1]=1.5, d[1]=1.5, so x=[1,1].
     */
    public static double[] thomas(double m[][], double d[]) { /* üç köşegenli matris çözüm algoritması*/
        int n = m.length, j;
        double[] x = new double[n], b = new double[n], a = new double[n], c = new double[n];
        for (j = 0; j < n; j++) {
            b[j] = m[j][j];
        }
        for (j = 0; j < n - 1; j++) {
            c[j] = m[j][j + 1];
        }
        for (j = 0; j < n - 1; j++) {
            a[j + 1] = m[j + 1][j];
        }
        for (j = 1; j < n; j++) {
            a[j] = a[j] / b[j - 1];
            b[j] = b[j] - a[j] * c[j - 1];
        }
        for (j = 1; j < n; j++) {
            d[j] = d[j] - a[j] * d[j - 1];
        }
        x[n - 1] = d[n - 1] / b[n - 1];
        for (j = n - 2; j >= 0; j--) {
            x[j] = ((d[j] - c[j] * x[j + 1]) / b[j]);
        }
        return x;
    }

    /**
     * Runs the same elimination on diagonals passed in directly. It overwrites b, a and d, only
     * reads c, and ignores a[0] and c[n-1].
     */
    public static double[] thomas(double[] b, double[] a, double[] c, double[] d) { /* thomas algoritmasi*/
        int n = b.length, j;
        double[] x = new double[n];
        for (j = 1; j < n; j++) {
            a[j] = a[j] / b[j - 1];
            b[j] = b[j] - a[j] * c[j - 1];
        }
        for (j = 1; j < n; j++) {
            d[j] = d[j] - a[j] * d[j - 1];
        }
        x[n - 1] = d[n - 1] / b[n - 1];
        for (j = n - 2; j >= 0; j--) {
            x[j] = ((d[j] - c[j] * x[j + 1]) / b[j]);
        }
        return x;
    }

    /**
     * Returns rows a_i, b_i, the knot second derivatives M_i, and the knot array x itself.
     * Interior rows solve h_{i-1}M_{i-1} + 2(h_{i-1}+h_i)M_i + h_iM_{i+1} = 6(mu_i - mu_{i-1}).
     * The unit end rows with zero off-diagonals fix M_0=s1 and M_{n-1}=sn.
     */
    public static double[][] cubic_spline(double[] x, double[] y, double s1, double sn) { /* kübik spline */
        int i, n = x.length;
        double[] h = new double[n];
        double[] a = new double[n], b = new double[n], c = new double[n];
        double[] g = new double[n];
        double[] mu = new double[n];
        double[][] a_b_mu_x = new double[4][n];
        for (i = 0; i < n - 1; i++) {
            h[i] = x[i + 1] - x[i];
            mu[i] = (y[i + 1] - y[i]) / h[i];
        }
        g[0] = s1;
        g[n - 1] = sn;
        for (i = 1; i < n - 1; i++) {
            g[i] = 6.0 * (mu[i] - mu[i - 1]);
        }
        b[0] = 1;
        b[n - 1] = 1;
        c[0] = 0;
        c[n - 1] = 0;
        a[0] = 0;
        a[n - 1] = 0;
        for (i = 1; i < n - 1; i++) {
            b[i] = 2 * (h[i] + h[i - 1]);      
            a[i] = h[i - 1];
            c[i] = h[i];
        }
        a_b_mu_x[2] = thomas(b, a, c, g);
        a_b_mu_x[3] = x;
        for (i = 0; i < n - 1; i++) {
            // These coefficients make S(x_{i+1}) = y_{i+1} and S(x_i) = y_i on segment i. The last
            // column of both rows stays 0.
            a_b_mu_x[0][i] = (6 * y[i + 1] - h[i] * h[i] * a_b_mu_x[2][i + 1]) / (6 * h[i]) ;//a
            a_b_mu_x[1][i] = (6 * y[i] - h[i] * h[i] * a_b_mu_x[2][i]) / (6* h[i]);//b
        }
        return a_b_mu_x;
    }

    /**
     * S(x) = a_i(x - x_i) + b_i(x_{i+1} - x) + [M_{i+1}(x - x_i)^3 + M_i(x_{i+1} - x)^3] / (6h_i).
     * The first matching segment wins, so an interior knot uses its left segment. x below the
     * first knot uses the first segment.
     */
    public static double funcSpline(double cubicspline[][], double x) { /* cubic_spline katsayılarıyla ara değer hesabı */
        int n = cubicspline[0].length;
        double a;
        double c, e, y = 0.0;
        for (int i = 0; i < n - 1; i++) {
            if ((i == 0 || cubicspline[3][i] <= x) && x <= cubicspline[3][i + 1]) {
                c = (cubicspline[3][i + 1] - cubicspline[3][i]);
                a = cubicspline[0][i] * (x - cubicspline[3][i]);
                e = (cubicspline[2][i + 1] * ((x - cubicspline[3][i]) * (x - cubicspline[3][i]) * (x - cubicspline[3][i]))+cubicspline[2][i]*((cubicspline[3][i + 1] - x) * (cubicspline[3][i + 1] - x) * (cubicspline[3][i + 1] - x)))/(6.0*c);
                y =a + (cubicspline[1][i]) * (cubicspline[3][i + 1] - x) + e;
                break;
            }
        }
        // beyond the last knot: extrapolate with the last segment
        if ((y==0.0)&&(cubicspline[3][n - 2] <= x)) {
            // Evaluates the last segment's cubic at x, so points past the final knot are
            // extrapolated with that cubic.
            int i=n-2;
                c = (cubicspline[3][i + 1] - cubicspline[3][i]);
                a = cubicspline[0][i] * (x - cubicspline[3][i]);
                e = (cubicspline[2][i + 1] * ((x - cubicspline[3][i]) * (x - cubicspline[3][i]) * (x - cubicspline[3][i]))+cubicspline[2][i]*((cubicspline[3][i + 1] - x) * (cubicspline[3][i + 1] - x) * (cubicspline[3][i + 1] - x)))/(6.0*c);
                y =a + (cubicspline[1][i]) * (cubicspline[3][i + 1] - x) + e;           
        }
        return y;
    }

    /**
     * Produces (n-1)(a+1)+1 points; for example n=3 and a=1 gives 5 points: x0, the midpoint, x1,
     * the midpoint, x2. Both ends use zero second derivatives.
     */
    public static double[][] funcSpline(double[] x, double[] y,int a) { /* a: iki nokta arasındaki ara değer sayısı; uçlarda ikinci türev sıfır */
        int n = x.length;
        double t=0;
        int ne = (n - 1) * (a + 1) + 1;
        double[][] arevalues = new double[2][ne];
        double[][] cubic_spline =cubic_spline(x, y, 0.0, 0.0);
        int k=0;
        int i;
        for (i = 0; i < n - 1; i++) {
             arevalues[0][k]=x[i];
             arevalues[1][k]=funcSpline(cubic_spline,arevalues[0][k]);
             k++;
            for (int s = 0; s < a; s++) {
                double l=(x[i+1]-x[i])/(a+1.0);
                arevalues[0][k] = (arevalues[0][k-1]+l);
                arevalues[1][k] = funcSpline(cubic_spline,arevalues[0][k]);
                k++;
            }
        }
        // After the loop i equals n-1, so this appends the final knot, which the per-interval loop
        // never emits.
        arevalues[0][k]=x[i];
        arevalues[1][k]=funcSpline(cubic_spline,arevalues[0][k]);
        return arevalues;
    }

    public static void main(String[] args) throws IOException {
      fm1 f=new fm1();
     double[] d = new double[20];
    double[] e = new double[20];
        // Integrates from 0 to 6.8 in 500 steps (h=0.0136), starting from state (0, 0, 0.3).
        double[][] r =RK6(f, 0.0,6.8, new double[]{0.0,0.0,0.3}, 500);
        Text.print(Text.T(r));
        Plot pt = new Plot(r);
        pt.plot();
    }

    // Blasius boundary layer f''' + f f''/2 = 0, as fi, fi', fi''
    static class fm1 extends f_xi {
        /**
         * v[0] (the abscissa) is not read. Slots 1 to 3 are the three components, and each index
         * returns that component's derivative: the next slot for the first two, and -x[1]*x[3]/2
         * for the third.
         */
        double func(double[] x, int i) {
            if (i == 0) return x[2];
            if (i == 1) return x[3];
            return -0.5 * x[1] * x[3];
        }
    }
}
