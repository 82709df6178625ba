import java.io.IOException;

// newton cotes 3
class integ5 {
 
  /**
   * n panels, each with its endpoints and midpoint. n <= 0 returns 0.
   */
  public static double newton_cotes3(f_x fn, double lower, double upper, int n) {

    int i,k;
	double integ = 0;

    double h = (upper - lower) / n;
    double h_iterate = h / 2.0;
  
       double[] P = new double[3];
       double[] f = new double[3];
       for(k=0; k<n; k++) {
	for(i=0; i<3; i++)
	{
		P[i] = lower + i*h_iterate + k*h;
		f[i]=fn.func(P[i]);
	}
       // Weights 1+4+1 = 6, so a constant 1 gives h per panel.
       integ += h * (f[0] + 4*f[1] + f[2]) / 6;
          
       }   
return integ;
  }//end newton_cotes3()
  


public static void main(String[] args) throws IOException
  {
    f_x f = new f1();
    double integ;

    // Uses 1000 panels, compared with 10 in the other rules.
    integ = newton_cotes3(f, 0.0, 1.0, 1000);
    System.out.println("integral of class         f1 : " + integ + "hata = " + (1-integ));

  }


  // f(x) = x e^x, whose integral from 0 to 1 is 1, the exact value the error is taken from
  static class f1 extends f_x {
    public double func(double x) {
      return x * Math.exp(x);
    }
  }
}
