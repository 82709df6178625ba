/**
 * Evaluates (x[2] + 2) x[1] x[0]^2 plus 0.3 times four penalties. Each penalty is Math.max(0, g)
 * squared for a constraint g <= 0 given in the block comments.
 */
class f75 extends f_xj {
	@Override
	public double func(double[] x) {
		return (x[2] + 2) * x[1] * x[0] * x[0] 
				+ 0.3 * (ratioPenalty(x) + stressRatioPenalty(x) + ratioLimitPenalty(x) + sumPenalty(x));
	}

	/*
	 g_1: 1 - x_2^3*x_3/(71785 * x_1^4) <= 0,
	 */
	double ratioPenalty(double[] x) { // g_1(x)
		// This divides by x[0]^4, so x[0] must be non-zero.
		return Math.pow(Math.max(0.0, 1.0 - x[1] * x[1] * x[1] * x[2] / (71785 * x[0] * x[0] * x[0] * x[0])),
				2);
	}

	/*
	g_2: (4*x_2^2 - x_1*x_2)/(12566*(x_2 * x_1 ^3 - x_1^4)) + 1/(5108 * x_1^2) - 1 <= 0,
    */
	double stressRatioPenalty(double[] x) { // g_2(x)
		// The first denominator factors as x[0]^3 (x[1] - x[0]), so it is zero when x[1] equals
		// x[0].
		return Math.pow(
				Math.max(0.0,
						(4.0 * x[1] * x[1] - x[0] * x[1]) / (12566 * (x[1] * x[0] * x[0] * x[0] - x[0] * x[0] * x[0] * x[0]))
										+ 1.0 / (5108 * x[0] * x[0]) - 1),
				2);
	}

	/*
	 g_3: 1 - 140.45 * x_1 / (x_2^2* x_3) <= 0,
   */
	double ratioLimitPenalty(double[] x) { // g_3(x)
		return Math.pow(Math.max(0.0, 1.0 - 140.45 * x[0] / (x[1] * x[1] * x[2])),
				2);
	}

	/*
	 g_4: (x_1 + x_2)/1.5 - 1 <= 0.
   */
	double sumPenalty(double[] x) { // g_4(x)
		// For x[0] = x[1] = 1 this gives 2/1.5 - 1 = 0.333, which squares to 0.111.
		return Math.pow(Math.max(0.0, (x[0] + x[1]) / 1.5 - 1), 2);
	}

}
