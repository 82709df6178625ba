import java.io.IOException;

class PlotT03 {
	public static void main(String args[]) throws IOException 
	{
		f3 f =new f3();
		

	// Uses the shortest func overload, leaving the rest at Plot's defaults.
	Plot.func(f,0.0,4.0);
	
	}

}
