/**
 * Damped Newton minimisation, as written in opt.
 */
class NA38A {
    public static double[] dampednewton(f_xj f, double[] x) {
        return opt.dampednewton(f, x);
    }
}
