/*
 * Applies the six-point closed Newton-Cotes rule on n equal panels and adds the panel results.
 * Each panel is sampled at six evenly spaced points, including both of its ends. main runs it on
 * x·e^x over [0, 1] and prints the error against the exact value 1.
 */
import java.io.IOException;

// newton cotes 6
class integ2 {

  public static double newton_cotes6(f_x fn, double lower, double upper, int n) {
  
    
    double integ = 0;

    // With n = 0 the loop does not run and the result is 0.
    double h= (upper - lower) / n;    

    double[] pnts = new double[6];
	double[] fun = new double[6];
	
	for(int k=0; k < n; k++){

    	double nx = h/5.0;
		for(int i=0; i<6; i++)
	    	{
	    		// Shared panel ends are evaluated again for each panel, so fn is called 6n times.
	    		pnts[i] = lower + i*nx + k*h;
	    		fun[i]=fn.func(pnts[i]);
	    	}	

    	// The weights 19+75+50+50+75+19 sum to 288, so a constant function adds exactly h per
    	// panel.
    	integ = integ + h * ( 19*fun[0] + 75*fun[1] + 50*fun[2] + 50*fun[3] + 75*fun[4] + 19*fun[5] ) / 288;
	}

	return integ;
  }		
public static void main(String[] args) throws IOException
  {
    f_x f = new f1();   
    double integ = newton_cotes6(f, 0.0, 1.0, 10);
    System.out.println("integral of class         f1 : " + integ + " hata="+(1-integ));

  }


  // f(x) = x e^x, whose integral from 0 to 1 is 1, the exact value the error is taken from
  static class f1 extends f_x {
    public double func(double x) {
      return x * Math.exp(x);
    }
  }
}
