/**
 * Sums x[i]² minus the product over all j of (cos(x[j]°/√(j+1)) + 1), recomputed for each i, then
 * divides by 4000.
 */
class GriewankFunction2 extends VectorFunction {

   public double func(double [] x) {
   int dim = x.length;
   double A = 10, f1 = 0;
   double D  = Math.PI/180;
   double t = 1;
   for (int i = 0; i < dim; i++)
   {
      t = 1;
      for (int j = 0; j < dim; j++) {     //  product
       t *= (Math.cos(D*x[j]/Math.sqrt(j + 1))+ 1);
      }
   f1 = f1  + x[i]*x[i] - t;
   }

   return f1/4000;
 }

}
