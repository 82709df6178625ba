/*
 * Solves linear systems and inverts a matrix by Gaussian elimination with scaled partial pivoting.
 * gaussLU fills a caller-supplied order array and returns a copy of the matrix. In that copy each
 * row, reached as aira[order[i]], holds its multipliers left of the diagonal and its reduced upper
 * row from the diagonal on. yerine_koyma then substitutes through that same order. AXB and inverse
 * chain the two, and inverse uses identity columns as right-hand sides.
 */
import java.io.IOException;

class SCO10G {
	/**
	 * Swaps only entries of order. The starting row at k and the rows below it are compared by
	 * scaled value.
	 */
	public static void pivot(double a[][], int order[], double s[], int k) {
		int n = a.length;
		int leadingIndex = 0;
		double leadingValue = 0.0;
		leadingIndex = k;
		// Ties keep the row already at position k or the earlier candidate.
		leadingValue = Math.abs(a[order[k]][k] / s[order[k]]);
		for (int i = k + 1; i < n; i++) {
		double value = Math.abs(a[order[i]][k] / s[order[i]]);
		if (value > leadingValue) {
		leadingValue = value;
		leadingIndex = i;
		}
		}
		int index = order[leadingIndex];
		order[leadingIndex] = order[k];
		order[k] = index;
		}

		public static int[] sirali_indeks(int n) {
			int[] order = new int[n];
			for (int i = 0; i < n; i++)
			order[i] = i;
			return order;
			}

			/**
			 * order must have at least n entries; it is overwritten with the identity and then
			 * permuted, and the same array has to be passed to yerine_koyma.
			 */
			public static double[][] gaussLU(double a[][], int order[]) { // herhangi bir matris için
				int n = a.length;
				double aira[][] = new double[n][n];
				double s[] = new double[n];
				double factor, leadingIndex;
				double leadingValue;
				// matris kopyalama
				for (int i = 0; i < n; i++)
					for (int j = 0; j < n; j++)
						aira[i][j] = a[i][j];
				for (int i = 0; i < n; i++) { // sıralı indeks dizisi oluştur
					order[i] = i;
					// ölçek
					s[i] = Math.abs(aira[i][0]);
					for (int j = 1; j < n; j++) {
						double value = Math.abs(aira[i][j]);
						if (value > s[i])
							s[i] = value;
					}
				}

				// For the sample matrix, step k = 0 compares scaled values 1, 0.5 and 0 and keeps
				// row 0. The factor for row 1 is -0.5, turning its diagonal into 3.556 - 0.889 =
				// 2.667.
				for (int k = 0; k < n - 1; k++) {
					pivot(aira, order, s, k);
					for (int i = k + 1; i < n; i++) { // sıralı başlangıç
						// sıralı faktör
						factor = aira[order[i]][k] / aira[order[k]][k];
						//sıralı uygulama
						aira[order[i]][k] = factor;
						for (int j = k + 1; j < n; j++)
							aira[order[i]][j] -= factor * aira[order[k]][j];
					}
				}
				return aira;
			}
			public static double[] yerine_koyma(double[][] a, double[] b) {
				return yerine_koyma(a, b, sirali_indeks(a.length));
				}
				public static double[][] yerine_koyma(double[][] a, double[][] b) {
					return yerine_koyma(a, b, sirali_indeks(a.length));
					}

					public static double[] yerine_koyma(double a[][], double b[], int order[]) {
						int n = a.length;
						double[] result = new double[n];
						double aira[][] = new double[n][n];
						double y[] = new double[n];
						for (int i = 0; i < n; i++) {
							for (int j = 0; j < n; j++) {
								aira[i][j] = a[i][j];
							}
							y[i] = b[i];
						}
						// Rows are visited in pivot order, so y[order[j]] for j < i already holds
						// a finished forward value when row order[i] uses it.
						for (int i = 1; i < n; i++) {
							double sum = y[order[i]];
							for (int j = 0; j < i; j++) {
								sum -= aira[order[i]][j] * y[order[j]];
							}
							y[order[i]] = sum;
						}
						result[n - 1] = y[order[n - 1]] / aira[order[n - 1]][n - 1];
						for (int i = n - 2; i >= 0; i--) {
							double sum = 0.0;
							for (int j = i + 1; j < n; j++) {
								sum += aira[order[i]][j] * result[j];
							}
							result[i] = (y[order[i]] - sum) / aira[order[i]][i];
						}
						return result;
					}
					public static double[][] yerine_koyma(double a[][], double b[][], int order[]) {
						int n = a.length;
						int m = b[0].length;
						double[][] result = new double[n][m];
						double aira[][] = new double[n][n];
						double y[][] = new double[n][m];
						for (int i = 0; i < n; i++) {
							for (int j = 0; j < n; j++) {
								aira[i][j] = a[i][j];
							}
							for (int J = 0; J < m; J++) {
								y[i][J] = b[i][J];
							}
						}
						for (int J = 0; J < m; J++) {
							for (int i = 1; i < n; i++) {
								double sum = y[order[i]][J];
								for (int j = 0; j < i; j++) {
									sum -= aira[order[i]][j] * y[order[j]][J];
								}
								y[order[i]][J] = sum;
							}
							result[n - 1][J] = y[order[n - 1]][J] / aira[order[n - 1]][n - 1];
							for (int i = n - 2; i >= 0; i--) {
								double sum = 0.0;
								for (int j = i + 1; j < n; j++) {
									sum += aira[order[i]][j] * result[j][J];
								}
								result[i][J] = (y[order[i]][J] - sum) / aira[order[i]][i];
							}
						}
						return result;
					}
					public static double[] AXB(double[][] a, double[] b) {
						int order[] = new int[a.length];
						double aira[][] = gaussLU(a, order);
						return yerine_koyma(aira, b, order);
						}
					public static double[][] AXB(double[][] a, double[][] b) {
						int order[] = new int[a.length];
						double aira[][] = gaussLU(a, order);
						return yerine_koyma(aira, b, order);
						}

						/**
						 * Each column of this identity is a unit vector, so solving against it in
						 * inverse yields the matching column of the inverse.
						 */
						public static double[][] I(int n) {
							double[][] unit = new double[n][n];
							for (int i = 0; i < n; i++){
								unit[i][i] = 1.0;
							}
							return unit;
							}
							public static double[][] inverse(double[][] a) {
								int n = a.length;
								int order[] = new int[n];
								double aira[][] = gaussLU(a, order);
								return yerine_koyma(aira, I(n), order);
								}
							public static void main(String[] args) throws IOException {
								double a[][] = { { 3.556, -1.778, 0.0 }, { -1.778, 3.556, -1.778 }, { 0, -1.778, 3.556 } };
								
								System.out.println("Matris a : " + "\n" + Matrix.toString(a));

								double[][] inv_a = inverse(a);
								System.out.println("Ters Matris a : " + "\n" + Matrix.toString(inv_a));
					}
}
