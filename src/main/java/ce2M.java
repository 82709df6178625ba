/**
 * Newton's method for a stationary point: x -= dfunc(x,1)/dfunc(x,2) until |dfunc(x,1)| < 1e-10 or
 * 500 steps.
 */
class ce2M {
public ce2M(double x) {
f2D func=new f2D();
r=newton(func,x);
}

  public double r;

  public static double newton(f_x f, double x ) { /* Minimumu araniyor*/

  int Max=500;
  double tolx=1.0e-10;
  double a;
    for(int i=0;i<Max;i++){
        a=f.dfunc(x,1);
        x=x-a/f.dfunc(x,2);
        if (Math.abs(a)<tolx){
          break;
        }

      }

  return x;
  }
}
