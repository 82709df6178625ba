/*
 * Finds a root of f(x) = x^3 - 2x - 5 from a guess typed into a Swing dialog, using the newton and
 * halley solvers, and passes both results and their names to Text.print. All six solvers share one
 * loop: at most 500 steps, each taking fx at the current x and then updating x, returning the
 * updated x once that pre-update |fx| is below 1e-8. At the cap, a warning dialog is shown and the
 * last x is returned. The solvers differ in their update formula, and only newton and halley print
 * each step.
 */
import static java.lang.Math.abs;

import javax.swing.JOptionPane;

public class NA5B {
    //  single variable root finding methods
    //  returning only x value

    public static double newton(f_x f, double x) {
        int counter = 0;
        int maxIterations = 500;
        double tol = 0.00000001;
        double fx;
        for (counter = 0; counter < maxIterations; counter++) {
            fx = f.func(x);
            // Newton step with dfunc(x) in the derivative's place: x = 2, fx = -1 and dfunc = 10
            // give 2.1. If dfunc returns 0, x becomes Infinity or NaN, and a NaN residual never
            // passes the test, so the loop runs to the cap.
            x = x - fx / f.dfunc(x);
            System.out.println("newton raphson i=" + counter + "x=" + x);

            // The test uses fx from before the step, so the x returned is one update beyond the
            // point whose residual passed.
            if (Math.abs(fx) < tol) {
                return x;
            }
        }
        JOptionPane.showMessageDialog(null, "Maximum number of iteration is exceeded in Newton Method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
        return x;
    }

    public static double halley(f_x f, double x) {
        int counter = 0;
        int maxIterations = 500;
        double tol = 0.00000001;
        double fx, dfx;
        for (counter = 0; counter < maxIterations; counter++) {
            fx = f.func(x);
            dfx = f.dfunc(x);
            // Halley step with dfunc(x, 2) in the second derivative's place: fx = -1, dfunc = 10
            // and dfunc(x, 2) = 12 at x = 2 give 2 + 20/212 = 2.0943.
            x = x - (2 * fx * dfx) / (2 * dfx * dfx - fx * f.dfunc(x, 2));
            System.out.println("halley i=" + counter + "x=" + x);
            if (abs(fx) < tol) {
                return x;
            }
        }
        JOptionPane.showMessageDialog(null, "Maximum number of iteration is exceeded in Halley method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
        return x;
    }

    public static double abbasbandy(f_x f, double x) {
        int counter = 0;
        int maxIterations = 500;
        double tol = 0.00000001;
        double fx, dfx;
        for (counter = 0; counter < maxIterations; counter++) {
            fx = f.func(x);
            dfx = f.dfunc(x);
            // Newton's quotient plus terms in fx^2 and fx^3 divided by dfx^3 and dfx^4, so the
            // added terms fade faster than fx/dfx as fx nears 0.
            x = x - (fx / dfx + (fx * fx * f.dfunc(x, 2)) / (2 * dfx * dfx * dfx) + (fx * fx * fx * f.dfunc(x, 3)) / (6 * dfx * dfx * dfx * dfx));
            if (abs(fx) < tol) {
                return x;
            }
        }
        JOptionPane.showMessageDialog(null, "Maximum number of iteration is exceeded in Abbasbandy\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
        return x;
    }

    public static double olver(f_x f, double x) {
        int counter = 0;
        int maxIterations = 500;
        double tol = 0.00000001;
        double fx, dfx, dfx2, dfx3;
        for (counter = 0; counter < maxIterations; counter++) {
            fx = f.func(x);
            dfx = f.dfunc(x);
            dfx2 = f.dfunc(x, 2);
            dfx3 = f.dfunc(x, 3);
            x = x - (fx / dfx + (fx * fx * dfx2) / (2 * dfx * dfx * dfx));
            if (abs(fx) < tol) {
                return x;
            }
        }
        JOptionPane.showMessageDialog(null, "Maximum number of iteration is exceeded in Abbasbandy\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
        return x;
    }

    public static double TM1(f_x f, double x) {
        int counter = 0;
        int maxIterations = 500;
        double tol = 0.00000001;
        double fx, dfx, dfx2, dfx3;
        for (counter = 0; counter < maxIterations; counter++) {
            fx = f.func(x);
            dfx = f.dfunc(x);
            dfx2 = f.dfunc(x, 2);
            dfx3 = f.dfunc(x, 3);
            // If dfx is 0 while fx and dfx2 are not, the numerator vanishes and the denominator
            // reduces to 3·fx^2·dfx2^3, so x does not move and the loop runs to the cap. Near a
            // root, the leading terms reduce the step to about fx/dfx.
            x = x - 4 * fx * dfx * (3 * dfx * dfx * dfx2 - 3 * fx * dfx2 * dfx2 + fx * dfx * dfx3) / (12 * dfx * dfx * dfx * dfx * dfx2 - 18 * fx * dfx * dfx * dfx2 * dfx2 + 3 * fx * fx * dfx2 * dfx2 * dfx2 + 4 * fx * dfx * dfx * dfx * dfx3);
            if (abs(fx) < tol) {
                return x;
            }
        }
        JOptionPane.showMessageDialog(null, "Maximum number of iteration is exceeded in Thiele 1\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
        return x;
    }

    public static double TM2(f_x f, double x) {
        int counter = 0;
        int maxIterations = 500;
        double tol = 0.00000001;
        double fx, dfx, dfx2, dfx3;
        for (counter = 0; counter < maxIterations; counter++) {
            fx = f.func(x);
            dfx = f.dfunc(x);
            dfx2 = f.dfunc(x, 2);
            dfx3 = f.dfunc(x, 3);
            // Near a root the bracket ratio tends to 1/dfx, so the step approaches Newton's
            // fx/dfx; dfx = 0 makes the denominator 0.
            x = x - fx * (6 * dfx * dfx * dfx2 - 3 * fx * dfx2 * dfx2 + 2 * fx * dfx * dfx3) / (2 * dfx * (3 * dfx * dfx * dfx2 - 3 * fx * dfx2 * dfx2 + fx * dfx * dfx3));
            if (abs(fx) < tol) {
                return x;
            }
        }
        JOptionPane.showMessageDialog(null, "Maximum number of iteration is exceeded in Thiele 2 method\n results may not be valid", "MAXIMUM ITERATION WARNING", JOptionPane.WARNING_MESSAGE);
        return x;
    }

    public static void main(String[] args) {

        f_x function = new fb();
        new dfb();
        double x0 = Double.parseDouble(JOptionPane.showInputDialog(" first guess for x : "));
        double results[] = new double[6];
        String[] names = {"Newton", "Halley"};
        results[0] = newton(function, x0);
        results[1] = halley(function, x0);

        Text.print(results, names, "2.11 HIGHER DERIVATIVE ORDER METHODS");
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
