/*
 * Solves a square linear system in two stages: crautLU factors the matrix into one compact array,
 * and yerine_koyma does forward and then back substitution on it. The compact array holds the unit
 * lower-triangular multipliers below the diagonal and the upper factor on and above it.
 * yerine_koyma looks rows up as order[i], so the order it is given must match how the factor was
 * built; the identity from sirali_indeks fits an unpivoted factor.
 */
import java.io.IOException;

class SCO10F {
	/**
	 * Picks the row for column k among positions k..n-1 and swaps only entries of order; the rows
	 * of a stay where they are. The candidates, the starting one at k included, are divided by
	 * their scale s.
	 */
	public static void pivot(double a[][], int order[], double s[], int k) {
		int n = a.length;
		int leadingIndex = 0;
		double leadingValue = 0.0;
		leadingIndex = k;
		// Ties keep the earlier row, because only a strictly larger scaled value replaces the
		// leader; e.g. column values 2 and 3 with scales 10 and 4 give 0.2 and 0.75, so the second
		// row is moved to position k.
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
						// The forward pass starts at i = 1 and never divides, because the lower
						// factor has an implied unit diagonal, so y[order[0]] is already final;
						// copying b into y keeps the caller's vector unchanged.
						for (int i = 1; i < n; i++) {
							double sum = y[order[i]];
							for (int j = 0; j < i; j++) {
								sum -= aira[order[i]][j] * y[order[j]];
							}
							y[order[i]] = sum;
						}
						// Unknowns are indexed by column position rather than through order, since
						// the order only permutes rows; an empty matrix fails here with an index
						// exception.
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
						// Each column of b is solved on its own with the same factor; b must have
						// n rows and at least one column.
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
					//////////////////////////////////////////////////// craut LU bileşen matrisleri//////////////////////////////////////////////////////////////////
					// craut LU ayrıştırma
					public static double[][] crautLU(double a[][]) { // herhangi bir matris için
						int n = a.length;
						double aira[][] = new double[n][n];
						// matris kopyalama
						for (int i = 0; i < n; i++)
							for (int j = 0; j < n; j++)
								aira[i][j] = a[i][j];
						int i, j, k, p;
						double toplam;
						// Column k (1-based) is finished in three steps: entries above the
						// diagonal become the upper factor, entries on and below get the reduced
						// sums, and the ones below are then divided by the diagonal. A zero
						// diagonal therefore yields infinite or NaN values rather than an
						// exception. For the sample matrix this gives
						// {{2,-6,1},{-0.5,4,-0.5},{0.5,0,1.5}}.
						for (k = 1; k <= n; k++) {
							for (i = 1; i < k; i++) {
								// toplam hesaplanıyor.
								toplam = aira[i - 1][k - 1];
								for (j = 1; j < i; j++)
									toplam -= aira[i - 1][j - 1] * aira[j - 1][k - 1];
								aira[i - 1][k - 1] = toplam;
							}
							for (i = k; i <= n; i++) {
								// toplam hesaplanıyor.
								toplam = aira[i - 1][k - 1];
								for (j = 1; j < k; j++)
									toplam -= aira[i - 1][j - 1] * aira[j - 1][k - 1];
								aira[i - 1][k - 1] = toplam;
							}
							if (k != n) {
								for (p = k + 1; p <= n; p++) {
									aira[p - 1][k - 1] /= aira[k - 1][k - 1];
								}
							}
						}
						System.out.println(Matrix.toString(aira));
						return aira;
					}
					public static void main(String[] args) throws IOException {
						double b[] = { 12, -8, 16 };
						double a[][] = { { 2.00, -6.00, 1.00 }, { -1.00, 7.00, -1.00 }, { 1.00, -3.00, 2.00 } };
						// With that factor and b = {12,-8,16}, forward substitution gives y =
						// {12,-2,10} and back substitution about x = {3.667, 0.333, 6.667}.
						Text.print(yerine_koyma(crautLU(a), b), "craut LU ayrıştırma ve yerine koyma metodu çözümü");
					}
}
