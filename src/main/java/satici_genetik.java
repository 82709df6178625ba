/**
 * Runs a genetic algorithm over city coordinates read from a file, taking row 0 as x and row 1 as
 * y. G holds POPSIZE working individuals plus an extra slot, G[POPSIZE]. evaluate replaces that
 * slot whenever an individual's fitness share exceeds its own, so the best found outlives each
 * generation. select evaluates, draws breeders by cumulative share, then refills the slots below
 * POPSIZE by crossover and mutation. nesiller repeats select MAXGENS times, and secilmis_nesil
 * evaluates once more, plots the extra slot and returns it.
 */
class satici_genetik{

	public satici_gen[] G ;
	public boolean Breeder ;
	public int POPSIZE ;
	int MAXGENS;
	double PMUTATION;
	double PXOVER; 
	int Generation;
	int NBreeder;
	int Best;
	/**
	 * Smallest 1/fitness seen by any evaluate call; nesileniyi holds the same for the latest call
	 * only.
	 */
	double toplameniyi =0;
	double nesileniyi=0;
	double [] xi;
	double [] yi;

	public satici_genetik(String DosyaAdı,int satici_sayısı,int nesil_sayısı,double ÇaprazlamaOranı,double YıkanımOranı){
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
			// Strict > keeps the first of several equal shares. The bar rises after each
			// replacement, and Best stays unchanged if no individual beats the slot.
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
		for (i=0; i < POPSIZE+1; ++i) {
			r = Math.random();
			prev = 0;
			for (int j=0; j<POPSIZE; ++j) {
					a1 = G[j].getCFitness();
					// Because the total also counts the extra slot, the intervals end below 1, so
					// a high r picks no one. For example, fitnesses 2 and 3 with an extra slot of
					// 5 give cumulative 0.2 and 0.5, so r=0.7 adds nothing and NBreeder stays
					// under POPSIZE+1.
					if ( (r >= prev) && (r <= a1) ) {
							pop[NBreeder] = new satici_gen (G[j]);
							++NBreeder;
							break;
					} // end of if ..
					prev = a1;
			} // end of for loop ..
		} // end of for loop ..
		
		// With PXOVER 1, as in main, every slot below POPSIZE becomes a crossover child and the
		// copy loop after it runs zero times.
		int NXOVER = (int)(POPSIZE * PXOVER);
		
		for (i=0; i<NXOVER; i++) {
				
				int idx1 = (int)(Math.random() * NBreeder);
				int idx2 = (int)(Math.random() * NBreeder);
			
				G[i] = new satici_gen (pop[idx1], pop[idx2]);
			
				a2 = Math.random();
				if (a2 < PMUTATION)
						G[i].mutate();
		} // end of for loop ..
		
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
	
		satici_genetik lsatici_genetik = new satici_genetik("sehirler.txt",1000,1000,1,0.08);
		System.out.println("seçilmiş nesil : " + lsatici_genetik.secilmis_nesil().toString());
		
	
	}

} // end of class satici_genetik ..
