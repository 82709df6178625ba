/**
 * Evaluates a seven-variable polynomial objective plus a quarter of four squared penalties. Each
 * helper squares Math.min(0, g), so it returns zero while g is non-negative and grows
 * quadratically once g goes negative. The array needs at least seven entries.
 */
class f64 extends f_xj {
	@Override
	public double func(double[] v) {
		
		return (v[0] - 10.0) * (v[0] - 10.0) 
				+ 5.0 * (v[1] - 12.0) * (v[1] - 12.0) 
				+ v[2] * v[2] * v[2] * v[2] 
				+ 3.0 * (v[3] - 11.0) * (v[3] - 11.0) 
				+ 10.0 * (v[4] * v[4] * v[4] * v[4] * v[4] * v[4])
				+ 7.0 * v[5] * v[5] 
				+ v[6] * v[6] * v[6] * v[6] - 4.0 * v[5] * v[6] - 10.0 * v[5] - 8.0 * v[6] 
				+ 0.25 * (constraintPenalty1(v) + constraintPenalty2(v) + constraintPenalty3(v) + constraintPenalty4(v));
	}

	double constraintPenalty1(double[] v) {
		return Math.pow(Math.min(0.0, 
				127.0 - 2.0 * v[0] * v[0] - 3.0 * v[1] * v[1] * v[1] * v[1] - v[2] - 4.0 * v[3] * v[3] - 5.0 * v[4]),
				2);
	}

	double constraintPenalty2(double[] v) {
		return Math.pow(Math.min(0.0, 282.0 - 7.0 * v[0] - 3.0 * v[1] - 10.0 * v[2] * v[2] - v[3] + v[4]), 2);
	}

	double constraintPenalty3(double[] v) {
		return Math.pow(Math.min(0.0, 196.0 - 23.0 * v[0] - v[1] * v[1] - 6.0 * v[5] * v[5] + 8.0 * v[6]), 2);
	}
	
	double constraintPenalty4(double[] v) {
		// At v all zero this expression is exactly 0, on the boundary, so no penalty is added.
		return Math.pow(Math.min(0.0, 
				-4.0 * v[0] * v[0] - v[1] * v[1] + 3.0 * v[0] * v[1] - 2.0 * v[2] * v[2] - 5.0 * v[5] + 11.0 * v[6]),
				2);
	}
	

}
