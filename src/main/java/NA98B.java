/*
 * Integrates the forced Duffing equation with NA92F.RKV16 from t = 0 to 100 in 100000 steps,
 * starting at y = -0.8 at rest, then plots the phase portrait and y against time.
 */
import java.io.IOException;

/** Solves Duffing equation
*/

class NA98B {

  public static void main(String[] arg) throws IOException {
    f_xi func = new fm1();
    double[] w0 = new double[3];
    w0[0] = -0.8;
    w0[1] = 0;
    double[][] w = NA92F.RKV16 (func, 0, 100, w0, 100000);
    Plot plot = new Plot(w[1],w[2]);
    plot.setXlabel("y");
    plot.setYlabel("dy/dt");
    plot.setPlabel("Duffing equation");
    plot.plot();
    Plot plota = new Plot(w[0],w[1]);
    plota.setXlabel("t");
    plota.setYlabel("y");
    plota.setPlabel("Duffing equation");
    plota.plot();
    
   }

  // Duffing equation y'' + 0.3 y' - y + y^3 = 0.5 cos(1.2 t)
  static class fm1 extends f_xi {
    double func(double[] x, int i) {
      if (i == 0) return x[2];
      // Rearranged as y'' = -0.3 y' + y - y^3 + 0.5 cos(1.2 t), with x[0] as time.
      if (i == 1) return -0.3 * x[2] + x[1] - x[1] * x[1] * x[1] + 0.5 * Math.cos(1.2 * x[0]);
      // The third state gets derivative 0, so it keeps its initial value.
      return 0;
    }
  }
}
