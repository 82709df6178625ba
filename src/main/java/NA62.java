/**
 * Integrates f against the weight 1/sqrt(1-x^2) on [-1, 1] by Gauss–Chebyshev quadrature: node i
 * is cos((2i-1)pi/(2n)) and every weight is pi/n, so for n = 2 the sum is (pi/2)(f(0.7071) +
 * f(-0.7071)).
 */
public class NA62 {


	
	public static double[][] gauss_chebychev_coefficients(int n)
	{
		double b=1.00;
		double[][]  coef=new double[2][n];

		for (int i=1;i<=n;i++)
		{
			coef[0][i-1]=Math.cos( ( (2.00*(double)i-1.00)*Math.PI ) / (2.00*(double)n) );
			coef[1][i-1]=Math.PI / (double)n ;

		}
	return coef;	
	}

	public static double gauss_chebychev_integral(f_x f,int n)
	{
		int i;
		double[][] coef=new double[2][n];
	    coef=gauss_chebychev_coefficients(n);

		double integral=0.00;
		double lnw=0.00;

		for (i=0;i<n ;i++ ) integral+=coef[1][i]*f.func( coef[0][i] );

		return integral;
	}
// test method
	public static void main(String[] args)
  {
	  f1 f= new f1();
	  System.out.println("integral  : "  + NA62.gauss_chebychev_integral(f,50));
  } 

	// f(x) = cos(x); with the weight 1/sqrt(1-x^2) its integral over [-1,1] is pi J0(1) = 2.403939430634413
	static class f1 extends f_x {
		public double func(double x) {
			return Math.cos(x);
		}
	}
}
