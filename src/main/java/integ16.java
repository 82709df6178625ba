/*
 * Integrates a function adaptively with Simpson's rule and Richardson extrapolation.
 * adaptive_simpson_integral2 first draws fn. It then applies a 9-point Newton-Cotes rule over the
 * whole interval, and that value is used only as the scale for the stopping test. adaptsimstp
 * receives the left, middle and right values and evaluates two quarter points per call. It
 * recurses on both halves and reuses the values it already holds. main integrates sin over [0,
 * pi].
 */
import java.io.IOException;

// Sayisal Integral
class integ16 {
  public static double adaptive_simpson_integral2(f_x fn, double lower, double upper) {
    //     Interval [lower, upper] of 'fn' is computed.
    new Plot(fn, lower, upper, 100).plot();
    int n = 5, i;

    double step = (upper-lower)/(n-1) ;
    // With n = 5 there are 2n-1 = 9 equally spaced points, so h is one eighth of the width.
    double h = (upper-lower)/(2*n-2);
    double delta = (upper + lower)/2;
    double[] P = new double[2*n-1];
    double[] f = new double[2*n-1];

    for(i=0; i<2*n-1; i++) {
      P[i] = lower + i * h;
      f[i] = fn.func(P[i]); }

 // The weights sum to 28350 (2·989 + 2·5888 − 2·928 + 2·10496 − 4540), so a constant function
 // gives exactly the width.
 double integral = (upper - lower) / 28350.0 * (989*f[0]+5888*f[1]-928*f[2] + 10496*f[3]-   
							 4540*f[4]+ 10496*f[5]-928*f[6]+5888*f[7]+989*f[8]);  

      	              
    double f_left, f_delta, f_right;
    f_left = f[0];
    f_delta = f[4]; 
    f_right = f[8]; 
  
    double so = 0;
    // A zero estimate is replaced by the width, because a zero scale would make the rounding test
    // in adaptsimstp refine almost without limit.
    if (so == 0){
      if (integral == 0.0)
        integral = upper - lower;
      
    }
    
    integral = adaptsimstp(fn, lower, upper,
                                 f_left , f_delta,  f_right, integral);
    return integral;
  }

  public static double adaptsimstp(f_x fn, double lower, double upper, 
			    double f_left, double f_delta, double f_right,
			    double estimate) {
    // (right - left)'in  f'nin degeriyle birlikte dondurulen interpolasyonu  
    double integral, a_t, b, delta_h;
    double u1, u2, s1, s2, a;
    int i;  
    // a is a quarter of the width, so b and a_t are the midpoints of the left and right halves.
    delta_h = (upper + lower)/2.0;
    a = (upper - lower)/4.0;

    
    /** sampling points for estimating integral **/ 
    b = lower + a;
    a_t = upper - a;
    double[] P  = {b, a_t};
    int t = P.length;
    double[] f = new double[t];
    for (i=0; i<t; i++) {
      f[i] = fn.func(P[i]); }
    
    u2 = f[0];
    u1 = f[1];

    // s1 is Simpson on the whole interval and s2 is Simpson on each half; on [0, 4] with f = 1
    // both equal 4.
    s1 = a/1.5*(f_left+4*f_delta+f_right);
    s2 = a/3.0*(f_left+4*(u2+u1)+2*f_delta+f_right);

    // (16·s2 − s1)/15 removes the leading error term of the composite rule.
    integral = (16 * s2 - s1 )/15.0;
    // Refinement stops once the correction integral − s2 is lost in rounding against the scale, or
    // once the midpoint can no longer be separated from the ends.
    if ((estimate + (integral - s2) != estimate ) &&
                    (delta_h > lower) &&
                    (upper > delta_h))
	{
      // The left half reuses u2 as its midpoint and f_delta as its right end; the right half
      // reuses u1 and f_delta, so each level adds only two evaluations.
      integral = (adaptsimstp(fn, lower, delta_h, f_left, u2, f_delta, estimate) +
		  adaptsimstp(fn, delta_h, upper, f_delta, u1, f_right, estimate));                // integral interpolasyonu   
    
    }
    else if( (delta_h > lower) && (upper > delta_h) ) {
    }
    else {
     //suspicious point  
      System.out.println("istenilen toleransa ula\u015f\u0131lamad\u0131"); }  
     
    
    return integral;
  }

  

public static void main(String[] args) throws IOException
  {
    f_x f = new f1();
    double integral1;	 

    integral1 = adaptive_simpson_integral2(f, 0.0 , Math.PI );
            
    System.out.println("integral of class         f1 : " + integral1);
  }


  // f(x) = sin(x), whose integral from 0 to pi is 2
  static class f1 extends f_x {
    public double func(double x) {
      return Math.sin(x);
    }
  }
}
