import java.io.IOException;

// newton cotes 2
class integ6 {
  
  /**
   * Trapezoid rule over n panels. n <= 0 returns 0.
   */
  public static double newton_cotes2(f_x fn, double lower, double upper, int n) {
    int i,k;
	double integ = 0;

    double h = (upper - lower) / n;
    // Spacing equals h, so i = 0 and 1 are the two panel ends.
    double h_iterate = h / 1.0;
   
    double[] P = new double[3];
    double[] f = new double[3];
       for(k=0; k<n; k++) {
	for(i=0; i<2; i++)
	{
			P[i] = lower + i*h_iterate + k*h;
			f[i]=fn.func(P[i]);
	}
	// Weights (1+1)/2 give h per panel for a constant 1.
	integ += h * (f[0] + f[1]) / 2;
       }
return integ;
  }

public static void main(String[] args) throws IOException
  {
    f_x f = new f1();
    double integ;
  	integ = newton_cotes2(f, 0.0, 1.0, 10);
        System.out.println("integral of class         f1 : " + integ + "hata = " + (1-integ));

  }


  // f(x) = x e^x, whose integral from 0 to 1 is 1, the exact value the error is taken from
  static class f1 extends f_x {
    public double func(double x) {
      return x * Math.exp(x);
    }
  }
}
