import java.io.IOException;
import java.util.Arrays;

// RK's, Shooting, Thomas an cubic spline algorithms

class fin{
	
	/**
	 * Fixed-step classical RK4. Returns SOL[0] as times and SOL[n] as component n-1, each with N+1
	 * points. For example, t0=0, tf=1, N=4 gives h=0.25 and 5 columns. N must be positive.
	 */
	public static double[][] RK4(f_xi f, double t0, double tf, double[] y0, int N){
		double h = (tf-t0)/N;
		int nodeNum = y0.length;
		// sol[n][t] n'th variable at time t
		double[][] sol = new double[nodeNum][N+1];
		// initial conds.
		for(int n=0; n<nodeNum; n++){
			sol[n][0] = y0[n];
		}
		// This array will send function all necessary info
		double[] state = new double[nodeNum+1];
		double[][] k = new double[4][nodeNum+1];
		for(int n=0;n<nodeNum;n++){
			state[n+1] = y0[n];
		}
		double t = t0;
		for(int i=0; i<N;i++){
				state[0]   = t;
				for(int n=1;n<=nodeNum;n++) state[n]   = sol[n-1][i];
				for(int n=1;n<=nodeNum;n++) k[0][n] = h*f.func(state,n-1);
				
				state[0]   = t + h/2;
				for(int n=1;n<=nodeNum;n++) state[n]   = sol[n-1][i]+k[0][n]/2;
				for(int n=1;n<=nodeNum;n++) k[1][n] = h*f.func(state,n-1);
				
				for(int n=1;n<=nodeNum;n++) state[n]   = sol[n-1][i]+k[1][n]/2;
				for(int n=1;n<=nodeNum;n++) k[2][n] = h*f.func(state,n-1);
				
				state[0]   = t + h;
				for(int n=1;n<=nodeNum;n++) state[n]   = sol[n-1][i]+k[2][n];
				for(int n=1;n<=nodeNum;n++) k[3][n] = h*f.func(state,n-1);
				
				for(int n=1;n<=nodeNum;n++) sol[n-1][i+1] = sol[n-1][i] + k[0][n]/6 + k[1][n]/3 + k[2][n]/3 + k[3][n]/6;
				
			t += h;
		}
		// User expects first component in sol to be time! If there is 1 component
		//	then this should be a 2x(N+1) array
		double[][] SOL = new double[nodeNum+1][N+1];
		// Times are accumulated by repeated t += h, so the last one can differ from tf by
		// rounding.
		t = t0;
		for(int i=0;i<=N;i++){
			SOL[0][i] = t;
			for(int n=1;n<=nodeNum;n++){
				SOL[n][i] = sol[n-1][i];
			}
			t += h;
		}
		return SOL;
	}
	
	
	/**
	 * Same layout and state convention as RK4. k[2] feeds k[3] and k[5] but not the final weights.
	 */
	public static double[][] RK6(f_xi f, double t0, double tf, double[] y0, int N){
		double h = (tf-t0)/N;
		int nodeNum = y0.length;
		// sol[n][t] n'th variable at time t
		double[][] sol = new double[nodeNum][N+1];
		// initial conds.
		// This array will send function all necessary info
		double[] state = new double[nodeNum+1];
		double[][] k = new double[6][nodeNum+1];
		for(int n=0;n<nodeNum;n++){
			state[n+1] = y0[n];
			sol[n][0] = y0[n];
		}
		double t = t0;
		for(int i=0; i<N;i++){
				state[0]   = t;
				for(int n=1;n<=nodeNum;n++) state[n]   = sol[n-1][i];
				for(int n=1;n<=nodeNum;n++) k[0][n] = h*f.func(state,n-1);
				
				state[0]   = t + h/2;
				for(int n=1;n<=nodeNum;n++) state[n]   = sol[n-1][i]+k[0][n]/2;
				for(int n=1;n<=nodeNum;n++) k[1][n] = h*f.func(state,n-1);
				
				state[0]   = t + h/2;
				for(int n=1;n<=nodeNum;n++) state[n]   = sol[n-1][i]+k[0][n]/4+k[1][n]/4;
				for(int n=1;n<=nodeNum;n++) k[2][n] = h*f.func(state,n-1);
				
				state[0]   = t + h;
				for(int n=1;n<=nodeNum;n++) state[n]   = sol[n-1][i]-k[1][n]+2*k[2][n];
				for(int n=1;n<=nodeNum;n++) k[3][n] = h*f.func(state,n-1);
				
				state[0]   = t + (2.0/3.0)*h;
				for(int n=1;n<=nodeNum;n++) state[n]   = sol[n-1][i]+28.0/108.0*k[0][n]+40.0/108.0*k[1][n] + 4.0/108.0*k[3][n];
				for(int n=1;n<=nodeNum;n++) k[4][n] = h*f.func(state,n-1);
				
				state[0]   = t + (1.0/5.0)*h;
				for(int n=1;n<=nodeNum;n++) state[n]   = sol[n-1][i]+84.0/1875.0*k[0][n]-375.0/1875.0*k[1][n]+1638.0/1875.0*k[2][n]+162.0/1875.0*k[3][n]-1134.0/1875.0*k[4][n];
				for(int n=1;n<=nodeNum;n++) k[5][n] = h*f.func(state,n-1);
				
				// The weights sum to one: 14/336 + 35/336 + 162/336 + 125/336.
				for(int n=1;n<=nodeNum;n++) sol[n-1][i+1] = sol[n-1][i] + k[0][n]/24 + 5*k[3][n]/48 + 27*k[4][n]/56 + 125*k[5][n]/336;
				
			t += h;
		}
		// User expects first component in sol to be time! If there is 1 component
		//	then this should be a 2x(N+1) array
		double[][] SOL = new double[nodeNum+1][N+1];
		t = t0;
		for(int i=0;i<=N;i++){
			SOL[0][i] = t;
			for(int n=1;n<=nodeNum;n++){
				SOL[n][i] = sol[n-1][i];
			}
			t += h;
		}
		return SOL;		
	}
	
	
	
	/**
	 * Adaptive Runge-Kutta-Fehlberg for a single equation, which is always component 0. The buffer
	 * starts with 1000 columns and grows when an accepted step needs more.
	 */
	public static double[][] RKF45(f_xi f, double t0, double tf, double y0, int N) throws IOException{
		// Initialize Step Size and Step and Step Limits and Max Error
		double h = (tf-t0)/(double)N;
		double[][] sol = new double[2][1000];
		double Epsilon = 0.002;
		double h_min = h/64.0;
		double h_max = 64.0*h;
		double[] k = new double[6];
		double[] state = new double[2];

		// Setup initial conds. and step 1
		sol[0][0] = t0;  sol[1][0] = y0;  
		int j=0;
		// The last step is clipped to tf-sol[0][j], so the loop ends with sol[0][j] equal to tf.
		while(sol[0][j]<tf){
			// If we go beyond tf then shorten stepsize
			if(sol[0][j]+h > tf) h=tf-sol[0][j];
			// Get the Runge-Kutta coefficients
			// k1
			state[0] = sol[0][j];  state[1] =sol[1][j];
			k[0] = h*f.func(state,0);
			// k2
			state[0] = sol[0][j]+h/4.0;  state[1] =sol[1][j]+k[0]/4.0;
			k[1] = h*f.func(state,0);
			// k3
			state[0] = sol[0][j]+(3.0/8.0)*h;  state[1] =sol[1][j]+(3.0/32.0)*k[0]+(9.0/32.0)*k[1];
			k[2] = h*f.func(state,0);
			// k4
			state[0] = sol[0][j]+(12.0/13.0)*h;  state[1] =sol[1][j]+(1932.0/2197.0)*k[0]-(7200.0/2197.0)*k[1]+(7296.0/2197.0)*k[2];
			k[3] = h*f.func(state,0);
			// k5
			state[0] = sol[0][j]+h;  state[1] =sol[1][j]+(439.0/216.0)*k[0]-8.0*k[1]+(3680.0/513.0)*k[2]-(845.0/4104.0)*k[3];
			k[4] = h*f.func(state,0);
			// k6
			state[0] = sol[0][j]+h/2.0;  state[1] =sol[1][j]-(8.0/27.0)*k[0]+2.0*k[1]-(3544.0/2565.0)*k[2]+(1859.0/4104.0)*k[3]-(11.0/40.0)*k[4];
			k[5] = h*f.func(state,0);
			// See if the step size needs to be changed!!!
			// calculate the error
			double TK = Math.abs(k[0]/360.0 - 128.0*k[2]/4275 - 2197.0*k[3]/75240 + k[4]/50.0 + 2.0*k[5]/55.0);
			// Near h_min the step is accepted whatever the error, so h stays between h/64 and 64h.
			if(TK<Epsilon || h <= 2.0*h_min){
				if (j + 1 == sol[0].length) {
					sol[0] = Arrays.copyOf(sol[0], 2 * sol[0].length);
					sol[1] = Arrays.copyOf(sol[1], 2 * sol[1].length);
				}
				
				sol[0][j+1] = sol[0][j]+h;
				sol[1][j+1] = sol[1][j] + k[0]*(16.0/135.0) + k[2]*(6656.0/12825.0) + k[3]*(28561.0/56430.0) -(9.0/50.0)*k[4] + k[5]*(2.0/55.0);
				j++;
			}
			else{
				// New step size, then retry this step
				double Delta;
				if(TK==0.0) Delta=0.0;
				else{
					// For example, Epsilon=0.002, h=0.1 and TK=0.004 give Delta of about
					// 0.84*0.473=0.397, so h is halved.
					Delta = .84*Math.pow((Epsilon * h / TK) ,(1.0/4.0));
				}
				if(Delta <= 1.5 && h > 2.0*h_min) h = h/2.0;
				if(Delta > 1.5  && h_max > 2.0*h) h = 2.0*h;
			}
		}
		// Trim the output to the number of steps actually taken
		double[][] new_sol = new double[2][j+1];
		for(int i=0; i<=j;i++){
			new_sol[0][i] = sol[0][i];
			new_sol[1][i] = sol[1][i];
		}
		return new_sol;
	}
	
	
	
	
	/**
	 * Only the three diagonals of A are read, and d is overwritten. There is no pivoting, so a
	 * zero pivot b[i] yields infinity or NaN.
	 */
	public static double[] thomas(double[][] A, double[] d){
		int n = A.length;
		double[] b, a, c;
		double[] result = new double[n];
		b = new double[n];
		a = new double[n];
		c = new double[n];
		// First get b, a, c arrays set up
		for(int i=0;i<n;i++){
			b[i] = A[i][i];
		}
		for(int i=0; i<n-1; i++){
			c[i] = A[i][i+1];
		}
		for(int i=0;i<n-1;i++){
			a[i+1] = A[i+1][i];
		}
		
		// Now solve system by Gauss reduction
		// Start at 2nd line of A (top row is eq. #0!!..)
		for(int i=1; i<n; i++){
			a[i] = a[i]/b[i-1];     
			b[i] = b[i] - a[i]*c[i-1];
		}
		// Now apply the same to d (overwriting d)
		for(int i=1;i<n;i++){
			d[i] = d[i]-a[i]*d[i-1];
		}
		// Now back Sub
		result[n-1] = d[n-1]/b[n-1];
		for(int i=n-2;i>=0;i--){
			result[i] = (d[i]-c[i]*result[i+1])/b[i];
		}
		return result;
	}
	
	// Same as above, but takes the diagonals directly (b main, a lower, c upper).
	//	a, b and d are overwritten
	public static double[] thomas(double[] b, double[] a, double[] c, double[] d){
		double[] result;
		int n = b.length;
		result = new double[n];
		// Now solve system by Gauss reduction
		// Start at 2nd line of A (top row is eq. #0!!..)
		for(int i=1; i<n; i++){
			a[i] = a[i]/b[i-1];     
			b[i] = b[i] - a[i]*c[i-1];
		}
		// Now apply the same to d (overwriting d)
		for(int i=1;i<n;i++){
			d[i] = d[i]-a[i]*d[i-1];
		}
		// Now back Sub
		result[n-1] = d[n-1]/b[n-1];
		for(int i=n-2;i>=0;i--){
			result[i] = (d[i]-c[i]*result[i+1])/b[i];
		}
		return result;
	}
	
	
	/**
	 * The end rows have b=1, so dy0 and dyN become y'' at x[0] and x[n-1]. x must be strictly
	 * increasing, or h[i]=0 divides by zero.
	 */
	public static double[][] cubic_spline(double[] x, double[] y, double dy0, double dyN){
		int n;
		n=x.length;
		double[] h,d,b,a,c,y2,dy;
		h = new double[n];
		d = new double[n];
		dy = new double[n];
		b = new double[n];
		a = new double[n];
		c = new double[n];
		double[][] fx = new double[4][n];
		// Setup difference table
		for(int i=0;i<n-1;i++){
			h[i]  = x[i+1]-x[i];
			d[i] = (y[i+1]-y[i])/h[i];
		}
		// Setup the matrix to be solved for y''
		dy[0] = dy0;  dy[n-1]=dyN;
		for(int i=1;i<n-1;i++){
			dy[i] = 6.0*(d[i]-d[i-1]);
		}
		b[0]=b[n-1]=1.0;
		c[0]=c[n-1]=0.0;
		a[0]=a[n-1]=0.0;
		for(int i=1;i<n-1;i++){
			b[i] = 2.0*(h[i]+h[i-1]);
			a[i] = h[i-1];
			c[i] = h[i];
		}
		// Solve for y2 - y''
		y2 = thomas(b,a,c,dy);
		// ... This is the easiest way to keep them!!
		fx[2] = y2;
		// This shares the caller's x array. Column n-1 of fx[0] and fx[1] stays zero.
		fx[3] = x;
		// Now that I have y'' I need to find the equations coefficients
		for(int i=0;i<n-1;i++){
			fx[0][i] = (6.0*y[i+1]-h[i]*h[i]*y2[i+1])/(6*h[i]);   // This attaches to xhat^1 (c_0)
			fx[1][i] = (6.0*y[i]-h[i]*h[i]*y2[i])/(6*h[i]);       // This attaches to xhat^0 (c_1)
		}
		return fx;
	}
	
	/**
	 * Points below x[0] use the first piece. Points past the last node are extrapolated from the last piece
	 * by the check after the loop.
	 */
	public static double funcSpline(double[][] fx,double x){
		// fx[0], fx[1] - linear coefficients, fx[2] - y'' at the nodes, fx[3] - the nodes x
		double new_y = 0.0, new_h, hL,hR;
		int n;
		n = fx[0].length;
		// fx[any][i] are the components of a polynomial which spans from x[i] to x[i+1]
		for(int i=0; i<n-1;i++){
			// Hleft = h_{i} and Hright = h_{i+1}
			if((i==0 || fx[3][i]<=x) && x<=fx[3][i+1]){
				hL = x - fx[3][i];  hR = fx[3][i+1] - x;   new_h=fx[3][i+1]-fx[3][i];
				// calculate xhat s and hats you plug to make it all easier!
				new_y = (fx[0][i]*hL) + (fx[1][i]*hR) + ((hL*hL*hL*fx[2][i+1]) + (hR*hR*hR*fx[2][i]) )/(6.0*new_h);
				break;
			}
		}
		// This handles x=x[n-1] case which is weird because it is the right point for an interval that is they
		//		left point for another interval
		if(new_y==0 && fx[3][n-2] <= x){
			int i=n-2;
			hL = x - fx[3][i];  hR = fx[3][i+1]-x;  new_h=fx[3][i+1]-fx[3][i];
			// Weird because it is on the Left so it uses all the right values for y here
			new_y = (fx[0][i]*hL) + (fx[1][i]*hR) + ((hL*hL*hL*fx[2][i+1]) + (hR*hR*hR*fx[2][i]) )/(6.0*new_h);
			return new_y;	
		}
		return new_y;
	}
	
	/**
	 * This uses a spline with zero end second derivatives and inserts N points per interval,
	 * giving (n-1)(N+1)+1 samples. For example, n=3 and N=2 gives 7.
	 */
	public static double[][] funcSpline(double[] x, double[] y, int N){
		int n = x.length;
		double[][] coef,out;
		out   = new double[2][(n-1)*(N+1)+1];
		coef  = cubic_spline(x,y,0.0,0.0);
		double h =0.0;
		int i=0;
		int j;
		for(j=0;j<n-1;j++){
			out[0][i] = x[j];
			out[1][i] = funcSpline(coef,out[0][i]);
			i++;
			for(int k=0;k<N;k++){
				h = (x[j+1]-x[j])/(N+1.0);
				out[0][i] = out[0][i-1]+h;
				out[1][i] = funcSpline(coef,out[0][i]);
				i++;
			}
		}
		// After the loop j equals n-1, so the last node is written exactly once.
		out[0][i] = x[j];
		out[1][i] = funcSpline(coef,out[0][i]);
		return out;
	}
	
	public static void main(String[] args) throws IOException{
		fm1 FS = new fm1();
		double[] y0 = new double[2];
		y0[0]=1.0;
		y0[1]=-1.0;
		double eta_max=.25;
		double[][] sol;
		double[] y1 = new double[20];
		double[] x = new double[20];
		double[][] FP;
		for(int i=0;i<20;i++){
			sol = RK6(FS, 0, eta_max-(eta_max)*.001, y0 ,500);
			y1[i] = sol[2][500];
			x[i] = sol[2][0];
			y0[1]+=.1;
		}
		// The spline maps end value back to initial value, so evaluating it at 0.0 picks the
		// initial value whose end value is zero.
		FP = cubic_spline(y1,x,0,0);
		y0[1] = funcSpline(FP,0.0);
		sol = RK6(FS, 0, eta_max-(eta_max)*.001, y0 ,500);
		Text.print(Text.T(sol));
		new Plot(sol).plot();
	}

	// Pin fin with an insulated tip: teta'' = m^2 teta, m^2 = h P / (k A) = 4 h / (k D), for a
	// copper pin (k = 400 W/mK, D = 0.05 m) in still air (h = 5 W/m2K): m = 1 1/m; as teta, teta'.
	// Exact: teta = cosh(m (L - x)) / cosh(m L)
	static class fm1 extends f_xi {
		double h = 5, k = 400, D = 0.05;

		double func(double[] x, int i) {
			if (i == 0) return x[2];
			return 4 * h / (k * D) * x[1];
		}
	}
}
