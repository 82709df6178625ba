/**
 * Computes n-point Gauss–Jacobi nodes and weights for the weight (1-x)^a(1+x)^b on [-1, 1] and
 * sums w_i·f(x_i) with them. Each root is seeded by an empirical estimate or by extrapolating the
 * three previous roots, then refined by Newton's method on the Jacobi recurrence. lngamma supplies
 * ln|Gamma| for the weight formula. main's a = b = -0.5 is the same weight as NA62's, so the two
 * results can be compared.
 */
public class NA63 {


	public static double[] lngamma (double x)
	{

		double[] int1=new double[2]; // {ln|gamma(x)|, sign}
		
		
		final double one        = 1.0000000000000000000;
		final double lnpi       = 1.14472988584940017414;
		final double lnsqrt2pi  = 0.91893853320467274178;
	
		// Reflection for x = -q: ln|Gamma(-q)| = ln pi - ln(q·sin(pi z)) - ln Gamma(q), with z
		// folded to the distance from the nearest integer so the sine stays nonnegative; an even
		// floor(q) gives sign -1.
		if (x < -34.0)
		{
			double q = -x;
			double[] w = lngamma(q);
			double p = Math.floor(q);
			int   sign;
			if ((int) Math.round(p) % 2 == 0) sign = -1;
			else                             sign =  1;
			
			double z = q - p;
			if (z > 0.5)
			{
				p = p + 1.0;
				z = p - q;
			}
			z = q * Math.sin(Math.PI * z);
		
			int1[0] = lnpi - Math.log(z) - w[0];
			int1[1] = sign;
			return int1;
		}

		else if (x < 13.0)
		{
			double n = 0;
			double   xnum = 1.0;
			double        g;
			int  sign;

			// Shifts the argument into [2, 3) while accumulating the skipped factors in xnum: x =
			// 4.5 gives xnum = 3.5·2.5 = 8.75, since Gamma(4.5) = 3.5·2.5·Gamma(2.5).
			g = x;
			while (g >= 3.0)
			{
				n = n - 1.0;
				g = x + n;
				xnum = xnum * g;
			}

			// Arguments below 2 are raised by dividing instead: x = 0.5 gives xnum = (1/0.5)/1.5 =
			// 4/3 and g = 2.5.
			while (g < 2.0)
			{
				xnum = xnum / g;
				n = n + 1.0;
				g = x + n;
			}

			if (xnum < 0.0)
			{
			sign = -1;
			xnum = -xnum;
			}
			else
			{
			sign = 1;
			}

			if (g == 2.0)
				{
					int1[0] = Math.log(xnum);
					int1[1] = sign;
					return int1;
				}
	
			// g becomes the offset x + n - 2 in [0, 1), and the rational term must supply ln
			// Gamma(2 + g), which is ln Gamma(2.5) for x = 4.5.
			g = n - 2.0 + x;

			int1[0] = Math.log(xnum) + g *
								   (((((    -1378.2515256912086 * g
										 -38801.631513463784) * g
										 -331612.9927388712) * g
										 -1162370.974927623) * g
										 -1721737.0082083966) * g
										 -853555.6642457654)
						   / (((((((         g
										 -351.81570143652345) * g
										 -17064.210665188115) * g
										 -220528.59055385445) * g
										 -1139334.4436798252) * g
										 -2532523.0717758294) * g
									 -2018891.4143353277 ));
	
			int1[1] = sign;
			return int1;
		}

		else
		{
			// Stirling form (x - 1/2)ln x - x + ln sqrt(2 pi); the correction in powers of 1/x^2,
			// divided by x, is dropped above 1e8 and shortened above 1000.
			double z     = (x - 0.5) * Math.log(x) - x + lnsqrt2pi;
		
			if (x > 1.0e+08) 
			{
			int1[0] = z;
			int1[1] = one;
			return int1;
			}
			double y     = one / (x * x);
		
			if (x >= 1000.0)
			{
			double n     = ( (    0.0007936507936507938 * y
							   -    0.002777777777777778) * y
							   +    0.08333333333333333) / x;

			int1[0] =  z + n;
			int1[1] =  one ;
			return int1;
			}

			 double n = ( (( (  0.0008116141674705084 * y
						   -    0.0005950619042843014) * y
						   +    0.0007936503404577169) * y
						   -    0.002777777777300997) * y
						   +    0.08333333333333320) / x;

			int1[0] =  z + n;
			int1[1] =  one ;
			return int1;

		}
	}




	
public static double[][] gauss_jacobi_coefficients(int n, double apha, double beta)
{
	
 	double eps=1.00e-15;
	
  	int i,j ;
     double  temp,root=0.00,t21=0.00,t5=0.00,t6=0.00,t7=0.00,t8=0.00,t9=0.00, 
		t10=0.00,t11=0.00,t22=0.00,t13=0.00,t14=0.00,t15=0.00,t23=0.00, 
		t17=0.00,t18=0.00,t19=0.00,t24=0.00;
	
	int j_double;
	
	double  alpbet_sum;
	
	double[][]  coef=new double[2][n];
	
	// Branches are tested in order, so indices 0 to 2 always take the first three estimates: with
	// n = 5 index 3 takes the next-to-last formula and index 4 the last, while with n = 4 only
	// index 3 reaches the last formula.
	for (i=0; i<=n-1; i++) 
	{       
		//above: loop over the desired number of root
		//estimates 
		
		if (i == 0) 
		{
			//initial estimate of zeroes
			// for alpha=beta=0.0 gives Legendre values
			double a20 = apha/n; 
			double b20 = beta/n;
			double a22 = (1.00 + apha) * (2.78 / (4.0+n*n) +.768*a20/n);
			double a23 = 1.00+1.48*a20+.96*b20+.452*a20*a20 + .83*a20*b20;
			root = (a23 - a22) / a23;
		}
		else if (i == 1) 
		{
 			//second estimate
 			root -= (4.1+apha)/((1.00+apha)*(1.0 + .156*apha))*(1.00+0.06*(n-8)*(1.00+.12*apha)/n)
 				*(1.00+0.012*beta*(1.00+.25*Math.abs(apha))/n)*(1.00-root);
		}
 
		else if (i == 2) 
		{  
			//third estimate
 			root -= (1.67+0.28*apha)/(1.00+0.37*apha) *(1.00+0.22*(n-8)/n)*(1.00+8.0*beta/((6.28+beta)*n*n))*(coef[0][0]-root);
 
 		}
		else if (i < n-2) 
		{
 			//remaining estimates
	 		root = 3.0*coef[0][i-1] - 3.0*coef[0][i-2] + coef[0][i-3];
 
        }
 		else if (i == n-2)
		{
			//next to last
 			root += (1.00+ 0.235*beta)/(0.766+0.119*beta) *(1.0/(1.0+0.639*(n-4)/(1.00+0.71*(n-4)))) *
				(1.00/(1.00+20.0*apha/((7.5+apha)*n*n))) *(root-coef[0][i-2]);

		}
		else if (i == n-1)
 		{
			//last
 			root += (1.00+0.37*beta) /(1.67+0.28*beta)*(1.0/(1.00+0.22*(n-8)/n)) *
                            (1.00/(1.00+8.0*apha/((6.28+apha)*n*n))) *(root-coef[0][i-2]);
		}

 		alpbet_sum = apha + beta;
		do
		{
    		//loop with t5 being successive values of the Jacobi polynomial evaluated
			//at x = root. t7 is this polynomial's first derivative, also evaluated at
 			// x = root.
 			t21 = 2.00 + alpbet_sum;
			// t5 starts as P_1(root) and t22 as P_0 = 1; the loop leaves t5 = P_n(root), t22 =
			// P_{n-1}(root) and t21 = 2n + a + b.
			t5 = .5*(apha - beta + t21*root);
 			t22 = 1.00;
 
 			for (j=2; j<=n; j++) 
			{
        		t23 = t22;
 	    		t22 = t5;
 	    		j_double=j;
 	    		t21 = 2.00*j_double + alpbet_sum;
 	    		t8 =  2.00*j_double*(j_double+alpbet_sum)*(t21-2.00);
 	    		t9 = (t21-1.00) * (apha*apha- beta*beta + t21*(t21-2.00)*root);
 	    		t10 = 2.00*(j_double-1.0 + apha)*(j_double-1.0  + beta)*t21;
 	    		t5 = (t9*t22 - t10*t23)/t8;
 			}
 
			// t7 is P_n'(root), built from P_n and P_{n-1}; it becomes non-finite if root reaches
			// ±1.
			t7 = ( n * (apha-beta - root * t21) * t5 + 2.00 * (n + apha) * (n + beta) * t22) / (t21 * (1.00-root*root));
			// Newton/Raphson step; temp measures the difference between current and prior estimates of root
 			t24=root;
 			root =t24 - t5/t7;
 			temp = Math.abs(root - t24);
 
 
		}while(temp >= eps*(1.0+Math.abs(root))*100.0);
 /* Iterate until error in absissa vector is eps-bounded with 2 safety factors.*/
       
		coef[0][i] = root;

	double[] int1 = lngamma( apha+n );
	double tt1=int1[0];
	double zz=int1[1];

	int1 = lngamma( beta+n );
	double tt2=int1[0];
	zz=int1[1];

	int1 = lngamma( n+1 );
	double tt3=int1[0];
	zz=int1[1];

	int1 = lngamma( n+alpbet_sum +1 );
	double tt4=int1[0];
	zz=int1[1];

	// Weight = exp(lnGamma(n+a) + lnGamma(n+b) - lnGamma(n+1) -
	// lnGamma(n+a+b+1))·(2n+a+b)·2^(a+b)/(P_n'·P_{n-1}), using t7 and t22 from the last Newton
	// pass.
	coef[1][i] =Math.exp(tt1+tt2-tt3-tt4)*t21*Math.pow(2.00,alpbet_sum)/(t7*t22);


	
} //end zero estimate loop
return coef;
} // end method



	public static double gauss_jacobi_integral(f_x f,int n,double apha, double beta)
{
	
	double[][] coef= new double[2][n];

	coef = gauss_jacobi_coefficients(n,apha,beta);

	System.out.println(Matrix.toString(coef));

	double integral=0.00;

	for (int i=0;i<n ;i++) {integral = integral + coef[1][i]*f.func(coef[0][i]); }

	return integral;
}




public static void main(String[] args)
{

  f1 f= new f1();

  // a = b = -0.5 makes the weight 1/sqrt(1-x^2), the same integral NA62's main computes with 50
  // points.
  System.out.println(gauss_jacobi_integral(f,5,-0.5,-0.5));

} //end main(

    // f(x) = cos(x); with the weight 1/sqrt(1-x^2) its integral over [-1,1] is pi J0(1) = 2.403939430634413
    static class f1 extends f_x {
        public double func(double x) {
            return Math.cos(x);
        }
    }
}// end class
