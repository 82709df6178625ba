// Eigenvalue equation of a slab with an insulated face at x = 0 and convection at x = L:
// b tan(bL) = H2, H2 = h2/k2
class case4 {
	double func4(double b, double h2, double k2, double L) {
		return b * Math.sin(b * L) - (h2 / k2) * Math.cos(b * L);
	}
}
