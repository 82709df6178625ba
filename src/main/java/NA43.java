/**
 * Steepest descent minimisation with a line search, as written in opt (endikyamac).
 */
class NA43 {
    public static double[] steepestdescent(f_xj f, double[] x) {
        return opt.endikyamac(f, x);
    }
}
