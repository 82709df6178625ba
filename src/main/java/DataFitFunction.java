// Target function for curve fit
class DataFitFunction extends VectorFunction {

   double [][] d;

   DataFitFunction(String fileName) {
      d = Text.readDoubleT(fileName);
   }
   /**
    * Weighted squared distance from (x[0], x[1]) to each column of d, with the weight in row 0;
    * weight 3 at (1,2) with x = (0,0) adds 15.
    */
   public double func(double [] x) {
   double sum = 0;
   int n = d[0].length;
   for (int j = 0; j < n; j++ ) {
     sum += d[0][j]*((x[0] - d[1][j])*(x[0] - d[1][j])
       + (x[1] - d[2][j])*(x[1] - d[2][j]));
   }

   return sum;
 }

}
