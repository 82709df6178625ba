/**
 * Adds reciprocals over a 5×5 grid of centres (16n, 16m) for m, n in −2..2, each with offset
 * 5(m+2) + n + 3 (ranging 1..25) plus sixth powers of the distances, then returns 1/(0.002 + s).
 */
class InverseSumGridFunction extends VectorFunction {

	public double func (double[] x) {
		
		double t=Math.PI/180;
		double s=0;
		for (int m = -2; m <= 2; m++) {for (int n = -2; n <= 2; n++) {
			s=s+1/(5*(m+2)+n+3+Math.pow(x[0]-16*n,6)+Math.pow(x[1]-16*m,6));
			}
		}
		
		return 1/(0.002+s);
	}
	
	
}
