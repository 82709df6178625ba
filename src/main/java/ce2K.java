/**
 * Searches for a minimum of func by successive parabolic interpolation: each pass takes the vertex
 * of the parabola through three points and swaps it in for one of them. The shorter overloads use
 * the midpoint as x1, a tolerance of 1e-10 on values and 1e-5 on spacing, and no final printout;
 * every pass prints its step.
 */
class ce2K {
  public ce2K(double a,double b) {
    f2D func=new f2D();
    r= polinom2derece(func,a,b);
  }

  public double r;

  public static double polinom2derece(f_x func,double x0,double x2){
    return polinom2derece(func,x0,(x0+x2)/2.0,x2);
  }

  public static double polinom2derece(f_x func,double x0,double x1,double x2){
    return polinom2derece(func,x0,x1,x2,1.e-10,1.e-5,0);
  }

  /* x0,x1,x2 noktalarindan gecen parabolun tepe noktasi ile minimum aranir.
     ver==1 ise sonuclar yazdirilir.*/
  public static double polinom2derece(f_x func,double x0,double x1,double x2,double toly,double tolx, int ver){

    int MaxIteration=100;
    double k=1;
    /* iterasyon sayisi*/
    double x3=0;
    double h1=x1-x0;
    double y0=func.func(x0),y1=func.func(x1),y2=func.func(x2),y3=y2;

    double error1=Math.abs(y1-y0);
    double error2=h1;

    while ( error1>toly || error2>tolx){
      k=k+1;


      // Vertex of the parabola through the three points; for f=x*x at 0, 1, 2 the numerator is 0
      // and the denominator -4, giving x3=0, the true minimum.
      x3=(y0*(x1*x1-x2*x2)+y1*(x2*x2-x0*x0)+y2*(x0*x0-x1*x1))  /  (2*y0*(x1-x2)+2*y1*(x2-x0)+2*y2*(x0-x1));  /*parabolun tepe noktasi*/

      y3=func.func(x3);
      System.out.println("k="+k+"x3="+x3+"f3="+y3);

      if (x3 >=x0 && x3 < x1) /* x3 is on the left of x1*/{
        x2=x1;
        y2=y1;
        x1=x3;
        y1=y3;
      }
      else if(x3>=x1 && x3 <x2) {
        x0=x1;
        y0=y1;
        x1=x3;
        y1=y3;
      }
      else if(x3>x2) {
        x0=x1;
        y0=y1;
        x1=x2;
        y1=y2;
        x2=x3;
        y2=y3;
      }
      else if(x3<x0) /* yeni analitik minimum noktasi tanimlanan 3 nokta
                           kumesinin disinda bulunmus olur*/{

        x2=x1;
        y2=y1;
        x1=x0;
        y1=y0;
        x0=x3;
        y0=y3;

      }
      // Convergence is judged on the two leftmost points only.
      error1=Math.abs(y1-y0);
      error2=Math.abs(x1-x0);
      if (k>MaxIteration) {
        break;
      }

    }

if(ver==1) {
  System.out.println("x  = "+x3+"f = "+y3+"hata x ="+error2+"hata f(x)=y "+error1);
}
return x3;
  }
}
