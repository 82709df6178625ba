/**
 * Evaluates the sum of two squared quadratics in two variables plus 10000 times two squared
 * penalties built with Math.min.
 */
class f72 extends f_xj {
	@Override
	public double func(double[] x) {
		return (x[0] * x[0] + x[1] - 11.0) * (x[0] * x[0] + x[1] - 11.0) 
				+ (x[0] + x[1] * x[1] - 7.0) * (x[0] + x[1] * x[1] - 7.0)
				+ 10000.0 * (outerCirclePenalty(x) + innerCirclePenalty(x));
	}

	/**
	 * This is zero inside the circle of radius 2.2 around (0.05, 2.5).
	 */
	double outerCirclePenalty(double[] x) {
		// - (x_1 - 0.05)^2 - (x_2 - 2.5)^2 + 4.84 >= 0
		return Math.pow(Math.min(0.0, 
						4.84 - (x[0] - 0.05) * (x[0] - 0.05) - (x[1] - 2.5) * (x[1] - 2.5)),
				2);
	}

	/**
	 * This is zero outside the circle of radius 2.2 around (0, 2.5).
	 */
	double innerCirclePenalty(double[] x) {
		// x_1^2 + (x_2 - 2.5)^2 - 4.84 >= 0
		return Math.pow(Math.min(0.0, x[0] * x[0] + (x[1] - 2.5) * (x[1] - 2.5)
				- 4.84),
				 2);
	}
}
