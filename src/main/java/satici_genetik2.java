/**
 * Runs a genetic algorithm on points read from a coordinate file, breeding three crossover
 * children per slot each generation and keeping only the best of each three. G has POPSIZE working
 * slots plus G[POPSIZE]. evaluate replaces that extra slot with any individual that has a larger
 * fitness share, so it carries the best found forward. Slots from NXOVER up to POPSIZE are filled
 * with plain copies of drawn breeders. secilmis_nesil runs MAXGENS generations through nesiller,
 * then evaluates, plots and returns the kept slot.
 */
class satici_genetik2{

	public satici_gen[] G ;
	public boolean Breeder ;
	public int POPSIZE ;
	int MAXGENS;
	double PMUTATION;
	double PXOVER; 
	int Generation;
	int NBreeder;
	int Best;
	double toplameniyi =0;
	double nesileniyi=0;
	double [] xi;
	double [] yi;

	public satici_genetik2(String DosyaAdı,int satici_sayısı,int nesil_sayısı,double ÇaprazlamaOranı,double YıkanımOranı){
		double [][] satici_konumları = Text.readDoubleT(DosyaAdı);
			double[] xCoords = satici_konumları[0];
			double[] yCoords = satici_konumları[1];
			xi = xCoords; yi = yCoords;
		POPSIZE = satici_sayısı ;
		PXOVER =  ÇaprazlamaOranı;
		MAXGENS = nesil_sayısı;
		PMUTATION = YıkanımOranı;
		G = new satici_gen[POPSIZE+1];
		double toplam=0.0;
		for (int i=0; i < POPSIZE+1; ++i) {
				G[i] = new satici_gen(xCoords,yCoords);
				G[i].setFitness() ;
				toplam += G[i].getFitness();
				
		} // end of for loop ..
		
		double prevb = 0.0;
		for (int i=0; i < POPSIZE+1; ++i) {
			double b = G[i].getRFitness() / toplam;
			prevb += b;
			G [i].setRFitness(b);
			G [i].setCFitness(prevb);
		} // end of for loop ..
				
		
	}
	public void setPopulation() {
		double total = 0.0;
		for (int i=0; i < POPSIZE; ++i) {
				G[i] = new satici_gen(xi,yi);
		}
		evaluate() ;
		
	}
			
	/**
	 * Score is 1/fitness. nesileniyi resets each call, while toplameniyi keeps the minimum over
	 * all calls.
	 */
	public void evaluate() {
		
		double toplam=0.0;
		
		nesileniyi=0.0;
		
		for(int i=0;i<POPSIZE+1;i++) {
			
			G[i].setFitness() ;
			double score=1/G[i].getFitness();
			
			if(nesileniyi==0 || score<nesileniyi) { nesileniyi=score; }
			if(toplameniyi==0 || score<toplameniyi) { toplameniyi=score; }
			
			toplam = toplam+G[i].getFitness();
	
		}
		
		double a = 0.0, prevb = 0.0;
		double eniyirfitness=G[POPSIZE].getFitness() / toplam;
		for (int i=0; i < POPSIZE; ++i) {
			double b = G[i].getFitness() / toplam;
			a += b;
			G [i].setRFitness(b);
			G[i].setCFitness(a);
			if(b>eniyirfitness) { Best = i;  G[POPSIZE] = new satici_gen(G[i]); eniyirfitness=G[POPSIZE].getFitness() / toplam;   }
			
		} 
		
	}
	
	public satici_gen[] copyPopulation() {
		
		satici_gen [] pop = new satici_gen[POPSIZE+1] ;
		
		for (int i=0; i<POPSIZE+1; ++i) {
			pop [i] = new satici_gen(G[i]);
			pop [i].Fitness = G[i].Fitness;
			pop [i].RFitness = G[i].RFitness;
			pop [i].CFitness = G[i].CFitness;
		} // end of for loop ..
		
		return pop;
	}
	
	public void select() {
	
		int i,idx;
		double r,prev;
		double a1, a2;
		
		evaluate() ;
		satici_gen [] pop = new satici_gen[POPSIZE+1] ;
		
		NBreeder=0;		
		// A breeder is added only when r falls inside one of the cumulative intervals. Those
		// intervals end below 1 because the total includes G[POPSIZE], and NBreeder counts the
		// hits.
		for (i=0; i < POPSIZE+1; ++i) {
			r = Math.random();
			prev = 0;
			for (int j=0; j<POPSIZE; ++j) {
					a1 = G[j].getCFitness();
					if ( (r >= prev) && (r <= a1) ) {
							pop[NBreeder] = new satici_gen (G[j]);
							++NBreeder;
							break;
					} // end of if ..
					prev = a1;
			} // end of for loop ..
		} // end of for loop ..
		
		int NXOVER = (int)(POPSIZE * PXOVER);
		
		// temps is split into three blocks of NXOVER, and child i competes with i+NXOVER and
		// i+2*NXOVER. With POPSIZE 1000 and PXOVER 1, as in main, that is 3000 children for 1000
		// slots.
		int üçXNXOVER = 3*NXOVER;
		
		satici_gen[] temps = new satici_gen[üçXNXOVER];
		
		for (i=0; i<üçXNXOVER; i++) {
						
			int idx1 = (int)(Math.random() * NBreeder);
			int idx2 = (int)(Math.random() * NBreeder);
			
			temps[i] = new satici_gen (pop[idx1], pop[idx2]);
			
			a2 = Math.random();
			if (a2 < PMUTATION)
			temps[i].mutate();
		} // end of for loop ..
		
		// of each three offspring, keep the one with the smallest inverse fitness
		for (i=0;i<NXOVER;i++) {
			
			// Fitness is computed before it is read, since temps lie outside G and evaluate never
			// reaches them.
			temps [i].setFitness();
			temps [i+NXOVER].setFitness();
			temps [i+2*NXOVER].setFitness();
			
			// This starts above any ordinary score, so the first comparison takes temps[i]'s score
			// unless it is 1e40 or more.
			double uygunluk=1.0e40;
			
			double uyg_temps_i =1/temps[i].getFitness();
			double uyg_temps_i2=1/temps[i+NXOVER].getFitness();
			double uyg_temps_i3=1/temps[i+2*NXOVER].getFitness();
			
			if(uyg_temps_i<uygunluk) {
			uygunluk=uyg_temps_i;
			}
			if(uyg_temps_i2<uygunluk) {
				uygunluk=uyg_temps_i2;
			}
			if(uyg_temps_i3<uygunluk) {
				uygunluk=uyg_temps_i3;
			}
			
			// The chain picks the earliest block on ties, so scores 4.0, 3.5 and 3.5 pick
			// temps[i+NXOVER]. If every score is at least 1e40, for instance when all fitnesses
			// are 0 and give Infinity, no branch matches and G[i] keeps last generation's
			// individual.
			if(uygunluk==uyg_temps_i) {G[i] = new satici_gen (temps[i]);}
			
			else if (uygunluk==uyg_temps_i2) {
				G[i] = new satici_gen(temps[i+NXOVER]);
			}
			
			else if (uygunluk==uyg_temps_i3) {
				G[i] = new satici_gen(temps[i+2*NXOVER]);
			}
			
			
		}

		for (i=NXOVER; i<POPSIZE; ++i) {
				idx = (int)(Math.random() * NBreeder);
				G[i] = new satici_gen (pop[idx]);
		} // end of for loop ..
	}
		
	public void nesiller() {

		for (int i=0;i<MAXGENS;i++) { 
	
		
		select(); 
		
		}
	
	}
	public satici_gen secilmis_nesil() {
		
	nesiller();
	evaluate();
	G[POPSIZE].plot();
	return G[POPSIZE];
		
	}

	public static void main(String [] args) {
	
		satici_genetik2 lsatici_genetik = new satici_genetik2("sehirler.txt",1000,1000,1,0.05);
		System.out.println("seçilmiş nesil : " + lsatici_genetik.secilmis_nesil().toString());
		
	
	}

} // end of class satici_genetik2 ..
