import java.io.IOException;

class SCO10I {
		//Cholesky metodu LU formunda;
		public static double[][] choleskyLU(double a[][]) { // A = L*L(T) ayrıştırmasının alt üçgen L matrisini döndürür
			double sum = 0.0;
			int n = a.length;
			double L[][] = new double[n][n];
			int i, j, k;
			// matris kopyalama
			for (i = 0; i < n; i++)
				for (j = 0; j < n; j++)
					L[i][j] = a[i][j];
			// Builds L one row at a time, reading only the lower triangle of a. The matrix must be
			// symmetric positive definite; otherwise sqrt of a negative gives NaN.
			for (k = 1; k <= n; k++) {
				// j=1:k-1 for
				for (i = 1; i <= k - 1; i++) {
					sum = 0.0;
					for (j = 1; j <= i - 1; j++) {
						sum += L[i - 1][j - 1] * L[k - 1][j - 1];
					}
					L[k - 1][i - 1] = (L[k - 1][i - 1] - sum) / L[i - 1][i - 1];
				}
				sum = 0.0;
				for (j = 1; j <= k - 1; j++) {
					sum += L[k - 1][j - 1] * L[k - 1][j - 1];
				}
				// Example from main: L[0][0] = √6 ≈ 2.449, L[1][0] = 15/2.449 ≈ 6.124, L[1][1] =
				// √(55 - 37.5) ≈ 4.183.
				L[k - 1][k - 1] = Math.sqrt(L[k - 1][k - 1] - sum);
				for (j = k + 1; j <= n; j++) {
					L[k - 1][j - 1] = 0.0;
				}
			}
			return L;
		}

		/**
		 * a must be the lower factor from choleskyLU. The forward pass overwrites the caller's b
		 * with y. Prints L*L(T) as a check.
		 */
		public static double[] substitutecholesky(double[][] a, double b[]) {
			double[][] ust_ucgen_matris = T(a);
			double[][] alt_ucgen_matris = a;
			System.out.println("L*L(T) = " + "\n" + Matrix.toString(Matrix.multiply(alt_ucgen_matris, ust_ucgen_matris)));
			int n = b.length;
			int j, k;
			double sum;
			double[] result = new double[n];
			// ileri yerine koyma(forward substitute) yani L*y=b bulmak için
			for (j = 0; j < n; j++) {
				sum = b[j];
				for (k = 0; k < j; k++) {
					sum = sum - alt_ucgen_matris[j][k] * b[k];
				}
				b[j] = sum / alt_ucgen_matris[j][j];
			}
			// geri yerine koyma(backward substitute) yani L(T)*x=y bulmak için
			result[n - 1] = b[n - 1] / alt_ucgen_matris[n - 1][n - 1];
			for (j = n - 2; j >= 0; j--) {
				sum = 0.0;
				for (k = j + 1; k < n; k++) {
					sum = sum + ust_ucgen_matris[j][k] * result[k];
				}
				// The transpose has the same diagonal, so dividing by the lower factor's diagonal
				// is correct.
				result[j] = (b[j] - sum) / alt_ucgen_matris[j][j];
			}

			return result;
		}

		// transpoz alma
		public static double[][] T(double a[][]) {

			int row = a.length;
			// The column count is taken from row 0, so rows must have equal length and a must not
			// be empty.
			int column = a[0].length;
			double res[][] = new double[column][row];
			for (int i = 0; i < row; i++) {
				for (int j = 0; j < column; j++) {
					res[j][i] = a[i][j];
				}
			}
			return res;
		}

		public static void main(String[] args) throws IOException {
			double[] b = { 1, 1, 1 };// b sağ taraftaki vektör
			// katsayılar matrisi
			double[][] a = { { 6.00, 15, 55 }, { 15, 55, 225 }, { 55, 225, 979 } };
			double[][] L = choleskyLU(a); // cholesky çarpanlarına ayrıştırma LL(T) çarpan "L" matrisi oluştur
			// cholesky çarpanlarına ayrıştırma LL(T) çarpan "L" matrisi
			System.out.println("Matris L : " + "\n" + Matrix.toString(L));
			Text.print(substitutecholesky(L, b), "Cholesky LU metodu çözümü");
		}
}
