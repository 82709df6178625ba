/*
 * Searches for the minimum of x*x - sin(x) inside an interval given by three typed values,
 * combining function values with slopes. inputdata turns the dialog text into numbers, and main
 * passes them to dbrent. dbrent repeatedly chooses a secant step on the slope or a bisection step,
 * narrowing the interval until both ends lie within 2*tol1 of the best point. Slopes come from df,
 * which extrapolates central differences of func. The result is shown in a dialog, or a message is
 * printed when 100 iterations pass without convergence.
 */
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class NA36 {

    /**
     * SIGN(-2, 5) gives 2; any b <= 0 gives -|a|.
     */
    public static double SIGN(double a, double b) {
        if (b > 0.0) {
            return Math.abs(a);
        } else {
            return -Math.abs(a);
        }
    }

    public static double MAX(double a, double b) {
        if (a > b) {
            return a;
        } else {
            return b;
        }
    }

    public static double[] inputdata(String prompt) {
        String temp = JOptionPane.showInputDialog(prompt);
        StringTokenizer sz = new StringTokenizer(temp == null ? "" : temp);
        int i = 0;
        // The array length equals the token count, so blank input yields length 0, which main
        // treats as a request to quit.
        double[] x = new double[sz.countTokens() - 1 + 1];
        while (sz.hasMoreTokens()) {
            Double store = new Double(sz.nextToken());
            x[i++] = store;
        }
        return x;
    }

    // central difference derivative refined by Richardson extrapolation
    public static double df(f_x f, double x) {
        int order = 7;
        double h = 0.0256, con = 0.5;
        double[][] a = new double[order][order];
        double[] h0 = new double[order];
        for (int i = 0; i < order; i++) {
            h0[i] = 0;
            for (int j = 0; j < order; j++) {
                a[i][j] = 0.0;
            }
        }
        h0[0] = h;
        for (int i = 1; i < order; i++) {
            h0[i] = h * Math.pow(con, i);
        }
        for (int i = 0; i < order; i++) {
            // Each row's central difference costs two func calls; the steps start at 0.0256 and
            // halve down to 0.0004 in the last row.
            a[i][0] = (f.func(x + h0[i]) - f.func(x - h0[i])) / (2 * h0[i]);
        }
        for (int cols = 1; cols < order; cols++) {
            for (int i = 0; i < order - cols; i++) {
                // Second-column example: h2 = h0/4 gives (16*a[1][1] - a[0][1]) / 15, removing the
                // next even power of h.
                a[i][cols] = ((h0[i] * h0[i] * a[i + 1][cols - 1])
                        - (h0[i + cols] * h0[i + cols] * a[i][cols - 1]))
                        / ((h0[i] * h0[i]) - (h0[i + cols] * h0[i + cols]));
            }
        }
        return (a[0][order - 1]);
    }

    public static double dbrent(f_x f, double x0, double x1, double x2, double tol) {
        int itmax = 100;
        double cgold = (3.0 - Math.sqrt(5)) / 2.0;
        double zeps = 1.0e-10;
        double a, b, d = 0.0, fu, fv, fw, fx, u, v, w, x;
        double du, dv, dw, dx;
        double e = 0.0;
        double xmin = x1;
        // The interval ends are sorted here, so x0 and x2 may come in either order; the search
        // starts at x1, with both history slots equal to it.
        a = (x0 < x2 ? x0 : x2);
        b = (x0 > x2 ? x0 : x2);
        x = w = v = x1;
        fw = fv = fx = f.func(x);
        dw = dv = dx = df(f, x);
        for (int iter = 1; iter <= itmax; iter++) {
            double xm = 0.5 * (a + b);
            // tol1 is relative to |x| plus the absolute floor zeps; tol2, twice it, sets how close
            // the ends must come to x.
            double tol1 = tol * Math.abs(x) + zeps;
            double tol2 = 2.0 * tol1;
            if (Math.abs(x - xm) <= (tol2 - 0.5 * (b - a))) {
                xmin = x;
                return xmin;
            }
            // Secant steps need a step before last larger than tol1; early iterations, with e = 0,
            // always bisect.
            if (Math.abs(e) > tol1) {
                double d1 = 2.0 * (b - a);
                double d2 = d1;
                if (dw != dx) {
                    d1 = (w - x) * dx / (dx - dw);
                }
                if (dv != dx) {
                    d2 = (v - x) * dx / (dx - dv);
                }
                double u1 = x + d1;
                double u2 = x + d2;
                // A trial point is accepted only if it lies strictly inside (a, b) and its step
                // runs opposite to the slope at x, which is downhill.
                boolean ok1 = (((a - u1) * (u1 - b) > 0.0) && (dx * d1 <= 0.0));
                boolean ok2 = (((a - u2) * (u2 - b) > 0.0) && (dx * d2 <= 0.0));
                double olde = e;
                e = d;
                if (!(ok1 || ok2)) {
                    d = 0.5 * (e = (dx >= 0.0 ? a - x : b - x));
                } else {
                    if (ok1 && ok2) {
                        // When both secant points qualify, the shorter step wins.
                        d = (Math.abs(d1) < Math.abs(d2) ? d1 : d2);
                    } else if (ok1) {
                        d = d1;
                    } else {
                        d = d2;
                    }
                    if (Math.abs(d) <= Math.abs(0.5 * olde)) {
                        u = x + d;
                        // A point within tol2 of either end is replaced by a tol1 step toward the
                        // midpoint, keeping evaluations off the ends.
                        if (u - a < tol2 || b - u < tol2) {
                            d = SIGN(tol1, xm - x);
                        }
                    } else {
                        d = 0.5 * (e = (dx >= 0.0 ? a - x : b - x));
                    }
                }
            } else {
                d = 0.5 * (e = (dx >= 0.0 ? a - x : b - x));
            }
            if (Math.abs(d) >= tol1) {
                u = x + d;
                fu = f.func(u);
            } else {
                // Steps under tol1 are stretched to tol1 in the same direction, and a zero d goes
                // toward a, so the new point differs measurably from x.
                u = x + SIGN(tol1, d);
                fu = f.func(u);
                if (fu > fx) {
                    xmin = x;
                    return xmin;
                }
            }
            // The slope at u is needed for later secant steps whether or not u is accepted.
            du = df(f, u);
            if (fu <= fx) {
                if (u >= x) {
                    a = x;
                } else {
                    b = x;
                }
                v = w;
                w = x;
                x = u;
                fv = fw;
                fw = fx;
                fx = fu;
                dv = dw;
                dw = dx;
                dx = du;
            } else {
                if (u < x) {
                    a = u;
                } else {
                    b = u;
                }
                // A rejected u still replaces w when it beats w or w duplicates x; otherwise it
                // replaces v under the matching rule.
                if (fu <= fw || w == x) {
                    v = w;
                    fv = fw;
                    w = u;
                    fw = fu;
                    dv = dw;
                    dw = du;
                } else if (fu < fv || v == x || v == w) {
                    v = u;
                    fv = fu;
                    dv = du;
                }
            }
        }
        System.out.println("maximum number of iterations are exceeded in BRENT optimisation");
        // iteration limit reached: the initial guess is returned
        return xmin;
    }

    public static void main(String[] args) {

        double[] tempx = inputdata("enter three initial guess values with a space in between xo x1 x2: ");
        // Cancel or blank input ends main before any search.
        if (tempx.length == 0) {
            return;
        }
        fb value = new fb();
        double tol = 1.e-8;
        double xmin = dbrent(value, tempx[0], tempx[1], tempx[2], tol);
        JOptionPane.showMessageDialog(null, " optimum value  : " + xmin,
                "Optimisation by Brent method with derivatives:", JOptionPane.PLAIN_MESSAGE);
    }

    // f(x) = x^2 - sin(x): one minimum at x = 0.4501836112948736, where 2x = cos(x)
    static class fb extends f_x {
        public double func(double x) {
            return x * x - Math.sin(x);
        }
    }
}
