/**
 * Data of a refrigerant for the MBWR equation of state of MBWR_CS, in the order of the
 * constructor's numbers: mf (pressure factor), mf1, molecular weight, gas constant, boiling
 * point (C), critical temperature (C), critical pressure (kPa), critical density (kg/m3),
 * critical volume (m3/kg), the 32 MBWR coefficients B, and the reference state: temperature
 * (C), h and s of the liquid, hfg and sfg there.
 *
 * The saturation properties come from the boiling point and the critical constants: the
 * Lee-Kesler vapour pressure (acentric factor from the boiling point), the Rackett liquid density
 * and the vapour density of the Pitzer second virial coefficient. Temperatures in C, pressures
 * in kPa, volumes in m3/kg, densities in kg/m3.
 */
public class MBWR_CS_Data {

    public String refrigerantName, openName;
    public double mf, mf1;
    public double M, R, BP, Tc, Pc, dc, Vc;
    public double B[] = new double[32];
    public double Tr, hr, sr, hlgr, slgr;

    public MBWR_CS_Data(String refrigerantName, String openName, double... d) {
        this.refrigerantName = refrigerantName;
        this.openName = openName;
        mf = d[0];
        mf1 = d[1];
        M = d[2];
        R = d[3];
        BP = d[4];
        Tc = d[5];
        Pc = d[6];
        dc = d[7];
        Vc = d[8];
        for (int i = 0; i < 32; i++) B[i] = d[9 + i];
        Tr = d[41];
        hr = d[42];
        sr = d[43];
        hlgr = d[44];
        slgr = d[45];
    }

    // Lee-Kesler vapour pressure ln(Ps/Pc) = f0(Tr) + w f1(Tr) and its slope d/dTr
    static double f0(double tr) {
        return 5.92714 - 6.09648 / tr - 1.28862 * Math.log(tr) + 0.169347 * Math.pow(tr, 6);
    }

    static double f1(double tr) {
        return 15.2518 - 15.6875 / tr - 13.4721 * Math.log(tr) + 0.43577 * Math.pow(tr, 6);
    }

    static double df0(double tr) {
        return 6.09648 / (tr * tr) - 1.28862 / tr + 6 * 0.169347 * Math.pow(tr, 5);
    }

    static double df1(double tr) {
        return 15.6875 / (tr * tr) - 13.4721 / tr + 6 * 0.43577 * Math.pow(tr, 5);
    }

    // acentric factor that gives 101.325 kPa at the boiling point
    double omega() {
        double trb = (BP + 273.15) / (Tc + 273.15);
        return (Math.log(101.325 / Pc) - f0(trb)) / f1(trb);
    }

    // saturation pressure, kPa (Lee-Kesler)
    public double Ps(double T) {
        double tr = (T + 273.15) / (Tc + 273.15);
        return Pc * Math.exp(f0(tr) + omega() * f1(tr));
    }

    public double dPsdT(double T) {
        double tr = (T + 273.15) / (Tc + 273.15);
        return Ps(T) * (df0(tr) + omega() * df1(tr)) / (Tc + 273.15);
    }

    // saturated liquid density, kg/m3 (Rackett, Zc from the critical constants)
    public double rol(double T) {
        double TcK = Tc + 273.15, Ru = 8.314472;
        double Zc = Pc * Vc * M / (Ru * TcK);
        double tr = (T + 273.15) / TcK;
        double v = Ru * TcK / Pc * Math.pow(Zc, 1.0 + Math.pow(1.0 - tr, 2.0 / 7.0)); // m3/kmol
        return M / v;
    }

    // saturated vapour density, kg/m3 (Z = 1 + B P/(R T), B from the Pitzer correlation)
    public double rog(double T) {
        double TcK = Tc + 273.15, TK = T + 273.15, Ru = 8.314472;
        double tr = TK / TcK, P = Ps(T);
        double B = (0.083 - 0.422 / Math.pow(tr, 1.6) + omega() * (0.139 - 0.172 / Math.pow(tr, 4.2)))
                * Ru * TcK / Pc;
        double Z = 1.0 + B * P / (Ru * TK);
        return P * M / (Z * Ru * TK);
    }

    public double vg(double T) {
        return 1.0 / rog(T);
    }

    public double vl(double T) {
        return 1.0 / rol(T);
    }
}
