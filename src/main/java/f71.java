/**
 * Squared distance from (2, 1) plus 180 times a linear equality residual and a squared penalty
 * that is zero inside the ellipse x[0]^2/4 + x[1]^2 <= 1.
 */
class f71 extends f_xj {
	@Override
	public double func(double[] x) {
		return (x[0] - 2.0) * (x[0] - 2.0) + (x[1] - 1.0) * (x[1] - 1.0)
				+ 180.0 * (linearEquality(x) + quadraticInequalityPenalty(x));
	}

	double linearEquality(double[] x) { // h_2(x) = x_1 - 2 * x_2 + 1
		return Math.abs(x[0] - 2.0 * x[1] + 1.0) - 0.0001;
	}

    double quadraticInequalityPenalty(double[] x) { // g_2(x) =  x_1^2/4 + x_2^2 - 1 < 0,
		return Math.pow(Math.min(0.0, -x[0]*x[0]/4.0 - x[1]*x[1] + 1.0), 2);
	}
}
