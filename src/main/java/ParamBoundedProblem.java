/**
Problem on the interval [a, b] with boundary functions c, d,
functions alfa, beta and function f; the constructor sets the bounds through setab.
*/
abstract class ParamBoundedProblem {

   public double a;
   public double b;

   public ParamBoundedProblem(double l, double u) {
      // Calling the overridable setab here runs any subclass override before that subclass's
      // fields are initialized.
      setab(l, u);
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
