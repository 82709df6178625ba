// Component i of a system of functions of the vector x, as in dx[i]/dt = f(x)[i]
abstract class f_xi {
   abstract double func(double [] x, int i);
}
