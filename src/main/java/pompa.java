/*
 * Models a pump's performance curves from a table whose four rows are flow, head, power and
 * efficiency, with each column one measured point. A constructor loads the table from a
 * spreadsheet, an SQLite store, a text file or a given array, then calls hesapla. hesapla fits
 * either cubic splines (NA49) or least-squares polynomials (NA128) to head, power and efficiency
 * against flow, and to flow against head. It also runs a golden search on each of the first three
 * fits. The evaluators and plot read these fits, and plot also fills the shared veri array that
 * output prints after plotting head, power and efficiency.
 */
import java.io.IOException;

public class pompa {
	
	/**
	 * a is the 4×m table every method reads, in the row order of column. Sh, Sp and Sv fit head,
	 * power and efficiency against flow, and Sq fits flow against head. They are in NA49's spline
	 * form or, for least squares, a single coefficient row. For indices 0, 1 and 2 (head, power,
	 * efficiency), xmax holds the flow returned by golden and ymax holds the fit's value there.
	 */
	public double a[][], Sh[][], Sp[][], 
	              Sv[][], Sq[][], xmax[], ymax[];
	/**
	 * Holds the sampled curves that output prints: row 0 is the flow grid, and rows 1 to 3 are
	 * head, power and efficiency on it.
	 */
	public double[][] veri;
	double xmin,ymin;
	/**
	 * Headers in the same order as the rows of a; used as axis labels, annotation units and print
	 * headers.
	 */
	static String[] column = {"debi q(l/s)","yükseklik h(m)","Güç P(kW)","verim η(%)"};
	static String[] column1 = {"q","h","p","η"};
	/**
	 * name always comes from s[0] and becomes the plot title.
	 */
	String source, name, eqn;
	/**
	 * Passed unchanged to NA128 for fitting and sampling; the spline path ignores it.
	 */
	int n;
	//-----------------------------------------constructors-------------
	public pompa(String source, String[] s, String eqn, int n)throws IOException, ClassNotFoundException {
		this.source = source;
		this.eqn = eqn;
		this.n = n;
		if (this.source.equals("excel")) {
			a = excel.read_double_from_excel(s[0], s[1], s[2], s[3]);
			name = s[0];
		} else if (this.source.equals("SQlite")) {
			a = SQLite.read_double(s[0], s[1]);
			name = s[0];
		} else if (this.source.equals("text")) {
			a = Text.readDouble(s[0]);
			name = s[0];
		}
		// Fitting runs eagerly, so every later method can assume Sh, Sp, Sv, Sq, xmax and ymax are
		// set.
		hesapla();		
	}
	
	/**
	 * The array is kept as given, not copied, so later changes by the caller to a are seen by plot
	 * but not by fits already built here.
	 */
	public pompa(double[][] a, String[] s, String eqn, int n) {
		source = "screen";
		this.eqn = eqn;
		this.n = n;
		this.a = a;
		name = s[0];
		hesapla();		
	}

	/**
	 * Returns a built-in table by exact model name. Any name that matches no branch, including a
	 * different spelling, gets the table in the final else. Each table has four rows of equal
	 * length with flow ascending, in the form the array constructor expects.
	 */
	public static double[][] veri(String s) {
		double[][] data;
		if(s.equals("VSP SS 06010 10 kd")) {
			data = new double[][] { 
				{ 0.0000, 0.5000, 1.0000, 1.5000, 1.9000, 2.0000, 2.1000, 2.5000, 
					3.0000, 3.5000, 4.0000, 4.5000, 5.0000, 5.5000 },
				{ 94.21, 94.61, 94.15, 92.58, 90.39, 89.7, 88.95, 85.34, 79.39, 71.78 ,                   
					62.48, 51.5, 38.9, 24.81 },
				{ 1.9900, 2.1900, 2.4300, 2.7000, 2.9100, 2.9500, 3.0000, 3.1800,
					3.3700, 3.4900, 3.5600, 3.5500, 3.4800, 3.3500 },						 
				{ 0.0100, 21.5300, 37.9500, 50.3100, 57.7900, 59.3700, 60.8400, 65.6600, 
					69.4000, 70.5800, 68.9100, 63.8200, 54.4900, 39.8400 } };			
		}else if(s.equals("VSP SS 06017 10 kd")){
			data = new double[][] { 
				{ 0.0000, 0.9400, 1.5600, 1.8800, 2.8100, 3.1800, 3.9900, 4.0400, 
					4.1300, 4.4400, 4.7300, 4.9700, 5.6900, 6.9000 },
				{ 112.8400, 112.0800, 111.6000, 109.4400, 103.5600, 101.6200, 91.6700, 
					91.1700, 89.6100, 84.8900, 79.7100, 75.5400, 61.3100, 34.0000 },							 
				{ 3.1200, 3.2200, 3.6600, 3.8100, 4.2100, 4.4400, 4.7800, 4.8100, 
					4.8400, 4.9700, 5.0600, 5.1700, 5.3400, 5.3400 },						 
				{ 0.0000, 32.0900, 46.6400, 52.9500, 67.7900, 71.3300, 74.9300, 75.0600, 
					74.9900, 74.3100, 73.0100, 71.1800, 64.0100, 43.0700 } };					
		}else if(s.equals("VSP SS 06030 10 kd")) {
			data = new double[][] { 
				{ 0.0000, 1.7100, 2.8300, 3.7800, 4.7300, 5.2700, 6.0100, 6.5100, 
					7.3300, 7.7800, 7.8300, 8.3000, 9.3100, 11.0000 },
				{114.8200, 111.6000, 109.1200, 104.6600, 98.8700, 94.8000, 89.6900, 87.2000, 
					81.4200, 77.6100, 76.5200, 71.6200, 58.5800, 39.4400 },
				{ 5.0400, 5.5700, 6.1200, 6.4600, 6.8100, 7.0600, 7.3600, 7.5400, 
					7.8100, 7.9800, 7.9500, 8.1500, 8.2400, 8.2700 },						 
				{ 0.6000, 33.5400, 49.3900, 59.9200, 67.3800, 69.3500, 71.7900, 73.8400, 
					74.9400, 74.1700, 73.8500, 71.5600, 64.8800, 51.4300 } };						
		}else if(s.equals("VSP SS 06045 10 kd")) {
			data = new double[][] { 
				{ 0.0000, 4.9000, 7.3000, 8.2000, 9.4000, 10.5000, 11.2000, 
					12.9000, 13.7000, 14.6000, 15.3000, 16.3000 },
				{ 153, 134.7, 119.2, 113, 105.7, 99.5, 97, 88.8, 83.2, 75.8, 69.2, 58.8 },							 
				{ 11.2, 12.8, 13.1, 13.4, 13.9, 14.3, 14.6, 14.8, 14.9, 14.9, 14.8, 14.6 },						 
				{ 10.2, 50.9, 65, 68, 69.9, 71.7, 73.2, 75.6, 74.9, 72.7, 70, 64.1 } };				
		}else if(s.equals("VSP SS 06060 10 kd")) {
			data = new double[][] { 
				{ 0.7800, 4.1100, 6.1700, 8.9000, 10.4200, 11.8700, 12.7200, 13.3800, 
					13.9600, 14.2300, 14.4300, 14.8000, 15.2800, 15.9800, 16.6300, 18.0700 },
				{ 136.16, 140.08, 131.19, 115.88, 106.81, 98.96, 95.02, 95.98, 
					94.25, 92.85, 91.66, 89.64, 86.62, 81.63, 76.54, 64.11 },									 
				{ 11.2300, 13.6300, 14.2600, 14.8300, 15.3800, 15.7700, 16.2600, 16.5000, 
					16.7400, 16.9200, 16.9600, 17.0200, 17.1400, 17.2000, 17.2800, 17.5300 },					 
				{ 9.2800, 41.4300, 55.6600, 68.1700, 70.9700, 73.0400, 72.8800, 76.3100, 
					77.0500, 76.5700, 76.4600, 76.4400, 75.7000, 74.3500, 72.2000, 64.7800 } };
		}else if(s.equals("VSP SS 07075 10 kd")) {
			data = new double[][] { 
				{ 0.0, 11.39, 12.06, 13.63, 15.32, 17.94, 19.0, 20.17, 
					20.97, 21.47, 22.97, 24.82, 27.38, 30.4 },
				{ 196.0, 176.27, 173.01, 165.1, 158.2, 148.56, 144.23, 139.54,
					135.29, 133.17, 123.9, 108.47, 87.24, 60.54 },							 
				{ 23.0, 30.4, 30.7, 31.44, 32.57, 34.28, 34.57, 35.18, 
					35.35, 35.46, 35.6, 35.48, 35.22, 34.17 },						 
				{ 0.0 ,64.77, 66.63, 70.16, 72.94, 76.22, 77.73, 78.44, 
					78.69, 79.04, 78.38, 74.39, 66.5, 52.81 } };
		}else if(s.equals("VSP SS 07095 10 kd")) {
			data = new double[][] { 
				{ 0.0,12.18, 16.0, 20.44, 22.26, 23.4, 24.72, 26.0, 27.26, 30.0  },
				{ 207.0, 181.38, 164.54, 151.21, 145.78, 140.59, 133.43, 125.98,
					117.57, 93.23 },							 
				{ 31.7, 34.52, 37.03, 40.41, 41.54, 41.84, 42.38, 42.78, 43.15, 42.81  },						 
				{ 0.0,62.75, 69.71, 74.99, 76.59, 77.08, 76.31, 75.06, 72.82, 64.06 } };
		}else if(s.equals("VSP SS 06125 10 kd")) {
			data = new double[][] { 
				{ 0.0,8.54, 15.39, 20.7, 24.64, 27.16, 30.46, 31.62, 
					32.38, 33.36, 34.11, 35.66, 37.21, 39.05, 44.52 },
				{ 285.75, 272.66, 251.53, 232.45, 220.26, 211.37, 198.42, 193.09, 
					190.04, 185.73, 181.91, 172.51, 163.1, 148.34, 102.3 },							 
				{ 56.12, 56.4, 62.55, 67.82, 71.93, 74.29, 77.19, 77.4,
					78.11, 78.56, 78.81, 79.1, 80.1, 80.43, 78.88 },						 
				{ 0.0, 40.47, 60.65, 69.54, 73.97, 75.76, 76.77, 77.33,
					77.23, 77.33, 77.19, 76.23, 74.27, 70.61, 56.6 } };
		}else if(s.equals("VSP SS 08125 10 kd B FANI")) {
			data = new double[][] { 
				{ 0.0,8.54, 15.39, 20.7, 24.64, 27.16, 30.46, 31.62, 
					32.38, 33.36, 34.11, 35.66, 37.21, 39.05, 44.52 },
				{ 285.75, 272.66, 251.53, 232.45, 220.26, 211.37, 198.42, 193.09, 
					190.04, 185.73, 181.91, 172.51, 163.1, 148.34, 102.3 },							 
				{ 56.12, 56.4, 62.55, 67.82, 71.93, 74.29, 77.19, 77.4,
					78.11, 78.56, 78.81, 79.1, 80.1, 80.43, 78.88 },						 
				{ 0.0, 40.47, 60.65, 69.54, 73.97, 75.76, 76.77, 77.33,
					77.23, 77.33, 77.19, 76.23, 74.27, 70.61, 56.6 } };
		}else if(s.equals("VSP SS 08125 10 kd A FANI")) {
			data = new double[][] {
				{ 0.0,12.98, 14.9, 19.22, 26.6, 29.47, 31.99, 32.91, 
					35.08, 37.32, 39.45, 43.37, 49.48 },
				{ 315.0, 291.88, 284.98, 270.24, 247.82, 235.5, 224.9, 220.79,
					209.69, 194.73, 179.64, 151.54, 87.96 },							 
				{ 69.6,71.94, 73.17, 77.67, 86.15, 89.27, 91.32, 91.9,
					94.18, 95.28, 95.6, 96.21, 92.41 },						 
				{ 0.0, 51.62, 56.89, 65.55, 75.02, 76.21, 77.24, 77.5, 
					76.58, 74.78, 72.67, 66.97, 46.18 } };
		}else{
			data = new double[][] { 
				{ 0.0, 12.72, 22.26, 28.39, 36.46, 39.11, 41.82, 42.99, 
					44.29, 45.50, 46.99, 49.67, 53.77, 56.69, 60.23 },
				{ 300.0, 280.49, 252.02, 235.00, 215.00, 207.0, 198.0, 194.30, 
					189.11, 183.57, 177.87, 164.0, 141.0, 119.1, 94.6 },							 
				{ 74.0, 82.29, 89.45, 93.45 , 101.1, 103.2, 104.15, 104.43,
					105, 105.2, 105.45, 105.1, 104.7, 102.64, 101.8 },						 
				{ 0.0, 42.51, 61.48, 70.0, 76.01, 76.91, 77.94, 78.41,
					78.21, 77.84, 77.71, 75.98, 71.0, 64.49, 54.83 } };					
		}
		return data;	
	}
	public void hesapla(){
			// These arrays are recreated on every call, so calling hesapla again discards earlier
			// extremes and any plotted rows of veri.
			xmax = new double[3];
			ymax = new double[3];
			// Each row gets (m−1)·21+1 columns for m data points, e.g. 13·21+1 = 274 for the
			// 14-point built-in tables. plot later replaces rows by reference, so this length only
			// persists for rows never plotted, which print as zeros.
			veri = new double[4][(a[0].length-1)*(20+1)+1];
		// For any eqn other than these two no fit is built, the evaluators return 0, and plot
		// draws nothing.
		if(eqn.equals("cubic_spline")){
			Sh = NA49.cubic_spline(a[0], a[1], 0, 0);
			Sp = NA49.cubic_spline(a[0], a[2], 0, 0);
			Sv = NA49.cubic_spline(a[0], a[3], 0, 0);
			// Swapping the arguments fits flow as a function of head; q() and the "q" plot use
			// this inverse.
			Sq = NA49.cubic_spline(a[1], a[0], 0, 0);			
			// The search spans the measured flow range, first to last column (0.0 to 30.4 for the
			// built-in 07075 table). ymax is the fit evaluated at the flow found.
			xmax[0] = NA49.golden(Sh, a[0][0], a[0][a[0].length-1] );			
			ymax[0] = NA49.funcSpline(Sh,xmax[0]);			
			xmax[1] = NA49.golden(Sp, a[0][0], a[0][a[0].length-1] );			
			ymax[1] = NA49.funcSpline(Sp,xmax[1]);		
			xmax[2] = NA49.golden(Sv, a[0][0], a[0][a[0].length-1] );			
			ymax[2] = NA49.funcSpline(Sv,xmax[2]);
		}else if(eqn.equals("least_square")){
			// Each holds one row; the 7-element row allocated here is replaced by the array LSTSQR
			// returns, so the coefficient count comes from NA128.
			Sh = new double[1][7];
			Sp = new double[1][7];
			Sv = new double[1][7];
			Sq = new double[1][7];
			Sh[0] = NA128.LSTSQR(a[0], a[1], n);
			Sp[0] = NA128.LSTSQR(a[0], a[2], n);
			Sv[0] = NA128.LSTSQR(a[0], a[3], n);
			Sq[0] = NA128.LSTSQR(a[1], a[0], n);
			
			// Same flow-range search as the spline branch, applied to the polynomial coefficients.
			xmax[0] = NA128.golden(Sh[0], a[0][0], a[0][a[0].length-1] );			
			ymax[0] = NA128.funcLSTSQR(Sh[0],xmax[0]);			
			xmax[1] = NA128.golden(Sp[0], a[0][0], a[0][a[0].length-1] );			
			ymax[1] = NA128.funcLSTSQR(Sp[0],xmax[1]);		
			xmax[2] = NA128.golden(Sv[0], a[0][0], a[0][a[0].length-1] );			
			ymax[2] = NA128.funcLSTSQR(Sv[0],xmax[2]);
		}
	}

	/**
	 * Returns head, power and efficiency at flow x in that order, or all zeros if eqn matches
	 * neither method.
	 */
	public double[] property (double x){//dışardan x'e karşılık gelen Y özelliğini bulmak için
		double[] y = new double[3];
		if(eqn.equals("cubic_spline")){
			y[0] = NA49.funcSpline(Sh, x);
			y[1] = NA49.funcSpline(Sp, x);
			y[2] = NA49.funcSpline(Sv, x);
		}else if(eqn.equals("least_square")){
			y[0] = NA128.funcLSTSQR(Sh[0], x);
			y[1] = NA128.funcLSTSQR(Sp[0], x);
			y[2] = NA128.funcLSTSQR(Sv[0], x);
		}
		return y;
	}
	public double[][] Sh(){
		return Sh;
	}
	public double[][] Sp(){
		return Sp;
	}
	public double[][] Sv(){
		return Sv;
	}

	/**
	 * h, p and v each evaluate one fit at a flow; q below takes a head and returns a flow from the
	 * inverse fit.
	 */
	public double h(double x) {
		double y = 0;
		if(eqn.equals("cubic_spline")){
			y = NA49.funcSpline(Sh, x);
		}else if(eqn.equals("least_square")){
			y = NA128.funcLSTSQR(Sh[0], x);
		}
		return y;
	}
	public double p(double x) {
		double y = 0;
		if(eqn.equals("cubic_spline")){
		y = NA49.funcSpline(Sp, x);
		}else if(eqn.equals("least_square")){
		y = NA128.funcLSTSQR(Sp[0], x);
		}
		return y;
	}
	public double v(double x) {
		double y = 0;
		if(eqn.equals("cubic_spline")){
		y = NA49.funcSpline(Sv, x);
		}else if(eqn.equals("least_square")){
		y = NA128.funcLSTSQR(Sv[0], x);
		}
		return y;
	}
	public double q(double x) {
		double y = 0;
		if(eqn.equals("cubic_spline")){
		y = NA49.funcSpline(Sq, x);
		}else if(eqn.equals("least_square")){
		y = NA128.funcLSTSQR(Sq[0], x);
		}
		return y;
	}
	/**
	 * s selects the curve ("h", "p", "v" or "q"). xi is a flow, except for "q" where it is a head.
	 * The sampled fit is drawn, then xi's fitted point is added as data set 1 and the
	 * golden-search point as set 2, with a four-line text annotation.
	 */
	public void plot(String s, double xi) {
		double[][] y = NA49.funcSpline(a[0], a[1], 20);
		if(eqn.equals("cubic_spline")){
			if (s.equals("h")) {
				// Rows 0 and 1 take the flow grid and head. The "p" and "v" branches store only
				// their y row, relying on sampling over the same a[0] with the same 20.
				veri[0] = y[0];veri[1] = y[1];
				Plot plotting = new Plot(y);
				plotting.setPlabel(name);
				plotting.setXlabel(column[0]);
				plotting.setYlabel(column[1]);
				double[] x = {xi};
				double[] yi = {NA49.funcSpline(Sh, xi)};
				plotting.addData(x, yi);
				plotting.setPlotType(1, 25);
				double[] xmx = {xmax[0]};
				double[] ymx = {ymax[0]};
				plotting.addData(xmx, ymx);
				plotting.setPlotType(2, 24);
				String[] str = {"q max = " + xmax[0] + " " + column[0],
						        "h max = " + ymax[0] + " " + column[1],
						        "q  = " + x[0] + " " + column[0],
						        "h  = " + yi[0] + " " + column[1]};
				// The text sits at the first flow, raised above the extreme by a fifth of the head
				// change from first to last point. For 07075 that is |60.54 − 196.0|/5 = 27.092
				// above ymax[0].
				plotting.addString(str, a[0][0], ymax[0] + 
						Math.abs(a[1][a[1].length-1]-a[1][0])/5);
				plotting.plot();
			} else if (s.equals("p")) {
				double[][] y1 = NA49.funcSpline(a[0], a[2], 20);
				veri[2] = y1[1];
				Plot plotting = new Plot(y1);
				plotting.setPlabel(name);
				plotting.setXlabel(column[0]);
				plotting.setYlabel(column[2]);
				double[] x = {xi};				
				double[] yi = {NA49.funcSpline(Sp, xi)};
				plotting.addData(x, yi);
				plotting.setPlotType(1, 25);
				double[] xmx = {xmax[1]};
				double[] ymx = {ymax[1]};				
				plotting.addData(xmx, ymx);
				plotting.setPlotType(2, 24);
				String[] str = {"q max = " + xmax[1] + " " + column[0],
								"p max = " + ymax[1] + " " + column[2],
								"q  = " + x[0] + " " + column[0],
						        "P  = " + yi[0] + " " + column[2]};
				plotting.addString(str, a[0][0], ymax[1] + 
						Math.abs(a[2][a[2].length-1]-a[2][0])/5);
				plotting.plot();				
			} else if (s.equals("v")) {
				double[][] y2 = NA49.funcSpline(a[0], a[3], 20);
				veri[3] = y2[1];
				Plot plotting = new Plot(y2);
				plotting.setPlabel(name);
				plotting.setXlabel(column[0]);
				plotting.setYlabel(column[3]);
				double[] x = {xi};				
				double[] yi = {NA49.funcSpline(Sv, xi)};
				plotting.addData(x, yi);
				plotting.setPlotType(1, 25);
				double[] xmx = {xmax[2]};
				double[] ymx = {ymax[2]};
				plotting.addData(xmx, ymx);
				plotting.setPlotType(2, 24);
				String[] str = {"q max = " + xmax[2] + " " + column[0],
						        "η max = " + ymax[2] + " " + column[3],
						        "q  = " + x[0] + " " + column[0],
						        "η = " + yi[0] + " " + column[3]};
				// Efficiency uses a quarter of its span rather than a fifth.
				plotting.addString(str, a[0][0], ymax[2] +
						Math.abs(a[3][a[3].length-1]-a[3][0])/4);
				plotting.plot();
			} else if (s.equals("q")) {
				// Samples flow against head; this branch does not touch veri, so output never
				// prints it.
				double[][] y3 = NA49.funcSpline(a[1], a[0], 20);					
				Plot plotting = new Plot(y3);
				plotting.setPlabel(name);
				plotting.setXlabel(column[1]);
				plotting.setYlabel(column[0]);
				double[] x = {xi};
				double[] yi = {NA49.funcSpline(Sq, xi)};
				plotting.addData(x, yi);
				plotting.setPlotType(1, 25);
				// The axes are swapped here, so the head-curve extreme is drawn at (head, flow) =
				// (ymax[0], xmax[0]).
				double[] xmx = {ymax[0]};
				double[] ymx = {xmax[0]};
				plotting.addData(xmx, ymx);
				plotting.setPlotType(2, 24);
				String[] str = {"q max = " + ymax[0] + " " + column[1],
								"p max = " + xmax[0] + " " + column[0],
								"h  = " + x[0] + " " + column[1],
						        "q  = " + yi[0] + " " + column[0]};
				plotting.addString(str, a[1][0], xmax[0] + 
						Math.abs(a[0][a[2].length-1]-a[0][0])/5);
				plotting.plot();				
			}				
		
		}else if(eqn.equals("least_square")){
				if (s.equals("h")) {
					// Samples the polynomial through NA128 with the same n used in hesapla and 20
					// as the sampling argument.
					double[][] y4 = NA128.funcLSTSQR(a[0], a[1], n, 20);
					veri[0] = y4[0];veri[1] = y4[1];
					Plot plotting = new Plot(y4);
					plotting.setPlabel(name);
					plotting.setXlabel(column[0]);
					plotting.setYlabel(column[1]);
					double[] x = {xi};
					double[] yi = {NA128.funcLSTSQR(Sh[0], xi)};
					plotting.addData(x, yi);
					plotting.setPlotType(1, 25);
					double[] xmx = {xmax[0]};
					double[] ymx = {ymax[0]};
					plotting.addData(xmx, ymx);
					plotting.setPlotType(2, 24);
					String[] str = {"q max = " + xmax[0] + " " + column[0],
							        "h max = " + ymax[0] + " " + column[1],
							        "q  = " + x[0] + " " + column[0],
							        "h  = " + yi[0] + " " + column[1]};
					plotting.addString(str, a[0][0], ymax[0] + 
							Math.abs(a[1][a[1].length-1]-a[1][0])/5);
					plotting.plot();
				} else if (s.equals("p")) {
					double[][] y5 = NA128.funcLSTSQR(a[0], a[2], n, 20);
					veri[2] = y5[1];
					Plot plotting = new Plot(y5);
					plotting.setPlabel(name);
					plotting.setXlabel(column[0]);
					plotting.setYlabel(column[2]);
					double[] x = {xi};				
					double[] yi = {NA128.funcLSTSQR(Sp[0], xi)};
					plotting.addData(x, yi);
					plotting.setPlotType(1, 25);
					double[] xmx = {xmax[1]};
					double[] ymx = {ymax[1]};				
					plotting.addData(xmx, ymx);
					plotting.setPlotType(2, 24);
					String[] str = {"q max = " + xmax[1] + " " + column[0],
									"p max = " + ymax[1] + " " + column[2],
									"q  = " + x[0] + " " + column[0],
							        "P  = " + yi[0] + " " + column[2]};
					plotting.addString(str, a[0][0], ymax[1] + 
							Math.abs(a[2][a[2].length-1]-a[2][0])/5);
					plotting.plot();				
				} else if (s.equals("v")) {
					double[][] y6 = NA128.funcLSTSQR(a[0], a[3], n, 20);
					veri[3] = y6[1];
					Plot plotting = new Plot(y6);
					plotting.setPlabel(name);
					plotting.setXlabel(column[0]);
					plotting.setYlabel(column[3]);
					double[] x = {xi};				
					double[] yi = {NA128.funcLSTSQR(Sv[0], xi)};
					plotting.addData(x, yi);
					plotting.setPlotType(1, 25);
					double[] xmx = {xmax[2]};
					double[] ymx = {ymax[2]};
					plotting.addData(xmx, ymx);
					plotting.setPlotType(2, 24);
					String[] str = {"q max = " + xmax[2] + " " + column[0],
							        "η max = " + ymax[2] + " " + column[3],
							        "q  = " + x[0] + " " + column[0],
							        "η = " + yi[0] + " " + column[3]};
					plotting.addString(str, a[0][0], ymax[2] +
							Math.abs(a[3][a[3].length-1]-a[3][0])/4);							
					plotting.plot();
				} else if (s.equals("q")) {
					double[][] y7 = NA128.funcLSTSQR(a[1], a[0], n, 20);									
					Plot plotting = new Plot(y7);
					plotting.setPlabel(name);
					plotting.setXlabel(column[1]);
					plotting.setYlabel(column[0]);
					double[] x = {xi};				
					double[] yi = {NA128.funcLSTSQR(Sq[0], xi)};
					plotting.addData(x, yi);
					plotting.setPlotType(1, 25);
					double[] xmx = {ymax[0]};
					double[] ymx = {xmax[0]};
					plotting.addData(xmx, ymx);
					plotting.setPlotType(2, 24);
					String[] str = {"q max = " + ymax[0] + " " + column[1],
									"p max = " + xmax[0] + " " + column[0],
									"h  = " + x[0] + " " + column[1],
							        "q  = " + yi[0] + " " + column[0]};
					plotting.addString(str, a[1][0], xmax[0] + 
							Math.abs(a[0][a[2].length-1]-a[0][0])/5);
					plotting.plot();				
				}				
		}
	}
	/**
	 * The call order fills veri before printing: "h" sets rows 0 and 1, and "p" and "v" set rows 2
	 * and 3. Text.T transposes veri so each printed row is one sample under the four column
	 * headers.
	 */
	public void output(double x) {
		plot("h", x);
		plot("p", x);
		plot("v", x);
		Text.print(Text.T(veri), column ,"Uydurulmuş veri");
	}
	/**
	 * Builds a pump from the built-in 07075 table, fits with least squares using n = 4, and marks
	 * flow 1.6 on each curve.
	 */
	public static void main(String[] args) throws IOException, ClassNotFoundException {
			String[] s = {"paslanmaz çelik dalgıç pompa seçimi.xls","paslanmaz dalgıç pompa seçimi","A24","D37"};
			String[] s1 ={"VSP SS 07075 10 kd"};
		    double[][] data = veri("VSP SS 07075 10 kd");
			new pompa(data, s1 , "least_square", 4).output(1.6);
	}
}
