/**
Problem on the interval [a, b] with boundary functions c, d,
functions alfa, beta and function f.
*/
abstract class BoundedProblemWithParams {

   public double a;
   public double b;

   /**
    * There is no default constructor, so subclasses must pass both bounds.
    */
   public BoundedProblemWithParams(double l, double u) {
      a = l;
      b = u;
   }

   public void setab (double l, double u) {
      a = l;
      b = u;
   }

   public abstract double c(double t);
   public abstract double d(double t);
   public abstract double alfa(double t[]);
   public abstract double beta(double t[]);
   public abstract double f(double [] t);

}
