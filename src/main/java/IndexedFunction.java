// Indexed function
abstract class IndexedFunction {
   /**
    * Value of the function selected by index i at x.
    */
   abstract double func(double x, int i);
}
