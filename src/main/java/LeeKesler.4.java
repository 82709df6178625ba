/* Lee-Kesler equation of state and related pure fluid property correlations. */
public class LeeKesler extends absfluid {

    public String Formula;
    public double M,MolWt,Tb,Tc,Pc,Zc,Omega;
    public double [] VPC =new double[4];
    public int VPEq;
    public double LDEN,TDEN;
    public double R = 8314.5;
    double a, b, u, w, OmegaR;
    steam st =new steam();


    //multiple root containing equations

    public double Z_TP_LK_L(double T, double P) /* P-Z-T liquid phase */ {
        double Zliq0=0.0,Zliq1=0.0,Zliq=0.0,Q,Zinit,DZ;
        double x,y;
        double X1,X2,Y1,Y2,Z,Z1,PR=P/this.Pc;
        double [] [] SS=new double [3][2];
        int k;
        int NITER=30;
        double ITOL=0.00001;
        double[] P1P2;
        // The iterated unknown is a reduced volume Z*Tr/Pr, not Z itself. The Peng-Robinson liquid
        // Z is converted into that variable so the search starts near the liquid branch.
        Zinit=Z_TP_PR_L(T,P)*(T/ this.Tc)/PR; /* initial guess */
        // A narrow bracket of +/-0.001 around the guess keeps the search away from the vapour root
        // of the same equation.
        P1P2=Z0_TP_LK_V_bracket(Zinit-0.001,Zinit+0.001,T,P);
        X1=P1P2[0];
        X2=P1P2[1];
        x=X1;y=X2;
        // The residual is Z(T,Vr) - Pr*Vr/Tr, which is zero where the equation agrees with Z =
        // P*V/(R*T).
        Y1=Z0_TV_LK_V(T,x)-x*PR/(T/ this.Tc);
        Y2=Z0_TV_LK_V(T,y)-y*PR/(T/ this.Tc);
        // The endpoints are ordered so that X1 always holds the negative residual. The update step
        // relies on this to replace the endpoint with the matching sign.
        if (Y1<0.0){
            X1=x; X2=y;
        }
        else{
            X1=y;	X2=x;   Q=Y1;   Y1=Y2;   Y2=Q;
        }
        Z=X2-X1;
        k=1;
        /* regula falsi iteration */
        do{
            Z1=X1+Z*Y1/(Y1-Y2);
            Q=Z0_TV_LK_V(T,Z1)-Z1*PR/(T/ this.Tc);
            if (Q<0.0){
                DZ=X1-Z1;
                X1=Z1;Y1=Q;
            }
            else{
                DZ=X2-Z1;
                X2=Z1;Y2=Q;
            }
            Z=X2-X1;
            Zliq0=PR*Z1/(T/ this.Tc);
            k++;
        }while((Math.abs(DZ)>=ITOL)&&(Q!=0.0)&&(k<=NITER));
        P1P2[0]=0.0;P1P2[1]=0.0;
        P1P2=ZR_TP_LK_V_bracket(Zinit-0.001,Zinit+0.001,T,P);
        X1=P1P2[0];
        X2=P1P2[1];
        x=X1;y=X2;
        Y1=ZR_TV_LK_V(T,x)-x*PR/(T/ this.Tc);
        Y2=ZR_TV_LK_V(T,y)-y*PR/(T/ this.Tc);
        if (Y1<0.0){
            X1=x;X2=y;
        }
        else{
            X1=y;X2=x;Q=Y1;Y1=Y2;Y2=Q;
        }
        Z=X2-X1;
        k=1;
        do{
            Z1=X1+Z*Y1/(Y1-Y2);
            Q=ZR_TV_LK_V(T,Z1)-Z1*PR/(T/ this.Tc);
            if (Q<0.0){
                DZ=X1-Z1;
                X1=Z1;Y1=Q;
            }
            else{
                DZ=X2-Z1;
                X2=Z1; Y2=Q;
            }
            Z=X2-X1;
            Zliq1=PR*Z1/(T/ this.Tc);
            k++;
        }while((Math.abs(DZ)>=ITOL)&&(Q!=0.0)&&(k<=NITER));
        // Linear interpolation in the acentric factor: Z = Z0 + (Omega/OmegaR)*(ZR - Z0). Omega
        // equal to OmegaR gives ZR, and Omega = 0 gives Z0.
        Zliq=Zliq0+this.Omega*(Zliq1-Zliq0)/this.OmegaR;
        return Zliq;
    }
    /**
     * Finds the pressure in bar at which the liquid Z from Z_TP_LK_L matches P*V/(R*T). It returns
     * that Z.
     */
    public double Z_TV_LK_L(double T, double V) /* P-Z-T liquid phase */ {
        double ITOL,Q,T1,X11,X12,Y11,Y12,PR,Vr,DX;
        double [] SS;
        double X1,X2,Y1,Y2,Z1;
        int k=1;
        int NITER=200;
        ITOL=0.000000001;
        T1=T/this.Tc;
        // This reduces to X*PR/Pc/T1 = X*1e5*V/(R*T), the ideal-gas Z at trial pressure X bar.
        PR=this.Pc*V*100000/(this.R*this.Tc);
        Vr=this.P_T_LK_SV(T);
        // The pressure is searched between the Lee-Kesler saturation pressure at T and Pc.
        SS=Z_TV_LK_L_bracket(Vr,this.Pc,T,V);
        X1=SS[0];X2=SS[1];Z1=X1;
        Y1=Z_TP_LK_L(T,X1)-X1*PR/this.Pc/T1;
        Y2=Z_TP_LK_L(T,X2)-X2*PR/this.Pc/T1;
        if (Y1<0.0){
            X11=X1;X12=X2;Y11=Y1;Y12=Y2;
        }
        else{
            X11=X2;X12=X1;
            Y11=Y2;Y12=Y1;
        }
        /* regula falsi iteration */
        do{
            Z1=X11+(X11-X12)*Y11/(Y12-Y11);
            Q=Z_TP_LK_L(T,Z1)-Z1*PR/this.Pc/T1;
            if (Q<0.0){
                DX=X11-Z1;
                X11=Z1;Y11=Q;
            }
            else {
                DX=X12-Z1;
                X12=Z1;Y12=Q;
            }
            // Converges on a pressure step below 1e-9 bar or an exact zero residual. Otherwise it
            // runs up to 200 passes and returns the last estimate after printing a message.
            if((Math.abs(DX)<ITOL)||(Q==0.0)){
                return Z_TP_LK_L(T,Z1);
            }
            k+=1;
        }while(k<=NITER);
        System.out.println("Maximum number of iterations exceeded in RTFLSP");
        return Z_TP_LK_L(T,Z1);
    }
    /**
     * Splits [A1, A2] into 10 equal steps and returns the first step whose residual changes sign,
     * or starts at zero. Y[0] is the lower end.
     */
    public double []  Z_TV_LK_L_bracket(double A1,double A2,double T, double V){
        int i,k,DIV,ND;
        double ER,T1,PR,X2,Y1,Z1;
        double [] Y=new double[2];
        T1=T/this.Tc;
        PR=this.Pc*V*100000/(this.R*this.Tc);
        DIV=10;
        ND=1;
        k=0;
        ER=(A2-A1)/DIV;
        X2=A1;
        Y1=Z_TP_LK_L(T,A1)-A1*PR/this.Pc/T1;
        for(i=1;i<=DIV;i++){
            X2=X2+ER;
            Z1=Z_TP_LK_L(T,X2)-X2*PR/this.Pc/T1;
            if((Z1*Y1<0.0)||(Y1==0.0)){
                Y[0]=X2-ER; Y[1]=X2;
                k+=1;
            }
            Y1=Z1;
            if(ND==k){break;}
        }
        // No sign change in any step ends the whole process through System.exit(1).
        if(k==0){
            System.out.println("Errror : arama tamamlandı kök olan bölge bulunamadı 1888 @LeeKesler.java");
            System.exit(1);
        }
        return Y;
    }
    /**
     * Sets a, b, u and w for the generic cubic P = RT/(V-b) - a/(V^2 + u*b*V + w*b^2). R is in
     * J/(kmol K) and Pc is in bar, hence the 100000. An unrecognised eos string leaves the
     * previous constants in place.
     */
    public void setconstants(double T, String eos)
    {
        if (eos.equals("VW")){
            this.u=0.0; this.w=0.0;
            this.b=8314.5*this.Tc/(32*this.Pc*100000);
            this.a=27.0/64.0*(R*R*this.Tc*this.Tc)/(this.Pc*100000);
        }
        else if (eos.equals("RK")){
            this.u=1.0;this.w=0.0;
            this.b=0.08664*R*this.Tc /(this.Pc*100000);
            // Redlich-Kwong carries its temperature dependence as 1/sqrt(T) inside a.
            this.a=0.42748*R*R*Math.pow(this.Tc,2.5)/(this.Pc*100000*Math.sqrt(T));
        }
        else if (eos.equals("S")){
            this.u=1.0;this.w=0.0;
            double kappa=0.480+1.57*this.Omega-0.176*this.Omega*this.Omega;
            double T1=T/this.Tc;
            this.b=0.08664*R*this.Tc/(this.Pc*100000);
            this.a=0.42748*R*R*this.Tc*this.Tc/(this.Pc*100000)*(1+kappa*(1-Math.sqrt(T1)))*(1+kappa*(1-Math.sqrt(T1)));
        }
        else if (eos.equals("PR")) {
            this.u = 2;
            this.w = -1;
            double kappa=0.37464+1.54226*Omega-0.26992*Omega*Omega;
            double T1=T/this.Tc;
            this.b=0.07780*R*this.Tc /(this.Pc*100000);
            this.a=0.45724*R*R*this.Tc*this.Tc/(this.Pc*100000)*(1+kappa*(1-Math.sqrt(T1)))*(1+kappa*(1-Math.sqrt(T1)));
        }
    }
    public double P_TV_PR_V(double T, double V)
    {
        setconstants(T, "PR");
        // Computes the pressure in Pa and multiplies by 1e-5 to give bar.
        return (this.R * T / ((V) - this.b) - this.a / (V * V + this.u * this.b * (V) + this.w * this.b * this.b)) * 0.00001;
    }
    public double Z_TP_PR_V(double T, double P)
    {
        setconstants(T, "PR");
        // Beta and Gamma are the dimensionless a*P/(RT)^2 and b*P/(RT). The three lines below are
        // the coefficients of Z^3 + c2*Z^2 + c1*Z + c0 = 0.
        double Beta  =  this.a * ((P) * 100000.0) / (R * R * T * T);
        double Gamma =  this.b * ((P) * 100000.0) / (R * T);
        double c2    = -(1 + Gamma - this.u * Gamma);
        double c1    =  Beta + this.w * Gamma * Gamma - this.u * Gamma - this.u * Gamma * Gamma;
        double c0    = -Beta * Gamma - this.w * Gamma * Gamma - this.w * Gamma * Gamma * Gamma;
        double[] x = new double[4]; x[0] = 1; x[1] = c2; x[2] = c1; x[3] = c0;
        complex[] A = Matrix.poly_rootsC(x); // 3 tane kök buluyoruz
        // The largest real root is taken as the vapour Z.
        double Zcand=max(A);
        double z=Zcand*Zcand*Zcand+c2*Zcand*Zcand+c1*Zcand+c0;
        return Zcand;
    }
    public double Z_TP_PR_L(double T, double P)
    {
        setconstants(T, "PR");
        double Beta  =  this.a * ((P) * 100000.0) / (R * R * T * T);
        double Gamma =  this.b * ((P) * 100000.0) / (R * T);
        double c2    = -(1 + Gamma - this.u * Gamma);
        double c1    =  Beta + this.w * Gamma * Gamma - this.u * Gamma - this.u * Gamma * Gamma;
        double c0    = -Beta * Gamma - this.w * Gamma * Gamma - this.w * Gamma * Gamma * Gamma;
        double[] x = new double[4]; x[0] = 1; x[1] = c2; x[2] = c1; x[3] = c0;
        complex[] A = Matrix.poly_rootsC(x); // 3 tane kök buluyoruz
        // The smallest real root is taken as the liquid Z.
        double Zcand = min(A);//minimum;
        return Zcand;
    }
    double max(complex [] X)
    {
        double ZZ,Z=-1e+99;
        for(int J=0;J<X.length;J++){
            // A root counts as real only when its imaginary part lies in [0, 1e-4). Small negative
            // imaginary parts are excluded.
            if((X[J].nimag>=0.0)&&(X[J].nimag<0.0001)){
                ZZ=X[J].nreal;
                if(ZZ>Z){Z=ZZ;}
            }
        }
        // Returns -1e99 when no root passes the test. min returns 1e99 in the same case.
        return Z;
    }
    double min(complex [] X)
    {
        double ZZ,Z=1e+99;
        for(int J=0;J<X.length;J++){
            if((X[J].nimag>=0.0)&&(X[J].nimag<0.0001)){
                ZZ=X[J].nreal;
                if(ZZ<Z){Z=ZZ;}
            }
        }
        return Z;
    }
    public double P_TV_VW_V(double T, double V) {// P[bar], T[K], V[m3/kmol]
        double Tr=T/this.Tc;
        double PR=this.Pc*V*100000 /(this.R*this.Tc); /* reduced volume */
        // PR here is the reduced volume V*Pc/(R*Tc). With a = 27/64*(R*Tc)^2/Pc, the attraction
        // term becomes 27/64/PR^2 in units of Pc.
        return (Tr/(PR-0.0) -(27./64.0)/(PR*PR))*this.Pc;      /* P-Z-T equation */
    }
    public double T_VP_VW_V(double V, double P) {// P[bar], T[K], V[m3/kmol]
            // The van der Waals constants do not use T, so 0.0 is passed.
            setconstants(0.0,"VW");
            return (P * 100000.0+this.a/(V*V))*(V-this.b)/this.R;
    }
    double dZ_TP_LK_VL(double T, double P) /* Zv-Zl difference */ {
        return Z_TP_LK_V(T,P)-Z_TP_LK_L(T,P);
    }
    public double P_TV_LK_V(double T, double V) /* P-Z-T vapor phase */ {
        double [] [] SS=new double [3][2];
        // Water is delegated to steam: K is converted to degrees Celsius, and the per-kmol volume
        // is divided by MolWt to give a per-kg volume.
        if(this.Formula.equals("H2O")) return this.st.P(T-273.15,V/this.MolWt);
        else return Z_TV_LK_VA(T,V)[2][1]*R*T/(V*100000.0);
    }
    public double P_TV_LK_L(double T, double V) /* P-Z-T liquid phase */ {
        if(this.Formula.equals("H2O")) return this.st.P(T-273.15,V/this.MolWt);
        return Z_TV_LK_L(T,V)*R*T/(V*100000.0);
    }
    public double V_TP_LK_V(double T, double P) /* P-Z-T vapor phase */ {
        if(this.Formula.equals("H2O")) return this.st.v_tp(T-273.15,P)*this.MolWt;
        return Z_TP_LK_V(T,P)*R*T/(P*100000.0);
    }
    public double V_TP_LK_L(double T, double P)  /* P-Z-T liquid phase */ {
        if(this.Formula.equals("H2O")) return this.st.v_tp(T-273.15,P)*this.MolWt;
        return Z_TP_LK_L(T,P)*R*T/(P*100000.0);
    }
    public double T_VP_LK_V(double V, double P) /* P-Z-T vapor phase */ {
        double [] [] SS=new double [3][2];
        if(this.Formula.equals("H2O")) return this.st.t_pv(P,V/this.MolWt);
        else return P*100000.0*V/Z_VP_LK_VA(V,P)[2][1]/R;
    }
    public double T_VP_LK_L(double V, double P) /* P-Z-T liquid phase */  {
        double [] [] SS=new double [3][2];
        if(this.Formula.equals("H2O")) return this.st.t_pv(P,V/this.MolWt);
        return P*100000.0*V/Z_VP_LK_LA(V,P)[2][1]/R;
    }

public double V_T_LK_SV(double T) /* Vs-T vapor phase */ {
    double Vs_SV=0.0;
    if(this.Formula.equals("H2O")) return this.st.vsg_t(T-273.15);
    // At or above Tc there is no saturated vapour, and 0.0 is returned.
    if(T<this.Tc){
        double P=this.P_T_SV(T); /* P as a function of T */
        Vs_SV=Z_TP_LK_V(T,P)*R*T/(P*100000.0);
    }
    return Vs_SV;
}
    public double V_P_LK_SV(double P) /* Vs-P vapor phase */ {
        double Vs_SV=0.0;
        if(this.Formula.equals("H2O")) return this.st.vsg_t(this.st.Ts(P));
        if(P<this.Pc)    {
        double T=T_P_SV(P); /* T as a function of P */
                Vs_SV=Z_TP_LK_V(T,P)*R*T/(P*100000.0);
        }
        return Vs_SV;
    }
    public double V_T_LK_SL(double T){ /* Vs-T liquid phase */
        double Vs_SL=0.0;
        if(this.Formula.equals("H2O")) return this.st.vsl_t(T-273.15);
        if(T<this.Tc){
            double P=P_T_SV(T); /* P as a function of T */
            Vs_SL=Z_TP_LK_L(T,P)*R*T/(P*100000.0);
        }
        return Vs_SL;
    }
    public double V_T_BE_SL(double T){ /* Vs-T liquid phase */
        double Vs_BE_SL=0.0;
        if(T<this.Tc){
            /* polynomials in reduced temperature for the simple fluid and the Omega correction */
            double T1=T/this.Tc,
                    P1=1.39644-24.076*T1+102.615*T1*T1-255.719*T1*T1*T1+355.805*T1*T1*T1*T1-256.671*T1*T1*T1*T1*T1+75.1088*T1*T1*T1*T1*T1*T1,
                    P2=13.4412-135.7437*T1+533.380*T1*T1-1091.453*T1*T1*T1+1231.43*T1*T1*T1*T1-728.227*T1*T1*T1*T1*T1+176.737*T1*T1*T1*T1*T1*T1;
            Vs_BE_SL=this.R*T/(this.Pc*100000.0)*Math.exp(P1+P2*this.Omega);
        }
        return Vs_BE_SL;
    }
    /**
     * Rackett-type correlation, returning 0.0 at or above Tc.
     */
    public double V_T_RE_SL(double T) /* Vs-T liquid phase */ {
        double Vs_RE_SL=0.0;
                if(T<this.Tc){
                    double Q=0.0,T1=T/this.Tc,Z,VOLu,X;
                    if((0.98>T1)&&(T1>=1.0)){Z=this.Zc;}
                    else Z=0.29506-0.08775*this.Omega;
                    // With a known liquid density LDEN at TDEN, the volume at T is scaled by
                    // Z^((1-Tr)^(2/7) - (1-TDEN/Tc)^(2/7)). At T = TDEN the exponent is 0, and the
                    // reference volume is returned.
                    if(this.LDEN!=0.0){
                        /* scaled from the liquid density LDEN known at TDEN */
                        VOLu=1/(this .LDEN*1000/this.M);
                        T1=this.TDEN/this.Tc;
                        X=Math.pow(1.0-(T/this.Tc),2.0/7.0)-Math.pow(1.0-(this.TDEN/this.Tc),2.0/7.0);
                        Q=VOLu*Math.pow((0.29506-0.08775*this.Omega),X);
                        Vs_RE_SL=Q;
                    }
                    else{
                        X=1+Math.pow(1.0-(T/this.Tc),2.0/7.0);
                        Q=this.R*this.Tc/this.Pc*Math.pow(Z,X);
                        Vs_RE_SL=Q;
                    }
                }
            return Vs_RE_SL;
    }
    public double V_P_RE_SL(double P)  /* Vs-P liquid phase */  {
        double Vs_RE_SL=0.0;
        if(P<this.Pc) Vs_RE_SL=V_T_RE_SL(T_P_SV(P));
        return Vs_RE_SL;
    }
    public double V_P_BE_SL(double P)  /* Vs-P liquid phase */  {
        double Vs_BE_SL=0.0;
        if(P<this.Pc) Vs_BE_SL=V_T_BE_SL(T_P_SV(P));
        return Vs_BE_SL;
    }
    public double V_P_LK_SL(double P)  /* Vs-P liquid phase */   {
        double Vs_SL= 0.0;
        if(P<this.Pc) {     /* T as a function of P */
            double T=T_P_SV(P);
            Vs_SL= Z_TP_LK_L(T,P)*R*T/(P*100000.0);
        }
        return Vs_SL;
    }
    /**
     * VPEq selects the form: 1 Wagner-type in tau = 1 - Tr, 2 implicit, 3 Antoine, 4 or 0
     * Lee-Kesler. Any other value, or T >= Tc, gives 0.0.
     */
    public double P_T_SV(double T) /* saturation vapor pressure */ {
        double P_SV=0.0,TR,T1,Q;
        if(T<this.Tc){
            if(this.VPEq==1){
                TR=T/this.Tc;  /* reduced temperature */
                T1=1.0-TR;
                P_SV=this.Pc*Math.exp((this.VPC[0]*T1+this.VPC[1]*Math.pow(T1,1.5)+this.VPC[2]*T1*T1*T1+this.VPC[3]*T1*T1*T1*T1*T1*T1)/(1.0-T1));
            }
            else if(VPEq==2){
                /* Newton iteration starting from P_T_GT_SV */
                P_SV=P_T_GT_SV(T);
                int MAXIM=100;
                double ITOLX=1.e-10,DX;
                int ITX=0;
                while(ITX++<MAXIM){
                    // Newton step on f(P) = -ln P + A - B/T + C ln T + D*P/T^2, with f'(P) = D/T^2
                    // - 1/P. It stops once |f| < 1e-10 or after 100 passes.
                    Q=-Math.log(P_SV)+(this.VPC[0]-this.VPC[1]/T+this.VPC[2]*Math.log(T)+this.VPC[3]/(T*T)*P_SV);
                    DX=Q/(this.VPC[3]/(T*T)-1./P_SV);
                    P_SV=P_SV-DX;
                    if (Math.abs(Q)<ITOLX) break;
                }
            }
            else if(VPEq==3){
                P_SV=Math.exp(this.VPC[0]-this.VPC[1]/(T+this.VPC[2]));
            }
            else if(VPEq==4||VPEq==0){
                P_SV=this.P_T_LK_SV(T);
            }
        }
        return P_SV;
    }
    /**
     * Inverts the vapour-pressure form chosen by VPEq. The Lee-Kesler temperature is always the
     * starting guess, and an unknown VPEq gives 0.0.
     */
    public double T_P_SV(double P) { /* temperature of saturation */
            double T_SV=0.0,TR,DX,PR;
            int MAXIM=150,ITOLX=0 ;
            double X,Y;
            double  ITOL=0.0000000001;
            PR=P/this.Pc;
            T_SV=this.T_P_LK_SV(P);/* initial guess */
            if(this.VPEq==1){
                TR=1-T_SV/this.Tc;
                // Newton iteration on tau = 1 - Tr. It updates T_SV each pass and stops once |Y| <
                // 1e-10 or after 150 passes. ITOLX is the pass counter.
                while(ITOLX++<MAXIM)
                {
                    X=this.VPC[0]*TR+this.VPC[1]*Math.pow(TR,1.5)+this.VPC[2]*TR*TR*TR+this.VPC[3]*Math.pow(TR,6);
                    Y=X/(1-TR)-Math.log(PR);
                    DX=(this.VPC[0]+1.5*this.VPC[1]*Math.pow(TR,0.5)+3.0*TR*TR*this.VPC[2]+6.0*this.VPC[3]*Math.pow(TR,6))/TR+X/(TR*TR);
                    TR=TR-Y/DX;
                    T_SV=(1-TR)*this.Tc;
                    if (Math.abs(Y)<ITOL) break;
                }
            }
            else if(this.VPEq==2){
                while(ITOLX++<MAXIM){
                    TR=1-T_SV/this.Tc;
                    Y=this.VPC[0]-this.VPC[1]/T_SV+this.VPC[2]*Math.log(T_SV)+this.VPC[3]*P/(T_SV*T_SV)-Math.log(P);
                    // This is dY/dT of the residual above: B/T^2 + C/T - 2*D*P/T^3.
                    DX=this.VPC[1]/(T_SV*T_SV)+this.VPC[2]/T_SV-2.*this.VPC[3]*P/(T_SV*T_SV*T_SV);
                    T_SV=T_SV-Y/DX;
                    if(Math.abs(Y)<ITOL) break;
                }
            }
            else if(this.VPEq==3){
                // Closed form with no iteration.
                T_SV=this.VPC[1]/(this.VPC[0]-Math.log(PR))-this.VPC[2];
            }
            else if(this.VPEq==4 || this.VPEq==0) T_SV=T_P_LK_SV(P);
            else T_SV=0.0;
            return T_SV;
        }
    public double P_T_LK_SV(double T) /* Lee-Kesler VP */  {
        double f0,f1,Tbrz,slope,Psat=0.0;
        double TAlanR;
        TAlanR=T/this.Tc;
        f0=5.92714-6.09648/TAlanR-1.28862*Math.log(TAlanR)+0.169347*Math.pow(TAlanR,6);
        f1=15.2518-15.6875/TAlanR-13.4721*Math.log(TAlanR)+0.435770*Math.pow(TAlanR,6);
        Tbrz =Tb/this.Tc;
        // The acentric factor is back-calculated so that the curve gives Psat = 1, in the units of
        // Pc, at T = Tb.
        slope=(-Math.log(this.Pc)-5.92714+6.09648/Tbrz+1.28862*Math.log(Tbrz)-0.169347*Math.pow(Tbrz,6))/
                (15.2518-15.6875/Tbrz-13.4721*Math.log(Tbrz)+0.435770*Math.pow(Tbrz,6));
        // At T = Tc, f0 is about 7e-6 and f1 is about 7e-5, so Psat is about Pc.
        Psat=this.Pc*Math.exp(f0+slope*f1);
        return Psat;
    }

}
