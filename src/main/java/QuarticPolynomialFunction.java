/**
 * Returns the polynomial (4 − 2.1x0² + x0⁴/3)x0² + x0x1 + (−4 + 4x1²)x1², which equals 0 at the
 * origin.
 */
class QuarticPolynomialFunction extends VectorFunction {
	
	public double func (double [] x) {
		double t=Math.PI/180;
		
		return (4.-2.1*x[0]*x[0]+x[0]*x[0]*x[0]*x[0]/3.)*x[0]*x[0]+x[0]*x[1]+(-4.+4.*x[1]*x[1])*x[1]*x[1];
	}
	
	
}
