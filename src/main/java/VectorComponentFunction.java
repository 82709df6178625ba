// Vector function with component indexing
abstract class VectorComponentFunction {
   /**
    * Returns component i of the vector function at point x.
    */
   abstract double func(double [] x, int i);
}
