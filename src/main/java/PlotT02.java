import java.io.IOException;

class PlotT02 {

	public static void main(String args[]) throws IOException 
	{
		fa1 f=new fa1();
		
		// Builds the plot for fa1 and shows it in the same statement.
		new  Plot(f,0.8,1.2,400,0).plot();
	}


	// fa1(x) = x^3 - 3x^2 + 3x - 1 = (x-1)^3, the triple root x = 1 in the middle of 0.8..1.2.
	static class fa1 extends f_x {
		public double func(double x) {
			return x * x * x - 3 * x * x + 3 * x - 1;
		}
	}

}
