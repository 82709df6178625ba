/*
 * Applies Boole's five-point closed Newton-Cotes rule on n equal panels and sums them; boole is
 * just another entry point for the same method. Each panel is sampled at quarter steps, including
 * both ends. main integrates x·e^x over [0, 1] and prints the error against 1.
 */
import java.io.IOException;

// newton cotes 5
class integ3 {
  public static double boole(f_x fn, double lower, double upper, int n) {
    return newton_cotes5(fn, lower, upper, n); // newton_cotes( N=4)
  }

  public static double newton_cotes5(f_x fn, double lower, double upper, int n) {
    int i;  
    int k;
    
    double integ = 0;

    double h = (upper - lower) / n;
    double h_iterate = h / 4.0;
    double[] P = new double[5];
    double[] f = new double[5];
    
    for(k=0; k<n; k++) {
		for(i=0; i<5; i++)
		{
			P[i] = lower + i*h_iterate + k*h;
			f[i]=fn.func(P[i]);
		}
		// The weights 7+32+12+32+7 sum to 90, so a constant function adds h per panel; for example
		// n = 10 on [0, 1] gives h = 0.1.
		integ+=(h*(7*f[0] + 32*f[1] + 12*f[2] + 32*f[3] + 7*f[4])/90);
	} 
		return integ;
  }
	

public static void main(String[] args) throws IOException
  {    
    f_x f = new f1();
  
    	// Ten panels give 50 evaluations of fn.
    	double integ = newton_cotes5(f, 0.0, 1.0, 10);
    	System.out.println("integral of class         f1 : " + integ + "hata=" + (1-integ));

  }


  // f(x) = x e^x, whose integral from 0 to 1 is 1, the exact value the error is taken from
  static class f1 extends f_x {
    public double func(double x) {
      return x * Math.exp(x);
    }
  }
}
