/*
 * Fits temperature tables of specific heat, viscosity and thermal conductivity by piecewise least
 * squares and evaluates the fits. EKKgeneral splits the points into groups, builds each group's
 * normal equations from an f_xr basis and solves them with pivotlugauss, storing four coefficients
 * plus the group's temperature range per row. funcEKKgeneral finds the row whose range holds a
 * temperature and sums coefficients times basis values. The plot, residual and error helpers all
 * refit or evaluate through these two. The constructor fits all three properties once, and Cp_l,
 * viscosity_l and k_l read the stored tables.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * Piecewise least-squares fits of gas property data against temperature.
 */
class Gas_GEN_Data {

	public double M;
	public double h0, s0, hf;
	public double R = 8.314500; // universal gas constant kJ/(kmol*K)

	/**
	 * Rows read by the constructor: row 0 is temperature, row 2 cp, row 3 viscosity and row 4
	 * thermal conductivity; row 1 is not read here.
	 */
	public double[][] a;
	public String GasName;
	public String openName;
	public String ekbilgi;

	int fitoption;// 0 fits cp with fcp, any other value with fh

	f_xr f1; // basis used to fit cp
	f_xr f2; // basis used to fit viscosity and thermal conductivity and
	// to evaluate all fitted properties

	public double cpl[][], visl[][], kl[][];

	public Gas_GEN_Data(int fitoption, String GasName, String openName, double[][] coefficients,
			int segmentno, double M, double h0, double s0, double hf) {

		this.fitoption = fitoption;
		this.GasName = GasName;
		this.a = coefficients;
		ekbilgi = " ";
		this.openName = openName;
		int supmax = this.a.length;

		if (this.fitoption == 0)
			f1 = new fcp();
		else
			f1 = new fh();

		f2 = new fcp();

		// Each table has one row per group: four coefficients, then the group's low and high
		// temperature.
		cpl = EKKgeneral(f1, this.a[0],
				this.a[2], segmentno);

		visl = EKKgeneral(f2, this.a[0],
				this.a[3], segmentno);

		kl = EKKgeneral(f2, this.a[0],
				this.a[4], segmentno);

		this.M = M;
		this.h0 = h0;
		this.s0 = s0;
		this.hf = hf;

	}

	/**
	 * Solves ae*x = be by Gaussian elimination, pivoting on the largest absolute entry in each
	 * column, then back substitution. Both arguments are overwritten in place, and a zero pivot
	 * gives infinite or NaN entries rather than an exception.
	 */
	public static double[] pivotlugauss(double[][] ae, double[] be) {
		int k, r, sw, n = be.length;
		double aer, cok, xtop, ast;
		double[] xe = new double[n];

		for (k = 0; k < n - 1; k++) {
			r = k;
			aer = Math.abs(ae[k][k]);
			for (sw = k + 1; sw < n; sw++) {
				cok = Math.abs(ae[sw][k]);
				if (cok > aer) {
					aer = cok;
					r = sw;
				}
			}
			if (r != k) {
				for (cok = 0, sw = k; sw < n; sw++) {
					cok = ae[r][sw];
					ae[r][sw] = ae[k][sw];
					ae[k][sw] = cok;
					cok = 0;
				}
				cok = be[r];
				be[r] = be[k];
				be[k] = cok;
				cok = 0;
			}
			for (r = k + 1; r < n; r++) {
				xtop = ae[r][k] / ae[k][k];
				ae[r][k] = 0.000;
				for (sw = k + 1; sw < n; sw++) {
					ast = ae[r][sw];
					ae[r][sw] = ast - xtop * ae[k][sw];
					ast = 0;
				}
				ast = be[r];
				be[r] = ast - xtop * be[k];
				ast = 0;
			}
		}

		xe[n - 1] = be[n - 1] / ae[n - 1][n - 1];

		for (sw = n - 2; sw >= 0; sw--) {
			ast = 0.000;
			for (r = sw + 1; r < n; r++)
				ast += ae[sw][r] * xe[r];
			xe[sw] = (be[sw] - ast) / ae[sw][sw];
		}
		return xe;
	}

	// piecewise least-squares fit over groups of segmentno points; each row
	// holds four coefficients followed by the group's lowest and highest x
	public static double[][] EKKgeneral(f_xr f, double x[], double y[], int segmentno) {
		int supmax = 3;
		int supmax1 = supmax;
		double a[][], b[];
		double ym[] = new double[x.length];
		for (int jj = 0; jj < x.length; jj++)
			ym[jj] = y[jj];

		// With at least three, each non-last group holds at least four points (segmentno + 1), one
		// per unknown.
		if (segmentno < supmax)
			segmentno = supmax;

		int iii, kk, ll;
		int n = x.length;
		// Example: n = 10 and segmentno = 3 give ngroup = 3, with groups x[0..3], x[3..6] and a
		// last group x[6..9]; neighbouring groups share their boundary point. n must be at least
		// segmentno, or ngroup is 0 and the last-group step indexes outside the arrays.
		int ngroup = n / segmentno;
		int lastsize = segmentno + (n % segmentno);

		int jjj = 0;
		int jjj1 = 0;

		int No_of_unknown = 4;
		int n1 = No_of_unknown;
		a = new double[No_of_unknown][No_of_unknown];
		b = new double[No_of_unknown];

		int n22 = (No_of_unknown + 2);
		double[][] c = new double[ngroup][n22];

		System.out.println("group number = " + ngroup);
		double cc[] = new double[No_of_unknown];
		double cc1 = 0;
		double amaxi = 0;

		for (kk = 0; kk < ngroup - 1; kk++) { // all groups but the last
			for (iii = 0; iii < n1; iii++) { // for top rows
				b[iii] = 0.0000;
				// Normal equations: a[i][j] sums f_i*f_j and b[i] sums f_i*y over the group's
				// points.
				for (jjj = 0; jjj < n1; jjj++) {
					a[iii][jjj] = 0.000;
					for (ll = kk * segmentno; ll <= (kk + 1) * segmentno; ll++)
						a[iii][jjj] = a[iii][jjj] + f.func(x[ll], iii) * f.func(x[ll], jjj);
				}
				for (jjj1 = kk * segmentno; jjj1 <= (kk + 1) * segmentno; jjj1++)
					b[iii] = b[iii] + f.func(x[jjj1], iii) * ym[jjj1];
			}
			cc = pivotlugauss(a, b);
			for (iii = 0; iii < cc.length; iii++) {
				c[kk][iii] = cc[iii];
			}
			c[kk][iii] = x[kk * segmentno];
			c[kk][iii + 1] = x[(kk + 1) * segmentno];

			// amaxi is never reset, so it is the largest coefficient magnitude over this group and
			// all earlier ones. Coefficients smaller than 1e-100 of it are set to zero.
			for (iii = 0; iii < supmax1 + 1; iii++) {
				if (Math.abs(c[kk][iii]) > amaxi) {
					amaxi = Math.abs(c[kk][iii]);
				}
			}

			for (iii = 0; iii < supmax1 + 1; iii++) {
				cc1 = Math.abs(c[kk][iii] / amaxi);
				if (cc1 > 0.0000 && cc1 < 1.0E-100) {
					c[kk][iii] = 0;
				}
			}
		}
		// The last group runs from kk*segmentno to n-1, taking the n % segmentno leftover points.
		// It skips the small-coefficient zeroing.
		kk = ngroup - 1; // last group, takes the remaining points
		for (iii = 0; iii < n1; iii++) { // for top row
			b[iii] = 0.0000; // for first elements in row
			for (jjj = 0; jjj < n1; jjj++) {
				a[iii][jjj] = 0.000;
				for (ll = kk * segmentno; ll < (kk + 1) * segmentno + (n % segmentno); ll++)
					a[iii][jjj] = a[iii][jjj] + f.func(x[ll], iii) * f.func(x[ll], jjj);
			}

			for (jjj1 = kk * segmentno; jjj1 < (kk + 1) * segmentno + (n % segmentno); jjj1++)
				b[iii] = b[iii] + f.func(x[jjj1], iii) * ym[jjj1];
		}
		cc = pivotlugauss(a, b);
		for (iii = 0; iii < cc.length; iii++) {
			c[kk][iii] = cc[iii];
		}
		c[kk][iii] = x[kk * segmentno];
		// This index is n-1, so the upper bound is the last data point.
		c[kk][iii + 1] = x[(kk + 1) * segmentno + (n % segmentno) - 1];

		return c;
	}

	/**
	 * Rows are scanned in order, and the first whose closed range contains x is used, so a shared
	 * boundary point belongs to the earlier group. An x outside every range returns 0.0. The
	 * ranges only make sense for ascending x.
	 */
	public static double funcEKKgeneral(f_xr f, double[][] c, double x) {
		int n1 = c.length;
		int n2 = c[0].length;
		int n3 = n2 - 2;
		System.out.println("n1=" + n1 + "n2=" + n2 + "n3=" + n3);
		double ff = 0.0;

		for (int j = 0; j < n1; j++) {

			double x0 = c[j][n3];
			double xn = c[j][n3 + 1];
			System.out.println("xlow=" + x0 + "xhigh=" + xn);

			if (x >= x0 && x <= xn) {
				ff = 0.0;
				for (int i = 0; i < n3; i++) {
					ff = ff + c[j][i] * f.func(x, i);
					System.out.println("ff=" + ff + "i=" + i);
				}
				return ff;
			}
		}
		return ff;
	}

	public static double[][] xyfit(f_xr f, double[] x, double[] y, double[][] c) {
		int n = x.length;
		double term = 0.000;
		double s = 0.000;
		double[][] xy = new double[2][x.length];
		for (int i = 0; i < n; i++) {
			xy[0][i] = x[i];
			xy[1][i] = funcEKKgeneral(f, c, x[i]);
		}
		return xy;
	}

	public static double[][] dxyfit(f_xr f, double[] x, double[] y, double[][] c) {
		int n = x.length;
		double term = 0.000;
		double s = 0.000;
		double[][] xy = new double[2][x.length];
		for (int i = 0; i < n; i++) {
			xy[0][i] = x[i];
			// Row 0 holds x, and row 1 holds the residual: data minus the fitted value.
			xy[1][i] = y[i] - funcEKKgeneral(f, c, x[i]);
		}
		return xy;
	}

	// rms difference
	public static double error(f_xr f, double x[], double y[], double[][] c) {
		int n = x.length;
		double term = 0.000;
		double s = 0.000;
		for (int i = 0; i < n; i++) {
			term = y[i] - funcEKKgeneral(f, c, x[i]);
			s = s + term * term;
		}
		// Divides by n-1, so a single point gives NaN or infinity.
		return Math.sqrt(s / (n - 1.0));
	}

	public static double[][] errorEKKPlot(f_xr f, double x[], double y[], int qq) {
		int n = x.length;
		double term = 0.000;
		int signterm = 0;
		Plot plot;
		// Refits with qq points per group before taking the residuals.
		double dxy[][] = dxyfit(f, x, y, EKKgeneral(f, x, y, qq));
		plot = new Plot(dxy[0], dxy[1]); // Cp error vs. T

		plot.setPlabel("Cp=a0+a1*1e-3*T+a2*1e5/T^2+a3*1e-5*T^2  Tl<=T<=Th");
		plot.setXlabel("T degree K");
		plot.setYlabel("Error Cp KJ/kmolK");
		plot.plot();

		return dxy;

	}

	public static double[][] funcEKKPlot(f_xr f, double x[], double y[], int segmentno) {
		int n = x.length;
		double term = 0.00000000;
		int signterm = 0;
		Plot plot;
		double[][] xy = xyfit(f, x, y, EKKgeneral(f, x, y, segmentno));
		plot = new Plot(xy[0], xy[1]); // Specific heat vs. T

		plot.setPlabel("Cp=a0+a1*1e-3*T+a2*1e5/T^2+a3*1e-5*T^2  Tl<=T<=Th");
		plot.setXlabel("T temperature degree K");
		plot.setYlabel("Cp specific heat KJ/kmolK");
		// Overlays the raw data on the fitted curve.
		plot.addData(x, y, 1);
		plot.plot();

		return xy;
	}

	public static double[][] funcEKKgeneral(f_xr f, double x[], double y[], int segmentno, int increment) {
		int n = x.length;
		// Each of the n-1 intervals gets increment evenly spaced inner points. Example: n = 3 and
		// increment = 1 give five samples: x0, mid, x1, mid, x2.
		double[][] ekkfunc = new double[2][(n - 1) * (increment + 1) + 1];
		double[][] c;
		c = EKKgeneral(f, x, y, segmentno);
		Text.print(c, "EfuncEKK");
		int ll = 0;
		double term = 0;
		int signterm = 0;
		int j = 0;
		for (j = 0; j < n - 1; j++) {
			ekkfunc[0][ll] = x[j];
			ekkfunc[1][ll] = funcEKKgeneral(f, c, ekkfunc[0][ll]);
			for (int k = 0; k < increment; k++) {
				double delta = (x[j + 1] - x[j]) / (increment + 1.0);
				ll = ll + 1;
				ekkfunc[0][ll] = ekkfunc[0][ll - 1] + delta;
				ekkfunc[1][ll] = funcEKKgeneral(f, c, ekkfunc[0][ll]);
			}
			ll = ll + 1;
		}
		// After the loop j is n-1, so the last data point closes the list.
		ekkfunc[0][ll] = x[j];
		ekkfunc[1][ll] = funcEKKgeneral(f, c, ekkfunc[0][ll]);

		return ekkfunc;
	}

	public double Cp_l(double t) {
		// Evaluated with f2 whatever fitoption chose for the fit.
		return funcEKKgeneral(f2, cpl, (t));
	}

	public double viscosity_l(double t) {
		return funcEKKgeneral(f2, visl, (t));
	}

	public double k_l(double t) {
		return funcEKKgeneral(f2, kl, (t));
	}

	/**
	 * Main program.
	 */
	public static void main(String args[]) throws IOException {
		String Filename = JOptionPane.showInputDialog("name of the input file : ");
		double[][] temp = Text.readDoubleT(Filename);
		int number_of_data = temp[0].length;

		Text.print(Text.T(temp));

		// A segmentno equal to the point count makes ngroup 1, so one fit covers all the data; the
		// plot helpers below refit the same way.
		double c[][] = EKKgeneral(new fcp(), temp[0], temp[1], number_of_data);// segmentno=number_of_data

		funcEKKPlot(new fcp(), temp[0], temp[1], number_of_data);

		Text.print(c);
		errorEKKPlot(new fcp(), temp[0], temp[1], number_of_data);
		System.out.println(Matrix.toString(c));
	}

	// Basis of the enthalpy that the Cp fit integrates to:
	// h = a0*T + a1*1e-3*T^2/2 - a2*1e5/T + a3*1e-5*T^3/3
	static class fh extends f_xr {
		/**
		 * Any index other than 0, 1 or 2 returns the cubic term.
		 */
		double func(double T, int i) {
			if (i == 0) return T;
			else if (i == 1) return 1e-3 * T * T / 2.0;
			else if (i == 2) return -1e5 / T;
			else return 1e-5 * T * T * T / 3.0;
		}
	}

}
