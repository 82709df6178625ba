/**
 * Evolves satici_gen1 individuals built from the points in a coordinate file using a genetic
 * algorithm. Of the POPSIZE+1 slots in G, select rebuilds only the first POPSIZE. The last slot is
 * written only by evaluate, which puts in its place any individual whose share of the total
 * fitness beats it. Each generation runs evaluate, then roulette selection into a breeder pool,
 * then crossover with occasional mutation. secilmis_nesil runs MAXGENS generations, evaluates
 * again, plots the kept individual and returns it.
 */
class satici_genetik1{

	public satici_gen1[] G ;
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

	public satici_genetik1(String DosyaAdı,int satici_sayısı,int nesil_sayısı,double ÇaprazlamaOranı,double YıkanımOranı){
		double [][] satici_konumları = Text.readDoubleT(DosyaAdı);
			double[] xCoords = satici_konumları[0];
			double[] yCoords = satici_konumları[1];
			xi = xCoords; yi = yCoords;
		POPSIZE = satici_sayısı ;
		PXOVER =  ÇaprazlamaOranı;
		MAXGENS = nesil_sayısı;
		PMUTATION = YıkanımOranı;
		G = new satici_gen1[POPSIZE+1];
		double toplam=0.0;
		for (int i=0; i < POPSIZE+1; ++i) {
				G[i] = new satici_gen1(xCoords,yCoords);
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
				G[i] = new satici_gen1(xi,yi);
		}
		evaluate() ;
		
	}
			
	public void evaluate() {
		
		double toplam=0.0;
		
		nesileniyi=0.0;
		
		for(int i=0;i<POPSIZE+1;i++) {
			
			G[i].setFitness() ;
			double score=1/G[i].getFitness();
			
			// A lower score means higher fitness. The zero checks treat 0 as not yet set, so the
			// first individual seeds the per-call minimum.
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
			if(b>eniyirfitness) { Best = i;  G[POPSIZE] = new satici_gen1(G[i]); eniyirfitness=G[POPSIZE].getFitness() / toplam;   }
			
		} 
		
	}
	
	public satici_gen1[] copyPopulation() {
		
		satici_gen1 [] pop = new satici_gen1[POPSIZE+1] ;
		
		for (int i=0; i<POPSIZE+1; ++i) {
			pop [i] = new satici_gen1(G[i]);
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
		satici_gen1 [] pop = new satici_gen1[POPSIZE+1] ;
		
		NBreeder=0;		
		// Makes POPSIZE+1 draws, each adding a new individual made from the first G[j] whose
		// cumulative share reaches r. Draws landing past the last share are lost, so only the
		// first NBreeder entries of pop are filled and used.
		for (i=0; i < POPSIZE+1; ++i) {
			r = Math.random();
			prev = 0;
			for (int j=0; j<POPSIZE; ++j) {
					a1 = G[j].getCFitness();
					if ( (r >= prev) && (r <= a1) ) {
							pop[NBreeder] = new satici_gen1 (G[j]);
							++NBreeder;
							break;
					} // end of if ..
					prev = a1;
			} // end of for loop ..
		} // end of for loop ..
		
		int NXOVER = (int)(POPSIZE * PXOVER);
		
		for (i=0; i<NXOVER; i++) {
				
				// Parents are picked uniformly from the filled pool and may be the same one twice.
				// Mutation hits each child with probability PMUTATION, which is about 30 of 1000
				// at the 0.03 used in main.
				int idx1 = (int)(Math.random() * NBreeder);
				int idx2 = (int)(Math.random() * NBreeder);
			
				G[i] = new satici_gen1 (pop[idx1], pop[idx2]);
				
				a2 = Math.random();
				if (a2 < PMUTATION)
						G[i].mutate();
		} // end of for loop ..
		
		for (i=NXOVER; i<POPSIZE; ++i) {
				idx = (int)(Math.random() * NBreeder);
				G[i] = new satici_gen1 (pop[idx]);
		} // end of for loop ..
	}
		
	public void nesiller() {

		for (int i=0;i<MAXGENS;i++) { 
	
		
		select(); 
		
		}
	
	}
	public satici_gen1 secilmis_nesil() {
		
	nesiller();
	evaluate();
	G[POPSIZE].plot();
	return G[POPSIZE];
		
	}

	public static void main(String [] args) {
	
		satici_genetik1 lsatici_genetik = new satici_genetik1("sehirler1.txt",1000,1000,1,0.03);
		System.out.println("seçilmiş nesil : " + lsatici_genetik.secilmis_nesil().toString());
		
	
	}

} // end of class satici_genetik1 ..
