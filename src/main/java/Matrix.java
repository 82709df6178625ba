import java.util.Locale;
/**
Static matrix and vector operations shared by the programs.
Vectors are double[], matrices double[][] (a[row][column]).
*/
public class Matrix {

  // one number as printed in a vector or matrix
  public static String toString(double x) {
    return String.format(Locale.US, "%16.10g ", x);
  }

  // vector as one row
  public static String toString(double[] a) {
    String s = "";
    for (int i = 0; i < a.length; i++) s += toString(a[i]);
    return s + "\n";
  }

  // matrix row by row
  public static String toString(double[][] a) {
    String s = "";
    for (int i = 0; i < a.length; i++) s += toString(a[i]);
    return s;
  }

  // vector as a column
  public static String toStringT(double[] a) {
    String s = "";
    for (int i = 0; i < a.length; i++) s += toString(a[i]) + "\n";
    return s;
  }

  // transposed matrix: column j printed as row j
  public static String toStringT(double[][] a) {
    return toString(T(a));
  }

  // transpose
  public static double[][] T(double[][] a) {
    int n = a.length, m = a[0].length;
    double[][] b = new double[m][n];
    for (int i = 0; i < n; i++)
      for (int j = 0; j < m; j++) b[j][i] = a[i][j];
    return b;
  }

  // n x n identity matrix
  public static double[][] I(int n) {
    double[][] b = new double[n][n];
    for (int i = 0; i < n; i++) b[i][i] = 1.0;
    return b;
  }

  // euclidean norm of a vector
  public static double abs(double[] a) {
    return Math.sqrt(VT_V(a));
  }

  public static double[] add(double[] a, double[] b) {
    double[] c = new double[a.length];
    for (int i = 0; i < a.length; i++) c[i] = a[i] + b[i];
    return c;
  }

  public static double[][] add(double[][] a, double[][] b) {
    double[][] c = new double[a.length][];
    for (int i = 0; i < a.length; i++) c[i] = add(a[i], b[i]);
    return c;
  }

  public static double[][] substract(double[][] a, double[][] b) {
    double[][] c = new double[a.length][];
    for (int i = 0; i < a.length; i++) c[i] = add(a[i], multiply(b[i], -1.0));
    return c;
  }

  public static double[] multiply(double[] a, double s) {
    double[] c = new double[a.length];
    for (int i = 0; i < a.length; i++) c[i] = a[i] * s;
    return c;
  }

  // matrix * vector
  public static double[] multiply(double[][] a, double[] x) {
    double[] c = new double[a.length];
    for (int i = 0; i < a.length; i++) c[i] = VT_X(a[i], x);
    return c;
  }

  // matrix * matrix
  public static double[][] multiply(double[][] a, double[][] b) {
    int n = a.length, m = b[0].length, l = b.length;
    double[][] c = new double[n][m];
    for (int i = 0; i < n; i++)
      for (int j = 0; j < m; j++)
        for (int k = 0; k < l; k++) c[i][j] += a[i][k] * b[k][j];
    return c;
  }

  // b / A : solution x of A x = b
  public static double[] divide(double[] b, double[][] a) {
    return multiply(inverse(a), b);
  }

  public static double[][] divide(double[][] a, double s) {
    double[][] c = new double[a.length][];
    for (int i = 0; i < a.length; i++) c[i] = multiply(a[i], 1.0 / s);
    return c;
  }

  // inverse by Gauss-Jordan elimination with partial pivoting
  public static double[][] inverse(double[][] a) {
    int n = a.length;
    double[][] b = new double[n][2 * n];
    for (int i = 0; i < n; i++) {
      for (int j = 0; j < n; j++) b[i][j] = a[i][j];
      b[i][n + i] = 1.0;
    }
    for (int k = 0; k < n; k++) {
      int p = k;
      for (int i = k + 1; i < n; i++) if (Math.abs(b[i][k]) > Math.abs(b[p][k])) p = i;
      double[] t = b[p]; b[p] = b[k]; b[k] = t;
      double d = b[k][k];
      for (int j = 0; j < 2 * n; j++) b[k][j] /= d;
      for (int i = 0; i < n; i++) {
        if (i == k) continue;
        double c = b[i][k];
        for (int j = 0; j < 2 * n; j++) b[i][j] -= c * b[k][j];
      }
    }
    double[][] c = new double[n][n];
    for (int i = 0; i < n; i++)
      for (int j = 0; j < n; j++) c[i][j] = b[i][n + j];
    return c;
  }

  // v^T G v
  public static double VT_G_V(double[] v, double[][] g) {
    return VT_X(v, multiply(g, v));
  }

  // v v^T
  public static double[][] V_VT(double[] v) {
    double[][] c = new double[v.length][v.length];
    for (int i = 0; i < v.length; i++)
      for (int j = 0; j < v.length; j++) c[i][j] = v[i] * v[j];
    return c;
  }

  // v^T x
  public static double VT_X(double[] v, double[] x) {
    double s = 0;
    for (int i = 0; i < v.length; i++) s += v[i] * x[i];
    return s;
  }

  // v^T v
  public static double VT_V(double[] v) {
    return VT_X(v, v);
  }

  /**
   * Roots of a[0]*x^n + a[1]*x^(n-1) + ... + a[n] by the Durand-Kerner method.
   * Real roots come out with an imaginary part of exactly 0.
   */
  public static complex[] poly_rootsC(double[] a) {
    int n = a.length - 1;
    double[] re = new double[n], im = new double[n];
    for (int i = 0; i < n; i++) { // starting points on a spiral
      re[i] = Math.pow(0.4, i) * Math.cos(0.9 * i + 0.3) + 0.1 * i;
      im[i] = Math.pow(0.4, i) * Math.sin(0.9 * i + 0.3);
    }
    for (int it = 0; it < 1000; it++) {
      double change = 0;
      for (int i = 0; i < n; i++) {
        double pr = a[0], pi = 0; // p(z)/a[0] by Horner
        for (int k = 1; k <= n; k++) {
          double t = pr * re[i] - pi * im[i] + a[k];
          pi = pr * im[i] + pi * re[i];
          pr = t;
        }
        double qr = a[0], qi = 0; // a[0] * product of (z_i - z_j)
        for (int j = 0; j < n; j++) {
          if (j == i) continue;
          double dr = re[i] - re[j], di = im[i] - im[j];
          double t = qr * dr - qi * di;
          qi = qr * di + qi * dr;
          qr = t;
        }
        double q2 = qr * qr + qi * qi;
        double wr = (pr * qr + pi * qi) / q2, wi = (pi * qr - pr * qi) / q2;
        re[i] -= wr;
        im[i] -= wi;
        change = Math.max(change, Math.hypot(wr, wi) / (1 + Math.hypot(re[i], im[i])));
      }
      if (change < 1e-15) break;
    }
    complex[] z = new complex[n];
    for (int i = 0; i < n; i++)
      z[i] = new complex(re[i], Math.abs(im[i]) < 1e-10 * (1 + Math.abs(re[i])) ? 0.0 : im[i]);
    return z;
  }
}
