/*
 * Plots the five points of y = x² for x from 1 to 5.
 */
import java.io.IOException;

class PlotT2 {

	public static void main(String args[]) throws IOException 
	{
		double[]x={1,2,3,4,5};
		double[]y={1,4,9,16,25};
		Plot plot=new Plot(x,y);
		plot.plot();
	}

}
