/*
 * Plots sin(3x²)·cos(x−1) from 0 to 2π with 800 points through ez.plot.
 */
import java.io.IOException;

class PlotT01 {

	public static void main(String args[]) throws IOException {
		String s="sin(3*x*x)*cos(x-1)";
		int N=800;
		ez.plot(s, 0,2*Math.PI, N);
	}

}
