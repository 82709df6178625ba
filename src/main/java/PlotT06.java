/*
 * Plots the cubic (x-1)(x-2)(x-3), whose roots are 1, 2 and 3, from 0 to 10 with 400 points
 * through Plot.func.
 */
import java.io.IOException;

class PlotT06 {

	public static void main(String args[]) throws IOException 
	{
		f3 f =new f3();
		

	Plot.func(f,0.0,10.0,400,0);
	
	}


	// f3(x) = (x-1)(x-2)(x-3)
	static class f3 extends f_x {
		public double func(double x) {
			return x * x * x - 6 * x * x + 11 * x - 6;
		}
	}

}
