/**
 * Derivative components with mu = 0.5: index 0 returns x[2], and any other index returns −x[1] −
 * mu(x[1]² − 1)x[2].
 */
class ExactSolutionComponent extends VectorComponentFunction{
	double mu=.5;
	
	double func(double x[],int iindex){
		if(iindex==0) return x[2];
		else return -x[1]-mu*(x[1]*x[1]-1)*x[2];
	}
	
}
