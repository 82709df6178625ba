// Function of one variable
abstract class UnivariateFunction extends Mathd {
   abstract double func(double x);

   // first and n-th derivatives by FiniteDifference
   double dfunc(double x) {
      return derivative().dfunc(x);
   }

   double dfunc(double x, int n) {
      return derivative().dfunc(x, n);
   }

   FiniteDifference derivative() {
      final UnivariateFunction u = this;
      return new FiniteDifference() {
         public double func(double x) {
            return u.func(x);
         }
      };
   }
}
