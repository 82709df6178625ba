/*
 * Integrates a damped spring with NA92F.RKV16 over t = 0 to 40 in 10000 steps, then plots rows 2
 * against 1 as a phase portrait and row 1 against time.
 */
import java.io.IOException;

/** Solves Harmonic motion with damping
*/

class NA98A {

  public static void main(String[] arg) throws IOException {
    f_xi func = new fm1();
    // Only the first two entries are set, so w0[2] keeps its default 0.
    double[] w0 = new double[3];
    w0[0] = 0;
    w0[1] = 1;
    double[][] w = NA92F.RKV16(func, 0, 40, w0, 10000);
    Plot plot = new Plot(w[1],w[2]);
    plot.setXlabel("y");
    plot.setYlabel("dy/dt");
    plot.setPlabel("Harmonic motion with damping");
    plot.plot();
    Plot plota = new Plot(w[0],w[1]);
    plota.setXlabel("t");
    plota.setYlabel("y");
    plota.setPlabel("Harmonic motion with damping");
    plota.plot();
    
   }

  // damped spring 5 y'' + 33 y' + 500 y = 0: the project's DampedSpringDerivative
  static class fm1 extends f_xi {
    VectorComponentFunction f = new DampedSpringDerivative();

    /**
     * fm1 only forwards the index to DampedSpringDerivative.
     */
    double func(double[] x, int i) {
      return f.func(x, i);
    }
  }
}
