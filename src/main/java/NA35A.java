/*
 * Minimizes x*x - sin(x) with a bracketed one-dimensional search that uses both function values
 * and first derivatives, starting from three numbers typed into a dialog. main parses the numbers
 * with inputdata and passes them to dbrent. dbrent shrinks the interval between the first and
 * third values around a best point that starts at the second. Only function values are available,
 * so df estimates each slope dbrent needs from fourteen extra func calls. The resulting abscissa
 * is shown in a message dialog.
 */
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class NA35A {

    /**
     * Returns |a| with the sign of b; b equal to zero counts as negative, so SIGN(3, 0) gives -3.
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
        // A cancelled dialog returns null, which becomes an empty string, so the caller gets a
        // zero-length array; a token that is not a number makes the Double constructor throw
        // NumberFormatException.
        StringTokenizer sz = new StringTokenizer(temp == null ? "" : temp);
        int i = 0;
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
            a[i][0] = (f.func(x + h0[i]) - f.func(x - h0[i])) / (2 * h0[i]);
        }
        for (int cols = 1; cols < order; cols++) {
            for (int i = 0; i < order - cols; i++) {
                // Neville interpolation in h squared, evaluated at h = 0; with h1 = h0/2 the first
                // column gives (4*a[1][0] - a[0][0]) / 3, cancelling the h squared error of the
                // central differences.
                a[i][cols] = ((h0[i] * h0[i] * a[i + 1][cols - 1])
                        - (h0[i + cols] * h0[i + cols] * a[i][cols - 1]))
                        / ((h0[i] * h0[i]) - (h0[i + cols] * h0[i + cols]));
            }
        }
        return (a[0][order - 1]);
    }

    /**
     * x is the best point so far, w the second best and v the previous w, each kept with its value
     * and slope; e is the step before last and d the last step.
     */
    public static double dbrent(f_x f, double x0, double x1, double x2, double tol) {
        int itmax = 100;
        double cgold = (3.0 - Math.sqrt(5)) / 2.0;
        double zeps = 1.0e-10;
        double a, b, d = 0.0, fu, fv, fw, fx, u, v, w, x;
        double du, dv, dw, dx;
        double e = 0.0;
        double xmin = x1;
        a = (x0 < x2 ? x0 : x2);
        b = (x0 > x2 ? x0 : x2);
        x = w = v = x1;
        fw = fv = fx = f.func(x);
        dw = dv = dx = df(f, x);
        for (int iter = 1; iter <= itmax; iter++) {
            double xm = 0.5 * (a + b);
            // With tol = 1e-8 and x = 0.45, tol1 = 4.5e-9 + 1e-10 = 4.6e-9; zeps keeps tol1
            // positive when the minimum sits at x = 0.
            double tol1 = tol * Math.abs(x) + zeps;
            double tol2 = 2.0 * tol1;
            // Holds once both ends lie within tol2 of x, since max(x - a, b - x) equals half the
            // width plus |x - xm|.
            if (Math.abs(x - xm) <= (tol2 - 0.5 * (b - a))) {
                xmin = x;
                return xmin;
            }
            if (Math.abs(e) > tol1) {
                double d1 = 2.0 * (b - a);
                double d2 = d1;
                // Secant zero of the slope through w and x; d1 keeps its out-of-range default when
                // the two slopes are equal, so that candidate is rejected below.
                if (dw != dx) {
                    d1 = (w - x) * dx / (dx - dw);
                }
                if (dv != dx) {
                    d2 = (v - x) * dx / (dx - dv);
                }
                double u1 = x + d1;
                double u2 = x + d2;
                boolean ok1 = (((a - u1) * (u1 - b) > 0.0) && (dx * d1 <= 0.0));
                boolean ok2 = (((a - u2) * (u2 - b) > 0.0) && (dx * d2 <= 0.0));
                double olde = e;
                e = d;
                if (!(ok1 || ok2)) {
                    // Bisection toward the end the slope points downhill to, a when dx >= 0 and b
                    // otherwise; e records that full distance and d half of it.
                    d = 0.5 * (e = (dx >= 0.0 ? a - x : b - x));
                } else {
                    if (ok1 && ok2) {
                        d = (Math.abs(d1) < Math.abs(d2) ? d1 : d2);
                    } else if (ok1) {
                        d = d1;
                    } else {
                        d = d2;
                    }
                    // A secant step is kept only if it is under half the step before last, which
                    // forces the steps to shrink.
                    if (Math.abs(d) <= Math.abs(0.5 * olde)) {
                        u = x + d;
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
                u = x + SIGN(tol1, d);
                fu = f.func(u);
                // If even a minimal tol1 step raises the function, x is returned as converged.
                if (fu > fx) {
                    xmin = x;
                    return xmin;
                }
            }
            du = df(f, u);
            if (fu <= fx) {
                // u beats x, so the part of the interval behind the old x, on the side away from
                // u, is dropped.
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
        System.out.println("maximum number of iterations are exceeded in DBRENT optimisation");
        // iteration limit reached: the initial guess is returned
        return xmin;
    }

    public static void main(String[] args) {

        double[] tempx = inputdata("enter three initial guess values with a space in between xo x1 x2: ");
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
