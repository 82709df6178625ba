/*
 * Computes a steady two-dimensional temperature field on a rectangular plate using finite
 * differences with fixed edge temperatures. HT_planecoz numbers the interior nodes row by row,
 * builds a five-point Laplace system in temperatures scaled so the bottom edge is 0 and the top is
 * 1, and solves it with pivotlugauss. It then undoes the scaling and wraps the solution in a grid
 * that includes the boundary values. gauss_seidel is an iterative solver with the same inputs and
 * output shape. main runs one 1×1 case and hands the grid to Text.print and Plot3D.data.
 */
import java.io.IOException;
import java.rmi.RemoteException;

import visad.VisADException;

class HT_plane_FD {

	/**
	 * Divides each row of a and each b[i] by a[i][i] in place, so both caller arrays are modified.
	 * It then updates x in place, where x is the starting guess and also the result. A zero
	 * diagonal entry turns that row into Infinity or NaN.
	 */
	public static double[] gauss_seidel(double[][] a, double[] b, double[] x,double w) {
		int n = a.length;
		int iterationLimit = 1000;
		double errorTolerance = 1e-8;
		double deltaX, relativeError = 0.0, maxError = 0.1, maxErrorLastIteration = 0.0, absoluteError = 0.0;
		boolean continuousError = true;
		int iterations = 0;

		for (int i = 0; i < n; i++) {
			double temp = a[i][i];
			for (int j = 0; j < n; j++)
				a[i][j] = a[i][j] / temp;

			b[i] = b[i] / temp;
		}

		// The first sweep is a plain Gauss-Seidel step with no relaxation. It reads the x values
		// already updated earlier in the same sweep. It counts as one of the 1000 allowed sweeps.
		for (int i = 0; i < n; i++) {
			double temp = b[i];

			for (int j = 0; j < n; j++)
				if (i != j)
					temp = temp - a[i][j] * x[j];

			x[i] = temp;
		}
		iterations++;
		do {
			continuousError = false;
			for (int i = 0; i < n; i++) {
				deltaX = x[i];
				double temp = b[i];

				for (int j = 0; j < n; j++) {
					if (i != j)
						temp = temp - a[i][j] * x[j];
				}
				// Applies relaxation with weight w: w = 1 gives plain Gauss-Seidel. If any node's
				// change is still at or above the tolerance, another sweep runs.
				x[i] =w*temp+(1-w) * deltaX;
				if (x[i] != 0) {
						// The change is a percentage: going from 2.0 to 2.0000001 gives 5e-6 %,
						// which is still ≥ 1e-8, so the loop continues. When x[i] is 0, maxError
						// keeps its previous value.
						maxError = Math.abs((x[i] - deltaX) / x[i]) * 100;
					}

				if (maxError >= errorTolerance)
					continuousError = true;
			}
			iterations++;
		}

		while (continuousError == true && iterations < iterationLimit);

		if (iterations >= iterationLimit)
            System.out.println("Maksimum iterasyon say\u0131s\u0131 a\u015f\u0131ld\u0131 sonu\u00e7 ge\u00e7erli olmayabilir iter = "
                    + iterations);

		return x;

	}

	/**
	 * Solves a·x = b with partial pivoting and overwrites both a and b. An empty b throws an index
	 * exception at the back substitution.
	 */
	public static double[] pivotlugauss(double[][] a, double[] b) {

		int n = b.length;
		double[] x = new double[n];
		double carpan = 0, topla = 0, p = 0;
		for (int k = 0; k < n - 1; k++) {
			int pivot = k;
			double max = Math.abs(a[k][k]);
			for (int i = k + 1; i < n; i++) {
				if (Math.abs(a[i][k]) > max) {
					pivot = i;
					max = Math.abs(a[i][k]);
				}
			}
			// The swap starts at column k because columns before k are already zero in both rows.
			if (pivot != k) {
				for (int j = k; j < n; j++) {
					double x1 = a[pivot][j];
					a[pivot][j] = a[k][j];
					a[k][j] = x1;
				}
				double h = b[pivot];
				b[pivot] = b[k];
				b[k] = h;
			}
			for (int i = k + 1; i < n; i++) {
				carpan = a[i][k] / a[k][k];
				a[i][k] = 0;
				for (int j = k + 1; j < n; j++) {
					a[i][j] = a[i][j] - carpan * a[k][j];
				}
				b[i] = b[i] - carpan * b[k];
			}
		}

		// Back substitution on the upper-triangular result. A zero pivot yields Infinity or NaN
		// rather than an exception.
		x[n - 1] = b[n - 1] / a[n - 1][n - 1];
		for (int i = n - 2; i >= 0; i--) {
			p = 0;
			for (int k = i + 1; k < n; k++) {
				p = p + a[i][k] * x[k];
			}
			x[i] = (b[i] - p) / a[i][i];
		}

		return x;

	}

	/**
	 * Here h counts grid steps along x (from lx) and w counts steps along y. Interior node (l, r)
	 * maps to unknown q = r·xc + l.
	 */
	public static double[][] HT_planecoz(double lx, double ly, double delta, double lt, double rt, double bt, double tt) {
		// The +0.01 stops a quotient that lands just below an integer from truncating one step
		// short. For example, 1/0.05 gives h = 20, so xc = yc = 19 and n = 361.
		int h = (int) (lx / delta + 0.01);
		int w = (int) (ly / delta + 0.01);
		int xc, yc;

		double bottomTemperature = 0;
		double topTemperature = 1;
		// The scaling maps bt to 0 and tt to 1. With main's values (200, 200, 400), the left and
		// right edges both become 0.
		double leftTemperature = (lt - bt) / (tt - bt);
		double rightTemperature = (rt - bt) / (tt - bt);

		yc = w - 1;
		xc = h - 1;

		int n = xc * yc;
		double[][] A = new double[n][n];
		double[] B = new double[n];
		double[] x0 = new double[n];

		double dx = lx - 0;
		double dy = ly - 0, xu, yu;
		int r, q, s, k;

		k = 0;
		r = 0;

		for (r = 0; r < yc; r++) {
			for (int l = 0; l < xc; l++) {
				xu = delta * l - 0;
				dx = lx - xu;
				yu = delta * r - 0;
				dy = ly - yu;
				// The row stride is xc, the number of interior nodes per row.
				q = r * xc + l;
				x0[q] = ((xu * leftTemperature + dx * rightTemperature) / lx
						+ (yu * bottomTemperature + dy * topTemperature) / ly) / (2.0);
				k = q;
				s = (r + 1) * xc + l;
				int t = (r - 1) * xc + l;
				q = k;

				// Each node next to an edge gets the known edge temperature moved to the
				// right-hand side. A corner node gets two such terms.
				if (l == 0)
					B[k] = B[k] + (-leftTemperature);
				if (l == xc - 1)
					B[k] = B[k] + (-rightTemperature);
				if (r == 0)
					B[k] = B[k] + (-bottomTemperature);
				else if (r == yc - 1)
					B[k] = B[k] + (-topTemperature);

				A[k][k] = A[k][k] + (-4.0);

				// Vertical couplings are written into the neighbour's row as A[s][k] and A[t][k].
				// Row k gets its own up and down entries when nodes s and t are visited. Because
				// the stencil is symmetric, the assembled matrix is the same.
				if (r == 0 && l == 0) {
					A[s][q] = A[s][q] + 1.0;
					q++;
					A[k][q] = A[k][q] + 1.0;
				} else if (r == 0 && l == xc - 1) {
					A[s][q] = A[s][q] + 1;
					q--;
					A[k][q] = A[k][q] + 1.0;
				} else if (r == yc - 1 && l == 0) {
					A[t][q] = A[t][q] + 1.0;
					q++;
					A[k][q] = A[k][q] + 1.0;
				} else if (r == yc - 1 && l == xc - 1) {
					A[t][q] = A[t][q] + 1.0;
					q--;
					A[k][q] = A[k][q] + 1.0;
				}

				else if (l == 0) {
					A[s][q] = A[s][q] + 1.0;
					A[t][q] = A[t][q] + 1.0;

					q++;
					A[k][q] = A[k][q] + 1.0;
				} else if (r == 0) {
					q++;
					A[k][q] = A[k][q] + 1.0;

					q -= 2;
					A[k][q] = A[k][q] + 1.0;

					q++;
					A[s][q] = A[s][q] + 1.0;
				} else if (l == xc - 1) {
					A[s][q] = A[s][q] + 1.0;
					A[t][q] = A[t][q] + 1.0;

					q--;
					A[k][q] = A[k][q] + 1.0;
				}

				else if (r == yc - 1) {
					A[t][q] = A[t][q] + 1.0;

					q--;
					A[k][q] = A[k][q] + 1.0;
					q += 2;
					A[k][q] = A[k][q] + 1.0;
				} else {
					A[t][q] = A[t][q] + 1.0;
					A[s][q] = A[s][q] + 1.0;
					q--;
					A[k][q] = A[k][q] + 1.0;
					q += 2;
					A[k][q] = A[k][q] + 1.0;
				}
			}
		}
		// The grid is (w+1)×(h+1), indexed [y][x], and includes the boundary rows and columns.
		double[][] temp = new double[w + 1][h + 1];

		double[] x = pivotlugauss(A, B);

		for (int i = 0; i < x.length; i++)
			x[i] = x[i] * (tt - bt) + bt;
		for (int i = 0; i <= w; i++) {
			for (int j = 0; j <= h; j++) {
				// The order of these tests decides the corners: the left column wins, then the
				// bottom row. So temp[0][h] gets bt, temp[w][0] gets lt and temp[w][h] gets rt.
				if (j == 0)
					temp[i][j] = lt;
				else if (i == 0)
					temp[i][j] = bt;
				else if (j == h)
					temp[i][j] = rt;
				else if (i == w)
					temp[i][j] = tt;
				else
					temp[i][j] = x[(i - 1) * xc + j - 1];

			}
		}
		return temp;

	}

	/**
	 * Uses a 1×1 plate with a 0.05 spacing. The top edge is 400 and the other three edges are 200.
	 */
	public static void main(String[] args) throws IOException, RemoteException, VisADException {

		double width = 1.0;
		double heigth = 1.0;
		double delta = 0.05;
		double lt = 200;
		double tt = 400;
		double bt = 200;
		double rt = 200;

		double[][] temp = HT_planecoz(width, heigth, delta, lt, rt, bt, tt);

		Text.print(temp);
		int gen = temp[0].length;
		int yuk = temp.length;
		Plot3D.data(temp, 0, 1, 0, 1, 400, "x", "y", "T=f(x,y)");
		
		
	}
}
