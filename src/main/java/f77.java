/**
 * Evaluates a seven-variable cost and adds 18200.7 times eleven squared penalties. Each penalty
 * has the form Math.max(0, ratio - 1) squared, so it is zero while its ratio stays at or below 1.
 * The denominators built from x must be non-zero.
 */
class f77 extends f_xj {
	@Override
	public double func(double[] x) {
		double result = 0.7854 * x[0] * x[1] * x[1] * (3.3333 * x[2] * x[2] + 14.9334 * x[2] - 43.0934)
				- 1.508 * x[0] * (x[5] * x[5] + x[6] * x[6])
				+ 7.4777 * (x[5] * x[5] * x[5] + x[6] * x[6] * x[6])
				+ 0.7854 * (x[3] * x[5] * x[5] + x[4] * x[6] * x[6])
				+ 18200.7 * (constraintPenalty1(x) + constraintPenalty2(x) + constraintPenalty3(x) + constraintPenalty4(x) + constraintPenalty5(x) + constraintPenalty6(x) + constraintPenalty7(x) + constraintPenalty8(x) + constraintPenalty9(x) + constraintPenalty10(x) + constraintPenalty11(x));
				return result;
	}

	double constraintPenalty1(double[] x) { // g_1(x)
		return Math.pow(Math.max(0.0, 27.0 / (x[0] * x[1] * x[1] * x[2]) - 1), 2);
	}

	double constraintPenalty2(double[] x) { // g_2(x)
		return Math.pow(Math.max(0.0, 397.5 / (x[0] * x[1] * x[1] * x[2] * x[2]) - 1), 2);
	}

	double constraintPenalty3(double[] x) { // g_3(x)
		return Math.pow(Math.max(0.0, 1.93 * x[3] * x[3] * x[3] / (x[1] * x[5] * x[5] * x[5] * x[5] * x[2]) - 1), 2);
	}

	double constraintPenalty4(double[] x) { // g_4(x)
		return Math.pow(Math.max(0.0, 1.93 * x[4] * x[4] * x[4] / (x[1] * x[6] * x[6] * x[6] * x[6] * x[2]) - 1), 2);
	}

	double constraintPenalty5(double[] x) { // g_5(x)
		// The square root combines the squared load term 745 x[3] / (x[1] x[2]) with 1.69e7, and
		// the result is compared with 110 x[5]^3.
		return Math.pow(Math.max(0.0, Math.sqrt(745.0 * (x[3] / (x[1] * x[2])) * (745.0 * (x[3] / (x[1] * x[2]))) + 1.69e7)
				/ (110.0 * x[5] * x[5] * x[5]) - 1), 2);
	}

	double constraintPenalty6(double[] x) { // g_6(x)
		return Math.pow(Math.max(0.0, Math.sqrt(745.0 * (x[4] / (x[1] * x[2])) * (745.0 * (x[4] / (x[1] * x[2]))) + 1.575e8)
				/ (85.0 * x[6] * x[6] * x[6]) - 1), 2);
	}

	double constraintPenalty7(double[] x) { // g_7(x)
		return Math.pow(Math.max(0.0, x[1] * x[2] / 40.0 - 1), 2);
	}

	double constraintPenalty8(double[] x) { // g_8(x)
		// Together with constraintPenalty9 this keeps x[0] between 5 x[1] and 12 x[1]; for
		// example, x[1] = 1 and x[0] = 4 gives 5/4 - 1 = 0.25, which squares to 0.0625.
		return Math.pow(Math.max(0.0, 5.0 * x[1] / x[0] - 1), 2);
	}

	double constraintPenalty9(double[] x) { // g_9(x)
		return Math.pow(Math.max(0.0, x[0] / (12.0 * x[1]) - 1), 2);
	}

	double constraintPenalty10(double[] x) { // g_10(x)
		// This is zero once x[3] >= 1.5 x[5] + 1.9, for positive x[3].
		return Math.pow(Math.max(0.0, (1.5 * x[5] + 1.9) / x[3] - 1), 2);
	}

	double constraintPenalty11(double[] x) { // g_11(x)
		return Math.pow(Math.max(0.0, (1.1 * x[6] + 1.9) / x[4] - 1), 2);
	}

}
