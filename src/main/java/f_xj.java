// Function of a vector variable x[j]
abstract class f_xj {
   abstract double func(double [] x);
}
