import javax.swing.JOptionPane;

class ce2F {
  public ce2F(double x1, double x2) {
    f2D func = new f2D();
    r = brent(func, x1, x2);

  }

  public double r;

  public static double brent(f_x f, double x1, double x2) {

    /*Brent metodu minimum aramada kullanilmaz. Sadece koklari bulmak icin
     * kullanilir.*/

    /*Metotda xm aralik orta noktasi hesaplanmaya calisilir ancak inverse
     interpolasyon y eksenine (0 a uzatilan kesisen dogruya) gore yapilir.
     Kok bu aralik noktaya baglidir.
     Aralik problare gore agresif olabilir yani yakinsamaz da, boyle bir
     durum olusursa ise bu standart araliga geri donulur.*/

    int itmax = 100; /*maximum number of iterations*/

    double d, e, min1, min2;
    double eps = 3.0e-8, fa, fb, fc, p, q, r, s, tol1, xm;
    double a = x1, b = x2, c = .0, tol = 1.0e-5;
    d = .0;
    e = .0;

    fa = f.func(a);
    fb = f.func(b);

    if ( (fb * fa) > 0.0) {
      JOptionPane.showMessageDialog(null,
                                    "Root limit selection is uncorrect \n result may be wrong",
                                    "ROOT LIMITS WARNING",
                                    JOptionPane.WARNING_MESSAGE);

    }
    fc = fb;
    for (int iter = 1; iter <= itmax; iter++) {
      // When b and c share a sign, c is reset to a so that b and c bracket the root again. d and e
      // then restart from the full width.
      if ( (fb * fc) > 0) {
        c = a;
        fc = fa;
        d = b - a;
        e = d;
      }
      // This swap keeps the smaller |f| in b, the best estimate.
      if (Math.abs(fc) < Math.abs(fb)) {
        a = b;
        b = c;
        c = a;
        fa = fb;
        fb = fc;
        fc = fa;
      }
      // This mixes a relative and an absolute tolerance. For b=2 it is 2*3e-8*2+0.5e-5, about
      // 5.1e-6.
      tol1 = 2 * eps * Math.abs(b) + 0.5 * tol;
      xm = 0.5 * (c - b);
      if (Math.abs(xm) <= tol1 || fb == 0) {
        return b;
      }
      if (Math.abs(e) >= tol1 && Math.abs(fa) > Math.abs(fb)) {

        s = fb / fa;
        // With a==c only two distinct points exist, so a secant step is used. Otherwise inverse
        // quadratic interpolation is used.
        if (a == c) {
          p = 2 * xm * s;
          q = 1 - s;
        }
        else {
          q = fa / fc;
          r = fb / fc;
          p = s * (2 * xm * q * (q - r) - (b - a) * (r - 1));
          q = (q - 1) * (r - 1) * (s - 1);
        }

        if (p > 0) {
          q = -q;
        }
        p = Math.abs(p);
        min1 = 3 * xm * q - Math.abs(tol1 * q);
        min2 = Math.abs(e * q);
        // The interpolated step is accepted only if it stays inside the bracket and is under half
        // the step before last. Otherwise the method bisects.
        if (2 * p < (min1 < min2 ? min1 : min2)) {
          e = d;
          d = p / q;
        }
        else {
          d = xm;
          e = d;
        }
      }
      else {
        d = xm;
        e = d;
      }

      a = b;
      fa = fb;
      // A step below tol1 is raised to tol1 toward the midpoint, so b always moves.
      if (Math.abs(d) > tol1) {
        b += d;
      }
      else {
        b += xm > 0 ? Math.abs(tol1) : -Math.abs(tol1);
      }
      fb = f.func(b);
    }

    JOptionPane.showMessageDialog(null,
                                  "Maximum number of iterations are exceeded \n Result mAy not be valid",
                                  "MAXIMUM ITERATION NUMBER WARNING",
                                  JOptionPane.WARNING_MESSAGE);

    return b;
  }
}
