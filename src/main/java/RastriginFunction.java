/**
 * Sums x[i]² - 10cos(2D·π·x[i]) over components, plus 10m; at the origin the result is 0.
 */
class RastriginFunction extends VectorFunction {

   public double func(double [] x) {
   double sum = 0;
   int m = x.length;
   int A = 10;
   double D  = Math.PI/180;
   for (int i = 0; i < m; i++) {
        sum +=   x[i]*x[i]  - A*Math.cos(2*D*Math.PI*x[i]);
   }
   return sum + A*m;
 }

}
