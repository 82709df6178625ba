/**
 * Derivative component where index 0 gives −0.06615·x[1] − 0.27·x[1]², and every other index gives
 * 0.
 */
class ConstantTorqueDerivativeComponent extends VectorComponentFunction{
	
	double func(double x[],int iindex) 
	{		
	
		if(iindex==0)
			return -0.06615*x[1]-0.27*x[1]*x[1];
		else return 0;
		
				
	}
	
}
