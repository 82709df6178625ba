// f(x) = x^3 - a, whose root is the cube root of a
class fba extends f_x {
  double a;

  fba(double a) {
    this.a = a;
  }

  public double func(double x) {
    return x * x * x - a;
  }
}
