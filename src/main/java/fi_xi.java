// Vector of functions f[i] of the vector x
abstract class fi_xi {
   abstract double [] func(double [] x);

   /**
    * Jacobian matrix df[i]/dx[j] by central differences.
    */
   double [][] dfunc(double [] x) {
      int n = x.length;
      double h = 1.0e-6;
      double [][] d = null;
      double [] xp = x.clone();
      double [] xm = x.clone();
      for (int j = 0; j < n; j++) {
         xp[j] = x[j] + h;
         xm[j] = x[j] - h;
         double [] fp = func(xp);
         double [] fm = func(xm);
         if (d == null) d = new double[fp.length][n];
         for (int i = 0; i < fp.length; i++) d[i][j] = (fp[i] - fm[i]) / (2 * h);
         xp[j] = x[j];
         xm[j] = x[j];
      }
      return d;
   }
}
