/**
 * Lee-Kesler properties for one fluid fixed by Tc, Pc and Omega. Each deviation is the
 * simple-fluid value plus (Omega/OmegaR) times the reference-fluid minus simple-fluid difference.
 * Results scale by R*1e-3, which turns R in J/(kmol K) into kJ units.
 */
public class LeeKesler extends absfluid{
	
	public String Formula;
	public double MolWt;
	public double Tc;
	public double Pc;
	public double Omega;
	
	public double R = 8314.5;
	double Tref = 298.2;

	// Lee-Kesler coefficients of the simple fluid (0) and of the reference fluid (R)
	double [] b0 = new double[4],c0 = new double[4], d0 = new double[2];
	double beta0,gama0;
	double OmegaR;
	double [] bR = new double[5],cR = new double[5], dR = new double[3];
	double betaR,gamaR;

   steam st = new steam();

	public double dCp_T_BR_L (double T) { //Returns the liquid heat capacity departure from the ideal gas
	  if (T<Tc) {
		double Tr = T/Tc;
		double a = 1-Tr;
		// a = 1 - Tr shrinks toward zero as T nears Tc, so this departure grows without bound
		// there. At or above Tc the method returns 0.
		return (1.45 + 0.45/a + 0.25 * Omega * (17.11 + 25.2 * Math.pow(a,(1./3.))/Tr + 1.742/a)) * (R*1e-3);
	  } else{
	  	return 0.;
	  }
}

    public  double dCs_T_BR_L (double T) { //Returns the saturated liquid heat capacity departure from the ideal gas
    	if (T<Tc) {
		double Tr = T/Tc, a = 1-Tr;
		// Worked number: at Tr = 0.7, exp(14.07 - 17.9) = exp(-3.83), about 0.0217. That subtracts
		// about 0.18 from the departure.
		return dCp_T_BR_L(T) - Math.exp(20.1*Tr-17.9) * R*1.e-3;
	} else {
		return 0.;
	}
}

    public double Cp_T_BR_L (double T) { //Returns the liquid heat capacity: ideal gas value plus departure
	  return dCp_T_BR_L(T) + Cp_T_IG_V (T);
  }

    public double Cp_T_BR_SL (double T) {
   // Returns the saturated liquid heat capacity: ideal gas value plus departure
	return dCs_T_BR_L (T) + Cp_T_IG_V (T) ;
  }

   public double  Cp_TP_BR_L (double T,double P) { //Returns the liquid heat capacity
    //  by numerical derivative of h with respect to T
    double dt=0.01;
	// Forward difference with a 0.01 K step. Each call evaluates h_TP_BR_L twice.
	return (h_TP_BR_L (T+dt, P) - h_TP_BR_L (T, P)) / dt;  
  }

   public double dhz_TP_LK_V   (double T,double P){ // Returns the lee_kesler vapour deviation enthalpy function
  double    Tr, Pr, RT, SUM, A, B, C, D, E, F, P0, P1;
   double[][] Z = new double[3][2];
    Tr = T/Tc;
    Pr = P/Pc;
    
    RT = R * T;
    // Row 0 of Z feeds the simple-fluid coefficients and row 1 the reference-fluid ones. Both rows
    // must come from this single call.
    Z = Z_TP_LK_VA(T, P);
    P0 = Z[0][0]; 
    P1 = Z[1][0];
    B = b0[0] * Tr + b0[1] - b0[2]/Tr + 2.*b0[3]/(Tr*Tr);
    C = c0[0] * Tr - c0[1] + c0[2]/(Tr*Tr);   
    D = d0[0] * Tr + d0[1];
    E = c0[3]/(2. * Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));

    SUM = -B/P0 - C/(2.*P0*P0)-D/(5. * P0*P0*P0*P0*P0) -2.*E;
    A =  Tr * Math.log(Z[2][0]/RT) + SUM;

    // B to E are reused for the reference fluid only after SUM is fixed. SUM must stay untouched,
    // because line 81 needs it for the difference.
    B = bR[0] * Tr + bR[1] - bR[2]/Tr + 2.*bR[3]/(Tr*Tr);
    C = cR[0] * Tr - cR[1] + cR[2]/(Tr*Tr);
    D = dR[0] * Tr + dR[1];
    E = cR[3]/(2. * Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));

    F = -B/P1 - C/(2.*P1*P1) - D/(5. * P1*P1*P1*P1*P1) - 2.*E;
     
    return  (A + (Omega/OmegaR)*(F-SUM))* Tc * R * 1e-3;   

}

    public double dhz_TV_LK_V (double T,double Vm){ // Returns the lee_kesler vapour deviation enthalpy function
   return dhz_TP_LK_V (T, P_TV_LK_V (T, Vm));
}

    public double dhz_VP_LK_V (double Vm, double P){ // Returns the lee_kesler vapour deviation enthalpy function
	   double T = T_VP_LK_V (Vm, P);
    return dhz_TP_LK_V (T, P);
}


    public double dh_T_BR_L  (double T){
    // Tr here is 1 - T/Tc, not the reduced temperature. Math.log needs T below Tc, otherwise the
    // result is NaN. The second term makes the result zero at 298.15 K.
    double Tr = 1. - T/Tc, Trref = 1. - 298.15/Tc;
    return - R * Tc * 1.e-3 * (1.45 * Tr +  0.45 * Math.log(Tr) + 0.25 * Omega * (17.11 * Tr +  25.2 * (Math.pow(Tr,0.)/3. * (1.-Tr) + Math.pow(Tr,0.))/((1.-Tr)*(1.-Tr)) + 1.74 * Math.log(Tr)))
    - (- R * Tc * 1.e-3 * (1.45 * Trref +  0.45 * Math.log(Trref) + 0.25 * Omega * (17.11 * Trref +  25.2 * (Math.pow(Trref,0.)/3. * (1.-Trref) + Math.pow(Trref,0.))/((1.-Trref)*(1.-Trref)) + 1.74 * Math.log(Trref))));
    }

    public double[] dh_TP_LK_V_A (double T,double P){// Returns the lee_kesler vapour deviation enthalpy: simple fluid, reference fluid and mixed value
double   Tr, Pr, SUM, A, E;
   double[][] Z = new double[3][2];
double   P0, P1;
double[]  DH = new double[3] ;
   Tr = T/Tc;
   Pr = P/Pc;
   Z = Z_TP_LK_VA(T, P);
   P0 = Z[0][0]; P1 = Z[1][0];
   E = c0[3]/(2. * Tr*Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));
   A =  -Tr * (Z[0][1] - 1. - (b0[1] + 2.*b0[2]/Tr + 3.*b0[3]/(Tr*Tr))/(Tr * P0) - (c0[1] - 3.*c0[2]/Tr/Tr)/(2. * Tr * P0*P0) + d0[1]/(5. * Tr * P0*P0*P0*P0*P0) + 3. * E);
   DH[0] = A;
   E = cR[3]/(2. * Tr*Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));
  SUM =  -Tr * (Z[1][1] - 1. - (bR[1] + 2.*bR[2]/Tr + 3.*bR[3]/(Tr*Tr))/(Tr * P1) - (cR[1] - 3.*cR[2]/Tr/Tr)/(2. * Tr * P1*P1) + dR[1]/(5. * Tr * P1*P1*P1*P1*P1) + 3. * E);
   DH[1] = SUM;
   // Only DH[2] carries the R*Tc*1e-3 scale. DH[0] and DH[1] stay dimensionless, so callers must
   // not add them to DH[2].
   DH[2] = (A + (Omega/OmegaR)*(SUM-A)) * (R * Tc * 1e-3) ;
   return DH;
}

   public double dh_TP_LK_V (double T, double P){ // Returns the lee_kesler vapour deviation enthalpy function
  double[] DH = new double[3];
    DH = dh_TP_LK_V_A (T, P);
    return DH[2];
}

   public double dh_TV_LK_V (double T, double Vm){ // Returns the lee_kesler vapour deviation enthalpy function
    return dh_TP_LK_V (T, P_TV_LK_V (T, Vm));
}

   public double dh_VP_LK_V (double Vm, double P){ 
   return dh_TV_LK_V (T_VP_LK_V  (Vm, P), Vm);
}

  public double dh_TP_LK_L1 (double T, double P) {
double Tr, Pr, E;
   double[][] Z = new double[3][2];
double P0, P1, F, G;
   Tr = T/Tc;
   Pr = P/Pc;
   Z = Z_TP_LK_LA(T, P);
   P0 = Z[0][0]; P1 = Z[1][0];
   E = c0[3]/(2. * Tr*Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));
   F =  -Tr * (Z[0][1] - 1. - (b0[1] + 2.*b0[2]/Tr + 3.*b0[3]/(Tr*Tr))/(Tr * P0) - (c0[1] - 3.*c0[2]/Tr/Tr)/(2. * Tr * P0*P0) + d0[1]/(5. * Tr * P0*P0*P0*P0*P0) + 3. * E);
   E = cR[3]/(2. * Tr*Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));
   G =  -Tr * (Z[1][1] - 1. - (bR[1] + 2.*bR[2]/Tr + 3.*bR[3]/(Tr*Tr))/(Tr * P1) - (cR[1] - 3.*cR[2]/Tr/Tr)/(2. * Tr * P1*P1) + dR[1]/(5. * Tr * P1*P1*P1*P1*P1) + 3. * E);
   return (F + (Omega/OmegaR)*(G-F)) * (R * Tc * 1e-3) ;
}

    public double dh_TP_LK_L (double T, double P){ // Returns the lee_kesler liquid deviation enthalpy function
   double Ps = P_T_SV (T);
  // Builds the liquid deviation along a path: liquid from P to the saturation pressure Ps, then
  // vaporization, then vapour deviation at Ps. At P equal to Ps the first two terms cancel.
  return dh_TP_LK_L1 (T, P) - dh_TP_LK_L1 (T, Ps) + dH_T_LK_SVL(T) + dh_TP_LK_V (T, Ps);
}

  public double dh_TV_LK_L (double T, double Vm){ 
	  double P = P_TV_LK_L (T, Vm);
     double Ps = P_T_LK_SV (T);
     return dh_TP_LK_L1 (T, P) - dh_TP_LK_L1 (T, Ps) + dH_T_LK_SVL (T) + dh_TP_LK_V (T, Ps);
  }

  public double dh_VP_LK_L (double Vm, double P){ 
       double T = T_VP_LK_L  (Vm, P);
    double Ps = P_T_LK_SV (T);
    return dh_TP_LK_L1 (T, P) - dh_TP_LK_L1 (T, Ps) + dH_T_LK_SVL (T) + dh_TP_LK_V (T, Ps);
  }

   public double ds_TP_LK_V (double T, double P){ // Returns the lee_kesler vapour deviation entropy function
    double Tr, Pr, B, C, D, E;
    double[][] Z = new double[3][2]; 
    double P0, P1, F, G;
   Tr = T/Tc;
   Pr = P/Pc;
   Z = Z_TP_LK_VA(T, P);
   P0 = Z[0][0]; P1 = Z[1][0];
   B = b0[0] + b0[2]/(Tr*Tr) +  2.*b0[3]/(Tr*Tr*Tr);
   C = c0[0] - 2.*c0[2]/(Tr*Tr*Tr);
   D = d0[0];
   E = c0[3]/(2. * Tr*Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));
   F = -Math.log(Z[0][1]) + B/P0 + C/(2.*P0*P0) + D/(5.*P0*P0*P0*P0*P0) - 2.*E;

   B = bR[0] + bR[2]/(Tr*Tr) +  2.*bR[3]/(Tr*Tr*Tr);
   C = cR[0] - 2.*cR[2]/(Tr*Tr*Tr);
   D = dR[0];
   E = cR[3]/(2. * Tr*Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));
   G = -Math.log(Z[1][1]) + B/P1 + C/(2.*P1*P1) + D/(5.*P1*P1*P1*P1*P1) - 2.*E;
   // -log(1/P) equals ln P, so P must be positive. Entropy carries no Tc factor, unlike enthalpy.
   return (-Math.log(1/P) + F + (Omega/OmegaR)*(G-F)) * R * 1e-3;
}

  public double ds_TV_LK_V (double T, double Vm){ 
   return ds_TP_LK_V (T, P_TV_LK_V (T, Vm));
}
 public double ds_VP_LK_V (double Vm, double P){ 
   return ds_TP_LK_V (T_VP_LK_V  (Vm, P), P);
}

 public double ds_TP_LK_L1 (double T, double P){ // Returns the lee_kesler liquid deviation entropy function
   double Tr, Pr, B, C, D, E;
   double[][] Z = new double[3][2]; 
   double P0, P1, F, G;
   Tr = T/Tc;
   Pr = P/Pc;
   Z = Z_TP_LK_LA(T, P);
   P0 = Z[0][0]; P1 = Z[1][0];
   B = b0[0] + b0[2]/(Tr*Tr) +  2.*b0[3]/(Tr*Tr*Tr);
   C = c0[0] - 2.*c0[2]/(Tr*Tr*Tr);
   D = d0[0];
   E = c0[3]/(2. * Tr*Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));
   F = -Math.log(Z[0][1]) + B/P0 + C/(2.*P0*P0) + D/(5.*P0*P0*P0*P0*P0) - 2.*E;

   B = bR[0] + bR[2]/(Tr*Tr) +  2.*bR[3]/(Tr*Tr*Tr);
   C = cR[0] - 2.*cR[2]/(Tr*Tr*Tr);
   D = dR[0];
   E = cR[3]/(2. * Tr*Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));
   G = -Math.log(Z[1][1]) + B/P1 + C/(2.*P1*P1) + D/(5.*P1*P1*P1*P1*P1) - 2.*E;
   return (-Math.log(1/P) + F + (Omega/OmegaR)*(G-F)) * R * 1e-3;
}

  public double ds_TP_LK_L  (double T, double P){ // Returns the lee_kesler liquid deviation entropy function
    double Ps = P_T_SV (T);
    // Same saturation path as the liquid enthalpy. At P equal to Ps only the vaporization and
    // vapour terms remain.
    return ds_TP_LK_L1 (T, P) - ds_TP_LK_L1 (T, Ps) + dS_T_K_SVL (T) + ds_TP_LK_V (T, Ps);
}

   public double ds_TV_LK_L  (double T, double Vm){ 
    double P = P_TV_LK_L (T, Vm);
    double Ps = P_T_SV (T);
    return ds_TP_LK_L1 (T, P) - ds_TP_LK_L1 (T, Ps) + dS_T_K_SVL (T) + ds_TP_LK_V (T, Ps);
}

  public double ds_VP_LK_L  (double Vm, double P){ 
     double T = T_VP_LK_L  (Vm, P);
     double Ps = P_T_SV (T);
     return ds_TP_LK_L1 (T, P) - ds_TP_LK_L1 (T, Ps) + dS_T_K_SVL (T) + ds_TP_LK_V (T, Ps);
}

  public double du_TP_LK_V (double T, double P){ // Returns the lee_kesler vapour deviation spec Int energy function
    double Tr, Pr, E;
  double[][] Z = new double[3][2]; 
  double P0, P1, F, G;
   Tr = T/Tc;
   Pr = P/Pc;
   Z = Z_TP_LK_VA(T, P);
   P0 = Z[0][0]; P1 = Z[1][0];
   E = c0[3]/(2. * Tr*Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));
   // Same as the enthalpy deviation but without the Z - 1 term, which is the PV part.
   F = -Tr * (-(b0[1] + 2.*b0[2]/Tr + 3.*b0[3]/(Tr*Tr))/(Tr * P0) - (c0[1] - 3.*c0[2]/Tr/Tr)/(2. * Tr * P0*P0) + d0[1]/(5. * Tr * P0*P0*P0*P0*P0) + 3. * E);
    E = cR[3]/(2. * Tr*Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));
   G = -Tr * (-(bR[1] + 2.*bR[2]/Tr + 3.*bR[3]/(Tr*Tr))/(Tr * P1) - (cR[1] - 3.*cR[2]/Tr/Tr)/(2. * Tr * P1*P1) + dR[1]/(5. * Tr * P1*P1*P1*P1*P1) + 3. * E);
   return (F + (Omega/OmegaR)*(G-F)) * (R * Tc * 1e-3);
}

   public double du_TV_LK_V (double T, double Vm) {
     return du_TP_LK_V (T, P_TV_LK_V (T, Vm));
    }

   public double du_VP_LK_V (double Vm, double P){ 
    return du_TP_LK_V  (T_VP_LK_V  (Vm, P), P);
}

   public double du_TP_LK_L1 (double T, double P){ // Returns the lee_kesler liquid deviation spec Int energy function
   double Tr, Pr, E;
   double[][] Z = new double[3][2];
   double P0, P1, F, G;
   Tr = T/Tc;
   Pr = P/Pc;
   Z = Z_TP_LK_LA(T, P);
   P0 = Z[0][0]; P1 = Z[1][0];
   E = c0[3]/(2. * Tr*Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));
   F = -Tr * (-(b0[1] + 2.*b0[2]/Tr + 3.*b0[3]/(Tr*Tr))/(Tr * P0) - (c0[1] - 3.*c0[2]/Tr/Tr)/(2. * Tr * P0*P0) + d0[1]/(5. * Tr * P0*P0*P0*P0*P0) + 3. * E);
    E = cR[3]/(2. * Tr*Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));
   G = -Tr * (-(bR[1] + 2.*bR[2]/Tr + 3.*bR[3]/(Tr*Tr))/(Tr * P1) - (cR[1] - 3.*cR[2]/Tr/Tr)/(2. * Tr * P1*P1) + dR[1]/(5. * Tr * P1*P1*P1*P1*P1) + 3. * E);
   return (F + (Omega/OmegaR)*(G-F)) * (R * Tc * 1e-3);
}


   public double h_T_BR_SL (double T)  {//Returns the saturated liquid enthalpy
   // Enthalpy is Cp times absolute T, so it is zero at T = 0 and no reference offset is
   // subtracted.
   return Cp_T_BR_SL (T) * T;
}

    public double h_P_BR_SL (double P) {
	double T = T_P_LK_SV(P);
	return Cp_T_BR_SL (T) * T;
}

  public double h_TP_BR_L (double T, double P){
    // Linear pressure correction from saturation. It is zero at the saturation pressure and
    // negative below it.
    return h_T_BR_SL (T) + V_T_BE_SL (T) * (P - P_T_LK_SV(T)) ;
}



   public double h_TP_LK_V (double T, double P){
   double A ;

  // Anchors enthalpy at Tref. Above Tc there is no saturation pressure, so Pc is used instead.
  if (Tref>Tc) {
    A = dh_TP_LK_V (Tref, Pc);
  }else{
    A = dh_TP_LK_V (Tref, P_T_LK_SV(Tref));
  }

  return h_T_IG_V(T) - dh_TP_LK_V(T, P) + A;
}

  public double h_TV_LK_V (double T, double Vm){
// Formula must be non-null or equals throws. The steam path takes T in Celsius and specific volume
// Vm/MolWt, then multiplies by MolWt to get a molar value.
if (Formula.equals("H2O")) {
    return st.h(T -  273.15, Vm/MolWt) * MolWt - st.h(Tref, st.vsg_t(Tref));
  }else{
    return h_TP_LK_V (T, P_TV_LK_V (T, Vm));
  }  
}

   public double h_VP_LK_V (double Vm, double P){
	    if (Formula.equals("H2O"))
	    	return st.h(st.t_pv (P, Vm/MolWt), P) * MolWt - st.h(Tref, st.vsg_t(Tref));
	    	else
	    return h_TP_LK_V (T_VP_LK_V (Vm, P), P);
}
	public double h_T_LK_SV (double T){
	if (Formula.equals("H2O"))
			return st.h(T-273.15,st.vsg_t(T-273.15))*MolWt - st.h(Tref, st.vsg_t(Tref));
		else
	return h_TP_LK_V (T, P_T_LK_SV (T));
}
}
