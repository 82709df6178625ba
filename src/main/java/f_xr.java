// Basis function number i of x, as used in general least squares fits
abstract class f_xr {
   abstract double func(double x, int i);
}
