/**
 * Evaluates a cubic cost in x[0] and x[1] plus 1.2 times five penalties over a four-entry array.
 * Two squared inequality penalties together keep |x[2] - x[3]| within 0.55. Three equality terms
 * each take the absolute residual of a sine expression minus a 0.0001 tolerance.
 */
class f67 extends f_xj {
	@Override
	public double func(double[] x) {
		return 3.0 * x[0] + 0.000001 * x[0] * x[0] * x[0]
				+ 2.0 * x[1] + 0.000002 / 3.0 * x[1] * x[1] * x[1] 
				+ 1.2 * (constraintPenalty1(x) + constraintPenalty2(x) 
						+ equalityPenalty1(x) + equalityPenalty2(x) + equalityPenalty3(x));
	}

	double constraintPenalty1(double[] x) { // g_1(x)
		return Math.pow(Math.max(0.0, x[2] - x[3] - 0.55), 2);
	}

	double constraintPenalty2(double[] x) { // g_2(x)
		return Math.pow(Math.max(0.0, x[3] - x[2] - 0.55), 2);
	}

	double equalityPenalty1(double[] x) { // h_3(x)
		return Math.abs(1000.0 * (Math.sin(-x[2] - 0.25) + Math.sin(-x[3] - 0.25)) + 894.8 - x[0])
				- 0.0001;
	}

	double equalityPenalty2(double[] x) { // h_4(x)
		return Math.abs(1000.0 * (Math.sin(x[2] - 0.25) + Math.sin(x[2] - x[3] - 0.25)) + 894.8 - x[1])
				- 0.0001;
	}

	double equalityPenalty3(double[] x) { // h_5(x)
		return Math.abs(1000.0 * (Math.sin(x[3] - 0.25) + Math.sin(x[3] - x[2] - 0.25)) + 1294.8) 
			  - 0.0001;
	}

}
