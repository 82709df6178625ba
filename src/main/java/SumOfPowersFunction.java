/**
 * For each power k from 1 to n, squares the sum over j of ((j+1)^k + 0.5)·((x[j]/(j+1))^k − 1) and
 * adds these squares.
 */
class SumOfPowersFunction extends VectorFunction {
	@Override
	double func(double[] argument) {
		int n = argument.length;
		double b = 0.5;
		double sum3 = 0.0;
		for (int i = 0; i < n; i++) {
			double sum1 = 0.0;
			for (int j = 0; j < n; j++) {
				sum1 = sum1
						+ (Math.pow(j+1, i+1) + b)
						* (Math.pow((argument[j] / (j+1)), i+1) - 1);
			}
			sum3 = sum3 + sum1 * sum1;
		}
		return sum3;
	}

}
