import java.io.IOException;

/**
 * <p>
 * Cubic B-spline curve fitting.
 * </p>
 */

class TNAcbsd {

	/*
	 * Interval widths x[j+1]-x[j]; the array has two extra entries and the
	 * first and last entries copy their neighbours
	 */
	public static double[] hi(double[] x) {
		// Number of data on interval
		int N = x.length - 1;
		double[] h = new double[N + 2];
		for (int j = 0; j < N; j++) {
			h[j + 1] = x[j + 1] - x[j];// Horizontal section length
		} // end for j
		h[0] = h[1];
		h[N + 1] = h[N];
		return h;
	}// hi(x)

	/*
	 * Computes the B-spline coefficients for the data (x, y)
	 */
	public static double[] B_Spline(double[] x, double[] y) {
		// Number of data
		int N = x.length - 1;
		double nK, pK, dK, sK;
		double[] h = new double[N + 2];
		double[] d = new double[N + 2];
		// Calculation of horizontal distance
		h = hi(x);
		nK = -1;
		dK = 3 * y[0];
		pK = nK * dK;
		sK = 3;
		// Least squares estimate of the first coefficient
		for (int k = 0; k <= N; k++) {
			double ratio = h[k + 1] / h[k];
			nK = -ratio * nK;
			dK = -ratio * dK + (ratio + 1) * y[k];
			pK += dK * nK;
			sK += nK * nK;
		}// end for k
		// If pK/sK is negative, Math.sqrt returns NaN, and the recurrence below carries it into
		// every coefficient.
		d[0] = Math.sqrt(pK / sK);
		// Remaining coefficients by recurrence
		for (int k = 0; k < N + 1; k++) {
			// Each d[k+1] depends on d[k], so any error in d[0] reaches all later coefficients. d
			// ends with N+2 entries.
			d[k + 1] = ((h[k] + h[k + 1]) * y[k] - h[k + 1] * d[k]) / h[k];
		}
		return d;
	}

	/*
	 * Evaluates the B-spline with coefficients y at t
	 */
	public static double funcB_Spline(double[] x, double[] y, double t) {
		// Standard point where t value fits
		int j;
		// Number of data is N+1
		// Number of subdivisions is N
		int N = x.length - 1;
		double[] h = hi(x);// Two invisible points have been included
		double size = N + 2;
		// Find the last node at or left of t
		for (j = N - 3; j >= 0; j--) {
			if ((t - x[j]) >= 0)
				break;
		} // end for j
		j++;
		double B = (t - x[j]) / (h[j + 2] + h[j + 1] + h[j]) * y[j + 2]
				* ((x[j + 1] - t + h[j + 2]) * (x[j + 1] - t + h[j + 2]) / ((h[j + 1] + h[j + 2]) * h[j + 2]))
				+ y[j + 1] * ((t - x[j] + h[j]) * (x[j + 1] - t) / ((h[j] + h[j + 1]) * h[j + 1])
						+ (x[j + 1] - t + h[j + 2]) * (t - x[j]) / ((h[j + 1] + h[j + 2]) * h[j + 1]))
				+ y[j] * ((t - x[j] + h[j]) * (t - x[j] + h[j])) / ((h[j] + h[j + 1]) * h[j])
				+ (t - x[j + 1]) / (h[j + 3] + h[j + 2] + h[j + 1]) * y[j + 3]
						* ((x[j + 2] - t + h[j + 3]) * (x[j + 2] - t + h[j + 3]) / ((h[j + 2] + h[j + 3]) * h[j + 3]))
				+ y[j + 2] * ((t - x[j + 1] + h[j + 1]) * (x[j + 2] - t) / ((h[j + 1] + h[j + 2]) * h[j + 2])
						+ (x[j + 2] - t + h[j + 3]) * (t - x[j + 1]) / ((h[j + 2] + h[j + 3]) * h[j + 2]))
				+ y[j + 1] * ((t - x[j + 1] + h[j + 1]) * (t - x[j + 1] + h[j + 1]))
						/ ((h[j + 1] + h[j + 2]) * h[j + 1]);
		return B;// funcb_Spline
	}// end for funcb_Spline

	/*
	 * Fits a B-spline to (x, y) and evaluates it at the data points and at n
	 * equally spaced points inside each interval
	 */
	public static double[][] funcB_Spline(double[] x, double[] y, int n) {
		// Number of data
		int N = x.length;
		double[][] fs = new double[2][(N-1)*(n+1)+1];
		// Calculate rows of c supplements for curve interpolation
		double[] c = B_Spline(x, y);
		// Putting curve in place
		int say = 0;
		for (int i = 0; i < N-1; i++) {
			// Routine data
			fs[0][say] = x[i];
			// The spline coefficients c are passed in the y position, not the data values.
			fs[1][say] = funcB_Spline(x, c, fs[0][say]);
			say++;
			// Inter-interval data of interval
			for (int k = 0; k < n; k++) {
				// The step is the interval width over n+1, so all n points lie strictly inside the
				// interval. For example, n = 3 on [0.001, 0.6] uses a step of 0.14975.
				fs[0][say] = fs[0][say - 1] + (x[i + 1] - x[i]) / (n + 1);
				fs[1][say] = funcB_Spline(x, c, fs[0][say]);
				say++;
			}// end for k
		}// end for i
		// Last data point
		fs[0][say] = x[N - 1];
		fs[1][say] = funcB_Spline(x, c, fs[0][say]);
		return fs;
	}// funcB_Spline

	public static void main(String[] args) throws IOException {
		double x[] = { 0.001, 0.6, 1.5, 1.7, 1.9, 2.1, 2.3, 2.6, 2.8, 3.0, 3.6, 4.7, 5.2, 5.7, 5.8, 6.0, 6.4, 6.9, 7.6,
				8.0 };
		double y[] = { -0.8, -0.34, 0.29, 0.59, 0.23, 0.1, 0.28, 1.03, 1.5, 1.44, 0.74, -0.82, -1.27, -0.92, -0.92,
				-1.04, -0.79, -0.06, 1.0, 0.0 };
		// Number of points inserted between consecutive data
		int n = 3;
		int N = x.length;
		double[][] fs = funcB_Spline(x, y, n);
		// Print interpolation of curve in Command Panel
		for (int i = 0; i < fs[0].length; i++) {
			System.out.println(fs[0][i] + " " + fs[1][i]);
		} // i
			// Plot curve
		Plot fig = new Plot(fs[0], fs[1]); // Create object
		fig.setPlabel("B-spline curve fitting"); // set plot label
		fig.setXlabel("x"); // set X-axis label
		fig.setYlabel("y"); // set Y-axis label
		fig.setPlotType(0, 0);
		fig.addData(x, y); // Add a plot
		fig.setPlotType(1, 24);
		fig.plot(); // Ready for plot

	}// main(args)

}// end for TNAcbsd
		// End of TNAcbsd class
