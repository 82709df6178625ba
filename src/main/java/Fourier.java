import javax.swing.JOptionPane;

/**
 * Discrete trigonometric fit of a function on [x0,xn] from 2m+1 equally spaced samples.
 */
class Fourier
{
  public double[] a, b;// Fourier series coefficients
  public double[] xj;// data points
  public double[] zj;// transformed space points
  public double[] yj;// function values at data points
  public double x0, xn;// given interval
  public int m;// 2m intervals
  public int n;// number of terms in Fourier series

  // transform from Real space to periodic Fourier space, t->delta=2*pi*(t-x0)/(xn-x0)-pi
  public double z_x(double t)
  {
    // Maps x0 to -pi and xn to pi; example x0=0, xn=2, t=1 gives 0.
    return 2 * Math.PI * (t - x0) / (xn - x0) - Math.PI;
  }

  // transform from periodic Fourier space to Real space, delta->t=(delta+pi)/(2*pi)*(xn-x0)+x0
  public double x_z(double delta)
  {
    return (delta + Math.PI) / (2 * Math.PI) * (xn - x0) + x0;
  }

  public Fourier(f_x ff, double x_0, double xn_, int m_, int n_)
  {
    m = m_;// 2*m intervals, 2*m+1 data points
    n = n_;// number of terms
    a = new double[n + 1];
    b = new double[n + 1];
    xj = new double[2 * m + 1];
    zj = new double[2 * m + 1];
    yj = new double[2 * m + 1];
    x0 = x_0;
    xn = xn_;// end point of the interval
    // divide [x0,xn] interval into 2m smaller intervals with 2m+1 data points
    for (int i = 0; i <= 2 * m; i++)
    {
      // Example m=2, x0=0, xn=1: 0, 0.25, 0.5, 0.75, 1.
      xj[i] = x0 + (xn - x0) / (2 * m) * i;// linear interval included end points
      yj[i] = ff.func(xj[i]);// data points function values
      zj[i] = z_x(xj[i]);
    }

    for (int j = 0; j <= n; j++)
    {// find coefficients of j'th term of series
      a[j] = 0;
      b[j] = 0;
      // The last point maps to pi, the same angle as x0, so it is left out of the sums.
      for (int i = 0; i < 2 * m; i++)// sum over 2m data points
      {
        // a[j]=(1/m)*sum of y*cos(j*z); b[j] the same with sin.
        a[j] = a[j] + 1.0 / m * yj[i] * Math.cos(j * zj[i]);
        b[j] = b[j] + 1.0 / m * yj[i] * Math.sin(j * zj[i]);
      }
    }
  }

  public double func(double x)
  {// calculate approximation function
    // y=a0/2+an*Cos(n*t)+Sum[aj*Cos(j*t)+bj*Sin(j*t),j=1~n-1]
    double result = a[0] / 2 + a[n] * Math.cos(n * z_x(x));
    for (int j = 1; j < n; j++)
    {
      result = result + a[j] * Math.cos(j * z_x(x)) + b[j] * Math.sin(j * z_x(x));
    }
    return result;
  }

  public void plot_func(f_x func, double xp1, double xp2, int r)
  {
    double[][] A = new double[4][r + 1];
    double p;
    for (int i = 0; i <= r; i++)
    {
      // r must be positive; the r+1 samples include both ends.
      p = xp1 + (xp2 - xp1) * i / r;
      A[0][i] = p;// x
      A[1][i] = func(p);// Fourier approx data value
      A[2][i] = func.func(p);// given function values
      A[3][i] = A[2][i] - A[1][i];// error
    }
    Plot p1 = new Plot(A[0], A[1]);
    p1.addData(A[0], A[2]);
    p1.setPlabel("Discrete Trigonometric approximation function n=" + (a.length - 1));
    p1.setXlabel("t time second");
    p1.setYlabel("i current ampere");
    double[] x1 =
    {xp1, xp2};
    double[] y1 =
    {0, 0};
    // Adds the zero line across the range as a reference.
    p1.addData(x1, y1);
    p1.plot();
  }

  public void plot_error(f_x func, double xp1, double xp2, int r)
  {
    double[][] A = new double[4][r + 1];
    double p;
    for (int i = 0; i <= r; i++)
    {
      p = xp1 + (xp2 - xp1) * i / r;
      A[0][i] = p;// x
      A[1][i] = func(p);// Fourier approx data value
      A[2][i] = func.func(p);// given function values
      A[3][i] = A[2][i] - A[1][i];// error
    }
    Plot p1 = new Plot(A[0], A[3]);
    p1.setPlabel("Discrete Trigonometric approximation error n = " + (a.length - 1));
    p1.setXlabel("t time second");
    p1.setYlabel("error i current ampere");
    double[] x1 =
    {xp1, xp2};
    double[] y1 =
    {0, 0};
    p1.addData(x1, y1);
    p1.plot();
  }

  public double[][] result(f_x f)
  {
    // 2m columns: the end point xn is excluded, as in the sums.
    double[][] A = new double[4][2 * m];
    for (int i = 0; i < 2 * m; i++)
    {
      A[0][i] = xj[i];// x
      A[1][i] = func(xj[i]);// Fourier approximation function at data point
      A[2][i] = f.func(xj[i]);// actual at data point
      A[3][i] = A[2][i] - A[1][i];// error at data point
    }
    return A;
  }

  public static void main(String[] p)
  {
    ff func = new ff();
    int n = Integer.parseInt(JOptionPane.showInputDialog("number of terms in the Trigonometric function approximation Sn(x): n="));
    int m = Integer.parseInt(JOptionPane.showInputDialog("number of data points (2m-1): m="));

    double xp1 = 0.0, xp2 = func.T;
    Fourier f1 = new Fourier(func, xp1, xp2, m, n);

    // print results table
    String[] st =
    { "x", "Fourier f(x)", "f(x)", "error"};

    Text.print(Text.T(f1.result(func)), st, "Discrete Fourier curve fitting n = " + n + "m = " + m);
    Text.printT(f1.a, "a");
    Text.printT(f1.b, "b");
    f1.plot_func(func, xp1, xp2, 100);// look at results
    f1.plot_error(func, xp1, xp2, 100);// look at error
  }

  // i(t): half-wave rectified 50 Hz current of 10 A peak over one period T = 0.02 s
  static class ff extends f_x
  {
    double T = 0.02;

    public double func(double t)
    {
      double i = 10.0 * Math.sin(2.0 * Math.PI * t / T);
      return i > 0 ? i : 0.0;
    }
  }
}
