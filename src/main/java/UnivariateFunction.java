// Function of one variable
abstract class UnivariateFunction extends Mathd {
   abstract double func(double x);
}
