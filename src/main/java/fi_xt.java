// Vector of functions of position x and time t
abstract class fi_xt {
   abstract double [] func(double x, double t);
}
