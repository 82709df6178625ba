/**
 * Sums the squared distance of each component from 1; the minimum of 0 is at all ones.
 */
class SphereFunction extends VectorFunction {

   double func(double [] x) {
     double y = 0;
     for (int i = 0; i < x.length; i++ ) {
        y += (x[i] - 1)*(x[i] - 1);
     }
     return y;
   }

}
