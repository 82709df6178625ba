/**
 * BFGS quasi-Newton minimisation: opt's dfpmin, whose inverse Hessian update is the BFGS form.
 */
class NA43E {
    public static double[] BFGS(f_xj f, double[] x) {
        return opt.dfpmin(f, x);
    }
}
