/*
 * Integrates a function adaptively over [lower, upper] with Gauss-Lobatto rules.
 * adaptive_Lobatto_integral samples thirteen points once and forms a Kronrod-weighted estimate. It
 * hands that value to Lobatto only as a magnitude scale for the stopping test, together with the
 * two endpoint values. Lobatto evaluates five interior points per interval and splits into six
 * subintervals at those points until its two rules agree within rounding of that scale or within
 * tol. main runs it on 4/(1+x^2) over [0, 1] and prints the result beside Math.PI.
 */
import java.io.IOException;

// Ayar edilebilir Gauss Lobatto integral

class integ15 {
  public static double adaptive_Lobatto_integral(f_x fn, double lower, double upper) {
    // With tol at Double.MIN_VALUE, Lobatto stops mostly on the rounding test against the estimate
    // or when an interval becomes too narrow to split, unless the ratio test below enlarges tol.
    return adaptive_Lobatto_integral(fn, lower, upper, Double.MIN_VALUE);
  }

  public static double adaptive_Lobatto_integral(f_x fn, double lower, double upper, double tol) {
   //     Interval [lower, upper] of 'fn' is computed.
 
    int i, alfa;
    double fa, fb;
    double estimate, estimate13, integral, ratio, abr, abl;
    double delta = (upper + lower)/2;
    double h = (upper - lower) / 2;
    double a = Math.sqrt(2.0/3.0);
    double b = 1 / Math.sqrt(5);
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
   
    // P holds thirteen points in mirrored pairs around delta, so f is indexed by that layout: f[0]
    // and f[12] are the endpoints and f[6] is the midpoint.
    int n_P = P.length;
    double[] f = new double[n_P];
    for(i=0; i<n_P; i++)
      f[i] = fn.func(P[i]);
  
    // The endpoint values are kept so that Lobatto reuses them instead of evaluating fn at lower
    // and upper again.
    fa = f[0];
    fb = f[12];  
  
    //   crude estimate for integral using Lobatto rule   
    estimate  = h / 6.0 * (f[0] + f[12] + 5*(f[4] + f[8]));
  
    //    less crude estimate for integral using Lobatto 13 point rule   
    estimate13 = h / 1470.0 *(77*(f[0] + f[12]) + 432*(f[2] + f[10]) + 625*(f[4]+f[8]) + 672*f[6]);

    //   estimate for integral using Kronrod rule   
    integral = h * (bL*(f[0]+f[12]) + bL_p*(f[1]+f[11]) +
                    bL_m*(f[2]+f[10]) + cL_m*(f[3]+f[9]) +
                    cL*(f[4]+f[8]) + cL_p*(f[5] + f[7]) + dL*f[6]);

    // alfa takes the sign of the Kronrod estimate; a zero estimate gives 0/0 = NaN, which casts to
    // 0, so it is forced to 1.
    alfa = (int) (integral / Math.abs(integral));
    if ( alfa == 0)
      alfa = 1;     
    
    // All three rules give the interval width for a constant function: 2*77 + 2*432 + 2*625 + 672
    // = 2940, and h/1470*2940 = 2h.
    abl = Math.abs(estimate13 - integral);
    abr =  Math.abs(estimate - integral);
    // If the 13-point rule is closer to the Kronrod value than the crude rule, ratio lies in (0,1)
    // and tol grows; for example abl = 1e-8 and abr = 1e-4 give ratio 1e-4, so tol is multiplied
    // by 1e4. When abr is 0, ratio is infinite or NaN and tol stays unchanged.
    ratio = abl / abr ;
    if ((ratio > 0) && (ratio < 1))
      tol = tol / ratio;
    double so = 0;
    if (so == 0){
      // A zero scale would make the rounding test in Lobatto pass for any nonzero difference, so
      // the width is used as the scale instead.
      if (integral == 0.0)
        integral = upper - lower;
      
    } 
    integral = Lobatto(fn, lower, upper, fa, fb, integral, tol);                  
    return integral;
  }

  /**
   * Each call needs fa and fb at lower and upper from its caller, and evaluates fn only at its
   * five interior points.
   */
  public static double Lobatto(f_x fn, double lower, double upper,
			     double fa, double fb, double estimate, double tol) {
    double delta, h, a, b, aL_m, bL_m, bL_p, aL_p;
    double f_aL_m, f_bL_m, fc, f_bL_p, f_aL_p, crude, integral;
    int n_P;  
    h     = (upper - lower) / 2.0;
    delta = (upper + lower) / 2.0;
    a     = Math.sqrt(2.0/3.0);
    b     = 1.0 / Math.sqrt(5);
    aL_m  = delta - a * h;
    bL_m  = delta - b * h;
    bL_p  = delta + b * h;
    aL_p  = delta + a * h;
    
    // The interior points sit at delta ± sqrt(2/3)·h and delta ± h/sqrt(5) plus delta, in
    // ascending order, which the subdivision below relies on.
    double[] P = {aL_m, bL_m, delta, bL_p, aL_p};  
    n_P   = P.length; 
    double[] f = new double[n_P];
    int i;
    for(i=0; i<n_P; i++)
      f[i] = fn.func(P[i]);
    
    f_aL_m = f[0];
    f_bL_m = f[1];
    fc     = f[2];
    f_bL_p = f[3];
    f_aL_p = f[4];

    //  crude estimate for integral using Lobatto rule  
    crude = h / 6.0 * ( fa + fb + 5*( f_bL_m + f_bL_p) );
    //    less crude estimate for integral using Lobatto 7 point rule   
    integral = h / 1470.0 * (77*(fa + fb) + 432*(f_aL_m + f_aL_p) + 625*(f_bL_m + f_bL_p) + 672*fc);

    // delta_int is the gap between the 4-point and the 7-point Lobatto rules on this interval; it
    // serves as the error estimate.
    double delta_int  = Math.abs(integral - crude);
    // The interval is refined only while delta_int still changes the scale when added to it, the
    // outer points are strictly inside the interval, and delta_int is not below tol.
    if ((estimate + delta_int != estimate) && 
	(aL_m > lower) &&
	  (upper > aL_p) &&
	  !(delta_int < tol) ) {
      // The six subintervals are bounded by the sorted interior points, and each child receives
      // both of its endpoint values from this call; the scale and tol are passed down unchanged.
      integral = (Lobatto(fn, lower, aL_m, fa, f_aL_m, estimate, tol) +
                  Lobatto(fn, aL_m, bL_m, f_aL_m, f_bL_m, estimate, tol) +
                  Lobatto(fn, bL_m, delta, f_bL_m, fc, estimate, tol) + 
                  Lobatto(fn, delta, bL_p, fc, f_bL_p, estimate, tol) + 
                  Lobatto(fn, bL_p, aL_p, f_bL_p, f_aL_p, estimate, tol) + 
	  Lobatto(fn, aL_p, upper,  f_aL_p, fb, estimate, tol));
    }
    //  determine suspicious moments or signularity 
    else if (delta > lower && upper > delta) 
      //delta esit ve lower dan yeterince uzaklasmis ise  
    ;
    else {
    //suspicious point  
      System.out.println("istenilen toleransa ula\u015f\u0131lamad\u0131 " + 
			 "delta i = " + delta_int); }

    // When refinement stops, the 7-point value is returned; the message prints only if delta is no
    // longer strictly between lower and upper.
    return integral;
  }

  public static void main(String[] args) throws IOException
  {
    f_x f = new f1();
    double integral1;	 

    // The exact value of this integral is pi, so the printed line can be compared with Math.PI.
    integral1 = adaptive_Lobatto_integral(f, 0.0 , 1.0);
            
    System.out.println("PI=" + Math.PI + " Ayarlanabilir Gauss-Lobatto integrali f1 : " + integral1);
  }


  // f(x) = 4/(1 + x^2), whose integral from 0 to 1 is pi
  static class f1 extends f_x {
    public double func(double x) {
      return 4.0 / (1.0 + x * x);
    }
  }
}
