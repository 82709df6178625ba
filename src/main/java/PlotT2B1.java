/*
 * Starts plotting by calling Plot.file() with no arguments.
 */
import java.io.IOException;

class PlotT2B1 {

	public static void main(String args[]) throws IOException 
	{
		Plot.file();
		
	}

}
