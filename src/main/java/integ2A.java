/*
 * Applies the nine-point closed Newton-Cotes rule on n equal panels and adds their results. Each
 * panel is sampled at nine points one eighth of the panel width apart. main integrates x·e^x over
 * [0, 1] and prints the difference from the exact value 1.
 */
import java.io.IOException;

// newton cotes 9
class integ2A {
  public static double newton_cotes9(f_x fn, double lower, double upper, int n) {

	int i,k;
	double integ = 0;
	double h = (upper - lower) / n;

    double h_iterate = h / 8.0;
    double[] x = new double[9];
    double[] xy = new double[9];
    for(k=0; k<n; k++){
		for(i=0; i<9; i++)
		{
			// x[8] falls on the panel's right end, which is also x[0] of the next panel, so fn is
			// evaluated there twice.
			x[i] = lower + i*h_iterate + k*h;
  			xy[i]=fn.func(x[i]);
  		}


		// The weights sum to 28350 (2·989 + 2·5888 − 2·928 + 2·10496 − 4540), so a constant
		// function contributes h per panel.
		integ+=(h / 28350 * 
			  (989 * xy[0] + 5888*xy[1] - 928*xy[2] + 10496*xy[3] - 4540*xy[4] + 
							 10496*xy[5] - 928*xy[6] + 5888*xy[7] + 989*xy[8]));

    }
   	return integ; 
  }
  	

public static void main(String[] args) throws IOException
  {
    f_x f = new f1();
    
    double integ = newton_cotes9(f, 0.0, 1.0, 10);
    
    System.out.println("integral of class         f1 : " + integ + " hata="+(1-integ));
    
    
  }


  // f(x) = x e^x, whose integral from 0 to 1 is 1, the exact value the error is taken from
  static class f1 extends f_x {
    public double func(double x) {
      return x * Math.exp(x);
    }
  }
}
