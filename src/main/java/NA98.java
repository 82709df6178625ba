import java.io.IOException;

/** Solves changing voltage problem
*/

class NA98 {

  public static void main(String[] arg) throws IOException {
    fm1 func = new fm1();
    double[] w0 = new double[3];
    w0[0] = 0;
    double xInitial = 0;
    double xFinal = 100;
    w0[1] = 0.0;
    int step = 1000000;
    // 10^6 steps over [0,100] give h = 1e-4, and the result has step + 1 columns.
    double[][] w = NA93.RK6(func, xInitial, xFinal, w0, step);
    Plot plot = new Plot(w[0],w[2]);
    // Replace the first solution row with the current values i(t)
    double x = xInitial;
    // deltax equals the solver's h, which keeps these times aligned with w[0].
    double deltax = (xFinal - xInitial) / step;
    // This fills indices 0 to step, so every entry of row 1 holds the current.
    for (int i=0; i<=step; i++) {
      w[1][i] = func.i(x);
      x+=deltax;
    }
    plot.addData(w[0],w[1]);
    plot.setXlabel("t time second");
    plot.setYlabel("i=dq/dt Current density Ampere");
    plot.setPlabel("Changing Voltage problem");
    plot.plot();
   }

  // Series RLC circuit with changing voltage: L q'' + R q' + q/C = E(t), L = 1 H, R = 2 ohm,
  // C = 0.2 F, E(t) = 10 sin(t) V, q(0) = i(0) = 0; as x[1] = q, x[2] = i = dq/dt
  static class fm1 extends f_xi {
    double func(double[] x, int i) {
      if (i == 0) return x[2];
      if (i == 1) return 10 * Math.sin(x[0]) - 2 * x[2] - 5 * x[1];
      return 0;
    }

    // exact current i(t) = 2 cos t + sin t - e^-t (2 cos 2t + 1.5 sin 2t)
    double i(double t) {
      return 2 * Math.cos(t) + Math.sin(t) - Math.exp(-t) * (2 * Math.cos(2 * t) + 1.5 * Math.sin(2 * t));
    }
  }
}
