/**
 * Squared distance from (0, 1) plus the residual |x[1] - x[0]^2| minus 0.0001.
 */
class f69 extends f_xj {
	@Override
	public double func(double[] x) {
		return x[0] * x[0] + (x[1] - 1.0) * (x[1] - 1.0) + 1.0 * equalityPenalty(x);
	}

	double equalityPenalty(double[] x) {
		return Math.abs(x[1] - x[0] * x[0]) - 0.0001;
	}
}
