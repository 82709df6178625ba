/*
 * Applies a single non-adaptive 13-point quadrature to [lower, upper] and returns a weighted sum
 * of samples. The points are mirrored about delta and scaled by the half-width h. main applies it
 * to 4/(1+x^2) over [0, 1], whose integral is pi.
 */
import java.io.IOException;

// Gauss Lobatto integral

class integ18 {
  public static double Lobatto_integral(f_x fn, double lower, double upper) {

    int i;
    double delta = (upper + lower)/2;
    double h = (upper - lower) / 2;
    double a = Math.sqrt(2.0/3.0);
    double b = 1 / Math.sqrt(5);
    // These constants are used in two ways: as offsets of the sample points in units of h, and as
    // weights on mirrored pairs of samples.
    double aL_p  = 0.9428824156954797;
    double aL    = 0.6418533423457813;
    double aL_m  = 0.23638319966214988;
    double bL    = 0.015827191973480183;
    double bL_p  = 0.09427384021885005;
    double bL_m  = 0.1550719873365854;
    double cL_m  = 0.18882157396018245;
    double cL    = 0.19977340522685852;
    double cL_p  = 0.22492646533333951;
    double dL    = 0.24261107190140774;
    //  sampling points of the Gauss-Lobatto quadrature 
    double[] P = {lower,
		  delta  - aL_p * h,
		  delta  -    a * h,
		  delta  -    aL * h,
		  delta  -    b * h,
		  delta  - aL_m * h,
		  delta,
		  delta  + aL_m * h,
		  delta  +    b * h,
		  delta  +    aL * h,
		  delta  +    a * h,
		  delta  + aL_p * h,
		  upper};
   
    // The array f follows the layout of P, so entries 0 and 12 are the endpoints and entry 6 is
    // the midpoint.
    int n_P = P.length;
    double[] f = new double[n_P];
    for(i=0; i<n_P; i++)
      f[i] = fn.func(P[i]);
  
    double fa, fb;
    fa = f[0];
    fb = f[12];
    double KRON  = h / 6.0 * (f[0] + f[12] + 5*(f[4] + f[8]));
    //    less crude estimate for integral using Lobatto 13 point rule   
    KRON = h / 1470.0 *(77*(f[0] + f[12]) + 432*(f[2] + f[10]) + 625*(f[4]+f[8]) + 672*f[6]);

    //   estimate for integral using Kronrod rule   
    double integral = h * (bL*(f[0]+f[12]) + bL_p*(f[1]+f[11]) +
			   bL_m*(f[2]+f[10]) + cL_m*(f[3]+f[9]) +
			   cL*(f[4]+f[8]) + cL_p*(f[5] + f[7]) + dL*f[6]);
    // The weights sum to about 2 (2·0.8787 + 0.2426), so a constant function gives 2h, which is
    // the width.
    return integral;
  }

  public static void main(String[] args) throws IOException
  {
    f_x f = new f1();  
    double integral1;	 

    integral1 = Lobatto_integral(f, 0.0 , 1.0);            
    System.out.println("Gauss-Lobatto integrali f1 : " + integral1);
  }

  // f(x) = 4/(1 + x^2), whose integral from 0 to 1 is pi
  static class f1 extends f_x {
    public double func(double x) {
      return 4.0 / (1.0 + x * x);
    }
  }
}
