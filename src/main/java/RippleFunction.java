/** Objective function for testing implementation of multivariable minimizers. */


class RippleFunction extends VectorFunction {

   public double func(double [] x) {
      double z = Math.PI / 180, f;
      // Depends only on the radius; the origin gives -(1+1)/2 = -1.
      f = -(1 + Math.cos(12*Math.sqrt(x[0]*x[0] + x[1]*x[1])))/
           (0.5 * (x[0]*x[0] + x[1]*x[1]) + 2.0);
      return f;
   }
}
