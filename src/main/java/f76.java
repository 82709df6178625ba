/**
 * Evaluates a four-variable cost for a beam model plus 1.5e-9 times seven squared penalties.
 * Helper methods derive stresses, deflection and critical load from the fixed constants in the
 * fields and the entries of x. combinedShear builds on primaryShear, secondaryShear and radius,
 * and secondaryShear in turn uses bendingMoment and polarMoment. Each penalty squares the amount
 * by which a derived value passes its limit.
 */
class f76 extends f_xj {
	double P = 6000.0; // Applied force (lb)
	double L = 14.0; // Length of beam (in)
	double E = 30000000.0; // Modulus of elasticity (psi)
	double G = 12000000.0; // Shear modulus of elasticity (psi)
	double tauMax = 13600.0; // Max shear stress (psi)
	double sigmaMax = 30000.0; // Max bending stress (psi)
	double deltaMax = 0.25; // Max beam deflection (in)

	double bendingStress(double[] x) {
		// For x[2] = 8 and x[3] = 0.25 this is 504000 / 16 = 31500, which exceeds sigmaMax by 1500
		// and adds 2250000 before weighting.
		return 6 * P * L / (x[3] * x[2] * x[2]);
	}

	double deflection(double[] x) {
		return 4 * P * L * L * L / (E * x[2] * x[2] * x[2] * x[3]);
	}

	double criticalLoad(double[] x) {
		// The last factor shrinks the load as x[2] grows, and it turns negative once 0.25 x[2]
		// sqrt(E/G) exceeds L.
		return 4.013 * E / (6.0 * L * L) * x[2] * x[3] * x[3] * x[3] * (1 - 0.25 * x[2] * Math.sqrt(E / G) / L);
	}

	double polarMoment(double[] x) {
		// 2.0 / Math.sqrt(2) equals sqrt(2).
		return 2.0 / Math.sqrt(2) * x[0] * x[1] * (x[1] * x[1] / 12.0 + 0.25 * (x[0] + x[2]) * (x[0] + x[2]));
	}

	double radius(double[] x) {
		return Math.sqrt(0.25 * (x[1] * x[1] + (x[0] + x[2]) * (x[0] + x[2])));
	}

	double bendingMoment(double[] x) {
		return P * (L + x[1] / 2.0);
	}

	double primaryShear(double[] x) {
		return P / (Math.sqrt(2) * x[0] * x[1]);
	}

	double secondaryShear(double[] x) {
		return bendingMoment(x) * radius(x) / polarMoment(x);
	}

	double combinedShear(double[] x) {
		return Math.sqrt(primaryShear(x) * primaryShear(x)
				+ 2 * primaryShear(x) * secondaryShear(x) * x[1] / (2 * radius(x)) + secondaryShear(x) * secondaryShear(x));
	}

	@Override
	public double func(double[] x) {
		return 1.10471 * x[0] * x[0] * x[1] + 0.04811 * x[2] * x[3] * (L + x[1])  
				+ 0.0000000015 * (shearStressPenalty(x)
				+ bendingStressPenalty(x) + geometryPenalty(x) + bendingLimitPenalty(x) + minWidthPenalty(x)
				+ deflectionPenalty(x) + loadPenalty(x));
	}

	double shearStressPenalty(double[] x) { // g_1(x)
		return Math.pow(Math.max(0.0, combinedShear(x) - tauMax), 2);
	}

	double bendingStressPenalty(double[] x) { // g_2(x)
		return Math.pow(Math.max(0.0, bendingStress(x) - sigmaMax), 2);
	}

	double geometryPenalty(double[] x) { // g_3(x)
		return Math.pow(Math.max(0.0, x[0] - x[3]), 2);
	}

	double bendingLimitPenalty(double[] x) {
		return Math.pow(Math.max(0.0, 0.10471 * x[0] * x[0] + 0.04811 * x[2] * x[3] * (L + x[1]) - 5.0), 2);
	}

	double minWidthPenalty(double[] x) {
		// This keeps x[0] at least 0.125.
		return Math.pow(Math.max(0.0, 0.125 - x[0]), 2);
	}

	double deflectionPenalty(double[] x) {
		return Math.pow(Math.max(0.0, deflection(x) - deltaMax), 2);
	}

	double loadPenalty(double[] x) { // g_7(x)
		return Math.pow(Math.max(0.0, P - criticalLoad(x)), 2);
	}

}
