/*
 * Brackets a minimum of x*x - sin(x) with a downhill search, prompting for values and showing the
 * three points that mnbrak returns. Three typed values go to the three-point form. One value, or
 * any other nonzero count, goes to the one-point form with the first value. No values ends the
 * program after a console message. mnbrak widens each step by the golden ratio, tries parabolic
 * jumps, and stops once the middle point is the lowest of the three.
 */
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class NA37 {

    /**
     * SIGN(x, 0) returns -|x|, so when q equals r in mnbrak the denominator becomes -2e-20.
     */
    public static double SIGN(double a, double b) {
        if (b > 0.0) {
            return Math.abs(a);
        } else {
            return -Math.abs(a);
        }
    }

    /**
     * Ties return b.
     */
    public static double MAX(double a, double b) {
        if (a > b) {
            return a;
        } else {
            return b;
        }
    }

    /**
     * dax sets the spacing: ax = 1 and dax = 0.5 start from the points 1 and 0.5.
     */
    public static double[] mnbrak(f_x f, double ax, double dax) {
        double bx = ax - dax;
        double cx = ax + dax;
        return mnbrak(f, ax, bx, cx);
    }

    public static double[] mnbrak(f_x f, double ax) {
        double dax = 0.1;
        double bx = ax - dax;
        double cx = ax + dax;
        return mnbrak(f, ax, bx, cx);
    }

    public static double[] mnbrak(f_x f, double ax, double bx, double cx) {
        int itmax = 100;
        double gold = (1.0 + Math.sqrt(5.0)) / 2.0;
        double glimit = 100.0;
        double tiny = 1.e-20;
        double ulim, u, r, q, fu;
        double ret[] = new double[3];
        double fa, fb, fc;
        fa = f.func(ax);
        fb = f.func(bx);
        if (fb > fa) {
            double swap;
            swap = ax;
            ax = bx;
            bx = swap;
            swap = fb;
            fb = fa;
            fa = swap;
        }
        // gold is about 1.618, so each default step is 1.618 times the previous spacing.
        cx = bx + gold * (bx - ax);
        fc = f.func(cx);
        ret[0] = ax;
        ret[1] = bx;
        ret[2] = cx;
        while (fb > fc) {
            r = (bx - ax) * (fb - fc);
            q = (bx - cx) * (fb - fa);
            // Parabolic extrapolation through (ax, fa), (bx, fb) and (cx, fc); the MAX with tiny
            // avoids a zero divisor when the three points are collinear.
            u = bx - ((bx - cx) * q - (bx - ax) * r) / (2.0 * SIGN(MAX(Math.abs(q - r), tiny), (q - r)));
            ulim = bx + glimit * (cx - bx);
            if ((bx - u) * (u - cx) > 0.0) {
                fu = f.func(u);
                if (fu < fc) {
                    ax = bx;
                    bx = u;
                    fa = fb;
                    fb = fu;
                    ret[0] = ax;
                    ret[1] = bx;
                    ret[2] = cx;
                    return ret;
                } else if (fu > fb) {
                    cx = u;
                    fc = fu;
                    ret[0] = ax;
                    ret[1] = bx;
                    ret[2] = cx;
                    return ret;
                }
                // Neither case bracketed the minimum, so the parabola is ignored and a golden step
                // past cx is taken.
                u = cx + gold * (cx - bx);
                fu = f.func(u);
            } else if ((cx - u) * (u - ulim) > 0.0) {
                fu = f.func(u);
                // When the vertex between cx and ulim is still lower than fc, the triple slides
                // forward and one more golden step is evaluated before the general shift.
                if (fu < fc) {
                    bx = cx;
                    cx = u;
                    u = cx + gold * (cx - bx);
                    fb = fc;
                    fc = fu;
                    fu = f.func(u);
                }
            } else if ((u - ulim) * (ulim - cx) >= 0.0) {
                u = ulim;
                fu = f.func(u);
            } else {
                u = cx + gold * (cx - bx);
                fu = f.func(u);
            }
            // Drops the oldest point and shifts the triple forward, together with its values and
            // the ret copy.
            ax = bx;
            bx = cx;
            cx = u;
            fa = fb;
            fb = fc;
            fc = fu;
            ret[0] = ax;
            ret[1] = bx;
            ret[2] = cx;
        }
        return ret;
    }

    public static double[] inputdata(String prompt) {
        String temp = JOptionPane.showInputDialog(prompt);
        StringTokenizer sz = new StringTokenizer(temp == null ? "" : temp);
        int i = 0;
        // The array is sized to the token count, so a cancelled dialog gives length 0.
        double[] x = new double[sz.countTokens() - 1 + 1];
        while (sz.hasMoreTokens()) {
            Double store = new Double(sz.nextToken());
            x[i++] = store;
        }
        return x;
    }

    public static void main(String[] args) {

        double[] tempx = inputdata("enter three initial guess values with a space in between xo x1 x2: ");
        fb value = new fb();
        if (tempx.length == 3) {
            tempx = mnbrak(value, tempx[0], tempx[1], tempx[2]);
        } else if (tempx.length == 1) {
            tempx = mnbrak(value, tempx[0]);
        } else {
            System.out.println("wrong input set is given");
            if (tempx.length == 0) {
                return;
            }
            tempx = mnbrak(value, tempx[0]);
        }
        JOptionPane.showMessageDialog(null, " new guess values  : \n" + Matrix.toString(tempx), "optimum search points :",
                JOptionPane.PLAIN_MESSAGE);
    }

    // f(x) = x^2 - sin(x): one minimum at x = 0.4501836112948736, where 2x = cos(x)
    static class fb extends f_x {
        public double func(double x) {
            return x * x - Math.sin(x);
        }
    }
}
