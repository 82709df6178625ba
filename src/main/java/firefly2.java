/**
 * Population-based minimiser whose constructor runs the entire search. It scatters m points
 * uniformly inside [lb, ub] and, for ngeneration generations, pulls each point toward every
 * lower-valued point with weight exp(−gamma·d²) plus Gaussian noise, or gives it a uniform random
 * step otherwise. After every move it clamps to the bounds, then re-evaluates and keeps the best
 * value and point in ymin and xmin, while alpha decays from alpha0 toward alphan. Results are read
 * afterwards through xmin() or toString(). The static nelder methods are a separate simplex
 * minimiser that uses no instance state.
 */
public class firefly2 {
	/**
	 * gamma sets how quickly attraction falls with distance; alpha is the current noise amplitude,
	 * moving from alpha0 toward alphan.
	 */
	double gamma,alpha,beta,alpha0,alphan;
	int m,n;
	/**
	 * x holds m positions of n coordinates and I0 their function values, where lower means
	 * brighter; ymin and xmin keep the best seen over all generations.
	 */
	double x[][],I0[],x1[][],I1[],ymin,xmin[];
	int imin;
	int ngeneration;
	public firefly2(VectorFunction functiontobeminimized,int population,int dimension,double lb[], double ub[] ,double gammain, double alpha0in,double alphanin,int ngenin){
		n=dimension;
		m=population;
		x=new double [m][n];
		I0=new double[m];
		I1=new double[m];
		xmin=new double[n];
		gamma=gammain;
		alpha0=alpha0in;
		alphan=alphanin;
		ngeneration=ngenin;
		// Set as a large sentinel so that the first evaluation below 1e50 becomes the best.
		ymin=1.e50;
		for (int i = 0; i < m; i++) {
			for (int j =0; j < n; j++) {
				x[i][j]=lb[j]+Math.random()*(ub[j]-lb[j]);
			}
			I0[i]=functiontobeminimized.func(x[i]);
			if(I0[i]<ymin)	{ymin=I0[i];
			for (int l = 0; l < n; l++) xmin[l]=x[i][l];
			// alpha is assigned only on an improvement, so it reaches alpha0 at the first value
			// below the sentinel.
			alpha=alpha0;
			}
			
		}
		
		double delta;
		int it=0;
		double betamin=0.0;
		delta=0.0;
		while(it<ngeneration){
			it++;
			for (int i = 0; i < m; i++) {
				for (int j = 0; j < m; j++) {
					// I0[j] for j < i already holds this generation's value, while I0[i] is only
					// refreshed after all j are visited.
					if(I0[j]<I0[i]){ beta= attractiveness(i,j);
					for (int k = 0; k < n; k++) {
						// With beta = 0.5, the point moves halfway toward x[j], plus Gaussian
						// noise of standard deviation alpha/8.
						x[i][k]=(1-beta)*x[i][k]+beta*x[j][k]+alpha*gaussrandom(0.0, 1.0);			
								// Clamping after each move keeps every coordinate inside [lb[k],
								// ub[k]].
								if(x[i][k]<lb[k]) x[i][k]=lb[k];
								if(x[i][k]>ub[k]) x[i][k]=ub[k];

					}
					}
					else {
					// Runs for every j that is not brighter, including j == i, so one point can
					// take up to m uniform steps in [−alpha/2, alpha/2) per generation.
					for (int k = 0; k < n; k++) {
						x[i][k]=x[i][k]+alpha*((Math.random())-0.5);
								if(x[i][k]<lb[k]) x[i][k]=lb[k];
								if(x[i][k]>ub[k]) x[i][k]=ub[k];
					}
					}
					}
				// Each point is evaluated once, after all its moves for this generation.
				I0[i]=functiontobeminimized.func(x[i]);
			}
			// The best value is updated only after the full sweep, so any improvement during the
			// sweep is caught here.
			for (int i = 0; i < m; i++) {
				if(I0[i]<ymin) {
					ymin=I0[i];
					for (int k = 0; k < n; k++) xmin[k]=x[i][k];
				}				
			}
			// Example: at it = 100, delta = 1 and alpha = alphan + 0.368(alpha0 − alphan); as it
			// grows, alpha tends to alphan.
			delta=0.01*it;
			alpha=alphan+(alpha0-alphan)*Math.exp(-delta);
		}
		}
	
	/**
	 * Polar rejection sampling draws (v1, v2) uniformly in the unit disc without the origin, and
	 * fac turns them into standard normals. Because iset is local and starts at 0, the first
	 * branch is always taken, and v2·fac is returned.
	 */
	public static double gaussrandom(double m,double s)	{
	    double out,fac,rsq,v1,v2,gset=0.0;
	    int iset=0;
	    if(iset==0) {
	    	do {
				v1=2.0*Math.random()-1;
				v2=2.0*Math.random()-1;
				rsq=v1*v1+v2*v2;
			} while ((rsq>=1.0)||(rsq==0.0));
	    	 fac=Math.sqrt(-2.0*Math.log(rsq)/rsq);
	    	 out=v1*fac;
	    	 iset=1;
	    	 out=v2*fac;
	    }
	    else{out=gset;iset=0;}
	    // Dividing by 8 makes the standard deviation s/8; for example, s = 1 gives 0.125.
	    out=(out)/8;

	    return out*s+m;
		
	}
				
	/**
	 * Euclidean distance between fireflies i and j, taken over the n coordinates of x.
	 */
	public double distance(int i,int j){
		double d=0;
		for (int k = 0; k < n; k++) {d=d+(x[i][k]-x[j][k])*(x[i][k]-x[j][k]);

		}
		d=Math.sqrt(d);
		return d;
	}	
	public double attractiveness(int i,int j){
		double d;
		double beta;
		d=distance(i,j);
		// beta lies in (0, 1]: d = 0 gives 1, a full move onto x[j], while gamma = 1 and d = 1
		// give about 0.368.
		beta=Math.exp(-gamma*d*d);
		return beta;
	}
	public String toString(){
		String s="ymin = "+ymin+"\n"+"xmin = ";
		for (int i = 0; i < n; i++) s=s+xmin[i]+" ";
		return s;		
	}
	
	
	/**
	 * Evaluates F at the given x rather than using the stored best; x needs at least n entries.
	 */
	public String toString(VectorFunction functiontobeminimized,double x[]){
		String s="ymin = "+functiontobeminimized.func(x)+"\n"+"xmin = ";
		for (int i = 0; i < n; i++) s=s+x[i]+" ";
		return s;		
	}
	
	/**
	 * Returns the stored array itself, so a caller that writes to it changes the recorded best
	 * point.
	 */
	public double[] xmin(){
		return xmin;		
	}
	
	
	/**
	 * Simplex minimiser over l = start.length dimensions using l+1 vertices. Each row of y holds a
	 * vertex's coordinates followed by its function value in column l. It stops when the standard
	 * deviation of the vertex values falls below tol or after maxeDeg−1 iterations, and it prints
	 * progress when disp is non-zero.
	 */
	public static double[] nelder(VectorFunction F,double  start[],double  step[],int maxeDeg,double tol,int disp) {
		double v[][]=new double[start.length+1][start.length];
		double y[][]=new double[start.length+1][start.length+1];
		
		//    v is the start matrix for Nelder & Mead
		//    v(i,.) = start + step(i)*unitvector(i), the last row is start itself
		//    y holds the same points with the function value in its last column
		for (int j = 0; j < v.length; j++) {
			int i;
			for (i = 0; i < v[0].length; i++) {
				if(j==i) {
					v[j][i]=start[i]+step[i];
					y[j][i]=v[j][i];
				}	
				else {
					v[j][i]=start[i];
					y[j][i]=v[j][i];
				}
			}
			// After the inner loop, i equals the dimension, so the function value lands in the
			// last column.
			y[j][i]=F.func(y[j]);
		}
		int l=v.length-1;
		int mpts=v.length;
		int iy=l;								// column of y holding the function value
		int ilo,ihi,inhi;	
		double ymean,stdy;
		double ynhi,yhi;
		double[] xmin=new double[l];
		double ylo= 1.e99;
		int clock=0;
		// Each pass replaces the highest vertex, or shrinks the whole simplex, using the
		// reflection, expansion and contraction rules below.
		for (int it = 1; it < maxeDeg; it++) {
			ilo=0;
			ihi=0;
			inhi=-1;
			ylo=y[0][iy];
			yhi=ylo;
			for (int j = 1; j < mpts; j++) {
				// On ties, the earlier index is kept for both the lowest and the highest vertex.
				if(y[j][iy]<ylo){
					ylo=y[j][iy];
					ilo=j;
				}
				if(y[j][iy]>yhi){
					yhi=y[j][iy];
					ihi=j;
				}
			}
			// second highest value
			ynhi=ylo;
			// Starts from the lowest vertex and skips ihi; if all values are equal, inhi stays
			// ilo.
			inhi=ilo;
			for (int j = 0; j < mpts; j++) {
				if(j!=ihi && y[j][iy]>ynhi){
					ynhi=y[j][iy];
					inhi=j;
				}
			}
			// Since % and * bind left to right, this reads (it%4)*l == 0, so for l > 0 the check
			// runs every fourth iteration.
			if(it%4*l==0){
				ymean=0;
				for(int j=0;j<mpts;j++){
					ymean=ymean+y[j][iy];
				}
				ymean=ymean/mpts;
				stdy=0;
				if(disp!=0) {
					System.out.print(it);
					for (int i1 = 0; i1 <= l; i1++) System.out.print(y[ilo][i1]+" ");
					System.out.println("");
				}
				for (int i1 = 0; i1 < mpts; i1++) {
					stdy+=(y[i1][iy]-ymean)*(y[i1][iy]-ymean);
				}
				// Population standard deviation of the l+1 vertex values, compared with tol just
				// below.
				stdy=Math.sqrt(stdy/mpts);
				for (int i1 = 0; i1 < l; i1++) {
					xmin[i1]=y[ilo][i1];
				}
				double ymax=y[ilo][iy];
				if(stdy<tol) break;
			}
			
			// centroid of all points except the highest one
			double[] pbar=new double[l];
			for (int j = 0; j < l; j++) pbar[j]=0.0;
			for (int i1 = 0; i1 < mpts; i1++) {
				if(i1!=ihi) {
					for (int j = 0; j < l; j++) pbar[j]+=y[i1][j];
				}
			}
			// Divides by l, the number of vertices other than the highest.
			for (int j = 0; j < l; j++) pbar[j]/=(double)(mpts-1);
			
			// reflection of the highest point through the centroid
			double[] ptry=new double[l];
			for (int j = 0; j < l; j++) ptry[j]=2.0*pbar[j]-y[ihi][j];
			double ytry=F.func(ptry);
			// The reflected point is accepted when it is at least the best value but below the
			// second highest.
			if(ylo<=ytry && ytry<ynhi) {
				for (int j = 0; j < l; j++) y[ihi][j]=ptry[j];
				y[ihi][iy]=ytry;
			}
			else if(ytry<ylo) {
				// expansion
				double[] ptry2=new double[l];
				// Expansion equals pbar + 2(pbar − highest), twice as far as the reflection, and
				// is kept only if it beats the reflected point.
				for (int j = 0; j < l; j++) ptry2[j]=3.0*pbar[j]-2.0*y[ihi][j];
				double ytry2=F.func(ptry2);
				if(ytry2<ytry) {
					for (int j = 0; j < l; j++) y[ihi][j]=ptry2[j];
					y[ihi][iy]=ytry2;
				}
				else {
					for (int j = 0; j < l; j++) y[ihi][j]=ptry[j];
					y[ihi][iy]=ytry;
				}
			}
			else if(ytry<yhi) {
				// outside contraction
				double[] ptry2=new double[l];
				// Outside contraction equals pbar + 0.5(pbar − highest) and is used when ynhi ≤
				// ytry < yhi.
				for (int j = 0; j < l; j++) ptry2[j]=1.5*pbar[j]-0.5*y[ihi][j];
				double ytry2=F.func(ptry2);
				if(ytry2<=ytry) {
					for (int j = 0; j < l; j++) y[ihi][j]=ptry2[j];
					y[ihi][iy]=ytry2;
				}
				else {
					// shrink towards the lowest point
					for (int i1 = 0; i1 < mpts; i1++) {
						if(i1!=ilo) {
							// Each non-lowest vertex moves halfway toward the lowest and is
							// re-evaluated, which costs l function calls.
							for (int j = 0; j < l; j++) y[i1][j]=0.5*y[ilo][j]+0.5*y[i1][j];
							y[i1][iy]=F.func(y[i1]);
						}
					}
				}
			}
			else if(ytry>=yhi) {
				// inside contraction
				double[] ptry2=new double[l];
				// Inside contraction takes the midpoint of the centroid and the highest vertex,
				// for when the reflected point is no better than the highest.
				for (int j = 0; j < l; j++) ptry2[j]=0.5*pbar[j]+0.5*y[ihi][j];
				double ytry2=F.func(ptry2);
				if(ytry2<yhi) {
					for (int j = 0; j < l; j++) y[ihi][j]=ptry2[j];
					y[ihi][iy]=ytry2;
				}
				else {
					// shrink towards the lowest point
					for (int i1 = 0; i1 < mpts; i1++) {
						if(i1!=ilo) {
							for (int j = 0; j < l; j++) y[i1][j]=0.5*y[ilo][j]+0.5*y[i1][j];
							y[i1][iy]=F.func(y[i1]);
						}
					}
				}
			}
		}

		// The lowest vertex is chosen again here, so the result reflects the final simplex whether
		// the loop converged or ran out.
		int ibest=0;
		for (int j = 1; j < mpts; j++) if(y[j][iy]<y[ibest][iy]) ibest=j;
		for (int i1 = 0; i1 < l; i1++) xmin[i1]=y[ibest][i1];
		return  xmin; 
	}
	
	
	public static double[] nelder(VectorFunction F,double  start[],double  step[],double tol) {
			// Defaults to 500 iterations with no printing.
			return nelder(F,start,step,500,tol,0);}
	public static double[] nelder(VectorFunction F,double  start[],double  step[]) {
			return nelder(F,start,step,500,1e-10,0);}

	public static double[] nelder(VectorFunction F,double  start[]) {
			double step[]=new double[start.length];
			// Example: start {2, 0} gives step {0.2, 0.1}; a zero coordinate gets 0.1.
			for (int i = 0; i < start.length; i++) {step[i]=(start[i]!=0.0)?0.1*start[i]:0.1;}
			return nelder(F,start,step);}

	
}
