/*
 * Runs six root-finding iterations (Newton, Halley, Olver, Abbasbandy and two Thiele forms) on
 * f(x) = x^3 - 2x - 5 from one guess typed into a Swing dialog, then passes the 6×3 table of
 * outcomes and their names to Text.printT. Each solver loops at most 500 times: it takes fx at the
 * current x, updates x, and stops once that pre-update |fx| is under its tolerance, returning
 * {updated x, that fx, counter}. On hitting the cap, it shows a warning dialog and returns the
 * same triple.
 */
import static java.lang.Math.abs;

import javax.swing.JOptionPane;

public class NA5B1 {
    //  single variable root finding methods
    //  returning arrays x and counter and f(x)

    public static double[] newton(f_x f, double x) {
        double[] out = new double[3];
        int counter = 0;
        int maxIterations = 500;
        // The tolerance is 1e-10 here and in every solver except olver, which stops at 1e-8, so
        // olver's row is held to a looser residual.
        double tol = 0.0000000001;
        double fx = 0;
        for (counter = 0; counter < maxIterations; counter++) {
            fx = f.func(x);
            // Newton step with dfunc(x) in the derivative's place: x = 2, fx = -1 and dfunc = 10
            // give 2.1. A zero dfunc makes x Infinity or NaN, and a NaN residual never passes, so
            // the loop runs to the cap.
            x = x - fx / f.dfunc(x);

            if (Math.abs(fx) < tol) {
                out[0] = x;
                // This residual belongs to the x before this update, not to out[0].
                out[1] = fx;
                // counter is the 0-based index of the passing step, so f was evaluated counter + 1
                // times; it is stored as a double.
                out[2] = counter;
                return out;
            }
        }
        JOptionPane.showMessageDialog(null, "Maximum number of iteration is exceeded in Newton Method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
        out[0] = x;
        out[1] = fx;
        // Here counter equals maxIterations, 500.
        out[2] = counter;
        return out;
    }

    public static double[] halley(f_x f, double x) {
        double[] out = new double[3];
        int counter = 0;
        int maxIterations = 500;
        double tol = 0.0000000001;
        double fx = 0, dfx;
        for (counter = 0; counter < maxIterations; counter++) {
            fx = f.func(x);
            dfx = f.dfunc(x);
            // Example: fx = -1, dfunc = 10 and dfunc(x, 2) = 12 at x = 2 give 2 + 20/212 = 2.0943.
            x = x - (2 * fx * dfx) / (2 * dfx * dfx - fx * f.dfunc(x, 2));
            if (abs(fx) < tol) {
                out[0] = x;
                out[1] = fx;
                out[2] = counter;
                return out;
            }
        }
        JOptionPane.showMessageDialog(null, "Maximum number of iteration is exceeded in Halley method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
        out[0] = x;
        out[1] = fx;
        out[2] = counter;
        return out;
    }

    public static double[] olver(f_x f, double x) {
        double[] out = new double[3];
        int counter = 0;
        int maxIterations = 500;
        double tol = 0.00000001;
        double fx = 0, dfx, dfx2, dfx3;
        for (counter = 0; counter < maxIterations; counter++) {
            fx = f.func(x);
            dfx = f.dfunc(x);
            dfx2 = f.dfunc(x, 2);
            dfx3 = f.dfunc(x, 3);
            x = x - (fx / dfx + (fx * fx * dfx2) / (2 * dfx * dfx * dfx));
            if (abs(fx) < tol) {
                out[0] = x;
                out[1] = fx;
                out[2] = counter;
                return out;
            }
        }
        JOptionPane.showMessageDialog(null, "Maximum number of iteration is exceeded in Abbasbandy\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
        out[0] = x;
        out[1] = fx;
        out[2] = counter;
        return out;
    }

    public static double[] abbasbandy(f_x f, double x) {
        double[] out = new double[3];
        int counter = 0;
        int maxIterations = 500;
        double tol = 0.0000000001;
        double fx = 0, dfx;
        for (counter = 0; counter < maxIterations; counter++) {
            fx = f.func(x);
            dfx = f.dfunc(x);
            // Newton's quotient plus terms in fx^2 and fx^3 over dfx^3 and dfx^4, which fade
            // faster than fx/dfx as fx nears 0.
            x = x - (fx / dfx + (fx * fx * f.dfunc(x, 2)) / (2 * dfx * dfx * dfx) + (fx * fx * fx * f.dfunc(x, 3)) / (6 * dfx * dfx * dfx * dfx));
            if (abs(fx) < tol) {
                out[0] = x;
                out[1] = fx;
                out[2] = counter;
                return out;
            }
        }
        JOptionPane.showMessageDialog(null, "Maximum number of iteration is exceeded in Abbasbandy\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
        out[0] = x;
        out[1] = fx;
        out[2] = counter;
        return out;
    }

    public static double[] TM1(f_x f, double x) {
        double[] out = new double[3];
        int counter = 0;
        int maxIterations = 500;
        double tol = 0.0000000001;
        double fx = 0, dfx, dfx2, dfx3;

        for (counter = 0; counter < maxIterations; counter++) {
            fx = f.func(x);
            dfx = f.dfunc(x);
            dfx2 = f.dfunc(x, 2);
            dfx3 = f.dfunc(x, 3);
            // If dfx is 0 while fx and dfx2 are not, the numerator vanishes and the denominator
            // becomes 3·fx^2·dfx2^3, so x stays put until the cap. Near a root, the leading terms
            // make the step about fx/dfx.
            x = x - 4 * fx * dfx * (3 * dfx * dfx * dfx2 - 3 * fx * dfx2 * dfx2 + fx * dfx * dfx3) / (12 * dfx * dfx * dfx * dfx * dfx2 - 18 * fx * dfx * dfx * dfx2 * dfx2 + 3 * fx * fx * dfx2 * dfx2 * dfx2 + 4 * fx * dfx * dfx * dfx * dfx3);
            if (abs(fx) < tol) {
                out[0] = x;
                out[1] = fx;
                out[2] = counter;
                return out;
            }
        }
        JOptionPane.showMessageDialog(null, "Maximum number of iteration is exceeded in Thiele 1\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
        out[0] = x;
        out[1] = fx;
        out[2] = counter;
        return out;
    }

    public static double[] TM2(f_x f, double x) {
        double[] out = new double[3];
        int counter = 0;
        int maxIterations = 500;
        double tol = 0.0000000001;
        double fx = 0, dfx, dfx2, dfx3;
        for (counter = 0; counter < maxIterations; counter++) {
            fx = f.func(x);
            dfx = f.dfunc(x);
            dfx2 = f.dfunc(x, 2);
            dfx3 = f.dfunc(x, 3);
            // Near a root the step approaches fx/dfx, and dfx = 0 makes the denominator 0.
            x = x - fx * (6 * dfx * dfx * dfx2 - 3 * fx * dfx2 * dfx2 + 2 * fx * dfx * dfx3) / (2 * dfx * (3 * dfx * dfx * dfx2 - 3 * fx * dfx2 * dfx2 + fx * dfx * dfx3));
            if (abs(fx) < tol) {
                out[0] = x;
                out[1] = fx;
                out[2] = counter;
                return out;
            }
        }
        JOptionPane.showMessageDialog(null, "Maximum number of iteration is exceeded in Thiele 2 method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
        out[0] = x;
        out[1] = fx;
        out[2] = counter;
        return out;
    }

    public static void main(String[] args) {
        f_x function = new fb();
        new dfb();
        // A non-numeric entry makes parseDouble throw NumberFormatException, and cancelling the
        // dialog passes null, which makes it throw NullPointerException.
        double x0 = Double.parseDouble(JOptionPane.showInputDialog(" first guess for x : "));
        // Each preallocated row is replaced by the array its solver returns, and the rows follow
        // the order of names.
        double results[][] = new double[6][3];
        String[] names = {"Newton", "Halley", "olver", "Abbasbandy", "Thiele 1", "Thiele 2"};
        results[0] = newton(function, x0);
        results[1] = halley(function, x0);
        results[2] = olver(function, x0);
        results[3] = abbasbandy(function, x0);
        results[4] = TM1(function, x0);
        results[5] = TM2(function, x0);

        Text.printT(results, names, "2.11 HIGHER DERIVATIVE ORDER METHODS");
    }

    // f(x) = x^3 - 2x - 5, root 2.0945514815423265
    static class fb extends f_x {
        public double func(double x) {
            return x * x * x - 2.0 * x - 5.0;
        }
    }

    // f'(x) = 3x^2 - 2
    static class dfb extends f_x {
        public double func(double x) {
            return 3.0 * x * x - 2.0;
        }
    }
}
