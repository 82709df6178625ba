/**
 * Computes a simple Rankine steam cycle with non-ideal turbine and pump. The constructor stores
 * the mass flow, turbine inlet temperature and pressure, condenser pressure and the two
 * efficiencies. cevrimhesabi fills the per-state arrays t, p, h, s and x through steam.property
 * lookups, where the result array holds temperature at index 1, enthalpy at 3, entropy at 5 and
 * quality at 6, and then computes work, heat and efficiency. cikti runs the calculation before
 * formatting it. plot reads the arrays and curves, so cevrimhesabi must have run first.
 */
public class rankine {

	double[] t;
	double[] p;
	double[] h;
	double[] s;
	double[] x;
	
	double eta_t, eta_p, eta;
	double mwskg, wt, wp, wnet, qboiler, qcondenser;
	
	steam steam;
	/**
	 * Row 0 holds entropy and row 1 holds temperature. Each row has 20 points along the
	 * superheated part of an isobar.
	 */
	double[][] t1s2, t2s2;
	
	public rankine(double mdot, double t1, double p1, double p2, double eta_t1, double eta_p1) {
		
		this.mwskg=mdot;
		steam=new steam();
	
		t= new double[9];
		p= new double[9];
		h= new double[9];
		s= new double[9];
		x= new double[9];
		
		t[1]=t1; p[1]=p1; p[2]=p2;
		
		eta_t= eta_t1;
		eta_p= eta_p1;
		
		t1s2 = new double[2][20];
		t2s2 = new double[2][20];
		
	}
	
	public void cevrimhesabi() {
		
		double[] ozs;
		
		ozs=steam.property("tp", t[1], p[1]);
		h[1]=ozs[3];
		s[1]=ozs[5];
		// State 0 is the isentropic turbine exit at condenser pressure and serves only as the
		// ideal reference for state 2.
		s[0]=s[1];
		p[0]=p[2];
		ozs=steam.property("ps", p[0], s[0]);
		t[0]=ozs[1];
		h[0]=ozs[3];
		
		// Turbine isentropic efficiency applied to the enthalpy drop. For example, h1=3400,
		// h0=2200 and eta_t=0.85 give h2=3400-0.85·1200=2380.
		h[2]=h[1]-eta_t*(h[1]-h[0]);
		ozs=steam.property("ph", p[2], h[2]);
		t[2]=ozs[1];
		x[2]=ozs[6];
		s[2]=ozs[5];
		
		// State 3 is saturated liquid leaving the condenser.
		p[3]=p[2];
		x[3]=0;
		ozs=steam.property("px", p[3], x[3]);
		t[3]=ozs[1];
		h[3]=ozs[3];
		s[3]=ozs[5];
		
		p[5]=p[1];
		// State 5 is the isentropic pump exit at boiler pressure, used as the ideal reference for
		// state 4.
		s[5]=s[3];
		ozs=steam.property("ps", p[5], s[5]);
		h[5]=ozs[3];
		s[5]=ozs[5];
		
		// The pump efficiency divides the ideal rise. For example, h3=192, h5=200 and eta_p=0.8
		// give h4=192+8/0.8=202.
		h[4]=h[3]+(h[5]-h[3])/eta_p;
		p[4]=p[1];
		ozs=steam.property("ph", p[4], h[4]);
		t[4]=ozs[1];
		s[4]=ozs[5];
		
		// States 6, 7 and 8 are saturation points used only to draw the cycle.
		p[6]=p[1];
		x[6]=0;
		ozs=steam.property("px", p[6], x[6]);
		t[6]=ozs[1];
		s[6]=ozs[5];
		
		p[7]=p[1];
		x[7]=1;
		ozs=steam.property("px", p[7], x[7]);
		t[7]=ozs[1];
		s[7]=ozs[5];
		
		p[8]=p[2];
		x[8]=1;
		ozs=steam.property("px", p[8], x[8]);
		t[8]=ozs[1];
		s[8]=ozs[5];
		
		// A turbine exit entropy above saturated vapour entropy means state 2 is superheated. In
		// that case, temperatures from t8 to t2 are sampled along the condenser isobar in 19 equal
		// steps, giving 20 points including both ends.
		if (s[2]>s[8]) {
			double delt=(t[2]-t[8])/19;
			double ti=t[8];
			for (int i=0; i<20; i++) {
				ozs=steam.property("tp", ti, p[8]);
				t2s2[0][i]=ozs[5];
				t2s2[1][i]=ozs[1];
				ti+=delt;
			}
		}
		// Same sampling along the boiler isobar from saturated vapour to the turbine inlet.
		double delt=(t[1]-t[7])/19;
		double ti=t[7];
		for (int i=0; i<20; i++) {
			ozs=steam.property("tp", ti, p[7]);
			t1s2[0][i]=ozs[5];
			t1s2[1][i]=ozs[1];
			ti+=delt;
		}
		
		// The reports label these kW, which matches mass flow in kg/s times enthalpy in kJ/kg.
		wt=mwskg*(h[1]-h[2]);
		wp=mwskg*(h[4]-h[3]);
		wnet=wt-wp;
		qboiler=mwskg*(h[1]-h[4]);
		qcondenser=mwskg*(h[2]-h[3]);
		eta=wnet/qboiler;
		
	}//cevrimhesabi
	
	public String cikti() {
		
		cevrimhesabi();
		
		String cikti="Basit Rankine çevrimi\n";
		cikti+=" çevrim verimi    = "+this.eta+"\n";
		cikti+=" Türbin çıkışı    = "+this.wt+" kW\n";
		cikti+=" Pompa girişi     = "+this.wp+" kW\n";
		cikti+=" Net iş çıkışı    = "+this.wnet+" kW\n";
		cikti+=" Kazan ısı girişi = "+this.qboiler+" kW\n";
		cikti+=" Yoğuşturucu ısı çıkışı = "+this.qcondenser+" kW\n";
		cikti+=" h1 türbin girişi = "+this.h[1]+" kJ/kg\n";
		cikti+=" h2 türbin çıkışı = "+this.h[2]+" kJ/kg\n";
		cikti+=" h3 yoğuşturucu çıkışı = "+this.h[3]+" kJ/kg\n";
		cikti+=" h4 pompa çıkışı = "+this.h[4]+" kJ/kg\n";
		
		
		return cikti;

	}
	
	public double[][] TS1() {
    	// Reads a saturation curve from steam.txt; plot uses this rather than the computed curve
    	// from TS.
    	return Text.readDoubleT("steam.txt");
    	}
	
	public double[][] TS() {
    	// Builds a saturation dome of 201 points. Indices 0–99 are liquid from 10 °C upward, index
    	// 100 is the critical temperature, and indices 101–200 are vapour going back down. deltaT
    	// is (374.136-10)/100≈3.64.
    	double[][] outT = new double[2][201];
        double tMin = 10;
        // kritik sıcaklık (K) derece C'ye çevriliyor
        double tMax = 647.286-273.15;
        double deltaT = (tMax - tMin)/100;
        double tCurrent = tMin;
        int i=0;
        double[] ozs;
        while(i<100) {
        	ozs = steam.property("tx", tCurrent, 0);
	        outT[1][i] = tCurrent;
	        outT[0][i] = ozs[5];
        	tCurrent += deltaT;
        	i++;
        }
        ozs = steam.property("tx", tMax, 1);
        outT[1][i] = tMax;
        outT[0][i] = ozs[5];
        i++;
        tCurrent = tMax - deltaT;
        while(i<201) {
        	ozs = steam.property("tx", tCurrent, 1);
	        outT[1][i] = tCurrent;
	        outT[0][i] = ozs[5]; 
        	tCurrent -= deltaT;
        	i++;
        }
        return outT;
	}
	
	public void plot() {
		Plot p = new Plot(TS1());
		double[] tdata={t[1],t[2]};
		// Drawn as one polyline through states 8, 3, 4, 6 and 7.
		double[] tdata2={t[8],t[3],t[4],t[6],t[7]};
		double[] sdata={s[1],s[2]};
		double[] sdata2={s[8],s[3],s[4],s[6],s[7]};
		p.addData(sdata, tdata);
		p.addData(t1s2[0], t1s2[1]);
		p.addData(sdata2, tdata2);
		if(s[2]>s[8]) {
			p.addData(t2s2[0], t2s2[1]);
		}
		p.setPlabel("Rankine Çevrimi");
        p.setYlabel("T, derece C");
        p.setXlabel("s entropi kJ/kgK");
		p.plot();
	}
	
	
}//class rankine
