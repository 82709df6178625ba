// Vector of functions f[i] of the vector x
abstract class fi_xi {
   abstract double [] func(double [] x);
}
