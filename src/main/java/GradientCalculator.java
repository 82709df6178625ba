// Five point approximate gradient formula
class GradientCalculator extends VectorFunction2 {

   /**
    * Scalar function being differentiated.
    */
   VectorFunction target;

   GradientCalculator(VectorFunction target) {
      this.target = target;
   }

   /**
    * For each coordinate i, evaluates target at x ± h and x ± 2h along i only and applies
    * (-f(x+2h) + 8f(x+h) - 8f(x-h) + f(x-2h))/(12h).
    */
   public double [] func(double [] x) {
      double h = 0.00134214321650;
      double h_ = 1.0/h;
      int dim = x.length;
      double [] x2ph = new double [dim];
      double [] xph = new double [dim];
      double [] xmh = new double [dim];
      double [] x2mh = new double [dim];
      double [] y = new double[dim];

      for (int i = 0; i < dim; i++ ) {
      // copy vector x to all variables
         for (int j = 0; j < dim; j++) {
            // Refilled each pass so that shifts along earlier coordinates do not carry over.
            x2ph[j] = x[j];
            xph[j] = x[j];
            x2mh[j] = x[j];
            xmh[j] = x[j];
         }
         x2ph[i] += 2*h;
         xph[i] += h;
         xmh[i] += -h;
         x2mh[i] += -2*h;
         y[i] = ( - target.func(x2ph) + 8*target.func(xph)
                - 8*target.func(xmh) + target.func(x2mh))/12*h_;
      }
      return y;
   }
}
