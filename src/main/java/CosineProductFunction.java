/**
 * Returns −s1·s2, where s1 and s2 each add i·cos((i+1)·x + 1) for i = 1..5, over x[0] and x[1]
 * respectively, with the arguments in radians.
 */
class CosineProductFunction extends VectorFunction {

	public double func (double [] x) {
		double t=Math.PI/180;
		double s1=0,s2=0;
		
		for (int i = 1; i <= 5; i++) s1=s1+i*Math.cos((i+1)*x[0]+1);	
		for (int i = 1; i <= 5; i++) s2=s2+i*Math.cos((i+1)*x[1]+1);
		
		return -s1*s2;
	}
	
	
}
