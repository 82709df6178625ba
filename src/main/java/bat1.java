/**
 * Runs the same bat-style minimization of f.func inside the constructor, with tuned constants and
 * most random draws taken from randGen, a RandomGenerator seeded with 1234. checkmin follows every
 * evaluation and keeps the best value, position and index in ymin, xmin and imin, which guide
 * velocity updates and local resampling. Each generation moves bats, redraws out-of-bounds
 * coordinates, updates velocities toward xmin, resamples some bats around xmin, then shifts all
 * bats by a loudness-scaled step.
 */
public class bat1
{
	// PARAMETERS ///////////////////////////////////////////////////////////////
	
	int dim; // DIMENSION
	int population; // POPULATION SIZE
	double position [][]; // BAT (SOLUTION) POPULATION
	double fitness [];
	double frequency []; // PULSE FREQUENCY
	double velocity [][]; // VELOCITIES OF THE BATS
	double pulseRate []; // PULSE RATE
	double ymin; // MINIMUM OF THE OBJECTIVE FUNCTION
	double xmin []; // MINIMIZER
	double loudness []; // LOUDNESS
	double beta;
	double fmin, fmax; // MIN. AND MAX. FREQUENCY
	double A0, Amin, r0, alpha, gamma, time;
	int ngeneration, imin; 
	double xxmin [], xxmax []; // BOUNDS
	/**
	 * The fixed seed repeats randGen's draws across runs, but the initial pulse rates and the two
	 * acceptance tests still use Math.random, so whole runs can differ.
	 */
	RandomGenerator randGen = new RandomGenerator(1234);

	// CONSTRUCTOR //////////////////////////////////////////////////////////////

	public bat1 (f_xj f, int n, double xxmin[], double xxmax[], int ngeneration)
	{
		this.xxmin = xxmin;
		ymin = 1e50;
		this.xxmax = xxmax;
		fmin = 0;
		fmax = 0.656757575;
		A0 = 0.5;
		Amin = 0;
		r0 = 0.4864756;
		alpha = 0.878967896;
		gamma = 0.918679;
		this.population = n;
		dim = this.xxmin.length;
		position = new double[this.population][dim];
		velocity = new double[this.population][dim];
		fitness = new double[this.population];
		pulseRate = new double[this.population];
		frequency = new double[this.population];
		xmin = new double[dim];
		loudness = new double[this.population];
		// Perturbation size for the last move of each generation: 0 until a bat passes the
		// loudness test, then the last average loudness.
		double sum = 0.;
		this.ngeneration = ngeneration;
		
		for (int i = 0; i < this.population; i++)
		{
			pulseRate[i] = Math.random();
			
			for (int j = 0; j < dim; j++)
			{
				position[i][j] = randGen.randVal(this.xxmin[j], this.xxmax[j]);
				
			}
			
			fitness[i] = f.func(position[i]);
			frequency[i] = fmin + (fmax - fmin) * randGen.ran1();
			checkmin(i);
		}
	
		for (int i = 0; i < this.population; i++)
		{
			for (int j = 0; j < dim; j++)
			{
				velocity[i][j] = velocity[i][j] + (position[i][j] - xmin[j]) * frequency[i];
			}
		}
		
		// ITERATIONS ///////////////////////////////////////////////////////////////
		
		for (int i = 0; i < this.population; i++)
		{
			pulseRate[i] = r0 * randGen.ran1();
			loudness[i] = A0;
		}
		
		time = 0;
		
		for (int ww = 0; ww < this.ngeneration; ww++)
		{
			for (int i = 0; i < this.population; i++)
			{
				for (int j = 0; j < dim; j++)
				{
					// A coordinate pushed outside the box is redrawn with randVal over that
					// coordinate's bounds instead of being clamped.
					position[i][j] = position[i][j] + velocity[i][j];
					
					if (position[i][j] < this.xxmin[j])
					{
						position[i][j] = randGen.randVal(this.xxmin[j], this.xxmax[j]);
					}
	
					if (position[i][j] > this.xxmax[j])
					{
						position[i][j] = randGen.randVal(this.xxmin[j], this.xxmax[j]);
					}
				}
				
				fitness[i] = f.func(position[i]);
				frequency[i] = randGen.randVal(fmin, fmax);
				checkmin(i);
			}
		
			for (int i = 0; i < this.population; i++)
			{
				for (int j = 0; j < dim; j++)
				{
					velocity[i][j] = velocity[i][j] + (position[i][j] - xmin[j]) * frequency[i];
				}
			}
			
			for (int i = 0; i < this.population; i++)
			{
				// With time 0 the factor is 0 and nearly every bat is resampled in the first
				// generation; at time 1 it is about 0.60, so the rate stays below about 0.29.
				pulseRate[i] = r0 * randGen.ran1() * (1 - Math.exp(-gamma * time));
				// Loudness also decays in the last loop, so after one generation it is about 0.5
				// times 0.7726, near 0.386.
				loudness[i] = alpha * loudness[i];
			}
			
			for (int i = 0; i < this.population; i++)
			{
				if (Math.random() > pulseRate[i])
				{
					position[i] = local_solution(xmin, this.xxmin, this.xxmax, 0.05);
					
					fitness[i] = f.func(position[i]);
					checkmin(i);
				}
			}
			
			for (int i = 0; i < this.population; i++)
			{
				// True only for a bat whose fitness equals ymin, because checkmin keeps ymin at or
				// below every evaluated fitness.
				if (Math.random() < loudness[i] && fitness[i] <= ymin)
				{
					sum = avg(loudness);
				}
				
				for (int j = 0; j < dim; j++)
				{
					double rand = randGen.randVal(-1,1);
					position[i][j] = position[i][j] + rand * sum;
				}
				
				fitness[i] = f.func(position[i]);
				checkmin(i);
				pulseRate[i] = r0 * randGen.ran1() * (1 - Math.exp(-gamma * time));
				loudness[i] = alpha * loudness[i];	
			}
			for (int i = 0; i < this.population; i++) checkmin(i); 
			
			time = ww + 1;		
		} 
		
	} 
		
	// FINDING THE BEST /////////////////////////////////////////////////////////	
	
	public void checkmin(int imin) //imin = index of last bat
	//tests if the most recently generated result fitness[imin] is the best so far 
	{
		// Ties keep the earlier bat; copying the row keeps xmin fixed when that bat's row is later
		// changed or replaced.
		if (fitness[imin] < ymin) 
		{
			ymin = fitness[imin];
			this.imin = imin;
			for (int i = 0; i < dim; i++) xmin[i] = position[imin][i];
		}
	}
	
	public static double avg(double x[])
	{
		int i;
		int n = x.length;
		double s = 0.;
		for (i = 0 ; i < n ; i++) s = s + x[i];
		return s / n;
	}

	public double gaussrandom(double xb, double std)
	{
		// the flag is local, so every call draws a fresh pair and uses the second deviate
		boolean extra_found = false;
		double extra_y = 0.;
		double fr, r, v1, v2, n1, n2;
		if (extra_found == false)
		{
			do
			{
				// Pairs are redrawn until they fall strictly inside the unit circle and off the
				// origin, so the log and division below are defined.
				v1 = randGen.randVal(-1,1);
				v2 = randGen.randVal(-1,1);
				r = v1 * v1 + v2 * v2;
			} while (r >= 1. || r == 0.);
			fr = Math.sqrt(-2 * Math.log(r) / r);
			n1 = v1 * fr;
			n2 = v2 * fr;
			extra_found = true;
			fr = n2;
		} 
		else 
		{
			extra_found = false;
			fr = extra_y;
		}
		// The deviation is std/8: with scale 0.05 and a range of 4, std is 0.2 and the spread
		// 0.025.
		return xb + (std*fr/8.);
	}	
	
	public double[] local_solution(double xb[], double xxmin[], double xxmax[], double scale)
	{
		int dim = xxmin.length;
		double xx[] = new double[dim];
		for (int j = 0; j < dim; j++)
		{
			double std = scale * (xxmax[j] - xxmin[j]);
			xx[j] = gaussrandom(xb[j], std);
			// An out-of-range value is moved to the violated bound, offset inward by
			// 0.001*ran1()*std, with one adjustment per side.
			if (xx[j] < xxmin[j]) xx[j] = xxmin[j] + 0.001 * randGen.ran1() * std;
			if (xx[j] > xxmax[j]) xx[j] = xxmax[j] - 0.001 * randGen.ran1() * std;
		}
		return xx;
	} 
		
	// TO STRING ////////////////////////////////////////////////////////////////

	public double [] xmin ()
	{
		return this.xmin;
	}

	public String toString ()
	{
		String s = "ymin = " + ymin + "\nxmin = ";
		
		for (int i = 0; i < this.xmin.length; i++) 
		{
			s += this.xmin[i] + " ";
		}
		
		return s;
	}
	
	// PLOT /////////////////////////////////////////////////////////////////////
	
	public void plot() // works only for dimension 2
	{
		if (dim==2) 
		{
			double xy[][] = Matrix.T(position); 
			Plot plot = new Plot(xy[0],xy[1]);
			plot.setPlotType(0,35);
	        plot.setMinMax(xxmin[0],xxmax[0],xxmin[1],xxmax[1]);
	        plot.plot();
		}
	}
}
