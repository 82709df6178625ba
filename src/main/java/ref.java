/**
 * Evaluates a pressure equation and a temperature derivative of it for refrigerant R22 or R12. The
 * constructor stores the name, builds x from it, then readref puts the matching coefficient set
 * into rd. P forms coefficients B[0] to B[10] from rd.A and the reduced temperature, then sums
 * them against powers of the reduced volume. dPdT builds the same kind of series from derivative
 * coefficients and adds P/T. Both read Tc, M and Vc from x.rd and use rd.R divided by x.rd.M.
 */
public class ref{
	public ref_CS2 x;
    public ref_Data rd; // local  ref_Data sınıfından nesne
	public String refrigerantName;
	double R;
	public ref(String refname)
	{
	refrigerantName=refname;
	x=new ref_CS2(refrigerantName);
	
	readref(refname);
	}
	
	/**
	 * Returns true only for "R22" or "R12". P and dPdT dereference rd, so they need a name this
	 * method accepts.
	 */
	public boolean readref(String refname)
	{
	  double[] A,B ;
	  boolean okey=false;
	  if (refname.equals("R22"))
	  {		  
	  // For R22, P and dPdT read A[0] to A[27]; the last entry, A[28], is not read by either of
	  // them.
	  A=new double[]{0.545762, -1.39198, -0.432562, 0.02214, -0.1307418, 0.79211, -0.167024, 0.56743874, -1.35071, -0.115487, 1.024567, 0.34435035, -0.4082677, 0.0830099, -0.1899033, 0.08821727, 0.0190595, -0.0376347, 0.03329212, -0.03794234, 0.00786909, -0.004626965, 0.02336405, -0.002066556, -0.01050183, 0.0005276995, 0.000209547, 0.001346363, 8.31434};
	  B=new double[]{0.0, 0.337055, 0.000283027, 0.00000537315, -0.0000000121392, 0.00000000000869922};
	  rd =new ref_Data(refname,A,B);
	  okey=true; }
	  
	  if (refname.equals("R12"))
	  {
	  // For R12, P reads A[0] to A[14] and dPdT reads up to A[13]; the last entry, A[15], is not
	  // read by either of them.
	  A=new double[]{2.337370817, -6.41240639, 4.830185249, -1.965519089, -3.00798019, 6.836347882, -3.379592003, 3.12596727, -7.177260909, 4.136982393, 0.004704538125, -0.01573667708, 0.139844784, -0.1863103713, 0.01221380142, 8.31442};
	  B=new double[]{8.5309, -0.058573, 0.0036561, -0.0000071739, 0.0000000077377, -0.0000000000035804};
	  rd =new ref_Data(refname,A,B);
	  okey=true; }
	  
	  return okey;
		
	}
    
	public double P(double tC,double d)
	{ double Z=0.;
	  double Tr=(tC+273.15)/x.rd.Tc;
	  double Dr=d*x.rd.M;
	  double Vr=x.rd.Vc/Dr;
	  // Vr is Vc divided by d times M, so it falls as density rises.
	  double a=0.,T2=Tr*Tr,T3=T2*Tr,T4=T2*T2,T6=T2*T4,V2=Vr*Vr,V3=V2*Vr,V4=V2*V2,V5=V3*V2,V6=V4*V2,V7=V6*Vr,V8=V6*V2,V9=V8*Vr,V10=V8*V2,V11=V10*Vr,B[]=new double[11],R=rd.R/x.rd.M;
	  if(rd.refrigerantName.equals("R22")){
		   B[0]=rd.A[0] + rd.A[1]/Tr + rd.A[2]/T4 + rd.A[3]/T6;
		   B[1]=rd.A[4] + rd.A[5]/Tr + rd.A[6]/T4;
		   B[2]=rd.A[7] + rd.A[8]/Tr + rd.A[9]/T2 + rd.A[10]/T4;
		   B[3]=rd.A[11]/Tr + rd.A[12]/T4; 
		   B[4]=rd.A[13]/T2 + rd.A[14]/T3  + rd.A[15]/T4 + rd.A[16]/T6;
		   B[5]=rd.A[17];
		   B[6]=rd.A[18]/T2 + rd.A[19]/T6;
		   B[7]=rd.A[20]/Tr;
		   B[8]=rd.A[21]/T2 + rd.A[22]/T6;
		   B[9]=rd.A[23]/Tr + rd.A[24]/T6;
		   B[10]=rd.A[25]/Tr + rd.A[26]/T2 + rd.A[27]/T6;}
	  else{
		   B[0]=rd.A[0] + rd.A[1]/Tr + rd.A[2]/T2 + rd.A[3]/T3;
		   B[1]=rd.A[4] + rd.A[5]/Tr + rd.A[6]/T2;
		   B[2]=rd.A[7] + rd.A[8]/ Tr+ rd.A[9]/T2;
		   B[3]=rd.A[10] + rd.A[11]/Tr; 
		   B[4]=0.;
		   B[5]=rd.A[12] + rd.A[13]/Tr;
		   B[6]=0.;
		   B[7]=rd.A[14];
		   B[8]=0.;
		   B[9]=0.;
		   B[10]=0.; }

	  // The local T is the bracketed series, not a temperature. If every B were zero, T would be 1
	  // and the result would reduce to R*(tC+273.15)/d.
	  double T=1.+B[0]*Vr+B[1]*V2+B[2]*V3+B[3]*V4+B[4]*V5+B[5]*V6+B[6]*V7+B[7]*V8+B[8]*V9+B[9]*V10+B[10]*V11;
	  Z=T*R*(tC+273.15)/d;
	  return Z;
	}
	
	public double dPdT(double tC,double d)
	{ double T1,T=tC+273.15,T2,T7,T4,T5,R=rd.R/x.rd.M,Tr=T/x.rd.Tc,Dr=d*x.rd.M,Vr=x.rd.Vc/Dr;
	  // powers of the reduced temperature
	  T1= Tr;
	  T2 = T1 * T1;
	  T4 = T2 * T2;
	  T5 = T4 * T1;
	  // T7 holds Tr^7 (powers 2 + 4 + 1), which the derivative of each 1/Tr^6
	  // term needs.
	  T7 = T2 * T4 * T1;
	  double a = 0.,V2=Vr*Vr,V3=V2*Vr,V4=V2*V2,V5=V3*V2,V6=V4*V2,V7=V6*Vr,V8=V6*V2,V9=V8*Vr,V10=V8*V2,V11=V10*Vr,B[]=new double[11];
	  
	  if(rd.refrigerantName.equals("R22")){
		   B[0]=-rd.A[1]/T2 - 4.*rd.A[2]/T5 - 6.*rd.A[3]/T7;
		   B[1]=-rd.A[5]/T2 - 4.*rd.A[6]/T5;
		   B[2]=-rd.A[8]/T2 - 2*rd.A[9]/(T2*T1) - 4*rd.A[10]/T5;
		   B[3]=-rd.A[11]/T2 - 4.*rd.A[12]/T5; 
		   B[4]=-2*rd.A[13]/(T2*T1)-3*rd.A[14]/(T2*T2) - 4*rd.A[15]/T5 - 6*rd.A[16]/T7;
		   B[5]=0.;
		   B[6]=-2*rd.A[18]/(T2*T1)-6*rd.A[19]/T7;
		   B[7]=-rd.A[20]/T2;
		   B[8]=-2*rd.A[21]/(T2*T1)-6*rd.A[22]/T7;
		   B[9]=-rd.A[23]/T2-6*rd.A[24]/T7;
		   B[10]=-rd.A[25]/T2-2*rd.A[26]/(T2*T1)-6*rd.A[27]/T7;}
	  else{

		   B[0]=-rd.A[1]/T2 - 2*rd.A[2]/(T2*T1) - 3*rd.A[3]/(T2*T2);
		   B[1]=-rd.A[5]/T2 - 2*rd.A[6]/(T2*T1);
		   B[2]=-rd.A[8]/T2 - 2*rd.A[9]/(T2*T1);
		   B[3]=-rd.A[11]/T2; 
		   B[4]=0.;
		   B[5]=-rd.A[13]/T2;
		   B[6]=0.;
		   B[7]=0.;
		   B[8]=0.;
		   B[9]=0.;
		   B[10]=0.;	  }
	  // The derivative series is scaled by R*Tr/d and then P/T is added, so each call also runs a
	  // full P evaluation.
	  double dzdt=(B[0]*Vr+B[1]*V2+B[2]*V3+B[3]*V4+B[4]*V5+B[5]*V6+B[6]*V7+B[7]*V8+B[8]*V9+B[9]*V10+B[10]*V11)*R*Tr/d+P(tC,d)/T;
	  
	return dzdt;
	}
	
}
