// f(x) = x^3 - 10, root 2.154434690031884
class fb1 extends f_x {
  public double func(double x) {
    return x * x * x - 10.0;
  }
}
