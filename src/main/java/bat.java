/**
 * Minimizes f.func over the box given by xxmin and xxmax with a bat-style population search that
 * runs entirely inside the constructor; xmin(), toString() and plot() then report the result.
 * Every evaluation is followed by checkmin, which keeps the best value in ymin, its position in
 * xmin and its index in imin, and those shared fields steer the later moves. Each generation moves
 * bats by their velocities, pulls velocities relative to xmin with fresh random frequencies,
 * resamples some bats near xmin, then shifts every bat by a loudness-scaled random step.
 */
public class bat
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
	
	// CONSTRUCTOR //////////////////////////////////////////////////////////////

	public bat (f_xj f, int n, double xxmin[], double xxmax[], int ngeneration)
	{
		this.xxmin = xxmin;
		ymin = 1e50;
		this.xxmax = xxmax;
		fmin = 0;
		fmax = 2;
		A0 = 0.5;
		Amin = 0;
		r0 = 0.5;
		alpha = 0.9;
		gamma = 0.9;
		this.population = n;
		dim = this.xxmin.length;
		position = new double[this.population][dim];
		velocity = new double[this.population][dim];
		fitness = new double[this.population];
		pulseRate = new double[this.population];
		frequency = new double[this.population];
		xmin = new double[dim];
		loudness = new double[this.population];
		// Step size for the last move of each generation; it stays 0 until a bat passes the
		// loudness test, then keeps the last average loudness even when later tests fail.
		double sum = 0.;
		this.ngeneration = ngeneration;
		
		for (int i = 0; i < this.population; i++)
		{
			pulseRate[i] = Math.random();
			
			for (int j = 0; j < dim; j++)
			{
				position[i][j] = this.xxmin[j] + Math.random() * (this.xxmax[j] - this.xxmin[j]);
			}
			
			fitness[i] = f.func(position[i]);
			frequency[i] = fmin + (fmax - fmin) * Math.random();
			checkmin(i);
		}
	
		for (int i = 0; i < this.population; i++)
		{
			for (int j = 0; j < dim; j++)
			{
				// Velocities start at zero, so this sets each to the offset from the best point
				// times the frequency; with fmin 0 the subtraction changes nothing.
				velocity[i][j] = velocity[i][j] + (position[i][j] - xmin[j]) * (frequency[i] - fmin);
			}
		}
		
		// ITERATIONS ///////////////////////////////////////////////////////////////
		
		for (int i = 0; i < this.population; i++)
		{
			pulseRate[i] = r0 * Math.random();
			loudness[i] = A0;
		}
		
		time = 0;
		
		for (int ww = 0; ww < this.ngeneration; ww++)
		{
			for (int i = 0; i < this.population; i++)
			{
				for (int j = 0; j < dim; j++)
				{
					double xx = position[i][j];
					position[i][j] = position[i][j] + velocity[i][j];
					// If the step leaves the box, up to five retries place the coordinate a random
					// fraction of the velocity away from its old value xx; if it is still outside,
					// the checks below draw it uniformly inside, so each coordinate ends within
					// its bounds.
					int loop = 0;
					
					while (position[i][j] < this.xxmin[j] && loop < 5)
					{
						position[i][j] = xx + Math.random() * velocity[i][j];
						loop++;
					}
					
					loop = 0;
					
					while (position[i][j] > this.xxmax[j] && loop < 5)
					{
						position[i][j] = xx - Math.random() * velocity[i][j];
						loop++;
					}
					
					if (position[i][j] < this.xxmin[j])
					{
						position[i][j] = this.xxmin[j] + (this.xxmax[j] - this.xxmin[j]) * Math.random();
					}
	
					if (position[i][j] > this.xxmax[j])
					{
						position[i][j] = this.xxmin[j] + (this.xxmax[j] - this.xxmin[j]) * Math.random();
					}

				}
				
				fitness[i] = f.func(position[i]);
				frequency[i] = fmin + (fmax - fmin) * Math.random();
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
				// The factor 1 - exp(-gamma*time) is 0 in the first generation, so nearly every
				// bat is resampled then; at time 1 with gamma 0.9 it is about 0.59, capping the
				// rate near 0.30.
				pulseRate[i] = r0 * Math.random() * (1 - Math.exp(-gamma * time));
				// Loudness is multiplied by alpha here and again in the last loop, so it falls
				// from 0.5 to 0.405 after one generation.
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
				// Holds only for a bat whose fitness equals ymin, since checkmin keeps ymin at or
				// below every evaluated fitness.
				if (Math.random() < loudness[i] && fitness[i] <= ymin)
				{
					sum = avg(loudness);
				}
				
				for (int j = 0; j < dim; j++)
				{
					double rand = -1. + 2 * Math.random();
					position[i][j] = position[i][j] + rand * sum;
				}
				
				fitness[i] = f.func(position[i]);
				checkmin(i);
				pulseRate[i] = r0 * Math.random() * (1 - Math.exp(-gamma * time));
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
		// Strict comparison keeps the earlier bat on ties; copying the coordinates keeps the
		// stored best unchanged when that bat moves later.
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

	public static double gaussrandom(double xb, double std)
	{
		// the flag is local, so every call draws a fresh pair and uses the second deviate
		boolean extra_found = false;
		double extra_y = 0.;
		double fr, r, v1, v2, n1, n2;
		if (extra_found == false)
		{
			do
			{
				v1 = 2. * Math.random() - 1.;
				v2 = 2. * Math.random() - 1.;
				r = v1 * v1 + v2 * v2;
			} while (r >= 1. || r == 0.);
			// Pairs were redrawn until strictly inside the unit circle and off the origin, so the
			// log and division are defined; only n2 is used.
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
		// Dividing by 8 makes the spread std/8: with scale 0.05 and a range of 10, std is 0.5 and
		// the actual deviation 0.0625.
		return xb + (std*fr/8.);
	}	
	
	public static double[] local_solution(double xb[], double xxmin[], double xxmax[], double scale)
	{
		int dim = xxmin.length;
		double xx[] = new double[dim];
		for (int j = 0; j < dim; j++)
		{
			double std = scale * (xxmax[j] - xxmin[j]);
			xx[j] = gaussrandom(xb[j], std);
			int nloop1 = 0;
			int nloop2 = 0; 
			// The redrawn value is never below xxmin, so this loop body runs at most once; the
			// upper loop mirrors it.
			while (xx[j] < xxmin[j])
			{
				xx[j] = xxmin[j] + 0.001 * Math.random() * std;
				nloop1++;
			}
			while (xx[j] > xxmax[j])
			{
				xx[j] = xxmax[j] - 0.001 * Math.random() * std;
				nloop2++;
			}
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
