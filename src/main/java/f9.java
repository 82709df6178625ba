/**
 * Negated cosine product damped by a Gaussian around (pi, pi), where it returns -1.
 */
class f9 extends f_xj {

	@Override
	double func(double[] x) {
		double PI = Math.PI, zero = 0.0;
		return -Math.cos(x[0]) * Math.cos(x[1]) * Math.exp(-(x[0] - PI) * (x[0] - PI) - (x[1] - PI) * (x[1] - PI));
	}
}
