/**
 * Adds the squares of x0²+x1−11 and x0+x1²−7, so the result is never negative; for example, (3,2)
 * gives 0+0=0.
 */
class HimmelblauFunction extends VectorFunction {
	// minimum x1,x2= (3,2), (-2.805118,3.131312), (-3.779310,-3.283186),
	// (3.584428,-1.848126) = 0.0
	@Override
	double func(double[] x) {
		double result = 0.0, result1 = 0.0, result2 = 0.0;
		result1 = (x[0] * x[0] + x[1] - 11.0);
		result2 = (x[0] + x[1] * x[1] - 7.0);

		result = result1 * result1 + result2 * result2;
		return result;
	}

}
