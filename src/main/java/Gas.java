import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/* Gas.java
 * Ideal gas properties from the NASA seven coefficient polynomials of Gas.txt.
 * Each record of Gas.txt: name, number of elements, symbol and count of each element,
 * molecular weight, Tlow Tmid Thigh, seven coefficients for Tlow..Tmid, seven for Tmid..Thigh:
 *   cp/R = a1 + a2 T + a3 T^2 + a4 T^3 + a5 T^4
 *   h/RT = a1 + a2 T/2 + a3 T^2/3 + a4 T^3/4 + a5 T^4/5 + a6/T   (h includes the heat of formation)
 *   s/R  = a1 ln T + a2 T + a3 T^2/2 + a4 T^3/3 + a5 T^4/4 + a7  (at P0 = 1 bar)
 * Temperatures are K and pressures bar in SI, R and psia in EN; energies per kmol (lbmol) with
 * base "mole", per kg (lbm) with base "mass". h is counted from Tref = 298.15 K.
 */
public class Gas {

    public String gasName;
    public int natom;
    public Atom atomList[];
    public double N = 1.0;   // amount of gas, kmol
    public double M;         // molecular weight kg/kmol
    public boolean SI = true;
    public boolean mole = true;

    double Tlow, Tmid, Thigh;
    double al[] = new double[7]; // Tlow..Tmid
    double ah[] = new double[7]; // Tmid..Thigh

    static final double R = 8.31446;     // kJ/(kmol K)
    static final double Tref = 298.15;   // K
    static final double P0 = 1.0;        // bar

    public Gas(String name) {
        this(name, 1.0);
    }

    public Gas(String name, double N) {
        this.N = N;
        try {
            BufferedReader in = new BufferedReader(new FileReader(new File("Gas.txt")));
            try {
                while (true) {
                    if (read(in, name).equals(name)) break;
                }
            } catch (EOFException e) {
                System.out.println("gas " + name + " is not found in Gas.txt");
            }
            in.close();
        } catch (IOException e) {
            System.out.println("Gas.txt could not be read " + e);
        }
    }

    // reads the next record and returns its name; fills this object when it is the named gas
    String read(BufferedReader in, String name) throws IOException {
        String gname = Text.readString(in);
        int n = Text.readInt(in);
        Atom atoms[] = new Atom[n];
        for (int i = 0; i < n; i++) {
            String symbol = Text.readString(in);
            atoms[i] = new Atom(symbol, Text.readDouble(in));
        }
        double m = Text.readDouble(in);
        double t[] = new double[3];
        for (int i = 0; i < 3; i++) t[i] = Text.readDouble(in);
        double a[] = new double[14];
        for (int i = 0; i < 14; i++) a[i] = Text.readDouble(in);
        if (!gname.equals(name)) return gname;
        gasName = gname;
        natom = n;
        atomList = atoms;
        M = m;
        Tlow = t[0];
        Tmid = t[1];
        Thigh = t[2];
        for (int i = 0; i < 7; i++) {
            al[i] = a[i];
            ah[i] = a[i + 7];
        }
        return gname;
    }

    /* names of all the gases of Gas.txt, separated by blanks */
    public String readGasNames() {
        String names = "";
        try {
            BufferedReader in = new BufferedReader(new FileReader(new File("Gas.txt")));
            try {
                while (true) {
                    names += read(in, "") + " ";
                }
            } catch (EOFException e) {
                in.close();
            }
        } catch (IOException e) {
            System.out.println("Gas.txt could not be read " + e);
        }
        return names;
    }

    public void unit(String u) {
        SI = u.equals("SI");
    }

    public void base(String b) {
        mole = b.equals("mole");
    }

    double[] coef(double T) {
        return T < Tmid ? al : ah;
    }

    /* molar properties, SI, T in K */
    double cp0(double T) {
        double a[] = coef(T);
        return R * (a[0] + T * (a[1] + T * (a[2] + T * (a[3] + T * a[4]))));
    }

    double h0(double T) { // kJ/kmol, heat of formation included
        double a[] = coef(T);
        return R * T * (a[0] + T * (a[1] / 2 + T * (a[2] / 3 + T * (a[3] / 4 + T * a[4] / 5))) + a[5] / T);
    }

    double s0(double T) { // kJ/(kmol K) at 1 bar
        double a[] = coef(T);
        return R * (a[0] * Math.log(T) + T * (a[1] + T * (a[2] / 2 + T * (a[3] / 3 + T * a[4] / 4))) + a[6]);
    }

    double TK(double T) {
        return SI ? T : T / 1.8;
    }

    double Pbar(double P) {
        return SI ? P : P / 14.50377;
    }

    double energy(double e) { // kJ/kmol to the unit and base in use
        if (!SI) e *= 0.429923;
        return mole ? e : e / M;
    }

    double entropy(double s) { // kJ/(kmol K) to the unit and base in use
        if (!SI) s *= 0.238846;
        return mole ? s : s / M;
    }

    /* enthalpy from Tref */
    public double h(double T) {
        return energy(h0(TK(T)) - h0(Tref));
    }

    /* entropy at 1 bar */
    public double s(double T) {
        return entropy(s0(TK(T)));
    }

    public double s(double T, double P) {
        return entropy(s0(TK(T)) - R * Math.log(Pbar(P) / P0));
    }

    /* relative pressure, 1 at Tref: P2/P1 = pr(T2)/pr(T1) along an isentrope */
    public double pr(double T) {
        return Math.exp((s0(TK(T)) - s0(Tref)) / R);
    }

    /* enthalpy of N kmol with the heat of formation, kJ (BTU) */
    public double HT(double T) {
        double e = N * h0(TK(T));
        return SI ? e : e * 0.429923;
    }

    /* entropy of N kmol at partial pressure P */
    public double Si(double T, double P) {
        double e = N * (s0(TK(T)) - R * Math.log(Pbar(P) / P0));
        return SI ? e : e * 0.238846;
    }

    /* Gibbs function of N kmol at partial pressure P, heat of formation included */
    public double GT(double T, double P) {
        return HT(T) - T * Si(T, P);
    }

    public double GT(double T) {
        return GT(T, SI ? P0 : P0 * 14.50377);
    }

    public double[] property(double T, double P) {
        double TK = TK(T);
        return property(SI, mole, TK, Pbar(P), M, cp0(TK), h0(TK) - h0(Tref), h0(Tref), s0(TK),
                Math.exp((s0(TK) - s0(Tref)) / R));
    }

    public Object[][] toString1(double T, double P) {
        return table(property(T, P), SI, mole);
    }

    @Override
    public String toString() {
        String s = "";
        for (int i = 0; i < natom; i++) s += atomList[i].toString();
        return s;
    }

    static String names[] = {"T", "P", "M", "v", "h", "u", "s", "g", "hf", "s0", "Cp", "Cv", "k",
            "R", "c", "ro", "h+hf", "vr", "pr"};

    /*
     * Properties of an ideal gas (or mixture) at TK (K) and Pbar (bar) from its molar cp, h (from
     * Tref), heat of formation hf and s0 (1 bar), SI and per kmol; returned in the unit and base
     * asked for:
     * 0 T, 1 P, 2 M, 3 v, 4 h, 5 u, 6 s, 7 g, 8 hf, 9 s0, 10 Cp, 11 Cv, 12 k, 13 R,
     * 14 speed of sound, 15 density, 16 h + hf, 17 vr, 18 pr
     */
    static double[] property(boolean SI, boolean mole, double TK, double Pbar, double M, double cp,
                             double h, double hf, double s0, double pr) {
        double p[] = new double[19];
        double v = R * TK / (Pbar * 100.0); // m3/kmol
        double s = s0 - R * Math.log(Pbar / P0);
        p[0] = TK;
        p[1] = Pbar;
        p[2] = M;
        p[3] = v;
        p[4] = h;
        p[5] = h - R * TK;
        p[6] = s;
        p[7] = h + hf - TK * s;
        p[8] = hf;
        p[9] = s0;
        p[10] = cp;
        p[11] = cp - R;
        p[12] = cp / (cp - R);
        p[13] = R;
        p[14] = Math.sqrt(p[12] * R * 1000.0 * TK / M);
        p[15] = 1.0 / v;
        p[16] = h + hf;
        p[17] = TK / (Tref * pr);
        p[18] = pr;
        if (!SI) {
            p[0] *= 1.8;
            p[1] *= 14.50377;
            p[3] *= 16.01846;
            for (int i = 4; i < 9; i++) if (i != 6) p[i] *= 0.429923;
            p[6] *= 0.238846;
            p[16] *= 0.429923;
            for (int i = 9; i < 12; i++) p[i] *= 0.238846;
            p[13] *= 0.238846;
            p[14] *= 3.28084;
            p[15] *= 0.0624280;
        }
        if (!mole) {
            p[3] /= M;
            for (int i = 4; i < 12; i++) p[i] /= M;
            p[13] /= M;
            p[15] *= M;
            p[16] /= M;
        }
        return p;
    }

    static Object[][] table(double p[], boolean SI, boolean mole) {
        String per = mole ? (SI ? "kmol" : "lbmol") : (SI ? "kg" : "lbm");
        String e = SI ? "kJ/" + per : "BTU/" + per;
        String s = SI ? "kJ/(" + per + " K)" : "BTU/(" + per + " R)";
        String units[] = {SI ? "K" : "R", SI ? "bar" : "psia", "kg/kmol",
                SI ? "m^3/" + per : "ft^3/" + per, e, e, s, e, e, s, s, s, " ", s,
                SI ? "m/s" : "ft/s", SI ? per + "/m^3" : per + "/ft^3", e, " ", " "};
        Object o[][] = new Object[p.length][3];
        for (int i = 0; i < p.length; i++) {
            o[i][0] = names[i];
            o[i][1] = Double.valueOf(p[i]);
            o[i][2] = units[i];
        }
        return o;
    }
}
