// Vector valued function of a vector variable
abstract class VectorFunction2 extends Mathd {
   abstract double [] func(double [] x);
}
