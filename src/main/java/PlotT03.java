import java.io.IOException;

class PlotT03 {
	public static void main(String args[]) throws IOException 
	{
		f3 f =new f3();
		

	// Uses the shortest func overload, leaving the rest at Plot's defaults.
	Plot.func(f,0.0,4.0);
	
	}


	// f3(x) = (x-1)(x-2)(x-3), with its three roots inside the plotted interval.
	static class f3 extends f_x {
		public double func(double x) {
			return x * x * x - 6 * x * x + 11 * x - 6;
		}
	}

}
