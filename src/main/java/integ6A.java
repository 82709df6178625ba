/*
 * Applies the trapezoid rule on n panels and draws the result. Every evaluated point is stored in
 * graph arrays in order, then shown with Plot together with fn sampled over [lower, upper]. main
 * uses 100 panels on x·e^x over [0, 1].
 */
import java.io.IOException;

// Grafik icin newton cotes 2
class integ6A {

  public static double newton_cotes2(f_x fn, double lower, double upper, int n) {

    
    int i,k;
	double integ = 0;
    double h = (upper - lower) / n;
    double h_iterate = h / 1.0;
    // Each panel stores both of its ends, so there are 2n graph points and every interior point
    // appears twice; n = 100 gives 200.
    int count=2*n;
       double[] P = new double[2];
       double[] f = new double[2];
	double[] P_Graph = new double[count];
	double[] f_Graph = new double[count];

	// index runs across all panels and ends at count, which fills the graph arrays exactly.
	int index=0;

       for(k=0; k<n; k++){
		for(i=0; i<2; i++)
		{
			P[i] = lower + i*h_iterate + k*h;
			P_Graph[index]=P[i];
			f[i]=fn.func(P[i]);
			f_Graph[index]=f[i];
			index=index+1;
		}

	// Each panel adds h times the mean of its two end values.
	integ += h * (f[0] + f[1]) / 2;
       }

	// The graph is drawn only after every panel has been summed, and the integral is returned
	// after that.
	Plot pl = new Plot(P_Graph,f_Graph);
	pl.addFunction(fn, lower, upper, 2000, 2 );
	pl.plot();
	return integ;
  }

public static void main(String[] args) throws IOException
  {
    f_x f = new f1();
    double integ;
    integ = newton_cotes2(f, 0.0, 1.0, 100);
    System.out.println("integral of class         f1 : " + integ + "hata = " + (1-integ));
    
    
  }

  // f(x) = x e^x, whose integral from 0 to 1 is 1, the exact value the error is taken from
  static class f1 extends f_x {
    public double func(double x) {
      return x * Math.exp(x);
    }
  }
}
