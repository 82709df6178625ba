/**
 * Index 0 returns x[2], index 1 returns g²·x[1] with g = 16 (that is, 256·x[1]), and other indices
 * return 0.
 */
class OscillatorStateDerivativeComponent extends VectorComponentFunction{
	double func(double x[],int iindex){
		double g=16;
		double y=0;
		if(iindex==0) y=x[2];
		if(iindex==1) y=g*g*x[1];

		return y;
		
	}

}
