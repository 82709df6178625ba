/*
 * Plots three points on the line y = x with Plot.
 */
import java.io.IOException;

class FINAL2010_1 {
	public static void main(String args[]) throws IOException {

		double[] x = { 1.0, 2.0, 3.0 };
		double[] y = { 1.0, 2.0, 3.0 };

		Plot a = new Plot(x, y);
		a.plot();
		
	}

}
