/**
 * Computes the product x·y, which is zero along both axes and has a saddle at the origin.
 */
class ProductBivariate extends BinaryFunction {
   public double func(double x, double y) {
      return x * y;      
   }
}
