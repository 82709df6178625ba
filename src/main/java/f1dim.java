// f along the line p + t*xi, as a function of the step factor t (opt.linmin, OPO12F2.linmin)
class f1dim extends f_x {
  f_xj f;
  double[] p, xi;

  f1dim(f_xj f, double[] p, double[] xi) {
    this.f = f;
    this.p = p;
    this.xi = xi;
  }

  public double func(double t) {
    double[] x = new double[p.length];
    for (int i = 0; i < p.length; i++) x[i] = p[i] + t * xi[i];
    return f.func(x);
  }
}
