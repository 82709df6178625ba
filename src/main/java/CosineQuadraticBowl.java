/**
 * Quadratic bowl minus one cosine per coordinate; the constant 0.7 = p1 + p2 makes f(0, 0) = 0.
 */
class CosineQuadraticBowl extends VectorFunction {

   double func(double [] x) {
       double p1 = .3, p2 = .4;
       double f;

       f = x[0] * x[0] +
           2.0 * x[1] * x[1] -
           p1 * Math.cos(3.0 * Math.PI * x[0]) -
           p2 * Math.cos(4.0 * Math.PI * x[1]) +
           0.7;
       return f;
    } 
}
