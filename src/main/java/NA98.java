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
    double[][] w = NA93.RK6(func, 0, 100, w0, step);
    Plot plot = new Plot(w[0],w[2]);
    // Replace the first solution row with the current values i(t)
    double x = xInitial;
    // deltax equals the solver's h, which keeps these times aligned with w[0].
    double deltax = (xFinal - xInitial) / step;
    // This fills indices 0 to step - 2, so the last two entries of row 1 keep the solver's values.
    for (int i=0; i<step-1; i++) {
      w[1][i] = func.i(x);
      x+=deltax;
    }
    plot.addData(w[0],w[1]);
    plot.setXlabel("t time second");
    plot.setYlabel("i=dq/dt Current density Ampere");
    plot.setPlabel("Changing Voltage problem");
    plot.plot();
   }
}
