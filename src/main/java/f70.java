/**
 * Returns exp of the product of five entries plus 0.012 times three equality residuals, each an
 * absolute difference less 0.0001.
 */
class f70 extends f_xj {
	@Override
	public double func(double[] x) {
		return Math.exp(x[0] * x[1] * x[2] * x[3] * x[4]) 
				+ 0.012 * (sumSquaresEquality(x) + productEquality(x) + cubicEquality(x));
	}

	double sumSquaresEquality(double[] x) { // h_1(x)
		double sum = 0.0;
		for (int j = 0, len=x.length; j < len; j++) {
			sum += x[j] * x[j];
		}
		// For five entries of 1 the sum is 5, so this returns 4.9999.
		return Math.abs(sum - 10.0) - 0.0001;
	}

	double productEquality(double[] x) { // h_2(x)
		return Math.abs(x[1] * x[2] - 5.0 * x[3] * x[4]) - 0.0001;
	}

	double cubicEquality(double[] x) { // h_3(x)
		return Math.abs(x[0] * x[0] * x[0] + x[1] * x[1] * x[1] + 1.0) - 0.0001;
	}
}
