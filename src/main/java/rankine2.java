/**
 * Computes a Rankine cycle with reheat and an open feedwater heater. Steam expands from state 1 to
 * 2 at the intermediate pressure. A fraction y goes to the heater; the rest is reheated to state 3
 * and expands to state 4 at condenser pressure. Condensate at state 5 is pumped to state 6, mixed
 * in the heater to saturated liquid at state 7, and pumped to state 8 at boiler pressure. The
 * constructor fixes each state's pressure, cevrimhesabi derives the rest, and cikti runs it and
 * reports.
 */
public class rankine2 {

	double[] t;
	double[] p;
	double[] h;
	double[] s;
	double[] x;
	
	double eta_t1, eta_t2, eta_p1, eta_p2, eta;
	double mwskg;
	
	
	double y;
	
	double wt, wt1, wt2, wp, wp1, wp2, wnet, qboiler, qboiler2, qboiler1, qcondenser;
	
	steam steam;
	
	
	public rankine2(double _mwskg, double _tt1, double _pt1,
											  double _tt2, double ph2, double _pc, 
											  double _et_t1, double _et_t2, double _ep_p1, double _ep_p2) {
		
		this.mwskg=_mwskg;
		steam=new steam();
	
		t= new double[15];
		p= new double[15];
		h= new double[15];
		s= new double[15];
		x= new double[15];
		
		t[1]=_tt1; p[1]=_pt1; 
		// The intermediate pressure ph2 is shared by states 0, 2, 3, 6, 7 and 12. The condenser
		// pressure is shared by 4, 5, 9 and 11, and the boiler pressure by 8, 10, 13 and 14.
		t[3]= _tt2; p[3]= ph2; p[2]=ph2; p[0]=p[2];
		p[4]=_pc;  p[11]=p[4]; p[9]=p[4]; p[5]=p[4];
		p[6]=p[2]; p[7]=p[6]; p[12]=p[6];
		p[10]=p[1]; p[8]=p[1]; p[13]=p[1]; p[14]=p[1];
		
		eta_t1= _et_t1;
		eta_t2= _et_t2;
		eta_p1= _ep_p1;
		eta_p2= _ep_p2;
		
	}
	
	public void cevrimhesabi() {
		
		double[] ozs;
		
		ozs=steam.property("tp", t[1], p[1]);
		h[1]=ozs[3];
		s[1]=ozs[5];
		s[0]=s[1];
		ozs=steam.property("ps", p[0], s[0]);
		t[0]=ozs[1];
		h[0]=ozs[3];
		x[0]=ozs[6];
		
		// States 0 and 11 are the isentropic exits of the two turbine stages, used to apply eta_t1
		// and eta_t2.
		h[2]=h[1]-eta_t1*(h[1]-h[0]);
		ozs=steam.property("ph", p[2], h[2]);
		t[2]=ozs[1];
		x[2]=ozs[6];
		s[2]=ozs[5];
		
		ozs=steam.property("tp", t[3], p[3]);
		h[3]=ozs[3];
		s[3]=ozs[5];
		s[11]=s[3];
		ozs=steam.property("ps", p[11], s[11]);
		t[11]=ozs[1];
		h[11]=ozs[3];
		x[11]=ozs[6];
		
		h[4]=h[3]-eta_t2*(h[3]-h[11]);
		ozs=steam.property("ph", p[4], h[4]);
		t[4]=ozs[1];
		x[4]=ozs[6];
		s[4]=ozs[5];
		
		x[9]=1;
		ozs=steam.property("px", p[9], x[9]);
		t[9]=ozs[1];
		h[9]=ozs[3];
		s[9]=ozs[5];
		
		x[5]=0;
		ozs=steam.property("px", p[5], x[5]);
		t[5]=ozs[1];
		h[5]=ozs[3];
		s[5]=ozs[5];
		s[12]=s[5];
		ozs=steam.property("ps", p[12], s[12]);
		h[12]=ozs[3];
		s[12]=ozs[5];
		
		// Pump 1 rise scaled by efficiency. State 12 is its isentropic exit at heater pressure.
		h[6]=h[5]+(h[12]-h[5])/eta_p1;
		ozs=steam.property("ph", p[6], h[6]);
		t[6]=ozs[1];
		s[6]=ozs[5];
		
		x[7]=0;
		ozs=steam.property("px", p[7], x[7]);
		t[7]=ozs[1];
		h[7]=ozs[3];
		s[7]=ozs[5];
		s[13]=s[7];
		ozs=steam.property("ps", p[13], s[13]);
		h[13]=ozs[3];
		s[13]=ozs[5];
		// Pump 2 uses state 13 as its isentropic reference at boiler pressure.
		h[8]=h[7]+(h[13]-h[7])/eta_p2;
		ozs=steam.property("ph", p[8], h[8]);
		t[8]=ozs[1];
		s[8]=ozs[5];
		
		x[10]=0;
		ozs=steam.property("px", p[10], x[10]);
		t[10]=ozs[1];
		h[10]=ozs[3];
		s[10]=ozs[5];
		
		x[14]=1;
		ozs=steam.property("px", p[14], x[14]);
		t[14]=ozs[1];
		h[14]=ozs[3];
		s[14]=ozs[5];
		
		
		// Open-heater energy balance y·h2+(1-y)·h6=h7 solved for y. For example, h7=640, h6=192
		// and h2=2860 give y=448/2668≈0.168.
		y=(h[7]-h[6])/(h[2]-h[6]);
		
		
		//////////HESAP
		
		wt1=mwskg*(h[1]-h[2]);
		// Only the unextracted fraction 1-y passes through reheat, turbine 2, the condenser and
		// pump 1, so those terms are scaled by 1-y.
		wt2=mwskg*(1-y)*(h[3]-h[4]);
		wt=wt1+wt2;
		wp1=mwskg*(1-y)*(h[6]-h[5]);
		// Pump 2 and the main boiler carry the full mass flow leaving the heater.
		wp2=mwskg*(h[8]-h[7]);
		wp=wp1+wp2;
		wnet=wt-wp;
		qboiler1=mwskg*(h[1]-h[8]);
		qboiler2=mwskg*(1-y)*(h[3]-h[2]);
		qboiler=qboiler1+qboiler2;
		qcondenser=mwskg*(1-y)*(h[4]-h[5]);
		eta=wnet/qboiler;
		
	}//cevrimhesabi
	
	public String cikti() {
		
		cevrimhesabi();
		
		String cikti="Açık ön ısıtıcılı 2 kademe türbinli Rankine çevrimi\n";
		cikti+=" çevrim verimi    = "+this.eta+"\n";
		cikti+=" Türbin 1 çıkışı    = "+this.wt1+" kW\n";
		cikti+=" Türbin 2 çıkışı    = "+this.wt2+" kW\n";
		cikti+=" Toplam Türbin çıkışı    = "+this.wt+" kW\n";
		cikti+=" Pompa 1 girişi     = "+this.wp1+" kW\n";
		cikti+=" Pompa 2 girişi     = "+this.wp2+" kW\n";
		cikti+=" Toplam Pompa girişi= "+this.wp+" kW\n";
		cikti+=" Net iş çıkışı    = "+this.wnet+" kW\n";
		cikti+=" Kazan ısı girişi = "+this.qboiler1+" kW\n";
		cikti+=" Ara kızdırıcı ısı girişi = "+this.qboiler2+" kW\n";
		cikti+=" Toplam Kazan ısı girişi = "+this.qboiler+" kW\n";
		cikti+=" Yoğuşturucu ısı çıkışı = "+this.qcondenser+" kW\n";
		
		
		return cikti;

	}
	
}//class rankine2
