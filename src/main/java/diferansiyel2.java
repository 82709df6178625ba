import java.io.IOException;
import java.util.Arrays;

/**
 * The same integrators as diferansiyel1N, without the spline routines.
 */
class diferansiyel2 {
	
	/**
	 * Result rows: row 0 holds times and row c+1 component c, with n+1 columns. f.func(input, c)
	 * is used as the derivative of component c.
	 */
	public static double[][] RK4(f_xi f, double y0, double yF, double[] x0, int n) {
		// Find the step size
		double h = (yF - y0) / n;		// step size

		// number of components in a function
		int N = x0.length;

		double[][] xArray = new double[N][n+1]; 	// x_(i+1) = x_i + (k1+2*k2+2*k3+k4)/6, calculated one at a time. 
													// The main and primary of the operations done here

		// input[0] is the time, input[1..N] are the components
		double[] input = new double[N+1];
		
		// pass the first values of the variables where it should be necessary
		double[] k = new double[4];
		int i, t;
		for (t = 0; t < N; t++) {
			xArray[t][0] = x0[t];
			input[t+1] = x0[t];
		}
		
		double currentTime= y0;
		
		for (int j = 0; j < n; j += 1) {
			
			// First calculate x values, then time, because each x value is based on previous xes
			for (t = 1; t <= N; t++) {				
				// k1 for each component
				input[0] = currentTime;
				input[t] = xArray[t-1][j]; //previous value in the current component
				k[0] = h * f.func(input, t-1);	
		
				//k2 for each component
				input[0] = currentTime + (h/2);
				input[t] = xArray[t-1][j] + (k[0]/2);
				k[1] = h * f.func(input, t-1);
			
				//k3 for each component
				input[t] = xArray[t-1][j] + (k[1]/2);
				k[2] = h * f.func(input, t-1);
		
				//k4 for each component
				input[0] = currentTime + h;
				input[t] = xArray[t-1][j] + k[2];
				k[3] = h * f.func(input, t-1);
				
				//find the next value of x_t, restore the input of this component for the next one.
				xArray[t-1][j+1] = xArray[t-1][j] + (k[0]/6) + (k[1]/3) + (k[2]/3) + (k[3]/6);
				// Resetting the slot to its step-j value keeps the k4 trial value away from the
				// next component.
				input[t] = xArray[t-1][j];
			
			}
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

/************************************************************************/
	public static double[][] RK6(f_xi f, double y0, double yF, double[] x0, int n) {
		// Find the step size
		double h = (yF - y0) / n;		// step size

		// number of components in a function
		int N = x0.length;

		// The weights sum to one: (14 + 35 + 162 + 125)/336 with 1/24, 5/48, 27/56, 125/336.
		double[][] xArray = new double[N][n+1]; 	// x_(i+1) = x_i + k1/24 + 5*k4/48 + 27*k5/56 + 125*k6/336, calculated one at a time. 
													// The main and primary of the operations done here

		// input[0] is the time, input[1..N] are the components
		double[] input = new double[N+1];
		
		// pass the first values of the variables where it should be necessary
		double[] k = new double[6];
		int i, t;

		for (t = 0; t < N; t++) {
			xArray[t][0] = x0[t];
			input[t+1] = x0[t];
		}
		
		double currentTime= y0;

		for (int j = 0; j < n; j += 1) {

			// First calculate x values, then time, because each x value is based on previous xes
			for (t = 1; t <= N; t++) {				
				// k1 for each component
				input[0] = currentTime;
				input[t] = xArray[t-1][j]; //previous value in the current component
				k[0] = h * f.func(input, t-1);	
		
				//k2 for each component
				input[0] = currentTime + (h/2);
				input[t] = xArray[t-1][j] + (k[0]/2);
				k[1] = h * f.func(input, t-1);
			
				//k3 for each component
				input[0] = currentTime + (h/2);
				input[t] = xArray[t-1][j] + k[0]/4 + k[1]/4;
				k[2] = h * f.func(input, t-1);
		
				//k4 for each component
				input[0] = currentTime + h;
				input[t] = xArray[t-1][j] - k[1] + 2*k[2];
				k[3] = h * f.func(input, t-1);
				
				//k5 for each component
				input[0] = currentTime + 0.6666666666666666*h;
				input[t] = xArray[t-1][j] + 0.25925925925925924*k[0] + 0.37037037037037035*k[1] + 0.037037037037037035*k[3];
				k[4] = h * f.func(input, t-1);
				
				//k6 for each component
				input[0] = currentTime + 0.2*h;
				input[t] = xArray[t-1][j] + 0.0448*k[0] - 0.2*k[1] + 0.8736*k[2] + 0.0864*k[3] - 0.6048*k[4];
				k[5] = h * f.func(input, t-1);
				
				//find the next value of x_t, restore the input of this component for the next one.
				xArray[t-1][j+1] = xArray[t-1][j] + (k[0]/24) + (5*k[3]/48) + (27*k[4]/56) + (125*k[5]/336);
				// The slot is reset to the step-j value before the next component reads it.
				input[t] = xArray[t-1][j];
			
			}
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
	 * Scalar adaptive Fehlberg method. n only sets the starting h and the bounds hmin = h/64, hmax
	 * = h*64. Row 0 holds times and row 1 values of the accepted steps.
	 */
	public static double[][] RKF45(f_xi f, double y0, double yF, double x0, int n) throws IOException {
		double h = (yF-y0)/n;
		// Starts with room for 1000 points and grows when full.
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
			
			// The last step is shortened so that it ends at yF up to rounding.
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
			R = Math.abs(0.002777777777777778*fb[0] - 0.02994152046783626*fb[2] - 0.029199893673577886*fb[3] + 0.02*fb[4] + 0.03636363636363636*fb[5]);
			
			// A step is taken when the absolute error R is under TOL, or when h is below 2*hmin.
			if ((R < TOL) || (h < 2*hmin)) {
				if (i + 1 == wis[0].length) {
					wis[0] = Arrays.copyOf(wis[0], 2 * wis[0].length);
					wis[1] = Arrays.copyOf(wis[1], 2 * wis[1].length);
				}
				wis[0][i+1] = wis[0][i] + h;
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
					// Example: h = 0.04 and R = 0.004 give delta ≈ 0.32, so h is halved. Doubling
					// needs delta > 1.5 and 2*h < hmax.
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
	
	
	public static void main(String[] args) throws IOException {
		
		fm1 f = new fm1();
		
		double[] w0 = {1};
		
		// Example: 0 to 0.4 in 10 gives h = 0.04, hmin = 0.000625 and hmax = 2.56, starting from
		// the value -1.
		Text.print(Text.T(RKF45(f,0.0,0.4,-1,10)));
		
	}
	
	

	// dy/dt = 1 + y^2, y(0) = -1: exact solution y = tan(t - pi/4)
	static class fm1 extends f_xi {
		double func(double[] x, int i) {
			return 1 + x[1] * x[1];
		}
	}
}
