/**
 * Returns −Σ sin(x_i degrees)·sin((i+1)x_i²/π degrees)^20 over all coordinates; the even power
 * keeps each weight non-negative.
 */
class SinePowerProductFunction extends VectorFunction {

	public double func (double[] x) {
		int n=x.length;
		double s=0;
		double t=Math.PI/180;
		for (int i = 0; i < n; i++)s+=Math.sin(t*x[i])*Math.pow(Math.sin(t*((i+1)*x[i]*x[i]/Math.PI)),20);
		return -s;
		}					
}
