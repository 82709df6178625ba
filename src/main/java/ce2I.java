/*
 * Finds a root of f by inverse quadratic interpolation: x is fitted as a quadratic in f through
 * three points and evaluated at f=0. A new estimate replaces x12, and the old x12 displaces x10 or
 * x11 depending on which side the estimate fell. The constructor stores the result in r.
 */
import javax.swing.JOptionPane;

class ce2I {
  public ce2I(double x1, double x2, double x3) {
    f2D func = new f2D();
    r=inverseinter2Droot(func,x1,x2,x3);
  }
  public double r;

  /* Uc baslangic noktasi ile ters kuadratik interpolasyon kullanilarak
     f(x)=0 koku aranir */
  public static double inverseinter2Droot( f_x f, double x10, double x11, double x12){

    double root=0;
    int MaxIteration = 100;
    int n=0;
    double eps1 = 1.e-10,eps2=1.e-07;
    double error=0.001;
    double f0,f1,f2;
    f0=f.func(x10);
    f1=f.func(x11);
    f2=f.func(x12);
    if (f0==0.) {
      return x10;
    }
    if (f1==0.) {
      return x11;
    }
    if (f2==0.) {
      return x12;
    }
    if (f0 * f2 > 0.) {
      System.out.println("Root is not existed in the given region");
    }
    while(error>eps2&&n<MaxIteration){
      // Lagrange form of x(f) evaluated at f=0; f0, f1 and f2 must be pairwise distinct or the
      // denominator is zero.
      root = -(f1*f2*x10*(f1 - f2) + f2*f0*x11*(f2-f0) + f0*f1*x12*(f0-f1)) / ( (f0 - f1)*(f1 - f2)*(f2-f0) ) ;

      double ft=f.func(root);
      error=Math.abs(x12-root);

      if(Math.abs(f2)<eps1) {
        return x12;
      }
      if (root>x12){
        x10=x12;
        f0=f2;
        x12=root;
        f2=ft;
      }
      else if (root<x12){
        x11=x12;
        f1=f2;
        x12=root;
        f2=ft;
      }
      n++;
    }

    if (n >= MaxIteration){
      JOptionPane.showMessageDialog(null,"Warning : MAximum number of iteration is exceeded \n çözüm geçerli olmiyabilir","MAXİMUM ITERATION NUMBER WARNING",JOptionPane.WARNING_MESSAGE);

    }
    return root;
  }
}
