/** Objective function for testing implementation of multivariable minimizers.*/

class CosineSumBowl extends VectorFunction {

   double func(double [] x) {
       double p1 = .3;
       double f;

       // At the origin cos(0)=1, so -p1 and +p1 cancel and f is 0.
       f = x[0] * x[0] +
           2.0 * x[1] * x[1] -
           p1 * Math.cos( (3 * Math.PI * x[0]) + (4 * Math.PI * x[1]) ) +
           p1;
       return f;
    }
}
