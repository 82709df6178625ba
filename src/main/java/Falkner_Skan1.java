import java.io.IOException;
import java.util.Arrays;

class Falkner_Skan1
{
  /**
   * Fixed-step RK4 for a system. Returns rows t, y1..ym over n+1 columns, so result[i] is
   * component i-1 of y0. Example: t0=0, tn=6.8, n=500 gives h=0.0136. n must be positive.
   */
  public static double[][] RK4(f_xi f,
                               double t0, double tn, double[] y0, int n)
  {// N-D Runge Kutta 4
    double h = (tn-t0)/n;
    double[][]y = new double[y0.length][n+1];
    // r[0] carries t and r[1..m] the components; func gets r and the component index j-1.
    double[]r = new double[y0.length+1];// +1 for independent variable t0
    double[][]k = new double[4][y0.length+1];

    // initial values for the first step
    double t1 = t0;
    for (int i=0;i<y0.length;i++)
      y[i][0]=y0[i];// handle dependent variables
    for (int i=0;i<y0.length;i++)
      r[i+1]=y0[i];// handle y[0]...,y[n] in f(x,y[...])

    for (int i=0;i<n;i++)// number of steps
    {
        r[0]=t1;
        for (int j=1;j<=y0.length;j++) r[j]=y[j-1][i];// current dependent variables
        for (int j=1;j<=y0.length;j++) k[0][j] = h * f.func(r,j-1);
        r[0]=t1+h/2.0;
        for (int j=1;j<=y0.length;j++) r[j]=y[j-1][i]+k[0][j] / 2.0;
        for (int j=1;j<=y0.length;j++) k[1][j] = h * f.func(r,j-1);
        for (int j=1;j<=y0.length;j++) r[j]=y[j-1][i]+k[1][j]/2.0;
        for (int j=1;j<=y0.length;j++) k[2][j] = h * f.func(r,j-1);
        r[0]=t1+h;
        for (int j=1;j<=y0.length;j++) r[j]=y[j-1][i]+k[2][j];
        for (int j=1;j<=y0.length;j++) k[3][j] = h * f.func(r,j-1);
        for (int j=1;j<=y0.length;j++) y[j-1][i+1] = y[j-1][i] + (k[0][j] / 6.0) + k[1][j] / 3.0 + k[2][j] / 3.0 + (k[3][j] / 6.0);

      t1 = t1 + h;
    }

    double[][] sonuc = new double[y0.length+1][n+1];
    t1 = t0;
    // Times are rebuilt by adding h, so the last entry can differ from tn by rounding.
    for (int j=0;j<=n;j++)
    {
      sonuc[0][j]=t1;
      for (int i=1;i<=y0.length;i++)
        sonuc[i][j] = y[i-1][j];
      t1=t1+h;// next time
    }

    return sonuc;
  }


  /**
   * Same layout and return shape as RK4, with six stages at t, t+h/2, t+h/2, t+h, t+2h/3 and
   * t+h/5.
   */
  public static double[][] RK6(f_xi f,
                               double t0, double tn, double[] y0, int n)
  {// six-stage Runge Kutta
    double h = (tn-t0)/n;
    double[][]y = new double[y0.length][n+1];
    double[]r = new double[y0.length+1];// +1 for independent variable t0
    double[][]k = new double[6][y0.length+1];

    // initial values for the first step
    double t1 = t0;
    for (int i=0;i<y0.length;i++)
      y[i][0]=y0[i];// handle dependent variables
    for (int i=0;i<y0.length;i++)
      r[i+1]=y0[i];// handle y[0]...,y[n] in f(x,y[...])
    for (int i=0;i<n;i++)// number of steps
    {
        r[0]=t1;
        for (int j=1;j<=y0.length;j++) r[j]=y[j-1][i];// current dependent variables
        for (int j=1;j<=y0.length;j++) k[0][j] = h * f.func(r,j-1);
        r[0]=t1+h/2.0;
        for (int j=1;j<=y0.length;j++) r[j]=y[j-1][i]+k[0][j] / 2.0;
        for (int j=1;j<=y0.length;j++) k[1][j] = h * f.func(r,j-1);
        r[0]=t1+h/2.0;
        for (int j=1;j<=y0.length;j++) r[j]=y[j-1][i]+k[0][j] / 4.0+k[1][j]/4.0;
        for (int j=1;j<=y0.length;j++) k[2][j] = h * f.func(r,j-1);
        r[0]=t1+h;
        for (int j=1;j<=y0.length;j++) r[j]=y[j-1][i]-k[1][j]+2.0*k[2][j];
        for (int j=1;j<=y0.length;j++) k[3][j] = h * f.func(r,j-1);
        r[0]=t1+2.0/3.0*h;
        for (int j=1;j<=y0.length;j++) r[j]=y[j-1][i]+7.0/27.0*k[0][j]+10.0/27.0*k[1][j]+1.0/27.0*k[3][j];
        for (int j=1;j<=y0.length;j++) k[4][j] = h * f.func(r,j-1);
        r[0]=t1+0.2*h;
        for (int j=1;j<=y0.length;j++) r[j]=y[j-1][i]+28.0/625.0*k[0][j]-0.2*k[1][j]+546.0/625.0*k[2][j]+54.0/625.0*k[3][j]-378.0/625.0*k[4][j];
        for (int j=1;j<=y0.length;j++) k[5][j] = h* f.func(r,j-1);
        // Weights 1/24+5/48+27/56+125/336 = (14+35+162+125)/336 = 1; k[1] and k[2] only feed later
        // stages.
        for (int j=1;j<=y0.length;j++) y[j-1][i+1] = y[j-1][i] + (k[0][j] / 24.0) + 5 * k[3][j] / 48.0 + 27.0 * k[4][j] / 56.0 + 125.0 * k[5][j] / 336.0;
      t1 = t1 + h;
    }

    double[][] sonuc = new double[y0.length+1][n+1];
    t1 = t0;
    for (int j=0;j<=n;j++)
    {
      sonuc[0][j]=t1;
      for (int i=1;i<=y0.length;i++)
        sonuc[i][j] = y[i-1][j];
      t1=t1+h;// next time
    }
    return sonuc;
  }



  /**
   * Adaptive RKF45 for a single equation: sv holds (t, y) and func is always asked for component
   * 0. Example a=0, b=1, n=10: h starts at 0.1, hmin=0.0015625, hmax=6.4.
   */
  public static double[][] RKF45(f_xi F, double a,
                                 double b, double y0, int n) throws IOException
  {// Runge Kutta Fehlberg adaptive step
    // Starts with room for 1000 points and grows when full.
    double[][] t = new double[2][1000];
    double hmin, hmax;
    double h = (b-a)/n; // default initial step size
    double tol = 0.002;
    hmin = h / 64.0;// minimum step size
    hmax = h * 64;// maximum step size
    double[] k = new double[6];
    double[] sv = new double[2];
    int i0 = 0;
    t[0][i0] = a;
    t[1][i0] = y0;// initial value
    while (t[0][i0] < b)
    {
      // Clipping puts the last point exactly on b, which ends the loop.
      if (t[0][i0] + h > b)
        h = b - t[0][i0];// adjust last in-between step
      sv[0] = t[0][i0];
      sv[1] = t[1][i0];
      k[0] = h * F.func(sv, 0);
      sv[0] = t[0][i0] + h / 4.0;
      sv[1] = t[1][i0] + k[0] / 4.0;
      k[1] = h * F.func(sv, 0);
      sv[0] = t[0][i0] + 3.0 / 8.0 * h;
      sv[1] = t[1][i0] + 3.0 / 32.0 * k[0] + 9.0 / 32.0 * k[1];
      k[2] = h * F.func(sv, 0);
      sv[0] = t[0][i0] + 12.0 / 13.0 * h;
      sv[1] = t[1][i0] + 1932.0 / 2197.0 * k[0]
          - 7200.0 / 2197.0 * k[1] + 7296.0 / 2197.0 * k[2];
      k[3] = h * F.func(sv, 0);
      sv[0] = t[0][i0] + h;
      sv[1] = t[1][i0] + 439.0 / 216.0 * k[0] - 8.0 * k[1] + 3680.0 / 513.0 * k[2] - 845.0 / 4104.0 * k[3];
      k[4] = h * F.func(sv, 0);
      sv[0] = t[0][i0] + 0.5 * h;
      sv[1] = t[1][i0] - 8.0 / 27.0 * k[0] + 2.0 * k[1] - 3544.0 / 2565.0 * k[2] + 1859.0 / 4104.0 * k[3] - 11.0 / 40.0 * k[4];
      k[5] = h * F.func(sv, 0);
      // Absolute difference of the fifth- and fourth-order estimates, compared with the absolute
      // tolerance tol.
      double dt = Math.abs(1.0 / 360.0 * k[0] - 128.0 / 4275.0 * k[2] - 2197.0 / 75240.0 * k[3] + 1.0 / 50.0 * k[4] + 2.0 / 55.0 * k[5]);
      // At or below 2*hmin the step is taken whatever the error, so h cannot shrink without bound.
      if (dt < tol || h <= 2.0 * hmin)// accept and move to next point
      {
        if (i0 + 1 == t[0].length)
        {
          t[0] = Arrays.copyOf(t[0], 2 * t[0].length);
          t[1] = Arrays.copyOf(t[1], 2 * t[1].length);
        }
        t[0][i0 + 1] = t[0][i0] + h;
        // Advances with the fifth-order weights; h is kept after an accepted step.
        t[1][i0 + 1] = t[1][i0] + 16.0 / 135.0 * k[0] + 6656.0 / 12825.0 * k[2] + 28561.0 / 56430.0 * k[3] - 9.0 / 50.0 * k[4] + 2.0 / 55.0 * k[5];
        i0 = i0 + 1;// next step
      } else
      {// do not accept, change step size
        double s;
        if (dt == 0.0)
          s = 0.0;
        else
          s = .84 * Math.pow(tol * h / dt, .25);// change step size
        // h changes only by halving or doubling, bounded by hmin and hmax.
        if (s <= 1.5 && h > 2.0 * hmin)
          h = h / 2.0;
        if (s > 1.5 && hmax > 2.0 * h)
          h = h * 2.0;
      }
    }
    // Trims to the accepted points: row 0 t, row 1 y.
    double[][] sonuc = new double[2][i0 + 1];
    for (int i = 0; i <= i0; i++)
    {
      sonuc[0][i] = t[0][i];
      sonuc[1][i] = t[1][i];
    }
    return sonuc;
  }

  /**
   * Tridiagonal solve without pivoting; only the three central bands of A are read. y is
   * overwritten by the forward sweep, and a zero pivot b[i] gives Infinity or NaN.
   */
  public static double[] thomas(double[][] A, double[] y)
  {// Thomas Algorithm, L U decomposition
    int n = A.length;
    double[] b = new double[n], a = new double[n], c = new double[n];
    double[] sonuc = new double[n];
    for (int i = 0; i < n; i++)
      b[i] = A[i][i];// diagonal
    for (int i = 0; i < n - 1; i++)
      c[i] = A[i][i + 1];// upper diagonal
    for (int i = 0; i < n - 1; i++)
      a[i + 1] = A[i + 1][i];// lower diagonal
    for (int i = 1; i < n; i++)
    {
      a[i] = a[i] / b[i - 1];// multiplier
      b[i] = b[i] - a[i] * c[i - 1];
    }
    for (int i = 1; i < n; i++)
      y[i] = y[i] - a[i] * y[i - 1];
    sonuc[n - 1] = y[n - 1] / b[n - 1];
    for (int i = n - 2; i >= 0; i--)
      sonuc[i] = (y[i] - c[i] * sonuc[i + 1]) / b[i];
    return sonuc;
  }

  /**
   * Row i is a[i]*x[i-1]+b[i]*x[i]+c[i]*x[i+1]=y[i]; a[0] and c[n-1] are ignored. b, a and y are
   * overwritten in place.
   */
  public static double[] thomas(double[] b, double[] a, double[] c, double[] y)
  {// Thomas Algorithm
    int n = b.length;
    double[] sonuc = new double[n];
    for (int i = 1; i < n; i++)
    {
      a[i] = a[i] / b[i - 1];
      b[i] = b[i] - a[i] * c[i - 1];
    }
    for (int i = 1; i < n; i++)
      y[i] = y[i] - a[i] * y[i - 1];
    sonuc[n - 1] = y[n - 1] / b[n - 1];
    for (int i = n - 2; i >= 0; i--)
      sonuc[i] = (y[i] - c[i] * sonuc[i + 1]) / b[i];
    return sonuc;
  }

  /**
   * x must be strictly increasing with at least two points. Result rows: 0 and 1 per-interval
   * coefficients of (x-x[i]) and (x[i+1]-x), 2 second derivatives, 3 the x array itself, not a
   * copy. The last column of rows 0 and 1 stays 0.
   */
  public static double[][] cubic_spline(double[] x, double[] y, double c1, double c2)
  {// cubic splines, c1,c2 designated second derivatives at boundaries
    int n = x.length;// number of points
    double[] h = new double[n];
    double[] e = new double[n];
    double[] b = new double[n], a = new double[n], c = new double[n], r = new double[n], s = new double[n];
    double[][] sonuc = new double[4][n];
    for (int i = 0; i < n - 1; i++)
      h[i] = x[i + 1] - x[i];// step
    for (int i = 0; i < n - 1; i++)
      e[i] = (y[i + 1] - y[i]) / h[i];
    r[0] = c1;
    r[n - 1] = c2;// boundary second derivatives
    // Interior rows: h[i-1]s''[i-1]+2(h[i-1]+h[i])s''[i]+h[i]s''[i+1]=6(e[i]-e[i-1]). Example
    // x={0,1,2}, y={0,1,0}, c1=c2=0: r[1]=-12, b[1]=4, s''={0,-3,0}.
    for (int i = 1; i < n - 1; i++)
      r[i] = 6.0 * (e[i] - e[i - 1]);
    // Identity rows pin s'' at both ends to c1 and c2.
    b[0] = 1;
    b[n - 1] = 1;
    c[0] = 0;
    c[n - 1] = 0;
    a[0] = 0;
    a[n - 1] = 0;
    for (int i = 1; i < n - 1; i++)
    {
      b[i] = 2 * (h[i] + h[i - 1]);
      a[i] = h[i - 1];
      c[i] = h[i];
    }

    sonuc[2] = thomas(b, a, c, r);// s''
    sonuc[3] = x;// x
    for (int i = 0; i < n - 1; i++)
    {
      // Same example, interval 0: ka=(6*1-1*(-3))/6=1.5, kb=0.
      sonuc[0][i] = (6.0 * y[i + 1] - h[i] * h[i] * sonuc[2][i + 1]) / (6.0 * h[i]);//ka
      sonuc[1][i] = (6.0 * y[i] - h[i] * h[i] * sonuc[2][i]) / (6.0 * h[i]);//kb
    }
    return sonuc;
  }

  /**
   * Evaluates a cubic_spline result at px; the first interval containing px wins. Same example at
   * px=0.5: 1.5*0.5+(0.125*(-3))/6=0.6875. px below x[0] uses the first interval.
   */
  public static double funcSpline(double[][] sonuc, double px)
  {// px is point to interpolate
    int n = sonuc[0].length;// number of points
    double f, x, A, B, hp;// sonuc[2] second derivatives, sonuc[3] x values
    double result = 0;
    x = 0;
    f = 0;
    A = 0;
    B = 0;

    for (int i = 0; i < n - 1; i++)
    {// find range, sonuc[3]=x
      if ((i == 0 || sonuc[3][i] <= px) && (px <= sonuc[3][i + 1]))
      {
        hp = sonuc[3][i + 1] - sonuc[3][i];
        A = (sonuc[3][i + 1] - px);
        B = (px - sonuc[3][i]);
        result = sonuc[0][i] * B + sonuc[1][i] * A + (B * B * B * sonuc[2][i + 1] + A * A * A * sonuc[2][i]) / (6.0 * hp);
        break;
      }
    }
    // A zero result with px at or past x[n-2] is recomputed on the last interval, which
    // extrapolates for px beyond x[n-1].
    if ((result == 0) && (sonuc[3][n - 2] <= px))// retry with the last interval
    {
      int i = n - 2;
      hp = sonuc[3][i + 1] - sonuc[3][i];
      A = (sonuc[3][i + 1] - px);
      B = (px - sonuc[3][i]);
      result = sonuc[0][i] * B + sonuc[1][i] * A + (B * B * B * sonuc[2][i + 1] + A * A * A * sonuc[2][i]) / (6.0 * hp);
    }
    return result;
  }

  /**
   * Spline with zero end curvatures through (x, y2), resampled with a points inside each interval;
   * needs at least two knots. Example n=3, a=2 gives 2*3+1=7 points.
   */
  public static double[][] funcSpline(double[] x, double[] y2,
                                      int a)
  {
    int d = a;
    int n = x.length;
    double[][] Y = new double[2][(n - 1) * (d + 1) + 1];
    double[][] cs = cubic_spline(x, y2, 0, 0);// zero second derivatives at boundaries
    int i0 = 0;
    int i1;
    for (i1 = 0; i1 < n - 1; i1++)
    {
      Y[0][i0] = x[i1];
      Y[1][i0] = funcSpline(cs, Y[0][i0]);
      i0 = i0 + 1;
      for (int i = 0; i < d; i++)// intermediate points
      {
        double dx = (x[i1 + 1] - x[i1]) / (1.0 * d + 1.0);
        Y[0][i0] = Y[0][i0 - 1] + dx;
        Y[1][i0] = funcSpline(cs, Y[0][i0]);
        i0 = i0 + 1;
      }
    }
    // i1 equals n-1 here, so the final knot closes the table.
    Y[0][i0] = x[i1];
    Y[1][i0] = funcSpline(cs, Y[0][i0]);
    return Y;
  }

  public static void main(String[] args) throws IOException
  {
    fm1 s1 = new fm1();
    // State f, f', f'', teta, teta'; example[4] is the unknown teta'(0), swept upward from -1 in
    // steps of 0.1.
    double[] example = {0,0,0.46902857069980336, 1,-1};
    int m=20;
    double[] sb = new double[m];
    double[] fp0 = new double[m];
    // in order to search correct teta'(0), guess beginning values
    for (int i = 0; i < m; i++)
    {
      // Row 4 of the result is teta, and column 500 is eta=6.8.
      double[] ex = RK6(s1,0, 6.8, example, 500)[4];
      sb[i] = ex[500];// teta at the end point
      fp0[i] = example[4];// guessed teta'(0)
      example[4] = example[4] + 0.1;
    }

    // Inverse interpolation: the guess as a function of the end value, read where the end value is
    // 0. The interval search assumes sb rises along the array.
    double[][] sc =  cubic_spline(sb, fp0, 0, 0);// sb=boundary given, fp0 required
    example[4] = funcSpline(sc,0.0);// estimated by splines

    double[][] newEx = RK6(s1,0, 6.8, example, 500);
    String[] st =
        {
        "eta", "f", "f'", "f\"","teta","teta'"};

    Text.print(Text.T(newEx), st);
    new Plot(newEx).plot();
  }

  // Falkner-Skan f''' = -f f'' + beta (f'^2 - 1) with beta = 0, and the temperature
  // teta'' = -Pr f teta' with Pr = 0.7: the project's FalknerSkanSystemCoupled
  static class fm1 extends f_xi
  {
    VectorComponentFunction f = new FalknerSkanSystemCoupled();

    double func(double[] x, int i)
    {
      return f.func(x, i);
    }
  }
}
