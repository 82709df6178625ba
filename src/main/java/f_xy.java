// Function of two variables, as in dy/dx = f(x, y)
abstract class f_xy {
   abstract double func(double x, double y);
}
