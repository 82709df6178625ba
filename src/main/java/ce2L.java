/*
 * Minimizes func by cubic interpolation: each pass fits a cubic to the values and slopes at x_now
 * and x_last, moves to that cubic's local minimum, and replaces x_last if the slope there is
 * positive, otherwise x_now. Slopes come from func.dfunc with step h, and df is a five-point
 * central-difference derivative. inputdata reads whitespace-separated numbers from an input dialog
 * into an array.
 */
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

class ce2L {
  public ce2L(double u1, double u2) {
    f2D func = new f2D();
    r = cubic_search_opt(func, u1, u2);

  }

  public double r;

  public static double df(f_x f, double x, double h) {
    double df_dx;
    df_dx = (-f.func(x + 2 * h) + 8.0 * f.func(x + h) -
         8.0 * f.func(x - h) + f.func(x - 2 * h)) / 12.0 *
        (1.0 / h);
    return df_dx;
  }

  public static double cubic_search_opt(f_x func, double u1,
                                        double u2) {
    double fv, dfv, dfxl;
    int Maxiteration = 500;
    double accuracy_value = 1.0e-15;
    double h = 1.0e-5; /*diferansiyel h degeri*/

    int iteration = 0;
    double temp;
    double x_now = u1,
        f_x_now = func.func(x_now),
        x_last = u2,
        f_x_last = func.func(x_last),

        dfx_now = func.dfunc(x_now, 1, h),
        dfx_last = func.dfunc(x_last, 1, h);

    /* aralik genisligi istenen hassasiyete inene kadar devam edilir*/
    while ( (Math.abs(x_now - x_last) > accuracy_value) && (iteration < Maxiteration)) {
      iteration = iteration + 1;
      temp = 1.0 / (x_last - x_now);
      fv = temp * (f_x_last - f_x_now);
      dfv = temp * (dfx_last - dfx_now);
      dfxl = temp * (fv - dfx_now);
      // With t = x - x_now, the fitted cubic is f_x_now + dfx_now*t + alphax*t^2 + beta*t^3, and
      // these coefficients are built from the divided differences fv, dfv and dfxl.
      double beta =
          temp * (dfv - 2.0 * dfxl);

      double alphax =
          3.0 * dfxl -
          dfv;
      double alpha =
          alphax *
          alphax -
          3.0 *
          beta *
          dfx_now;
      // Root of the cubic's slope 3*beta*t^2 + 2*alphax*t + dfx_now at which the second
      // derivative, 2*sqrt(alpha), is positive, that is, the local minimum.
      double xnew =
          x_now +
          (Math.sqrt(alpha) - alphax) / (3.0 * beta);

      double tempfxnew =
          func.func(xnew);
      double tempdxnew =
          func.dfunc(xnew, 1, h);

      if (tempdxnew > 0) {
        x_last = xnew;
        f_x_last = tempfxnew;
        dfx_last = tempdxnew;
      }
      else {
        x_now = xnew;

      } /*at the end of the each iteration labels now and last variables updated.*/

      f_x_now = tempfxnew;
      dfx_now = tempdxnew;
    }
    if (iteration >= Maxiteration){
       JOptionPane.showMessageDialog(null,"Uyari maximum iterasyon sayisi aşildi \n çözüm geçerli olmiyabilir","MAKSİMUM ITERASYON SAYISI UYARISI",JOptionPane.WARNING_MESSAGE);

     }
    return (x_now + x_last) / 2.0;
  }

  static public double[] inputdata(String message) {
    String str = JOptionPane.showInputDialog(message);

    StringTokenizer st = new StringTokenizer(str);

    double[] temp = new double[ (st.countTokens() - 1) + 1];
    int i = 0;
    while (st.hasMoreTokens()) {
      Double res = new Double(st.nextToken());
      temp[i++] = res.doubleValue();
    }

    return temp;

  }
}
