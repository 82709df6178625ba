// Basis of the specific heat fit Cp = a0 + a1*1e-3*T + a2*1e5/T^2 + a3*1e-5*T^2
class fcp extends f_xr {
    double func(double T, int i) {
        if (i == 0) return 1.0;
        else if (i == 1) return 1e-3 * T;
        else if (i == 2) return 1e5 / (T * T);
        else return 1e-5 * T * T;
    }
}
