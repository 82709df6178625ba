import java.io.IOException;

class PlotT06 {

	public static void main(String args[]) throws IOException 
	{
		f3 f =new f3();
		

	// Same f3 plot over a wider range, with 400 points and type 0 given explicitly.
	Plot.func(f,0.0,10.0,400,0);
	
	}

}
