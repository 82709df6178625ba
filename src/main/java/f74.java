class f74 extends f_xj {
	@Override
	public double func(double[] x) {
		double b0 = 19.84, b1 =0.6224, b2 = 1.7781, b3 = 3.1661;
		// Each g_i <= 0 adds max(0, g_i)^2 with weight 1.
		return b1*x[0]*x[2]*x[3] + b2*x[1]*x[2]*x[2] + b3*x[0]*x[0]*x[3] + b0*x[0]*x[0]*x[2]  
		+ 1.0 * (linearPenalty1(x) + linearPenalty2(x) + cubicPenalty(x) + upperBoundPenalty(x));
	}

	double linearPenalty1(double[] x) { // g_1(x)
		return Math.pow(Math.max(0.0, -x[0] + 0.0193 * x[2]), 2);
	}

	double linearPenalty2(double[] x) { // g_2(x)
		return Math.pow(Math.max(0.0, -x[1] + 0.00954 * x[2]), 2);
	}

	double cubicPenalty(double[] x) { // g_3(x)
		// This is met once x[2]^2 * (3.1415 x[3] + 4.1876195 x[2]) >= 1296000.
		return Math.pow(Math.max(0.0, -3.1415*x[2]*x[2]*x[3] - 4.1876195 * x[2]*x[2]*x[2] + 1296000), 2);
	}

	double upperBoundPenalty(double[] x) { // g_4(x)
		// This is met only when x[3] <= 240.
		return Math.pow(Math.max(0.0, x[3] - 240.0), 2);
	}
}
