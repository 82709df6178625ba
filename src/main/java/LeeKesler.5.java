/* ************************************************************************************
 *
 * LeeKesler class - Generalised thermodynamic properties
 *
 * ************************************************************************************
 */
public class LeeKesler extends absfluid {
  public String Formula;
  public String Name;
  public double M;
  public double Tb;
  public double Tc;
  public double Pc;
  public double Omega;
  public double[] CPC = new double[4];
  public double DELHF; //enthalpy of formation
  public double DELS0; //entropy of formation
  // Physical constants
  //************************************************************************************
  public double R = 8314.5;
  /**
   * Lower limit of the ideal-gas enthalpy and entropy integrals.
   */
  double Tref = 298.2;
  //************************************************************************************
  Gas1 id_gas;
  boolean better_Cp = false;

  //***************************************************************************************************
  //    Lee/Kesler corresponding states model
  //***************************************************************************************************
  public double T_P_LK_SV(double p) {
    double y = Tb / Tc;
    double y2 = y * y * y * y * y * y;
    // k4 is solved so that f1 + k4*f2 = -ln(Pc) at Tr = Tb/Tc, which makes the curve pass through
    // p = 1 (in Pc's units) at T = Tb.
    double k4 = (-Math.log(Pc) - 5.92714 + 6.09648 / y + 1.28862 * Math.log(y) - 0.169347 * y2)
            / (15.2518 - 15.6875 / y - 13.4721 * Math.log(y) + 0.43577 * y2);
    // The starting guess comes from the GT correlation. The loop stops when the residual is below
    // 1e-15 or after 500 steps; in either case the last iterate is returned without any signal.
    double T2 = T_P_GT_SV(p) / Tc;
    double P2 = p / Pc;
    int maxitT = 500;
    double errT = 1.0e-15;
    int i = 0;
    // Newton iteration on the reduced temperature
    while (i++ < maxitT) {
      double T6 = T2 * T2 * T2 * T2 * T2 * T2;
      double f1 = 5.92714 - 6.09648 / T2 - 1.28862 * Math.log(T2) + 0.169347 * T6;
      double f2 = 15.2518 - 15.6875 / T2 - 13.4721 * Math.log(T2) + 0.43577 * T6;
      double df1 = 6.09648 / (T2 * T2) - 1.28862 / T2 - 1.1016082 * T6 / T2;
      // Derivative of f2 in Tr, with 6*0.43577 = 2.61462.
      double df2 = 15.6875 / (T2 * T2) - 13.4721 / T2 + 2.61462 * T6 / T2;
      double Beta = f1 + k4 * f2 - Math.log(P2);
      T2 -= Beta / (df1 + k4 * df2);
      // The residual is tested after the update, so the returned T2 has one Newton step beyond the
      // converged residual.
      if (Math.abs(Beta) < errT) {
        break;
      }
    }
    return T2 * Tc;
  }

  //****************************************************************************************************
  // Vapour pressure from tabulated reference-fluid coefficients, interpolated in Omega
  //****************************************************************************************************
  public double P_T_WE_SV(double t) {
    // Returns 0.0 at or above Tc. It also returns 0.0 when Omega is not strictly between two table
    // rows, i.e. Omega <= 0.153, Omega >= 0.415, or Omega exactly 0.212 or 0.398.
    if (t < Tc) {
      //Parameters
      double[][] U = {
        {369.85, 42.4535, 0.153, -6.72219, 1.33236, -2.13868, -1.38551},
        {562.16, 48.9794, 0.212, -6.98273, 1.33213, -2.62863, -3.33399},
        {568.81, 24.8617, 0.398, -7.91211, 1.38007, -3.80435, -4.50132},
        {566.52, 31.2481, 0.415, -8.05688, 1.46673, -3.82439, -2.78724}
      };
      double Pr = 0.0;
      double Beta = 1.0 - t / Tc;
      // Despite the names, Bt2 is Beta^3 and Bt4 is Beta^6, so the terms use exponents 1, 1.5, 3
      // and 6.
      double Bt2 = Beta * Beta * Beta, Bt4 = Bt2 * Bt2;
      for (int i = 0; i < 3; i++) {
        if ((Omega > U[i][2]) && (Omega < U[i + 1][2])) {
          double rp1 = (U[i][3] * Beta + U[i][4] * Math.pow(Beta, 1.5) + U[i][5] * Bt2 + U[i][6] * Bt4)
                  / (1.0 - Beta);
          double rp2 = (U[i + 1][3] * Beta + U[i + 1][4] * Math.pow(Beta, 1.5) + U[i + 1][5] * Bt2
                  + U[i + 1][6] * Bt4) / (1.0 - Beta);
          // Linear interpolation in Omega between two reference rows. For example, Omega = 0.3
          // between 0.212 and 0.398 gives a weight of 0.088/0.186 = 0.473.
          double Rp = rp1 + (rp2 - rp1) * ((Omega - U[i][2]) / (U[i + 1][2] - U[i][2]));
          Pr = Pc * Math.exp(Rp);
          break;
        }
      }
      return Pr;
    }
    return 0.0;
  }

  public double T_P_WE_SV(double p) {
    if (p < Pc) {
      //Parameters
      double[][] U = {
        {369.85, 42.4535, 0.153, -6.72219, 1.33236, -2.13868, -1.38551},
        {562.16, 48.9794, 0.212, -6.98273, 1.33213, -2.62863, -3.33399},
        {568.81, 24.8617, 0.398, -7.91211, 1.38007, -3.80435, -4.50132},
        {566.52, 31.2481, 0.415, -8.05688, 1.46673, -3.82439, -2.78724}
      };
      // The starting Beta comes from T_P_SV. The step counter j is shared across table rows, but
      // at most one row matches.
      double Beta = 1.0 - T_P_SV(p) / Tc;
      double P2 = p / Pc;
      // Newton iteration on Beta = 1 - T/Tc
      int maxits = 200;
      double error = 1.0e-20;
      int j = 0;
      for (int i = 0; i < 3; i++) {
        if ((Omega > U[i][2]) && (Omega < U[i + 1][2])) {
          double Z1;
          do {
            if (j++ >= maxits) {
              break;
            }
            double B2 = Beta * Beta;
            double B3 = Beta * Beta * Beta;
            double B5 = B3 * B2;
            double B6 = B3 * B3;
            double f1 = (U[i][3] * Beta + U[i][4] * Math.pow(Beta, 1.5) + U[i][5] * B3 + U[i][6] * B6)
                    / (1.0 - Beta);
            double f2 = (U[i + 1][3] * Beta + U[i + 1][4] * Math.pow(Beta, 1.5) + U[i + 1][5] * B3
                    + U[i + 1][6] * B6) / (1.0 - Beta);
            // The derivative of g/(1 - Beta) is g'/(1 - Beta) + g/(1 - Beta)^2, and the second
            // term equals f1/(1 - Beta).
            double df1 = (U[i][3] + 1.5 * U[i][4] * Math.pow(Beta, 0.5) + 3.0 * U[i][5] * B2
                    + 6.0 * U[i][6] * B5) / (1.0 - Beta) + f1 / (1.0 - Beta);
            double df2 = (U[i + 1][3] + 1.5 * U[i + 1][4] * Math.pow(Beta, 0.5) + 3.0 * U[i + 1][5] * B2
                    + 6.0 * U[i + 1][6] * B5) / (1.0 - Beta) + f2 / (1.0 - Beta);
            double Fom = (Omega - U[i][2]) / (U[i + 1][2] - U[i][2]);
            Z1 = f1 + (f2 - f1) * Fom - Math.log(P2);
            Beta -= Z1 / (df1 + (df2 - df1) * Fom);
          } while (!(Math.abs(Z1) < error));
        }
      }
      // If no table row brackets Omega, Beta keeps its starting value and the result equals
      // T_P_SV(p).
      return Tc * (1.0 - Beta);
    }
    return 0.0;
  }

  public double P_T_GT_SV(double t) {
    if (t < Tc) {
      double y = Tb / Tc;
      double Tr = t / Tc;
      // y2 = (Tb/Tc)*ln(Pc)/(1 - Tb/Tc) makes P_T_CE_SV return exactly 1 at t = Tb. For example,
      // Tb/Tc = 0.7 and Pc = 50 give y2 = 0.7*3.912/0.3 = 9.13.
      double y2 = y * Math.log(Pc) / (1.0 - y);
      double Fh = 0.0;
      double F1 = y * y * y * y * y * y * y;
      if ("H2O".equals(Formula) && "Water".equals(Name)) {
        Fh = 0.19904;
      }
      if ("H2".equals(Formula) && "Hydrogen".equals(Name)) {
        Fh = 0.41815;
      }
      if ("Ne".equals(Formula)) {
        Fh = 0.02319;
      }
      double F2 = 0.78425 * Math.exp(0.089315 * y2) - 8.5217 / Math.exp(0.74826 * y2);
      double F3 = -4.267 - 221.79 / (Math.pow(y2, 2.5) * Math.exp(0.0384 * Math.pow(y2, 2.5)))
              + 3.8126 / Math.exp(2272.44 / (y2 * y2 * y2)) + Fh;
      double F4 = (1.0 - 1.0 / y) / (F1 - 1.0);
      double F5 = (1.0 - 1.0 / Math.pow(y, F2)) / (F1 - 1.0);
      double F6 = F4 * y2 + F5 * F3;
      //Hydrogen
      if ("H2".equals(Formula) && "Hydrogen".equals(Name)) {
        F2 = 0.0052 * Math.pow(M, 0.29) * Math.pow(Tc, 0.72);
        F6 = 2.464 / M * Math.exp(9.8e-06 * M * Tc);
        F3 = F6 / F5 - F4 * y2 / F5;
      }
      return Pc * Math.exp(F3 * (1.0 / Math.pow(Tr, F2) - 1.0) + F6 * (Tr * Tr * Tr * Tr * Tr * Tr * Tr - 1.0));
    }
    return 0.0;
  }

  public double T_P_GT_SV(double p) {
    if (p > Pc) {
      return 0.0;
    }
    double y = Tb / Tc;
    double y2 = y * Math.log(Pc) / (1.0 - y);
    double Fh = 0.0;
    double F1 = y * y * y * y * y * y * y;
    if ("H2O".equals(Formula) && "Water".equals(Name)) {
      Fh = 0.19904;
    }
    if ("H2".equals(Formula) && "Hydrogen".equals(Name)) {
      Fh = 0.41815;
    }
    if ("Ne".equals(Formula)) {
      Fh = 0.02319;
    }
    double F2 = 0.78425 * Math.exp(0.089315 * y2) - 8.5217 / Math.exp(0.74826 * y2);
    double F3 = -4.267 - 221.79 / (Math.pow(y2, 2.5) * Math.exp(0.0384 * Math.pow(y2, 2.5)))
            + 3.8126 / Math.exp(2272.44 / (y2 * y2 * y2)) + Fh;
    double F4 = (1.0 - 1.0 / y) / (F1 - 1.0);
    double F5 = (1.0 - 1.0 / Math.pow(y, F2)) / (F1 - 1.0);
    double F6 = F4 * y2 + F5 * F3;
    //Hydrogen
    if ("H2".equals(Formula) && "Hydrogen".equals(Name)) {
      F2 = 0.0052 * Math.pow(M, 0.29) * Math.pow(Tc, 0.72);
      F6 = 2.464 / M * Math.exp(9.8e-06 * M * Tc);
      F3 = F6 / F5 - F4 * y2 / F5;
    }
    // Starts from the inverse of P_T_CE_SV. Here df1 is the residual ln-pressure equation and df2
    // is its derivative in Tr.
    double T2 = T_P_CE_SV(p) / Tc;
    double P2 = p / Pc;
    int maxitT = 500;
    double errT = 1.0e-15;
    int i = 0;
    // Newton iteration on the reduced temperature
    while (i++ < maxitT) {
      double df1 = -Math.log(P2) + F3 * (1.0 / Math.pow(T2, F2) - 1.0)
              + F6 * (T2 * T2 * T2 * T2 * T2 * T2 * T2 - 1.0);
      double df2 = F3 * (-F2 / Math.pow(T2, F2 + 1.0) - 1.0) + 7.0 * F6 * T2 * T2 * T2 * T2 * T2 * T2;
      T2 -= df1 / df2;
      if (Math.abs(df1) < errT) {
        break;
      }
    }
    return T2 * Tc;
  }

  public double P_T_CE_SV(double t) {
    if (t > Tc) {
      return 0.0;
    }
    double y = Tb / Tc;
    double y2 = y * Math.log(Pc) / (1.0 - y);
    double Tr = t / Tc;
    return Pc * Math.exp(y2 * (1.0 - 1.0 / Tr));
  }

  public double T_P_CE_SV(double p) {
    if (p > Pc) {
      return 0.0;
    }
    double y = Tb / Tc;
    double y2 = y * Math.log(Pc) / (1.0 - y);
    double P2 = p / Pc;
    // This is the inverse of P_T_CE_SV, from ln(p/Pc) = y2*(1 - 1/Tr). At p = Pc it returns Tc.
    return Tc / (1.0 - 1.0 / y2 * Math.log(P2));
  }

  public double dH_T_TS_SVL(double t) {
    if (t > Tc) {
      return 0.0;
    }
    double y2 = 1.0 - t / Tc;
    double ho = 6.537 * Math.pow(y2, 1.0 / 3.0) - 2.467 * Math.pow(y2, 5.0 / 6.0)
            - 77.521 * Math.pow(y2, 1.208) + 59.634 * y2 + 36.009 * y2 * y2 - 14.606 * y2 * y2 * y2;
    double hd = -0.133 * Math.pow(y2, 1.0 / 3.0) - 28.215 * Math.pow(y2, 5.0 / 6.0)
            - 82.958 * Math.pow(y2, 1.208) + 99.0 * y2 + 19.105 * y2 * y2 - 2.796 * y2 * y2 * y2;
    // R is per kmol, so the factor 0.001 turns R*Tc into kJ/kmol.
    return (ho + 4.0 * (Omega - 0.21) * hd) * R * Tc * 0.001;
  }

  public double dH_P_TS_SVL(double p) {
    if (p < Pc) {
      return dH_T_TS_SVL(T_P_GT_SV(p));
    }
    return 0.0;
  }

  public double dH_P_VE_SVL(double p) {
    if (p < Pc) {
      return dH_T_VE_SVL(T_P_GT_SV(p));
    }
    return 0.0;
  }

  public double dH_P_LK_SVL(double p) {
    if (p < Pc) {
      return dH_T_LK_SVL(T_P_GT_SV(p));
    }
    return 0.0;
  }

  public double dH_P_WE_SVL(double p) {
    if (p < Pc) {
      return dH_T_WE_SVL(T_P_GT_SV(p));
    }
    return 0.0;
  }

  public double dH_T_LK_SVL(double t) {
    // Case-sensitive match on lowercase "water", unlike the "Water" checks elsewhere. A null Name
    // throws here, whereas the constant-first equals calls tolerate null.
    if (Name.equals("water")) {
      return dH_T_VE_SVL(t);
    }
    if (t > Tc) {
      return 0.0;
    }
    double y = t / Tc;
    // The bracket is Tr^2 times the Tr-derivative of -(f1 + Omega*f2) from T_P_LK_SV. For example,
    // 6*0.169347 = 1.016 gives the Tr^7 coefficient.
    return (6.09648 - 1.28862 * y + 1.016 * y * y * y * y * y * y * y
            + Omega * (15.6875 - 13.4721 * y + 2.615 * y * y * y * y * y * y * y))
            * (R * Tc * dZ_TP_LK_VL(t, P_T_SV(t)) * 0.001);
  }

  public double dH_T_GT_SVL(double t) {
    if (t > Tc) {
      return 0.0;
    }
    double y = Tb / Tc;
    double Tr = t / Tc;
    double y2 = y * Math.log(Pc) / (1.0 - y);
    double Fh = 0.0;
    double F1 = y * y * y * y * y * y * y;
    if ("H2O".equals(Formula) && "Water".equals(Name)) {
      Fh = 0.19904;
    }
    if ("H2".equals(Formula) && "Hydrogen".equals(Name)) {
      Fh = 0.41815;
    }
    if ("Ne".equals(Formula)) {
      Fh = 0.02319;
    }
    double F2 = 0.78425 * Math.exp(0.089315 * y2) - 8.5217 / Math.exp(0.74826 * y2);
    double F3 = -4.267 - 221.79 / (Math.pow(y2, 2.5) * Math.exp(0.0384 * Math.pow(y2, 2.5)))
            + 3.8126 / Math.exp(2272.44 / (y2 * y2 * y2)) + Fh;
    double F4 = (1.0 - 1.0 / y) / (F1 - 1.0);
    double F5 = (1.0 - 1.0 / Math.pow(y, F2)) / (F1 - 1.0);
    double F6 = F4 * y2 + F5 * F3;
    //Hydrogen
    if ("H2".equals(Formula) && "Hydrogen".equals(Name)) {
      F2 = 0.0052 * Math.pow(M, 0.29) * Math.pow(Tc, 0.72);
      F6 = 2.464 / M * Math.exp(9.8e-06 * M * Tc);
      F3 = F6 / F5 - F4 * y2 / F5;
    }
    return (7.0 * F6 * Tr * Tr * Tr * Tr * Tr * Tr - F3 * F2 / Math.pow(Tr, F2 - 1.0))
            * (R * Tc * dZ_TP_LK_VL(t, P_T_SV(t)) * 0.001);
  }

  public double dH_P_GT_SVL(double p) {
    if (p < Pc) {
      return dH_T_GT_SVL(T_P_GT_SV(p));
    }
    return 0.0;
  }

  public double dH_T_WE_SVL(double t) {
    double[][] U = {
      {369.85, 42.4535, 0.153, -6.72219, 1.33236, -2.13868, -1.38551},
      {562.16, 48.9794, 0.212, -6.98273, 1.33213, -2.62863, -3.33399},
      {568.81, 24.8617, 0.398, -7.91211, 1.38007, -3.80435, -4.50132},
      {566.52, 31.2481, 0.415, -8.05688, 1.46673, -3.82439, -2.78724}
    };
    double dH = 0.0;
    double Beta = 1.0 - t / Tc;
    double B2 = Beta * Beta;
    double B5 = B2 * B2 * Beta;
    for (int i = 0; i < 3; i++) {
      if ((Omega > U[i][2]) && (Omega < U[i + 1][2])) {
        double h1 = -U[i][3] + U[i][4] * Math.pow(Beta, 0.5) * (0.5 * Beta - 1.5)
                + U[i][5] * B2 * (2.0 * Beta - 3.0) + U[i][6] * B5 * (5.0 * Beta - 6.0);
        dH = (h1 + (-U[i + 1][3] + U[i + 1][4] * Math.pow(Beta, 0.5) * (0.5 * Beta - 1.5)
                + U[i + 1][5] * B2 * (2.0 * Beta - 3.0) + U[i + 1][6] * B5 * (5.0 * Beta - 6.0) - h1)
                * ((Omega - U[i][2]) / (U[i + 1][2] - U[i][2]))) * R * Tc * dZ_TP_LK_VL(t, P_T_SV(t)) * 0.001;
        break;
      }
    }
    return dH;
  }

  // Enthalpy of vaporisation at the normal boiling point
  public double dHb_T_VE_SVL() {
    double y = Tb / Tc;
    return R * 0.001 * Tc * y * (0.4343 * Math.log(Pc) - 0.69431 + 0.89584 * y)
            / (0.37691 - 0.37306 * y + 0.15075 / Pc / (y * y));
  }

  public double dH_T_VE_SVL(double t) {
    if (t > Tc) {
      return 0.0;
    }
    double y = t / Tc;
    double n = 0.00264 * dHb_T_VE_SVL() / (R * Tb) + 0.8794;
    // The exponent is n^10, with n computed from the boiling-point enthalpy.
    return dHb_T_VE_SVL() * Math.pow((1.0 - y) / (1.0 - Tb / Tc), n * n * n * n * n * n * n * n * n * n);
  }

  public double dH_T_S_SVL(double t) {
    if (t > Tc) {
      return 0.0;
    }
    double y2 = 1.0 - t / Tc;
    double ho = 6.537 * Math.pow(y2, 1.0 / 3.0) - 2.467 * Math.pow(y2, 5.0 / 6.0)
            - 77.521 * Math.pow(y2, 1.208) + 59.634 * y2 + 36.009 * y2 * y2 - 14.606 * y2 * y2 * y2;
    double hd = -0.133 * Math.pow(y2, 1.0 / 3.0) - 28.215 * Math.pow(y2, 5.0 / 6.0)
            - 82.958 * Math.pow(y2, 1.208) + 99.0 * y2 + 19.105 * y2 * y2 - 2.769 * y2 * y2 * y2;
    double omegaRef = 0.21;
    // The weight (Omega - 0.21)/(0.46 - 0.21) equals the 4*(Omega - 0.21) used in dH_T_TS_SVL.
    return (ho + (Omega - omegaRef) / (0.46 - omegaRef) * hd) * 8.314 * Tc;
  }

  public double dS_T_K_SVL(double t) {
    // Entropy of vaporisation is dH/T. A 0.0 from the table method, meaning Omega is outside the
    // table, falls back to the LK enthalpy.
    return (dH_T_WE_SVL(t) == 0.0 ? dH_T_LK_SVL(t) : dH_T_WE_SVL(t)) / t;
  }

  public double dS_P_K_SVL(double p) {
    double t = T_P_WE_SV(p);
    return (dH_T_WE_SVL(t) == 0.0 ? dH_T_LK_SVL(t) : dH_T_WE_SVL(t)) / t;
  }

  public double Cp_T_IG_V(double t) {
    double sum = 0.0;
    // Horner evaluation of the Cp polynomial
    double cp = CPC[CPC.length - 1];
    for (int i = CPC.length - 2; i >= 0; i--) {
      cp = cp * t + CPC[i];
    }
    return cp;
  }

  public double h_T_IG_V(double t) {
    double h1 = 0.0;
    double h2 = 0.0;
    double h3 = 0.0;
    double h4 = 0.0;
    double h5 = 0.0;
    double h6 = 0.0;
    double h7 = 0.0;
    double h;
    // id_gas must be set whenever better_Cp is true.
    if (better_Cp) {
      h = id_gas.h(t);
    } else {
      double t2 = t * t;
      double Tref2 = Tref * Tref;
      double t3 = t2 * t;
      double Tref3 = Tref * Tref2;
      // The Cp polynomial is integrated from Tref, so h(Tref) = 0 and hf_T_IG_V(Tref) = DELHF.
      h = CPC[0] * (t - Tref) + CPC[1] * (t2 - Tref2) / 2.0 + CPC[2] * (t3 - Tref3) / 3.0
              + CPC[3] * (t2 * t2 - Tref2 * Tref2) / 4.0;
    }
    return h;
  }

  public double hf_T_IG_V(double t) {
    return DELHF + h_T_IG_V(t);
  }

  public double s_TP_IG_V(double t, double p) {
    double s0 = 0.0;
    double s;
    if (better_Cp) {
      s = id_gas.s(t, p);
    } else {
      // Integral of Cp/t from Tref, so s(Tref) = DELS0. In this branch p is not used.
      s = DELS0 + CPC[0] * Math.log(t / Tref) + CPC[1] * (t - Tref) + CPC[2] / 2.0 * (t * t - Tref * Tref)
              + CPC[3] / 3.0 * (t * t * t - Tref * Tref * Tref);
    }
    return s;
  }
}
