// Two variable function
abstract class BivariateFunction {
   /**
    * Value at point (x, y).
    */
   abstract double func(double x, double y);
}
