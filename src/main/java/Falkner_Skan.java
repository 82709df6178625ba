/*
 * Numerical routines for ODE integration, tridiagonal solving and cubic splines, used by main to
 * solve the Falkner-Skan boundary-layer problem by shooting. RK4 and RK6 march a system with a
 * fixed step, and RKF45 adapts its step for a single equation. Every integrator calls f.func(t,
 * i), where t[0] holds the independent variable, t[1..] hold the state, and i selects the
 * derivative component. cubic_spline builds its second derivatives with the diagonal form of
 * thomas, and funcSpline reads the resulting four-row table. main integrates with a series of
 * guessed initial values, splines each guess against its end value, interpolates the guess that
 * gives 1, and integrates once more.
 */
import java.io.IOException;
import java.util.Arrays;

class Falkner_Skan
{
	// Classic fourth-order Runge-Kutta; row 0 of the result holds the grid points.
	public static double[][] RK4(f_xi f, double lowerBound, double upperBound, double[] xInit, int steps)
	{
		// The step is uniform; for example, 0 to 6.8 in 500 steps gives h = 0.0136 and 501 grid
		// points.
		double h = (upperBound - lowerBound) / steps, runningVal;
		int count;
		double [][] sol = new double[xInit.length][steps + 1];
		double[] t = new double[xInit.length + 1];
		// Each row holds one stage, indexed like t so that column i matches state i-1; column 0 is
		// never read.
		double[][] k = new double[4][xInit.length + 1];
		for (count = 0; count < xInit.length; count++)
		{
			sol[count][0] = xInit[count];
			t[count + 1] = xInit[count];
		}
		runningVal = lowerBound;
		for (count = 0; count < steps; count++)
		{
				t[0] = runningVal;
				for (int i = 1; i <= xInit.length; i++) t[i] = sol[i-1][count];
				for (int i = 1; i <= xInit.length; i++) k[0][i] = h * f.func(t, i-1);
				t[0] = runningVal + h / 2;
				for (int i = 1; i <= xInit.length; i++) t[i] = sol[i-1][count] + k[0][i] / 2;
				for (int i = 1; i <= xInit.length; i++) k[1][i] = h * f.func(t, i-1);
				// t[0] still holds the midpoint set two lines above, because stages two and three
				// are both evaluated at x + h/2.
				for (int i = 1; i <= xInit.length; i++) t[i] = sol[i-1][count] + k[1][i] / 2;
				for (int i = 1; i <= xInit.length; i++) k[2][i] = h * f.func(t, i-1);
				t[0] = runningVal + h;
				for (int i = 1; i <= xInit.length; i++) t[i] = sol[i-1][count] + k[2][i];
				for (int i = 1; i <= xInit.length; i++) k[3][i] = h * f.func(t, i-1);
				// Stage weights 1/6, 1/3, 1/3, 1/6 sum to 1.
				for (int i = 1; i <= xInit.length; i++) sol[i-1][count + 1] = sol[i-1][count] + k[0][i] / 6 + k[1][i] / 3 + k[2][i] / 3 + k[3][i] / 6;
			// The x value is built by repeated addition, and the output grid below is rebuilt the
			// same way so that row 0 matches the x values used during stepping.
			runningVal += h;
		}
		double[][] toReturn = new double[xInit.length + 1][steps + 1];
		runningVal = lowerBound;
		for (count = 0; count <= steps; count++)
		{
			toReturn[0][count] = runningVal;
			for (int i = 1; i <= xInit.length; i ++)
			{
				toReturn[i][count] = sol[i-1][count];
			}
			runningVal += h;
		}
		return toReturn;
	}

	// Sixth-stage Runge-Kutta; row 0 of the result holds the grid points.
	public static double[][] RK6(f_xi f, double lowerBound, double upperBound, double[] xInit, int steps)
	{
		double h = (upperBound - lowerBound) / steps, runningVal;
		int count;
		double [][] sol = new double[xInit.length][steps + 1];
		double[] t = new double[xInit.length + 1];
		double[][] k = new double[6][xInit.length + 1];
		for (count = 0; count < xInit.length; count++)
		{
			sol[count][0] = xInit[count];
			t[count + 1] = xInit[count];
		}
		runningVal = lowerBound;
		for (count = 0; count < steps; count ++)
		{
				t[0] = runningVal;
				for (int i = 1; i <= xInit.length; i++) t[i] = sol[i-1][count];
				for (int i = 1; i <= xInit.length; i++) k[0][i] = h * f.func(t, i-1);
				t[0] = runningVal + h / 2;
				for (int i = 1; i <= xInit.length; i++) t[i] = sol[i-1][count] + k[0][i] / 2;
				for (int i = 1; i <= xInit.length; i++) k[1][i] = h * f.func(t, i-1);
				t[0] = runningVal + h / 2;
				for (int i = 1; i <= xInit.length; i++) t[i] = sol[i-1][count] + k[0][i] / 4 + k[1][i] / 4;
				for (int i = 1; i <= xInit.length; i++) k[2][i] = h * f.func(t, i-1);
				t[0] = runningVal + h;
				// The fourth stage is evaluated at the full step, with the state offset -k1 + 2k2
				// taken from the two earlier stages.
				for (int i = 1; i <= xInit.length; i++) t[i] = sol[i-1][count] - k[1][i] + 2 * k[2][i];
				for (int i = 1; i <= xInit.length; i++) k[3][i] = h * f.func(t, i-1);
				t[0] = runningVal + 2.0 / 3 * h;
				for (int i = 1; i <= xInit.length; i++) t[i] = sol[i-1][count] + 7.0 / 27 * k[0][i] + 10.0 / 27 * k[1][i] + 1.0 / 27 * k[3][i];
				for (int i = 1; i <= xInit.length; i++) k[4][i] = h * f.func(t, i-1);
				t[0] = runningVal + 1.0 / 5 * h;
				for (int i = 1; i <= xInit.length; i++) t[i] = sol[i-1][count] + 28.0 / 625 * k[0][i] - 1.0 / 5 * k[1][i] + 546.0 / 625 * k[2][i] + 54.0 / 625 * k[3][i] - 378.0 / 625 * k[4][i];
				for (int i = 1; i <= xInit.length; i++) k[5][i] = h * f.func(t, i-1);
				// Stages two and three carry zero weight here; 1/24 + 5/48 + 27/56 + 125/336 =
				// (14+35+162+125)/336 = 1.
				for (int i = 1; i <= xInit.length; i++) sol[i-1][count + 1] = sol[i-1][count] + k[0][i] / 24 + 5 * k[3][i] / 48 + 27 * k[4][i] / 56 + 125 * k[5][i] / 336;
			runningVal += h;
		}
		double[][] toReturn = new double[xInit.length + 1][steps + 1];
		runningVal = lowerBound;
		for (count = 0; count <= steps; count ++)
		{
			toReturn[0][count] = runningVal;
			for (int i = 1; i <= xInit.length; i++)
			{
				toReturn[i][count] = sol[i-1][count];
			}
			runningVal += h;
		}
		return toReturn;
	}

	// Runge-Kutta-Fehlberg with adaptive step size for a single equation.
	public static double[][] RKF45(f_xi f, double lowerBound, double upperBound, double xInit, int steps) throws IOException
	{
		double h = (upperBound - lowerBound) / steps, hmax, hmin, eps, delta;
		int count = 0;
		// Starts with room for 1000 accepted points, including the start, and grows when full.
		double [][] sol = new double[2][1000];
		eps = 0.002;
		// The step may shrink to h/64 or grow to 64h. Once h drops below 2*hmin, a step is
		// accepted whatever its error, so the march keeps progressing.
		hmin = h/64;
		hmax = h*64;
		double[] k = new double[6];
		double[] t = new double[2];
		sol[0][count] = lowerBound;
		sol[1][count] = xInit;
		while (sol[0][count] < upperBound)
		{
			// Clipping the last step makes the final accepted point land exactly on upperBound,
			// which ends the loop.
			if (sol[0][count] + h > upperBound)
				h = upperBound - sol[0][count];
			t[0] = sol[0][count];
			t[1] = sol[1][count];
			k[0] = h * f.func(t, 0);
			t[0] = sol[0][count] + h / 4;
			t[1] = sol[1][count] + k[0] / 4;
			k[1] = h * f.func(t, 0);
			t[0] = sol[0][count] + 3.0 / 8 * h;
			t[1] = sol[1][count] + 3.0 / 32 * k[0] + 9.0 / 32 * k[1];
			k[2] = h * f.func(t, 0);
			t[0] = sol[0][count] + 12.0 / 13.0 * h;
			t[1] = sol[1][count] + 1932.0 / 2197 * k[0] - 7200.0 / 2197 * k[1] + 7296.0 / 2197 * k[2];
			k[3] = h * f.func(t, 0);
			t[0] = sol[0][count] + h;
			t[1] = sol[1][count] + 439.0 / 216 * k[0] - 8 * k[1] + 3680.0 / 513 * k[2] - 845.0 / 4104 * k[3];
			k[4] = h * f.func(t, 0);
			t[0] = sol[0][count] + h / 2;
			t[1] = sol[1][count] - 8.0 / 27 * k[0] + 2 * k[1] - 3544.0 / 2565 * k[2] + 1859.0 / 4104 * k[3] - 11.0 / 40 * k[4];
			k[5] = h * f.func(t, 0);
			// delta is the gap between the fifth- and fourth-order estimates, expressed through
			// the stages alone.
			delta = Math.abs(1.0 / 360 * k[0] - 128.0 / 4275 * k[2] - 2197.0 / 75240 * k[3] + 1.0 / 50 * k[4] + 2.0 / 55 * k[5]);
			if (delta < eps || h < 2 * hmin)
			{
				// The arrays are full once count+1 reaches their length, so both rows double
				// together before the write.
				if (count + 1 == sol[0].length)
				{
					sol[0] = Arrays.copyOf(sol[0], 2 * sol[0].length);
					sol[1] = Arrays.copyOf(sol[1], 2 * sol[1].length);
				}
				sol[0][count+1] = sol[0][count] + h;
				// Accepted steps advance with the fifth-order weights, and h is kept unchanged for
				// the next step.
				sol[1][count+1] = sol[1][count] + 16.0 / 135 * k[0] + 6656.0 / 12825 * k[2] + 28561.0 / 56430 * k[3] - 9.0 / 50 * k[4] + 2.0 / 55 * k[5];
				count++;
				continue;
			}
			double q;
			if (delta == 0) 
				q = 0;
			else 
				q = 0.84 * Math.pow((eps * h/delta), 0.25);
			// On rejection h is halved when q is at most 1.5. Otherwise h is doubled if it stays
			// below hmax, and the same point is retried.
			if (q <= 1.5 && h >= 2 * hmin)
				h /= 2;
			if (q > 1.5 && hmax > 2 * h)
				h *= 2;
		}
		// The result is trimmed to the count+1 accepted points.
		double[][] toReturn = new double[2][count+1];
		for (int i = 0; i <= count; i ++)
		{
			toReturn[0][i] = sol[0][i];
			toReturn[1][i] = sol[1][i];
		}
		return toReturn;
	}

	// Solves a tridiagonal system given as a full matrix; b is overwritten.
	public static double[] thomas(double[][] diag, double[] b)
	{
		int i, n = diag.length;
		double[] dp = new double[n], ep = new double[n], fp = new double[n], x = new double[n];
		for (i = 0; i < n; i++)
		{
			// Only the main, upper and lower diagonals of diag are read; other entries are
			// ignored.
			dp[i] = diag[i][i];
		}
		for (i = 0; i < n - 1; i++)
		{
			fp[i] = diag[i][i + 1];
		}
		for (i = 0; i < n - 1; i++)
		{
			ep[i + 1] = diag[i + 1][i];
		}
		// Forward elimination: ep becomes the row multiplier and dp the updated pivot. A zero
		// pivot makes the result infinite or NaN. Example: [[2,1],[1,2]] with b = {3,3} gives ep1
		// = 0.5, dp1 = 1.5, b1 = 1.5, then x = {1,1}.
		for (i = 1; i < n; i++)
		{
			ep[i] = ep[i] / dp[i - 1];
			dp[i] = dp[i] - ep[i] * fp[i - 1];
		}
		for (i = 1; i < n; i++)
		{
			b[i] = b[i] - ep[i] * b[i - 1];
		}
		// Back substitution runs from the last row upward, using the modified b.
		x[n - 1] = b[n - 1] / dp[n - 1];
		for (i = n - 2; i >= 0; i--)
		{
			x[i] = (b[i] - fp[i] * x[i + 1]) / dp[i];
		}
		return x;
	}

	// Solves a tridiagonal system given by its three diagonals; the inputs are overwritten.
	public static double[] thomas(double[] dp, double[] ep, double[] fp, double[] b)
	{
		// ep[i] is the entry left of the diagonal in row i, and fp[i] the entry right of it, so
		// ep[0] and fp[n-1] are never read.
		int i, n = dp.length;
		double[] x = new double[n];
		for (i = 1; i < n; i++)
		{
			ep[i] = ep[i] / dp[i - 1];
			dp[i] = dp[i] - ep[i] * fp[i - 1];
		}
		for (i = 1; i < n; i++)
		{
			b[i] = b[i] - ep[i] * b[i - 1];
		}
		x[n - 1] = b[n - 1] / dp[n - 1];
		for (i = n - 2; i >= 0; i--)
		{
			x[i] = (b[i] - fp[i] * x[i + 1]) / dp[i];
		}
		return x;
	}

	// Returns the spline coefficients; row 2 holds the second derivatives and row 3 the nodes.
	public static double[][] cubic_spline(double[] x, double[] y,
	double lo_2nd_deriv, double hi_2nd_deriv)
	{
		// N is the interval count, and x must have distinct consecutive values, because each h[i]
		// is a divisor.
		int N = x.length - 1;
		double[] h = new double[N + 1];
		double[] t = new double[N + 1];
		double[] diag = new double[N + 1];
		double[] ep = new double[N + 1];
		double[] fp = new double[N + 1];
		double[] b = new double[N + 1];
		double[] a = new double[N + 1];
		double[][] constants = new double[4][N + 1];

		for (int i = 0; i < N; i++)
		{
			h[i] = x[i + 1] - x[i];
			t[i] = (y[i + 1] - y[i]) / h[i];
		}
		// Rows 0 and N have 1 on the diagonal and zeros beside it, so they pin the end second
		// derivatives to the given values.
		b[0] = lo_2nd_deriv;
		b[N] = hi_2nd_deriv;
		for (int i = 1; i < N; i++)
		{
			// Interior rows encode h[i-1]M[i-1] + 2(h[i-1]+h[i])M[i] + h[i]M[i+1] = 6(t[i] -
			// t[i-1]). Example: x = {0,1,2}, y = {0,1,0} with natural ends gives 4M1 = -12, so M1
			// = -3.
			b[i] = 6 * (t[i] - t[i - 1]);
		}

		diag[0] = 1;
		diag[N] = 1;
		fp[0] = 0;
		fp[N] = 0;
		ep[0] = 0;
		ep[N] = 0;
		for (int i = 1; i < N; i++)
		{
			diag[i] = 2 * (h[i] + h[i - 1]);
			ep[i] = h[i - 1];
			fp[i] = h[i];
		}

		a = thomas(diag, ep, fp, b);
		constants[2] = a;
		// Row 3 is the caller's x array itself, not a copy.
		constants[3] = x;

		for (int i = 0; i < N; i++)
		{
			// Rows 0 and 1 are the coefficients of (x - x_i) and (x_{i+1} - x) in each segment.
			// Their entries at index N stay zero.
			constants[0][i] = (6 * y[i + 1] - h[i] * h[i] * constants[2][i + 1]) / (6 * h[i]);
			constants[1][i] = (6 * y[i] - h[i] * h[i] * constants[2][i]) / (6 * h[i]);
		}

		return constants;
	}

	// Evaluates the spline at num; beyond the last node the final segment is extrapolated.
	public static double funcSpline(double constants[][], double num)
	{
		// iNumber is the node count, so there are iNumber - 1 segments.
		int PLUS = 2, iNumber = constants[0].length;
		double toReturn = 0;
		for (int i = 0; i < iNumber - 1; i++)
		{
			// The i == 0 test sends any num below the second node, including values below the
			// first node, to the first segment.
			if ((i == 0 || constants[3][i] <= num) && num <= constants[3][i + 1])
			{
				double diff = constants[3][i + 1] - constants[3][i],
				meMinXi = num - constants[3][i],
				xiPlusOneMinMe = constants[3][i + 1] - num;
				// For the example spline at num = 0.5: 1.5*0.5 + 0*0.5 + (0.125*(-3))/6 = 0.6875.
				toReturn = constants[0][i] * meMinXi + constants[1][i] * xiPlusOneMinMe
				+ (meMinXi * meMinXi * meMinXi * constants[PLUS][i + 1]
				+ xiPlusOneMinMe * xiPlusOneMinMe * xiPlusOneMinMe * constants[PLUS][i]) / (6 * diff);
				break;
			}
		}
		// A zero result here means no segment matched, and num past the last node uses the final
		// segment. Below the first node the first segment is used.
		if (toReturn == 0 && constants[3][iNumber - 2] <= num)
		{
			int i = iNumber - 2;
			double diff = constants[3][i + 1] - constants[3][i],
			meMinXi = num - constants[3][i],
			xiPlusOneMinMe = constants[3][i + 1] - num;
			toReturn = constants[0][i] * meMinXi + constants[1][i] * xiPlusOneMinMe
			+ (meMinXi * meMinXi * meMinXi * constants[PLUS][i + 1]
			+ xiPlusOneMinMe * xiPlusOneMinMe * xiPlusOneMinMe * constants[PLUS][i]) / (6 * diff);
		}
		return toReturn;
	}

	// Samples the natural spline through the nodes with subDivisions extra points per interval.
	public static double[][] funcSpline(double[] xNodes, double yNodes[], int subDivisions)
	{
		int n = xNodes.length, count = 0;
		// Each interval contributes its left node plus subDivisions interior points, and the last
		// node is added once; 3 nodes with 4 subdivisions give 11 points.
		double[][] result = new double[2][(n - 1) * (subDivisions + 1) + 1];
		double[][] constants = cubic_spline(xNodes, yNodes, 0, 0);
		for (int i = 0; i < n - 1; i++)
		{
			result[0][count] = xNodes[i];
			result[1][count] = funcSpline(constants, result[0][count]);
			count++;
			for (int j = 0; j < subDivisions; j++)
			{
				double diff = (xNodes[i + 1] - xNodes[i]) / (subDivisions + 1);
				// Interior points are accumulated, but each node is written exactly from xNodes.
				result[0][count] = result[0][count - 1] + diff;
				result[1][count] = funcSpline(constants, result[0][count]);
				count++;
			}
		}
		result[0][count] = xNodes[n - 1];
		result[1][count] = funcSpline(constants, result[0][count]);
		return result;
	}

	// Shooting method: interpolate the initial f'' that gives f' = 1 at the outer edge.
	public static void main(String[] args) throws IOException
	{
		fm1 f = new fm1();
		// The state is {f, f', f''} according to fm1, and only the third entry is varied.
		double[] toUse = {0., 0., 0.45957307643357315};
		int s = 20;
		double[] fPrimePrime = new double[s];
		double[] eta = new double[s];
		// The loop starts at 1, so index 0 of both arrays stays 0 and the spline also passes
		// through (0, 0). Guesses rise by 0.5 from about 0.46.
		for (int i = 1; i < s; i++)
		{
			double[][] sol = RK6(f, 0, 6.8, toUse, 500);
			// Row 2 holds the value labelled f' below, taken at the last grid point, eta = 6.8.
			fPrimePrime[i] = sol[2][500];
			eta[i] = toUse[2];
			toUse[2] += .5;
		}
		// End values serve as abscissae and guesses as ordinates, so evaluating at 1 returns the
		// guess that should give f' = 1 at the edge.
		double[][] constants = cubic_spline(fPrimePrime, eta, 0, 0);
		toUse[2] = funcSpline(constants, 1);
		String[] labels = {"eta", "f", "f'", "f\""};
		double[][] sol = RK6(f, 0, 6.8, toUse, 500);
		Text.print(Text.T(sol), labels);
		Plot plot = new Plot(sol);
		plot.plot();
	}

	// Falkner-Skan f''' = -f f'' + beta (f'^2 - 1) with beta = 0 (Blasius): the project's
	// FalknerSkanSystemCoupled, rows f, f', f''
	static class fm1 extends f_xi
	{
		/**
		 * func forwards each component request unchanged.
		 */
		VectorComponentFunction f = new FalknerSkanSystemCoupled();

		double func(double[] x, int i)
		{
			return f.func(x, i);
		}
	}
}
