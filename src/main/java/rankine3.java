// Ana rankin sınıfı
public class rankine3{
    // çevrim veren değişkenler
	double temperature[], pressure[],enthalpy[],entropy[], quality[];
	
	double etait1, etait2, etaip1, etaip2,etacevrim, massFlow, totalTurbineWork, turbineWork1, turbineWork2, totalPumpWork, pumpWork1, pumpWork2,
	netWork,totalBoilerHeat,evaporatorHeat,superheatHeat, condenserHeat,bleedFraction;
	
	steam steamProperties;
	
	/**
	 * The condenser pressure is given directly as pres4 and set on states 4, 5, 9 and 11, so state
	 * 9's saturation temperature is looked up later instead of its pressure. pres2 is the middle
	 * pressure of states 0, 2, 3, 6, 7 and 12, and pres1 the high pressure of 1, 8, 10, 13 and 14.
	 * State 3 reuses temp1.
	 */
	public rankine3(double temp1, double pres1, double temp9, double pres2, double pres4, 
			  double etait1, double etait2, double etaip1, double etaip2) {
	    double work;
	    // çıkış gücü
	    work = 1000.0;
	    // steam class içinden steam tipinde sınıf oluşturma
	    steamProperties = new steam();
	   //ilk değerler
		temperature = new double[15];
		pressure=new double[15];
		enthalpy=new double[15];
		entropy=new double[15];
		quality=new double[15];
		
		// 1 durumunda girilen değerler
		temperature[1] = temp1;
        temperature[3] = temp1;
        pressure[1] = pres1;
        temperature[9] = temp9;
        pressure[3]=pres2;
        pressure[2]= pres2;
        pressure[0]=pres2;
        pressure[4]=pres4;
        pressure[11]=pres4;
        pressure[9]=pres4;
        pressure[5]=pres4;
         
		// 6,7, 12 değerlerinin girilmesi
        pressure[6] = pressure[2];
        pressure[7] = pressure[6];
        pressure[12] = pressure[6];
	      
        pressure[10]=pres1;
        pressure[8]=pres1;
        pressure[13]=pres1;
        pressure[14]=pres1;
	  
        this.etait1=etait1;
        this.etait2=etait2;
        this.etaip1=etaip1;
        this.etaip2=etaip2;
	}
	
	// çevrim durumlarının ve kütle debisinin hesaplanması
	public void cevrimhesabi(){
	      // Fills states so that each lookup reads only slots already set. The entropy of state 1,
	      // 3, 5 or 7 must exist before the isentropic reference that copies it, and that
	      // reference must exist before the efficiency line that uses it.
	      double props[];
		  // durum 1
		  props=steamProperties.property("tp",temperature[1],pressure[1]); // T ve P termodinamik özellikleri
		  enthalpy[1]=props[3];
		  entropy[1]=props[5];
		  
		 // durum 2 hesaplama
		 entropy[0]=entropy[1];
		 props=steamProperties.property("ps",pressure[0],entropy[0]);      // P ve s cinsinden özellikler
		 temperature[0]=props[1];
		 enthalpy[0]=props[3];
		 quality[0]=props[6];
		 
		 // türbin verimiyle gerçek genleşme
		 enthalpy[2] = enthalpy[1] - etait1*(enthalpy[1] - enthalpy[0]);
		 // Actual turbine 1 exit at the middle pressure, e.g. h1=3300, h0=2900, etait1=0.9 give
		 // 2940. Its temperature, quality and entropy are then looked up from pressure and
		 // enthalpy.
		 props=steamProperties.property("ph",pressure[2],enthalpy[2]);	  // P ve h cinsinden özellikler
		 temperature[2]=props[1];
		 quality[2]=props[6];
		 entropy[2]=props[5];
		 
		 // durum 3
		 props=steamProperties.property("tp",temperature[3],pressure[3]);
		 enthalpy[3]=props[3];
		 entropy[3]=props[5];
		 
		 // durum 11
		 entropy[11]=entropy[3];
		 // Isentropic reference for turbine 2, from reheat state 3 down to the condenser pressure.
		 // Its enthalpy sets the ideal drop that etait2 scales.
		 props=steamProperties.property("ps",pressure[11],entropy[11]);
		 temperature[11]=props[1];
		 enthalpy[11]=props[3];
		 quality[11]=props[6];
		 // türbin verimiyle gerçek genleşme
		 enthalpy[4] = enthalpy[3] - etait2*(enthalpy[3] - enthalpy[11]);
		 props=steamProperties.property("ph",pressure[4],enthalpy[4]);
		 temperature[4]=props[1];
		 quality[4]=props[6];
		 entropy[4]=props[5];
		 
		 // 9. durum
		 quality[9]=1.0;
		 // With quality 1 at the given condenser pressure, this lookup yields the saturation
		 // temperature, which overwrites the slot.
		 props=steamProperties.property("px",pressure[9],quality[9]);
		 temperature[9]=props[1];
		 enthalpy[9]=props[3];
		 entropy[9]=props[5];		
		 
		 // 5
		 quality[5]=0.0;
		 props=steamProperties.property("px",pressure[5],quality[5]);
		 temperature[5]=props[1];
		 enthalpy[5]=props[3];
		 entropy[5]=props[5];
		 
		 // 12. durum
		 entropy[12]=entropy[5];
		 props=steamProperties.property("ps",pressure[12],entropy[12]);
		 enthalpy[12]=props[3];
		 entropy[12]=props[5];		 
		 // Pump 1 raises saturated liquid 5 to the middle pressure. Dividing the isentropic rise
		 // by etaip1 makes the actual rise larger, and an etaip1 of zero gives an infinite
		 // enthalpy.
		 enthalpy[6] = enthalpy[5] + ((enthalpy[12] - enthalpy[5])/etaip1);
		 props=steamProperties.property("ph",pressure[6],enthalpy[6]);
		 temperature[6]=props[1];
		 entropy[6]=props[5];	
		 
		 // 7. durum
		 quality[7]=0.0;
		 props=steamProperties.property("px",pressure[7],quality[7]);
		 temperature[7]=props[1];
		 enthalpy[7]=props[3];
		 entropy[7]=props[5];		
		 
		 entropy[13] = entropy[7];
		 props=steamProperties.property("ps",pressure[13],entropy[13]);
		 enthalpy[13]=props[3];
		 entropy[13]=props[5];		
		 // Pump 2 lifts the heater's saturated liquid 7 to pres1 the same way, using etaip2.
		 enthalpy[8] = enthalpy[7] + ((enthalpy[13] - enthalpy[7])/etaip2);
		 props=steamProperties.property("ph",pressure[8],enthalpy[8]);
		 temperature[8]=props[1];
		 entropy[8]=props[5];		 
		 // 10
         quality[10]=0.0;
         props=steamProperties.property("px",pressure[10],quality[10]);
         temperature[10]=props[1];
         enthalpy[10]=props[3];
         entropy[10]=props[5];		 
		 
		 // 14
		 quality[14]=1.0;
		 props=steamProperties.property("px",pressure[14],quality[14]);
		 temperature[14]=props[1];
		 enthalpy[14]=props[3];
		 entropy[14]=props[5];		 
		  
		 // Open-heater balance y*h2+(1-y)*h6=h7; e.g. h2=2800, h6=250, h7=760 give 0.2. The mass
		 // flow below divides a fixed 1000.0 net output by the cycle's per-mass net work, e.g.
		 // 1250 gives 0.8.
		 bleedFraction=(enthalpy[7]-enthalpy[6])/(enthalpy[2]-enthalpy[6]);
		  
		  // 1000 kW net çıkış için kütle debisi
		  massFlow = 1000.0/ ((enthalpy[1] - enthalpy[2]) + (1-bleedFraction)*(enthalpy[3] - enthalpy[4])
	                - ((1 - bleedFraction) * (enthalpy[6] - enthalpy[5]) + (enthalpy[8] - enthalpy[7])));
	  }
	
	/**
	 * Runs cevrimhesabi on each call and reports the mass flow.
	 */
	public String cikti(){
	    String s="";
	    cevrimhesabi();
	    s = s+"Açık ön ısıtıcılı 2 kademe türbinli Rankine çevrimi\n";
	    s = s+" Kütle Debisi    = "+massFlow+" kg/sn\n";
	    return s;
	    
	}
	
	
}
