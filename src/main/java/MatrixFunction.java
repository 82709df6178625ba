// Matrix valued function of a vector variable
abstract class MatrixFunction {
   abstract double [][] func(double [] x);
}
