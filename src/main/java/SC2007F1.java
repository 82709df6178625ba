import java.io.IOException;

// gausslegendre integration
class SC2007F1 
{
  public static double [][] gauss_legendre_coefficients(double a, double b, int N) {
    double EPS=3.0e-15;
    double[][] XW=new double [2][N];
    double z1, z, xm, xl, pp, p3, p2, p1;
    int m,i,j;
    
    // The roots are symmetric about 0, so only half are computed. For N=3, m=2, and the second
    // root is 0.
    m=(N+1)/2;
    xm=0.5*(b+a);
    xl  =0.5*(b-a);
    for (i=1; i<=m; i++) {
      // Initial guess for the i-th root of P_N, then refined by Newton steps.
      z=Math.cos(Math.PI*(((double)i-0.25)/((double)N+0.5)));
      do {
        p1=1.0;
	p2=0.0;
	// The recurrence leaves p1=P_N(z) and p2=P_(N-1)(z).
	for (j=1; j<=N; j++) {
	  p3=p2; 
	  p2=p1;
	  p1=((2.0*(double)j-1.0)*z*p2-((double)j-1.0)*p3)/(double)j;
	}
	// pp is the derivative P_N'(z).
	pp=(double)N*(z*p1-p2)/(z*z-1.0);
	z1=z;
	z=z1-p1/pp;
      } while (Math.abs(z-z1)>EPS);
      // Maps the root from [-1,1] onto [a,b]. The weights are scaled by the half-width xl.
      XW[0][i-1]=xm-xl*z;
      XW[0][N-i]=xm+xl*z;
      XW[1][i-1]=2.0*xl/((1.0-z*z)*pp*pp);
      XW[1][N-i]=XW[1][i-1];
    }
    return XW;
  }
  
  
  public static double integral(f_x f, double a, double b, int nn){
  
    int n=nn;
    double[][]A=new double [2][n];
    double s;
    int i;
    
    A=gauss_legendre_coefficients(a,b,n);
    
    s=0;
    
    for (i=0; i<n; i++) 
    s+=A[1][i]*f.func(A[0][i]);
    
    return s;
  }
  
  
  public static  void main(String args[]) throws IOException {
  // Fonskiyon nesnesi tanımlanır
      f1 cf = new f1();
    
  //f(x) fonskiyonu [a,b] aralığında n düğüm noktası ile hesaplanır.
      double a=0;
      double b=1;
      // Three points integrate polynomials up to degree 5 exactly.
      int n=3;
  
  // integral metodu ile seçili fonksiyonun sonucu hesaplanır. 
      double sonuc=integral(cf,a,b,n);
      System.out.println("integral  : "+sonuc);
       
  }

  // f(x) = 6x^5 + 5x^4 + 4x^3 + 3x^2 + 2x + 1, degree 5; each term integrates to 1 on [0,1], so the integral is 6
  static class f1 extends f_x {
    public double func(double x) {
      return ((((6.0 * x + 5.0) * x + 4.0) * x + 3.0) * x + 2.0) * x + 1.0;
    }
  }
}
