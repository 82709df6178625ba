/**
 * Returns the negated product of the entries scaled by sqrt(n)^n, plus 1.1 times a term that
 * measures how far the squared norm is from 1.
 */
class f66 extends f_xj {
	@Override
	public double func(double[] v) {
		double rho = 1.1;
		double product = 1.0;
		for (int j = 0, len=v.length; j < len; j++) {
			product *= v[j];
		}

		return -Math.pow(Math.sqrt(v.length), v.length) * product + rho * sphereConstraint(v);
	}

	double sphereConstraint(double[] v) {
		double sum = 0.0;
		for (int j = 0, len=v.length; j < len; j++) {
			sum += v[j] * v[j];
		}
		return Math.abs(sum - 1.0) - 0.0001;
	}
}
