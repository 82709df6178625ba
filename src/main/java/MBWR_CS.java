import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;

// temel basınc hesaplamaları dizinin içindeki yeralan refrigerant tipine göre yapılacak
//  Calculte and return  fluid properties using state data[temperature, volume]
public class MBWR_CS
{
		/**
		 * rd is the selected refrigerant. P, dPdT and the saturation methods all read it, so it
		 * must be set before any of them is called.
		 */
		public MBWR_CS_Data rd;

	/**
	 * An unknown refname does not fail, because readref leaves rd on the last listed refrigerant.
	 */
	public MBWR_CS (String refname)
	{
				// READ DATAS REFRIGERANTDATA ARRAYLIST INTO THE ARRAYLIST 
				readref(refname);
	}
	// for Calculate pressure
	double P(double T, double V)
	{
		// V is volume per unit mass, and multiplying by M gives the molar volume used in the
		// density series. T arrives in Celsius and is shifted to Kelvin, so 25 becomes 298.15.
		double Vm = V * rd.M; // // // V molar volume m3/mol
		double AV= rd.Vc * rd.M;// // // critical molar VOLUME
		T = T + 273.15; // // // T Kalvin
		// // // +++++++++++++++++++++++++++++++++++++++++++++
		double df2 = T * T;
		double df3 = df2 * T;
		double df4 = df2 * df2;
		double B = 0;
		// q[0]/Vm is the ideal-gas term. q[1] to q[8] divide by Vm^2 to Vm^9, and q[9] to q[14]
		// divide by the odd powers Vm^3 to Vm^13 under the exponential factor.
		double[]  q = new double[15];
		q[0] = (rd.R * T);
		q[1] = (rd.B[0] * T + rd.B[1] * Math.sqrt(T) + rd.B[2] + rd.B[3] / T + rd.B[4] / df2);
		q[2] = (rd.B[5] * T + rd.B[6] + rd.B[7] / T + rd.B[8] / df2);
		q[3] = (rd.B[9] * T + rd.B[10] + rd.B[11] / T);
		q[4] = (rd.B[12]);
		q[5] = (rd.B[13] / T + rd.B[14] / df2);
		q[6] = (rd.B[15] / T);
		q[7] = (rd.B[16] / T + rd.B[17] / df2);
		q[8] = (rd.B[18] / df2);
		q[9] = (rd.B[19] / df2 + rd.B[20] / df3);
		q[10] = (rd.B[21] / df2 + rd.B[22] / df4);
		q[11] = (rd.B[23] / df2 + rd.B[24] / df3);
		q[12] = (rd.B[25] / df2 + rd.B[26] / df4);
		q[13] = (rd.B[27] / df2 + rd.B[28] / df3);
		q[14] = (rd.B[29] / df2 + rd.B[30] / df3 + rd.B[31] / df4 );
		// V1[t] = molar volume to the power t
		double[] V1 =new double[15];
		double Vp = Vm;
		// Only V1[1]..V1[13] are filled. V1[13] is the highest power read, so the bound must stay
		// at 14.
		for (int t=1; t<14; t++)
		{
			V1[t]=Vp;
			Vp=Vp*Vm;
		}
		// This uses V and Vc rather than molar volumes, so both must be per unit mass. With V
		// equal to Vc = 0.00194 the factor is exp(-1), about 0.368.
		double B1 = Math.exp(-1 * (rd.Vc) * (rd.Vc)/V/V);
		B = (q[0] / Vm  + q[1] / V1[2] + q[2] / V1[3] + q[3] / V1[4]
				+ q[4] / V1[5] + q[5] / V1[6] + q[6] / V1[7]
				+ q[7] / V1[8] + q[8] / V1[9] + 
				 B1 *(	q[9] / V1[3]   // Math.exp
					+q[10] / V1[5]
					+q[11] / V1[7]
					+q[12] / V1[9]
					+q[13] / V1[11]
					+q[14] / V1[13]  )  );
		// B1 is a ratio = ex[-dr^2/dc^2]  dr= density/criticalDensity
		double P = B * (rd.mf);						// // // P=B*mf
		return P;
	}

	/**
	 * This is the temperature derivative of P term by term at constant V. Each q[n] here is d/dT
	 * of the q[n] in P, so the two methods must change together. q[4] is zero because B[12] has no
	 * T dependence.
	 */
	public double dPdT(double T, double V)
		 // // // dP/dT=sum of{(dP/dt) i} / molarVolume^i
		 // // // dPi/dt=dPi(T)
	{
		double V1 = 0;
		double Vm=V*rd.M;
		T = T + 273.15;
		double T2 = T * T;
		double T3 = T2 * T;
		double T4 = T2 * T2;
		double T5 = T4 * T;
		double AV2 = rd.Vc * rd.Vc;
		double[] q = new double[15];
		q[0] = rd.R;
		q[1] = (rd.B[0] + 0.5 * rd.B[1] / Math.sqrt(T) - rd.B[3] / T2 - 2 * rd.B[4] / T3);
		q[2] = (rd.B[5] - rd.B[7] / T2- 2 * rd.B[8] / T3);
		q[3] = (rd.B[9] - rd.B[11] / T2);
		q[4] = (0);
		q[5] = (-1 * rd.B[13] / T2 - 2 * rd.B[14] / T3);
		q[6] = (-1 * rd.B[15] / T2);
		q[7] = (-1 * rd.B[16] / T2 - 2 * rd.B[17] / T3);
		q[8] = (-2 * rd.B[18] / T3);
		q[9] = (-2 * rd.B[19] / T3 - 3 * rd.B[20] / T4);
		q[10] = (-2 * rd.B[21] / T3 - 4 * rd.B[22] / T5);
		q[11] = (-2 * rd.B[23] / T3 - 3 * rd.B[24] / T4);
		q[12] = (-2 * rd.B[25] / T3 - 4 * rd.B[26] / T5);
		q[13] = (-2 * rd.B[27] / T3 - 3 * rd.B[28] / T4);
		q[14] = (-2 * rd.B[29] / T3 - 3 * rd.B[30] / T4 - 4 * rd.B[31] / T5);
		// +++++++++++++++++++++++++++++++++++++++++++++
		// V11[t] = molar volume to the power t
		double[] V11 =new double[15];
			V1=Vm;
		
		for (int t=1; t<14; t++){
			V11[t]=V1;
			V1=V1*Vm;
		}
		double B1 = Math.exp(-1 * AV2 / V / V);
		double B = (q[0] / Vm  + q[1] / V11[2] + q[2] / V11[3] + q[3] / V11[4] + q[4] / V11[5] + q[5] / V11[6]	+ q[6] / V11[7] + q[7] / V11[8] + q[8] / V11[9] +
		                 B1 * (q[9] / V11[3]   
							 + q[10] / V11[5] 
							 + q[11] / V11[7]
							 + q[12] / V11[9]
							 + q[13] / V11[11]
							 + q[14] / V11[13]  ));
					
		return B * rd.mf;
	}
		// scans [v1,v2] in n steps for the first interval in which the pressure crosses p
		public double[] koksinirisapta(double T, double p, double v1,double v2, int n)
		{  int i, icount=0;
			// Returns {0,0} after a blocking warning dialog when no interval is found. The check
			// fl==0 also catches an exact root at the previous grid point. n must be positive,
			// otherwise the loop never runs.
			double[] kok = new double[2];
			double f, fl;
			double dv=(v2-v1) / n;
			double v=v1;
			fl=P(T,v)-p;
			for ( i = 1; i <= n; i++)
			{
				 v=v+dv;
				 f=P(T, v)-p;
				 if(f*fl < 0  || fl==0)
				 {
				 kok[0]=v-dv;
				 kok[1]=v;
				 icount=icount+1;
				 break;	
				 }
				 else
				 {
				 fl=f;
				 }
		   }
		 if(icount==0)
		 JOptionPane.showMessageDialog(null,"arama tamamlandı kök olan bölge bulunamadı " ,"ARAMA SONUÇLARI UYARISI",JOptionPane.WARNING_MESSAGE);
		 return kok;
		} 
	
	// widens [v1,v2] until the pressure difference changes sign over it
	public double [] genislet(double T, double p, double v1,double v2)
	{	double[] odeg = new double[2];
	     // Each try pushes the end with the smaller residual away from the other end by 1.05 times
	     // the current width. For example, v1=2 and v2=3 move v1 to 0.95.
	     double factor = 1.05;
	     double f1, f2;
		 int i, ntry = 50;
		if (v1 == v2)
		{	System.out.println("Bad initial range in ZBRAC");	}
		f1 = P(T, v1) - p;
		f2 = P(T, v2)-p;
		  
		for (i = 1; i <= ntry; i++)
		{
			if (f1 * f2 < 0)
			{
				odeg[0] = v1;
				odeg[1] = v2;
				return odeg;
			}	// // // Dogru araligi bulunmus
			if (Math.abs(f1) < Math.abs(f2))
			{		f1 = P(T, v1 += factor * (v1 - v2))-p;	}
			else
			{		f2 = P(T, v2 += factor * (v2 - v1))-p;	}
		}
		// After 50 tries the last interval is returned whether or not it brackets a sign change,
		// so callers must test it.
		odeg[0] = v1;
		odeg[1] = v2;
		return odeg;
	}	
		/**********   HESAPLANAN SICAKLIK KARSILIK T-V tablosundan basınca karsı gelen v hesaplanıyor ****/ 
		public double v_tp(double T,double p)
		{  
			// The root is expected in [0.0005, 2000]. Without a sign change there, only a message
			// is printed and the iteration still runs.
			double v1=0.0005;	
			double v2=2000;	
			double xacc= 0.0000000001;
			double EPS=0.000100;
			int	itmax=100;
			double a=v1,b=v2;
			
			double fa=P(T,a)	-p;
			double fb=P(T,b)	-p;
			if 	(((fa > 0.0) && (fb > 0.0)) || (fa < 0.0 && fb < 0.0))
			{
			System.out.println("verilen sınırlar içinde kök değeri yok");	
			}
			if (fa == 0.0)	return a;
			if (fb == 0.0)	return b;
			double xl, xh, e, d, fm, fc;
			// xl is kept at the end where P - p is negative and xh where it is positive, and the
			// update at the end of the loop preserves this.
			if (fa < 0.0)
			{
			xl = a;
			xh = b;
			}
			else
			{
			xh = a;
			xl = b;
			}
			double xm=0.5*(a+b);// v bul
			e = Math.abs(b - a);
			d = e;
			fm	=P(T,xm)	-p;
			fc  =dPdV(T,xm,EPS*xm);
			
			for (int iter = 1; iter <= itmax; iter++)
			{
				// Falls back to bisection when the step fm/fc would leave [xl, xh] or would not
				// shrink faster than half the step before last.
				if (((xm-xh) * fc-fm) * ((xm-xl) * fc-fm) > 0.0 || Math.abs(2.0 * fm) > Math.abs(e * fc))
				{
					e = d;
					d = 0.5 * (xh - xl);
					xm = xl + d;
					if (xl == xm)	{	return xm;	}
				}
				else
				{
					e = d;
					d = fm / fc;
					double s = xm;
					xm -= d;
					if (s == xm)	{	return xm;	}
				}
				// Converged once the step falls below xacc = 1e-10.
				if (Math.abs(d) < xacc){	return xm;	}
				fm=P(T,xm)-p;
				fc  = dPdV(T, xm, EPS*xm);
				if (fm < 0.0)
				{
					xl = xm;
				}
				else
				{
					xh = xm;
				}
			}
			// 0.0 is returned after 100 iterations without convergence.
			System.out.println("Maksimum iterasyon sayısı aşıldı");
			return 0.0;
		}	
		// central difference of P with respect to V at constant T, step h
		private double dPdV(double T, double V, double h)
		{
			return (P(T, V + h) - P(T, V - h)) / (2 * h);
		}
		// FOR CALCULATING SATUATION PROPERTIES
		public double Ps(double T)
		{
			return rd.Ps(T);
		}
		public double dPsdT(double T)
		{
			return rd.dPsdT(T);
		}
		public double vg(double T)
		{
			return rd.vg(T);
		}
		public double vl(double T)
		{
			return rd.vl(T);
		}
		public double rol(double T)
		{
			return rd.rol(T);
		}
		public double rog(double T)
		{		
			return rd.rog(T);
		}
		// five point numerical derivative of Ps
		public  double dPs(double x)
			{
				 // Five-point central difference with h = 0.1 degree and error of order h^4. Ps
				 // must be defined from x-0.2 to x+0.2.
				 double h=0.1;
			return (-1 * Ps(x + 2*h) + 8*Ps(x + h) - 8*Ps(x - h)  + Ps(x - 2 * h)) / (12*h);
			}	 	
		// latent heat
		double hfg(double T)
		{  double P;
			// Clapeyron relation hfg = T (vg - vl) dPs/dT with T in Kelvin, so 0 C uses 273.15.
			double TK =T+ 273.15;	//K
			double v1 =vl(T);
			double v2= vg(T);
			P=TK*(v2-v1);
			double g= dPsdT(T);
			double h= P *g; 
				return h;
		}
		// latent heat, using the numerical derivative dPs
		double hfg1(double T)
		{  double P;
			// Same as hfg but with the numerical slope dPs instead of dPsdT.
			double TK =T+ 273.15;	//K
			double v1=vl(T);
			double v2=vg(T);
			P=TK*(v2-v1);
			double g= dPs(T);
			double h= P *g;    
				return h;
		}
		// latent entropi
		double sfg(double T)
		{   double TK =T+ 273.15;	//K 
			double v2=vg(T);
			double v1=vl(T);
			double g= dPsdT(T);
			double s= (v2-v1) * g; 
				return s;
		}
		
		
		/*****************************HERHANGİ BİR REFRİGERANT DATALARINI DİZİNE  OKU VE REFRİGERANT DİZİSİNİ GERİ DÖNDÜR *********/
		public String readref(String refname)
			{
				// Entries are added in a fixed order and searched from the first, so with
				// duplicate names the first one wins. R and the mf factors differ between entries,
				// so the scale of P comes from each entry.
				String ls;
				ls="";
				 ArrayList  MBWR_CS_DataArray;
				MBWR_CS_DataArray = new ArrayList();
			
			// refrigerant seçiniyor MBWR_CS HESAP SINIFINI BASLATAN GIRIS INPUT 
				rd = new MBWR_CS_Data("R134a", // ref name
				"1,1,1,2-tetrafluoroethane", // ref open name
				100.0,
				100.0,
				102.03, // molar weight			
				0.08314471, //	// gas constant
				-26.06, // Boiling point C.
				101.108, // critic temperature C.
				4060.3, // critical_pressure kPa
				515.3, // critical density kg/m3
				0.00194, // critical volume
				-0.065455235227,
				5.8893751817,
				-137.61788409,
				22693.168845,
				-2.9262613296E06,
				-0.0001192377619,
				-2.7214194543,
				1629.525368,
				729422.03182,
				-0.00011724519115,
				0.86864510013,
				-306.60168246,
				-0.025664047742,
				-2.4381835971,
				-316.03163961,
				0.34321651521,
				-0.010154368796,
				1.1734233787,
				-0.027301766113,
				-663385.02898,
				-6.4754799101E07,
				-37295.219382,
				1.2614735899E09,
				-647.4220007,
				123624.50399,
				-1.5699196293,
				-518489.32204,
				-0.081396321392,
				30.325168842,
				0.00013399042297,
				-0.15856192849,
				9.0679583743,
				0.0,
				200.0,
				1.0,
				198.36,
				0.7262
			);
			try
			{  	MBWR_CS_DataArray.add(rd);
			}
			catch (ArrayIndexOutOfBoundsException exc)
				{
				System.out.println("Array Index Out Of Bounds Exception");
			}
			
			rd = new MBWR_CS_Data("R123", // ref name
					"2,2 dichloro-1,1,1-trifluoroethane", // ref open name
					0.9980793432775332,
					1.0, // mo_fac
					152.93, // molar weight			
					8.314471, //	// gas constant
					27.85, // Boiling point C.
					183.68, // critic temperature C.
					3668.0, // critical_pressure kPa
					550.0, // critical density kg/m3
					0.0018181818, // critical volume
					-1.973717901,
					143.51227567,
					-2970.9876039,
					450578.67093,
					-4.047216792E07,
					0.10191935793,
					-196.33752269,
					92512.206444,
					-4.0076301858E07,
					-0.020404730428,
					36.819648916,
					-11445.252703,
					-0.55096827243,
					-7.7622951034,
					121721.30502,
					-8.2869171955,
					0.72619253573,
					-1436.3099944,
					64.252739335,
					3.3524849016E07,
					-2.0683821999E09,
					1.8256503429E06,
					4.2391447763E10,
					26036.695332,
					1.3075003968E07,
					1156.8895787,
					-7.4177654079E06,
					-2.4495004199,
					4961.2079844,
					0.0040451631009,
					121.49154232,
					22624.786818,
					0.0,
					200.0,
					1.0,
					179.7,
					1.658
				);
			try
				{ MBWR_CS_DataArray.add(rd);
				}
			catch (ArrayIndexOutOfBoundsException exc)
					{
					System.out.println("Array Index Out Of Bounds Exception");
				}
		//  REFRİGERANT DİZİDE ARANAN MADDE İNPUT OLARAK GELİYOR
			Iterator i = MBWR_CS_DataArray.iterator();
			// aşağıdaki döngülerle istenen refrigerantin dizideki yeri listelenir
			while (i.hasNext())
			{
				// The match is case-sensitive. If no name matches, the loop ends with rd on the
				// last entry.
				rd = (MBWR_CS_Data) i.next();
				// ls collects the names visited, up to and including the match.
				ls =ls+rd.refrigerantName +" " ; 
				if (rd.refrigerantName.equals(refname))
				{	
				break;
				}
			}
			return ls;
		}
}
