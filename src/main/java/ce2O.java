class ce2O {
  public ce2O(double x1, double x2) {
    f2D func = new f2D();
    r = integral(func, x1, x2, 50);
  }

  public double r;

  public static double[][] gauss_legendre_coefficients(double x1, double x2,int n) {
    /* ****************************************************************************
         Given the lower and upper
         limits of integration x1 and x2, and given n, this routine returns the
         abscissas in temp[0] and the weights in temp[1], each of length n, of the
         Gauss-Legendre n-point quadrature formula.
         
        ****************************************************************************/
   double  EPS=3.0e-15;
   int i,j,m;
   double z1,z,xm,xl,pp,p3,p2,p1;
   double[][] temp=new double[2][n];
   // The roots are symmetric. For n=5, m=3, and the middle root z=0 fills index 2 once.
   m=(n+1)/2;   // roots are symmetric, only half of them are computed
   xm=0.5*(x2+x1);  // midpoint of the interval
   xl=0.5*(x2-x1);  // half-length of the interval
   for(i=1;i<=m;i++) {
     z=Math.cos(Math.PI*((i-0.25)/(n+0.5)));
     do {
       p1=1.0;
       p2=0.0;
       // This is the Legendre recurrence. p1 ends as P_n(z) and p2 as P_(n-1)(z).
       for(j=1;j<=n;j++) {
         p3=p2;
         p2=p1;
         p1=((2.0*j-1.0)*z*p2-(j-1.0)*p3)/j;
       }
       // P_n'(z) = n(zP_n-P_(n-1))/(z^2-1), used in the Newton update of z.
       pp=n*(z*p1-p2)/(z*z-1.0);
       z1=z;
       z=z1-p1/pp;
     } while (Math.abs(z-z1) > EPS);
     // This maps the root from [-1,1] to [x1,x2]. The weight 2/((1-z^2)P'^2) is scaled by xl.
     temp[0][i-1]=xm-xl*z;
     temp[0][n-i]=xm+xl*z;
     temp[1][i-1]=2.0*xl/((1.0-z*z)*pp*pp);
     temp[1][n-i]=temp[1][i-1];
   }
   return temp;
  }


  public static double integral(f_x func,double x1,double x2,int n){
    double result=0;
    int i;
    double temp[][]=new double[2][n];
    temp= gauss_legendre_coefficients( x1,x2,n);
    for(i=0;i<n;i++) {
      result += temp[1][i]*(func.func(temp[0][i]));
    }
    return result;
  }

}
