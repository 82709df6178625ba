// Vector function with component indexing
abstract class IndexedVectorFunction {
   /**
    * Value of the i-th function at point x.
    */
   abstract double func(double [] x, int i);
}
