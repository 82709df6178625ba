/**
 * Adds |x_i|^(i+2) over every coordinate, so the first is squared and the second cubed; the sum is
 * zero only at the origin.
 */
class PowerSumFunction extends VectorFunction {

	public double func (double[] x) {
		double t=0,p=Math.PI/180;
		int n=x.length;
		double S=0;
		for (int i = 0; i < n; i++) S=S+(Math.pow(Math.abs(x[i]),i+2));
			return S;
	}
	
	
}
