import javax.swing.JOptionPane;

/**
 * Finds a root of f inside a bracket with Ridders' method. The constructor stores the root of f2D
 * between x1 and x2 in r.
 */
class ce2E {

    public ce2E(double x1, double x2) {
    f2D func = new f2D();
    r = ridder(func, x1, x2);

  }

  public double r;

  /**
   * Returns |a| with the sign of b. b must be nonzero, because b of 0 gives 0/0, which is NaN.
   */
  public static double SIGN(double a, double b) {
    return Math.abs(a) * (b) / Math.abs(b);
  }

  public static double ridder(f_x f, double x1, double x2) {
    return ridder(f, x1, x2, 1.E-9);
  }

  public static double ridder(f_x f, double x1, double x2,
                              double xacc) { /* kokun bulundugu aralik [xa,xb]
                verilir. xacc ile bulunmak istenen
                hassasiyet gosterilir.*/
    int j, MAXIT = 200;
    double checker;
    double xa = x1, xb = x2, xnew = -.10E31;

    double fl = f.func(xa), fh = f.func(xb); /* xa ve xb degerlerindeki fonksiyon
                              degerleri hesaplanir*/

    if ( (fl > 0.0 && fh < 0.0) || (fl < 0.0 && fh > 0.0)) { /* koklarin bulundugu aralik
                            secilmis mi diye bakilir*/

      xa = x1;
      xb = x2;
      // A far-off start value keeps the convergence test below from passing on the first pass.
      xnew = -1.E30;
      for (j = 1; j <= MAXIT; j++) { /* istenen iterasyon sayisi kadar islem yapilir*/

        double xm = 0.5 * (xa + xb); /*aralik ortadan ikiye bolunur*/

        double fm = f.func(xm);
        // fl and fh keep opposite signs, so fl*fh is negative and the argument of the square root
        // stays positive.
        double s = Math.sqrt(fm * fm - fl * fh);

        if (s == 0.0) {
          return xnew; /*Eyer hesaplanan kok tam degerinde ise fonksiyondan cikilir*/

        }
        /* Ridder ustel duzeltme adimi ile yeni tahmin hesaplanir*/
        double xnew1 = xm + (xm - xa) * ( (fl >= fh ? 1.0 : -1.0) * fm / s);

        checker = xnew1 - xnew;
        if (Math.abs(checker) <=
            xacc) { /* xacc limiti degerine gelininceye kadar iterasyon islemine devam eder*/

          return xnew;
        }
        xnew = xnew1;
        double tester = f.func(xnew);
        if (tester == 0.0) {
          return xnew; /*Eyer iterasyon sonucu bulunan deger hakikatde tam kok
                           olan x degerimiz ise metoddan cikilir*/

        }
        // tester is nonzero here, so SIGN is defined. A sign change between fm and tester gives
        // the tightest bracket, so it is tried first.
        if (SIGN(fm, tester) != fm) {
          xa = xm;
          fl = fm;
          xb = xnew;
          fh = tester;
        } /* Min( l, new) ile x yeni arasinda kokun oldugu daha dar bir aralik belirlenir*/

        else if (SIGN(fl, tester) != fl) {
          xb = xnew;
          fh = tester;
        } /* Min( m, new) ile x yeni arasinda kokun oldugu daha dar bir aralik belirlenir*/

        else if (SIGN(fh, tester) != fh) {
          xa = xnew;
          fl = tester;
        } /* Min( h, new) ile x yeni arasinda kokun oldugu daha dar bir aralik belirlenir*/

        else {
          System.out.println(
              "we should not reach to this point");
        }
        if (Math.abs(xb - xa) <= xacc) {
          return xnew;
        } /*Eyer son iterasyon sonucunda bulunan kok istenen hassaslikdan degisikse iteasyon islemi yapilir*/

      }
      JOptionPane.showMessageDialog(null,
                                    "Warning : Maximum number of iteration is exceeded \n result may not be valid",
                                    "MAXİMUM ITERATION NUMBER WARNING",
                                    JOptionPane.WARNING_MESSAGE);
    }
    else {
      // A zero at an endpoint fails the strict sign test above, so it is caught here.
      if (fl == 0.0) {
        return xa;
      }
      if (fh == 0.0) {
        return xb;
      }
      else {
        JOptionPane.showMessageDialog(null,
                                      "Warning : No roots existed between the given limits ",
                                      "NO ROOTS WARNING",
                                      JOptionPane.WARNING_MESSAGE);
      }

    }

    // Both the iteration warning and the no-root warning end here with 0.0, not with the last
    // estimate.
    return 0.0;

  }

}
