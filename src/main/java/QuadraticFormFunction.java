// Function of two variables
class QuadraticFormFunction extends VectorFunction {

   public double func(double [] x) {
   // Minimum at (1, 1.25), where both partial derivatives vanish.
   return
   3*x[0]*x[0] - 4*x[0]*x[1] + 2*x[1]*x[1] - x[0] - x[1];
   }
}
