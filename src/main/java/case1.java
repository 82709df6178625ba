// Eigenvalue equation of a slab with convection at both faces, H = h/k:
// tan(bL) = b(H1 + H2)/(b^2 - H1 H2), written without its poles
class case1 {
	double func(double b, double h1, double k1, double h2, double k2, double L) {
		double H1 = h1 / k1, H2 = h2 / k2;
		return (b * b - H1 * H2) * Math.sin(b * L) - b * (H1 + H2) * Math.cos(b * L);
	}
}
