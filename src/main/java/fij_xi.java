// Matrix of functions f[i][j] of the vector x
abstract class fij_xi {
   abstract double [][] func(double [] x);
}
