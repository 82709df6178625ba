/*
 * Plots the five points of y = x² and adds a spline through them before drawing.
 */
import java.io.IOException;

class PlotT2B {

	public static void main(String args[]) throws IOException 
	{
		double[]x={1,2,3,4,5};
		double[]y={1,4,9,16,25};
		
		Plot plot=new Plot(x,y);
		plot.addSpline(x,y,10);
		plot.plot();
		
	}

}
