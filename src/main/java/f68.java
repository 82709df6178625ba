/**
 * Evaluates a cubic objective in two variables plus 0.007 times two squared penalties on the
 * squared distance from (5, 5).
 */
class f68 extends f_xj {
	@Override
	public double func(double[] x) {
		return (x[0] - 10.0) * (x[0] - 10.0) * (x[0] - 10.0) 
				+ (x[1] - 20.0) * (x[1] - 20.0) * (x[1] - 20.0) 
				+ 0.007 * (outerCirclePenalty(x) + innerCirclePenalty(x));
	}

	double outerCirclePenalty(double[] x) {
		// This is zero only when that squared distance is at least 100.
		return Math.pow(Math.max(0.0, 100.0 - ((x[0] - 5.0) * (x[0] - 5.0) + (x[1] - 5.0) * (x[1] - 5.0))), 2);
	}

	double innerCirclePenalty(double[] x) { 
		return Math.pow(Math.max(0.0, (x[0] - 5.0) * (x[0] - 5.0) + (x[1] - 5.0) * (x[1] - 5.0) 
				- 82.81),
				2);
	}
}
