import java.io.IOException;

/** Demo program to test RK6 
*/

class NA94 {

  public static void main(String[] arg) throws IOException {
    f_xi func = new fm1();
    fm2 exact = new fm2();
    double[] w0 = new double[2];
    w0[0] = 0;
    w0[1] = 0;
    // 2000 fixed steps on [0,1] give h = 0.0005. fm2 is drawn over the same interval.
    double[][] w = NA93.RK6 (func, 0, 1, w0, 2000);
    Text.print(Text.T(w));
    Plot plot = new Plot(w);
    plot.addFunction(exact, 0, 1, 50);
    plot.addSpline(2, 100);
    plot.setPlotType(2, 33);
    plot.plot();
   }

  // y'' = 10 - 10 y - 11 y', y(0) = y'(0) = 0, as y1 = y, y2 = y'
  static class fm1 extends f_xi {
    double func(double[] x, int i) {
      if (i == 0) return x[2];
      return 10 - 10 * x[1] - 11 * x[2];
    }
  }

  // exact solution y = 1 - 10/9 e^-t + 1/9 e^-10t: the project's ExactSolution
  static class fm2 extends f_x {
    UnivariateFunction f = new ExactSolution();

    public double func(double x) {
      return f.func(x);
    }
  }
}
