/*
 * Fits a function on [a, b] with a Chebyshev series computed from its values at n+1 Chebyshev
 * nodes. Chebyshev samples the function at the nodes and turns the samples into coefficients using
 * the discrete orthogonality of T_k there. funcChebyshev maps x into [-1, 1] and sums the series,
 * and its second overload tabulates the fit at m+1 equally spaced points. main fits e^x on [0, 2]
 * and prints the table and the nodes.
 */
import java.io.IOException;

/**
 * Chebyshev orthogonal least-squares curve fitting of a function on [a, b].
 */
class SCO11I
{
  /**
   * Evaluates T_m(x) by the recurrence T0 = 1, T1 = x, T_i = 2x T_(i-1) - T_(i-2); e.g. T_2(0.5) =
   * 2·0.5·0.5 - 1 = -0.5. m must be at least 0.
   */
  public static double Ti(double x, int m)
  {
    double[] t = new double[m + 1];
    t[0] = 1.0;

    if (m >= 1)
    {
      t[1] = x;
    }

    for (int i = 2; i <= m; i++)
    {
      t[i] = 2 * x * t[i - 1] - t[i - 2];
    }

    return t[m];
  }

  public static double[] xi(double a, double b, int n)
  {
    /*  chebyshev nodes in [a,b] */
    int m = n + 1;
    double[] x = new double[m];
    double[] z = new double[m]; // array of Chebyshev nodes(z in )[-1,1]
    for (int j = 0; j <= n; j++)
    {
      // The node for j = 0 lies nearest -1, so nodes rise with j; for n = 1 they are -0.707 and
      // 0.707, which become 0.293 and 1.707 on [0, 2].
      z[j] = Math.cos((2 * n + 1.0 - 2 * j) * Math.PI / (2.0 * n + 2));
      x[j] = 0.5 * (b - a) * z[j] + 0.5 * (a + b); // transform nodes
    }

    return x;
  }

  public static double[] Chebyshev(double a, double b, f_x FW, int n)
  {
    int m = n + 1;
    System.out.println("N=" + n);

    double theta = Math.PI / (2.0 * n + 2);

    double[] x = new double[m];
    double[] z = new double[m]; // array of Chebyshev nodes(z in )[-1,1]
    double[] wi = new double[m]; // array of original function(weighted in x,a,b interval)

    // chebyshev nodes
    for (int j = 0; j <= n; j++)
    {
      z[j] = Math.cos((2 * n + 1.0 - 2 * j) * Math.PI / (2.0 * n + 2));
      x[j] = 0.5 * (b - a) * z[j] + 0.5 * (a + b); // transform nodes
      wi[j] = FW.func(x[j]);
    }

    // chebyshev coeffs
    int k = 0;

    double[] a_cof = new double[m];
    a_cof[k] = 0.0;

    for (int j = 0; j <= n; j++)
    {
      a_cof[k] = a_cof[k] + wi[j];
    }

    // The constant coefficient is the plain mean of the samples, while the higher coefficients
    // below are scaled by 2/(n+1).
    a_cof[k] = a_cof[k] / (n + 1);

    for (k = 1; k <= n; k++)
    {
      a_cof[k] = 0.0;

      for (int j = 0; j <= n; j++)
      {
        a_cof[k] = a_cof[k] + wi[j] * Ti(z[j], k);
      }

      a_cof[k] = 2.0 * a_cof[k] / (n + 1);
    }

    return a_cof;
  }

  public static double funcChebyshev(double[] a_cof, double a, double b, double x)
  {
    // Maps [a, b] onto [-1, 1], e.g. a = 0, b = 2, x = 0.5 gives z = -0.5; a equal to b divides by
    // zero.
    double z = 2 * (x - a) / (b - a) - 1;
    int n = a_cof.length;
    double integ = 0;

    if (n != 0)
    {
      for (int j = 0; j < n; j++)
      {
        integ = integ + a_cof[j] * Ti(z, j);
      }
    }

    return integ;
  }

  public static double[][] funcChebyshev(double a, double b, f_x FW, int n,
    int m)
  {
    double fx[][] = new double[2][m + 1];

    double[] a_cof = Chebyshev(a, b, FW, n);

    // Splits [a, b] into m intervals; row 0 holds the x values and row 1 the fitted values. x is
    // built by repeated addition, so the last point may differ from b by rounding.
    double dx = (b - a) / m;
    fx[0][0] = a;

    for (int i = 0; i <= m; i++)
    {
      if (i == 0)
      {
        fx[0][i] = a;
      }
      else
      {
        fx[0][i] = fx[0][i - 1] + dx;
      }

      fx[1][i] = funcChebyshev(a_cof, a, b, fx[0][i]);
    }

    return fx;
  }

  public static void main(String[] args) throws IOException
  {
    f1 FW = new f1();
    double a = 0.00;
    double b = 2.0;

    Text.print(Text.T(funcChebyshev(a, b, FW, 20, 10)),
      "Chebyschev ortogonal en küçük kareler yöntemi eğri uydurma");

    System.out.println("dx=\n" + Matrix.toStringT(xi(a, b, 10)));
  }

  // f(x) = e^x, the function fitted on [0, 2]
  static class f1 extends f_x
  {
    public double func(double x)
    {
      return Math.exp(x);
    }
  }
}
