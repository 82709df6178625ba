// Vector function of two variables
class VectorSinCosFunction extends VectorFunction2 {

   public double[] func(double [] x) {
   // Returns a new two-element array; x needs at least two entries.
   double z[] = new double[2];
      z[0] = sin(x[0])*cos(x[1]);
      z[1] = x[0]*x[0] - 2;
      return z;
   }
}
