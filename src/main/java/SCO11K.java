/*
 * Fits a Chebyshev series to values already sampled at the n+1 Chebyshev nodes of [a, b], instead
 * of calling a function. Chebyshev turns the values into coefficients, and funcChebyshev evaluates
 * or tabulates the series. main prints the fitted table and plots the given points together with
 * the fitted curve.
 */
import java.io.IOException;

/**
 * Chebyshev orthogonal least-squares curve fitting of values given at the
 * Chebyshev nodes of [a, b].
 */
class SCO11K
{
  /**
   * Chebyshev polynomial T_m(x) by the three-term recurrence; e.g. T_3(0.5) = 2·0.5·(-0.5) - 0.5 =
   * -1.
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
      z[j] = Math.cos((2 * n + 1.0 - 2 * j) * Math.PI / (2.0 * n + 2));
      x[j] = 0.5 * (b - a) * z[j] + 0.5 * (a + b); // transform nodes
    }

    return x;
  }

  /**
   * ValueList[j] must be the value at node z[j], in the order of rising x from a to b that xi
   * returns, and must hold at least n+1 entries.
   */
  public static double[] Chebyshev(double a, double b, double[] ValueList, int n)
  {
    int m = n + 1;
    System.out.println("N=" + n);

    double theta = Math.PI / (2.0 * n + 2);

    double[] x = new double[m];
    double[] z = new double[m]; // array of Chebyshev nodes(z in )[-1,1]

    // chebyshev nodes
    for (int j = 0; j <= n; j++)
    {
      z[j] = Math.cos((2 * n + 1.0 - 2 * j) * Math.PI / (2.0 * n + 2));
      x[j] = 0.5 * (b - a) * z[j] + 0.5 * (a + b); // transform nodes
    }

    // chebyshev coeffs
    int k = 0;

    double[] a_cof = new double[m];
    a_cof[k] = 0.0;

    for (int j = 0; j <= n; j++)
    {
      a_cof[k] = a_cof[k] + ValueList[j];
    }

    // a0 is the mean of the values; the other coefficients are 2/(n+1) times the values weighted
    // by T_k at each node.
    a_cof[k] = a_cof[k] / (n + 1);

    for (k = 1; k <= n; k++)
    {
      a_cof[k] = 0.0;

      for (int j = 0; j <= n; j++)
      {
        a_cof[k] = a_cof[k] + ValueList[j] * Ti(z[j], k);
      }

      a_cof[k] = 2.0 * a_cof[k] / (n + 1);
    }

    return a_cof;
  }

  public static double funcChebyshev(double[] a_cof, double a, double b, double x)
  {
    // Maps x from [a, b] to z in [-1, 1] before summing a_cof[j]·T_j(z) over all coefficients.
    double z = 2 * (x - a) / (b - a) - 1;
    int n = a_cof.length;
    double integ = 0;

    if (n != 0)
    {
      for (int j = 0; j < n; j++)
      {
        integ += a_cof[j] * Ti(z, j);
      }
    }

    return integ;
  }

  public static double[][] funcChebyshev(double a, double b, double[] ValueList, int n,
    int m)
  {
    double fx[][] = new double[2][m + 1];

    double[] a_cof = Chebyshev(a, b, ValueList, n);

    // m intervals give m+1 rows, with x in row 0 and the fitted value in row 1.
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
    double a = 0.0;
    double b = 2.0;

    // Eleven values, one for each node of n = 10.
    double[] ValueList = new double[] {
        1.010230536, 1.094577019, 1.276664, 1.583059208, 2.05087687, 2.718281828,
        3.60287651, 4.66758038, 5.787784491, 6.750604088, 7.314227631
      };

    double[] x0 = xi(a, b, 10);

    // The 10th-degree fit is tabulated at 51 points so the plotted curve looks smooth next to the
    // 11 given points.
    double[][] fx = funcChebyshev(a, b, ValueList, 10, 50);

    Text.print(Text.T(fx), "Chebyschev ortogonal en küçük kareler yöntemi eğri uydurma");

    // Draws the given values at their nodes first, then adds the fitted curve as a second data
    // set.
    Plot c = new Plot(x0, ValueList);

    c.setPlabel("Chebyschev ortogonal en küçük kareler yöntemi eğri uydurma");
    c.setPlotType(0, 20);
    c.addData(fx[0], fx[1]);
    c.plot();
  }
}
