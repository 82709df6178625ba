/**
 * Computes the Griewank value for any length: the sum of squares divided by 4000, plus 1, minus
 * the product of cos(x[i]/sqrt(i+1)). An empty array gives 0 + 1 - 1 = 0.
 */
class GriewankFunction extends VectorFunction {
	// minimum 0
	@Override
	double func(double[] argument) {
		double sum = 0.0, product = 1.0, value;
		int n = argument.length; // Dimension of argument
		for (int i = 0; i < n; i++) {
			sum = sum + argument[i] * argument[i];
		}
		for (int i = 0; i < n; i++) {
			product = product
					* Math.cos(argument[i] / Math.sqrt((double) (i + 1)));
		}
		value = sum / 4000.0 + 1.0 - product;

		return value;
	}

}
