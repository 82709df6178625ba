import java.io.IOException;
import java.util.Arrays;

/**
 * Numerical routines for initial value problems and cubic splines; every method is static and
 * keeps no state between calls.
 */
class diferansiyel1N {
	
	/**
	 * Fixed-step fourth-order Runge-Kutta from y0 to yF in n steps. f.func(input, c) is used as
	 * the derivative of component c. The result has N+1 rows and n+1 columns: row 0 holds the
	 * times, row c+1 component c. With n = 0 only the start column is filled.
	 */
	public static double[][] RK4(f_xi f, double y0, double yF, double[] x0, int n) {
		// Find the step size
		double h = (yF - y0) / n;		// step size

		// number of components in a function
		int N = x0.length;

		double[][] xArray = new double[N][n+1]; 	// x_(i+1) = x_i + (k1+2*k2+2*k3+k4)/6 
													// The main and primary of the operations done here

		// input[0] is the time, input[1..N] are the components
		double[] input = new double[N+1];
		
		// pass the first values of the variables where it should be necessary
		double[][] k = new double[4][N+1];
		int i, t;
		for (t = 0; t < N; t++) {
			xArray[t][0] = x0[t];
			input[t+1] = x0[t];
		}
		
		double currentTime= y0;

		for (int j = 0; j < n; j += 1) {

			// First calculate x values, then time, because each x value is based on previous xes
				// k1 for each component
				input[0] = currentTime;
				for (t = 1; t <= N; t++) input[t] = xArray[t-1][j]; //previous value in the current component
				// Each k is already multiplied by h, so the update adds them directly, with
				// weights 1/6 + 1/3 + 1/3 + 1/6 = 1.
				for (t = 1; t <= N; t++) k[0][t] = h * f.func(input, t-1);
		
				//k2 for each component
				input[0] = currentTime + (h/2);
				for (t = 1; t <= N; t++) input[t] = xArray[t-1][j] + (k[0][t]/2);
				for (t = 1; t <= N; t++) k[1][t] = h * f.func(input, t-1);
			
				//k3 for each component
				for (t = 1; t <= N; t++) input[t] = xArray[t-1][j] + (k[1][t]/2);
				for (t = 1; t <= N; t++) k[2][t] = h * f.func(input, t-1);
		
				//k4 for each component
				input[0] = currentTime + h;
				for (t = 1; t <= N; t++) input[t] = xArray[t-1][j] + k[2][t];
				for (t = 1; t <= N; t++) k[3][t] = h * f.func(input, t-1);
				
				//find the next value of x_t
				for (t = 1; t <= N; t++) xArray[t-1][j+1] = xArray[t-1][j] + (k[0][t]/6) + (k[1][t]/3) + (k[2][t]/3) + (k[3][t]/6);
			
			//then go for next time 
			currentTime = currentTime + h;
		}
		
		//Arranging the array of x-s in a suitable order to be printed
		double[][] newArray = new double[N+1][n+1]; 	// I keep the information of time as well, therefore N+1 instead of N
		// Times are rebuilt by adding h repeatedly, so the last one can differ from yF by
		// rounding. Example: y0 = 0, yF = 6, n = 500 gives h = 0.012.
		double timeInAction = y0;
		for (i = 0; i <= n; i += 1) {
			newArray[0][i] = timeInAction;
			for (t = 1; t <= N; t += 1) {
				newArray[t][i] = xArray[t-1][i];
			}
			timeInAction += h;
		}
		
		// xArray -> x1, x2, x3, ..., | newArray -> (time), x1, x2, x3, ...,
		return newArray;
	}

/************************************************************************/
	public static double[][] RK6(f_xi f, double y0, double yF, double[] x0, int n) {
		// Find the step size
		double h = (yF - y0) / n;		// step size

		// number of components in a function
		int N = x0.length;

		// RK6 has the same layout and conventions as RK4, with six stages per component. The final
		// weights sum to one: 1/24 + 5/48 + 27/56 + 125/336 = (14 + 35 + 162 + 125)/336.
		double[][] xArray = new double[N][n+1]; 	// x_(i+1) = x_i + k1/24 + 5*k4/48 + 27*k5/56 + 125*k6/336 
													// The main and primary of the operations done here

		// input[0] is the time, input[1..N] are the components
		double[] input = new double[N+1];
		
		// pass the first values of the variables where it should be necessary
		double[][] k = new double[6][N+1];
		int i, t;

		for (t = 0; t < N; t++) {
			xArray[t][0] = x0[t];
			input[t+1] = x0[t];
		}
		
		double currentTime= y0;

		for (int j = 0; j < n; j += 1) {

			// First calculate x values, then time, because each x value is based on previous xes
				// k1 for each component
				input[0] = currentTime;
				for (t = 1; t <= N; t++) input[t] = xArray[t-1][j]; //previous value in the current component
				for (t = 1; t <= N; t++) k[0][t] = h * f.func(input, t-1);
		
				//k2 for each component
				input[0] = currentTime + (h/2);
				for (t = 1; t <= N; t++) input[t] = xArray[t-1][j] + (k[0][t]/2);
				for (t = 1; t <= N; t++) k[1][t] = h * f.func(input, t-1);
			
				//k3 for each component
				input[0] = currentTime + (h/2);
				for (t = 1; t <= N; t++) input[t] = xArray[t-1][j] + k[0][t]/4 + k[1][t]/4;
				for (t = 1; t <= N; t++) k[2][t] = h * f.func(input, t-1);
		
				//k4 for each component
				input[0] = currentTime + h;
				for (t = 1; t <= N; t++) input[t] = xArray[t-1][j] - k[1][t] + 2*k[2][t];
				for (t = 1; t <= N; t++) k[3][t] = h * f.func(input, t-1);
				
				//k5 for each component
				input[0] = currentTime + 0.6666666666666666*h;
				for (t = 1; t <= N; t++) input[t] = xArray[t-1][j] + 0.25925925925925924*k[0][t] + 0.37037037037037035*k[1][t] + 0.037037037037037035*k[3][t];
				for (t = 1; t <= N; t++) k[4][t] = h * f.func(input, t-1);
				
				//k6 for each component
				input[0] = currentTime + 0.2*h;
				for (t = 1; t <= N; t++) input[t] = xArray[t-1][j] + 0.0448*k[0][t] - 0.2*k[1][t] + 0.8736*k[2][t] + 0.0864*k[3][t] - 0.6048*k[4][t];
				for (t = 1; t <= N; t++) k[5][t] = h * f.func(input, t-1);
				
				//find the next value of x_t
				for (t = 1; t <= N; t++) xArray[t-1][j+1] = xArray[t-1][j] + (k[0][t]/24) + (5*k[3][t]/48) + (27*k[4][t]/56) + (125*k[5][t]/336);
			
			//then go for next time 
			currentTime = currentTime + h;
		}
		
		//Arranging the array of x-s in a suitable order to be printed
		double[][] newArray = new double[N+1][n+1]; 	// I keep the information of time as well, therefore N+1 instead of N
		double timeInAction = y0;
		for (i = 0; i <= n; i += 1) {
			newArray[0][i] = timeInAction;
			for (t = 1; t <= N; t += 1) {
				newArray[t][i] = xArray[t-1][i];
			}
			timeInAction += h;
		}
		
		// xArray -> x1, x2, x3, ..., | newArray -> (time), x1, x2, x3, ...,
		return newArray;
	}

	/**
	 * Adaptive Runge-Kutta-Fehlberg for one scalar equation: args[0] is time, args[1] the value. n
	 * only sets the starting step h = (yF - y0)/n and the bounds hmin = h/64, hmax = h*64. Row 0
	 * of the result holds times and row 1 values, one column per accepted step plus the start.
	 */
	public static double[][] RKF45(f_xi f, double y0, double yF, double x0, int n) throws IOException {
		double h = (yF-y0)/n;
		// Starts with room for 1000 points and grows when an accepted step needs more.
		double[][] wis = new double[2][1000];
		
		double TOL = 0.002;
		double hmin = h/64;
		double hmax = h*64;
		double[] fb = new double[6];
		double R, delta;
		double[] args = new double[2];
		
		// y0 = x0, or w0
		int i = 0;
		
		int j;
		
		wis[0][i] = y0;
		wis[1][i] = x0;		
		
		// Runge-Kutta-Fehlberg steps with adaptive step size
		while (wis[0][i] < yF) {
			
			// The step is shortened so that the last one ends at yF up to rounding.
			if ((wis[0][i]+h) > yF) {
				h = yF-wis[0][i];
			}
			args[0] = wis[0][i]; args[1] = wis[1][i]; 
			fb[0] = h*f.func(args,0);         							//k1
			
			args[0] = wis[0][i] + (h/4); args[1] = wis[1][i] + (fb[0]/4);
			fb[1] = h*f.func(args,0);         												//k2
			
			args[0] = wis[0][i] + 0.375*h; args[1] = wis[1][i] + 0.09375*fb[0] + 0.28125*fb[1];
			fb[2] = h*f.func(args,0);         												//k3
			
			args[0] = wis[0][i] + 0.9230769230769231*h; args[1] = wis[1][i] + 0.8793809740555303*fb[0] - 3.277196176604461*fb[1] + 3.3208921256258535*fb[2];
			fb[3] = h*f.func(args,0);        												//k4
			
			args[0] = wis[0][i] + h; args[1] = wis[1][i] + 2.0324074074074074*fb[0] - 8.0*fb[1] + 7.173489278752436*fb[2] - 0.20589668615984405*fb[3];
			fb[4] = h*f.func(args,0);         												//k5
			
			args[0] = wis[0][i] + 0.5*h; args[1] = wis[1][i] - 0.2962962962962963*fb[0] + 2.0*fb[1] - 1.3816764132553607*fb[2] + 0.4529727095516569*fb[3] - 0.275*fb[4];
			fb[5] = h*f.func(args,0);         												//k6
			
			// error estimate of the step
			R = Math.abs(0.002777777777777778*fb[0] - 0.029941520467836258*fb[2] - 0.029199893673577886*fb[3] + 0.02*fb[4] + 0.03636363636363636*fb[5]);
			
			// A step is taken when R is under TOL, or when h is already below 2*hmin. R is the
			// absolute error of the whole step and is not divided by h.
			if ((R < TOL) || (h < 2*hmin)) {
				if (i + 1 == wis[0].length) {
					wis[0] = Arrays.copyOf(wis[0], 2 * wis[0].length);
					wis[1] = Arrays.copyOf(wis[1], 2 * wis[1].length);
				}
				wis[0][i+1] = wis[0][i] + h;
				// These weights sum to 1 (0.1185 + 0.5190 + 0.5061 - 0.18 + 0.0364).
				wis[1][i+1] = wis[1][i] + 0.11851851851851852*fb[0] + 0.5189863547758284*fb[2] + 0.5061314903420167*fb[3] - 0.18*fb[4] + 0.03636363636363636*fb[5];
				
				//Find the index of the last element/value 
				i++;
			}
			else {
				// Adjusting h, then the step is retried
				if (R==0) {
					delta = 0;
				}
				else {
					// Example: h = 0.04 and R = 0.004 give 0.84 * (0.00008/0.004)^0.25 ≈ 0.32,
					// which is below 0.75, so h is halved.
					delta = 0.84 * Math.pow(TOL*h/R, 0.25);
				}
				
				if (delta <= 1.5) {
					if (h >= 2*hmin) {
						h=h/2.0;
					}
				}
				
				else if (delta > 1.5) {
					if (hmax > 2*h) {
						h=2*h;
					}
				}
			}
		}
		// Make wis  smaller in order to store the values in an efficient manner
		double[][] wis_t = new double[2][i+1];
		for (j = 0; j <= i; j++) {
			wis_t[0][j] = wis[0][j];
			wis_t[1][j] = wis[1][j];
		}
		return wis_t;
		
	}
	
	/**********************************************************************/
	
	public static double[] thomas(double[][] matris, double []d){
		//Thomas algorithm for tridiagonal matrixes and systems of linear equatíon on it
		int N=matris.length;
		// Solves a tridiagonal system; only the three central diagonals of the square matrix are
		// read. There is no pivoting, so a zero pivot B[i] yields infinite or NaN results.
		double B[]=new double[N];
		double A[]=new double[N];
		double C[]=new double[N];
		double z[];
		double x[]=new double[N];

		//load B[],C[] and A[] matrix from matris double array
		for(int i=0;i<N;i++){
			B[i]=matris[i][i];
		}

		for(int i=0;i<N-1;i++){
			C[i]=matris[i][i+1];
		}


		for(int i=0;i<N-1;i++){
			A[i+1]=matris[i+1][i];
		}

		// z is the same array as d, so the caller's right-hand side is overwritten.
		z=d;

		//------Main algorithm------//
		//C[] is out c' A[]-> a' B[]-> b' D[]-> d'
		for(int i=1;i<N;i++){
			// A[i] becomes the elimination multiplier and B[i] the new pivot.
			A[i]=A[i]/B[i-1];
			B[i]=B[i]-(A[i]*C[i-1]);
		}
		//d(y)'
		for(int i=1;i<N;i++){
			z[i]=z[i]-(A[i]*z[i-1]);
		}
		//x's
		x[N-1]=z[N-1]/B[N-1];

		for(int i=N-2;i>=0;i--){
			x[i]=(z[i]-(C[i]*x[i+1]))/B[i];
		}
		return x;
	}

	/**********************************************************************/	
	public static double[] thomas( double[] b, double[] a, double[] c, double []d){
		//Thomas algorithm for tridiagonal matrixes and systems of linear equatíon on it
		int N=b.length;
		
		// This overload works on the given arrays in place: a, b and d are overwritten. a[0] and
		// c[N-1] are never read.
		double x[]=new double[N];

		//------Main algorithm------//
		//C[] is out c' A[]-> a' B[]-> b' D[]-> d'
		for(int i=1;i<N;i++){
			a[i]=a[i]/b[i-1];
			b[i]=b[i]-(a[i]*c[i-1]);
		}
		//d(y)'
		for(int i=1;i<N;i++){
			d[i]=d[i]-(a[i]*d[i-1]);
		}
		//x's
		x[N-1]=d[N-1]/b[N-1];

		for(int i=N-2;i>=0;i--){
		x[i]=(d[i]-(c[i]*x[i+1]))/b[i];
		}
		return x;
	}
	
	
	/**
	 * Cubic spline with the end second derivatives fixed: m[0] = alpha and m[N-1] = beta. x must
	 * be strictly ascending, since equal neighbours divide by zero. Row 3 of the result is the
	 * caller's x array itself, and the last column of rows 0 and 1 stays 0.
	 */
	public static double[][] cubic_spline(double x[], double f[], double alpha,double beta){
		// matris[0] -> bi , matris[1] -> ci, matris[2] -> mi, matris[3] -> xi
		int N=x.length;
		double h[]=new double[N];
		double y[]=new double[N];
		double b[] = new double[N];
		double a[] = new double[N];
        double c[] = new double[N];
		double d[] = new double[N];
		double matris[][]= new double[4][N];
		
		//calculate h's and y's 
		for(int i=0;i<N-1;i++){
				h[i]=x[i+1]-x[i];
				y[i]=(f[i+1]-f[i])/h[i];
		}
		//right-hand side: boundary values first and last, differences of y's in between
		d[0]=alpha;
		d[N-1]=beta;
		for(int i=1;i<N-1;i++){
			// Interior rows solve h[i-1]*m[i-1] + 2*(h[i-1]+h[i])*m[i] + h[i]*m[i+1] =
			// 6*(y[i]-y[i-1]), where y holds the interval slopes.
			d[i]=6*(y[i]-y[i-1]);
		}
			
		//assigning first and last value of b and c arrays
		b[0]=1;
		// With b = 1 and a = c = 0, the first and last rows reduce to m = alpha and m = beta.
		b[N-1]=1;
		c[0]=0;
		c[N-1]=0;
		a[0]=0;
		a[N-1]=0;
		for(int i=1;i<N-1;i++){
			b[i]=2*(h[i]+h[i-1]);
			a[i]=h[i-1];
			c[i]=h[i];
		}
			
		//Find m's using pre defined thomas method
		matris[2]=thomas(b,a,c,d);
			
		//assigning xi's -for showing every x's bi-ci's in one double array
		//xi's are same in x array so for efficiency they are assigned here.
		matris[3]=x;
		
		 //assignig bi's and ci's
			for(int i=0;i<N-1;i++){
				// These are chosen so the spline passes through f. At x = x_i: c*h + h^2*m[i]/6 =
				// f[i] - h^2*m[i]/6 + h^2*m[i]/6 = f[i].
				matris[0][i]=((6*f[i+1])-((h[i]*h[i])*matris[2][i+1]))/(6*h[i]);
				matris[1][i]=((6*f[i])-((h[i]*h[i])*matris[2][i]))/(6*h[i]);
		}
		
			
		return matris;
	}
	
	/**********************************************************************/
	
	public static double funcSpline(double[][] matris,double x) {
		// matris is the result of cubic_spline: bi's, ci's, mi's and xi's in its rows
		
		int i=0;
		// Find the the index of the interval in which the value of x lies
		int len = matris[0].length;
		// Evaluates on the first interval with x_i <= x <= x_{i+1}; at a shared knot both
		// intervals give f. Above the last knot the last cubic is used, and below the first knot
		// the first.
		double carpim=0;
		double func=0;
		for (i=0;i< len - 1;i++) {
			if ((i == 0 || matris[3][i] <= x) && x <= matris[3][i+1]) {
				carpim = matris[3][i+1]-matris[3][i];

				func = matris[0][i]*(x-matris[3][i])+matris[1][i]*(matris[3][i+1]-x)+((((x-matris[3][i])*(x-matris[3][i])*(x-matris[3][i]))*matris[2][i+1])+(((matris[3][i+1]-x)*(matris[3][i+1]-x)*(matris[3][i+1]-x))*matris[2][i]))/(6*carpim);
				break;

			}
		}
		
		// beyond the last knot: use the last interval
		if (func==0 && matris[3][len-2] <= x) {
			// A func of 0 is taken to mean that no interval matched.
			carpim = matris[3][len-1]-matris[3][len-2];
			
			func = matris[0][len-2]*(x-matris[3][len-2])+matris[1][len-2]*(matris[3][len-1]-x)+((((x-matris[3][len-2])*(x-matris[3][len-2])*(x-matris[3][len-2]))*matris[2][len-1])+(((matris[3][len-1]-x)*(matris[3][len-1]-x)*(matris[3][len-1]-x))*matris[2][len-2]))/(6*carpim);
		}
		
		return func;
		
	}
	
	
	/**
	 * Samples the natural spline at each knot plus n evenly spaced points inside each interval.
	 * Example: 3 knots and n = 2 give 2*3+1 = 7 points, a third of an interval apart.
	 */
	public static double[][] funcSpline(double x[], double f[], int n) {
		int i = x.length;
		int m = 0;
		double[][] spline = cubic_spline(x, f, 0, 0);
		double[][] fx = new double[2][(i-1)*(n+1)+1]; //Ciktiya atilacak x'ler ve F(x)'ler dizisi
		int k=0;
		for (m = 0; m < i-1; m++) {
			fx[0][k] = x[m];
			fx[1][k] = funcSpline(spline, fx[0][k]);
			k++;
			for (int j = 0; j < n; j++) {
				fx[0][k] = fx[0][k-1] + (x[m+1]-x[m])/(n+1.0);
				fx[1][k] = funcSpline(spline,fx[0][k]);
				k++;
			}
		}
		// After the loop m = x.length - 1, so the last point is the last knot.
		fx[0][k] = x[m];
		fx[1][k]=funcSpline(spline, fx[0][k]);
		return fx;
		
	}
	
	/**
	 * Shooting over 0..6 in 500 steps (h = 0.012), trying first initial values 0.3, 0.4, ..., 2.1.
	 */
	public static void main(String[] args) throws IOException {
		
		fm1 f = new fm1();
		
		double[] x0 = new double[3];
		
		x0[0] = 0.300; x0[1] = 0.0; x0[2] = 0.0;
		
		int n = 500;				// Number of steps
		
		double[][] eta_fp_fpp = new double[3][n+1];			

		// end values of the third component and the first initial values that produced them
		double[] x = new double[20];
		double[] y = new double[20];
		
		// The loop starts at 1, so x[0] = y[0] = 0 is also a spline knot.
		for (int i = 1; i < 20; i++) {

			eta_fp_fpp = RK6(f, 0, 6, x0, n);
			
			// Row 2 is component index 1, because row 0 holds time.
			x[i] = eta_fp_fpp[2][n];
			y[i] = x0[0];
			x0[0] += 0.1;
		}
		
		// interpolate the first initial value for which the end value is 1
		double[][] matris = cubic_spline(x, y, 0, 0);
		// The spline maps end values back to initial values, so the interval search needs the x
		// knots to rise.
		x0[0] = funcSpline(matris, 1);
		
		eta_fp_fpp = RK6(f, 0, 6, x0, n);
		Text.print(Text.T(eta_fp_fpp));

	}
	
	

	// Blasius boundary layer f''' + f f''/2 = 0, as f'', f', f
	static class fm1 extends f_xi {
		double func(double[] x, int i) {
			if (i == 0) return -0.5 * x[3] * x[1];
			if (i == 1) return x[1];
			return x[2];
		}
	}
}
