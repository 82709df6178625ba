// Fluid properties from the Lee-Kesler correlations: enthalpy, entropy, heat capacities,
// transport property estimates, phase-zone logic and a text summary of the fluid data.
// Water ("H2O") is delegated to the steam tables.
public class LeeKesler extends absfluid {


    public String GasEquation, Formula, Name;
    public int VPEq;
    public double M, MolWt, Tfp, Tb, Tc, Pc, Vc, Zc, Omega, Dipm;
    public double[] CPC = new double[4];
    public double DELHF, DELGF, DELS0;
    public double[] VPC = new double[4];
    public double Tmin, Tmax, LDEN, TDEN;
    double Pref = 1.01325, Tref = 298.2;
    public double N;
    steam st=new steam();



    // Entalpi hesapları

    public double h_P_LK_SV(double p) {
        // Formula must be set before any property call, since every water check calls equals on
        // it. A null Formula throws NullPointerException.
        if (Formula.equals("H2O")) {                                               // water
            // The steam tables give values per unit mass, so the result is scaled by MolWt. It is
            // then offset by the steam enthalpy at Tref on the saturated-vapour line.
            return MolWt*st.h(st.Ts(p),st.vsg_t(st.Ts(p)))-st.h(Tref,st.vsg_t(Tref));
        } else {
            double t = T_P_LK_SV( p);
            return h_TP_LK_V( t, P_T_LK_SV(t));
        }
        
    }
    public double h_T_LK_SL(double t) {
        if (Formula.equals("H2O")) {                                                                        // water
           return MolWt*st.h( t-273.15,st.vsl_t(t-273.15))-st.h(Tref,st.vsg_t(Tref));
        } else {
            if (t >= Tc) System.out.println("Hata T de?eri Tc de?erinin üzerinde");
            // Saturated liquid enthalpy is the saturated vapour enthalpy at the same t minus the
            // enthalpy of vaporization. At or above Tc the method only prints a message and still
            // returns a value.
            return h_TP_LK_V(t, P_T_LK_SV(t) )-dH_T_LK_SVL(t);
        }
    }
    public double h_P_LK_SL(double p) {
        if(Formula.equals("H2O")){
             return MolWt*st.h(st.Ts(p),st.vsl_t(st.Ts(p)))-st.h(Tref,st.vsg_t(Tref));
        }else{
            double t=T_P_LK_SV(p);
            return h_TP_LK_V(t,P_T_LK_SV(t))-dH_T_LK_SVL(t);
        }  
    }
    public double h_TP_LK_L(double t, double p) {
        if (Formula.equals("H2O")) {
            return MolWt*st.h( t-273.15,st.v_tp(t-273.15,p))-st.h(Tref,st.vsg_t(Tref)); // su buharı için entalpi
        } else {
            double hrefconst;
            // The reference constant uses the liquid departure when the reference state (Tref,
            // Pref) lies in the liquid zone (5), and the vapour departure otherwise.
            if(zone(Tref,Pref)==5){
              hrefconst=dh_TP_LK_L(Tref,Pref);
            }else{
              hrefconst=dh_TP_LK_V(Tref,Pref);
            }
            return h_T_IG_V(t)-dh_TP_LK_L(t,p)+hrefconst;
        }

    }

    public double h_TV_LK_L(double t, double v) {
        if (Formula.equals("H2O")) {
              return MolWt*st.h( t-273.15,v/MolWt)-st.h(Tref,st.vsg_t(Tref)); // su buharı için entalpi
        } else {
            return h_TP_LK_L(t, P_TV_LK_L(t,v));
        }
    }

    public double h_VP_LK_L(double v, double p) {
        if (Formula.equals("H2O")) {
              return MolWt*st.h( st.t_pv(p,v/MolWt),p)-st.h(Tref,st.vsg_t(Tref)); // su buharı için entalpi
        } else {
            return h_TP_LK_L(T_VP_LK_L(v, p), p);
        }
    }

    //entropi fonksiyonları



    public double s_TP_LK_V(double t, double p){
        return s_TP_IG_V( t, p)-ds_TP_LK_V(t, p);
    }
    public double s_TV_LK_V(double t, double v) {
        return s_TP_LK_V(t, P_TV_LK_V(t, v));
    }



    public double s_VP_LK_V(double v, double p) {
        return s_TP_LK_V(T_VP_LK_V(v, p), p);
    }

    public double s_TP_LK_L(double t, double p){
        return s_TP_IG_V( t, p)-ds_TP_LK_L(t, p);
    }

    public double s_TV_LK_L(double t, double v) {
        return s_TP_LK_L(t, P_TV_LK_L(t, v));
    }

    public double s_VP_LK_L(double v, double p) {
        return s_TP_LK_L(T_VP_LK_L(v, p), p);
    }

    public double s_T_K_SV(double t) {
        return s_TP_LK_V(t, P_T_LK_SV(t) );
    }
    public double s_T_K_SL(double t) {
        return s_T_K_SV(t)-dS_T_K_SVL(t);
    }

    public double s_P_K_SV(double p) {
        return s_TP_LK_V(T_P_LK_SV(p), p);
    }

    public double s_P_K_SL(double p) {
        double t=T_P_LK_SV(p);
        return s_T_K_SV(t)-dS_T_K_SVL(t);
    }

    // proses mühendisliği

    public double ht_T_LK_V(double t) {
        double href1, href2;
        href1 = h_TP_LK_V( t, Pref);
        href2 = h_TP_LK_V( 298.2, Pref);
        // The formation enthalpy at 298.2 K is shifted by the sensible change from 298.2 K to t at
        // Pref.
        return DELHF + href1 - href2;
    }
    public double m0_T_LK_V(double t) {
        double href1, href2, sref1, sref2;
        double pUnused=1.1013;
        href1 = h_TP_LK_V( t, Pref);
        href2 = h_TP_LK_V( 298.2, Pref);
        sref1 = s_TP_LK_V( t, Pref);
        sref2 = DELS0;
        // Gibbs energy is DELGF plus the enthalpy change minus the change in T·s. The entropy at
        // 298.2 K is taken as DELS0, not recomputed.
        return DELGF + href1 - href2 - (t * sref1 - 298.2 * sref2);
    }

    //proses mühendisliğin sonu!

    public double u_TP_LK_V(double t, double p) {
        // The factor 100 converts p·V to enthalpy units. With p in bar, as Pref = 1.01325
        // suggests, 1 bar·m3 equals 100 kJ.
        return h_TP_LK_V(t, p) - p * V_TP_LK_V(t, p) * 100;
    }
    public double u_TP_LK_L(double t, double p) {
        return h_TP_LK_L(t, p) - p * V_TP_LK_L(t, p) * 100;
    }

    // heat capacities by five-point central differences in temperature
    public double cp_TP_LK_V(double t, double p) {
        double result;
        double dt = 0.001;
        double builtin;
        builtin = 1 / dt;
        // This is a five-point central difference, f' ≈ (-f(t+2h) + 8f(t+h) - 8f(t-h) + f(t-2h)) /
        // (12h). Here h = 0.001 K, so builtin = 1000. Every point is evaluated at the same p, over
        // t-0.002 to t+0.002.
        result = (-h_TP_LK_V(t + 2 * dt, p) + 8 * h_TP_LK_V(t + dt, p) - 8 * h_TP_LK_V(t - dt, p) + h_TP_LK_V(t - 2 * dt, p)) / 12 * builtin;
        return result;
    }

    public double cp_TP_LK_L(double t, double p) {
        double result;
        double dt = 0.001;
        double builtin;
        builtin = 1 / dt;
        result = (-h_TP_LK_L(t + 2 * dt, p) + 8 * h_TP_LK_L(t + dt, p) - 8 * h_TP_LK_L(t - dt, p) + h_TP_LK_L(t - 2 * dt, p)) / 12 * builtin;
        return result;
    }

    public double cp_T_LK_SL(double t) {
        return cp_TP_LK_L(t,P_T_LK_SV(t));
    }

    public double cp_T_LK_SV(double t) {
        return cp_TP_LK_V(t,P_T_LK_SV(t));
    }

    public double cv_TP_LK_V(double t, double p) {
        double result;
        double dt = 0.001;
        double builtin;
        builtin = 1 / dt;
        result = (-u_TP_LK_V(t + 2 * dt, p) + 8 * u_TP_LK_V(t + dt, p) - 8 * u_TP_LK_V(t - dt, p) + u_TP_LK_V(t - 2 * dt, p)) / 12 * builtin;
        return result;
    }
    public double cv_TP_LK_L(double t, double p) {
        double result;
        double dt = 0.001;
        double builtin;
        builtin = 1 / dt;
        result = (-u_TP_LK_L(t + 2 * dt, p) + 8 * u_TP_LK_L(t + dt, p) - 8 * u_TP_LK_L(t - dt, p) + u_TP_LK_L(t - 2 * dt, p)) / 12 * builtin;
        return result;
    }

    public double kv_TP_LK_V(double t, double p) {
        if (Formula.equals("H2O")) {
            return 0.001 * st.cond_stv(t-273.15);
        } else {
            double F, q;
            // F is cv/R less 1.5, the translational 3/2 R share. A monatomic ideal gas gives F =
            // 0.
            F = cv_TP_LK_V(t, p) / 8.314 - 1.5;
            q = 0.7862 - 0.7109 * Omega + 1.3168 * Omega * Omega;
            // The result scales with lpgasvis_T and with 1000/MolWt. So a change in the viscosity
            // estimate passes straight into this conductivity.
            return 3.75 * (1 + F * ((0.215 + 0.28288 * F - 1.061 * q + 0.26665 * (2 + 10.5 * (t / Tc) * (t / Tc))) / (0.6366 + q * (2 + 10.5 * (t / Tc) * (t / Tc)) + 1.061 * F * q))) * 0.0000001 * lpgasvis_T(t) * 8.314 / MolWt * 1000;
        }
    }

    public double kl_T_LK_L(double t) {
        if (Formula.equals("H2O")) {
            return 0.001 * st.cond_stl( t-273.15);
        } else {
            if (t < Tc) {
                // NaN is returned at or above Tc, and for fluids with Tb below 273.15 K. Callers
                // must check for NaN.
                if (Tb < 273.15) return Double.NaN;
                else {
                    // At t = Tb both bracketed terms are equal, so k = 1.11/sqrt(MolWt). For
                    // example, MolWt 100 gives 0.111.
                    return 1.11 / Math.pow(MolWt, 0.5) * (3 + 20 * Math.pow(1 - t / Tc, 0.6666666666666666)) / (3 + 20 * Math.pow(1 - Tb / Tc, 0.6666666666666666));
                }
            } else return Double.NaN;
        }
    }

    public double lpgasvis_T(double t) {
        double F;
        double r = 1.2593;
        // F is a reduced dipole moment. A nonpolar fluid (Dipm 0) gives F = 0, leaving the factor
        // 1 - 0.2756·Omega.
        F = 131.3 * Dipm / Math.pow(Vc * Tc, 0.5);
        // r rescales the reduced temperature before the three-term fit in t/Tc.
        return 40.785 * (1 - 0.2756 * Omega + 0.059035 * F * F * F * F) * Math.pow(M * t, 0.5) / (Math.pow(Vc, 0.6666666666666666) * (1.16145 * Math.pow(r * t / Tc, -0.14874) + 0.52487 * Math.exp(-0.7732 * r * t / Tc) + 2.16178 * Math.exp(-2.43787 * r * t / Tc)));
    }

    public double vis_T_L_LPV(double t) {
        if (Formula.equals("H2O")) {
            return 0.000001 * st.vis_stv(t-273.15);
        } else {
            double Tr, e, dipr, fi, vor;
            Tr = t / Tc;
            vor = 1e6;
            e = 0.176 * Math.pow(Tc / MolWt / MolWt / MolWt / Pc / Pc / Pc / Pc, 0.16666666666666666);
            dipr = 52.46 * Dipm * Dipm * Pc / Tc / Tc;
            // fi is chosen by reduced dipole band, and a negative dipr falls back to 1. If Zc
            // exceeds 0.292, Math.pow of a negative base with exponent 1.72 returns NaN.
            if (dipr >= 0 && dipr < 0.022) fi = 1;
            else if (dipr >= 0.022 && dipr < 0.075) fi = 1 + 30.55 * Math.pow(0.292 - Zc, 1.72);
            else if (dipr >= 0.075) fi = 1 + 30.55 * Math.pow(0.292 - Zc, 1.72) * Math.abs(0.96 + 0.1 * (t / Tc - 0.7));
            else fi = 1;
            // quantum gas correction
            double fiq = 1;
            // The quantum correction applies only to He, H2 and D2; all other fluids keep fiq = 1.
            // signum(Tr - 12) flips the sign of the term about Tr = 12, where the term is zero.
            if (Formula.equals("He")) fiq = 1.22 * Math.pow(1.38, 0.15) * (1 + 0.00385 * Math.pow((Tr - 12) * (Tr - 12), 1 / MolWt) * Math.signum(Tr - 12));
            else if (Formula.equals("H2")) fiq = 1.22 * Math.pow(0.76, 0.15) * (1 + 0.00385 * Math.pow((Tr - 12) * (Tr - 12), 1 / MolWt) * Math.signum(Tr - 12));
            else if (Formula.equals("D2")) fiq = 1.22 * Math.pow(0.52, 0.15) * (1 + 0.00385 * Math.pow((Tr - 12) * (Tr - 12), 1 / MolWt) * Math.signum(Tr - 12));
            return (0.807 * Math.pow(Tr, 0.618) - 0.357 * Math.exp(-0.449 * Tr) + 0.340 * Math.exp(-4.058 * Tr) + 0.018) * fi * fiq / e / 10 / vor;
        }
    }

    public double vis_T_PS_LTL(double t) {
        if (Formula.equals("H2O")) {
            return 0.000001*st.vis_stl(t-273.15);
        } else {
            double r1 = 0.2;
            double temp1, temp2, temp3, temp4;
            temp1 = V_TP_LK_L(r1 * Tc, 1.01325) * 1000;
            temp2 = 0.33593 - 0.33953 * r1 + 1.51941 * r1 * r1 - 2.02512 * r1 * r1 * r1 + 1.11422 * r1 * r1 * r1 * r1;
            temp3 = 0.29607 - 0.09045 *  r1 - 0.04842 *  r1 *  r1;
            temp2 = 0.33593 - 0.33953 * t / Tc + 1.51941 * t / Tc * t / Tc - 2.02512 * t / Tc * t / Tc * t / Tc + 1.11422 * t / Tc * t / Tc * t / Tc * t / Tc;
            temp3 = 0.29607 - 0.09045 * t / Tc - 0.04842 * t / Tc * t / Tc;
            temp3 = V_TP_LK_L(t, 1.01325) * 1000;
            temp4 = V_TP_LK_L(Tfp, 1.01325) * 1000;
            temp2=0.0085 * Omega * Tc - 2.02 + temp4 / (0.342 * Tfp / Tc + 0.894);
            temp1 = -1.12 + Vc / (12.94 + 0.10 * MolWt - 0.23 * Pc + 0.0424 * Tfp - 11.58 * Tfp / Tc);

            return temp2 / (temp1 * (temp3 - temp2)) * 0.001;
        }
    }

    /**
     * Vapour quality is found by the lever rule in zone 4, and fixed at 1 or 0 elsewhere. For
     * example, vsl 0.1, vsg 1.1 and v 0.6 give 0.5. An unmatched zone (0) gives 0.
     */
    public double x_tv(double t, double v) {
        double q;
        q = 0;
        double z= zonev(t,v);
        double vsl=V_T_BE_SL(t);
        double vsg=V_T_LK_SV(t);
        
        if (z == 4) {
            q = (v- vsl) / (vsg - vsl);
        } else if (z == 1) {
            q = 1;
        } else if (z == 2) {
            q = 1;
        } else if (z == 3) {
            q = 1;
        } else if (z == 5) {
            q = 0;
        } else if (z == 6) {
            q = 1;
        } else if (z == 7) {
            q = 0;
        }
        return q;
    }



    /**
     * Zone codes are 1 supercritical, 2 critical point, 3 superheated vapour, 4 mixture, 5 liquid,
     * 6 saturated vapour and 7 saturated liquid. 0 means no branch matched, as with NaN input.
     */
    public int zone(double t, double p) {
        int givensign = 0;
        double ps;
        // The saturation temperature is evaluated only up to Pc; above it Tc stands in. Because p
        // >= Pc is tested first, a point at exactly (Tc, Pc) returns 1.
        if(p<=Pc)ps=T_P_LK_SV(p); else ps=Tc;
        if (p >= Pc) {
            givensign = 1;
        } else if (t > Tc) {
            givensign = 1;
        } else if (t == Tc) {
            givensign = 2;
        } else if (Tc > t && t > ps) {
            givensign = 3;
        } else if (t == ps && V_TP_LK_V( t,p) == V_T_LK_SV( ps)) {
            givensign = 6;
        } else if (t == ps && V_TP_LK_L( t,p) == V_T_LK_SL( ps)) {
            givensign = 7;
        } else if (t == ps) {
            givensign = 4;
        } else if (t < ps) {
            givensign = 5;
        }
        return givensign;
    }
    
    /**
     * This takes the same codes as zone, decided from volume at t. Both saturation volumes are
     * computed even when t >= Tc.
     */
    public int zonev(double t,double v) {
        int givensign = 0;
        double vsl,vsv;        
        vsl=V_T_LK_SL( t);
        vsv=V_T_LK_SV( t);
        if (t >= Tc) {
            givensign = 1;
        } else if (t == Tc) {
            givensign = 2;
        } else if (Tc > t && v > vsv) {
            givensign = 3;
        } else if (v == vsv) {
            givensign = 6;
        } else if (v == vsl) {
            givensign = 7;
        } else if (v > vsl && v < vsv) {
            givensign = 4;
        } else if (v < vsl) {
            givensign = 5;
        }
        return givensign;
    }
    
    /**
     * This takes the same codes as zone, decided from volume at pressure p.
     */
    public int zonep(double v, double p) {
        int givensign = 0;
        double vsl, vsv;
        vsl = V_P_LK_SL(p);
        vsv = V_P_LK_SV(p);
        if (p >= Pc) {
            givensign = 1;
        } else if (p == Pc) {
            givensign = 2;
        } else if (Pc > p && v > vsv) {
            givensign = 3;
        } else if (v == vsv) {
            givensign = 6;
        } else if (v == vsl) {
            givensign = 7;
        } else if (v > vsl && v < vsv) {
            givensign = 4;
        } else if (v < vsl) {
            givensign = 5;
        }
        return givensign;
    }
     
     
     
    String zoneName(double t, double p) {
        String s = "";
        int d = zone(t, p);
        
        if (d == 1) {
            s = "supercritical fluid";
        } else if (d == 2) {
            s = "critical point";
        } else if (d == 3) {
            s = "superheated vapour";
        } else if (d == 6) {
            s = "saturated vapour";
        } else if (d == 7) {
            s = "saturated liquid";
        } else if (d == 4) {
            s = "saturated mixture";
        } else if (d == 5) {
            s = "liquid";
        }
        return s;
    }
    
    /**
     * An unknown code gives an empty string.
     */
    String zoneName(int d) {
        String s = "";       
        
        if (d == 1) {
            s = "supercritical fluid";
        } else if (d == 2) {
            s = "critical point";
        } else if (d == 3) {
            s = "superheated vapour";
        } else if (d == 6) {
            s = "saturated vapour";
        } else if (d == 7) {
            s = "saturated liquid";
        } else if (d == 4) {
            s = "saturated mixture";
        } else if (d == 5) {
            s = "liquid";
        }
        return s;
    }
    
    

    /**
     * This uses the same ordering as zone, but tests t >= Tc first rather than p >= Pc.
     */
    String toString(double t, double p) {
        String s = "";
        double temp;
        temp = T_P_SV( p);
        if (t >= Tc) {
            s = "supercritical fluid";
        } else if (t == Tc) {
            s = "critical point";
        } else if (Tc > t && t > temp) {
            s = "superheated vapour";
        } else if (t == temp && V_TP_LK_V( t, p) == V_T_LK_SV( temp)) {
            s = "saturated vapour";
        } else if (t == temp && V_TP_LK_L( t, p) == V_T_LK_SL( temp)) {
            s = "saturated liquid";
        } else if (t == temp) {
            s = "saturated mixture";
        } else if (t < temp) {
            s = "liquid";
        }
        return s;

    }

    String properties() {
        String s = "";
        s += "isim   = " + GasEquation + "\n";
        s += "isim   = " + Name + "\n";
        s += "formul = " + Formula + "\n";
        // This calls the no-argument toString(), not the (t, p) overload.
        s += "formul(atom sinifi) = " + toString() + "\n";
        s += "N = " + N + " M = " + M + "\n";
        s += "MolWt  = " + MolWt + "\n";
        s += "M      = " + M + "\n";
        s += "Tfp    = " + Tfp + "\n";
        s += "Tb     = " + Tb + "\n";
        s += "Tc     = " + Tc + "\n";
        s += "Pc     = " + Pc + "\n";
        s += "Vc     = " + Vc + "\n";
        s += "Zc     = " + Zc + "\n";
        s += "Omega  = " + Omega + "\n";
        s += "Dipm   = " + Dipm + "\n";
        s += "CPVAPA = " + CPC[0] + "\n";
        s += "CPVAPB = " + CPC[1] + "\n";
        s += "CPVAPC = " + CPC[2] + "\n";
        s += "CPVAPD = " + CPC[3] + "\n";
        s += "DELHF  = " + DELHF + "\n";
        s += "DELGF  = " + DELGF + "\n";
        s += "DELS0  = " + DELS0 + "\n";
        s += "VPEq   = " + VPEq + "\n";
        s += "VPA    = " + VPC[0] + "\n";
        s += "VPB    = " + VPC[1] + "\n";
        s += "VPC    = " + VPC[2] + "\n";
        s += "VPD    = " + VPC[3] + "\n";
        s += "Tmin   = " + Tmin + "\n";
        s += "Tmax   = " + Tmax + "\n";
        s += "LDEN   = " + LDEN + "\n";
        s += "TDEN   = " + TDEN + "\n";
        return s;
    }
}
