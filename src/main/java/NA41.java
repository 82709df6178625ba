/**
 * Nelder-Mead simplex minimisation, as written in opt; the first simplex steps 10% of each
 * coordinate (or 0.1 for a zero coordinate) away from the starting point.
 */
class NA41 {
    public static double[] nelder(f_xj f, double[] x) {
        double[] h = new double[x.length];
        for (int i = 0; i < x.length; i++) h[i] = (x[i] != 0.0) ? 0.1 * x[i] : 0.1;
        return opt.nelder(f, x, h);
    }
}
