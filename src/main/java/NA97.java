import java.io.IOException;

/** Solves van der Pol system of ODEs
*/

class NA97 {

  public static void main(String[] arg) throws IOException {
    f_xi func = new fm1();
    // The array has length 3 though only two values are set, so w0[2] starts at zero by default.
    double[] w0 = new double[3];
    w0[0] = 5;
    w0[1] = 2;
    double[][] w = NA92F.RKV16(func, 0, 40, w0, 10000);
    // Plotting y against dy/dt gives the phase portrait.
    Plot plot = new Plot(w[1],w[2]);
    plot.setXlabel("y");
    plot.setYlabel("dy/dt");
    plot.setPlabel("van der Pol equation");
    plot.plot();
    Plot plota = new Plot(w[0],w[1]);
    plota.setXlabel("t");
    plota.setYlabel("y");
    plota.setPlabel("van der Pol equation");
    plota.plot();
    
   }

  // van der Pol equation y'' = -y - 0.5 (y^2 - 1) y': the project's ExactSolutionComponent
  static class fm1 extends f_xi {
    VectorComponentFunction f = new ExactSolutionComponent();

    double func(double[] x, int i) {
      return f.func(x, i);
    }
  }
}
