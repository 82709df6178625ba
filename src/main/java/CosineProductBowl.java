/**
 * Quadratic bowl minus a product of cosines; the trailing +p1 makes f(0, 0) = 0.
 */
class CosineProductBowl extends VectorFunction {

   double func(double [] x) {
       double p1 = .3;
       double f;

       f = x[0] * x[0] +
           2.0 * x[1] * x[1] -
           p1 * Math.cos(3.0 * Math.PI * x[0]) * Math.cos(4.0 * Math.PI * x[1]) +
           p1;
       return f;
    }
   
}
