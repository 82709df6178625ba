import java.io.IOException;

/** Solves Predator-Prey system of ODEs
*/

class NA96A {

  public static void main(String[] arg) throws IOException {
    
    f_xi func = new fm1();
    double[] w0 = new double[2];
    w0[0] = 0.1;
    w0[1] = 0.2;
    // 10000 fixed steps on [0,10] give h = 0.001. Rows 1 and 2 hold the populations.
    double[][] w = NA93.RK6(func, 0.0, 10.0, w0, 10000);
    Plot plot = new Plot(w[0], w[1]);
    plot.addData(w[0], w[2]);
    plot.setXlabel("time");
    plot.setYlabel("Predator and Prey population");
    plot.setPlabel("Predator-Prey model");
    plot.plot();
    Plot plota = new Plot(w[1],w[2]);
    plota.setXlabel("x");
    plota.setYlabel("y");
    plota.setPlabel("f(x)");
    plota.plot();
    
   }

  // Predator-prey (Lotka-Volterra): prey x' = 1.2 x - 0.6 x y, predator y' = -0.8 y + 0.3 x y
  static class fm1 extends f_xi {
    double func(double[] x, int i) {
      if (i == 0) return 1.2 * x[1] - 0.6 * x[1] * x[2];
      return -0.8 * x[2] + 0.3 * x[1] * x[2];
    }
  }
}
