/**
 * State derivative with mass 5, damping 33 and stiffness 500: index 0 gives x[2], index 1 gives
 * (−33·x[2] − 500·x[1])/5, and other indices give 0.
 */
class DampedSpringDerivative extends VectorComponentFunction{
	
	double func(double x[],int iindex){
		double 
		M=5./*kg*/,B=33/*kg/s*/,K=500;/*kg/s^2*/
		if(iindex==0) return x[2];
		else if(iindex==1) return (-B*x[2]-K*x[1])/M;
		return 0;
	}
}
