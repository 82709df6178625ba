class VectorTestFunction extends VectorFunction {

public double func(double [] x) {
   double sum = 0;
   int m = x.length;
   for (int i = 0; i < m; i++) {
      // The inner loop stops before i, so x[j] is counted m-1-j times and the last entry never.
      for (int j = 0;j < i;j++) {
        sum += x[j]*x[j];
      }
   }
   return sum;
 }

}
