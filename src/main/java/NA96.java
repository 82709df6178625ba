/*
 * Integrates a predator-prey system from t = 0 to 40 with NA92F.RKV16 in 10000 steps, starting
 * prey at 1.0 and predator at 2.0. It then plots both populations against time and the predator
 * against the prey as a phase portrait.
 */
import java.io.IOException;

/** Solves Predator-Prey system of ODEs
*/

class NA96 {

  public static void main(String[] arg) throws IOException {
    f_xi func = new fm1();
    double[] w0 = new double[2];
    w0[0] = 1.0;
    w0[1] = 2.0;
    double[][] w = NA92F.RKV16(func, 0.0, 40.0, w0, 10000);
    Plot plot = new Plot(w[0],w[1]);
    plot.addData(w[0],w[2]);
    plot.setXlabel("time");
    plot.setYlabel("Predator and Prey population");
    plot.setPlabel("Predator-Prey model");
    plot.plot();
    Plot plota = new Plot(w[1],w[2]);
    plota.setXlabel("Prey");
    plota.setYlabel("Predator");
    plota.setPlabel("Predator-Prey model");
    plota.plot();
    
   }

  // Predator-prey (Lotka-Volterra): prey x' = 1.2 x - 0.6 x y, predator y' = -0.8 y + 0.3 x y
  static class fm1 extends f_xi {
    double func(double[] x, int i) {
      // x[1] is prey and x[2] predator; index 0 gets the prey rate and any other index the
      // predator rate.
      if (i == 0) return 1.2 * x[1] - 0.6 * x[1] * x[2];
      return -0.8 * x[2] + 0.3 * x[1] * x[2];
    }
  }
}
