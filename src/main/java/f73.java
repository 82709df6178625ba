class f73 extends f_xj {
	@Override
	public double func(double[] x) {

		// At 1e7, any violation outweighs the linear cost in x[0] and x[1].
		double rho = 1e+7;
		return (2.0 * Math.sqrt(2) * x[0] + x[1]) * 100 
				+ rho* (stressConstraint1(x) + stressConstraint2(x) + stressConstraint3(x));
	}

	/*
	g_1:  2 (\sqrt2 x_1 + x_2)/(\sqrt2 x_1^2 + 2 x_1 x_2) <= 2
	*/
	double stressConstraint1(double[] x) {
		// The divisor is zero when x[0] is 0.
		return Math.pow(Math.max(0.0,
				(Math.sqrt(2) * x[0] + x[1]) / (Math.sqrt(2) * x[0] * x[0] + 2 * x[0] * x[1]) * 2 - 2),
				2);
	}

	/*
	g_2: 2 x_2/(\sqrt2 x_1^2 + 2 x_1 x_2) <= 2
	*/
	double stressConstraint2(double[] x) {
		return Math.pow(Math.max(0.0, 2*(x[1] / (Math.sqrt(2) * x[0] * x[0] + 2 * x[0] * x[1])) - 2),
				2);
	}

	/*
	g_3: 2/(\sqrt2 x_2 + x_1) <= 2
	*/
	double stressConstraint3(double[] x) {
		return Math.pow(Math.max(0.0, 2*(1/(Math.sqrt(2) * x[1] + x[0])) - 2),
				2);
	}
}
