/**
 * Broyden's method on a vector function (the gradient of the function to optimise, as ce3_16
 * hands it over), as written in FSCO5E1.
 */
class NA34G {
    public static double[] broyden(fi_xi f, double[] x) {
        return FSCO5E1.broyden(f, x);
    }
}
