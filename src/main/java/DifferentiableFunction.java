// f(x) = x^3, whose derivatives FiniteDifference estimates
class DifferentiableFunction extends FiniteDifference {
  public double func(double x) {
    return x * x * x;
  }
}
