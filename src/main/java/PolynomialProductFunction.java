/**
 * Product of two polynomial factors in x[0] and x[1]; at the origin the first factor is 1 + 19 =
 * 20 and the second is 30, giving 600.
 */
class PolynomialProductFunction extends VectorFunction {

	public double func (double[] x) {
		double t=Math.PI/180;
		return ((1+(x[0]+x[1]+1)*(x[0]+x[1]+1)*(19-14*x[0]+3*x[0]*x[0]-14*x[1]+6*x[0]*x[1]+3*x[1]*x[1]))
				*(30+(2*x[0]-3*x[1])*(2*x[0]-3*x[1])*(18-32*x[0]+12*x[0]*x[0]+48*x[1]-36*x[0]*x[1]+27*x[1]*x[1])));
	}
	
	
}
