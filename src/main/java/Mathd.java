/**
 * Special functions and helpers shared by the programs: Bessel J, erf, erfc, the Hilbert matrix,
 * and sin, cos, tan, ln and PI for subclasses (and function texts compiled as f_x) that use them
 * without Math.
 */
public class Mathd {

  public static final double PI = Math.PI;

  public static double sin(double x) {
    return Math.sin(x);
  }

  public static double cos(double x) {
    return Math.cos(x);
  }

  public static double tan(double x) {
    return Math.tan(x);
  }

  /** Natural logarithm. */
  public static double ln(double x) {
    return Math.log(x);
  }

  /**
   * Bessel function of the first kind J_nu(x). Integer orders use Bessel's integral
   * J_n(x) = (1/pi) integral from 0 to pi of cos(n t - x sin t) dt; other orders the power series.
   */
  public static double J(double nu, double x) {
    if (nu == Math.rint(nu)) {
      int m = 2000;
      double h = Math.PI / m;
      double s = 0;
      for (int k = 0; k <= m; k++) {
        double t = k * h;
        double w = (k == 0 || k == m) ? 1 : ((k % 2 == 1) ? 4 : 2);
        s += w * Math.cos(nu * t - x * Math.sin(t));
      }
      return s * h / 3.0 / Math.PI;
    }
    double sum = 0;
    double term = Math.pow(x / 2.0, nu) / gamma(nu + 1);
    for (int k = 0; k < 300 && term != 0; k++) {
      sum += term;
      term *= -(x * x / 4.0) / ((k + 1) * (k + 1 + nu));
    }
    return sum;
  }

  /**
   * Gamma function by the Lanczos approximation, with the reflection formula for x < 0.5.
   */
  public static double gamma(double x) {
    if (x < 0.5) return Math.PI / (Math.sin(Math.PI * x) * gamma(1 - x));
    double[] g = {0.99999999999980993, 676.5203681218851, -1259.1392167224028,
      771.32342877765313, -176.61502916214059, 12.507343278686905,
      -0.13857109526572012, 9.9843695780195716e-6, 1.5056327351493116e-7};
    x -= 1;
    double a = g[0];
    double t = x + 7.5;
    for (int i = 1; i < 9; i++) a += g[i] / (x + i);
    return Math.sqrt(2 * Math.PI) * Math.pow(t, x + 0.5) * Math.exp(-t) * a;
  }

  /**
   * Error function: Taylor series for |x| < 2.5, 1 - erfc(x) beyond.
   */
  public static double erf(double x) {
    if (Math.abs(x) >= 2.5) return Math.signum(x) * (1.0 - erfc(Math.abs(x)));
    double sum = 0, term = x;
    for (int n = 0; n < 200; n++) {
      double t = term / (2 * n + 1);
      sum += t;
      if (Math.abs(t) < 1e-17 * Math.abs(sum)) break;
      term *= -x * x / (n + 1);
    }
    return 2.0 / Math.sqrt(Math.PI) * sum;
  }

  /**
   * Complementary error function 1 - erf(x): continued fraction for x >= 2.5.
   */
  public static double erfc(double x) {
    if (x < 2.5) return 1.0 - erf(x);
    // erfc(x) = exp(-x^2)/sqrt(pi) * 1/(x + (1/2)/(x + 1/(x + (3/2)/(x + 2/(x + ...)))))
    double f = x;
    for (int k = 60; k >= 1; k--) f = x + (k / 2.0) / f;
    return Math.exp(-x * x) / Math.sqrt(Math.PI) / f;
  }

  /**
   * Hilbert matrix of order n, H[i][j] = 1/(i+j+1).
   */
  public static double[][] Hilbert(int n) {
    double[][] h = new double[n][n];
    for (int i = 0; i < n; i++)
      for (int j = 0; j < n; j++) h[i][j] = 1.0 / (i + j + 1);
    return h;
  }
}
