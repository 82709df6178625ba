import java.io.IOException;

class PlotT02 {

	public static void main(String args[]) throws IOException 
	{
		fa1 f=new fa1();
		
		// Builds the plot for fa1 and shows it in the same statement.
		new  Plot(f,0.8,1.2,400,0).plot();
	}

}
