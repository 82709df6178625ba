// Eigenvalue equation of a slab with convection at x = 0 and an insulated face at x = L:
// b tan(bL) = H1, H1 = h1/k1
class case2 {
	double func2(double b, double h1, double k1, double L) {
		return b * Math.sin(b * L) - (h1 / k1) * Math.cos(b * L);
	}
}
