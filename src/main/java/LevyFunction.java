/** Objective function for testing implementation of multivariable minimizers.*/

class LevyFunction extends VectorFunction {
   
   double func(double [] x) {
      int n = x.length;
      double f, zn;
      double [] w = new double[n];

      // Maps x = 1 to w = 1 and shrinks distances from 1 by a factor of four.
      for (int ii = 0; ii < n; ii++) w[ii] = 1.0 + (x[ii] - 1.0) / 4.0;
      f = Math.pow(Math.sin(3.1415 * w[0]), 2.0);
      for (int ii = 0; ii < n - 1; ii++) {
        f += Math.pow(w[ii] - 1.0, 2.0) * (1.0 + 10.0 * Math.pow(Math.sin(3.1415 * w[ii] + 1.0), 2.0));
}
      zn = w[n-1];
      // The last coordinate gets its own term here. With every x[i] = 1, each w is 1, so the
      // squared-distance terms vanish and only the first sine term remains.
      f += Math.pow(zn - 1.0, 2.0) * (Math.pow(Math.sin(6.283 * w[n - 1]), 2.0) + 1.0);
      return f;
   }
}
