import java.util.Random;

public class bat_inspired_algorithm 
{
	int n; //number of bats / population size
	int Ngen;
	double A; //loudness
	double r; // pulse rate 
	double Qmin; //minimum pulse frequency
	double Qmax; // maximum pulse frequency
	int Niter; //number of iterations
	int d; // dimension of the problem 
	double xmin[];//minimum values of the variables;
	double xmax[];//maximum values of the variables;
	double Q[]; //pulse frequency
	double v[][];//velocities
	double Sol[][];// solution array
	double S[][];// new solution
	double fitness[] ;//fitness array
	double best[]; //best solution (amongst bats at any instant)
	double fmin; //global minimum (amongst bats at any instant)

	f_xj ff; //function to be optimized
	
	public bat_inspired_algorithm(f_xj ff, int n, int ngen, double loudness, double r, double qmin,
			double qmax,  double[] lower,double[] upper){
	
			this.n=n;
			this.Ngen=ngen;
			this.A=loudness;
			this.r=r;
			this.Qmin=qmin;
			this.Qmax=qmax;
			d=lower.length;
			this.ff=ff; //assign the function to the obj
			xmin=new double[this.d];
			xmax=new double[this.d];
			Sol=new double[this.n][this.d];
			S=new double[this.n][this.d];
			fitness=new double[this.n];
			best=new double[this.d];
			
			
			// The bounds are copied, so later changes to the caller's arrays do not affect the
			// search.
			for(int I=0; I< this.d; I++)
			{
				this.xmin[I]=lower[I];
				this.xmax[I]=upper[I];
			}
			
			Q=new double[this.n];
			v=new double[this.n][this.d];
			
	}

	// initialization
	void initialize()
	{
		// creating a population of bat
		for(int i=0; i<n; i++)
		{   
			//creating random solution / position vectors for the population 
			for(int j=0; j<d; j++)
			{
			Sol[i][j]=xmin[j] + (xmax[j]-xmin[j]) * Math.random();
			}
			fitness[i]=ff.func(Sol[i]);
		}
		double []I;
		//get the min f value and index
		I=getminval_index(fitness);
		fmin=I[0];
		int ii=(int)I[1];
		
		// A clone, so that updating Sol[ii] later does not move best.
		best=Sol[ii].clone();
	}
	
	/**
	 * Returns {minimum, index as a double}, with the first index holding the minimum. An empty
	 * array throws on A[0]. If no entry equals val, as with a NaN first entry, the index stays 0.
	 */
	double[] getminval_index(double A[]){
		
		double I[]=new double[2], AA[]=new double[A.length];
		
		for(int i=0; i<A.length; i++)
		{
			AA[i]=A[i];
		}
		double val=A[0];

		for(int i=0; i<A.length; i++){
		
			if(A[i]<val)
			{
				val=A[i];
			}
		} 
		
		for(int i=0; i<A.length; i++){
			
		if(AA[i]==val)
			{
			I[1]=i;
			break;
			}
		}
		I[0]=val;
		return I;	
	}
	
	/**
	 * Clamps in place and returns the same array.
	 */
	double[] simplebounds(double A[]){

		for(int i=0; i<d; i++)
		{
			if(A[i]<xmin[i])
				A[i]=xmin[i];
	
			if(A[i]>xmax[i])
				A[i]=xmax[i];
		}
			return A;
		
	}
	
	void solution(){

		// jj starts at 1, so Ngen-1 generations run. If Ngen is 1 or less, only initialization and
		// the printout happen.
		int jj=1;
		
				// Initialize Bat positions and velocities
				initialize();
	
				//start
				Random R=new Random();
				double d1=0;
				while(jj<Ngen)
				{
					
					for(int j=0; j<n; j++)
					{
						Q[j]=Qmin + (Qmin - Qmax) * Math.random();
						
						for(int k=0; k<d; k++)
						{
							v[j][k]=v[j][k] +(Sol[j][k] - best[k])*Q[j];
							S[j][k]=Sol[j][k]+v[j][k];
						}
						
						if(Math.random()>r)
						{
							for(int k=0; k<d; k++)
							{
							// nextGaussian has standard deviation 1, so this walk has standard
							// deviation 0.001 around best.
							S[j][k]=best[k] +0.001*R.nextGaussian();
							}
						}
						S[j]=simplebounds(S[j]);
						// evaluate fitness of new position vector
						double Snew=ff.func(S[j]);
						
						// replace old values of velocity and position vectors by new values
						if((Snew<=fitness[j]) && (Math.random() < A ))
						{
							for(int k=0; k<d; k++)
							{
								Sol[j][k]=S[j][k];
							}
							fitness[j]=Snew;
						}
						
						// best is updated even when Sol[j] was not. With <=, an equally good newer
						// point replaces the old best.
						if(Snew<= fmin)
						{
							for(int k=0; k<d; k++)
							{
								best[k]=S[j][k];
							}
							fmin=Snew;
						}
						
					}//end for j
				
					
				jj=jj+1;
				}

				
				System.out.println("Optimum value = " + fmin);
				for(int k=0; k<d; k++)
				{
					System.out.println("x[" + k + "] = " + best[k]);
				}
								
	}
}
