/**
 * Lee-Kesler compressibility for a fluid with critical constants Tc, Pc and factor Omega. It is
 * blended from the simple fluid (0) and the reference fluid (R) coefficients.
 */
public class LeeKesler extends absfluid{

	public double Tc;
	public double Pc;
	public double Omega;
	public double R = 8314.5;
	// Lee-Kesler coefficients of the simple fluid (0) and of the reference fluid (R)
	double[] b0 = new double[4];
	double[] c0 = new double[4];
	double[] d0 = new double[2];
	double beta0;
	double gama0;
	double OmegaR;
	double[] bR = new double[5];
	double[] cR = new double[5];
	double[] dR = new double[3];
	double betaR;
	double gamaR;
	
	public double ZR_TV_LK_V(double T,  double Vr){

		double tr = T/Tc;
		double ZR;
		
	// Reference-fluid Z at reduced temperature T/Tc and reduced volume Vr. Vr must be nonzero.
	ZR = 1+(bR[0]-bR[1]/tr-bR[2]/(tr*tr)-bR[3]/(tr*tr*tr))/Vr     
	       +(cR[0]-cR[1]/tr+cR[2]/(tr*tr*tr))/(Vr*Vr)
	       +(dR[0]+dR[1]/tr)/(Vr*Vr*Vr*Vr*Vr)
	       +(cR[3]/(tr*tr*tr*Vr*Vr))*(betaR+(gamaR/(Vr*Vr)))*Math.exp( (-gamaR/(Vr*Vr)));

		return ZR;
	}

	public double[] Vr_TV_LK_V_bracket(double x1, double x2,double T, double P){


	int Niter=50;
	double factor = 1.002;
	double[] fb = new double[2];

	// Equal ends are only reported. Each step is a multiple of the width, so a zero width never
	// grows.
	if(x1 == x2) System.out.println("Bad initial range in ZBRAC");

    double f1 = dPr_TV_LK_V(T,P,x1);
    double f2 = dPr_TV_LK_V(T,P,x2);
    for(int j=1; j<=Niter; j++) {
 
      if((f1*f2) < 0.0) {
    		   fb[0] =  x1;
    	       fb[1] = x2;
    	       return fb;
      }
 
      if(Math.abs(f1) < Math.abs(f2))
      {
    		  // The end with the smaller |f| is pushed outward by 1.002 times the width. With x1=1
    		  // and x2=2, x1 becomes -0.002, so the width grows about 2.002 times per step.
    		  x1 = x1+factor*(x1-x2);
    		  f1 = dPr_TV_LK_V(T,P,x1);
      }
      else
      {
    	  	 x2 = x2+factor*(x2-x1);
    	  	 f2 = dPr_TV_LK_V(T,P,x2);
      }
    }
	// If 50 expansions find no sign change, the last pair is returned just the same. Callers must
	// check the signs themselves.
	fb[0] =  x1;
    fb[1] = x2;
 	
 	return fb;


}
	public double[] Z_TV_LK_V_bracket(double x1, double x2,double T, double P){

		double tr,Pr1;
		tr = T/Tc;
		// The 100000 factor and R = 8314.5 set the units of P in Pr1. The same scaling appears in
		// every method, so R and this factor must change together.
		Pr1 = Pc*P*100000/(R*Tc);
		int Niter=50;
		double factor = 1.002;
		double[] fb = new double[2];
	
		if(x1 == x2) System.out.println("Bad initial range in ZBRAC");

	    double f1 = Z_TP_LK_V(T,x1)-x1*Pr1/Pc/tr;
	    double f2 = Z_TP_LK_V(T,x2)-x2*Pr1/Pc/tr;
	    for(int j=1; j<=Niter; j++) {
	 
	      if((f1*f2) < 0.0) break;
	 
	      if(Math.abs(f1) < Math.abs(f2))
	      {
	    		  x1 = x1+factor*(x1-x2);
	    		  f1 = Z_TP_LK_V(T,x1)-x1*Pr1/Pc/tr;
	      }
	      else
	      {
	    	  	 x2 = x2+factor*(x2-x1);
	    	  	 f2 = Z_TP_LK_V(T,x2)-x2*Pr1/Pc/tr;
	      }
	    }
	
	// narrow the bracket by bisection
	int    Niter2=20;
	double ytol=0.0001;
	double bis = Math.abs((x2-x1)/2);
	
	// ylow is set once, yet stays valid. x1 only moves to a midpoint with the same sign as ylow,
	// so the value at x1 keeps that sign.
	double ylow = Z_TP_LK_V(T,x1)-x1*Pr1/Pc/tr;
	
	for(int i=0;i<Niter2;i++)
	{
	double xmidl =x1+bis;
	if( xmidl>x2 ) break;
	double ymidl = Z_TP_LK_V(T,xmidl)-xmidl*Pr1/Pc/tr;
	if( (ylow*ymidl)<0 )
		{
		x2=xmidl;
		if(x2-x1<=ytol)break;
		}
		else if( (ylow*ymidl)>0) 
	        {
			x1=xmidl;
			if(x2-x1<=ytol)break;
	        }			
	bis = (x2-x1)/2;
	}
	fb[0] = x1;
	fb[1] = x2;
	
	return fb;

	
	}

	public double Z_TV_LK_V(double T,  double P){
		//complete LK eq for Liquid and vapor
		double a,b,rtflsp,fdummy,dx,del;
		double tr = T/Tc;
		double Pr1 = Pc*P*100000/(R*Tc);
		double[][] ZL = new double[3][2];
		double[] INVARS = new double[2];
		double x1,x2,f,fl;

		// The starting bracket is ±0.5 around the value from P_TV_PR_V. It is then widened and
		// narrowed by Z_TV_LK_V_bracket.
		double P0 =  P_TV_PR_V(T, P);
		x1 = P0-0.5;
		x2 = P0+0.5;
	
	double[] BRvalues = Z_TV_LK_V_bracket(x1,x2,T,P);

	x1 = BRvalues[0];
	x2 = BRvalues[1];
	int Niter2=100;
	double tol=1E-17;
	
			 	rtflsp=x1;
			 	
		 	    //  False position search, a keeps the end with the negative value

			 	   f = Z_TP_LK_V(T,x1)-x1*Pr1/Pc/tr;
			 	   fdummy = Z_TP_LK_V(T,x2)-x2*Pr1/Pc/tr;
			 	  if(f<0)  {
			 		 a = x1;
			 		 b = x2;
			 	  }
			 	  else  {
			 		 a = x2;
			 		 b = x1;
			 		 double ftemp = f;
			 		 f = fdummy;
			 		 fdummy = ftemp;
			 	  }
			 	  del=b-a;
 
			 	 		for( int i = 1 ; i <= Niter2 ; i++) {
	 
			 	    		  // False-position step. f < 0 at a and fdummy >= 0 at b, so the step
			 	    		  // stays between a and b. For example, with a=0, f=-1, b=4 and
			 	    		  // fdummy=3, the estimate is 0+4*(-1)/(-4) = 1.
			 	    		  rtflsp=a+del*f/(f-fdummy);
			 	    		  fl = Z_TP_LK_V(T,rtflsp)-rtflsp*Pr1/Pc/tr;
		 	   	 
			 	    		  // if the new estimate is on the negative side it replaces a
		 	    		  if( fl < 0)   {
		 	    			  dx=a-rtflsp;
		 	    			  a=rtflsp;
		 	    			  f=fl;
		 	    		  }
		 	    		  else  {
		 	    			  dx=b-rtflsp;
		 	    			  b=rtflsp;
		 	    			  fdummy = fl;
		 	    		  }
		 	    		  del=b-a;
		 	    		  // Convergence check.
		 	    		  if ( (Math.abs(dx)<tol) || (fl == 0.0) )
		 	    			  return Z_TP_LK_V(T,rtflsp);
		 	    		  
			 	    	}
		 	 
			 	    	System.out.println(  "Maximum number of iterations exceeded in RTFLSP");
 
			 	    	return Z_TP_LK_V(T,rtflsp);

	
	}

	/**
	 * Same root search as Z_TV_LK_V, but the result comes from Z_TP_LK_VA at the root.
	 */
	public double[][] Z_TV_LK_VA(double T,  double P){
		// liquid + vapor
		double a,b,rtflsp,fdummy,dx,del;
		double tr = T/Tc;
		double Pr1 = Pc*P*100000/(R*Tc);
		double[][] ZL = new double[3][2];
		double[] INVARS = new double[2];
		double x1,x2,f,fl;
		
		double P0 =  P_TV_PR_V(T, P);
		x1 = P0-0.5;
		x2 = P0+0.5;
		
		double[] BRvalues = Z_TV_LK_V_bracket(x1,x2,T,P);

		x1 = BRvalues[0];
		x2 = BRvalues[1];
		int Niter2=100;
		double tol=1E-17;
			 	rtflsp=x1;
			 	
		 	    //  False position search, a keeps the end with the negative value

			 	   f = Z_TP_LK_V(T,x1)-x1*Pr1/Pc/tr;
			 	   fdummy = Z_TP_LK_V(T,x2)-x2*Pr1/Pc/tr;
			 	  if(f<0)  {
			 		 a = x1;
			 		 b = x2;
			 	  }
			 	  else  {
			 		 a = x2;
			 		 b = x1;
			 		 double ftemp = f;
			 		 f = fdummy;
			 		 fdummy = ftemp;
			 	  }
			 	  del=b-a;
 
			 	 		for( int i = 1 ; i <= Niter2 ; i++) {
	 
			 	    		  rtflsp=a+del*f/(f-fdummy);
			 	    		  fl = Z_TP_LK_V(T,rtflsp)-rtflsp*Pr1/Pc/tr;
		 	   	 
			 	    		  // if the new estimate is on the negative side it replaces a
		 	    		  if( fl < 0)   {
		 	    			  dx=a-rtflsp;
		 	    			  a=rtflsp;
		 	    			  f=fl;
		 	    		  }
		 	    		  else  {
		 	    			  dx=b-rtflsp;
		 	    			  b=rtflsp;
		 	    			  fdummy = fl;
		 	    		  }
		 	    		  del=b-a;
		 	    		  // Convergence check.
		 	    		  if ( (Math.abs(dx)<tol) || (fl == 0.0) )
		 	    			  return Z_TP_LK_VA(T,rtflsp);
		 	    		  
			 	    	}
		 	 
			 	    	System.out.println(  "Maximum number of iterations exceeded in RTFLSP");
 
			 	    	return Z_TP_LK_VA(T,rtflsp);

	
	}

	/**
	 * The central difference is taken with steps h, h/2, ..., h/64 (0.0256 down to 0.0004). The
	 * table then extrapolates in h² toward h = 0, and D[0][m-1] holds the most refined estimate.
	 */
	public double Z_VP_LK_V_derivative(double v,double P,double T){
		
		double Pr1 = Pc*P*100000/(R*Tc);
		double Tr1 = T/Pc;
		double h = 0.0256;
		int m = 7 ;
		double[][] D =new double[m][m];
		double[] h0 =new double[m];
		for (int l =0 ; l < m ; l ++){
			h0[l] = 0;
			for (int p = 0 ; p < m ; p++ ) D[l][p] = 0;
		}
		
		h0[0]=h;
		double r = 1/2d;

		for(int k=1; k<m; k++)h0[k] = h*Math.pow(r,k);
	  
		// central differences, refined by Richardson extrapolation below
		for (int i=0; i<m; i++)
		  D[i][0] =(Z_TP_LK_V(v+h0[i],T)-Tr1*Pr1*Tc/(v+h0[i])-Z_TP_LK_V(v-h0[i],T)+Tr1*Pr1*Tc/(v-h0[i]))/(2*h0[i]);

		for (int j=1; j<m; j++)
		  for (int k=0; k<m-j; k++)
		     D[k][j] =((h0[k]*h0[k])*D[k+1][j-1]-(h0[k+j]*h0[k+j])*D[k][j-1])/((h0[k]*h0[k])-(h0[k+j]*h0[k+j]));	

		return D[0][m-1];

	}

	public double[][] Z_VP_LK_V_reversebracket(double x1, double x2,double T, double P){

		double tr,Pr1;
		Pr1 = Pc*T*100000/(R*Tc);
		tr = P/Pc;
		int Nroot  = 1,Niter = 10,k;
		double f1,f2;
		double x[][]=new double[2][1];
		k = 0;

	    // The range is scanned in 10 equal steps. Nroot is 1, so the first step with a sign
	    // change, or with f1 exactly zero, is returned.
	    double pas = (x2-x1)/Niter;

	      f1 = Z_TP_LK_V(x1,P)-tr*Pr1*Tc/x1;
	      // step through the range and store the first interval with a sign change
	      for(int j=1;j<=Niter;j++)
	      {
	        x1=x1+pas;
	        f2=Z_TP_LK_V(x1,P)-tr*Pr1*Tc/x1;
	      if ( (f2*f1) < 0 || f1 == 0 )  
	    	{
	        x[0][k] = x1-pas;
	        x[1][k] = x1;
	        k=k+1;
	      }
	      f1=f2;
	      if (Nroot==k){ 
	    	  return x;
	      }
	     }
 	
	      // When no step changes sign, x keeps its zero entries and is still returned.
	      if (k == 0) System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad?");
	      else
	    	  {
	    	   if (k < Nroot) System.out.println("arama tamamlandi sadece "+(k)+"adet k\u00f6k bulundu");
	    	  }  
 		
 		return x;
	
	}

	public double[][] Z_VP_LK_VA(double T,  double P){

		double a,b,rtflsp,fdummy,dx,del;

		double tr = P/Pc;
		double Pr1 = Pc*T*100000/(R*Tc);
		double[][] roots = new double[2][1];
		double[][] BRvalues ;
		double x1,x2,f,fl;
		
		double P0 = 0;
		
		// The scan starts at 0.29*Tc at or above Pc, and at 0.25*T_P_LK_SV(P) below Pc. It always
		// ends at 6*Tc.
		if(P == Pc) P0 = 0.29*Tc;
		
		else if (P<Pc)
		{
			P0 = 0.25*T_P_LK_SV(P);

		}
		else
		P0 = 0.29*Tc;

	    BRvalues = Z_VP_LK_V_reversebracket(P0,6*Tc,T,P);

	    x1 = BRvalues[0][0];
	    x2 = BRvalues[1][0];

		int Niter2=100;
		double tolerance=1E-17;
			 	rtflsp=x1;
			 	
		 	    //  False position search, a keeps the end with the negative value

			 	   f = Z_TP_LK_V(x1,P)-tr*Pr1*Tc/x1;
			 	   fdummy = Z_TP_LK_V(x2,P)-tr*Pr1*Tc/x2;
			 	  if(f<0)  {
			 		 a = x1;
			 		 b = x2;
			 	  }
			 	  else  {
			 		 a = x2;
			 		 b = x1;
			 		 double ftemp = f;
			 		 f = fdummy;
			 		 fdummy = ftemp;
			 	  }
			 	  del=b-a;
 
			 	 		for( int i = 1 ; i <= Niter2 ; i++) {
	 
			 	    		  rtflsp=a+del*f/(f-fdummy);
			 	    		  fl = Z_TP_LK_V(rtflsp,P)-tr*Pr1*Tc/rtflsp;
		 	   	 
			 	    		  // if the new estimate is on the negative side it replaces a
		 	    		  if( fl < 0)   {
		 	    			  dx=a-rtflsp;
		 	    			  a=rtflsp;
		 	    			  f=fl;
		 	    		  }
		 	    		  else  {
		 	    			  dx=b-rtflsp;
		 	    			  b=rtflsp;
		 	    			  fdummy = fl;
		 	    		  }
		 	    		  del=b-a;
		 	    		  // Convergence check.
		 	    		  if ( (Math.abs(dx)<tolerance) || (fl == 0.0) )
		 	    			  return Z_TP_LK_VA(rtflsp,P);
		 	    		  
			 	    	}
		 	 
			 	    	System.out.println(  "Maximum number of iterations exceeded in RTFLSP");
 
			 	    	return Z_TP_LK_VA(rtflsp,P);

	}

	public double Z_VP_LK_V(double T,  double P){
		// compressibility at given volume and pressure, solved for the temperature

		double a,b,rtflsp,fdummy,dx,del;

		double tr = P/Pc;
		double Pr1 = Pc*T*100000/(R*Tc);
		double[][] roots = new double[2][1];
		double[][] BRvalues ;
		double x1,x2,f,fl;
		
		double P0 = 0;
		
		if(P == Pc) P0 = 0.29*Tc;
		
		else if (P<Pc)
		{
			P0 = 0.25*T_P_LK_SV(P);

		}
		else
		P0 = 0.29*Tc;

	    BRvalues = Z_VP_LK_V_reversebracket(P0,6*Tc,T,P);

	    x1 = BRvalues[0][0];
	    x2 = BRvalues[1][0];

		int Niter2=100;
		double tolerance=1E-17;

			 	rtflsp=x1;
			 	
		 	    //  False position search, a keeps the end with the negative value

			 	   f = Z_TP_LK_V(x1,P)-tr*Pr1*Tc/x1;
			 	   fdummy = Z_TP_LK_V(x2,P)-tr*Pr1*Tc/x2;
			 	  if(f<0)  {
			 		 a = x1;
			 		 b = x2;
			 	  }
			 	  else  {
			 		 a = x2;
			 		 b = x1;
			 		 double ftemp = f;
			 		 f = fdummy;
			 		 fdummy = ftemp;
			 	  }
			 	  del=b-a;
 
			 	 		for( int i = 1 ; i <= Niter2 ; i++) {
	 
			 	    		  rtflsp=a+del*f/(f-fdummy);
			 	    		  fl = Z_TP_LK_V(rtflsp,P)-tr*Pr1*Tc/rtflsp;
		 	   	 
			 	    		  // if the new estimate is on the negative side it replaces a
		 	    		  if( fl < 0)   {
		 	    			  dx=a-rtflsp;
		 	    			  a=rtflsp;
		 	    			  f=fl;
		 	    		  }
		 	    		  else  {
		 	    			  dx=b-rtflsp;
		 	    			  b=rtflsp;
		 	    			  fdummy = fl;
		 	    		  }
		 	    		  del=b-a;
		 	    		  // Convergence check.
		 	    		  if ( (Math.abs(dx)<tolerance) || (fl == 0.0) )
		 	    			  return Z_TP_LK_V(rtflsp,P);
		 	    		  
			 	    	}
		 	 
			 	    	System.out.println(  "Maximum number of iterations exceeded in RTFLSP");
 
			 	    	return Z_TP_LK_V(rtflsp,P);

	}

	
	public double Z_TV_LK_V1(double T,double P){
		int Niter=100;
		double Ptol=1e-5;
		double[] roots = new double[2];		
	
		double tr = T/Tc;
		double Pr1 = Pc*P*100000/(R*Tc);
		
		P_TV_PR_V(T,P);

 		double z0 = 1+(b0[0]-b0[1]/tr-b0[2]/(tr*tr)-b0[3]/(tr*tr*tr))/(Pr1)     
	              +(c0[0]-c0[1]/tr+c0[2]/(tr*tr*tr))/(Pr1*Pr1)
	              +(d0[0]+d0[1]/tr)/(Pr1*Pr1*Pr1*Pr1*Pr1)
	              +(c0[3]/(tr*tr*tr*Pr1*Pr1))*(beta0+(gama0/(Pr1*Pr1)))*Math.exp( (-gama0/(Pr1*Pr1)));
 
	    double zr = 1+(bR[0]-bR[1]/tr-bR[2]/(tr*tr)-bR[3]/(tr*tr*tr))/(Pr1)     
	           +(cR[0]-cR[1]/tr+cR[2]/(tr*tr*tr))/(Pr1*Pr1)
	           +(dR[0]+dR[1]/tr)/(Pr1*Pr1*Pr1*Pr1*Pr1)
	           +(cR[3]/(tr*tr*tr*Pr1*Pr1))*(betaR+(gamaR/(Pr1*Pr1)))*Math.exp( (-gamaR/(Pr1*Pr1)));
 
 		// Lee-Kesler blend, linear in Omega/OmegaR. A ratio of 0.25 with z0=0.9 and zr=0.8 gives
 		// 0.875.
 		double ZV = z0+(Omega/OmegaR)*(zr-z0);
	    double[] zroots = new double[3];

	    double ZH = 0;
	    double ZL = 0 ;
	    
	    // The bracket starts 0.001 on either side of Pr1.
	    double[] BRvalues = Vr_TV_LK_V_bracket(Pr1-0.001,Pr1+0.001,tr,Pr1);
	    double x1 = BRvalues[0];
	    double x2 = BRvalues[1];

	    double a,b,f,fl,fdummy,dx,del;
	    double rtflsp=x1;
			 	
		 	    //  False position search, a keeps the end with the negative value

			 	   f = dPr_TV_LK_V(tr,Pr1,x1);
			 	   fdummy = dPr_TV_LK_V(tr,Pr1,x2);
			 	  
			 	  if(f<0)  {
			 		 a = x1;
			 		 b = x2;
			 	  }
			 	  else  {
			 		 a = x2;
			 		 b = x1;
			 		 double ftemp = f;
			 		 f = fdummy;
			 		 fdummy = ftemp;
			 	  }
			 	  del=b-a;
 
			 	for( int i = 1 ; i <= Niter ; i++) {
	 
			 		rtflsp=a+del*f/(f-fdummy);
			 		fl = dPr_TV_LK_V(tr,Pr1,rtflsp);
		 	   	 
			 		// if the new estimate is on the negative side it replaces a
		 	    		  if( fl < 0)   {
		 	    			  dx=a-rtflsp;
		 	    			  a=rtflsp;
		 	    			  f=fl;
		 	    		  }
		 	    		  else  {
		 	    			  dx=b-rtflsp;
		 	    			  b=rtflsp;
		 	    			  fdummy = fl;
		 	    		  }
		 	    		  del=b-a;
		 	    		  // Convergence check.
		 	    		  if ( (Math.abs(fl)<Ptol) ){
              
		 	    			  break;
		 	    		  }
		 	    		  
			 	    	}
	        
	        double Vh=rtflsp;
	        // The second volume is built from the first. With Pr1=1, Vh=0.8 and OmegaR/Omega=2, Vl
	        // = 0.2*2+0.8 = 1.2. Omega must be nonzero.
	        double Vl=(Pr1-Vh)*OmegaR/Omega+Vh;

	    double ZH1=1+(b0[0]-b0[1]/tr-b0[2]/(tr*tr)-b0[3]/(tr*tr*tr))/(Vh)     
	        	  +(c0[0]-c0[1]/tr+c0[2]/(tr*tr*tr))/(Vh*Vh)
	        	  +(d0[0]+d0[1]/tr)/(Vh*Vh*Vh*Vh*Vh)
	        	  +(c0[3]/(tr*tr*tr*Vh*Vh))*(beta0+(gama0/(Vh*Vh)))*Math.exp( (-gama0/(Vh*Vh)));
 
	    double ZL1=1+(bR[0]-bR[1]/tr-bR[2]/(tr*tr)-bR[3]/(tr*tr*tr))/(Vl)     
	          +(cR[0]-cR[1]/tr+cR[2]/(tr*tr*tr))/(Vl*Vl)
	          +(dR[0]+dR[1]/tr)/(Vl*Vl*Vl*Vl*Vl)
	          +(cR[3]/(tr*tr*tr*Vl*Vl))*(betaR+(gamaR/(Vl*Vl)))*Math.exp( (-gamaR/(Vl*Vl)));  	 	

	    double PH = ZH1*tr/Vh;
	    double PL = ZL1*tr/Vl;

	    return ZH1+(Omega/OmegaR)*(ZL1-ZH1);

	}

	public double dPr_TV_LK_V(double T, double Pr,double V){

		double Pr1 = Pc*Pr*100000/(R*Tc);
		double Vr = Pc*V*100000/(R*Tc);
		double tr = T/Tc;
		double Vl=(Pr1-Vr)*OmegaR/Omega+Vr;
		// y1 is tr*Z0/Vr, the simple-fluid reduced pressure at Vr. It is the value returned.
		double y1 = tr*(1+(b0[0]-b0[1]/tr-b0[2]/(tr*tr)-b0[3]/(tr*tr*tr))/(Vr)     
	              +(c0[0]-c0[1]/tr+c0[2]/(tr*tr*tr))/(Vr*Vr)
	        	  +(d0[0]+d0[1]/tr)/(Vr*Vr*Vr*Vr*Vr)
	        	  +(c0[3]/(tr*tr*tr*Vr*Vr))*(beta0+(gama0/(Vr*Vr)))*Math.exp( (-gama0/(Vr*Vr))))/Vr;

	    double y2 = tr*(1+(bR[0]-bR[1]/tr-bR[2]/(tr*tr)-bR[3]/(tr*tr*tr))/(Vl)     
	              +(cR[0]-cR[1]/tr+cR[2]/(tr*tr*tr))/(Vl*Vl)
	          	  +(dR[0]+dR[1]/tr)/(Vl*Vl*Vl*Vl*Vl)
	          	  +(cR[3]/(tr*tr*tr*Vl*Vl))*(betaR+(gamaR/(Vl*Vl)))*Math.exp( (-gamaR/(Vl*Vl)))) /Vl;

		return y1;
	    
	} 
}
