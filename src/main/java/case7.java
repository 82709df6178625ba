// Eigenvalue equation of a slab with zero temperature at x = 0 and convection at x = L:
// b cot(bL) = -H2, H2 = h2/k2
class case7 {
	double func7(double b, double h2, double k2, double L) {
		return b * Math.cos(b * L) + (h2 / k2) * Math.sin(b * L);
	}
}
