/**
 * Derivatives of a point under gravity 9.806 with speed-proportional drag scaled by gamma from the
 * constructor. Indices 0 and 1 return the velocities x[3] and x[4], index 2 the horizontal
 * deceleration, and index 3 or above the vertical acceleration including gravity.
 */
class FalknerSkanSystem extends VectorComponentFunction{	
	double gamma;
	

public FalknerSkanSystem (double G0){gamma=G0;}
	double func(double x[],int index){
		double g=9.806;
		if(index==0) return x[3];
		if(index==1) return x[4];
		if(index==2) return -gamma*Math.sqrt(x[3]*x[3]+x[4]*x[4])*x[3];
		return -(g+gamma*Math.sqrt(x[3]*x[3]+x[4]*x[4])*x[4]);

	}
	
}
