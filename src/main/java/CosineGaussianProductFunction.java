/**
 * Negated product of the cosines of x[0] and x[1], both taken in degrees, damped by a Gaussian
 * centred at (3.1415, 3.1415).
 */
class CosineGaussianProductFunction extends VectorFunction {

	public double func (double[] x) {
		double t=Math.PI/180,p=3.1415;
		
		return -Math.cos(t*x[0])*Math.cos(t*x[1])*Math.exp(-(x[0]-p)*(x[0]-p)-(x[1]-p)*(x[1]-p) );
	}
	
	
}
