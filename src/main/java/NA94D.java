import java.io.IOException;

/** Solves two point boundary value problem using shooting method 
*/

class NA94D {

  public static void main(String[] arg) throws IOException {
    f_xi func = new fm1();
    double[] w0 = new double[2];
    w0[0] = 0;
    w0[1] = 0;
    //  The boundary conditions
    double x0 = 0;
    double xf = 1;
    //  The function value at xf
    double yf = 0.5912501098017039;
    double[] guess = new double[10];
    double[] yg = new double[10];
    double[][] w;
    for (int i=0; i<10; i++) {
      // Guesses for w0[1] run from -0.5 to 0.4 in steps of 0.1.
      guess[i] = -0.5+i*(0.1);
      w0[1] = guess[i];
      w = NA93.RK6 (func, x0, xf, w0, 2000);
      // The last column of row 1 is the first component at xf for this guess.
      yg[i] = w[1][w[0].length-1];
    }
    // The end values and guesses are fitted with degree 3 and evaluated at yf to choose w0[1].
    w0[1] = RK6A.funcPolynomialLSQ(RK6A.PolynomialLSQ(yg,guess,3),yf);
    w = NA93.RK6(func, x0, xf, w0, 2000);
    Text.print(Text.T(w));
    Plot plot = new Plot(w);
    plot.plot();
   }

  // y'' = 10 - 10 y - 11 y', y(0) = 0, as y1 = y, y2 = y'
  static class fm1 extends f_xi {
    double func(double[] x, int i) {
      if (i == 0) return x[2];
      return 10 - 10 * x[1] - 11 * x[2];
    }
  }
}
