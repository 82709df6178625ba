/* Gmix.java
 * Ideal gas mixture of the gases of Gas.txt; the mole fraction of each gas is its N over the
 * total. Units and bases as in Gas.
 */
public class Gmix {

    public int ngas;
    public Gas gasList[];
    public double N;        // total amount, kmol
    public double M;        // molecular weight of the mixture
    public boolean SI = true;
    public boolean mole = true;

    public Gmix(Gas g[]) {
        gasList = g;
        ngas = g.length;
        N = 0.0;
        for (int i = 0; i < ngas; i++) N += g[i].N;
        M = 0.0;
        for (int i = 0; i < ngas; i++) M += y(i) * g[i].M;
    }

    double y(int i) {
        return gasList[i].N / N;
    }

    public void unit(String u) {
        SI = u.equals("SI");
    }

    public void base(String b) {
        mole = b.equals("mole");
    }

    double cp0(double T) {
        double c = 0.0;
        for (int i = 0; i < ngas; i++) c += y(i) * gasList[i].cp0(T);
        return c;
    }

    double h0(double T) {
        double h = 0.0;
        for (int i = 0; i < ngas; i++) h += y(i) * gasList[i].h0(T);
        return h;
    }

    // entropy of the pure gases at 1 bar, without the entropy of mixing
    double s0(double T) {
        double s = 0.0;
        for (int i = 0; i < ngas; i++) s += y(i) * gasList[i].s0(T);
        return s;
    }

    // entropy of mixing of the ideal gases
    double smix() {
        double s = 0.0;
        for (int i = 0; i < ngas; i++)
            if (y(i) > 0.0) s -= Gas.R * y(i) * Math.log(y(i));
        return s;
    }

    double TK(double T) {
        return SI ? T : T / 1.8;
    }

    /* relative pressure, 1 at 298.15 K */
    public double pr(double T) {
        return Math.exp((s0(TK(T)) - s0(Gas.Tref)) / Gas.R);
    }

    /* temperature at which the relative pressure is pr (bisection on ln pr from 100 K to 6000 K) */
    public double Ti(double pr, double P) {
        double a = 100.0, b = 6000.0, lnpr = Math.log(pr);
        for (int i = 0; i < 100; i++) {
            double c = 0.5 * (a + b);
            if ((s0(c) - s0(Gas.Tref)) / Gas.R < lnpr) a = c;
            else b = c;
        }
        double T = 0.5 * (a + b);
        return SI ? T : T * 1.8;
    }

    /* property list of Gas.property for the mixture */
    public double[] property(double T, double P) {
        double TK = TK(T);
        double Pbar = SI ? P : P / 14.50377;
        return Gas.property(SI, mole, TK, Pbar, M, cp0(TK), h0(TK) - h0(Gas.Tref), h0(Gas.Tref),
                s0(TK) + smix(), pr(T));
    }

    public Object[][] toString1(double T, double P) {
        return Gas.table(property(T, P), SI, mole);
    }
}
