// Ana rankin sınıfı

public class rankine2m {
    // çevrim veren değişkenler
	double temperature[], pressure[],enthalpy[],entropy[], quality[];
	
	double etait1, etait2, etaip1, etaip2,etacevrim, massFlow, totalTurbineWork, 
	turbineWork1, turbineWork2, totalPumpWork, pumpWork1, pumpWork2,
	Wnet,netWork,totalBoilerHeat,evaporatorHeat,superheatHeat,
	condenserHeat,bleedFraction;
	
	/**
	 * Property lookup used by every state step. Each call takes a two-letter mode naming the two
	 * known properties. From the returned array this class reads index 0 as pressure, 1 as
	 * temperature, 3 as enthalpy, 5 as entropy and 6 as quality.
	 */
	steam steamProperties;
	
	/**
	 * Stores the target net output that the mass flow is scaled to. P2 is the middle pressure
	 * shared by turbine 1's exit, the reheat, the open heater and pump 1's exit, and P1 is shared
	 * by the boiler and pump 2's exit. Reheat state 3 reuses T1. The condenser pressures of states
	 * 4, 5 and 11 are not set here; cevrimhesabi copies them from state 9.
	 */
	public rankine2m(double netWork, double T1, double P1, double P2, double T9,  
			  double etait1, double etait2, double etaip1, double etaip2){
		this.netWork=netWork;
		
		steamProperties=new steam();
	   //ilk değerler
		temperature=new double[15];
		// Fifteen slots indexed by state number. Slots 0, 11, 12 and 13 hold the isentropic
		// reference points that the turbine and pump efficiencies are applied to.
		pressure=new double[15];
		enthalpy=new double[15];
		entropy=new double[15];
		quality=new double[15];
	  temperature[1]=T1;
	  pressure[1]=P1;
	  pressure[2]=P2;
	  pressure[3]=P2;
	  temperature[3]=T1;
	  temperature[9]=T9;
	  pressure[0]=P2;
	  
	  //2. kademe basınçlarının düzenlenmesi
	  pressure[6]=pressure[2];
	  pressure[7]=pressure[2];
	  pressure[12]=pressure[2];	  
      pressure[10]=P1;
	  pressure[8]=P1;
	  pressure[13]=P1;
	  pressure[14]=P1;
	  
	  this.etait1=etait1;
	  this.etait2=etait2;
	  this.etaip1=etaip1;
	  this.etaip2=etaip2;
		
	}

	/**
	 * Computes the states in an order where each lookup reads only slots filled earlier, then does
	 * the mass and energy balances. A block moved above the one that produces its entropy or
	 * enthalpy would read zeros.
	 */
	public void cevrimhesabi(){
		  double props[];		  	  
		  
//		 durum 1 tp formülü hesaplaması
		  props=steamProperties.property("tp",temperature[1],pressure[1]);		
          enthalpy[1]=props[3];
		  entropy[1]=props[5];
		  
//		 durum 2 hesaplaması
		 entropy[0]=entropy[1];
		 props=steamProperties.property("ps",pressure[0],entropy[0]);
		 temperature[0]=props[1];
		 enthalpy[0]=props[3];
		 quality[0]=props[6];
		 
//		 gerçek adyabatik genleşmenin hesaplanması
		 enthalpy[2] = enthalpy[1] - etait1*(enthalpy[1] - enthalpy[0]);
		 // State 2 takes the enthalpy from the efficiency line above, e.g. h1=3300, h0=2900,
		 // etait1=0.9 give 3300-0.9*400=2940. This lookup then finds its temperature, quality and
		 // entropy.
		 props=steamProperties.property("ph",pressure[2],enthalpy[2]);
		 temperature[2]=props[1];
		 quality[2]=props[6];
		 entropy[2]=props[5];
		 
//		 Bölüm 3 Hesaplanması
		 props=steamProperties.property("tp",temperature[3],pressure[3]);
		 enthalpy[3]=props[3];
		 entropy[3]=props[5];
		 
//		 9uncu doymuş buhar noktasının hesaplanması
		 quality[9]=1.0;
		 props=steamProperties.property("tx",temperature[9],quality[9]);
		 // The condenser pressure comes from the saturation temperature T9 here. It is then copied
		 // into states 11, 4 and 5, so this block must stay ahead of them.
		 pressure[9]=props[0];
		 enthalpy[9]=props[3];
		 entropy[9]=props[5];		
		 
//		 yoğuşturucu basıncının 11, 4 ve 5 durumlarına atanması
		 pressure[11]=pressure[9];
		 pressure[4]=pressure[9];
		 pressure[5]=pressure[9];
		 
//		 4ncü akış hesaplaması
		 entropy[11]=entropy[3];
		 props=steamProperties.property("ps",pressure[11],entropy[11]);
		 temperature[11]=props[1];
		 enthalpy[11]=props[3];
		 quality[11]=props[6];
//		 gerçek adyabatik genleşmenin hesaplanması
		 enthalpy[4] = enthalpy[3] - etait2*(enthalpy[3] - enthalpy[11]);
		 props=steamProperties.property("ph",pressure[4],enthalpy[4]);
		 temperature[4]=props[1];
		 quality[4]=props[6];
		 entropy[4]=props[5];
		 
//		 5inci doymuş sıvı durumunun hesaplanması
		 quality[5]=0.0;
		 props=steamProperties.property("px",pressure[5],quality[5]);
		 temperature[5]=props[1];
		 enthalpy[5]=props[3];
		 entropy[5]=props[5];
		 
//		 6nci akış hesaplaması
		 entropy[12]=entropy[5];
		 props=steamProperties.property("ps",pressure[12],entropy[12]);
		 enthalpy[12]=props[3];
		 entropy[12]=props[5];		 
//		 gerçek adyabatik sıkışmanın bulunması
		 enthalpy[6] = enthalpy[5] + ((enthalpy[12] - enthalpy[5])/etaip1);
		 // The pump's actual rise is the isentropic rise divided by etaip1, e.g. h5=190, h12=191,
		 // etaip1=0.9 give about 191.11. An etaip1 of zero gives an infinite enthalpy.
		 props=steamProperties.property("ph",pressure[6],enthalpy[6]);
		 temperature[6]=props[1];
		 entropy[6]=props[5];	
		 
//		 7 inci doymuş sıvı su
		 quality[7]=0.0;
		 props=steamProperties.property("px",pressure[7],quality[7]);
		 temperature[7]=props[1];
		 enthalpy[7]=props[3];
		 entropy[7]=props[5];		
		 
//		 8inci durum
		 entropy[13] = entropy[7];
		 props=steamProperties.property("ps",pressure[13],entropy[13]);		 
		 enthalpy[13]=props[3];
		 entropy[13]=props[5];		
//		 gerçek sıkışmanın bulunması
		 enthalpy[8] = enthalpy[7] + ((enthalpy[13] - enthalpy[7])/etaip2);
		 props=steamProperties.property("ph",pressure[8],enthalpy[8]);
		 temperature[8]=props[1];
		 entropy[8]=props[5];		 
		 
		 
//		 10uncu durum
         quality[10]=0.0;
         props=steamProperties.property("px",pressure[10],quality[10]);
         temperature[10]=props[1];
         enthalpy[10]=props[3];
         entropy[10]=props[5];		 
		 
//		 14uncü durum
		 quality[14]=1.0;
		 props=steamProperties.property("px",pressure[14],quality[14]);
		 temperature[14]=props[1];
		 enthalpy[14]=props[3];
		 entropy[14]=props[5];		 
		  
//		 çevrim değerlerinin hesaplanması		  
		 bleedFraction=(enthalpy[7]-enthalpy[6])/(enthalpy[2]-enthalpy[6]);
		  
		  // bleedFraction above comes from the open-heater balance y*h2+(1-y)*h6=h7; e.g. h2=2800,
		  // h6=250, h7=760 give y=510/2550=0.2. The divisor here is net work per unit of boiler
		  // flow: the full flow passes turbine 1 and pump 2, and only 1-y passes turbine 2 and
		  // pump 1. A divisor of 1250 with netWork 1000 gives 0.8, and a divisor of zero gives
		  // infinity or NaN.
		  massFlow = netWork/ ((enthalpy[1] - enthalpy[2]) + (1-bleedFraction)*(enthalpy[3] - enthalpy[4])
                - ((1 - bleedFraction) * (enthalpy[6] - enthalpy[5]) + (enthalpy[8] - enthalpy[7])));
		  
//		  türbin çıkışı
		  turbineWork1 = massFlow*(enthalpy[1]-enthalpy[2]);
		  turbineWork2 = massFlow *(1-bleedFraction)*(enthalpy[3]-enthalpy[4]);
		  totalTurbineWork = turbineWork1+turbineWork2;
		  
//		  pompa girişi
		  pumpWork1 = massFlow*(1-bleedFraction)* (enthalpy[6]-enthalpy[5]);
		  pumpWork2 = massFlow*(enthalpy[8]-enthalpy[7]);
		  totalPumpWork = pumpWork1+pumpWork2;
		  	  
//		  net çıkış işi
		  Wnet = totalTurbineWork-totalPumpWork;
		  // Since massFlow was scaled by the same per-mass sum, Wnet equals netWork apart from
		  // rounding. Boiler heat is the full flow from pump exit 8 to state 1 plus reheat of the
		  // 1-y share from 2 to 3.
		  evaporatorHeat = massFlow *(enthalpy[1]-enthalpy[8]);
		  superheatHeat = massFlow *(1-bleedFraction)*(enthalpy[3]-enthalpy[2]);
		  totalBoilerHeat = evaporatorHeat+ superheatHeat;
		 
		  // Only the 1-y share reaches the condenser, because the bled share ends in the open
		  // heater.
		  condenserHeat = massFlow*(1-bleedFraction)*(enthalpy[4]-enthalpy[5]);
		  etacevrim = Wnet/totalBoilerHeat;  		  
	  }
	
	/**
	 * Reruns cevrimhesabi on every call, repeating all property lookups, and then formats the
	 * results one per line.
	 */
	public String cikti(){
	    String s=new String();
	    cevrimhesabi();
	    s = s+"Açık ön ısıtıcılı 2 kademe türbinli Rankine çevrimi\n";
	    s = s+" Kütle Debisi    = "+massFlow+" kg/sn\n";
	    s = s+" Yoğuşturucu doyma buhar noktası basıncı P[9] = "+pressure[9]+"bar \n";
	    s = s+" çevrim verimi    = "+etacevrim+"\n";
	    s = s+" Türbin 1 çıkışı    = "+turbineWork1+" kW\n";
	    s = s+" Türbin 2 çıkışı    = "+turbineWork2+" kW\n";
	    s = s+" Toplam Türbin çıkışı    = "+totalTurbineWork+" kW\n";
	    s = s+" Pompa 1 girişi     = "+pumpWork1+" kW\n";
	    s = s+" Pompa 2 girişi     = "+pumpWork2+" kW\n";
	    s = s+" Toplam Pompa girişi= "+totalPumpWork+" kW\n";
	    s = s+" Net iş çıkışı    = "+Wnet+" kW\n";
	    s = s+" Kazan ısı girişi = "+evaporatorHeat+" kW\n";
	    s = s+" Ara kızdırıcı ısı girişi = "+superheatHeat+" kW\n";
	    s = s+" Toplam Kazan ısı girişi = "+totalBoilerHeat+" kW\n";
	    s = s+" Yoğuşturucu ısı çıkışı = "+condenserHeat+" kW\n";
	    return s;
	    
	}
	
	
}
