/**
 * Fletcher-Reeves conjugate gradient minimisation: each step is a line search (opt.linmin) along
 * d = -g + beta*d_old, beta = g.g / g_old.g_old, restarting with -g every n steps. The gradient g
 * is opt.turev.
 */
class NA43B {
    public static double[] fletcher_reeves(f_xj f, double[] x) {
        return conjugate_gradient(f, x, false);
    }

    /** polak = true takes beta = g.(g - g_old) / g_old.g_old (Polak-Ribiere). */
    static double[] conjugate_gradient(f_xj f, double[] x0, boolean polak) {
        int n = x0.length;
        double[] x = x0.clone();
        double[] g = opt.turev(f, x);
        double[] d = Matrix.multiply(g, -1.0);
        double step = 1.0;
        for (int k = 0; k < 500 && step > 1.0e-12 && Matrix.abs(g) > 1.0e-12; k++) {
            double[] s = Matrix.multiply(d, opt.linmin(f, x, d));
            x = Matrix.add(x, s);
            step = Matrix.abs(s);
            double[] gNew = opt.turev(f, x);
            double beta = (polak ? Matrix.VT_V(gNew) - Matrix.VT_X(gNew, g) : Matrix.VT_V(gNew)) / Matrix.VT_V(g);
            if ((k + 1) % n == 0 || beta < 0) beta = 0;
            d = Matrix.add(Matrix.multiply(gNew, -1.0), Matrix.multiply(d, beta));
            g = gNew;
        }
        return x;
    }
}
