/*
 * Solves tridiagonal systems with the Thomas algorithm: elimination down the diagonals, then back
 * substitution. One overload pulls the diagonal, super-diagonal and sub-diagonal out of a full
 * matrix and runs the same steps the other runs on separate diagonal arrays.
 */
import java.io.IOException;

class SCO10H {
	public static double[] thomas(double a[][], double b[]) {
		int n = a.length;
		int i;
		double x[] = new double[n];
		double b1[] = new double[n];
		double c[] = new double[n];
		double a1[] = new double[n];
		for (i = 0; i < n; i++)
			b1[i] = a[i][i];
		for (i = 0; i < n - 1; i++)
			c[i] = a[i][i + 1];
		for (i = 0; i < n - 1; i++)
			a1[i + 1] = a[i + 1][i];
		for (i = 1; i < n; i++) {
			a1[i] /= b1[i - 1];
			b1[i] -= a1[i] * c[i - 1];
		}
		for (i = 1; i < n; i++)
			b[i] -= a1[i] * b[i - 1];
		x[n - 1] = b[n - 1] / b1[n - 1];
		for (i = n - 2; i >= 0; i--) {
			x[i] = (b[i] - c[i] * x[i + 1]) / b1[i];
		}
		return x;

	}

	// thomas metodu
		public static double[] thomas(double b1[], double a1[], double c[], double b[]) {
		int n = b1.length;
		int i;
		double x[] = new double[n];
		// Overwrites b1, a1 and b in place; a1[0] and c[n-1] are never read, so their values do
		// not matter.
		for (i = 1; i < n; i++) {
		a1[i] /= b1[i - 1];
		b1[i] -= a1[i] * c[i - 1];
		}
		for (i = 1; i < n; i++)
		b[i] -= a1[i] * b[i - 1];
		x[n - 1] = b[n - 1] / b1[n - 1];
		for (i = n - 2; i >= 0; i--) {
		x[i] = (b[i] - c[i] * x[i + 1]) / b1[i];
		}
		return x;
		}

		public static void main(String[] args) throws IOException {
			double b[] = { 2.04, 2.04, 2.04, 2.04 };
			double a[] = { 0.0, -1.0, -1.0, -1.0 };
			double c[] = { -1.0, -1.0, -1.0, 0.0 };
			double r[] = { 40.8, 0.8, 0.8, 200.8 }; // sağ taraftaki vektör
			double y[] = thomas(b, a, c, r);
			Text.print(y, "thomas metodu çözümü");
			System.out.println("thomas : " + "\n" + Matrix.toStringT(y));
			// veya
			double b2[][] = { { 2.04, -1.0, 0.0, 0.0 }, { -1.0, 2.04, -1.0, 0.0 }, { 0.0, -1.0, 2.04, -1.0 }, { 0.0, 0.0, -1.0, 2.04 } };
			double r2[] = { 40.8, 0.8, 0.8, 200.8 }; // sağ taraftaki vektör
			System.out.println("thomas : " + "\n" + Matrix.toStringT(thomas(b2, r2)));
			}
}
