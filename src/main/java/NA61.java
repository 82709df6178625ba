/**
 * Builds n-point Gauss–Legendre nodes and weights on [a, b] and sums w_i·f(x_i). Each root is
 * found by Newton's method on the Legendre recurrence, seeded at cos(pi(i-0.25)/(n+0.5)), and
 * mirrored, so only (n+1)/2 roots are solved. For n = 3 the middle seed is cos(pi/2) = 0, where
 * P_3 = 0, P_2 = -0.5 and pp = -1.5, giving weight 2/2.25 = 8/9 on [-1, 1]; both index writes hit
 * slot 1. integral prints the table through Text before summing.
 */
class NA61
{

	public static double[][] gauss_legendre_coefficients (double a,double b,int n)
	{
	
		double eps=3.00e-15;
		
		double[][] coef =new double[2][n];   // row 0: nodes, row 1: weights

		int m=(n+1)/2;
		double z1=0.00;
		double z=0.00;
		double xm=0.5*(b+a);
		double xl=0.5*(b-a);

		double p1=0.00;
		double p2=0.00;
		double p3=0.00;

		double pp=0.00;
		
		

		for (int i=1;i<=m ;i++ )
		{
			z=Math.cos(Math.PI*((i-0.25)/(n+0.5)));  
			// Newton iteration on the Legendre polynomial root
			do
			{  p1=1.00;
			   p2=0.00;

			  for (int j=1;j<=n ;j++ )
			  {
			  p3=p2;
			  p2=p1;
			  p1=( (2.00*(double)j-1.00)* z * p2 -((double)j-1.00)* p3 )/(double)j;
			  }
			  pp=n*(z*p1-p2)/(z*z-1.00);
			  z1=z;
			  z=z1-p1/pp;

			}while(Math.abs(z-z1)>eps);
		   
		   coef[0][i-1]=xm-xl*z;
		   coef[0][n-i]=xm+xl*z;
		   coef[1][i-1]=2.00*xl/((1.00-z*z)*pp*pp);
		   coef[1][n-i]=coef[1][i-1];

		}
		return coef;
	}

	public static double integral(f_x f,double a,double b,int n)
	{  
		double[][] coef= new double[2][n];
		coef = NA61.gauss_legendre_coefficients(a,b,n);
		Text.print(Text.T(coef));
		double integral=0.00;

		for (int i=0;i<n ;i++ )
		{
			integral+=coef[1][i]*f.func(coef[0][i]);
		}
		return integral;
	}

  public static void main(String[] args)
  {
	  f1 f= new f1();
	  System.out.println("integral  : "  + NA61.integral(f,-1.00,1.00,3));
  } //end main

	// f(x) = x e^x; its integral from -1 to 1 is 2/e
	static class f1 extends f_x {
		public double func(double x) {
			return x * Math.exp(x);
		}
	}
}//end class
