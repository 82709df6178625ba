/**
 * For any length n, returns −20e^(−0.2·rms(x)) − e^(mean of cos(2π·x_i degrees)) + 20 + e; at the
 * origin this is −20 − e + 20 + e = 0.
 */
class ExpCosineFunction extends VectorFunction {

	public double func (double[] x) {
		double A=20,b=0.2,c=2*Math.PI;
		int n=x.length;
		double s1=0,s2=0;
		double t=Math.PI/180;
		for (int i = 0; i < n; i++) s1=s1+x[i]*x[i];
			s1=Math.sqrt(s1/n);
		for (int i = 0; i < n; i++) s2=s2+Math.cos(t*c*x[i]);
			return -A*Math.exp(-b*s1)-Math.exp(s2/n)+A+Math.exp(1);
	}
	
	
}
