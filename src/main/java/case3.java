// Eigenvalue equation of a slab with convection at x = 0 and zero temperature at x = L:
// b cot(bL) = -H1, H1 = h1/k1
class case3 {
	double func3(double b, double h1, double k1, double L) {
		return b * Math.cos(b * L) + (h1 / k1) * Math.sin(b * L);
	}
}
