/**
 * Reads a coordinate table from the named file and prints its first row, the x values, through
 * Text.printT.
 */
class satici_genotype{

	public satici_gen[] G;
	public double Fitness;
	public double RFitness;
	public double CFitness;
	public int NVARS; 
	public boolean Breeder;

	public satici_genotype(String DosyaAdı) {
		double [][] satici_konumları = Text.readDoubleT(DosyaAdı);
		
		double[] xCoords = satici_konumları[0];
		
		Text.printT(xCoords);
		
	}
	
	public static void main(String[] args) {
		
		new satici_genotype("sehirler.txt");
		
		
	}
	
	

}
