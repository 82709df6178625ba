/**
Problem on the interval [a, b] with boundary functions c, d and function f.
*/
abstract class BoundedProblem {

   public double a;
   public double b;

   public BoundedProblem(double l, double u) {
      a = l;
      b = u;
   }

   /**
    * The default interval is [0, 1]; setab may replace it later.
    */
   public BoundedProblem() {
      a = 0;
      b = 1;
   }

   public void setab (double l, double u) {
      a = l;
      b = u;
   }

   public abstract double c(double t);
   public abstract double d(double t);
   public abstract double f(double [] t);

}
