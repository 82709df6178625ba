/**
 * genotype as Genetic1 uses it: copies are genotype1 too.
 */
public class genotype1 extends genotype {
   public genotype1(int nvars, double low[], double high[], int nbits, f_xj f) {
      super(nvars, low, high, nbits, f);
   }

   public genotype1(genotype1 g, f_xj f) {
      super(g, f);
   }

   public genotype1 copygenotype(f_xj f) {
      return new genotype1(this, f);
   }
}
