/**
 * Evaluates the Goldstein–Price product of two polynomial factors from x[0] and x[1] only. A
 * shorter array throws ArrayIndexOutOfBoundsException, and extra entries are ignored.
 */
class GoldsteinPriceFunction extends VectorFunction {
	// minimum 3 at x1,x2=(0,-1)
	@Override
	double func(double[] x) {
		double result = 0.0, result1 = 0.0, result2 = 0.0;
		result1 = (1.0 + (x[0] + x[1] + 1.0) * (x[0] + x[1] + 1.0)
				* (19.0 - 14.0 * x[0] + 3.0 * x[0] * x[0] - 14.0 * x[1] + 6.0
						* x[0] * x[1] + 3.0 * x[1] * x[1]));
		result2 = (30 + (2.0 * x[0] - 3.0 * x[1]) * (2.0 * x[0] - 3.0 * x[1])
				* (18.0 - 32.0 * x[0] + 12.0 * x[0] * x[0] + 48.0 * x[1] - 36.0
						* x[0] * x[1] + 27.0 * x[1] * x[1]));
		result = result1 * result2;
		return result;
	}

}
