/**
 * Builds coefficients once in the constructor from the knot and value rows, then evaluates a
 * piecewise blend of them in func. hi supplies knot spacings padded at both ends for both B_Spline
 * and func.
 */
class f_B_Spline extends f_x {
	double[] coeffs;
	double[] knots;

	public f_B_Spline(String data) {
		double[][] points = Text.readDoubleT(data);
		knots = points[0];
		double[] y = points[1];
		coeffs = B_Spline(knots, y);
	}

	@Override
	public double func(double x) {
		double[] h = hi(knots);
		int m = knots.length - 1, n = m + 1;

		int i = m - 1;
		// Steps down to the last knot not above x; after i++ the interval runs from knots[i-1] to
		// knots[i], with i from 1 to m.
		while (i >= 1 && !(x - knots[i] >= 0)) {
			i--;
		}
		i++;
		double a = (coeffs[i + 1] * (x - knots[i - 1]) + coeffs[i] * (knots[i] - x + h[i + 1]))
				/ (h[i] + h[i + 1]);
		double b = (coeffs[i] * (x - knots[i - 1] + h[i - 1]) + coeffs[i - 1] * (knots[i - 1] - x + h[i]))
				/ (h[i - 1] + h[i]);
		double c = (a * (x - knots[i - 1]) + b * (knots[i] - x)) / h[i];
		return c;
	}

	public static double[] hi(double[] knots) {
		int m = knots.length - 1, n = m + 1;
		double[] h = new double[n + 1];
		for (int i = 1; i <= m; i++) {
			h[i] = knots[i] - knots[i - 1];
		}
		// Padding lets callers read h[i-1] and h[i+1] at the ends; knots {0, 1, 3} give h = {1, 1,
		// 2, 2}.
		h[0] = h[1];
		h[n] = h[m];
		return h;
	}
	/**
	 * One dimensional B-spline interpolation.
	 */
	public static double[] B_Spline(double[] x, double[] y) {
		int m = x.length - 1, n = m + 1, i;
		double[] f = new double[n + 1], g = new double[n + 1];
		double[] h = hi(x); // h[0] = h[1]; h[n] = h[m];

		double c = -1, d = 2 * y[0], u = c * d, p = 2;
		for (i = 1; i <= m; i++) {
			double r = h[i + 1] / h[i];
			c = -r * c;
			d = -r * d + (r + 1) * y[i];
			u = u + c * d;
			p = p + c * c;
		}
		// Each f[k] is tracked as d + c f[0] by the same recursion as the loop below, so -u/p is
		// the f[0] that minimizes the sum of squares of all coefficients.
		f[0] = -u / p;
		for (i = 1; i <= n; i++) {
			f[i] = ((h[i - 1] + h[i]) * y[i - 1] - h[i] * f[i - 1]) / h[i - 1]; // so, (f[0], f[1], ..., f[n])
		}

		return f;

	}
}
