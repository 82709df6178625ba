/**
 * Newton-Raphson for a system of equations with a numerical Jacobian, as written in FSCO5H; ce3_6
 * hands it the gradient of the function to optimise.
 */
class NA40 {
    public static double[] newtond(fi_xi f, double[] x) {
        return FSCO5H.newtond(f, x);
    }
}
