// Function of a vector variable
abstract class VectorFunction {
   /**
    * Scalar value at point x; x.length is the dimension.
    */
   abstract double func(double [] x);
}
