/** Objective function for testing implementation of multivariable minimizers. */


class ShubertProduct extends VectorFunction {

   public double func(double [] x) {
      double z = Math.PI / 180, f, s1, s2;
      s1 = 0;
      s2 = 0;
      // Each sum runs over i=1..5; s1 reads only x[0] and s2 reads only x[1].
      for (int i=1; i <=5; i++) s1 += i * Math.cos((i+1) * x[0] + 1.0);
      for (int j=1; j<=5; j++) s2 += j * Math.cos((j+1) * x[1] + 1.0);

      f = -s1 * s2;
      return f;
   }
}
