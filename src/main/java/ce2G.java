/*
 * Finds a root of f by Muller's method from three starting points, and the constructor applies it
 * to a new f2D and keeps the answer in r. Each pass fits a parabola through the three latest
 * points, steps to that parabola's root, then drops the oldest point so the new estimate becomes
 * x2.
 */
import javax.swing.JOptionPane;

class ce2G {
  public ce2G(double x1, double x2, double x3) {
    f2D func = new f2D();
    r = muller(func, x1, x2, x3);
  }

  public double r;

  public static double muller(f_x f,  double x0,double x1,double x2) {

    double  E = 0.001;
    /*E ->iterasyon hassasiyeti*/

    int MaxIteration = 100;
    /*Iterasyon icin max adim sayisi*/

    int N = 0;

    double f1; /*calculate fonksiyon degeri*/

    double x4 = x0; /*best current guess*/

    // Starting above E makes sure the loop body runs at least once.
    double E0 = 1.1 * E; /*bir onceki iterasyon degeri ile bu iterasyon arasindaki hata*/

    double f0, f2, h0, h1, d0, d1,  p1;
    double a, b, c;
      while ( (N < MaxIteration) && (E0 > E)) {
        f0 = f.func(x0);
        f1 = f.func(x1);
        f2 = f.func(x2);
        h0 = x1 - x0;
        h1 = x2 - x1;
        d0 = (f1 - f0) / h0;
        d1 = (f2 - f1) / h1;
        a = (d1 - d0) / (h1 + h0);
        b = a * h1 + d1;
        c = f2;
        p1 = b * b - 4 * a * c;
        if (p1 <= 0) {
          p1 = 0;
        }
        else {
          p1 = Math.sqrt(p1);
        }
        // Taking the denominator with the larger magnitude picks the parabola root closer to x2
        // and avoids subtracting nearly equal numbers.
        if (Math.abs(b + p1) > Math.abs(b - p1)) {
          p1 = b + p1;
        }
        else {
          p1 = b - p1;
        }
        x4 = x2 + ( -2.0 * c / p1);
        E0=100.0*Math.abs( (x4-x2)/(x4));
        x0 = x1;
        x1 = x2;
        x2 = x4;

        ++N;

      } if (N >= MaxIteration) {
        JOptionPane.showMessageDialog(null,"Warning : MAximum number of iteration is exceeded \n çözüm geçerli olmiyabilir","MAXİMUM ITERATION NUMBER WARNING",JOptionPane.WARNING_MESSAGE);
      }

    return x4;
  }
}
