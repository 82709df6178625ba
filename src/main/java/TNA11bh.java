import java.io.IOException;

import javax.swing.JOptionPane;

//**********************************************************************
//                    Polynomial LSQ
//**********************************************************************
class TNA11bh {
	/**
	 * Solves A·x = b in place: A ends upper triangular and rows of A and b are swapped, so callers
	 * must not reuse them. A is assumed N×N; a zero pivot gives Infinity or NaN.
	 */
	public static double[] gausswithpartialpivot(double[][] A, double[] b) {

		int N = b.length;
		double pivot = 0;
		double temp = 0;
		double carpan = 0;
		double[] x = new double[N];

		/* Calculation of x array with Gaussian elimination */

		for (int r = 0; r < (N - 1); r++) {

			/* Partial pivot selection */

			int m = r;
			// The pivot row is the one with the largest |A[k][r]| at or below the diagonal, which
			// limits round-off growth.
			double max = Math.abs(A[r][r]);
			for (int k = r + 1; k < N; k++) {
				temp = Math.abs(A[k][r]);
				if (temp > max) {
					max = temp;
					m = k;
				} // if(temp>max)
			} // k

			/* swaping */

			if (m != r) {
				// Columns left of r are already zero in both rows, so the swap starts at column r.
				for (int k = r; k < N; k++) {
					pivot = A[m][k];
					A[m][k] = A[r][k];
					A[r][k] = pivot;
				} // k
				pivot = b[m];
				b[m] = b[r];
				b[r] = pivot;
			} // if(m!=r)

			/* elimination */

			for (int i = r + 1; i < N; i++) {
				carpan = A[i][r] / A[r][r];
				// This entry is set to exactly zero instead of being computed, so no round-off
				// residue is left below the diagonal.
				A[i][r] = 0;
				for (int k = r + 1; k < N; k++) {
					A[i][k] -= carpan * A[r][k];
				} // k
				b[i] -= carpan * b[r];
			} // i
		} // r

		/* Calculation of right candidates with back substitution */

		x[N - 1] = b[N - 1] / A[N - 1][N - 1];
		for (int j = (N - 2); j >= 0; j--) {
			double toplam = 0;
			for (int k = j + 1; k < N; k++) {
				toplam += A[j][k] * x[k];
			} // k
			x[j] = (b[j] - toplam) / A[j][j];
		} // for j

		return x;

	}// gausswithpartialpivot

	/**
	 * Builds the normal equations N[j][k] = Σ x_i^(j+k) and m0[j] = Σ x_i^j·y_i. The result is
	 * a_0…a_m, constant term first. For example, x = {0,1,2} with m = 1 gives N = [[3,3],[3,5]].
	 */
	public static double[] PolynomialLSQ(double[] x, double[] y, int m) {
		int size = x.length;
		double[][] N = new double[m+1][m+1];
		double[] m0 = new double[m+1];
		double[] kats = new double[m+1];

		/* Outer matrix and candidates */
		for (int j = 0; j <= m; j++) {
			for (int k = 0; k <= m; k++) {

				/*
				 * size isn't actually equal to x[0]+x[1]+ ... +x[size-1],
				 * it is sum of x[][]^0, it is accepted only for first values
				 */
				if (j == 0 && k == 0) {
					N[j][k] = size;
				} else {
					// Walking on all data
					for (int i = 0; i < size; i++) {

						// Power increases proportional to row+columns
						N[j][k] += Math.pow(x[i], j + k);
					} // for i
				} // if
			} // end for k

			/* Column vector */
			for (int i = 0; i < size; i++) {
				if (j == 0) {
					m0[j] += y[i];
				} else {
					m0[j] += Math.pow(x[i], j) * y[i];
				} // if
			} // for i
		} // end for j

		/*
		 * Matrices created based on data are solved by system solver for
		 * calculation of aj coefficients
		 */
		kats = gausswithpartialpivot(N, m0);

		/*
		 * Rounding coefficients that have approximately zero value to zero
		 */
		double maksimum = 0;

		// First find the maksimum value
		for (int i = 0; i < m + 1; i++) {
			if (Math.abs(kats[i]) > maksimum) {
				maksimum = Math.abs(kats[i]);
			} // if
		} // for i

		// normalized and take zero if too small
		for (int i = 0; i < (m + 1); i++) {
			// Zero coefficients fail the "> 0" test and stay zero. If every coefficient is zero,
			// 0/0 is NaN, both tests are false and nothing changes.
			if (Math.abs(kats[i] / maksimum) > 0
					&& Math.abs(kats[i] / maksimum) < 1E-100) {
				kats[i] = 0;
			} // if
		} // end for
		return kats;
	}// PolynomialLSQ

	/**
	 * Horner evaluation with kats[0] as the constant term; an empty array yields 0. For example,
	 * {1,2,3} at x = 2 gives 3·2+2 = 8, then 8·2+1 = 17.
	 */
	public static double funcPolynomialLSQ(double[] kats, double x) {
		int m = kats.length;
		double y = 0;

		// Hornerin yontemi
		if (m != 0) {
			y = kats[m - 1];
			for (int k = m - 2; k >= 0; k--) {
				y = y * x + kats[k];
			} // k
		} else {
			y = 0;
		} // if
		return y;
	}// funcPolynomialLSQ

	/**
	 * Square root of the summed squared residuals, not divided by the point count.
	 */
	public static double error(double[] x, double[] y, double[] kats) {
		double n = x.length;
		double error = 0;
		for (int i = 0; i < n; i++) {
			error += (y[i] - funcPolynomialLSQ(kats, x[i]))
					* (y[i] - funcPolynomialLSQ(kats, x[i]));
		} // i
		error = Math.sqrt(error);
		return error;
	}// error(x,y,kats)

	public static double[][] funcPolynomialLSQ(double [] x, double[] y, int m, int n) {
		// Number of equally spaced data on interval
		int N = x.length;
		// Error between line and points
		double error = 0;
			// Each of the N-1 intervals adds its left point plus n interior points, and the last
			// data point is added once. For example, N = 4 and n = 2 give 10 columns.
			double[][] curve = new double [2][(N - 1) * (n + 1) + 1];
			double[] kats = PolynomialLSQ(x, y, m);
			System.out.println("katsayılar :\n" + Matrix.toStringT(kats));
			//Implementation of curve
			int say = 0;
			for (int i = 0; i < N - 1; i++) {
				// Routine data
				curve[0][say] = x[i];
				curve[1][say] = funcPolynomialLSQ(kats, curve[0][say]);
				say++;
				for (int k = 0; k < (n); k++) {
					curve[0][say] = curve[0][say - 1]
							+ (x[i + 1] - x[i]) / (n + 1);
					curve[1][say] = funcPolynomialLSQ(kats, curve[0][say]);
					say++;
				} // k
			} // i
			curve[0][say] = x[N - 1];
			curve[1][say] = funcPolynomialLSQ(kats, curve[0][say]);
		 return curve;
	}// funcPolynomialLSQ[]

	public static void main(String[] args) throws IOException {
		// Input file
		String filename=JOptionPane.showInputDialog("Data file name (input1.txt)");
		double[][] input = Text.readDoubleT(filename);

		// Number of equally spaced data on interval*****
		int n=2;

		/****************************************************************************************
		 * Polynomial LSQ curve interpolation
		 **************************************************************************************/
		int m=1;
		double[][] curve = funcPolynomialLSQ(input[0], input[1], m, n);
		System.out.println("Polynomial Least Square Curve fitting\n" 
		+Matrix.toStringT(curve));
		//Plot curve
		Plot fig2=new Plot(input[0], input[1]);
		fig2.setPlabel("Polynomial Least Square Curve fitting");
		fig2.setXlabel("x");
		fig2.setYlabel("y=f(x)");
		fig2.setPlotType(0, 0);
		fig2.addData(curve[0],curve[1]);
		fig2.setPlotType(6, 22);
		fig2.setGrid(1,1);
		fig2.plot();
	}// main
}// Main

//**********************************************************************
//**********************************************************************
