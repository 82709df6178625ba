/**
 * Sums weighted squared terms in four variables; at x = (1, 1, 1, 1) every term vanishes and it
 * returns 0.
 */
class f8 extends f_xj {
	@Override
	double func(double[] x) {
		double zero = 0.0;
		return 100.0 * (x[1] - x[0] * x[0]) * (x[1] - x[0] * x[0]) + (1.0 - x[0]) * (1.0 - x[0])
				+ 90.0 * (x[3] - x[2] * x[2]) * (x[3] - x[2] * x[2]) + (1.0 - x[2]) * (1.0 - x[2])
				+ 10.1 * ((x[1] - 1.0) * (x[1] - 1.0) + (x[3] - 1.0) * (x[3] - 1.0)) + 19.8 * (x[1] - 1.0) * (x[3] - 1.0);
	}
}
