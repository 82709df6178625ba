/*
 * Computes R134a properties from an ideal-gas heat-capacity polynomial and a 32-coefficient
 * pressure equation P(t, v), with saturation values taken from doymus. Energy and entropy start
 * from saturated vapor at 0 °C, add the ideal-gas integral from 273.15 K, then add a departure
 * integral over volume from vg(0) to v by 10-point Gauss-Legendre quadrature. The (t, P) forms
 * first find v by bisection in v_tP. Temperatures are in °C, volumes in m³/kg and pressures in
 * kPa.
 */
import javax.swing.JOptionPane;

public class Ref134a{

	ref_CS2 doymus = new ref_CS2("R134a");  // Bu satır saturat değişkenlerini özelliklerini çekmek için

String isim = "R134a";
String formul = "1,1,1,2-tetrafluoroethane";
double M = 102.03;  // g/mol
double Tc = 374.23; // K
double Pc = 4060.3; // kPa
double roc = 515.3; // kg/m³
double vc = 1/roc;
double Tref = 0 + 273.15, href = 200.0, sref = 1.00;

double[] B = {  // benedict-webb-rubin katsayıları
-.65455235227e-1, 0.58893751817e1,-0.13761788409e3, 0.22693168845e5,
-0.29262613296e7, -0.11923776190e-3, -0.27214194543e1, 0.16295253680e4,
0.72942203182e6, -0.11724519115e-3, 0.86864510013, -0.30660168246e3,
-0.25664047742e-1, -0.24381835971e1, -0.31603163961e3, 0.34321651521,
-0.10154368796e-1, 0.11734233787e1, -0.27301766113e-1, -0.66338502898e6,
-0.64754799101e8, -0.37295219382e5, 0.12614735899e10, -0.64742200070e3,
0.12362450399e6, -0.15699196293e1, -0.51848932204e6, -0.81396321392e-1,
0.30325168842e2, 0.13399042297e-3, -0.15856192849e0, 0.90679583743e1};
	
/**
 * Molar coefficients in kelvin; at 0 °C Cp is (19.4006 + 70.618 − 9.674)/102.03 ≈ 0.787.
 */
double[] aCp = {19.4006,0.258531,-0.000129665};
double R = 0.08314471;
	
double Cp(double tc){

	double tk = tc + 273.15;
	
return (aCp[0] + aCp[1]*tk + aCp[2]*tk*tk)/M;

}

double Cv(double tc){

	double tk = tc + 273.15;
	
return (aCp[0] + aCp[1]*tk + aCp[2]*tk*tk - R*100)/M;

}

/**
 * Integrates from 273.15 K, the same point as ug(0), so it is 0 at t = 0 °C.
 */
double integralCv(double tc){

	double tempk = tc + 273.15;
	double trefk = 273.15;

	return ((aCp[0] - R*100)*(tempk-trefk) + aCp[1]/2*(tempk*tempk - trefk*trefk) + aCp[2]/3*(tempk*tempk*tempk-trefk*trefk*trefk))/M;


}	

double integralCvboluT(double tc){  // Cv/T integrali, 273.15 K'den itibaren
	
	double tempk = tc + 273.15;
	double trefk = 273.15;
	
	return ((aCp[0] - R*100)*Math.log(tempk/trefk) + aCp[1]*(tempk-trefk) + aCp[2]/2*(tempk*tempk - trefk*trefk))/M;

}	


/**
 * At t = 0 °C and v = vg(0) both integrals vanish and u equals ug(0).
 */
double u( double t, double v)
{
	return ug(0) + integralCv(t) + u_vf(t,v);
}		


double u_tP( double t, double p){

	return u(t, v_tP(t, p));

}	

/**
 * P in kPa times v in m³/kg gives kJ/kg.
 */
double h( double t, double v)
{
	return u(t,v)+P(t,v)*v; 
}	


double h_tP( double t, double p){

	return h(t, v_tP(t, p));

}	


double s( double t, double v)
{
	return sg(0) + integralCvboluT(t) + s_vf(t, v);
}


double s_tP( double t, double p){

	return s(t, v_tP(t, p));

}	


/**
 * x2·M is molar volume and x1 becomes kelvin. temp[0] is the ideal term, temp[1] to temp[8] divide
 * by v² to v⁹, and temp[9] to temp[14] divide by odd powers v³ to v¹³ damped by e1.
 */
double P(double x1, double x2) {
		double v,t;

		v = x2 * M;
		double vcm = vc * M;
		
		t = x1 + 273.15;
		

		double t2 = t * t;
		double t3 = t2 * t;
		double t4 = t2 * t2;

		double n = 0.0;
		double[] temp = new double[15];

		temp[0] = R * t;
		temp[1] = B[0] * t + B[1] * Math.sqrt(t) + B[2] + B[3] / t + B[4] / t2;
		temp[2] = B[5] * t + B[6] + B[7] / t + B[8] / t2;
		temp[3] = B[9] * t + B[10] + B[11] / t;
		temp[4] = B[12];
		temp[5] = B[13] / t + B[14] / t2;
		temp[6] = B[15] / t;
		temp[7] = B[16] / t + B[17] / t2;
		temp[8] = B[18] / t2;
		temp[9] = B[19] / t2 + B[20] / t3;
		temp[10] = B[21] / t2 + B[22] / t4;
		temp[11] = B[23] / t2 + B[24] / t3;
		temp[12] = B[25] / t2 + B[26] / t4;
		temp[13] = B[27] / t2 + B[28] / t3;
		temp[14] = B[29] / t2 + B[30] / t3 + B[31] / t4;

		// vv[i] holds v to the i-th power for i 1 to 13; vv[0] and vv[14] stay 0 and are never
		// read.
		double[] vv = new double[15];
		double v2 = v;
		for (int i=1;i<14;i++)
		{
			vv[i] = v2;
			v2 = v2 * v;
		}

		// vc and x2 are both per mass, so the ratio equals the molar one.
		double e1 = Math.exp(-vc*vc/x2/x2);

		return (temp[0]/v+temp[1]/vv[2]+temp[2]/vv[3]+temp[3]/vv[4]+temp[4]/vv[5]+temp[5]/vv[6]+temp[6]/vv[7]+temp[7]/vv[8]+temp[8]/vv[9]+e1*(temp[9]/vv[3]+temp[10]/vv[5]+temp[11]/vv[7]+temp[12]/vv[9]+temp[13]/vv[11]+temp[14]/vv[13]))* 100;

	}

	/**
	 * Each coefficient is differentiated in t at fixed volume: temp[0] becomes R and the constant
	 * temp[4] becomes 0.
	 */
	public double dPdT(double x1, double x2) {
		double v, t;

		double n = 0.0;

		v = x2*M;
		t = x1+273.15;

		double t2 = t*t;
		double t3 = t2*t;
		double t4 = t2*t2;
		double t5 = t4*t;

		double vc2 = vc*vc;
		double[] temp = new double[15];

		temp[0] = R;
		temp[1] = B[0] + 0.5*B[1]/Math.sqrt(t) - B[3]/t2 - 2*B[4]/t3;
		temp[2] = B[5] - B[7]/t2 - 2*B[8]/t3;
		temp[3] = B[9] - B[11]/t2;
		temp[4] = 0;
		temp[5] = -B[13]/t2 - 2*B[14]/t3;
		temp[6] = -B[15]/t2;
		temp[7] = -B[16]/t2 - 2*B[17]/t3;
		temp[8] = -2*B[18]/t3;
		temp[9] = -2*B[19]/t3 - 3*B[20]/t4;
		temp[10] = -2*B[21]/t3 - 4*B[22]/t5;
		temp[11] = -2*B[23]/t3 - 3*B[24]/t4;
		temp[12] = -2*B[25]/t3 - 4*B[26]/t5;
		temp[13] = -2*B[27]/t3 - 3*B[28]/t4;
		temp[14] = -2*B[29]/t3 - 3*B[30]/t4 - 4*B[31]/t5;


		double[] vv = new double[15];
		double v2=v;
		for (int i=1;i<14;i++)
		{
			vv[i] = v2;
			v2 = v2*v;
		}

		double e1 = Math.exp(-vc*vc/x2/x2);

		return (temp[0]/v+temp[1]/vv[2]+temp[2]/vv[3]+temp[3]/vv[4]+temp[4]/vv[5]+temp[5]/vv[6]+temp[6]/vv[7]+temp[7]/vv[8]+temp[8]/vv[9]+e1*(temp[9]/vv[3]+temp[10]/vv[5]+temp[11]/vv[7]+temp[12]/vv[9]+temp[13]/vv[11]+temp[14]/vv[13]))* 100;

	}

	/**
	 * Central difference with a 0.01 step each side, a numeric counterpart of dPdT.
	 */
	public double dPdT_say( double t, double v) // t is in °C, v is in m³/kg
	{
		return ( P(t+.01,v) - P(t-.01,v) )/.02; 
	}		


double vf(double t)
{

	return 1/doymus.rd.rol(t); // zaten doyma ve saturat koşulları  
} 


double vg( double t)
{

	return 1/doymus.rd.rov(t);

} 


double Ps( double t)
{
	return doymus.rd.Psb(t);
}


double hf(double t)
{
	return doymus.rd.h_l(t);
}		


double hg(double t )
{

	return doymus.rd.h_v(t);
} 
  

double uf(double t)
{
	return doymus.u_l(t); 
}		


double ug( double t)
{
	return doymus.u_v(t);
}


double sf(double t)
{
	return doymus.s_l(t);
}		


double sg( double t)
{

	return doymus.rd.s_v(t);
} 	


double v_tP( double t,  double P)
{
	/* Solve this nonlinear equation for volume:
		f(volume)=P(t,volume)-P=0
		. volume is obtained by iteration.*/


	double v0 = vg(t);
	// Upper bracket is the ideal-gas volume, e.g. 8.3145/102.03·273.15/100 ≈ 0.2226 m³/kg at 0 °C
	// and 100 kPa.
	double v1 = R*100.0/M*(t+273.15)/P;
	double sk = 0;
	int kontrol = 500, selam = 0;
	double hedef = 0.0000001; 
	double ilerleme = hedef*1.1;
	
	double spare1 = 0, spare2 = 0;
	
while(ilerleme > hedef && selam < kontrol){

		sk = (v0+v1)/2.0;
		selam++;
		if(v0 + v1 != 0) ilerleme = Math.abs((v1-v0)/(v0 + v1)) * 100.0;
		// A negative product means P minus the target changes sign between v0 and the midpoint, so
		// that half is kept.
		spare1 = ((P(t,v0)-P)*(P(t,sk)-P)); 

		kokdenkle:{ 
			if(spare1 == 0.0){
				ilerleme = 0.0; 
				break kokdenkle;
			}
			if(spare1 < 0){
				v1 = sk; 
				break kokdenkle;
			}
			v0 = sk; 
		} 
	}	
	
			// Type 2 is a warning dialog; the last midpoint is still returned.
			if(selam >= kontrol){JOptionPane.showMessageDialog(null,"Uyarı maximum iterasyon sayısı aşıldı "  
			+ '\n' + " çözüm geçerli olmıyabilir", "MAKSİMUM ITERASYON SAYISI UYARISI", 2); }

   return sk;
}


double y_tv(double t,  double v) {
		// (t+273.15)*dPdT(t,v) - P(t,v)
		return (t+273.15) *dPdT(t,v)-P(t,v);
	}	


// 10-point Gauss-Legendre integral of y_tv over volume, from vg(0) to v
public double u_vf(double T, double v) {

	double a0 = vg(0.0);
	double a1 = v;

	double x[] = new double[10];
	double ai[] = new double[10];

	x[0]=-.973906528517171; x[1]=-.865063366688984; x[2]=-.679409568299024; x[3]=-.433395394129247; x[4]=-.148874338981631;
	x[5]= .148874338981631; x[6]= .433395394129247; x[7]= .679409568299024; x[8]= .865063366688984; x[9]= .973906528517171;

	ai[0]= .066671344308684; ai[1]= .149451349150580; ai[2]= .219086362515982; ai[3]= .269266719309996; ai[4]= .295524224714752;
	ai[5]= .295524224714752; ai[6]= .269266719309996; ai[7]= .219086362515982; ai[8]= .149451349150580; ai[9]= .066671344308684;

	int n = 10;   // Gauss-Legendre nokta sayısı
	double toplam = 0;
	// a and b map each node from [-1, 1] onto [a0, a1]; a also scales the weights, so v below
	// vg(0) gives a negative integral.
	double a = (a1-a0)/2.0;
	double b = (a1+a0)/2.0;

	for (int i=0; i<n; i++) {
		double xi = b+a*x[i];
		double y = y_tv( T, xi);
		toplam+= a*ai[i]*y;
}
	return toplam;
}	


// 10-point Gauss-Legendre integral of dPdT over volume, from vg(0) to v
public double s_vf( double T,  double v) {

	// Same limits and nodes as u_vf, so s shares the saturated vapor reference with u.
	double a0 = vg(0.0);
	double a1 = v;

	double x[] = new double[10];
	double ai[] = new double[10];

	x[0]=-.973906528517171; x[1]=-.865063366688984; x[2]=-.679409568299024; x[3]=-.433395394129247; x[4]=-.148874338981631;
	x[5]= .148874338981631; x[6]= .433395394129247; x[7]= .679409568299024; x[8]= .865063366688984; x[9]= .973906528517171;

	ai[0]= .066671344308684; ai[1]= .149451349150580; ai[2]= .219086362515982; ai[3]= .269266719309996; ai[4]= .295524224714752;
	ai[5]= .295524224714752; ai[6]= .269266719309996; ai[7]= .219086362515982; ai[8]= .149451349150580; ai[9]= .066671344308684;

	int n = 10;   // Gauss-Legendre nokta sayısı
	double toplam = 0;
	double a = (a1-a0)/2.0;
	double b = (a1+a0)/2.0;

	for (int i=0; i<n; i++) {
		double xi = b+a*x[i];
		double y =  dPdT( T, xi);
		toplam+= a*ai[i]*y;
}
	return toplam;
}	}
