/*
 * Reads one named reaction from Reaction.txt, builds reactant and product gas objects from its
 * amounts, and totals the reactant element counts. H, S, G, G0, K and Taf each sum product terms
 * at Tp minus reactant terms at Tr. The SI flag decides whether inputs are taken as Rankine and
 * psi and results scaled to BTU units, while the gases stay in SI, mole mode. Every other method
 * reads ngas, nr, np and the gas arrays, so the constructor must have found the record first.
 */
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

class Reaction{

	public boolean mole = true;
	public boolean SI = true;
	
	public int ngas;
	String reacName;
	Gas1[] gasR;
	Gas1[] gasP;
	
	public int natom;
	Atom[] atomList;
	
	File reacFile = new File("Reaction.txt");
	
    /**
     * Amounts per species on each side; nrt and npt are their sums, used to turn an amount into a
     * mole fraction.
     */
    double[] nr;
    double[] np;
    double nrt;
    double npt;
	
	/**
	 * Each string read is compared with iname until one matches; running out of input lands in the
	 * EOFException catch, which prints a message and returns with ngas 0 and no arrays built.
	 * After the match come a species count, then name, reactant amount and product amount per
	 * species. A missing file is reported and rethrown.
	 */
	public Reaction(String iname) throws IOException{

		
		reacFile = new File(reacFile.getAbsolutePath());
		
		try
		{
			BufferedReader in = new BufferedReader(new FileReader(reacFile)); //Bir dosya okuma nesnesi oluşturuldu
			int i_oku = 1;
			
			natom = 0;
			try{

				while(in != null){ // while-1 döngüsü
					reacName = Text.readString(in);
					if(reacName.equals(iname)) break;
					
				}
				i_oku = 0;
			}
			catch(EOFException eo){
				System.out.println("error required gas mixture " + iname + " is not found"); 
				in.close();
				return;
			}
			
			ngas = Text.readInt(in);
			
			gasR = new Gas1[ngas];
			gasP = new Gas1[ngas];
			
			nr = new double[ngas];
			np = new double[ngas];
			nrt = 0.0;
			npt = 0.0;
			
			for(int i=0;i<ngas;i++){
				
				String gasName = Text.readString(in);
				nr[i] = Text.readDouble(in);
				np[i] = Text.readDouble(in);
				nrt += nr[i];
				npt += np[i];
				gasR[i] = new Gas1(gasName, nr[i]);
				gasP[i] = new Gas1(gasName, np[i]);
			
			}			
			
			
		}
		catch(FileNotFoundException e)
		{
		    System.out.println("File Not Found");
		    throw e;
		}
		

		arrange_atoms();
		
	
		
	}

	/**
	 * Lists every record name, each followed by a space, skipping the three fields of each gas.
	 * The names and counts read go to locals, so this reaction keeps its own record.
	 */
	public String readReactionNames() throws IOException{
		
		String result = "", reacName;
		int ngas, natom;
		
		reacFile = new File("Reaction.txt");
		
		reacFile = new File(reacFile.getAbsolutePath());

		try
		{
			BufferedReader in = new BufferedReader(new FileReader(reacFile)); //Bir dosya okuma nesnesi oluşturuldu
			int i_oku = 1;
			
			natom = 0;
			try{

				while(in != null){ // while-1 döngüsü
					reacName = Text.readString(in);
					result += reacName + " ";
					ngas = Text.readInt(in);	
					for(int i=0;i<ngas;i++){
						Text.readString(in);
						Text.readDouble(in);
						Text.readDouble(in);  
						
					
					}
				}
			}
			catch(EOFException eo){
				in.close();
			}
		}
		catch(FileNotFoundException e)
		{
		    System.out.println("File Not Found");
		}
		
		
		return result;
	}	
	
	

	public void arrange_atoms() throws IOException{
	
		for(int i=0;i<ngas;i++){
			
			for(int j=0;j<gasR[i].natom;j++){
				add_atom(i, j);
			}
			
		}
	
	}
	
	/**
	 * Adds atom natomloop of reactant gas ngasloop, weighted by that gas's amount, to the totals,
	 * so a gas of amount 2 whose H count is 2 adds 4. Returns 1 when the symbol existed and 2 when
	 * it was appended. Appending copies into an array one longer, so natom must track atomList's
	 * length; while natom is 0 the search loop never touches the still-unset atomList.
	 */
	public int add_atom(int ngasloop, int natomloop) throws IOException{
	
		int ygkontrol = 0;
		for(int k=0;k<natom;k++){
				
				if(gasR[ngasloop].atomList[natomloop].symbol.equals(atomList[k].symbol)){
					atomList[k] = new Atom(atomList[k].symbol, atomList[k].N + gasR[ngasloop].atomList[natomloop].N*gasR[ngasloop].N);
					ygkontrol = 1;
					break;
				}
				

		}
	
		if(ygkontrol == 1){ 
			return 1;
		}
		else{
		
			

			Atom[] ENA = new Atom[natom + 1];

			for(int k=0;k<natom;k++){
				ENA[k] = new Atom(atomList[k]); 
			}
			ENA[natom] = new Atom(gasR[ngasloop].atomList[natomloop].symbol, gasR[ngasloop].atomList[natomloop].N*gasR[ngasloop].N); 
			atomList = ENA;
			natom = natom + 1;
			return 2;
			
		}
	
	
	}

	/**
	 * A coefficient of 1 is written bare, 0 is skipped and others prefix the name. A separator
	 * follows each nonzero term but the last index, so with nr {1, 2, 0} the left side becomes 'A
	 * + 2.0 B + ', trimmed to 'A + 2.0 B'.
	 */
	@Override
	public String toString(){
	
		String son = "";
		for(int i=0;i<ngas;i++){
			if(nr[i] == 1.0){
				son = son + gasR[i].toString();
			}
			else if(nr[i] != 0.0){
				son = son + nr[i] + " " + gasR[i].toString();
			}
			if(i != ngas-1 && nr[i] != 0.0){
				son = son + " + ";
			}
		}
		if(son.endsWith(" + ")) son = son.substring(0, son.length() - 3);
		
		son = son + " --> ";
		
		for(int i=0;i<ngas;i++){
			if(np[i] == 1.0){
				son = son + gasP[i].toString();
			}
			else if(np[i] != 0.0){
				son = son + np[i] + " " + gasP[i].toString();
			}
			if(i != ngas-1 && np[i] != 0.0){
				son = son + " + ";
			}
		}
		if(son.endsWith(" + ")) son = son.substring(0, son.length() - 3);		
		
		
		return son;
	
	}

	/**
	 * Returns the name with a newline, the formula, or the element totals; any other keyword gives
	 * an empty string.
	 */
	public String toString(String qualate){
	
	String selam = "";
	
	if(qualate.equals("name")){
		selam = selam + reacName + "\n";
	}
	
	else if(qualate.equals("formula")){
		selam = toString();
	}
	
	else if(qualate.equals("composition")){
		for(int i=0;i<natom;i++){
			selam = selam + atomList[i].toString() + " ";
		}
	}
	
	return selam;
	
	
	}	

	/**
	 * Every species is summed, without the zero-amount test used in S and G. EN temperatures are
	 * divided by 1.8 first and the result is multiplied by 0.42992, the factor K divides back out.
	 */
	public double H(double Tr,double Tp){
	
		double TrK, TpK;
		
		if(SI == false){TrK = Tr/1.8; TpK = Tp/1.8;} 
		else {TrK = Tr; TpK = Tp;}
	
		double sonuc = 0;
		
		for(int i=0;i<ngas;i++){
		
			sonuc = sonuc + gasP[i].HT(TpK) - gasR[i].HT(TrK); 
		
		}
	
		if(SI) return sonuc; 
		return sonuc*0.42992;
	
	}

	/**
	 * Each species is evaluated at amount over side total times P, e.g. np 1 of npt 4 at P 2 gives
	 * 0.5. Zero amounts are skipped, so Si never receives a zero partial pressure.
	 */
	public double S(double Tr, double Tp, double P){
	
		double TrK, TpK;
		double PB;
		
		if(SI == false){TrK = Tr/1.8; TpK = Tp/1.8; PB = P/14.504;} 
		else {TrK = Tr; TpK = Tp; PB = P;}	
		
		double sonuc = 0;
		
		for(int i=0;i<ngas;i++){
			if(np[i] != 0.0) sonuc += gasP[i].Si(TpK, np[i]/npt*PB); 
			if(nr[i] != 0.0) sonuc -= gasR[i].Si(TrK, nr[i]/nrt*PB);
		}
	
		if(SI) return sonuc; else return sonuc*0.238846;
		
	} 

	/**
	 * Fixed-pressure form: 1.0 in SI, and in EN 14.696/14.504, already divided, so it enters Si
	 * directly.
	 */
	public double S(double Tr, double Tp){
	
		double TrK, TpK;
		double PB;
		
		if(SI == false){TrK = Tr/1.8; TpK = Tp/1.8; PB = 14.696/14.504;} 
		else {TrK = Tr; TpK = Tp; PB = 1.0;}
	
		double sonuc = 0;
		
		for(int i=0;i<ngas;i++){
			if(np[i] != 0.0) sonuc += gasP[i].Si(TpK, np[i]/npt*PB); 
			if(nr[i] != 0.0) sonuc -= gasR[i].Si(TrK, nr[i]/nrt*PB);
		}
	
		if(SI) return sonuc; else return sonuc*0.238846;
	
	}

	public double G(double Tr, double Tp, double P){
	
		double TrK,TpK, PB;
		
		if(SI == false){TrK = Tr/1.8; TpK = Tp/1.8; PB = P/14.504;} 
		else {TrK = Tr; TpK = Tp; PB = P;}
		
	
		double sonuc = 0;
		
		for(int i=0;i<ngas;i++){
			if(np[i] != 0.0) sonuc += gasP[i].GT(TpK, np[i]/npt*PB); 
			if(nr[i] != 0.0) sonuc -= gasR[i].GT(TrK, nr[i]/nrt*PB);
		}
	
		if(SI) return sonuc; else return sonuc*0.42992;
	
	}
	
	public double G(double Tr, double Tp){
	
	double TrK,TpK, PB;
		
		if(SI == false){TrK = Tr/1.8; TpK = Tp/1.8; PB = 14.696/14.504;} 
		else {TrK = Tr; TpK = Tp; PB = 1.0;}	
		
	
		double sonuc = 0;
		
		for(int i=0;i<ngas;i++){
			if(np[i] != 0.0) sonuc += gasP[i].GT(TpK, np[i]/npt*PB); 
			if(nr[i] != 0.0) sonuc -= gasR[i].GT(TrK, nr[i]/nrt*PB);
		}
	
		if(SI) return sonuc; else return sonuc*0.42992;
		
	}

	/**
	 * Uses the pressure-free GT and skips zero amounts as G does; K and Vi0 build on it.
	 */
	public double G0(double Tr, double Tp){
		
		double sonuc = 0;
		double TrK,TpK;
		
		if(SI == false){TrK = Tr/1.8; TpK = Tp/1.8;} 
		else {TrK = Tr; TpK = Tp;}
		
		for(int i=0;i<ngas;i++){
		
			if(np[i] != 0.0) sonuc += gasP[i].GT(TpK); 
			if(nr[i] != 0.0) sonuc -= gasR[i].GT(TrK);
		}	
		
		if(SI) return sonuc; else return sonuc*0.42992;
	
	}


	public double K(double Tr, double Tp){
	
		double TrK, TpK; 
		if(SI ==false) {TrK = Tr/1.8; TpK = Tp/1.8;} else {TrK = Tr; TpK = Tp;}
	
		// From ΔG0 = -R T ln K with R = 8.3145. G0 takes the input units and in EN returns BTU/lbmol,
		// so it is taken back to kJ/kmol here.
		return Math.exp(G0(Tr, Tp)/(-8.3145*TpK*(SI?1:0.42992)));
	
	
	}

	/**
	 * Bisects in kelvin, but H takes the caller's units, so bracket values are multiplied back by
	 * 1.8 in EN. After 500 passes the last midpoint is returned even if no sign change was ever
	 * bracketed.
	 */
	public double Taf(double Tr, double Ta1, double Ta2){
	
		double TrSI = 0, Tan0SI = 0, Tan1SI = 0;
		
		if(SI == false) {TrSI = Tr/1.8; Tan0SI = Ta1/1.8; Tan1SI = Ta2/1.8;} 
		else {TrSI = Tr; Tan0SI = Ta1; Tan1SI = Ta2;}
		
		double Ta = 0, Tf = 0, spare1 = 0, spare2 = 0;
		int kontrol = 500, selam = 0;
		double hedef = 0.000001; 
		double ilerleme = hedef*1.1;
	
		// bisection for the product temperature at which the enthalpy change is zero
		while(ilerleme > hedef && selam < kontrol){

			Ta = (Tan0SI + Tan1SI)/2.0;
			selam++;
			// Half-width over midpoint as a percent: a bracket of 1000 to 3000 gives 2000/4000·100
			// = 50.
			if(Tan0SI + Tan1SI != 0) ilerleme = Math.abs((Tan1SI - Tan0SI)/(Tan0SI + Tan1SI)) * 100.0;
			spare1 = H(Tr, Tan0SI*(SI?1:1.8)); 
			spare2 = H(Tr, Ta*(SI?1:1.8));
			kokdenkle:{ 
				// An exact zero ends the search; a sign change keeps the lower half, otherwise the
				// lower bound moves up.
				if(spare1 * spare2 == 0.0){
					ilerleme = 0.0; 
					break kokdenkle;
				}
				if(spare1*spare2 < 0){
					Tan1SI = Ta; 
					break kokdenkle;
				}
				Tan0SI = Ta; 
			}
		}	
		
		
		
		if(SI) return Ta; else return Ta*1.8;
	
	}
	
	/**
	 * Voltage as -G/(96487·ne), ne being the electrons transferred; Vi0 does the same with G0.
	 */
	double Vi(double Tr, double Tp, int ne){
		return -G(Tr, Tp) / (96487 * ne);
	}
	
	double Vi0(double Tr, double Tp, int ne){
		return -G0(Tr, Tp) / (96487 * ne);
	}
	
	
	

	public boolean base(String arg){
	
		if(arg.equals("mole")) mole = true;
		else mole = false;
	
		for(int i=0; i<ngas;i++){
			gasR[i].base("mole");
			gasP[i].base("mole");
		}
		
		return mole;
	
	}

	/**
	 * Any argument but 'SI' selects EN, while the gases are always set to SI, since H, S and G
	 * convert inputs and results themselves.
	 */
	public boolean unit(String arg){
	
		if(arg.equals("SI")) SI = true;
		else SI = false;
	
		for(int i=0; i<ngas;i++){
			gasR[i].unit("SI");
			gasP[i].unit("SI");
		}
		
		return SI;
	
	}

}
