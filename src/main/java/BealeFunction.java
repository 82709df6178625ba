/** Beale objective function.
<CODE><PRE>
f(x, y) = (1.5 - x + x y)^2 + (2.25 - x + x y^2)^2 + (2.625 - x + x y^3)^2.
</PRE></CODE>
Its minimum value is zero, at (3, 0.5).
*/


class BealeFunction extends VectorFunction {

   /**
    * Reads only x[0] and x[1], so x needs at least two entries.
    */
   double func(double [] x) {
      double t1, t2, t3;

      // t1..t3 hold x*y, x*y^2 and x*y^3; t1 then holds the total.
      t1 = x[0] * x[1];
      t2 = x[0] * (x[1] * x[1]);
      t3 = x[0] * (x[1] * x[1] * x[1]);

      t1 = (1.5 - x[0] + t1) * (1.5 - x[0] + t1) +
           (2.25 - x[0] + t2) * (2.25 - x[0] + t2) +
           (2.625 - x[0] + t3) * (2.625 - x[0] + t3);
      return t1;
   }
}
