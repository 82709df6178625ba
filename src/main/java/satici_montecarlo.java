/**
 * Random search: makes POPSIZE individuals from the file's coordinates, scores each with mesafe(),
 * and keeps in G one built from each new lowest score, printing it.
 */
class satici_montecarlo{
	
	
	public satici_gen G;
	public int POPSIZE;
	
	double[] xi;
	double[] yi;
	
	public satici_montecarlo(String DosyaAdı,int satici_sayısı) {
		
		
		double [][] satici_konumları = Text.readDoubleT(DosyaAdı);
		
		double[] xCoords = satici_konumları[0];
		double[] yCoords = satici_konumları[1];
		
		POPSIZE=satici_sayısı;
		
		satici_gen med = new satici_gen(xCoords,yCoords);
		
		int i ;
		
		double mini=1.0e30;
		
		for(i=0;i<POPSIZE;i++) {
			
			med = new satici_gen(xCoords,yCoords);
			
			double canavg = med.mesafe();
			
			// Prints one progress line per million tries, which is 100 lines for the 100000000
			// tries in main.
			if(i%1000000==0) {
			System.out.println("i=" + i);
			}
			
			if(canavg<mini) {
				
				mini=canavg;
				G = new satici_gen(med);
				System.out.println("i="+i+"\n"+G.toString());
				
			}
		}
	}

	
	
	public static void main(String[] args) {
		new satici_montecarlo("sehirler.txt",100000000).G.plot();
	}
	
	
	
}
