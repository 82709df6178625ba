/**
 * Solves the boundary value problem y'' = f(x,y,y'), y(a)=alfa, y(b)=beta, by finite differences
 * on N interior points combined with Newton's method. Each Newton step takes f, df/dy and df/dy'
 * from the f, fy and fydot objects to build a tridiagonal Jacobian system. It solves that system
 * with the Thomas algorithm and adds the correction to u. Iteration stops once the correction's
 * Euclidean norm falls below 0.1 or after 999 steps. The result is then printed and plotted
 * against exact(), and main sets up the sample problem whose exact solution is x²+16/x.
 */
public class nonlinear_shoting_with_finite_difference 
{
  double a;
  double b;
  double alfa;
  double beta;
  /**
   * Number of interior grid points; the grid has N+2 points including both ends.
   */
  int    N;

  f     forcing;
  fy dfdy;
  fydot dfdyPrime;

    public nonlinear_shoting_with_finite_difference(double aa,
                                                    double bb,
                                                    double alfaa,
                                                    double betaa,
                                                    int    p,
                                                    f     lf,
                                                    fy lfy,
                                                    fydot lfydot) 
    {
        a = aa;
        b = bb;
        alfa = alfaa;
        beta = betaa;
        forcing = lf;
        dfdy = lfy;
        dfdyPrime = lfydot;
        N=p;
    }

    public double norm(double[] vector)
    {
      double sum=0.0;
      for (int i=0; i<vector.length; i++) 
        sum+=vector[i]*vector[i];
      return Math.sqrt(sum);
    }

    public double exact(double r)
    {
     // Exact solution of the sample problem: r=1 gives 17 (alfa) and r=3 gives 9+16/3 = 14.333…
     // (beta).
     return (r*r + 16/r); 
    }

  public void solution()
  {
    double[] u = new double[N+2];

    double[] AL     = new double[N+1];
    double[] BETA   = new double[N+1];
    double[] Z      = new double[N+1];
    double[] MU     = new double[N+1];
    double[] GAMMA  = new double[N+1];
    double[] S      = new double[N+2];
    double[] DELTA  = new double[N+1];

    double nu;

     nu=0;// initial slope estimate
     // Step for N+1 intervals: with a=1, b=3 and N=200, h = 2/201 ≈ 0.00995.
     double h=(b-a)/(N+1);
     u[0]=alfa;
     u[N+1]=beta;
     double w=0;

   // The starting guess is the straight line from alfa to beta.
   for (int k=1; k<=N; k++) 
   {  u[k]=alfa + k*((beta-alfa)/(b-a))*h; }//create guess  u
   int M  =1000;         // M is maximum number of iterations in Newton's method
 loop1:
   for (int ic = 1; ic < M; ic++)
   {
   // Newton's iteration
   nu=(u[2]-alfa)/(2*h);
   // The first row uses alfa in place of u[0] in the central-difference slope and has no
   // sub-diagonal entry.
   AL[1]   = 2+h*h*dfdy.func(a+h, u[1], nu);
   BETA[1] =-1+(h/2)*dfdyPrime.func(a+h, u[1], nu);
   // Z holds the negative residual of 2u_k − u_{k+1} − u_{k−1} + h²f = 0, which is the right-hand
   // side for the correction.
   Z[1]    =-(2*u[1]-u[2]-alfa+h*h*forcing.func(a+h, u[1], nu));


   // Middle rows: AL is the diagonal, BETA the super-diagonal and GAMMA the sub-diagonal of the
   // Jacobian.
   for (int k=2; k<=N-1; k++) 
   {
   nu=(u[k+1]-u[k-1])/(2*h);
   AL[k]   = 2+h*h*dfdy.func(a+(k)*h, u[k], nu);
   BETA[k] =-1+(h/2)*dfdyPrime.func(a+(k)*h, u[k], nu);
   GAMMA[k] =-1-(h/2)*dfdyPrime.func(a+(k)*h, u[k], nu);
   Z[k]    =-(2*u[k]-u[k+1]-u[k-1]+h*h*forcing.func(a+(k)*h, u[k], nu));
   }

   // The last row uses beta in place of u[N+1] and has no super-diagonal entry.
   nu=(beta-u[N-1])/(2*h);
   AL[N]   =2+h*h*dfdy.func(  b-h, u[N],nu)  ;
   GAMMA[N]  =-1-(h/2)*dfdyPrime.func(  b-h, u[N], nu);
   Z[N]    =-(2*u[N]-u[N-1]-beta+h*h*forcing.func(  b-h, u[N], nu));

   // Solving the linear system by Thomas algorithm

   MU[1]=AL[1];
   // Forward elimination: S stores each super-diagonal entry divided by its pivot MU, and Z is
   // overwritten with the eliminated right-hand side.
   S[1]=BETA[1]/MU[1];
   Z[1]=Z[1]/MU[1];

   for (int k=2; k<=N-1; k++) 
   {
   MU[k]=AL[k] - GAMMA[k]*S[k-1];
   S[k]=BETA[k]/MU[k];
   Z[k]=(Z[k] - GAMMA[k]*Z[k-1])/MU[k];
   }
   MU[N]= AL[N] - GAMMA[N]*S[N-1];
   Z[N]=(Z[N] - GAMMA[N]*Z[N-1])/MU[N];

   // Back substitution produces the Newton correction DELTA from the last row upward and adds it
   // to u in place.
   DELTA[N]=Z[N];
   u[N]=u[N] + DELTA[N];
   for (int k=N-1; k>=1; k--) 
   {
   DELTA[k]=Z[k] - S[k]*DELTA[k+1];
   u[k]=u[k] + DELTA[k];
   }
   // DELTA[0] is never set, so only the interior corrections count toward this absolute tolerance.
   if(norm(DELTA)<0.1) break loop1;
   }

 double[]  v = new double[N+2];
 double[] x = new double[N+2];
  for (int k=0; k<=N+1; k++)
              x[k]=a+k*h;//create X 

  for (int k=0; k<=N+1; k++)
              v[k]=exact(x[k]);//create V 

 // Each output line gives x, the computed u, the exact value and the absolute error.
 for (int k=0; k<=N+1;k++ )
 {System.out.println(x[k]+" "+u[k]+" "+exact(x[k]) +" "+Math.abs(exact(x[k])-u[k]));}

  // Draws the computed and exact curves on one plot.
  Plot A = new Plot(x ,u);
                    A.addData (x,v);
                    A.plot();

 }//solution

  public static void main(String args[])
  {
      double A, B, alpha, beta;
     A=1; // A is start point
     B=3;  // B is end point of  problem
     alpha=17;  // y(A)
     // 43/3, the exact value at x=3.
     beta=14.333333333333334;  // y(B)
     int N  =200;
f     lfg;
fy lfyg;
fydot lfydotg;
                lfg = new f();               
                lfyg = new  fy();
                lfydotg = new fydot();
    nonlinear_shoting_with_finite_difference fdm =
    new nonlinear_shoting_with_finite_difference  (A, B, alpha, beta, N, lfg, lfyg,lfydotg);
         fdm.solution();        
  }

  // y'' = f(x, y, y') = (32 + 2x^3 - y y')/8, y(1) = 17, y(3) = 43/3; exact y = x^2 + 16/x
  static class f {
    double func(double x, double y, double yp) {
      return (32 + 2 * x * x * x - y * yp) / 8;
    }
  }

  // df/dy
  static class fy {
    double func(double x, double y, double yp) {
      return -yp / 8;
    }
  }

  // df/dy'
  static class fydot {
    double func(double x, double y, double yp) {
      return -y / 8;
    }
  }
}
