/**
 * Adds the squared distance of each entry from 1, then subtracts the products of neighbouring
 * entries; for example, (2,2) gives 1+1−4=−2.
 */
class TridFunction extends VectorFunction { // n dimension
											// minimum -n(n+4)(n-1)/6 at
											// x[i]=i*(n+1-i)
	@Override
	double func(double[] argument) {
		int n = argument.length;
		double result = 0.0, result1 = 0.0, result2 = 0.0;
		double value;
		for (int i = 0; i < n; i++) {
			result1 = result1 + Math.pow(argument[i] - 1.0, 2.0);
		}
		for (int i = 1; i < n; i++) {

			result2 = result2 + argument[i] * argument[i - 1];
		}
		value = result1 - result2;
		return value;
	}

}
