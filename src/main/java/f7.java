/**
 * Returns the square of a quadratic expression in x[0], plus a scaled cosine of x[0], plus 10.
 */
class f7 extends f_xj {
	
	@Override
	double func(double[] x) {
		double PI = Math.PI, zero = 0.0;
		return (x[1] - 5.1*x[0]*x[0]/(4*PI*PI) + 5*x[0]/PI - 6)*(x[1] - 5.1*x[0]*x[0]/(4*PI*PI) + 5*x[0]/PI - 6) 
				+ 9.602100907209932 * Math.cos(x[0]) + 10;
	}
}
