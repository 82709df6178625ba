/**
 * Radial function of r = √(x0² + x1²) equal to −(1 + cos(12r degrees))/(0.5r² + 2), which is −1 at
 * the origin.
 */
class DampedCosineRadialFunction extends VectorFunction {

	public double func (double x[]) {
		return -(1+Math.cos(Math.PI/180*(12*Math.sqrt(x[0]*x[0]+x[1]*x[1]))))/(0.5*(x[0]*x[0]+x[1]*x[1])+2);
	}
	
	
}
