/**
 * Finds a minimum of func on [a,b] by golden section search, reusing one interior point and its
 * value each pass so only one new evaluation is needed. The shorter overloads set tolx, and in the
 * shortest also toly, to 1e-10 and turn printing off; the constructor uses the shortest on a new
 * f2D.
 */
class ce2J {
  public ce2J(double a,double b) {
    f2D func=new f2D();
    r= golden(func,a,b);
  }

  public double r;

  public static double golden(f_x func,double a,double b,double toly,double tolx,int ver){
    /* [a,b] araliginda altin oran aramasi ile f nin minimum noktasi bulunur.
       toly f(a) ile f(b) farki, tolx aralik genisligi icin hassasiyettir.
       ver==1 ise sonuclar yazdirilir.*/


    int i = 0;
    double error1 = .0;
    double error2 = .0;

    // GOLD is about 0.618 and its square about 0.382, so x1 and x2 sit at roughly 38.2% and 61.8%
    // of the interval.
    double GOLD = (Math.sqrt(5) - 1) / 2;
    double DOUBGOLD = GOLD * GOLD;
    double H = b - a;

    double R_min = .0;
    double Y_min = .0;

    double fa = func.func(a);
    double fb = func.func(b);

    double x1 = a + DOUBGOLD * H;

    double x2 = a + GOLD * H;

    double fx1 = func.func(x1);
    double fx2 = func.func(x2);
    i++;
    while ( (Math.abs(fb - fa) > toly) || ( (H) > tolx)) {
      i++;
      if (fx1<fx2) {
        b = x2;
        fb = fx2;

        x2 = x1;
        fx2 = fx1;

        H = (b - a);
        x1 = a + DOUBGOLD * H;
        fx1 = func.func(x1);

      }
      else {
        a = x1;
        fa = fx1;
        x1 = x2;
        fx1 = fx2;
        H = b - a;
        x2 = a + GOLD * H;
        fx2 = func.func(x2);

      }

    }
    error1 = Math.abs(b - a);
    error2 = Math.abs(fb - fa);
    R_min = a;
    Y_min = fa;
    // The answer is whichever endpoint has the lower value, not an interior point.
    if (fb<fa) {
      R_min = b;
      Y_min = fb;
    }
    if (ver==1) {
      System.out.println("x min = "+ R_min   + "ymin = " + Y_min  + "error of x ="+ error1 + "error of y"+error2);
    }

    return R_min;

  }
  public static double golden(f_x func,double a,double b,double toly){
    int verif=0;
    return golden(func,a,b,toly,1.e-10,verif);
  }

  public static double golden(f_x func,double a,double b){
    double tolx=1.e-10,toly=1.e-10;
    int verif=0;
    return golden(func,a,b,toly,tolx,verif);
  }

}
