/**
 * Returns minus the sum of sin(x[i])·sin((i+1)x[i]²/3.1415)^20, where the exponent is 2m with m
 * fixed at 10. An empty array gives -0.0.
 */
class MichalewiczFunction extends VectorFunction {
	@Override
	double func(double[] argument) {
		double sum = 0.0;
		int n = argument.length;
		double m = 10.0;
		for (int i = 0; i < n; i++) {
			sum = sum
					+ Math.sin(argument[i])
					* Math.pow(
							Math.sin((i + 1.0) * argument[i] * argument[i]
									/ 3.1415), 2.0 * m);
		}
		double value = -sum;
		return value;
	}

}
