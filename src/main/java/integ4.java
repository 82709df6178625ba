import java.io.IOException;

// newton cotes 4
class integ4 {


  /**
   * n panels with four points each, spaced h/3. n <= 0 returns 0.
   */
  public static double newton_cotes4(f_x fn, double lower, double upper, int n) {
    

    int i,k;
	double integ = 0;

    double h = (upper - lower) / n;
    double h_iterate = h / 3.0;
    double[] P = new double[4];
    double[] f = new double[4];
    
    
    for(k=0; k<n; k++) {
		for(i=0; i<4; i++)
		{
			P[i] = lower + i*h_iterate + k*h;
			f[i]=fn.func(P[i]);
		}
		// Weights 1+3+3+1 = 8, so a constant 1 yields h per panel.
		integ += h * (f[0] + 3*f[1] + 3*f[2] + f[3]) / 8;
	    
	}
return integ;
  }

public static void main(String[] args) throws IOException
  {
    f_x f = new f1();
    double integ;

    integ = newton_cotes4(f, 0.0, 1.0, 10);
    System.out.println("integral of class         f1 : " + integ + "hata = " + (1-integ));

  }


  // f(x) = x e^x, whose integral from 0 to 1 is 1, the exact value the error is taken from
  static class f1 extends f_x {
    public double func(double x) {
      return x * Math.exp(x);
    }
  }
}
