import java.io.IOException;

public class LeeKesler extends absfluid {
    public String Formula;
    public double MolWt;

    public double Tc;

    public double Pc;

    public double Vc;
    /**
     * One slot per row of toString1.
     */
    public double[] pro = new double[16];

    /**
     * Reference temperature in K. The H2O enthalpy is shifted so that it is zero relative to this
     * point.
     */
    double Tref = 298.2;

    steam st = new steam();

    // False-position search for the liquid volume at the given enthalpy and temperature
    public double V_hT_LK_L(double h, double T) {
        double a = 1e-10, T3;
        int n = 30, j = 2;
        T3 = Vc / 2d;

        // Widens the bracket by halving its lower end (Vc/2, Vc/4, ...) until the residual changes
        // sign between it and Vc. It keeps running as long as no sign change turns up.
        while (((h_TV_LK_L(T, T3) - h) * (h_TV_LK_L(T, Vc) - h)) > 0.0) {
            T3 = Vc / Math.pow(2d, j);
            j++;
        }

        double x1 = T3;
        double y1 = h_TV_LK_V(T, x1) - h;
        double x2 = Vc, y2 = h_TV_LK_V(T, x2) - h;
        // Only prints a warning; the search still runs and may return a meaningless value.
        if ((y1 * y2) > 0) {
            System.out.println("Kök sınırlarında hata oluştu sonuç hatalı olabilir");
        }

        // Swaps the ends so that x1 always carries the negative residual. The loop depends on
        // this: a negative trial residual replaces x1 and a non-negative one replaces x2, which
        // keeps the root between them.
        if (!(y1 < 0)) {
            double y3 = y1;
            y1 = y2;
            y2 = y3;
            double x3 = x1;
            x1 = x2;
            x2 = x3;
        }

        double d = x2 - x1;
        double xbn = T3;

        // Runs at most 30 steps and returns the latest estimate whether or not the tolerance was
        // met.
        for (int i = 1; i <= n; i++) {
            // False-position step. For example, x1=0, y1=-2, x2=4, y2=2 gives 0 + 4*(-2)/(-4) = 2.
            xbn = x1 + d * y1 / (y1 - y2);
            double ybn = h_TV_LK_L(T, xbn) - h, delta;
            if (ybn < 0) {
                delta = x1 - xbn;
                x1 = xbn;
                y1 = ybn;
            } else {
                delta = x2 - xbn;
                x2 = xbn;
                y2 = ybn;
            }
            d = x2 - x1;
            // Stops once the endpoint just replaced moved by less than the tolerance a.
            if (Math.abs(delta) < a)
                break;
            if (ybn == 0)
                break;
        }
        return xbn;
    }

    // False-position search for the vapour volume at the given entropy and temperature
    public double V_sT_LK_V(double s, double T) {
        double a = 1e-5, T3;
        int n = 30, j = 2;
        // Uses the fixed bracket [0, Pc] with no widening and no sign check, and a looser
        // tolerance of 1e-5.
        T3 = Pc;
        double Tb = 0.0;
        double x1 = Tb, y1 = s_TV_LK_V(T, Tb) - s;
        double x2 = T3, y2 = s_TV_LK_V(T, T3) - s;

        double x3;
        double y3;

        if (!(y1 < 0)) {
            y3 = y1;
            y1 = y2;
            y2 = y3;
            x3 = x1;
            x1 = x2;
            x2 = x3;
        }
        double d = x2 - x1;
        double xbn = Tb;

        for (int i = 1; i <= n; i++) {
            xbn = x1 + d * y1 / (y1 - y2);
            double ybn = s_TV_LK_V(T, xbn) - s, delta;
            if (ybn < 0) {
                delta = x1 - xbn;
                x1 = xbn;
                y1 = ybn;
            } else {
                delta = x2 - xbn;
                x2 = xbn;
                y2 = ybn;
            }
            d = x2 - x1;
            if (Math.abs(delta) < a)
                break;
            if (ybn == 0)
                break;
        }
        return xbn;
    }

    // False-position search for the saturation temperature at the given liquid enthalpy
    public double T_h_LK_SL(double h) {
        double a = 1e-10;
        int n = 30, j = 2;
        // The bracket starts as [Tc/2, Tc], and its lower end is halved until the residual changes
        // sign.
        double Tc3 = Tc / 2d;
        double Vc2 = Tc;

        while (((h_T_LK_SL(Tc3) - h) * (h_T_LK_SL(Vc2) - h)) > 0.0) {
            Tc3 = Tc / Math.pow(2d, j);
            j++;
        }

        double x1 = Tc3;
        double y1 = h_T_LK_SL(x1) - h;

        double x2 = Vc2, y2 = h_T_LK_SL(x2) - h;
        if ((y1 * y2) > 0) {
            System.out.println("Kök sınırlarında hata oluştu sonuç hatalı olabilir");
        }
        double xbn = Tc3;

        double x3;
        double y3;

        if (!(y1 < 0)) {
            y3 = y1;
            y1 = y2;
            y2 = y3;
            x3 = x1;
            x1 = x2;
            x2 = x3;
        }

        double d = x2 - x1;

        for (int i = 1; i <= n; i++) {
            xbn = x1 + d * y1 / (y1 - y2);
            double ybn = h_T_LK_SL(xbn) - h, delta;
            if (ybn < 0) {
                delta = x1 - xbn;
                x1 = xbn;
                y1 = ybn;
            } else {
                delta = x2 - xbn;
                x2 = xbn;
                y2 = ybn;
            }
            d = x2 - x1;
            if (Math.abs(delta) < a)
                break;
            if (ybn == 0)
                break;
        }
        return xbn;
    }

    // False-position search for the vapour pressure at the given enthalpy and temperature
    public double P_hT_LK_V(double h, double T) {
        double a = 1e-10, T3;
        int n = 30, j = 2;
        T3 = Vc / 2d;

        while (((h_TP_LK_V(T, T3) - h) * (h_TP_LK_V(T, Vc) - h)) > 0.0) {
            T3 = Vc / Math.pow(2d, j);
            j++;
        }

        double x1 = T3;
        double y1 = h_TP_LK_V(T, x1) - h;
        double x2 = Vc, y2 = h_TP_LK_V(T, x2) - h;
        if ((y1 * y2) > 0) {
            System.out.println("Kök sınırlarında hata oluştu sonuç hatalı olabilir");
        }
        double x3;
        double y3;

        if (!(y1 < 0)) {
            y3 = y1;
            y1 = y2;
            y2 = y3;
            x3 = x1;
            x1 = x2;
            x2 = x3;
        }
        double d = x2 - x1;
        double xbn = T3;

        for (int i = 1; i <= n; i++) {
            xbn = x1 + d * y1 / (y1 - y2);
            double ybn = h_TP_LK_V(T, xbn) - h, delta;
            if (ybn < 0) {
                delta = x1 - xbn;
                x1 = xbn;
                y1 = ybn;
            } else {
                delta = x2 - xbn;
                x2 = xbn;
                y2 = ybn;
            }
            d = x2 - x1;
            if (Math.abs(delta) < a)
                break;
            if (ybn == 0)
                break;
        }
        return xbn;
    }

    // False-position search for the vapour volume at the given enthalpy and temperature
    public double V_hT_LK_V(double h, double T) {
        double a = 1e-10, T3;
        int n = 30, j = 2;
        T3 = Vc / 2d;

        while (((h_TV_LK_V(T, T3) - h) * (h_TV_LK_V(T, Vc) - h)) > 0.0) {
            T3 = Vc / Math.pow(2d, j);
            j++;
        }

        double x1 = T3;
        double y1 = h_TV_LK_V(T, x1) - h;
        double x2 = Vc, y2 = h_TV_LK_V(T, x2) - h;
        if ((y1 * y2) > 0) {
            System.out.println("Kök sınırlarında hata oluştu sonuç hatalı olabilir");
        }

        double x3;
        double y3;

        if (!(y1 < 0)) {
            y3 = y1;
            y1 = y2;
            y2 = y3;
            x3 = x1;
            x1 = x2;
            x2 = x3;
        }

        double d = x2 - x1;
        double xbn = T3;

        for (int i = 1; i <= n; i++) {
            xbn = x1 + d * y1 / (y1 - y2);
            double ybn = h_TV_LK_V(T, xbn) - h, delta;
            if (ybn < 0) {
                delta = x1 - xbn;
                x1 = xbn;
                y1 = ybn;
            } else {
                delta = x2 - xbn;
                x2 = xbn;
                y2 = ybn;
            }
            d = x2 - x1;
            if (Math.abs(delta) < a)
                break;
            if (ybn == 0)
                break;
        }
        return xbn;
    }


    public double[] func(double p) {
        return property_SI("tp", p, 5d);
    }

    public double Pb_T(double T) {
        return P_T_LK_SV(T);
    }

    public double Tb_P(double P) {
        return T_P_LK_SV(P);
    }

    public double STension(double T)
    {
        // Water uses the steam tables with the temperature in Celsius. A null Formula throws here.
        if (Formula.equals("H2O"))
            return st.sigma(T - 273.15) * 0.001;

        // Above the critical temperature there is no surface tension, so this returns 0.
        if (T > Tc) {
            return 0.0;
        } else {
            // The correlation uses the reduced boiling temperature at 1.01325 bar. Pc must be in
            // bar for log(Pc/1.01325) to match.
            double P_ref = 1.01325,
                    Tr = T / Tc,
                    Tbr = Tb_P(P_ref) / Tc,
                    alpha_c = 0.9076 * (1 + Tbr * Math.log(Pc / 1.01325) / (1 - Tbr)),
                    F_sigma = 0.132 * alpha_c - 0.279;
            // Multiplies by 0.001 to give N/m, the unit shown for row 10 in toString1.
            return Math.pow(Pc, (2d / 3d)) * Math.pow(Tc, (1d / 3d)) * F_sigma * Math.pow(1 - Tr, (11d / 9d))*0.001;
        }
    }

    /**
     * Zeroes pro in place and returns that same array, not a copy.
     */
    public double[] putproZero() {
        for (int i = 0; i < pro.length; i++) pro[i] = 0;
        return pro;
    }

    /**
     * Builds a grid with the label in column 0, the value in column 1 and the unit in column 2.
     * Column 1 is filled only for indices that property_SI returns.
     */
    public String[][] toString1(String props, double X, double Y) {
        String result[][] = new String[16][3];
        double[] prop = property_SI(props, X, Y);
        for (int i = 0; i < prop.length; i++)
            result[i][1] = ((i == 7) ? zoneName((int) prop[7]) : prop[i] + "");
        result[0][0] = "P, pressure                  ";
        result[1][0] = "T, temperature               ";
        result[2][0] = "v, specific volume           ";
        result[3][0] = "h, enthalpy                  ";
        result[4][0] = "u, internal energy           ";
        result[5][0] = "s, entropy                   ";
        result[6][0] = "x,                           ";
        result[7][0] = "zone name                    ";
        result[8][0] = "Compressibility factor       ";
        result[9][0] = "g, qibbs free energy         ";
        result[10][0] = "s, surface tension           ";
        result[11][0] = "cp, specific heat constant v ";
        result[12][0] = "cv, specific heat constant v ";
        result[13][0] = "M, molecular weight          ";
        // Zones 1, 2, 3 and 6 are vapour, 5 and 7 are liquid, and any other zone is treated as a
        // mixture. This matches the routing in h_TP.
        if ((prop[7] == 1) || (prop[7] == 2) || (prop[7] == 3) || (prop[7] == 6))
            result[14][0] = "kv, vapour conductivity      ";
        else if ((prop[7] == 7) || (prop[7] == 5))
            result[14][0] = "kl, liquid conductivity      ";
        else result[14][0] = "klv, mixture conductivity    ";

        if ((prop[7] == 1) || (prop[7] == 2) || (prop[7] == 3) || (prop[7] == 6))
            result[15][0] = "muv, vapour viscosity        ";
        else if ((prop[7] == 7) || (prop[7] == 5))
            result[15][0] = "mul, liquid viscosity        ";
        else result[15][0] = "mulv, mixture viscosity      ";


        result[0][2] = " bars          ";
        result[1][2] = " deg K         ";
        result[2][2] = " m^3/kmole     ";
        result[3][2] = " KJ/kmole      ";
        result[4][2] = " KJ/kmole      ";
        result[5][2] = " KJ/kmole K    ";
        result[6][2] = "               ";
        result[7][2] = "               ";
        result[8][2] = "               ";
        result[9][2] = " KJ/kmole      ";
        result[10][2] = " N/m           ";
        result[11][2] = " KJ/kmole K    ";
        result[12][2] = " KJ/kmole K    ";
        result[13][2] = " kg/kmole      ";
        result[14][2] = " W/(m.K)       ";
        result[15][2] = " Pa.s          ";
        return result;
    }

    /**
     * Builds a new instance on every call.
     */
    public static absfluid getInstance(String Formula) throws IOException {

        return new LeeKesler(Formula);
    }

    @Override
    public double h_TP(double T, double P) throws GException {
        // The zone is computed before the H2O check, so it runs even for water.
        int zone = zone(T, P);
        if (Formula.equals("H2O"))
            return (st.h(T - 273.15, st.v_tp(T - 273.15, P))) * MolWt - (st.h(Tref - 273.15, st.vsg_t(Tref - 273.15))) * MolWt;
        if ((zone == 1) || (zone == 3) || (zone == 6) || (zone == 2))
            return h_TP_LK_V(T, P);
        else if (zone == 7)
            return h_T_LK_SL(T);
        else if (zone == 5)
            return h_TP_LK_L(T, P);
        else if (zone == 4)
            return h_T_LK_SV(T);
        else
            throw new UnDefinedStituationException();
    }

    @Override
    public double h_TV(double T, double v) throws GException {
        int zone = zonev(T, v);
        if (zone == 1 || zone == 3 || zone == 6 || zone == 2) {
            return h_TV_LK_V(T, v);
        } else if (zone == 7) {
            return h_T_LK_SL(T);
        } else if (zone == 5) {
            return h_TV_LK_L(T, v);
        } else if (zone == 4) {
            return h_T_LK_SV(T);
        } else
            throw new UnDefinedStituationException();
    }

    @Override
    public double T(double h, double P) throws GException {
        if (Formula.equals("H2O")) {
            // Undoes the Tref offset added in h_TP and divides by MolWt before the steam inverse.
            // Adding 273.15 turns the result back into K.
            h = h + (st.h(Tref - 273.15, st.vsg_t(Tref - 273.15))) * MolWt;
            return st.t_ph(P, h / MolWt) + 273.15;
        }
        double hf = h_P_LK_SL(P);
        double hg = h_P_LK_SV(P);
        // At or above saturated-vapour enthalpy, or above Pc, the state is vapour. Between hf and
        // hg it is two-phase, so the temperature is the saturation temperature. Below hf it is
        // liquid.
        if ((h >= hg) || (P > Pc))
            return T_hP_LK_V(pro[3], pro[0]);
        else if ((h == hf) || ((h < hg) && (h > hf)))
            return T_P_LK_SV(P);
        else if (h < hf)
            return T_hP_LK_L(h, P);
        else throw new UnDefinedStituationException();
    }

    @Override
    public double x(double T, double v) throws GException {
        // Returns a coded value: 2 for vapour zones, 0 for saturated liquid and -1 for zone 5.
        // Only zone 4 returns an actual quality.
        int zone = zonev(T, v);
        if ((zone == 1) || (zone == 3) || (zone == 6) || (zone == 2))
            return 2d;
        else if (zone == 7)
            return 0d;
        else if (zone == 5)
            return -1d;
        else if (zone == 4)
            return x_tv(T, v);
        else throw new UnDefinedStituationException();
    }

    @Override
    public double k(double T, double P) throws GException {
        // Zone 4 uses the vapour conductivity, and zones 5 and 7 share the liquid correlation.
        int zone = zone(T, P);
        if ((zone == 1) || (zone == 3) || (zone == 6) || (zone == 2))
            return kv_TP_LK_V(T, P);
        else if (zone == 7)
            return kl_T_LK_L(T);
        else if (zone == 5)
            return kl_T_LK_L(T);
        else if (zone == 4)
            return kv_TP_LK_V(T, P);
        else throw new UnDefinedStituationException();
    }

    @Override
    public double vis(double T, double P) throws GException {
        int zone = zone(T, P);
        if ((zone == 1) || (zone == 3) || (zone == 6) || (zone == 2))
            return vis_T_L_LPV(T);
        else if (zone == 7)
            return vis_T_PS_LTL(T);
        else if (zone == 5)
            return vis_T_PS_LTL(T);
        else if (zone == 4)
            return vis_T_L_LPV(T);
        else throw new UnDefinedStituationException();
    }

    @Override
    public double ro(double T, double P) throws GException {
        // Returns the reciprocal of molar volume, so the density is in kmole/m^3.
        int zone = zone(T, P);
        if ((zone == 1) || (zone == 3) || (zone == 6) || (zone == 2))
            return 1d / V_TP_LK_V(T, P);
        else if (zone == 7)
            return 1d / V_T_LK_SL(T);
        else if (zone == 5)
            return 1d / V_TP_LK_L(T, P);
        else if (zone == 4)
            return 1d / V_T_LK_SV(T);
        else throw new UnDefinedStituationException();
    }

    @Override
    public double cp(double T, double P) throws GException {
        int zone = zone(T, P);
        if ((zone == 1) || (zone == 3) || (zone == 6) || (zone == 2))
            return cp_TP_LK_V(T, P);
        else if (zone == 7)
            return cp_T_LK_SL(T);
        else if (zone == 5)
            return cp_TP_LK_L(T, P);
        else if (zone == 4)
            return cp_T_LK_SV(T);
        else throw new UnDefinedStituationException();
    }

    @Override
    public double sigma(double T, double P) throws GException {
        return STension(T);
    }

}
