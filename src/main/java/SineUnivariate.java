/**
 * Computes sin(x), whose minimum is −1 at −π/2 and repeats every 2π.
 */
class SineUnivariate extends UnivariateFunction {
    public double func(double x) {
        return Math.sin(x);
    }
}
