// Function of position x and time t
abstract class f_xt {
   abstract double func(double x, double t);
}
