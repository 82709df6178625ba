/*
 * Holds a catalogue of refrigerants and exposes the currently selected one through the public
 * field rd, whose ref_CS_Data object supplies fixed data and temperature-dependent saturation
 * properties. readref rebuilds the whole catalogue on every call, leaves rd on the entry whose
 * name matches, and returns the names it passed on the way. liste and readGasNames call readref
 * with a name that matches nothing to collect every name, then call it again to restore the
 * previous selection. toString(double) and hfg read whatever rd holds when they are called, so a
 * fluid must be selected first, which both constructors do.
 */
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

public class ref_CS {
    
    /**
     * Currently selected fluid. Every readref call reassigns it, so a reference taken before such
     * a call keeps pointing at the old object rather than at the new selection.
     */
    public ref_CS_Data rd;

    public ref_CS() {
	// R134a is the first catalogue entry, so the loop in readref stops after its first pass and rd
	// ends on it.
	readref("R134a");
    }

    public ref_CS(String refname) {
	// An unknown, misspelled or null name is not rejected: readref then leaves rd on the last
	// catalogue entry, R740.
	readref(refname);
    }

    // Clapeyron denklemi: hfg = T * (vv - vl) * dP/dT
    double hfg(double temperature) {
	// The input is in degrees Celsius, but the Clapeyron relation needs absolute temperature; an
	// input of 0 gives a factor of 273.15.
	double T_Kelvin = temperature + 273.15;
	double vl = rd.vl(temperature);
	double vv = rd.vv(temperature);
	// All three terms are taken from rd at the unconverted input temperature, so the result
	// belongs to the fluid selected at call time, and its units follow those of rd's methods.
	double dpdT = rd.dPsbdT(temperature);
	return (T_Kelvin * (vv-vl) * dpdT);
    }

    public String[] liste() {
	// Saves the current name before readref("null") moves rd to the last entry, so the selection
	// can be put back afterwards.
	String gecerliAkiskan = rd.refrigerantName,sonuc="";
	// No entry is named "null", so the loop never breaks and the returned string carries all 31
	// names, each followed by a space.
	sonuc=readref("null");
	// Restoring by name rebuilds the catalogue again, so rd becomes a new object with the same
	// content as before, not the same instance.
	readref(gecerliAkiskan);
	// The default delimiters include the space, so the trailing space after the last name yields
	// no empty token. No name contains a space, so each name becomes exactly one element.
	StringTokenizer st = new StringTokenizer(sonuc);
	String akiskanlar[];
	// countTokens sizes the array exactly, so the while loop fills every slot; with 31 entries the
	// result has length 31, in catalogue order.
	akiskanlar = new String[st.countTokens()];
	int i=0;
	while(st.hasMoreTokens()) 
	    {
		akiskanlar[i]=st.nextToken();
		i++;
	    }
	return akiskanlar;
    }

    /**
     * Follows the same save, list and restore sequence as liste, but returns the raw
     * space-separated string instead of splitting it.
     */
    public String readGasNames() {
	String gecerliAkiskan = rd.refrigerantName,sonuc="";
	sonuc=readref("null");
	readref(gecerliAkiskan);
	return sonuc;
    }

    /**
     * Returns the names from the first entry up to and including the match; for "R718" that is
     * "R134a R123 R718 ". Matching uses equals, so it is case-sensitive and "r718" matches
     * nothing. A null argument also matches nothing, because equals(null) is false.
     */
    public String readref(String refrigerantname) {
	String akiskanlar="";
	ArrayList list = new ArrayList();
	// Each entry is built into rd and then added, so while the list is filling, rd holds only the
	// most recently built entry. The loop below makes the final selection.
	rd = new ref_CS_Data("R134a","1,1,1,2-tetrafluoroethane CF3CH2F",102.03,-26.074,-103.3,101.06,4059.3,511.9);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R123","2,2 dichloro-1,1,1-trifluoroethane  CHCl2CF3",152.93,27.823,-107.15,183.68,3661.8,550.0);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R718","su H2O",18.015,99.974,0.01,373.95,22064,322);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R12","Dichlorodifluoromethane CCl2F2",120.91,-29.752,-157.05,111.97,4136.1,565.0);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R22","Chlorodifluoromethane CHClF2",86.468,-40.81,-157.42,96.145,4990.0,523.84);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R23","Trifluoromethane CHF3",70.014,-82.018,-155.13,26.143,4832.0,526.5);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R32","Difluoromethane CH2F2",52.024,-51.651,-136.81,78.105,5782.0,424.0);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R124","Chlorotetrafluoroethane CHClFCF3",136.48,-11.963,-199.15,122.28,3624.3,560.0);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R125","Pentafluoroethane C2HF5",120.02,-48.09,-100.63,66.023,3617.7,573.58);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R143a","Trifluoroethane CH3CF3",84.041,-47.241,-111.81,72.707,3761.0,431.0);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R152a","Difluoroethane CHF2CH3",66.051,-24.023,-118.59,113.26,4516.8,368.0);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R404A","R-125/143a/134a (44/52/4)",97.604,-46.222,0.0,72.046,3728.9,484.52);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R245fa","1,1,1,3,3-Pentafluoropropane  CF3CH2CHF2",134.0,14.9,-50.0,154.05,3640.0,517.0);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R407C","R-32/125/134a (23/25/52)",86.204,-43.627,0.0,86.034,4629.8,484.23);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R410A","R-32/125 (50/50)",72.585,-51.443,0.0,71.358,4902.6,459.53);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R507A","R-125/143a (50/50)",98.859,-46.741,0.0,70.617,3705.0,490.77);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R717","Amonyak NH3",17.03,-33.327,-77.655,132.25,11333.0,225.0);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R744","karbondioksit CO2",44.010,-78.400,-56.558,30.978,7377.3,467.6);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R50","Metan CH4",16.043,-161.48,-182.46,-82.586,4599.2,162.66);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R170","Etan C2H6",30.070,-88.598,-182.80,32.180,4871.8,206.58);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R290","Propan C3H8",44.096,-42.090,-187.67,96.675,4247.1,218.5);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R600","n-Bütan C4H10",58.122,-0.55,-138.28,151.98,3796.0,227.84);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R600a","izo-Bütan C4H10",58.122,-11.749,-159.42,134.66,3629.0,225.5);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R1150","Etilen C2H4",28.054,-103.85,-169.15,9.25,5040,215.138036800);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R1270","Propilen C3H6",42.081,-47.690,-185.25,92.420,4664.6,223.39);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R702","Hidrojen H2",2.016,-252.85,-259.15,-240.15,1290,31.353032660);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R702p","para Hidrojen H2",2.016,-252.85,-259.15,-240.15,1290,31.353032660);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R704","helyum He",4.0026,-268.93,-270.97,-267.9547,227.6,69.64);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R728","Azot N2",28.013,-195.80,-210.00,-146.960,3395.8,313.3);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R732","Oksijen O2",31.999,-182.960,-218.7900,-118.570,5043,436.14);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}
	rd = new ref_CS_Data("R740","Argon Ar",39.948,-185.850,-189.34,-122.460,4863.000,535.600);
	try {
	    list.add(rd);
	}
	catch (ArrayIndexOutOfBoundsException e) {System.out.println("Array Index Out Of Bounds Exception");}

	// Array list iterator olusturuyoruz.
	Iterator iterator = list.iterator();
	//olusturdugumuz iterator'u dolastiriyoruz
	while(iterator.hasNext()){
            // Each step overwrites rd. On break it holds the match; without a match it ends on the
            // last entry added.
            rd = (ref_CS_Data)iterator.next();
            // The name is appended before the comparison, which is why the matching name itself
            // appears at the end of the returned string.
            akiskanlar = akiskanlar + rd.refrigerantName + " ";
            if (rd.refrigerantName.equals(refrigerantname)) break;
        }
	return (akiskanlar);
    }

    /**
     * Overloads rather than overrides Object.toString, because it takes a temperature. Builds a
     * 27-row table in which column 0 holds a label, column 1 the value and column 2 the unit text.
     */
    public String[][] toString(double T) {
	// The row count must grow with any added property row, or the extra index throws
	// ArrayIndexOutOfBoundsException.
	String[][] sonuc = new String[27][3];
	sonuc[0][0]="So\u011futucu ak\u0131\u015fkan ad\u0131 ";
	sonuc[0][2]=" ";
	// Rows 0 to 7 come from rd's fixed fields and do not depend on T.
	sonuc[0][1]=rd.refrigerantName;
	sonuc[1][0]="So\u011futucu ak\u0131\u015fkan form\u00fcl\u00fc";
	sonuc[1][2]=" ";
	sonuc[1][1]=rd.openName;
	sonuc[2][0]="M, So\u011futucu ak\u0131\u015fkan molek\u00fcl a\u011f\u0131rl\u0131\u011f\u0131";
	sonuc[2][2]="kg/kmol";
	// Concatenating with an empty string turns the double into its Java text form, so 102.03
	// becomes "102.03", with no rounding or fixed number of digits.
	sonuc[2][1]= ""+rd.M;
	sonuc[3][0]="Tb, kaynama noktas\u0131";
	sonuc[3][2]="derece C";
	sonuc[3][1]= ""+rd.BP;
	sonuc[4][0]="Td, donma noktas\u0131";
	sonuc[4][2]="derece C";
	sonuc[4][1]= ""+rd.FP;
	sonuc[5][0]="Tc, kritik s\u0131cakl\u0131k";
	sonuc[5][2]="derece C";
	sonuc[5][1]= ""+rd.Tc;
	sonuc[6][0]="Pc, kritik bas\u0131n\u00e7";
	sonuc[6][2]="kPa";
	sonuc[6][1]= ""+rd.Pc;
	sonuc[7][0]="roc, kritik yo\u011funluk";	
	sonuc[7][2]="kg/m^3";
	sonuc[7][1]= ""+rd.roc;
	sonuc[8][0]="Psb, doymu\u015f s\u0131v\u0131 bas\u0131nc\u0131";
	sonuc[8][2]="kPa";
	// From here to row 26, every value is computed by rd at the T passed in, so one call gives a
	// consistent snapshot for a single temperature.
	sonuc[8][1]=""+rd.Psb(T);
	sonuc[9][0]="Psd, doymu\u015f buhar bas\u0131nc\u0131";
	sonuc[9][2]="kPa";
	sonuc[9][1]=""+rd.Psd(T);
	sonuc[10][0]="rol, doymu\u015f s\u0131v\u0131 yo\u011funlu\u011fu";
	sonuc[10][2]="kg/m^3";
	sonuc[10][1]=""+rd.rol(T);
	sonuc[11][0]="rov, doymu\u015f buhar yo\u011funlu\u011fu";
	sonuc[11][2]="kg/m^3";
	sonuc[11][1]=""+rd.rov(T);
	sonuc[12][0]="hl, doymu\u015f s\u0131v\u0131 entalpisi";
	sonuc[12][2]="KJ/kg";
	sonuc[12][1]=""+rd.h_l(T);
	sonuc[13][0]="hv, doymu\u015f buhar entalpisi";
	sonuc[13][2]="KJ/kg";
	sonuc[13][1]=""+rd.h_v(T);
	sonuc[14][0]="hlv, kaynama entalpisi ";
	sonuc[14][2]="KJ/kg";
	sonuc[14][1]=""+rd.h_lv(T);
	sonuc[15][0]="sl, doymu\u015f s\u0131v\u0131 entropisi";
	sonuc[15][2]="KJ/kgK";
	sonuc[15][1]=""+rd.s_l(T);
	sonuc[16][0]="sv, doymu\u015f buhar entropisi";
	sonuc[16][2]="KJ/kgK";
	sonuc[16][1]=""+rd.s_v(T);
	sonuc[17][0]="slv, kaynama entropisi";
	sonuc[17][2]="KJ/kgK";
	sonuc[17][1]=""+rd.s_lv(T);
	sonuc[18][0]="mu_l, doymu\u015f s\u0131v\u0131 viskozitesi";
	sonuc[18][2]="Pa.s";
	sonuc[18][1]=""+rd.viscosity_l(T);
	sonuc[19][0]="mu_v, doymu\u015f buhar viskozitesi";
	sonuc[19][2]="Pa.s";
	sonuc[19][1]=""+rd.viscosity_v(T);
	sonuc[20][0]="k_l, doymu\u015f s\u0131v\u0131 \u0131s\u0131l iletkenlik katsay\u0131s\u0131";
	sonuc[20][2]="KJ/mK";
	sonuc[20][1]=""+rd.k_l(T);
	sonuc[21][0]="k_v, doymu\u015f buhar \u0131s\u0131l iletkenlik katsay\u0131s\u0131";
	sonuc[21][2]="KJ/mK";
	sonuc[21][1]=""+rd.k_v(T);
	sonuc[22][0]="Cp_l, doymu\u015f s\u0131v\u0131 \u00f6zg\u00fcl \u0131s\u0131";
	sonuc[22][2]="KJ/kgK";
	sonuc[22][1]=""+rd.Cpl(T);
	sonuc[23][0]="Cp_v, doymu\u015f buhar \u00f6zg\u00fcl \u0131s\u0131";
	sonuc[23][2]="KJ/kgK";
	sonuc[23][1]=""+rd.Cpv(T);
	sonuc[24][0]="v_l, doymu\u015f s\u0131v\u0131 ses h\u0131z\u0131";
	sonuc[24][2]="m/s";
	sonuc[24][1]=""+rd.soundv_l(T);
	sonuc[25][0]="v_v, doymu\u015f buhar ses h\u0131z\u0131";
	sonuc[25][2]="m/s";
	sonuc[25][1]=""+rd.soundv_v(T);
	sonuc[26][0]="st, y\u00fczey gerilim kuvveti";
	sonuc[26][2]="N/m";
	sonuc[26][1]=""+rd.yuzeygerilim(T);
	// The caller receives the array itself; this object keeps no copy.
	return sonuc;
    }
}
