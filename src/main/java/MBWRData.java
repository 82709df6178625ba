/**
 * An object of this class contains data of a refrigerant
 * that are needed to calculate their thermodynamical
 * properties. It also has some methods to supply data
 */
public class MBWRData {

/**
 * Names of refrigerants
 */
public String refrigerantName,openName;
/**
 * mf and mf1 are stored as given, and no method of this class reads them.
 */
public double mf; // molecule factor
public double mf1;  // molecule factor
public double M;				// molecular weight
public double R;				// gas constant
public double BP;			// boiling point
public double Tc;				// critical temperature
public double Pc;				// critical pressure
public double dc;				// critical density kg/m3
public double Vc;				// critical volume 
/**
 * The arrays are allocated in the constructor with fixed lengths. E and F are the exception and
 * stay null until saturated_liq_density_in and saturated_vapor_density_in run.
 */
public double [] B;
public double [] acp;
/**
 * aVP is allocated once as 33 by 9, and vapor_pressure_in copies into it without resizing it.
 */
public double [][] aVP;
public double [] adf;
public double [] aa;
public double Tr,hr,sr,hlgr,slgr;
// IDEAL GAS HEAT CAPACITY
public double [] G;
// LIQUID DENSITY
public double [][] E;
// GAS DENSITY
public double [][] F;
// LIQUID VISCOSITI
public double[] vl;
// GAS VISCOSITI
public double [] vv;
// LIQUID HEAT CONDUCTIVITY
public double [] kl;
// GAS HEAT CONDUCTIVITY COEFFICIENT
public double [] kv;
// SURFACE TENSION
public double [] st;
// Ps LOW TEMP factor
public double []  tl;
// Ps MID TEMP factor
public double []  th;
//VApor EXTRA COEF.S
public double [] vg;

 /* Constructor.
    Stores the refrigerant constants and allocates the coefficient arrays.
 */
public MBWRData(String refrigerantName,String openName, double mo_fac , double mo_fac1,
		 double molar_weight, double gas_constant, 
		 double boiling_point, double critical_temperature, 
		 double	critical_pressure, double critical_density, 
		 double critical_volume,
		 double B00,
		 double B01,
		 double B02,
		 double B03,
		 double B04,
		 double B05,
		 double B06,
		 double B07,
		 double B08,
		 double B09,
		 double B010,

		 double B11,
		 double B12,
		 double B13,
		 double B14,
		 double B15,
		 double B16,
		 double B17,
		 double B18,
		 double B19,
		 double B110,

		 double B21,
		 double B22,
		 double B23,
		 double B24,
		 double B25,
		 double B26,
		 double B27,
		 double B28,
		 double B29,
		 double B210,
		 double B211,

		 double acp0,
		 double acp1,
		 double acp2,
		 double acp3,
		 double acp4,
		 double vg0,
		 double vg1,
		 double vg2,
		 double vg3,
		 double vg4,
		 double vg5,
		 double adf0,
		 double adf1,
		 double adf2,
		 double adf3,
		 double adf4,
 		 double aa0,
		 double aa1,
		 double aa2,
		 double aa3,
		 double aa4,
		 double aa5,
		 double aa6,
		 double aa7,
		 double aa8,
		 double Tr1,
		 double hr1,
		 double sr1,
		 double hlgr1,
		 double slgr1
		)
{
   this.refrigerantName=refrigerantName;
  this.openName=openName;
   this.Tr=Tr1;
   this.hr=hr1;
   this.sr=sr1;
   this.hlgr=hlgr1;
   this.slgr=slgr1;
  mf=mo_fac ; // molecule factor
  mf1=mo_fac1; // molecule factor
  M=molar_weight;				// molecular weight
  R=gas_constant;				// gas constant
  BP=boiling_point;			// boiling point
  Tc=critical_temperature;				// critical temperature
  Pc=critical_pressure;				// critical pressure
  dc=critical_density;	
  Vc=critical_volume;
  // // // 1. VIRIAL COEFF. B
 this.B = new double[32];
  // // // Cp idea gas heat capacity
this.acp = new double[5];
  // // // Vapor Pressure Coef.
 aVP = new double[33][9];
  // // // liquid dens. coef.
  adf= new double[5];
  // // // gas dens coef.
  aa= new double[9];
  // // // SATURATION PRESSEUR LOW T COEF.
  tl= new double[33];
  // // // SATURATION PRESSEUR HIGH T COEF
  th= new double[33];
  // // // EXTRA COEF FOR VAPOR
  vg= new double[6];
  // // // 5. IDEAL GAS HAEAT CAPACITY
  G= new double[6];
  // // // 6. LIQUID VISCOSITY CALC COEF.
  vl= new double[9];
  // // // 7. GAS VISCOSITY CALC. COEF.
  vv= new double[9];
  // // // 8. LIQ THERMAL CONDUCTIVITY
  kl= new double[9];
  // // // 9. GAS THERMAL CONDUCT. COEF.
  kv= new double[9];
  // // // 10. SURFACE TENSION ST
  st= new double[9];

  // Parameter names do not match the indices: B00..B010 fill 0..10, B11..B110 fill 11..20, and
  // B21..B211 fill 21..31. So B110 lands in B[20] and B211 in B[31].
  B[0]=B00;
  B[1]=B01;
  B[2]=B02;
  B[3]=B03;
  B[4]=B04;
  B[5]=B05;
  B[6]=B06;
  B[7]=B07;
  B[8]=B08;
  B[9]=B09;
  B[10]=B010;
  
 B[11]=B11;
 B[12]=B12;
 B[13]=B13;
 B[14]=B14;
 B[15]=B15;
 B[16]=B16;
 B[17]=B17;
 B[18]=B18;
 B[19]=B19;
 B[20]=B110;

 B[21]=B21;
 B[22]=B22;
 B[23]=B23;
 B[24]=B24;
 B[25]=B25;
 B[26]=B26;
 B[27]=B27;
 B[28]=B28;
 B[29]=B29;
 B[30]=B210;
 B[31]=B211;
  //  COEF. FACTOR OF FOR IDEA GAS HEAT J/molK
  acp[0]= acp0;
  acp[1]= acp1;
  acp[2]= acp2;
  acp[3]= acp3;
  acp[4]= acp4;
  adf[0]= adf0;
  adf[1]= adf1;
  adf[2]= adf2;
  adf[3]= adf3;
  adf[4]= adf4;
  // vapor coefficients
  vg[0]= vg0;
  vg[1]= vg1;
  vg[2]= vg2;
  vg[3]= vg3;
  vg[4]= vg4;
  vg[5]= vg5;
  aa[0]= aa0;
  aa[1]= aa1;
  aa[2]= aa2;
  aa[3]= aa3;
  aa[4]= aa4;
  aa[5]= aa5;
  aa[6]= aa6;
  aa[7]= aa7;
  aa[8]= aa8;
}

// VAPOR PROPERTIES DATAS
// VAPOR Pressure 
public void vapor_pressure_in(double[][] p)
	{
 	// p needs at least one row and no more than 33 rows. p[0] may be at most 9 long, and every row
 	// must be at least as long as p[0]; other shapes throw. Cells outside p's shape keep their
 	// previous values.
 	int m=p.length;
        int n=p[0].length; 	
	for(int i=0;i<m;i++)
		for(int j=0;j<n;j++) 
		aVP[i][j]=p[i][j];
	
	}

// LIQUID VISCOSITY 
public void viscosity_liq_in( 
		 double v0,
		 double v1,
		 double v2,
		 double v3,
		 double v4,
		 double v5,
		 double v6,
		 double v7,
		 double v8)
	{
		 // Each of these setters overwrites all nine entries of the array allocated in the
		 // constructor.
		 vl[0]=v0;
		 vl[1]=v1;
		 vl[2]=v2;
		 vl[3]=v3;
		 vl[4]=v4;
		 vl[5]=v5;
		 vl[6]=v6;
		 vl[7]=v7;
		 vl[8]=v8;
	}
// VAPOR VISCOSITY
public void viscosity_vap_in(
 		 double v0,
		 double v1,
		 double v2,
		 double v3,
		 double v4,
		 double v5,
		 double v6,
		 double v7,
		 double v8)
	{
		 vv[0]=v0;
		 vv[1]=v1;
		 vv[2]=v2;
		 vv[3]=v3;
		 vv[4]=v4;
		 vv[5]=v5;
		 vv[6]=v6;
		 vv[7]=v7;
		 vv[8]=v8;
	}
// LIQUID THERMAL CONDUCTIVITY
public void thermal_conductivity_liq_in(
		 double k0,
		 double k1,
		 double k2,
		 double k3,
		 double k4,
		 double k5,
		 double k6,
		 double k7,
		 double k8)
	{
		 kl[0]=k0;
		 kl[1]=k1;
		 kl[2]=k2;
		 kl[3]=k3;
		 kl[4]=k4;
		 kl[5]=k5;
		 kl[6]=k6;
		 kl[7]=k7;
		 kl[8]=k8;
	}
public void thermal_conductivity_vap_in(

		 double k0,
		 double k1,
		 double k2,
		 double k3,
		 double k4,
		 double k5,
		 double k6,
		 double k7,
		 double k8)
	{
	
		 kv[0]=k0;
		 kv[1]=k1;
		 kv[2]=k2;
		 kv[3]=k3;
		 kv[4]=k4;
		 kv[5]=k5;
		 kv[6]=k6;
		 kv[7]=k7;
		 kv[8]=k8;
	}
public void surface_tension_in(
		 double s0,
		 double s1,
		 double s2,
		 double s3,
		 double s4,
		 double s5,
		 double s6,
		 double s7,
		 double s8)
	{
		 st[0]=s0;
		 st[1]=s1;
		 st[2]=s2;
		 st[3]=s3;
		 st[4]=s4;
		 st[5]=s5;
		 st[6]=s6;
		 st[7]=s7;
		 st[8]=s8;
	}
public void ideal_gas_heat_capacity_in
		(double g0,
		 double g1,
		 double g2,
		 double g3,
		 double g4,
		 double g5)
	{
		// G holds six entries, one more than acp.
		G[0]=g0;
		G[1]=g1;
		G[2]=g2;
		G[3]=g3;
		G[4]=g4;
		G[5]=g5;	
	}
public void saturated_liq_density_in
		(double [][] e)
{
	// Unlike vapor_pressure_in, this builds a fresh array sized from e, so later changes to e do
	// not reach E. Every row must be at least as long as e[0], and an e with no rows throws.
	int m=e.length;
	int n=e[0].length;
	this.E=new double[m][n];
	for(int i=0; i<m; i++)
		for(int j=0; j<n; j++)
			this.E[i][j]=e[i][j];

}
public void saturated_vapor_density_in
		(double [][] f)
{
	// The same shape rules as saturated_liq_density_in apply to f.
	int m=f.length;
	int n=f[0].length;
	this.F=new double[m][n];
	for(int i=0; i<m; i++)
		for(int j=0; j<n; j++)
			this.F[i][j]=f[i][j];
}	
@Override
public String toString()
{	int i,j;
	// Lists only the two names, M, R, BP and the B, acp, aVP, adf and vg arrays. All 33 by 9 aVP
	// cells are printed, zero ones included.
	String ret="";
	ret=ret+"RN = "+refrigerantName+"\n";
	ret=ret+"RN = "+openName+"\n";
	ret=ret+"MBWR HAL DENKLEMİ\n";
	ret=ret+"M="+M+"\n";
	ret=ret+"R="+R+"\n";
	ret=ret+"BP="+BP+"\n";
	ret=ret+" B \n";
	 for( i = 0; i < B.length; i++)
	 {		   
		// Printed indices are one-based, so B[0] shows as 1.
		ret=ret+(i+1)+" "+B[i]+"\n";
	}
		ret=ret+" Cp \n";
		for( i = 0; i < acp.length; i++)
	 	{
				ret=ret+(i+1)+" "+acp[i]+"\n";
	 	}
		ret=ret+" VP \n";		
	for( i = 0; i <aVP.length; i++)
	{
		for( j = 0; j < aVP[0].length; j++)
	 	{
				ret=ret+(i+1)+ " "+(j+1)+" "+aVP[i][j]+"\n";
	 	}
	  }
		ret=ret+" df \n";
		for( i = 0; i < adf.length; i++)
	 	{
				ret=ret+(i+1)+" "+adf[i]+"\n";
	 	}
ret=ret+" vg \n";
		for( i = 0; i < vg.length; i++)
	 	{
				ret=ret+(i+1)+" "+vg[i]+"\n";
	 	}
		 return ret;
	
}
}
