/*
 * Plots the points of y = x² and adds a spline with arguments 0 and 10 before drawing.
 */
import java.io.IOException;

class PlotT2B2 {

	public static void main(String args[]) throws IOException 
	{
		double[]x={1,2,3,4,5};
		double[]y={1,4,9,16,25};
		Plot plot=new Plot(x,y);
		plot.addSpline(0,10);
		plot.plot();
		
	}

}
