/**
 * A member of a genetic algorithm population: one Gene per problem variable, and its fitness,
 * the value of the function at the genes' values (the larger, the better).
 */
public class genotype {
   public Gene G[];
   public double Fitness;
   public double RFitness;
   public double CFitness;
   public int NVARS;
   public boolean Breeder;

   // random genes of nbits bits each, variable i in [low[i], high[i]]
   public genotype(int nvars, double low[], double high[], int nbits, f_xj f) {
      NVARS = nvars;
      G = new Gene[NVARS];
      for (int i = 0; i < NVARS; i++) G[i] = new Gene(low[i], high[i], nbits);
      setFitness(f);
   }

   // copy constructor
   public genotype(genotype g, f_xj f) {
      NVARS = g.NVARS;
      G = new Gene[NVARS];
      for (int i = 0; i < NVARS; i++) G[i] = new Gene(g.G[i]);
      Breeder = g.Breeder;
      setFitness(f);
   }

   public genotype copygenotype(f_xj f) {
      return new genotype(this, f);
   }

   public double getGene(int i) {
      return G[i].getX();
   }

   public double[] getGene() {
      double x[] = new double[NVARS];
      for (int i = 0; i < NVARS; i++) x[i] = G[i].getX();
      return x;
   }

   public void setFitness(f_xj f) {
      Fitness = f.func(getGene());
   }

   public double getFitness() {
      return Fitness;
   }

   // share of the population's total fitness
   public void setRFitness(double total) {
      RFitness = Fitness / total;
   }

   public double getRFitness() {
      return RFitness;
   }

   public void setCFitness(double cf) {
      CFitness = cf;
   }

   public double getCFitness() {
      return CFitness;
   }

   public void breed() {
      Breeder = true;
   }

   public void not_breed() {
      Breeder = false;
   }

   public boolean isBreed() {
      return Breeder;
   }

   public String toString() {
      String s = "";
      for (int i = 0; i < NVARS; i++) s += G[i].toString() + " ";
      return s + "Fitness = " + Fitness + " RFitness = " + RFitness + " CFitness = " + CFitness;
   }
}
