 /**
  * Unnormalised Gaussian e^(−x²/2), equal to 1 at x = 0.
  */
 class fnormal extends UnivariateFunction {
 	
 	double func(double x){return Math.exp(-x*x/2);
 }}
