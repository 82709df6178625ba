import java.io.IOException;

/** Solves ordinary differential equation or a system of 
*  ordinary differential equations using 6th order Rungs-Kutta method
*/

class NA93 {
  /**
   * Solves ODE system using fixed 6th order Rungs-Kutta method
   * @param f function or array of functions for the differential equations 
   * @param a initial x value
   * @param b final x value
   * @param w initial values
   * @param n the number of steps
   * @return the answer table 
  */

  public static double[][] RK6(f_xi f, 
                                    double a, double b, double[] w, int n) {
    double t, h;
    int i, j;
    // The step is fixed, so [0,2] with n = 4 gives h = 0.5. n must be positive.
    h = (b-a)/n;
    double[][] wi = new double[w.length][n+1];
    // x[0] carries t and x[1..m] carry the component values passed to f.
    double[] x = new double[w.length+1];
    double[][] k = new double[6][w.length+1];
    for(i = 0; i < w.length; i++) {
      wi[i][0] = w[i];
      x[i+1] = w[i];
    }
    t = a;
    for (i = 0; i < n; i++) {
        x[0] = t;
        for(j = 1; j <= w.length; j++) x[j] = wi[j-1][i];
        for(j = 1; j <= w.length; j++) k[0][j] = h*f.func(x, j-1);

        x[0] = t + h/2;
        for(j = 1; j <= w.length; j++) x[j] = wi[j-1][i] + k[0][j]/2;
        for(j = 1; j <= w.length; j++) k[1][j] = h*f.func(x, j-1);

        x[0] = t + h/2;
        for(j = 1; j <= w.length; j++) x[j] = wi[j-1][i] + k[0][j]/4 + k[1][j]/4;
        for(j = 1; j <= w.length; j++) k[2][j] = h*f.func(x, j-1);

        x[0] = t + h;
        for(j = 1; j <= w.length; j++) x[j] = wi[j-1][i] - k[1][j] + 2*k[2][j];
        for(j = 1; j <= w.length; j++) k[3][j] = h*f.func(x, j-1);

        x[0] = t + (2.0/3) * h;
        for(j = 1; j <= w.length; j++) x[j] = wi[j-1][i] + (7.0/27) * k[0][j] + (10.0/27) * k[1][j] + (1.0/27) * k[3][j];
        for(j = 1; j <= w.length; j++) k[4][j] = h*f.func(x, j-1);

        x[0] = t + 0.2 * h;
        for(j = 1; j <= w.length; j++) x[j] = wi[j-1][i] + (28.0/625) * k[0][j] - 0.2 * k[1][j]
               + (546.0/625) * k[2][j] + (54.0/625) * k[3][j] - (378.0/625) * k[4][j];
        for(j = 1; j <= w.length; j++) k[5][j] = h*f.func(x, j-1);

        for(j = 1; j <= w.length; j++) wi[j-1][i+1] = wi[j-1][i] +  k[0][j]/24 + 5 * k[3][j]/48 + 27 * k[4][j]/56 + 125 * k[5][j]/336;
      t += h;
    }

    // Row 0 holds t and rows 1..m hold the components, each with n + 1 points.
    double[][] answ = new double[w.length + 1][n+1];
    
    double ti= a;
    for (i = 0; i <= n; i++) {
      answ[0][i] = ti;
      for (j = 1; j <= w.length; j++) answ[j][i] = wi[j-1][i];
      ti += h;
    }
    return answ;
  }

  public static void main(String[] arg) throws IOException {
    f_xi func = new fm1();
    double[] w0 = new double[2];
    w0[0] = 4;
    w0[1] = 6;
    double[][] w = RK6(func, 0, 2, w0, 4);
    Text.print(Text.T(w));  
    Plot plot = new Plot(w);
    plot.plot();
   }

  // dy1/dx = -0.5 y1, dy2/dx = 4 - 0.3 y2 - 0.1 y1, y1(0) = 4, y2(0) = 6:
  // exact solution y1 = 4 e^(-0.5x), y2 = 40/3 + 2 e^(-0.5x) - 28/3 e^(-0.3x)
  static class fm1 extends f_xi {
    double func(double[] x, int i) {
      if (i == 0) return -0.5 * x[1];
      return 4 - 0.3 * x[2] - 0.1 * x[1];
    }
  }
}
