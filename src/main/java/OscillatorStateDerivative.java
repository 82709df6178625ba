/**
 * Returns a(x1 − b·x0² + c·x0 − r)² + s(1 − 0.0397…)cos(x0) + s, with a = 1, r = 6, s = 10 and
 * fixed b and c.
 */
class OscillatorStateDerivative extends VectorFunction {

	public double func (double[] x) {
	
	double a=1,b=0.12918450914398066,c=1.5915494309189535,r=6,s=10;
		
		return 
		a* (x[1]-b*x[0]*x[0]+c*x[0]-r)*(x[1]-b*x[0]*x[0]+c*x[0]-r) 
		+s* (1-0.039788735772973836)* Math.cos(x[0])
		+s;

}
}
