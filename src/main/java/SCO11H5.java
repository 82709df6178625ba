/*
 * Finds a minimum of a function of several variables by first integrating a continuation path and
 * then polishing the point with Newton steps. The gradient comes from a five-point central
 * difference (dfdx, df), and the Hessian from applying that difference twice (d2fdx2, H). The
 * continuation methods integrate dx/ds = -H(x)^-1 grad f(x0) over s in [0,1] with fourth- or
 * sixth-order Runge-Kutta, using multiply, add and the Gauss-Jordan inverse inv.
 * newton_continuationRK4 chains continuationRK4 into a Newton loop. main applies this to the
 * squared distances from a point to the cities read from "sehirler.txt" and shows the optimum in a
 * dialog.
 */
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class SCO11H5
{

  /**
   * Returns a new array holding scalar times each entry, so the input is left unchanged; an empty
   * vector gives an empty result.
   */
  public static double[] multiply(double scalar, double[] vector)
  {
    int m = vector.length;
    double[] result = new double[m];

    for (int i = 0; i < m; i++)
    {
      result[i] = scalar * vector[i];
    }

    return result;
  }

  /**
   * Matrix-vector product, summing row i of m1 times m2, e.g. [[1,2],[3,4]] x [1,1] = [3,7]; m1
   * must have at least one row because the column count is read from m1[0].
   */
  public static double[] multiply(double[][] m1, double[] m2)
  {
    /* to multiply m1 x m2  */
    int c1 = m1[0].length;
    int r1 = m1.length;
    int r2 = m2.length;

    double result[] = new double[r1];

    // On a size mismatch it prints a message and returns a zero vector of length r1 instead of
    // throwing, so callers get zeros silently.
    if (c1 != r2)
    {
      System.out.println("inner matrix dimensions must agree");

      for (int k = 0; k < r1; k++)
      {
        result[k] = 0;
      }

      return result; /*matrix dimensions must agree*/
    }

    for (int i = 0; i < r1; i++)
    {
      result[i] = 0.;

      for (int k = 0; k < c1; k++)
      {
        result[i] = result[i] + m1[i][k] * m2[k];
      }
    }

    return result;
  }

  /**
   * Adds two vectors of possibly different lengths: the result has the longer length and the
   * shorter one acts as if padded with zeros, e.g. [1,2,3] + [10,20] = [11,22,3].
   */
  public static double[] add(double[] m1, double[] m2)
  {
    /* to sum m1 and m2  */
    int r1, r2, s;
    r1 = m1.length;
    r2 = m2.length;

    if (r1 >= r2)
    {
      s = r1;
    }
    else
    {
      s = r2;
    }

    double c[] = new double[s];

    for (int i = 0; i < r1; i++)
    {
      c[i] = c[i] + m1[i];
    }

    for (int i = 0; i < r2; i++)
    {
      c[i] = c[i] + m2[i];
    }

    return c;
  }

  /**
   * Inverts a square matrix in place on a copy by Gauss-Jordan elimination with full pivoting,
   * leaving m untouched; for a non-square or singular matrix it prints a message and returns an
   * all-zero matrix.
   */
  public static double[][] inv(double m[][])
  {
    int m_size = m.length;
    int m_orig_size = m[0].length;

    double[][] m_inverse;
    m_inverse = new double[m_size][m_size];

    int row, col, p;
    int row_max = 0;
    int col_max = 0;

    int[] m_col = new int[m_size];
    int[] m_row = new int[m_size];

    // number of times each column has been used as a pivot
    double[] pivot_row = new double[m_size];
    double big, div, qq, temp;

    if (m_size != m_orig_size)
    {
      System.out.println("Matrix must be square ");

      for (row = 0; row < m_size; row++)
      {
        for (col = 0; col < m_size; col++)
        {
          m_inverse[row][col] = 0.0;
        }
      }

      return m_inverse;
    }

    for (row = 0; row < m_size; row++)
    {
      for (col = 0; col < m_size; col++)
      {
        m_inverse[row][col] = m[row][col];
      }
    }

    // Gauss-Jordan elimination with full pivoting
    for (p = 0; p < m_size; p++)
    {
      // Searches every row not yet used as a pivot for the largest absolute entry in the columns
      // not yet used, so each step divides by the biggest available value.
      big = 0.0;

      for (row = 0; row < m_size; row++)
      {
        if (pivot_row[row] != 1.0)
        {
          for (col = 0; col < m_size; col++)
          {
            if (pivot_row[col] == 0.0)
            {
              if (Math.abs(m_inverse[row][col]) >= big)
              {
                big = Math.abs(m_inverse[row][col]);
                row_max = row;
                col_max = col;
              }
            }
            else if (pivot_row[col] > 1.0)
            {
              System.out.println("error : inverse of the matrix : singular matrix-1");

              for (row = 0; row < m_size; row++)
              {
                for (col = 0; col < m_size; col++)
                {
                  m_inverse[row][col] = 0.0;
                }
              }

              return m_inverse;
            }
          }
        }
      }

      pivot_row[col_max] += 1.0;

      // Swaps rows so the pivot lands on the diagonal at (col_max, col_max); m_row and m_col
      // record each swap so it can be undone at the end as a column swap.
      if (row_max != col_max)
      {
        for (col = 0; col < m_size; col++)
        {
          temp = m_inverse[row_max][col];
          m_inverse[row_max][col] = m_inverse[col_max][col];
          m_inverse[col_max][col] = temp;
        }
      }

      m_row[p] = row_max;
      m_col[p] = col_max;

      // A zero pivot even after full pivoting means the matrix is singular.
      if (m_inverse[col_max][col_max] == 0.0)
      {
        System.out.println("error : inverse of the matrix : singular matrix-2");

        for (row = 0; row < m_size; row++)
        {
          for (col = 0; col < m_size; col++)
          {
            m_inverse[row][col] = 0.0;
          }
        }

        return m_inverse;
      }

      div = 1.0 / m_inverse[col_max][col_max];
      // The pivot cell is set to 1 before the row is scaled, so it ends up holding 1/pivot, which
      // is the inverse's entry; this is what lets the inverse build up in place.
      m_inverse[col_max][col_max] = 1.0;

      for (col = 0; col < m_size; col++)
      {
        m_inverse[col_max][col] = m_inverse[col_max][col] * div;
      }

      for (row = 0; row < m_size; row++)
      {
        if (row != col_max)
        {
          // Eliminates column col_max from every other row; zeroing the cell first makes it end as
          // -qq/pivot, the matching entry of the inverse.
          qq = m_inverse[row][col_max];
          m_inverse[row][col_max] = 0.0;

          for (col = 0; col < m_size; col++)
          {
            m_inverse[row][col] = m_inverse[row][col] -
              m_inverse[col_max][col] * qq;
          }
        }
      }
    }

    // undo the column interchanges in reverse order
    for (p = m_size - 1; p >= 0; p--)
    {
      // Row swaps made during elimination become column swaps of the inverse and must be undone in
      // reverse order, or the columns come out permuted.
      if (m_row[p] != m_col[p])
      {
        for (row = 0; row < m_size; row++)
        {
          temp = m_inverse[row][m_col[p]];
          m_inverse[row][m_col[p]] = m_inverse[row][m_row[p]];
          m_inverse[row][m_row[p]] = temp;
        }
      }
    }

    return m_inverse;
  }

  /**
   * Returns |a| carrying the sign of b; b equal to zero counts as negative, e.g. SIGN(3, 0) = -3.
   */
  public static double SIGN(double a, double b)
  {
    return ((b) > 0.0 ? Math.abs(a) : -Math.abs(a));
  }

  public static double MAX(double a, double b)
  {
    return (a > b ? a : b);
  }

  /**
   * Builds the gradient one component at a time; each dfdx costs four function calls, so n
   * variables cost 4n calls.
   */
  public static double[] df(f_xj test, double[] x)
  {
    /*  to evaluate the gradient of the test at x */
    double[] r;
    r = new double[x.length];

    for (int s = 0; s < x.length; s++)
    {
      r[s] = dfdx(test, x, s);
    }

    return r;
  }

  /**
   * Partial derivative along x[i] by the stencil (-f(x+2h) + 8f(x+h) - 8f(x-h) + f(x-2h)) / (12h)
   * with h = 0.001, whose error falls as h^4. For f = x^2 at x = 1: (-1.004004 + 8.016008 -
   * 7.984008 + 0.996004) / 0.012 = 2.
   */
  public static double dfdx(f_xj test, double[] x, int i)
  {
    double h;

    //----- five-point central difference for the partial derivative along x[i]
    double f2h, fh, fm2h, df;
    double[] x1, x2, x3, x4;

    h = .001;

    x1 = new double[x.length];
    x2 = new double[x.length];
    x3 = new double[x.length];
    x4 = new double[x.length];

    for (int w = 0; w < x.length; w++)
    {
      if (w != i)
      {
        x1[w] = x[w];
        x2[w] = x[w];
        x3[w] = x[w];
        x4[w] = x[w];
      }
      else
      {
        x1[w] = x[w] + 2 * h;
        x2[w] = x[w] + h;
        x3[w] = x[w] - 2 * h;
        x4[w] = x[w] - h;
      }
    }

    f2h = test.func(x1);
    fh = test.func(x2);
    fm2h = test.func(x3);

    df = ((-f2h + 8.0 * fh - 8.0 * test.func(x4) + fm2h) / 12.0) * (1.0 / h);

    return df;
  }

  /**
   * Second partial derivative: the same five-point stencil with h = 0.0001 is applied along x[j]
   * to the first derivative along x[i], so each entry costs 16 function calls.
   */
  public static double d2fdx2(f_xj test, double[] x, int i, int j)
  {
    double h, dfdx1, dfdx2, dfdx3;

    h = .0001;

    int n = x.length;
    double[] x1, x2, x3, x4;

    x1 = new double[x.length];
    x2 = new double[x.length];
    x3 = new double[x.length];
    x4 = new double[x.length];

    for (int w = 0; w < n; w++)
    {
      if (w != j)
      {
        x1[w] = x[w];
        x2[w] = x[w];
        x3[w] = x[w];
        x4[w] = x[w];
      }
      else
      {
        x1[w] = x[w] + 2 * h;
        x2[w] = x[w] + h;
        x3[w] = x[w] - 2 * h;
        x4[w] = x[w] - h;
      }
    }

    dfdx1 = dfdx(test, x1, i);
    dfdx2 = dfdx(test, x2, i);
    dfdx3 = dfdx(test, x3, i);

    double derivative = ((-dfdx1 + 8.0 * dfdx2 - 8.0 * dfdx(test, x4, i) + dfdx3) / 12.0) * (1.0 / h);

    return derivative;
  }

  /**
   * Fills every (i, j) entry separately, including both (i, j) and (j, i), so the result is
   * symmetric only up to rounding; an n-variable point costs 16n² function calls.
   */
  public static double[][] H(f_xj test, double[] x)
  {
    /*  to evalute the Hessian of the test at x */
    double[][] r;
    r = new double[x.length][x.length];

    for (int i = 0; i < x.length; i++)
    {
      for (int j = 0; j < x.length; j++)
      {
        r[i][j] = d2fdx2(test, x, i, j);
      }
    }

    return r;
  }

  /**
   * Integrates dx/ds = -H(x)^-1 grad f(x0) from s = 0 to 1 in c steps of size 1/c. Each step needs
   * four Hessians and four inversions, and x is updated in place and returned.
   */
  public static double[] continuationRK4(f_xj test, double[] x,
    int c)
  {
    int imax = 400;
    double delx = 1.e-20;
    int n = x.length;
    double ds = 1.0 / c;
    double[] dx, dyds;
    dx = new double[n];
    dyds = new double[n];

    double[][] k = new double[4][n];

    double[][] kn = new double[n][n];

    // The gradient is evaluated once at the starting point and scaled by -ds, so every stage k is
    // already a step increment and only the Hessian changes between stages.
    dyds = multiply(-ds, df(test, x));

    for (int i = 0; i < c; i++)
    {
      // one Runge-Kutta step of dx/ds = -H^-1 * grad f(x0)
      k[0] = multiply(inv(H(test, x)), dyds);
      k[1] = multiply(inv(H(test, add(x, multiply(.5, k[0])))), dyds);
      k[2] = multiply(inv(H(test, add(x, multiply(.5, k[1])))), dyds);
      k[3] = multiply(inv(H(test, add(x, k[2]))), dyds);

      for (int j = 0; j < n; j++)
      {
        // Classical Runge-Kutta weights 1, 2, 2, 1 over 6.
        x[j] = x[j] + (1.0 / 6.0) * (k[0][j] + 2 * k[1][j] + 2 * k[2][j] +
          k[3][j]);
      }
    }

    return x;
  }

  /**
   * Same continuation path as continuationRK4, but each step uses six stages. The new x weights
   * the stages 7, 32, 12, 32, 7 over 90, and k[1] only feeds later stages.
   */
  public static double[] continuationRK6(f_xj test, double[] x,
    int c)
  {
    int imax = 400;
    double delx = 1.e-20;
    int n = x.length;
    double ds = 1.0 / c;
    double[] dx, dyds;
    dx = new double[n];
    dyds = new double[n];

    double[][] k = new double[6][n];

    double[][] kn = new double[n][n];

    dyds = multiply(-ds, df(test, x));

    for (int i = 0; i < c; i++)
    {
      // one sixth-order Runge-Kutta step of dx/ds = -H^-1 * grad f(x0)
      k[0] = multiply(inv(H(test, x)), dyds);
      k[1] = multiply(inv(H(test, add(x, multiply(.25, k[0])))), dyds);
      k[2] = multiply(inv(H(test,
        add(x, add(multiply(.125, k[0]), multiply(.125, k[1]))))), dyds);
      k[3] = multiply(inv(H(test, add(x, add(multiply(-.5, k[1]), k[2])))),
          dyds);
      k[4] = multiply(inv(H(test,
        add(x, add(multiply(.1875, k[0]), multiply(.5625, k[3]))))), dyds);
      k[5] = multiply(inv(H(test,
        add(x,
          add(multiply(-6.0 / 14, k[0]),
            add(multiply(4.0 / 14, k[1]),
              add(multiply(24.0 / 14, k[2]),
                add(multiply(-24.0 / 14, k[3]),
                  multiply(16.0 / 14, k[4])))))))), dyds);

      for (int j = 0; j < n; j++)
      {
        x[j] = x[j] +
          (1.0 / 90.0) * (7 * k[0][j] + 32 * k[2][j] +
          12 * k[3][j] + 32 * k[4][j] + 7 * k[5][j]);
      }
    }

    return x;
  }

  /**
   * Runs four continuation steps to move x near the minimum, then applies Newton steps, built from
   * the gradient and Hessian through the Matrix helpers, until the step's size is at most 1e-10 or
   * 400 iterations are reached.
   */
  public static double[] newton_continuationRK4(f_xj function, double[] x,
    int c)
  {
    x = SCO11H5.continuationRK4(function, x, 4);

    double ep = 1;
    int MAXIT = 400;
    double EPS = 1.0e-10;
    int DIM = x.length;
    double[] dx;
    dx = new double[DIM];

    // Seeding dx with ones makes its size exceed EPS, so the loop runs at least once.
    for (int j = 0; j < DIM; j++)
    {
      dx[j] = 1.0;
    }

    int i = 0;

    // Newton iterations starting from the continuation estimate
    while ((i++ < MAXIT) && (Matrix.abs(dx) > EPS))
    {
      dx = Matrix.multiply(Matrix.divide(df(function, x), H(function, x)), -ep);
      x = Matrix.add(x, dx);
    }

    // Shows a warning dialog saying the iteration limit was exceeded and the solution may not be
    // valid; x is still returned.
    if (i >= MAXIT)
    {
      JOptionPane.showMessageDialog(null, 
        "Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir",
        "MAKSİMUM ITERASYON SAYISI UYARISI", JOptionPane.WARNING_MESSAGE);
    }

    System.out.println();

    return x;
  }

  /**
   * Reads initial guesses typed on one line in an input dialog, separated by spaces. The array
   * gets one entry per token, and a token that is not a number makes the Double constructor throw
   * NumberFormatException.
   */
  public static double[] verigir()
  {
    double dizi[];
    String sayi = JOptionPane.showInputDialog(
        "kök tahmin değerlerini arada bir boşluk bırakarak giriniz: ");
    StringTokenizer p = new StringTokenizer(sayi);
    int n = p.countTokens();
    dizi = new double[n - 1 + 1];

    int i = 0;

    while (p.hasMoreTokens())
    {
      Double DeğişkenObjesi = new Double(p.nextToken());
      dizi[i++] = DeğişkenObjesi.doubleValue();
    }

    return dizi;
  }

  /**
   * Starts from (0, 0), builds the objective from the city file and minimizes it. A dialog then
   * shows the optimum and the function value there.
   */
  public static void main(String[] args) throws IOException
  {
    String fileName = "sehirler.txt";

    double[] x = new double[2];
    x[0] = 0;
    x[1] = 0;

    fxa cf = new fxa(fileName, x);
    int error = 0;
    x = newton_continuationRK4(cf, x, 4);

    String mesaj = " optimizasyon değeri  : \n" + Matrix.toStringT(x) + "\n";

    JOptionPane.showMessageDialog(null,
      mesaj + "fonksiyon değeri = " + cf.func(x),
      "süreklilik metodu FABRİKA YERİ SEÇİM PROGRAMI  : ",
      JOptionPane.PLAIN_MESSAGE);
  }

  /**
   * Sum of squared distances from the factory at x to the cities of the file (one city a line:
   * x y); its minimum is the cities' centre of gravity.
   */
  static class fxa extends f_xj
  {
    /**
     * One row per city, read from the file; func uses column 0 as x and column 1 as y.
     */
    double[][] c;

    fxa(String fileName, double[] x)
    {
      c = Text.readDouble(fileName);
    }

    /**
     * For cities (0,0) and (2,0) at x = (1,0) this gives 1 + 1 = 2; a file with no rows gives 0.
     */
    double func(double[] x)
    {
      double s = 0;
      for (int i = 0; i < c.length; i++)
      {
        s += (x[0] - c[i][0]) * (x[0] - c[i][0]) + (x[1] - c[i][1]) * (x[1] - c[i][1]);
      }
      return s;
    }
  }
}
