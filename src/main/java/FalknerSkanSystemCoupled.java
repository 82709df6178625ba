/**
 * Returns one derivative component per index, with epsilon = 0, AlbaK = 0.7 and gamma = 0 fixed
 * locally: 0→x[2], 1→x[3], 2→−x[1]x[3] + epsilon(x[2]² − 1), 3→x[5], 4→a coupled term; any other
 * index gives 0.
 */
class FalknerSkanSystemCoupled extends VectorComponentFunction{	
	
	double func(double x[],int index){
		double y=0;
		double epsilon=0.,AlbaK=0.7,gamma=0.;
		if(index==0) {y=x[2];}
		else if (index==1) y=x[3];
		else if (index==2) y=-x[1]*x[3]+epsilon*(x[2]*x[2]-1);
		else if (index==3) 		y=x[5];
			 else if (index==4) 	y=-AlbaK*x[1]*x[5]+(2.-epsilon)*AlbaK*gamma*x[2]*x[4];
		
		return y;
	}

}
