import java.io.IOException;

class SCV3A {

public static void main(String[] args) throws IOException {
	double a=0.,
		   b=10.,
		   ya=0,
		   yb=0;
	double[] z1={a,b},
			 y1={ya,yb};	
	fb lf=new  fb();
	Plot lplt=new Plot(lf,a,b,100); 
	// Passes the segment from (0,0) to (10,0) as an extra data set over the plotted range.
	lplt.addData(z1, y1);
	lplt.plot();	
}

// f(x) = sin(x) - 0.1 x, which crosses zero four times in [0, 10]
static class fb extends f_x {
	public double func(double x) {
		return Math.sin(x) - 0.1 * x;
	}
}
}
