/**
 * genotype as Genetic2 uses it: copies are gentype too.
 */
public class gentype extends genotype {
   public gentype(int nvars, double low[], double high[], int nbits, f_xj f) {
      super(nvars, low, high, nbits, f);
   }

   public gentype(gentype g, f_xj f) {
      super(g, f);
   }

   public gentype copygentype(f_xj f) {
      return new gentype(this, f);
   }

   public double getGen(int i) {
      return getGene(i);
   }
}
