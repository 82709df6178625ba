/*
 * Integrates ODE systems given as an f_xi with a fixed-step RK4, a fixed-step six-stage scheme and
 * a scalar adaptive Fehlberg scheme. It also solves tridiagonal systems by the Thomas algorithm
 * and builds and samples cubic splines on that solver. Each integrator passes f an input array
 * whose slot 0 is the time and slots 1..dim the state, and asks for one derivative component at a
 * time. main shoots: RK6 runs for twenty trial slopes, a spline maps end slope back to initial
 * slope, and the slope for end slope 0 is integrated and plotted against a closed form.
 */
import java.io.IOException;
import java.util.Arrays;

class kanat1{
	public static double[][] RK4(f_xi f,double t0,double t,double[] y0,int n) {
	    // Fixed step; for example t0=0, t=1, n=500 gives h=0.002 and 501 grid points.
	    double h = (t-t0)/n;
	    int dim=y0.length;
        // Working store indexed [component][step]; column 0 holds y0 and column i+1 is built only
        // from column i.
        double[][] w1 = new double[dim][n+1];
        double[] input = new double[dim+1];
	    // Stage slopes already multiplied by h; rows are stages, and column 0 is never used so
	    // that column j lines up with input[j].
	    double[][] k=new double[4][dim+1];
        double ti=t0;
        double wi=t0;
        for(int k1=0;k1<dim;k1++){
            w1[k1][0]=y0[k1];
        	input[k1+1]=y0[k1];
	    }
        
        // Each pass evaluates f at t, t+h/2 (twice) and t+h, refilling input from column i so
        // every stage starts from the same base state.
        for(int i=0;i<n;i++) {
	            input[0] = ti;
	            for(int j=1;j<=dim;j++) input[j] = w1[j-1][i];
	            for(int j=1;j<=dim;j++) k[0][j] = h*f.func(input,j-1);
	            input[0] = ti+h/2;
	            for(int j=1;j<=dim;j++) input[j] = w1[j-1][i] +k[0][j]/2;
	            for(int j=1;j<=dim;j++) k[1][j] = h*f.func(input,j-1);
	            for(int j=1;j<=dim;j++) input[j] = w1[j-1][i] +k[1][j]/2;
	            for(int j=1;j<=dim;j++) k[2][j] = h*f.func(input,j-1);
	            input[0] = ti+h;
	            for(int j=1;j<=dim;j++) input[j] = w1[j-1][i] +k[2][j];
	            for(int j=1;j<=dim;j++) k[3][j] = h*f.func(input,j-1);
		        // Classic weights 1/6, 1/3, 1/3, 1/6, which sum to 1.
		        for(int j=1;j<=dim;j++) w1[j-1][i+1] = w1[j-1][i] + k[0][j]/6+k[1][j]/3+k[2][j]/3+k[3][j]/6;
            ti += h;
        }
        // Result has dim+1 rows: row 0 holds the times and row j component j-1, e.g. 4x501 for a
        // three-component y0 and n=500.
        double[][] w = new double[dim+1][n+1];
        wi=t0;
        for(int i=0;i<=n;i++) {
        	w[0][i]=wi;
        	for(int j=1;j<=dim;j++) {
        		w[j][i]=w1[j-1][i];
        	}
            // Times come from repeated addition, so the last one can differ from t by rounding.
            wi+=h;
        }
        return w;
	}
	/**
	 * Six-stage explicit scheme with the same step grid and result layout as RK4.
	 */
	public static double[][] RK6(f_xi f,double t0,double t,double[] y0,int n) {
	    double h = (t-t0)/n;
	    int dim=y0.length;
        double[][] w1 = new double[dim][n+1];
        double[] input = new double[dim+1];
	    // Six stage rows, again with column 0 unused.
	    double[][] k=new double[6][dim+1];
        double ti=t0;
        double wi=t0;
        for(int k1=0;k1<dim;k1++){
            w1[k1][0]=y0[k1];
        	input[k1+1]=y0[k1];
	    }
        
        for(int i=0;i<n;i++) {
	            input[0] = ti;
	            for(int j=1;j<=dim;j++) input[j] = w1[j-1][i];
	            for(int j=1;j<=dim;j++) k[0][j] = h*f.func(input,j-1);
	            input[0] = ti+h/2;
	            for(int j=1;j<=dim;j++) input[j] = w1[j-1][i] +k[0][j]/2;
	            for(int j=1;j<=dim;j++) k[1][j] = h*f.func(input,j-1);
	            input[0] = ti+h/2;
	            for(int j=1;j<=dim;j++) input[j] = w1[j-1][i] +k[0][j]/4+k[1][j]/4;
	            for(int j=1;j<=dim;j++) k[2][j] = h*f.func(input,j-1);
	            input[0] = ti+h;
	            // The fourth stage is taken at t+h from -k1+2k2.
	            for(int j=1;j<=dim;j++) input[j] = w1[j-1][i] -k[1][j]+2*k[2][j];
	            for(int j=1;j<=dim;j++) k[3][j] = h*f.func(input,j-1);
	            input[0] = ti+2*h/3;
	            for(int j=1;j<=dim;j++) input[j] = w1[j-1][i] +7*k[0][j]/27+10*k[1][j]/27+k[3][j]/27;
	            for(int j=1;j<=dim;j++) k[4][j] = h*f.func(input,j-1);
	            input[0] = ti+h/5;
	            for(int j=1;j<=dim;j++) input[j] = w1[j-1][i] +56*k[0][j]/1250+(-k[1][j])/5+546*k[2][j]/625+54*k[3][j]/625-378*k[4][j]/625;
	            for(int j=1;j<=dim;j++) k[5][j] = h*f.func(input,j-1);
	            
	            
	            // Weights 1/24, 5/48, 27/56 and 125/336 on k0, k3, k4, k5 sum to 1
	            // (14+35+162+125=336 in 336ths); k1 and k2 act only through later stages.
	            for(int j=1;j<=dim;j++) w1[j-1][i+1] = w1[j-1][i] + k[0][j]/24+5*k[3][j]/48+27*k[4][j]/56+125*k[5][j]/336;
            ti += h;
        }
        double[][] w = new double[dim+1][n+1];
        wi=t0;
        for(int i=0;i<=n;i++) {
        	w[0][i]=wi;
        	for(int j=1;j<=dim;j++) {
        		w[j][i]=w1[j-1][i];
        	}
            wi+=h;
        }
        return w;
	}
	
	/**
	 * Integrates one scalar equation; f gets index 0 and input {t, y}. n only sets the first step,
	 * and the result is 2 x (accepted steps+1) with times in row 0 and values in row 1.
	 */
	public static double[][] RKF45(f_xi f,double t0,double t,double y0,int n) throws IOException {
        double h = (t-t0)/n;
        // Starts with room for 1000 points and grows when full.
        double[][] w = new double[2][1000];
        // R is compared with this absolute tolerance, unscaled by y or h.
        double tol=0.002;
        // Step bounds set around the first step; e.g. h=0.1 gives hmin=0.0015625 and hmax=6.4, so
        // steps of at most 0.003125 pass unchecked.
        double hmin = h/64;
        double hmax = h*64;
        double[] k=new double[6];
        double[] input=new double[2];  


        int iter=0;
        w[0][iter]=t0;
        w[1][iter]=y0;
        while((w[0][iter])<t) {
            // Shortens the last step so the time lands exactly on t, which ends the loop.
            if(w[0][iter]+h > t) h=t-w[0][iter];
            input[0] = w[0][iter];
            input[1] = w[1][iter];
            // Six Fehlberg stages at offsets 0, h/4, 3h/8, 12h/13, h and h/2.
            k[0] = h*f.func(input,0);
            input[0] = w[0][iter]+h/4;
            input[1] = w[1][iter]+k[0]/4;
            k[1] = h*f.func(input,0);
            input[0] = w[0][iter]+3*h/8;
            input[1] = w[1][iter]+3*k[0]/32+9*k[1]/32;
            k[2] = h*f.func(input,0);
            input[0] = w[0][iter]+12*h/13;
            input[1] = w[1][iter]+1932*k[0]/2197-7200*k[1]/2197+7296*k[2]/2197;
            k[3] = h*f.func(input,0);           
            input[0] = w[0][iter]+h;
            input[1] = w[1][iter]+439*k[0]/216-8*k[1]+3680*k[2]/513-845*k[3]/4104;
            k[4] = h*f.func(input,0);           
            input[0] = w[0][iter]+h/2;
            input[1] = w[1][iter]-8*k[0]/27+2*k[1]-3544*k[2]/2565+1859*k[3]/4104-11*k[4]/40;
            k[5] = h*f.func(input,0);           
            // Absolute gap between this step's fourth- and fifth-order results.
            double R=Math.abs(k[0]/360-128*k[2]/4275-2197*k[3]/75240 +k[4]/50 +2*k[5]/55);
            
            // Steps at or below 2*hmin are accepted whatever R is.
            if(R<tol||h<=hmin*2) {
            	// Doubles both rows before writing past the end, keeping iter+1 a valid index.
            	if(iter+1==w[0].length) {
            		w[0]=Arrays.copyOf(w[0],2*w[0].length);
            		w[1]=Arrays.copyOf(w[1],2*w[1].length);
            	}
            	w[0][iter+1] = w[0][iter]+h;
            	// Advances with the fifth-order weights; h is not changed on acceptance, so a step
            	// shortened earlier stays short.
            	w[1][iter+1] = w[1][iter]+16*k[0]/135+6656*k[2]/12825+28561*k[3]/56430-9*k[4]/50+2*k[5]/55;
            	iter+=1;
            } else {
            	// rejected step: adapt the step size and retry
	            double q=(R==0)?0:0.84*Math.pow(tol*h/R,0.25d);
	            if(q<=1.5&&h>2*hmin) h=h/2;
	            if(q>1.5&&hmax>2*h) h=2*h;
            }
        }
        
        // Trims the growable buffers to the iter+1 points actually written.
        double[][] wr = new double[2][iter+1];
        for(int i=0;i<=iter;i++) {
        	wr[0][i]=w[0][i];
        	wr[1][i]=w[1][i];
        }
        
        return wr;
	}
	/**
	 * Solves a square tridiagonal system stored as a full matrix, reading only its three central
	 * diagonals. y is overwritten during elimination, and with no pivoting a zero pivot c[i]
	 * yields infinities or NaN.
	 */
	public static double[] thomas(double[][] x,double y[]) {
		int a=x.length;
        double c[]=new double[a];
        double d[]=new double[a];
        double u[]=new double[a];
        double xr[]=new double[a];
        for(int i=0;i<a;i++) {
        	c[i]=x[i][i];
        }
        for(int i=0;i<a-1;i++) {
        	u[i]=x[i][i+1];
        }        
        for(int i=0;i<a-1;i++) {
        	// d[0] stays 0 and is never read; d[i] is the entry left of the diagonal in row i.
        	d[i+1]=x[i+1][i];
        }
        
        // Forward sweep: d[i] becomes the multiplier for row i-1, and c[i] the reduced pivot.
        for(int i=1;i<a;i++) {
        	d[i]/=c[i-1];
	        c[i]-=d[i]*u[i-1];
        }
        for(int i=1;i<a;i++) {
        	y[i]-=d[i]*y[i-1];
        }
        // Back substitution from the last row upwards.
        xr[a-1]=y[a-1]/c[a-1];
        for(int i=a-2;i>=0;i--) {
        	xr[i]=(y[i]-u[i]*xr[i+1])/c[i];
        }
		return xr;
	}
	/**
	 * Same elimination with diagonals given directly: c main, d below (d[0] unused), u above
	 * (u[a-1] unused). c, d and y are changed in place, so callers lose their inputs.
	 */
	public static double[] thomas(double[] c,double[] d,double[] u,double y[]) {
		int a=c.length;
        double xr[]=new double[a];
        
        for(int i=1;i<a;i++) {
        	d[i]/=c[i-1];
	        c[i]-=d[i]*u[i-1];
        }
        for(int i=1;i<a;i++) {
        	y[i]-=d[i]*y[i-1];
        }
        xr[a-1]=y[a-1]/c[a-1];
        for(int i=a-2;i>=0;i--) {
        	xr[i]=(y[i]-u[i]*xr[i+1])/c[i];
        }
		return xr;
	}
    /**
     * Fits a cubic through (x[i], y[i]) for strictly increasing x with at least two points; a1 and
     * b1 fix the second derivatives at the first and last knots, and 0,0 gives a natural spline.
     */
    public static double[][] cubic_spline(double x[],double y[],double a1,double b1){// [[A0],[A1],[A2],[X]]
    	int n=x.length;
        double h[]=new double[n];
        double b[]=new double[n];
        double c[]=new double[n];
        double a[]=new double[n];
        double u[]=new double[n];
        double d[]=new double[n];
        double z[]=new double[n];
        double siniflar[][]=new double[4][n];
        for(int i=0;i<n-1;i++){
        	h[i]=x[i+1]-x[i];
        	b[i]=(y[i+1]-y[i])/h[i];
        }
        // End rows read 1*M = a1 and 1*M = b1 with zero off-diagonals; interior rows read
        // h[i-1]M[i-1] + 2(h[i-1]+h[i])M[i] + h[i]M[i+1] = 6(b[i]-b[i-1]).
        d[0]=a1;
        d[n-1]=b1;
        for(int i=1;i<n-1;i++){
        	d[i]=6*(b[i]-b[i-1]);
        }
        c[0]=1;
        c[n-1]=1;
        u[0]=0;
        u[n-1]=0;
        a[0]=0;
        a[n-1]=0;
        for(int i=1;i<n-1;i++){
        	c[i]=2*(h[i]+h[i-1]);
            a[i]=h[i-1];
        	u[i]=h[i];
        }
        // thomas overwrites c, a and d, which are local here.
        siniflar[2]=thomas(c,a,u,d);
        // Stores the caller's x array itself, not a copy.
        siniflar[3]=x;
        for(int i=0;i<n-1;i++){
        	// A0 = y[i+1]/h - h*M[i+1]/6 and A1 = y[i]/h - h*M[i]/6, so each interval cubic passes
        	// through both of its knots; the last column of both rows stays 0.
        	siniflar[0][i]=(6*y[i+1]-h[i]*h[i]*siniflar[2][i+1])/(6*h[i]);
                siniflar[1][i]=(6*y[i]-h[i]*h[i]*siniflar[2][i])/(6*h[i]);
            }
        return siniflar;
    }
    /**
     * A knot shared by two intervals is evaluated on the lower interval. An x below the first knot
     * uses the first interval.
     */
    public static double funcSpline(double siniflar[][],double x){// [[A0],[A1],[A2],[X]]
    	int m=siniflar[0].length;
    	double t1=0;
        double y=0;
    	for(int i=0;i<m-1;i++){
	        if((i==0||siniflar[3][i]<=x)&&(x<=siniflar[3][i+1])){
	    		double tn,tl;
	    		t1=siniflar[3][i+1]-siniflar[3][i];
	    		tn=x-siniflar[3][i];
	    		tl=siniflar[3][i+1]-x;
	    		// At x = x[i], tn=0 and tl=h, so y = A1*h + h*h*M[i]/6 = y[i].
	    		y=(siniflar[0][i]*tn)+(siniflar[1][i]*tl)+((tn*tn*tn*siniflar[2][i+1]+tl*tl*tl*siniflar[2][i])/(6*t1));
	                    break;
	            }
        }
        // Beyond the last knot no interval matches and y is still 0, so the last interval's cubic
        // is extended past it; a genuine 0 found in the last interval just recomputes the same
        // value.
        if((y==0)&&(siniflar[3][m-2]<=x)){
        	int i=m-2;
    		double tn,tl;
    		t1=siniflar[3][i+1]-siniflar[3][i];
    		tn=x-siniflar[3][i];
    		tl=siniflar[3][i+1]-x;
    		y=(siniflar[0][i]*tn)+(siniflar[1][i]*tl)+((tn*tn*tn*siniflar[2][i+1]+tl*tl*tl*siniflar[2][i])/(6*t1));
        }
        return y;
    }
    /**
     * Samples the natural spline at each knot plus p evenly spaced points inside each interval;
     * e.g. n=3, p=1 gives 5 samples at x0, midpoint, x1, midpoint, x2.
     */
    public static double[][] funcSpline(double x[],double y[],int p){
    	int n=x.length;
        double r[][]=new double[2][((n-1)*(p+1))+1];
        double siniflar[][]=cubic_spline(x,y,0,0);
        double input=0;
        int s=0;
        int i=0;
    	for( i=0;i<n-1;i++){
    		r[0][s]=x[i];
            input=r[0][s];
    		r[1][s]=funcSpline(siniflar,input);
            s++;
    		for(int j=0;j<p;j++){
    			double h=(x[i+1]-x[i])/(double)(p+1);
                r[0][s]=r[0][s-1]+h;
                input=r[0][s];
                r[1][s]=funcSpline(siniflar,input);
                s++;
    		}
    	}
	    // After the loop i equals n-1, so this adds the last knot.
	    r[0][s]=x[i];
        input=r[0][s];
        r[1][s]=funcSpline(siniflar,input);
        return r;
    }
	public static void main(String[] args) throws IOException {
        fm1 BBB=new fm1();
        // Slots are teta, teta' and a third that fm1 keeps constant; teta(0)=10 and C0[1] is the
        // trial slope.
        double[] C0=new double[3];
        C0[0]=10;
        C0[1]=-10;
        int n=20;
        double[]X =new double[n];
        double[]Y =new double[n];
        for(int i=0;i<n;i++){
	    	// Row 2 at column 500 is teta' at t=1 for this trial slope.
	    	X[i]=RK6(BBB,0.0,1.0,C0,500)[2][500];
		    Y[i]=C0[1];
            C0[1]+=0.5;
        }
        // The end slopes act as knots, so they must come out increasing; the spline at 0 gives the
        // initial slope for zero end slope.
        double[][] siniflar=cubic_spline(X,Y,0,0);
        C0[1]=funcSpline(siniflar,0.0);
        System.out.println("y1="+C0[1]);
        
        double[][] x=RK6(BBB,0.0,1.0,C0,500);
        Text.print(Text.T(x));
        Plot pt = new Plot(x);
        double[] xa=new double[x[0].length];
        double[] ya=new double[x[0].length];
        for(int i=0;i<x[0].length;i++) {
	        // Closed forms 10cosh(1-t)/cosh(1) and its derivative, drawn against the time row.
	        xa[i]=10*Math.cosh(1-x[0][i])/Math.cosh(1);
	        ya[i]=-10*Math.sinh(1-x[0][i])/Math.cosh(1);
        }
        pt.addData(x[0],xa);
        pt.addData(x[0],ya);
        pt.plot();
    }

    // Fin teta'' = m^2 teta with m = 1, as teta, teta' (a third component stays 0)
    static class fm1 extends f_xi {
        /**
         * input[0] is time, so input[1] is teta and input[2] teta'; component 0 gets teta' and
         * component 1 gets teta.
         */
        double func(double[] x, int i) {
            if (i == 0) return x[2];
            if (i == 1) return x[1];
            return 0;
        }
    }
}
