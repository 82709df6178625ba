/**
 * Davidon-Fletcher-Powell quasi-Newton minimisation, as written in OPO12F2.
 */
class NA43D {
    public static double[] davidon_fletcher_powell(f_xj f, double[] x) {
        return OPO12F2.davidon_fletcher_powell(f, x);
    }
}
