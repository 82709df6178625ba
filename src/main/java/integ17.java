/*
 * Integrates a function adaptively with Boole's rule and Richardson extrapolation.
 * adaptive_boole_integral first draws fn. It then takes the endpoints, the midpoint and five
 * points at fixed fractions of the interval. Their mean, times the width, is passed as the scale
 * for the stopping test. adaptboolep evaluates all nine of its equally spaced points itself on
 * every call, without reusing values from its caller. It prints its estimates each time and
 * recurses on both halves. main integrates sin over [0, pi].
 */
import java.io.IOException;

// Boole integral
class integ17 {
  public static double adaptive_boole_integral(f_x fn, double lower, double upper) {
    //     Interval [lower, upper] of 'fn' is computed.
    new Plot(fn, lower, upper, 100).plot();
    int n = 3, i;
    double step = (upper - lower) / 4.0;
    double h = (upper - lower) / 8.0;
    double[] P  = {lower, (lower + upper) / 2.0, upper};
    double[] f = new double[n];

    int n2 = 5;
    double[] P2  = new double[n2];
    double[] f2 = new double[n2];
    double[] P_list      = {0.9501,  0.2311,  0.6068,  0.4860,  0.8913};
    double flist = 0;
    double f2list = 0;

    for(i=0; i<n; i++) {
      f[i] = fn.func(P[i]);
      flist += f[i];
    }

    for(i=0;i<n2; i++){
	P2[i] = lower + P_list[i]*(upper-lower);
	f2[i] =  fn.func(P2[i]);
	f2list += f2[i];
    }

    double f_left, f_delta, f_right;
    f_left = f[0];
    f_delta = f[1]; 
    f_right = f[2]; 

    // h is one eighth of the width, so h times the sum of the eight samples equals their mean
    // times the width.
    double integral = h * (flist + f2list);
  
    double so = 0;
    // The width replaces a zero scale so that the rounding test in adaptboolep still has a nonzero
    // reference.
    if (so == 0){
      if (integral == 0.0)
        integral = upper - lower;
      
    }
    
    integral = adaptboolep(fn, lower, upper, integral);
    return integral;
  }

  public static double adaptboolep(f_x f, double lower, double upper, double is) {
    double delta, a1, a2, i1, i2, dif;
    double a, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10;
    double[] P  = new double[9];
    double[] x  = new double[9];
    int i;
    
    delta = (upper + lower)/2.0;
    a = (upper - lower)/4.0;
    a1 = (upper - lower)/2.0;
    a2 = (upper - lower)/8.0;
    
   
    /** sampling points for estimating integral **/ 
    for(i=0; i<9; i++) {
      // a2 is one eighth of the width, so x[0] to x[8] run from lower to upper inclusive.
      x[i] = lower + i*a2;
      P[i] = f.func(x[i]); }
    
    f1 = P[0];
    f2 = P[2];
    f3 = P[4];
    f4 = P[6];
    f5 = P[8];

    // i1 applies Boole's rule to the whole interval using every second point; 2·a/45 equals
    // width/90, and the weights 7+32+12+32+7 sum to 90.
    i1 = (7*f1+32*f2+12*f3+32*f4+7*f5)*2*a/45;
    
    f1 = P[0];
    f2 = P[1];
    f3 = P[2];
    f4 = P[3];
    f5 = P[4];

    f6 = P[4];
    f7 = P[5];
    f8 = P[6];
    f9 = P[7];
    f10 = P[8];

    // i2 applies Boole's rule to each half with all nine points; P[4] is shared by both halves,
    // and a1/90 equals half-width/90.
    i2 = (7*f1+32*f2+12*f3+32*f4+7*f5)*a1/90 + (7*f6+32*f7+12*f8+32*f9+7*f10)*a1/90;

    System.out.println("i1=" + i1 + "i2=" + i2 + "is=" + is);

    // Richardson combination of the two estimates for Boole's rule, (64*fine - coarse)/63.
    dif = ( 64 * i2 - i1 )/63.0;
  

  // The scale is passed down before is is reassigned, so every level compares against the
  // top-level scale.
  if ((is + (dif - i2) != is ) &&
            (delta > lower)  && 
            (upper > delta) )      {  
      is = (adaptboolep(f, lower, delta, is) +
               adaptboolep(f, delta, upper, is));
    }
    else if(delta > lower && upper > delta) {
      is = dif;
      }
    else  {
    /** suspicious point **/ 
      System.out.println("Interval contains no more machine number.\nRequired tolerance may not be met.");
      is = dif; }  
     
    
    return is;
  }
  

/**
 * The exact value of this integral is 2, which the printed result can be compared with.
 */
public static void main(String[] args) throws IOException
  {
    f_x f = new f1();
    
    double integral1;	 
    integral1 = adaptive_boole_integral(f, 0.0 , Math.PI );   
    System.out.println("integral of class         f1 : " + integral1);    
  }


  // f(x) = sin(x), whose integral from 0 to pi is 2
  static class f1 extends f_x {
    public double func(double x) {
      return Math.sin(x);
    }
  }
}
