/*
 * Holds a fixed catalogue of refrigerant records plus a current record rd, and turns that record
 * into a labelled property table. readref rebuilds the whole catalogue on every call and leaves rd
 * on the entry whose name matches its argument, so it acts as both loader and selector. liste and
 * readGasNames ask readref for every name, then call it again with the old name to put rd back on
 * it. toString evaluates the state-dependent properties of rd at one input value and pairs each
 * with a Turkish label and a unit.
 */
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

public class ref_BS {
   
   /**
    * Current record, reassigned by every readref call, including the ones made inside liste and
    * readGasNames.
    */
   public  ref_BS_Data rd;

    //methods
	public ref_BS(){
		
		// Defaults the current record to R134a.
		readref("R134a");
		
	}
	public ref_BS(String id){
		
		readref(id);
		
	}
	/**
	 * Returns the catalogue names as an array in catalogue order. Passing "null" matches no name,
	 * so readref walks the whole list and returns every name; the second call puts rd back on the
	 * record that was current.
	 */
	public String[] liste(){
		
		String mevcut=rd.refrigerantName;
		String s=readref("null");
		readref(mevcut);
		StringTokenizer token=new StringTokenizer(s);
		// Sized from the token count so the loop fills it exactly.
		String[] id=new String[token.countTokens()];
		int i=0;
		while (token.hasMoreTokens()) {	
							  
			id[i]=token.nextToken();
			i=i+1;
			
		}	
		return id;	// soğutkan isimlerini döndürür
	}   

	/**
	 * Same lookup as liste, but returns the raw space-separated string, which ends with a trailing
	 * space.
	 */
	public String readGasNames(){
		
		String mevcut=rd.refrigerantName;
		String s=readref("null");
		readref(mevcut);
		return s;	// soğutkan isimlerini döndürür
	}

	/**
	 * Builds a fresh list of records on each call, then walks it in insertion order. Each name
	 * plus a space is appended to s, and the walk stops after the first name equal to file. rd
	 * ends on that record, or on the last one, R600, when nothing matches. Example:
	 * readref("R718") returns "R134a R123 R718 " with rd on the water record.
	 */
	public String readref(String file){
		
		String s="";
		ArrayList<ref_BS_Data> liste=new ArrayList<ref_BS_Data>();
		
		// Each record is assigned to rd before it is added, so rd briefly holds every entry while
		// the list is built; the walk below decides its final value.
		rd=new ref_BS_Data("R134a", "1,1,1,2-tetrafluoroethane CF3CH2F",
			102.03,-26.074,-103.3,101.06,4059.3,511.9);
		try{
	   		liste.add(rd);		    
		}catch ( ArrayIndexOutOfBoundsException e){
				System.out.println("Array Index Out Of Bounds Exception");
		}	   	
		  		
		rd=
			new ref_BS_Data("R123", "2,2 dichloro-1,1,1-trifluoroethane  CHCl2CF3",			
				152.93,27.823,-107.15,183.68,3661.8,550.0);
		try{
			liste.add(rd);		   
	 	}catch ( ArrayIndexOutOfBoundsException e){
	 		System.out.println("Array Index Out Of Bounds Exception");
	   	}
		rd=
			new ref_BS_Data("R718", "su H2O",			
				18.015,99.974,0.01,373.95,22064.0,322.0);
		try{
			liste.add(rd);		   
	 	}catch ( ArrayIndexOutOfBoundsException e){
	 		System.out.println("Array Index Out Of Bounds Exception");
	   	}
		rd=
			new ref_BS_Data("R12", "Dichlorodifluoromethane CCl2F2",			
				120.91,-29.752,-157.05,111.97,4136.1,565.0);
		try{
			liste.add(rd);		   
	 	}catch ( ArrayIndexOutOfBoundsException e){
	 		System.out.println("Array Index Out Of Bounds Exception");
	   	}
		rd=
			new ref_BS_Data("R22", "Chlorodifluoromethane CHClF2",		
				86.468, -40.81, -157.42, 96.145, 4990.0, 523.84);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}   	
		rd=
			new ref_BS_Data("R23", "Trifluoromethane CHF3",		
				70.014, -82.018, -155.13, 26.143, 4832.0, 526.5);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}  	
		rd=
			new ref_BS_Data("R32", "Difluoromethane CH2F2",		
				52.024, -51.651, -136.81, 78.105, 5782.0, 424.0);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}
		rd=
			new ref_BS_Data("R123", "Dichlorotrifluoroethane CHCl2CF3",		
				152.93, 27.823, -107.15, 183.68, 3661.8, 550.0);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}	   	
		rd=
			new ref_BS_Data("R124", "Chlorotetrafluoroethane CHClFCF3",		
				136.48,-11.963,-199.15,122.28,3624.3,560.0);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}   	
		rd=
			new ref_BS_Data("R125", "Pentafluoroethane C2HF5",		
				120.02, -48.09, -100.63, 66.023, 3617.7, 573.58);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}   	
		rd=
			new ref_BS_Data("R143a", "Trifluoroethane CH3CF3",		
				84.041, -47.241, -111.81, 72.707, 3761.0, 431.0);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}   	
		rd=
			new ref_BS_Data("R152a", "Difluoroethane CHF2CH3",		
				66.051, -24.023, -118.59, 113.26, 4516.8, 368.0);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}   		  		
      
		rd=
			new ref_BS_Data("R404A", "R-125/143a/134a (44/52/4)",		
				97.604, -46.222, 0, 72.046, 3728.9, 484.52);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}	   	
		rd=
			new ref_BS_Data("R407C", "R-32/125/134a (23/25/52)",		
				86.204, -43.627, 0, 86.034, 4629.8, 484.23);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}	   	
		rd=
			new ref_BS_Data("R410A", "R-32/125 (50/50)",		
				72.585, -51.443, 0, 71.358, 4902.6, 459.53);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}	   	
		rd=
			new ref_BS_Data("R507A", "R-125/143a (50/50)",		
				98.859, -46.741, 0, 70.617, 3705.0, 490.77);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}	   	
		rd=
			new ref_BS_Data("R717", "Amonyak NH3",		
				17.03, -33.327, -77.655, 132.25, 11333.0, 225.0);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}	   	
		rd=
			new ref_BS_Data("R744", "karbondioksit CO2",		
				44.01, -78.4, -56.558, 30.978, 7377.3, 467.6);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}	   	
		rd=
			new ref_BS_Data("R50", "Metan CH4",		
				16.043, -161.48, -182.46, -82.586, 4599.2, 162.66);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}	   	
		rd=
			new ref_BS_Data("R170", "Etan C2H6",		
				30.07, -88.598, -182.8, 32.18, 4871.8, 206.58);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}	   	
		rd=
			new ref_BS_Data("R290", "Propan C3H8",		
				44.096, -42.09, -187.67, 96.675, 4247.1, 218.5);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}	   	
		rd=
			new ref_BS_Data("R600", "n-Bütan C4H10",		
				58.122, -0.55, -138.28, 151.98, 3796.0, 227.84);
		try{
			liste.add(rd);		   
		}catch ( ArrayIndexOutOfBoundsException e){
			System.out.println("Array Index Out Of Bounds Exception");
		}	   	
		// Walk order equals add order, so names in the result and in liste follow this sequence;
		// when a name appears more than once, the earliest entry wins.
		Iterator<ref_BS_Data> it=liste.iterator();
		while (it.hasNext()){
			rd=it.next();
			s=s+rd.refrigerantName+" ";
		
			// The comparison is exact and case-sensitive; break leaves rd on the match, so later
			// toString calls read that record.
			if(rd.refrigerantName.equals(file)) break;
		}
	   
		return s;
	   
  }	
  /**
   * Overloads Object.toString rather than overriding it, returning 27 rows of label, value and
   * unit. Rows 0 to 7 copy fixed fields of rd, while rows 8 to 26 call rd's methods with x, so the
   * table depends on both readref's last choice and x.
   */
  public String[][] toString(double x){
    		
	   // Column 0 holds the label, 1 the value and 2 the unit. Rows line up by index across the
	   // three blocks, so a new property needs the same row index in all three and a larger first
	   // dimension.
	   String[][]s=new String[27][3];
	  
	   s[0][0]="Soğutucu akışkan adı ";
	   s[1][0]="Soğutucu akışkan formülü";
	   	
   	   s[2][0]="M, Soğutucu akışkan molekül ağırlığı";
	   s[3][0]="Tb, kaynama noktası";	   	
	   s[4][0]="Td, donma noktası";
	   s[5][0]="Tc, kritik sıcaklık";
	   s[6][0]="Pc, kritik basınç";
	   s[7][0]="roc, kritik yoğunluk";
	   
	   s[8][0]="Psb, doymuş sıvı basıncı";
	   s[9][0]="Psd, doymuş buhar basıncı";
	   s[10][0]="rol, doymuş sıvı yoğunluğu";
	   s[11][0]="rov, doymuş buhar yoğunluğu";
	   s[12][0]="hl, doymuş sıvı entalpisi";
	   s[13][0]="hv, doymuş buhar entalpisi";
	   s[14][0]="hlv, kaynama entalpisi ";
	   s[15][0]="sl, doymuş sıvı entropisi";
	   s[16][0]="sv, doymuş buhar entalpisi";
	   s[17][0]="slv, kaynama entropisi";
	   
	   s[18][0]="mu_l, doymuş sıvı viskozitesi";
	   s[19][0]="mu_v, doymuş buhar viskozitesi";
	   
	   s[20][0]="k_l, doymuş sıvı ısıl iletkenlik katsayısı";
	   s[21][0]="k_v, doymuş buhar ısıl iletkenlik katsayısı";
	   
	   s[22][0]="Cp_l, doymuş sıvı özgül ısı";
	   s[23][0]="Cp_v, doymuş buhar özgül ısı";
	   
	   s[24][0]="v_l, doymuş sıvı ses hızı";
	   s[25][0]="v_v, doymuş buhar ses hızı";
	   
	   s[26][0]="st, yüzey gerilim kuvveti";
	   
	   // The name and formula rows carry a single space as unit so that no cell in the unit column
	   // stays null.
	   s[0][2]=" ";
	   s[1][2]=" ";
	   
	   s[2][2]="kg/kmol";
	   s[3][2]="derece C";
	   s[4][2]="derece C";	   	
	   s[5][2]="derece C";
	   
	   s[6][2]="kPa";
	   s[7][2]="kg/m^3";
	   s[8][2]="kPa";
	   s[9][2]="kPa";
	   	   
	   s[10][2]="kg/m^3";
	   s[11][2]="kg/m^3";
	   s[12][2]="KJ/kg";
	   s[13][2]="KJ/kg";
	   s[14][2]="KJ/kg";
	   s[15][2]="KJ/kgK";
	   	  	   
	   s[16][2]="KJ/kgK";
	   s[17][2]="KJ/kgK";
	   
	   s[18][2]="Pa.s";
	   s[19][2]="Pa.s";
	   
	   s[20][2]="KJ/mK";
	   s[21][2]="KJ/mK";
	   
	   s[22][2]="KJ/kgK";
	   s[23][2]="KJ/kgK";
	   
	   s[24][2]="m/s";
	   s[25][2]="m/s";
	   
	   s[26][2]="N/m";	
	   	   
	   
	   // Numbers become text through string concatenation, which gives Java's default double
	   // formatting.
	   s[0][1]=rd.refrigerantName;
	   s[1][1]=rd.openName;
	   s[2][1]=""+rd.M;
	   s[3][1]=""+rd.BP;
	   s[4][1]=""+rd.FP;
	   s[5][1]=""+rd.Tc;
	   s[6][1]=""+rd.Pc;
	   s[7][1]=""+rd.roc;
	   s[8][1]=""+rd.Psb(x);
	   s[9][1]=""+rd.Psd(x);
	   s[10][1]=""+rd.rol(x);
	   s[11][1]=""+rd.rov(x);
	   s[12][1]=""+rd.h_l(x);
	   s[13][1]=""+rd.h_v(x);
	   s[14][1]=""+rd.h_lv(x);
	   s[15][1]=""+rd.s_l(x);
	   s[16][1]=""+rd.s_v(x);
	   s[17][1]=""+rd.s_lv(x);
	   s[18][1]=""+rd.viscosity_l(x);
	   s[19][1]=""+rd.viscosity_v(x);
	   s[20][1]=""+rd.k_l(x);
	   s[21][1]=""+rd.k_v(x);
	   s[22][1]=""+rd.Cpl(x);
	   s[23][1]=""+rd.Cpv(x);
	   s[24][1]=""+rd.soundv_l(x);
	   s[25][1]=""+rd.soundv_v(x);
	   s[26][1]=""+rd.yuzeygerilim(x);
	   	      
	   return s;
	   
  }
	  
 }
