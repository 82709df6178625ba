/**
 * Keeps a planar point in its own two-element array, filled by value in every constructor; cikti
 * returns that same array and R its Euclidean length.
 */
class kartezien{	
	double x[];
	public kartezien(double x0,double y){
		x=new double[2];
		x[0]=x0;
		x[1]=y;
	}
	public kartezien(double k[]){
		x=new double[2];
		x[0]=k[0];
		x[1]=k[1];
	}
	public kartezien(kartezien k){
		x=new double[2];
		x[0]=k.x[0];
		x[1]=k.x[1];
	}
	public double[] cikti(){
		return x;
	}
	public double R(){
		return Math.sqrt(x[0]*x[0]+x[1]*x[1]);
	}

}
