/** Objective function for testing implementation of multivariable minimizers.
<CODE><PRE>
f(q, r) = sin(q+r)+ (q-r)^2 -1.5q +2.5r + 1
</PRE></CODE>
*/

class SineQuadratic extends VectorFunction {

    public double func(double [] x) {

      // The origin gives sin 0 + 0 + 1 = 1.
      return Math.sin(x[0]+x[1]) + Math.pow((x[0]-x[1]),2.0) -1.5*x[0] +2.5*x[1] +1.0;
    }
}
