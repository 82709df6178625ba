// Indexed function with a public evaluation method
abstract class PublicIndexedFunction {
   /**
    * Implementations must also declare func public, since access cannot be narrowed.
    */
   public abstract double func(double x, int i);
}
