public class LeeKesler extends absfluid {
    public double Tc;
    public double Pc;
    public double Omega;
    /**
     * Gas constant in J/(kmol·K).
     */
    public double R=8314.5;
    double[] b0=new double[4];
    double[] c0=new double[4];
    double[] d0=new double[2];
    double beta0;
    double gama0;
    double OmegaR;
    double[] bR=new double[5];
    double[] cR=new double[5];
    double[] dR=new double[3];
    double betaR;
    double gamaR;

/* Derivatives of the Lee-Kesler equation. Volumes are passed in absolute units and reduced here;
   the reference-fluid volume Vr_lv is interpolated from the simple-fluid volume by OmegaR/Omega. */

    public double dPdTr_TV_LK_V(double temperature, double volume, double Volum0){
        double dPdT;
        // Reduced volume is Pc*V*1e5/(R*Tc). Example: Pc = 50, V = 0.1 and Tc = 300 give
        // 500000/2494350 ≈ 0.2005.
        double Vr=(Pc*volume*100000/(R*Tc));
        double Vr0=(Pc*Volum0*100000/(R*Tc));
        double Temp_r=temperature/Tc;
        // Example: Vr0 = 0.2, Vr = 0.3 and OmegaR/Omega = 2 give Vr_lv = 0.2 + 0.1*2 = 0.4. An
        // Omega of zero makes this infinite or NaN.
        double Vr_lv=( (Vr -Vr0) * OmegaR / Omega + Vr0);
        double B0= ( ((b0[0]         * Temp_r  )-  b0[1] - (b0[2] / Temp_r) - b0[3]/(Temp_r*Temp_r)       ));
        double C0= ( (c0[0]         * Temp_r  )-  c0[1] +  c0[2] /( Temp_r*Temp_r)                                    );
        double D0= ( (d0[0]         * Temp_r  )+  d0[1]                                             );
        double F1= 1/Vr0 + ( b0[0]  +  b0[2] / (Temp_r*Temp_r) + 2*b0[3] / (Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0)
                + ( c0[0] - 2*c0[2] / (Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0*Vr0) + d0[0] / (Vr0*Vr0*Vr0*Vr0*Vr0*Vr0)
                - 2*c0[3] / (Temp_r*Temp_r*Temp_r*Vr0*Vr0*Vr0) * (beta0 + gama0/(Vr0*Vr0)) * Math.exp(-gama0 / (Vr0*Vr0));
        double BR=( ((bR[0]         * Temp_r  )-  bR[1] - (bR[2] / Temp_r) - bR[3]/(Temp_r*Temp_r) ));
        double CR=( (cR[0]  * Temp_r  )-  cR[1] +  cR[2] /( Temp_r*Temp_r)            );
        double DR=( (dR[0]         * Temp_r  )+  dR[1] );
        double FR= 1/Vr_lv + ( bR[0] + bR[2] / (Temp_r*Temp_r) + 2*bR[3] / (Temp_r*Temp_r*Temp_r)) / (Vr_lv*Vr_lv)
                + ( cR[0] - 2*cR[2] / (Temp_r*Temp_r*Temp_r)) / (Vr_lv*Vr_lv*Vr_lv) + dR[0] / (Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv)
                - 2*cR[3] / (Temp_r*Temp_r*Temp_r*Vr_lv*Vr_lv*Vr_lv) * (betaR + gamaR/(Vr_lv*Vr_lv)) * Math.exp(-gamaR / (Vr_lv*Vr_lv));
        dPdT=F1;
        return dPdT;
    }

    public double dPdVr0_TV_LK_V(double temperature, double volume, double Volum0){
        double dPdV0;
        double Vr=(Pc*volume*100000/(R*Tc));
        double Vr0=(Pc*Volum0*100000/(R*Tc));
        double Temp_r=temperature/Tc;
         double Vr_lv =( (  (Vr -Vr0) *  ( (OmegaR) )/ (Omega)	)+Vr0);
         double B0= ((b0[0]         * Temp_r  )-  b0[1] - ( (b0[2]) /Temp_r) - (b0[3])/(Temp_r*Temp_r)  );
        double C0= ((c0[0]         * Temp_r  )-  c0[1] + ( c0[2] /(Temp_r*Temp_r))   );
        double D0= (  (d0[0]         * Temp_r  )+  d0[1]         );
         double Br= ((bR[0]         * Temp_r  )-  bR[1] - ( (bR[2]) /Temp_r) - (bR[3])/(Temp_r*Temp_r) );
         double Cr= ((cR[0]         * Temp_r  )-  cR[1] + ( cR[2] /(Temp_r*Temp_r))    );
          double Dr= (  (dR[0]         * Temp_r  )+  dR[1]            );

        // The trailing factor (1 - OmegaR/Omega) is the derivative of Vr_lv with respect to Vr0 at
        // fixed Vr, so the reference-fluid term enters through the chain rule.
        dPdV0= -Temp_r / (Vr0*Vr0) - 2*B0 / (Vr0*Vr0*Vr0) - 3*C0 / (Vr0*Vr0*Vr0*Vr0) - 6*D0 / (Vr0*Vr0*Vr0*Vr0*Vr0*Vr0*Vr0)
                + c0[3] / (Temp_r*Temp_r*Vr0*Vr0*Vr0*Vr0) * Math.exp(-gama0 / (Vr0*Vr0))
                * (-3*beta0 - 5*gama0 / (Vr0*Vr0) + 2*gama0*beta0 / (Vr0*Vr0) + 2*gama0*gama0 / (Vr0*Vr0*Vr0*Vr0))
                - (-Temp_r / (Vr_lv*Vr_lv) - 2*Br / (Vr_lv*Vr_lv*Vr_lv) - 3*Cr / (Vr_lv*Vr_lv*Vr_lv*Vr_lv) - 6*Dr / (Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv)
                + cR[3] / (Temp_r*Temp_r*Vr_lv*Vr_lv*Vr_lv*Vr_lv) * Math.exp(-gamaR / (Vr_lv*Vr_lv))
                * (-3*betaR - 5*gamaR / (Vr_lv*Vr_lv) + 2*gamaR*betaR / (Vr_lv*Vr_lv) + 2*gamaR*gamaR / (Vr_lv*Vr_lv*Vr_lv*Vr_lv)))
                * (-OmegaR / Omega + 1);

        return dPdV0;
    }

    public double dVr0dT_TV_LK_V(double temperature, double volume, double Volum0){
        double dvdT;
        double Vr=(Pc*volume*100000/(R*Tc));
        double Vr0=(Pc*Volum0*100000/(R*Tc));
        double Temp_r=temperature/Tc;
  double Vr_lv=( (  (Vr -Vr0) *  ( (OmegaR) )/ (Omega)	)+Vr0);
        double B0= ((b0[0]         * Temp_r  )-  b0[1] - ( (b0[2]) /Temp_r) - (b0[3])/(Temp_r*Temp_r)  );
        double C0= ((c0[0]         * Temp_r  )-  c0[1] + ( c0[2] /(Temp_r*Temp_r))   );
        double D0= (  (d0[0]         * Temp_r  )+  d0[1]         );
        double F1= 1/Vr0 + ( b0[0]  +  b0[2] / (Temp_r*Temp_r) + 2*b0[3] / (Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0)
                + ( c0[0] - 2*c0[2] / (Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0*Vr0) + d0[0] / (Vr0*Vr0*Vr0*Vr0*Vr0*Vr0)
                - 2*c0[3] / (Temp_r*Temp_r*Temp_r*Vr0*Vr0*Vr0) * (beta0 + gama0/(Vr0*Vr0)) * Math.exp(-gama0 / (Vr0*Vr0));

        double denominator= -Temp_r / (Vr0*Vr0) - 2*B0 / (Vr0*Vr0*Vr0) - 3*C0 / (Vr0*Vr0*Vr0*Vr0) - 6*D0 / (Vr0*Vr0*Vr0*Vr0*Vr0*Vr0*Vr0)
                + c0[3] / (Temp_r*Temp_r*Vr0*Vr0*Vr0*Vr0)
                * Math.exp(-gama0 / (Vr0*Vr0)) * (-3*beta0 - 5*gama0 / (Vr0*Vr0)
                + 2*gama0*beta0 / (Vr0*Vr0) + 2*gama0*gama0 / (Vr0*Vr0*Vr0*Vr0));

        double[] components_dpidT   =        new double[4];
        components_dpidT[0]=Temp_r/Vr0;
        components_dpidT[1]=1/Vr0;
        components_dpidT[2]=-Temp_r/Vr0/Vr0;
        components_dpidT[3]=-components_dpidT[1]/components_dpidT[2];
        // Implicit differentiation at constant pressure gives dVr0/dT = -(dP/dT)/(dP/dVr0). Where
        // the denominator is zero the result is infinite or NaN.
        dvdT        =   -F1/denominator;
        return dvdT;
    }

    public double d2PrdT2_TV_LK_V(double temperature, double volume, double Volum0){
        double d2PdvdT;
          double Vr=(Pc*volume*100000/(R*Tc));
        double Vr0=(Pc*Volum0*100000/(R*Tc));
        double Temp_r=temperature/Tc;
         double Vr_lv=( (  (Vr -Vr0) *  ( (OmegaR) )/ (Omega)	)+Vr0);
        // Second temperature derivative of the simple-fluid terms at Vr0.
        d2PdvdT= (-2*b0[1] / (Temp_r*Temp_r*Temp_r) - 6*b0[2] / (Temp_r*Temp_r*Temp_r*Temp_r)
                - 12*b0[3] / (Temp_r*Temp_r*Temp_r*Temp_r*Temp_r)) / Vr0
                + (-2*c0[1] / (Temp_r*Temp_r*Temp_r) + 12*c0[2] / (Temp_r*Temp_r*Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0)
                + 2*d0[1] / (Temp_r*Temp_r*Temp_r) / (Vr0*Vr0*Vr0*Vr0*Vr0) + 12*c0[3]
                / (Temp_r*Temp_r*Temp_r*Temp_r*Temp_r*Vr0*Vr0) * (beta0 + gama0 / (Vr0*Vr0)) * Math.exp(-gama0 / (Vr0*Vr0));
        double d2PdvdTR= (-2*bR[1] / (Temp_r*Temp_r*Temp_r) - 6*bR[2] / (Temp_r*Temp_r*Temp_r*Temp_r)
                - 12*bR[3] / (Temp_r*Temp_r*Temp_r*Temp_r*Temp_r)) / Vr_lv
                + (-2*cR[1] / (Temp_r*Temp_r*Temp_r) + 12*cR[2] / (Temp_r*Temp_r*Temp_r*Temp_r*Temp_r)) / (Vr_lv*Vr_lv)
                + 2*dR[1] / (Temp_r*Temp_r*Temp_r) / (Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv) + 12*cR[3]
                / (Temp_r*Temp_r*Temp_r*Temp_r*Temp_r*Vr_lv*Vr_lv) * (betaR + gamaR / (Vr_lv*Vr_lv)) * Math.exp(-gamaR / (Vr_lv*Vr_lv));

        return d2PdvdT	;

    }


    public double dPrdV_TV_LK_V(double temperature, double volume, double Volum0){
        double dPdv;
          double Vr=(Pc*volume*100000/(R*Tc));
        double Vr0=(Pc*Volum0*100000/(R*Tc));
        double Temp_r=temperature/Tc;
         double Vr_lv=( (Vr -Vr0) * OmegaR / Omega + Vr0);

        // Simple-fluid derivative minus the same expression evaluated for the reference fluid at
        // Vr_lv.
        dPdv= -(b0[0] - b0[1]/Temp_r - b0[2]/(Temp_r*Temp_r) - b0[3]/(Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0)
                - 2*(c0[0] - c0[1]/Temp_r + c0[2]/(Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0*Vr0)
                - 5*(d0[0] + d0[1]/Temp_r) / (Vr0*Vr0*Vr0*Vr0*Vr0*Vr0) + 2*c0[3]
                / (Temp_r*Temp_r*Temp_r*Vr0*Vr0*Vr0) * Math.exp(-gama0 / (Vr0*Vr0))
                * (-beta0 - 2*gama0/(Vr0*Vr0) + gama0*beta0/(Vr0*Vr0) + gama0*gama0/(Vr0*Vr0*Vr0*Vr0))
                - (-(bR[0] - bR[1]/Temp_r - bR[2]/(Temp_r*Temp_r) - bR[3]/(Temp_r*Temp_r*Temp_r)) / (Vr_lv*Vr_lv)
                - 2*(cR[0] - cR[1]/Temp_r + cR[2]/(Temp_r*Temp_r*Temp_r)) / (Vr_lv*Vr_lv*Vr_lv)
                - 5*(dR[0] + dR[1]/Temp_r) / (Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv) + 2*cR[3]
                / (Temp_r*Temp_r*Temp_r*Vr_lv*Vr_lv*Vr_lv) * Math.exp(-gamaR / (Vr_lv*Vr_lv))
                * (-betaR - 2*gamaR/(Vr_lv*Vr_lv) + gamaR*betaR/(Vr_lv*Vr_lv) + gamaR*gamaR/(Vr_lv*Vr_lv*Vr_lv*Vr_lv)));

        return dPdv ;
    }

    /* Scans [xlow, xhigh] in equal steps for a sign change of the residual and returns the first bracketing interval. */
    public double[][] Z_VP_LK_L_reversebracket(double xlow, double xhigh, double Volum, double Pres){
        double Vr=(Pc*Volum*100000/(R*Tc));
        double Pr=Pres/Pc;
        int root_expected =1;
        int intervals_expected=10;
        double [][] brack=new double[2][1];
        double inc,x,fx,fj;
        int j;
        int kround=0;

        // The range is cut into ten equal steps; for xlow = 100 and xhigh = 1900 each step is 180.
        inc=(xhigh-xlow)/(intervals_expected);
        x=(xlow);
        // Pr*Vr*Tc/x equals Pr*Vr/Tr at trial temperature x, the compressibility implied by the
        // given volume. A root is a temperature where the model Z matches it.
        fx  =(Z_TP_LK_L(x,  Pres)-(Pr*Vr*Tc/x));
        for (j=1; j<=intervals_expected; j++) {
            x=(x+inc);
            fj=(Z_TP_LK_L(x,  Pres)-(Pr*Vr*Tc/x));
            // A zero residual at the left end also counts, so an exact hit on a grid point is not
            // skipped.
            if (fj*fx<0.0|| fx==0   ) {
                brack[0][kround]=x-inc  ;
                brack[1][kround]=x    ;

                kround++;
            }
            fx=fj;
            // Only one bracket fits in brack, so the scan returns at the first one found. If none
            // is found, both entries stay 0.
            if  (     root_expected==kround     ) {
                return brack;
            }
        }
        if (kround==0) {
            System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad?");
        }else{
            if (kround<root_expected) {
                System.out.println("arama tamamlandi sadece "+kround+"adet k\u00f6k bulundu");
            }

        }
        return brack;

    }

    /* Solves for the temperature at the given volume and pressure by false position. */
    public double[][] Z_VP_LK_LA(double Volun, double Press){
        double Tc2;
        double vr;
        double pr;

        double [][] vr_temp=new double[2][1];
        vr=Pc*Volun*100000/(R*Tc);
        pr=Press/Pc;

        double 	z=-1;
        double		Tc_temp=6*Tc;

        Tc2=Tc;
        // The lower end of the temperature scan depends on pressure. Above Pc it stays -1 and only
        // a message is printed, so the search still runs.
        if (Press==Pc) {z=(0.29*Tc2);}
        else if (Press<Pc) {
            z=0.25*T_P_LK_SV(Press);}
        if (Press>Pc) {
            System.out.println("Hata:  olu?tu");
        }
        // Volumes at or above V_P_RE_SL(Press) only print a message; no exception is thrown and
        // the solve continues.
        if (Volun>= (V_P_RE_SL(Press)) ) {
            System.out.println("Hata:  olu?tu");
        }
        double [][] brack=Z_VP_LK_L_reversebracket(z,Tc_temp, Volun, Press);
        int N_max=100;
        double tolerance=1e-17;
        double x1=brack[0][0];
        double x2=brack[1][0];
        double f;
        double fmid=Z_TP_LK_L(x1,   Press	)-(pr*vr*Tc2/x1);
        double xh=x2;
        double rtf=x1;
        double swap,rts,dx,del;
        double xl,fl,fh;

        int j;
        fl=fmid;
        fmid=Z_TP_LK_L(x2,   Press	)-(pr*vr*Tc2/x2);
        fh=fmid;
        // Orient the bracket so xl holds the negative residual; the update below relies on that to
        // keep the root enclosed. The ends need residuals of opposite sign, otherwise fl - fh may
        // be zero.
        if (fl<0.0) {
            xl=x1;
            xh=x2;
        } else {
            xl=x2;
            xh=x1;
            swap=fl;
            fl=fh;
            fh=swap;
        }
        dx = xh - xl ;
        for (j=1;j<=N_max;j++) {
            // False-position step: the secant through (xl, fl) and (xh, fh).
            rtf=xl+dx*fl/(fl-fh);
            f=Z_TP_LK_L( rtf,  Press)-(pr*vr*Tc2/rtf);
            if (f<0.0) {
                del=xl-rtf;
                xl=rtf;
                fl=f;
            } else {
                del=xh-rtf;
                xh=rtf;
                fh=f;
            }
            dx = xh - xl ;
            if (Math.abs(del) < tolerance || f==0.0) {
                // Returns the three-row volume and compressibility table at the solved temperature
                // rather than a single value.
                return Z_TP_LK_LA(rtf, Press);
            }
        }

        System.out.println("Maximum number of iterations exceeded in RTFLSP");
        rts=rtf;
        return Z_TP_LK_LA(rts, Press);
    }
    public double Z_VP_LK_L(double Volun, double Press){
        double Tc2;
        double vr;
        double pr;

        double [][] vr_temp=new double[2][1];
        vr=Pc*Volun*100000/(R*Tc);
        pr=Press/Pc;

        double 	z=-1;
        double		Tc_temp=6*Tc;

        Tc2=Tc;
        // Same starting point, checks and bracket as Z_VP_LK_LA.
        if (Press==Pc) {z=(0.29*Tc2);}
        else if (Press<Pc) {
            z=0.25*T_P_LK_SV(Press);}
        if (Press>Pc) {
            System.out.println("Hata:  olu?tu");
        }
        if (Volun>= (V_P_RE_SL(Press)) ) {
            System.out.println("Hata:  olu?tu");
        }

        double [][] brack=Z_VP_LK_L_reversebracket(z,Tc_temp, Volun, Press);
        int N_max=100;
        double tolerance=1e-17;
        double x1=brack[0][0];
        double x2=brack[1][0];
        double f;
        double fmid=Z_TP_LK_L(x1,   Press	)-(pr*vr*Tc2/x1);
        double xh=x2;
        double rtf=x1;
        double swap,rts,dx,del;
        double xl,fl,fh;

        int j;
        fl=fmid;
        fmid=Z_TP_LK_L(x2,   Press	)-(pr*vr*Tc2/x2);
        fh=fmid;
        if (fl<0.0) {
            xl=x1;
            xh=x2;
        } else {
            xl=x2;
            xh=x1;
            swap=fl;
            fl=fh;
            fh=swap;
        }
        dx = xh - xl ;
        for (j=1;j<=N_max;j++) {
            rtf=xl+dx*fl/(fl-fh);
            f=Z_TP_LK_L( rtf,  Press)-(pr*vr*Tc2/rtf);
            if (f<0.0) {
                del=xl-rtf;
                xl=rtf;
                fl=f;
            } else {
                del=xh-rtf;
                xh=rtf;
                fh=f;
            }
            dx = xh - xl ;
            if (Math.abs(del) < tolerance || f==0.0) {
                // Returns the scalar from Z_TP_LK_L at the solved temperature.
                return Z_TP_LK_L(rtf, Press);
            }
        }

        System.out.println("Maximum number of iterations exceeded in RTFLSP");
        rts=rtf;
        return Z_TP_LK_L(rts, Press);
    }


    /* Reduced volume and compressibility of the simple fluid (row 0), the reference fluid (row 1)
       and the interpolated fluid (row 2). */
    public  double[][] Z_TP_LK_LA(double Tempe, double Pres){
        double    vrc=0;
        double    vprim=0;
        // Column 0 holds reduced volume, column 1 compressibility.
        double			[][]vr_temp=new double[3][2];

        int N_max=30;
        double tolerance=0.00001;

        double Pr=(Pres/Pc);
        double Tr=(Tempe   /Tc);

        // Z*Tr/Pr turns a compressibility into a reduced volume, since Z = Pr*Vr/Tr. The bracket
        // search covers ±0.001 around it.
        double zp=  (
                (	   (	((Z_TP_PR_L(Tempe,Pres)     ) * Tr )       )             /Pr   ));
        double []bracc=Z0_TP_LK_V_bracket (zp-0.001,  zp+0.001,    Tempe,   Pres)     ;
        double x1,x2,f,fmid,rtf,xl,xh,swap,dx,del,fl,fh;
        int j;

        x1=bracc[0];
        x2=bracc[1];
        // The residual is the model Z at reduced volume x1 minus the Z that volume implies,
        // x1*Pr/Tr.
        fmid=(Z0_TV_LK_V(Tempe, x1  ))-(x1*Pr/Tr);
        xh=x2;
        rtf=x1;
        fl=fmid;
        fmid=(Z0_TV_LK_V(Tempe, x2  ))-(x2*Pr/Tr);
        fh=fmid;
        if (fl<0.0) {
            xl=x1;
            xh=x2;
        } else {
            xl=x2;
            xh=x1;
            swap=fl;
            fl=fh;
            fh=swap;
        }
        dx = xh - xl ;
        for (j=1;j<=N_max;j++) {
            rtf=xl+dx*fl/(fl-fh);
            f=     (    Z0_TV_LK_V(Tempe, rtf   )  )-(rtf*Pr/Tr);
            if (f<0.0) {
                del=xl-rtf;
                xl=rtf;
                fl=f;
            } else {
                del=xh-rtf;
                xh=rtf;
                fh=f;
            }
            dx = xh - xl ;

            // Row 0 is written on every pass, so it holds the last iterate even if the tolerance
            // is never met.
            vr_temp[0][0]=rtf;
            vr_temp[0][1]=rtf*Pr/Tr;
            if (Math.abs(del) < tolerance || f==0.0) {
                break;
            }
        }

        bracc[0]=0;
        bracc[1]=0;
        bracc=ZR_TP_LK_V_bracket (zp-0.001,  zp+0.001,    Tempe,   Pres)     ;

        x1=bracc[0];
        x2=bracc[1];

        fmid=(ZR_TV_LK_V(Tempe, x1  ))-(x1*Pr/Tr);

        xh=x2;

        rtf=x1;
        fl=fmid;
        fmid=(ZR_TV_LK_V(Tempe, x2  ))-(x2*Pr/Tr);
        fh=fmid;
        if (fl<0.0) {
            xl=x1;
            xh=x2;
        } else {
            xl=x2;
            xh=x1;
            swap=fl;
            fl=fh;
            fh=swap;
        }
        dx = xh - xl ;
        for (j=1;j<=N_max;j++) {
            rtf=xl+dx*fl/(fl-fh);
            f=     (    ZR_TV_LK_V(Tempe, rtf   )  )-(rtf*Pr/Tr);
            if (f<0.0) {
                del=xl-rtf;
                xl=rtf;
                fl=f;
            } else {
                del=xh-rtf;
                xh=rtf;
                fh=f;
            }
            dx = xh - xl ;
            if (Math.abs(del) < tolerance || f==0.0) {
                // Row 1 is filled only on convergence; otherwise it stays 0.
                vr_temp[1][0]=rtf;
                vr_temp[1][1]=rtf*Pr/Tr;
                break;
            }
        }

        // This inverts the Vr_lv interpolation used by the derivatives: value = simple +
        // Omega*(reference - simple)/OmegaR. With simple 0.2, reference 0.4 and Omega/OmegaR 0.5
        // this gives 0.3.
        vr_temp[2][0]=(vr_temp[0][0]+(       Omega*   (vr_temp[1][0]-vr_temp[0][0])        /OmegaR));
        vr_temp[2][1]=(vr_temp[0][1]+(       Omega*   (vr_temp[1][1]-vr_temp[0][1])        /OmegaR));

        return vr_temp;

    }




}
