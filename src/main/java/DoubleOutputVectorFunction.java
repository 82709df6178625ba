// Vector valued function of a vector variable
abstract class DoubleOutputVectorFunction {
   abstract double [] func(double [] x);
}
