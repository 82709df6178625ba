/**
 * Finds a root of f bracketed by r1 and r2 with a safeguarded Newton iteration, and the
 * constructor keeps the result in r. A Newton step is used when it stays inside the bracket and
 * shrinks fast enough; otherwise the bracket is bisected. Derivatives come from dfx, and the
 * bracket ends are kept so that f is negative at xl.
 */
class ce2H {
  public ce2H(double r1,double r2) {
    f2D func=new f2D();
    r=newton_bisection(func,r1,r2);
  }
  public double r;

  public static double dfx(f_x f,double x,double h){
    double df_dx;
    // Five-point central difference with error of order h^4; it uses four evaluations of f and
    // none at x itself.
    df_dx=(-f.func(x+2*h)+8.0*f.func(x+h)-8.0*f.func(x-h)+f.func(x-2*h))/12.0*(1.0/h);
    return df_dx;
  }


  public static double newton_bisection(f_x f,double x1,double x2){
    double xacc=1.0e-10; /*kökün değer hassaslığı*/
    double h=1.0e-4;
    int MAXIT=100;
    double fl,fh,xh,xl;
    fl=f.func(x1);
    fh=f.func(x2);

    if((fl>0.0)&&(fh>0.0) || (fl<0 && fh<0)){
      System.out.println("There are no root in the given region or double root?");
    }
    if(fl==0.0) {
      return x1;
    }
    if (fh==0.0){
      return x2;
    }
    if (fl<0.0){
      xl=x1;
      xh=x2;
    }
    else {
      xh=x1;
      xl=x2;
    }
    double xnew=0.5*(x1+x2);  // starting point at the middle of the interval
    double dxold=Math.abs(x2-x1);
    double dx=dxold;
    double argtf=f.func(xnew);   // value of the f at given point
    double argtdf=dfx(f,xnew,h);  // value of the df/dx at given x value

    for(int iter=1;iter<=MAXIT;iter++) {


      // The first test is positive when the Newton target xnew-argtf/argtdf lies outside [xl,xh].
      // The second is true when that step would be longer than half the step before last.
      if (((xnew-xh)*argtdf-argtf)*((xnew-xl)*argtdf-argtf)>0 || Math.abs(2*argtf) > Math.abs(dxold*argtdf)){
        dxold=dx;
        dx=0.5*(xh-xl);
        xnew=xl+dx;
        if (xl==xnew) {
          return xnew;
        }
      }
      else     {   /* newton adimini kullanir*/
        dxold=dx;
        dx=argtf/argtdf;
        double temp=xnew;
        xnew=xnew-dx;
        if (temp == xnew){
          return  xnew;
        }
      }
      if (Math.abs(dx) < xacc){
        return xnew;
      }
      argtf=f.func(xnew);
      argtdf=dfx(f,xnew,h);
      if (argtf < 0.0) {
        xl=xnew;
      }
      else  {
        xh=xnew;
      }
    }

    System.out.println("Maximum number of iterations are exceeded");
    return 0.0;
  }
}
