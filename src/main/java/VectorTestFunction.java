class VectorTestFunction extends VectorFunction {

public double func(double [] x) {
   double sum = 0;
   int m = x.length;
   for (int i = 0; i < m; i++) {
      // The inner loop runs through i, so x[j] is counted m-j times.
      for (int j = 0;j <= i;j++) {
        sum += x[j]*x[j];
      }
   }
   return sum;
 }

}
