/*
 * Approximates a function on [-pi, pi] by a truncated Fourier series. The constructor fills cosine
 * coefficients a and sine coefficients b by integrating f(x)cos(kx)/pi and f(x)sin(kx)/pi.
 * adaptive_Lobatto_integral makes a 13-point estimate of the whole integral and passes it to
 * Lobatto as the tolerance scale, and Lobatto recursively splits intervals into six pieces. func
 * sums the series, and result, plot_func and plot_error compare it with f at evenly spaced points.
 */
import javax.swing.JOptionPane;

/**
 * <p>Title: general trigonometric polynomial of functions with lobatto_integral</p>
 *
 * <p>Description:trigonometric function coefficients ai,bi are calculated with lobatto_integral.</p>
 */

class Trigonometric {
  public double[] a; // ai
  public double[] b; // bi

  /**
   * The 1/pi factor makes a[k] the full Fourier coefficient, so a[0] comes out as twice the mean
   * of f over [-pi, pi], which is why func halves it.
   */
  public double fak(f_x f, int n, double x) {
    double pi=0d;
    return (1d/Math.PI)*f.func(x)*Math.cos((double) n * x);
  }

  /**
   * Sine counterpart of fak, chosen whenever isSine is nonzero.
   */
  public double fbk(f_x f, int n, double x) {
    double pi=0d;
    return  (1d/Math.PI)*f.func(x)*Math.sin((double) n * x);
  }

  /**
   * adaptive lobatto integration method
   * @param f f_x
   * @param a double
   * @param b double
   * @param n int
   * @param isSine int
   * @return double
   */
  public double adaptive_Lobatto_integral(f_x f, double a, double b,
                                          int n, int isSine) {
    // Maps [-1, 1] onto [a, b]; for [-pi, pi], orta = 0 and yari = pi, so the node at r5 lands
    // near 2.565 and the one at r6 near 1.405.
    double orta = (a + b) / 2d, yari = (b - a) / 2d;
    double r5 = Math.sqrt(2d / 3d), r6 = 1d / Math.sqrt(5d);
    double r4 = 0.9428824156954797;
    double r3 = 0.6418533423457813, r2 = 0.23638319966214988;
    double har1 = 0.0158271919734801831, har2 = 0.0942738402188500455, har3 = 0.155071987336585404;
    double har4 = 0.188821573960182448, har5 = 0.199773405226858521, har6 = 0.224926465333339510;
    double har7 = 0.242611071901407748;
    // Thirteen points symmetric about orta, both endpoints included; y[0] and y[12] are handed to
    // Lobatto as its end values, so the endpoints are not evaluated again.
    double[] aralik = {
        a, orta - r4 * yari, orta - r5 * yari, orta - r3 * yari, orta - r6 * yari,
        orta - r2 * yari, orta, orta + r2 * yari, orta + r6 * yari, orta + r3 * yari,
        orta + r5 * yari, orta + r4 * yari, b};
    int m = aralik.length;
    double[] y = new double[m];
    for (int i = 0; i < m; i++) {
      if (isSine == 0) {
        y[i] = fak(f, n, aralik[i]);
      } else {
        y[i] = fbk(f, n, aralik[i]);
      }
    }
    double y0 = y[0], ym=y[12];
    // s1 weights the endpoints by 1/6 and the points at plus and minus 1/sqrt(5) by 5/6, scaled by
    // yari; s2 adds the points at plus and minus sqrt(2/3) and the center.
    double s1=(yari/6d)*(y[0] + y[12] + 5d * (y[4] + y[8]));
    double s2 = (yari/1470d) * (77d * (y[0] + y[12]) + 432d * (y[2] + y[10]) + 625d * (y[4] + y[8])+ 672d * y[6]);
    // s3 uses all thirteen points and is passed to Lobatto as eps, so the stop test is relative to
    // the size of the whole integral rather than an absolute tolerance.
    double s3 = yari * (har1 * (y[0] + y[12]) + har2 * (y[1] + y[11]) + har3 * (y[2] + y[10]) +
                         har4 * (y[3] + y[9]) + har5 * (y[4] + y[8]) + har6 * (y[5] + y[7]) +
                         har7 * y[6]);
    int isc=(int)(s3/Math.abs(s3)); if (isc==0){isc=1;} double bt=Math.abs(s2-s3)/Math.abs(s1-s3);
    // A zero estimate would make the stop test in Lobatto demand exact agreement, so the interval
    // length is used as the scale instead.
    if (s3==0d){s3=b-a;}
    double h2 = 0d;
    return Lobatto(f, a, b, y0, ym, s3, n, isSine);
  }
  /**
   * Lobatto numerical integration method
   * @param f f_x
   * @param a double
   * @param b double
   * @param ya double
   * @param yb double
   * @param eps double
   * @param n int
   * @param isSine int
   * @return double
   */
  public double Lobatto(f_x f, double a, double b, double ya,
                        double yb, double eps, int n, int isSine) {
    // Only the five interior points are sampled here; ya and yb come from the caller, so each call
    // evaluates f five times.
    double yari = (b - a) / 2d, orta = (a + b) / 2d;
    double r5 = Math.sqrt(2d / 3d), r6 = 1d / Math.sqrt(5d);
    double r1 = orta - r5 * yari, r2 = orta - r6 * yari, r3 = orta;
    double r4 = orta + r6 * yari, r7 = orta + r5 * yari;
    double[] aralik = {
        r1, r2, r3, r4, r7};
    int m = aralik.length;
    double[] y = new double[m];
    for (int i = 0; i < m; i++) {
      if (isSine == 0) {
        y[i] = fak(f, n, aralik[i]);
      }
      else {
        y[i] = fbk(f, n, aralik[i]);
      }
    }
    double y1 = y[0], y2 = y[1], y0 = y[2], y3 = y[3], y4 = y[4];
    // Same two rules as s1 and s2 in adaptive_Lobatto_integral, built on the passed-in end values.
    double s1 = yari /6.0 * (ya + yb + 5 * (y2 + y3));
    double s2 = yari / 1470d * (77 * (ya + yb) + 432 * (y1 + y4) + 625 * (y2 + y3) +
                        672 * y0);
    // stop subdividing once the difference no longer changes the tolerance value
    boolean kontrol = (eps + (s2 - s1)) == eps;
    double st;
    // Subdivision stops once s2 - s1 vanishes when added to eps, or once r1 and r7 no longer fall
    // strictly inside [a, b] in floating point; neighbouring subintervals share end values, so no
    // point is recomputed.
    if (!kontrol && (r1 > a) && (b > r7)) {
         st = Lobatto(f, a, r1, ya, y1, eps, n, isSine) +
          Lobatto(f, r1, r2, y1, y2, eps, n, isSine) +
          Lobatto(f, r2, r3, y2, y0, eps, n, isSine) +
          Lobatto(f, r3, r4, y0, y3, eps, n, isSine) +
          Lobatto(f, r4, r7, y3, y4, eps, n, isSine) +
          Lobatto(f, r7, b, y4, yb, eps, n, isSine);
    }
    else {
      // The message appears only when the interval has shrunk until its midpoint equals an
      // endpoint; s2 is returned either way.
      if ( (orta <= a) || (b <= orta)) {
        System.out.println("istenilen toleransa ulaşılamadı");
      }
      st = s2;
    }
    return st;
  }

  /**
   * create a trigonometric series whose coefficients are computed with adaptive lobatto integration over [-pi, pi].
   * @param f f_x
   * @param n int
   */
  public Trigonometric(f_x f, int n) {
    // Both arrays hold n+1 entries: a[0..n-1] and b[1..n-1] are integrated, b[0] and b[n] are set
    // to zero, and a[n] keeps Java's default zero. For n = 3 this computes a[0], a[1], a[2], b[1]
    // and b[2].
    a = new double[n + 1];
    b = new double[n + 1];
    double pi=Math.PI;
    for (int i = 0; i < n; i++) {
      a[i] = adaptive_Lobatto_integral(f, -pi, pi , i, 0);
    }b[0] = 0d;
    for (int i = 1; i < n; i++) {
      b[i] = adaptive_Lobatto_integral(f, -pi, pi, i, 1);
    }b[n]=0d;
  }

  /**
   * nt is the last index; its term is added before the loop, which covers 1..nt-1, so each index
   * from 1 to nt is summed exactly once.
   */
  public double func(double x) {
    int nt = a.length - 1;
    double toplam = (a[0]/2d)+ a[nt] *Math.cos(nt * x) + b[nt] *Math.sin(nt * x);
    for (int i = 1; i < nt; i++) {
      toplam += a[i] * Math.cos(i * x) + b[i] * Math.sin(i * x);
    }
    return toplam;
  }

  public void plot_func(f_x f, double x0, double xn) {
    // 101 samples give 100 equal steps from x0 to xn, both ends included.
    double[] x = new double[100 + 1], y = new double[100 + 1];
    for (int i = 0; i <= 100; i++) {
      x[i] = x0 + i * (xn - x0) / 100d;
      y[i] = func(x[i]);
    }
    Plot plot = new Plot(x, y);
    plot.addFunction(f, x0, xn, 100);
    plot.setPlabel("Trigonometric rational approximation function n=" + (a.length - 1));
    plot.plot();
  }

  public void plot_error(f_x f, double x0, double xn) {
    double[] x = new double[100 + 1], y = new double[100 + 1];
    for (int i = 0; i <= 100; i++) {
      x[i] = x0 + i * (xn - x0) / 100d;
      // Error is f minus the series, matching the sign of the last row of result.
      y[i] = f.func(x[i]) - func(x[i]);
    }
    Plot plot = new Plot(x, y);
    plot.setPlabel("Trigonometric rational approximation error n = " +
                   (a.length - 1));
    plot.setYlabel("error"); plot.plot();
  }

  @Override
  public String toString(){
    String st="a : \n"+Matrix.toStringT(a)+"\n"; st+="b : \n"+Matrix.toStringT(b)+"\n";
    return st;
  }

  public String toString(f_x f, double x1, double x2, int n) {
    return Matrix.toStringT(result(f, x1, x2, n));
  }

  /**
   * Rows are x, the series value, f(x), and f(x) minus the series, each with n+1 columns; x steps
   * by (x2 - x1)/n, so n = 0 yields NaN positions.
   */
  public double[][] result(f_x f, double x1, double x2, int n) {
    double[][] xy = new double[4][n + 1];
    for (int i = 0; i <= n; i++) {
      xy[0][i] = x1 + i * (x2 - x1) / (double) n;
      xy[1][i] = this.func(xy[0][i]);
      xy[2][i] = f.func(xy[0][i]);
      xy[3][i] = xy[2][i] - xy[1][i];
    }
    return xy;
  }

  public static void print(String s, String title) {
    JOptionPane.showMessageDialog(null, s, title, JOptionPane.PLAIN_MESSAGE);
  }

  public static void main(String[] args) {
    ff fcn = new ff();
    // parseInt throws NumberFormatException on non-numeric text and also on the null returned when
    // the dialog is cancelled.
    int n = Integer.parseInt(
        JOptionPane.showInputDialog(
            "number of terms in the Trigonometric function approximation:"));
    Trigonometric Trigonometric = new Trigonometric(fcn, n);
    print(Trigonometric.toString(),
        "Trigonometric polynomials coefficients n=" + n);
    String[] columnNames = {"x", "Trigonometric f(x)", "f(x)", "error"};
    // Twenty steps over [-pi, pi] tabulate 21 points spaced pi/10 apart.
    Text.print(Text.T(Trigonometric.result(fcn, -Math.PI, Math.PI, 20)), columnNames,
               "Trigonometric polynomials n = " + n);
    Trigonometric.plot_func(fcn, -Math.PI, Math.PI);
    Trigonometric.plot_error(fcn, -Math.PI, Math.PI);
  }

  // f(x) = x^2 + x(pi^2 - x^2), equal at -pi and pi: a0 = 2pi^2/3, ak = 4(-1)^k/k^2,
  // bk = 12(-1)^(k+1)/k^3
  static class ff extends f_x {
    public double func(double x) {
      return x * x + x * (Math.PI * Math.PI - x * x);
    }
  }
}
