/**
 * Evaluates a five-variable quadratic objective plus 1953 times six squared Math.max penalties.
 * The helpers come in pairs that share one expression, with one member bounding it from above and
 * the other from below. The first pair keeps its expression between 0 and 92, the second between
 * 90 and 110, and the third between 20 and 25.
 */
class f65 extends f_xj {
	@Override
	public double func(double[] v) {
		return 5.3578547 * v[2] * v[2] + 0.8356891 * v[0] * v[4] 
				+ 37.203239 * v[0]
				- 40729.141
				+ 1953.0 * (constraintPenalty1(v) 
						+ constraintPenalty2(v) 
						+ constraintPenalty3(v) 
						+ constraintPenalty4(v) 
						+ constraintPenalty5(v) 
						+ constraintPenalty6(v));
	}

	double constraintPenalty1(double[] v) {
		// With v all zero the expression is 85.334407, which is below 92, so this returns 0.
		return Math.pow(Math.max(0.0, 
				85.334407 
				+ 0.0056858 * v[1] * v[4] 
				+ 0.0006262 * v[0] * v[3] 
				- 0.0022053 * v[2] * v[4] 
				- 92.0),
				2);
	}

	double constraintPenalty2(double[] v) {
		return Math.pow(Math.max(0.0, 
				-85.334407 
				- 0.0056858 * v[1] * v[4] 
				- 0.0006262 * v[0] * v[3] 
				+ 0.0022053 * v[2] * v[4]), 
				2);
	}

	double constraintPenalty3(double[] v) {
		return Math.pow(Math.max(0.0,
				80.51249 
				+ 0.0071317 * v[1] * v[3]
				+ 0.0029955 * v[0] * v[1]
				+ 0.0021813 * v[2] * v[2] 
				- 110.0),
				2);
	}

	double constraintPenalty4(double[] v) {
		// With v all zero this is 90 - 80.51249 = 9.48751, so the penalty is about 90.01 and the
		// weighted term is about 175800.
		return Math.pow(Math.max(0.0,
				-80.51249 
				- 0.0071317 * v[1] * v[3]
				- 0.0029955 * v[0] * v[1]
				- 0.0021813 * v[2] * v[2] 
				+ 90.0),
				2);
	}

	double constraintPenalty5(double[] v) {
		return Math.pow(Math.max(0.0,
				9.300961 
				+ 0.0047026 * v[2] * v[4]
				+ 0.0012547 * v[0] * v[2]
				+ 0.0019085 * v[2] * v[3]
				- 25.0),
				2);
	}

	double constraintPenalty6(double[] v) {
		return Math.pow(Math.max(0.0,
				-9.300961 
				- 0.0047026 * v[2] * v[4]
				- 0.0012547 * v[0] * v[2]
				- 0.0019085 * v[2] * v[3]
				+ 20.0),
				2);
	}

}
