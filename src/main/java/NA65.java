public class NA65
 {

     /**
      * Returns {ln|Gamma(x)|, sign of Gamma(x)}. The sign entry is always 1 for x of 13 or more.
      */
     public static double[] lngamma(double value_to_find_gamma){
         double lngammareturn= 0.0;
         int sign_of_gamma;

         //compute the natural logarithm of the gamma function and the sign of gamma
         double x = value_to_find_gamma;
         double logpi=1.1447298858494002; // log(pi)
         double logsqrt2pi=.9189385332046728;

         //if statements determine the domain and select the algorithm.
         if(x < -34.0){
             //reflection formula for large negative x
             double   y=-x;
             // y is above 34 here, so this call takes the Stirling branch and does not recurse
             // again.
             double w[] = lngamma(y);
             double lngammareal = w[0];
             double gammasign = w[1];
             double remain = Math.floor(y);
             double gammasignint= 1.0;
             // Gamma is negative on (-n-1, -n) when the integer part n of y is even. For example,
             // x = -34.5 gives n = 34 and sign -1.
             if(((int) Math.round(remain)%2) == 0) {
                 gammasignint = -1.0;
             }
             remain=y-remain;

             // Replacing the fraction with 1 minus itself keeps the sine argument at most pi/2
             // without changing the sine's value.
             if(remain >0.5) {
                 remain=1.0+Math.floor(y)-y;
             }
             // Reflection in logs: Gamma(-y) = -pi / (y sin(pi y) Gamma(y)).
             lngammareturn = logpi - Math.log(y*Math.sin(Math.PI*remain)) - lngammareal;
             double return_array[]= {lngammareturn,gammasignint};
             return  return_array;
         }
         // shift x into [2,3) and apply a rational approximation
         if(x < 13.0) {
             // The gamma recurrence shifts the argument into [2,3) and collects the factors in
             // product. For example, x = 5.5 gives product 4.5*3.5*2.5 = 39.375 and a reduced
             // argument of 2.5.
             double product = 1.0;
             double reduced_x_variable=0.0;
             double prevx=x;
             while(prevx>= 3.0) {
                 reduced_x_variable-=1.0;
                 prevx=x + reduced_x_variable;
                 product=product * prevx;
             }
             // Moving up divides by each argument passed. At 0 or a negative integer one divisor
             // is zero, so the result is +Infinity.
             while(prevx < 2.0) {
                 product/= prevx;
                 reduced_x_variable+=1.0;
                 prevx=x+reduced_x_variable;
             }
             sign_of_gamma=1;
             if(product < 0.0) {
                 sign_of_gamma= -1;
                 product =-product;
             }
             // Gamma(2) is 1, so no correction term is needed.
             if(prevx == 2.0) {
                 lngammareturn = Math.log(product);
                 double return_array[]= {lngammareturn,sign_of_gamma};
                 return return_array;
             }
             // x now holds the reduced argument minus 2, in [0,1). In the 5.5 example this is 0.5.
             x=x+(reduced_x_variable-2.0);

             //Horner evaluation of the numerator and denominator
             double d=-1378.2515256912086;
             d = -38801.631513463784 + x*d;
             d = -331612.9927388712 + x*d;
             d = -1162370.974927623 + x*d;
             d = -1721737.0082083966 + x*d;
             d = -853555.6642457654 + x*d;
             // The trailing factor of x makes d/n zero at x = 0, matching ln Gamma(2) = 0.
             d = x*d;

             double n = 1.0;
             n = -351.81570143652345 + x*n;
             n = -17064.210665188115 + x*n;
             n = -220528.59055385445 + x*n;
             n = -1139334.4436798252 + x*n;
             n = -2532523.0717758294 + x*n;
             n = -2018891.4143353277 + x*n;
             lngammareturn = Math.log(product) + d/n;
             double return_array[]= {lngammareturn, (double) sign_of_gamma};
             return return_array;
         }
         // Stirling formula apply
         lngammareturn = (x-.5)*Math.log(x) - (x) + logsqrt2pi;
         /* for very large x the polynomial correction below is negligible */
         if (x > 100000000.0) {

             double return_array[]= {lngammareturn,1.0};
             return return_array;
         }
         // For x of 1000 or more, three terms in 1/x^2 suffice; below that a five-term fit is
         // used.
         double xx = 1.0/(x*x);
         if(x >= 1000.0) {
             lngammareturn += ((0.0007936507936507938 * xx - 0.002777777777777778) * xx + 0.08333333333333333)/x;
         }
         else {
             lngammareturn += (0.0833333333333332 +
                                         xx*(-0.002777777777300997 +
                                                     xx*(0.0007936503404577169 +
                                                                 xx*(-0.0005950619042843014 + xx*0.0008116141674705084))))/x;
         }
          double return_array[]= {lngammareturn, 1.0};
         //return ln(gamma(x)) and sign
         return  return_array;
     }

     /**
      * Returns row 0 as points and row 1 as weights for the weight x^alpha exp(-x) on [0,
      * +infinite). Alpha must exceed -1 so that the first guess is positive, because the
      * derivative divides by x.
      */
     public static double[][] gauss_laguerre_coefficients(int number_of_points ,double alpha){
         double _one=1.0, gl_rcut = 1e-10;
         double gauss_laguerre_points_and_weights [][] = new double[2][number_of_points];
         double x =0.0;
         double laguerre_polynomial, derivative_of_laguerre_polynomial, previous_laguerre_polynomial, old_laguerre_polynomial;
         // Roots come out in ascending order, smallest first. Each later guess extrapolates from
         // the spacing of the two previous roots.
         for(int i=0; i<= number_of_points-1; i++) {
             if(i==0) {
                 //initial guess for the smallest root
                 x =(1.0+alpha)*(3.0+.92*alpha)/(1.0+2.4*number_of_points+1.8*alpha);
             }
             else if(i==1) {
                 //initial guess for the second root
                 x =x + (15.0+6.25*alpha)/(1.0+.9*alpha+2.5*number_of_points);
             }
             else {
                 //initial guess from the two previous roots
                 x =x + ((1+2.55*(i-1))/(1.9*(i-1))+1.26*(i-1)*alpha/(1.0+3.5*(i-1)))/(1.0+.3*alpha)*(x-gauss_laguerre_points_and_weights[0][i-2]);
             }
             double old_x;
             do {         //newton method to find sample points
                 laguerre_polynomial= _one; previous_laguerre_polynomial=0;
                 // After this loop laguerre_polynomial is L_n^alpha(x) and
                 // previous_laguerre_polynomial is L_{n-1}^alpha(x). Both are used by the
                 // derivative and by the weight.
                 for(int k = 0; k <= number_of_points-1; k++) {     //recurrence loop
                     old_laguerre_polynomial = previous_laguerre_polynomial;
                     previous_laguerre_polynomial = laguerre_polynomial;
                     laguerre_polynomial = ((-x+2*k+alpha+1.0)*previous_laguerre_polynomial-(k+ alpha)*old_laguerre_polynomial)/(k+1.0);
                 }
                 //Derivative of the Laguerre polynomial
                 derivative_of_laguerre_polynomial =(number_of_points*laguerre_polynomial-(number_of_points+ alpha)*previous_laguerre_polynomial)/x;
                 old_x=x;
                 x=x-laguerre_polynomial/derivative_of_laguerre_polynomial;
             } while(Math.abs(x-old_x)>=(gl_rcut*(1.0+ Math.abs(x))*100));
             // save sample points and weights
             gauss_laguerre_points_and_weights[0][i] = x;
             double n_log_gammas[] = lngamma((double) number_of_points);
             double alpha_plus_n_log_gammas[] = lngamma(alpha+ (double) number_of_points);

             // The sign from lngamma is not applied. With alpha > -1 and n >= 1, both gamma
             // arguments are positive, so both gammas are positive.
             gauss_laguerre_points_and_weights[1][i] = - Math.exp(alpha_plus_n_log_gammas[0] - n_log_gammas[0])/(derivative_of_laguerre_polynomial*(number_of_points)*previous_laguerre_polynomial);
             double sign_of_laguerre_gamma= n_log_gammas[1];
         }
         return gauss_laguerre_points_and_weights;
     }
    /**
     * Gauss Laguerre quadrature of the integral of f(x) over a half-infinite interval.
     * Each sample is multiplied by exp(x)x^(-alpha) to cancel the Laguerre weight.
     * @param f the integrand f(x)
     * @param laguerre_powners_coefficient shift added to every sample point
     * @param number_of_points it is number of sample point for gauss laguerre
     * @param alpha alpha>-1.0. The generalization of laguerre polynomial. If alpha is 0 laguerre polynomial is
     *            identical with standard Laguerre polynomial
     * @return the integral of f(x + laguerre_powners_coefficient) from zero to +infinite
     */
    public static double gauss_laquerre_integral(f_x f , double laguerre_powners_coefficient ,int number_of_points, double alpha) {
        double gauss_laguerre_points_and_weights[][]= new double[2][number_of_points];
        gauss_laguerre_points_and_weights=gauss_laguerre_coefficients(number_of_points,alpha);
        double sum=0.0;
        for(int i=0;i<number_of_points;i++) {
            sum+=gauss_laguerre_points_and_weights[1][i]
                         *f.func(gauss_laguerre_points_and_weights[0][i]+ laguerre_powners_coefficient)
                         *Math.exp(gauss_laguerre_points_and_weights[0][i])
                         *Math.pow(gauss_laguerre_points_and_weights[0][i], -alpha);
        }
        return sum;

    }
    /**
     * Same as the overload above but with alpha fixed at 1, so dividing by x stands for
     * multiplying by x^-alpha.
     */
    public static double gauss_laquerre_integral(f_x f , double laguerre_powners_coefficient ,int number_of_points) {
        double alpha=1.0;
        double gauss_laguerre_points_and_weights[][]= new double[2][number_of_points];
        gauss_laguerre_points_and_weights=gauss_laguerre_coefficients(number_of_points,alpha);
        double sum=0.0;
        for(int i=0;i<number_of_points;i++) {
            sum+=gauss_laguerre_points_and_weights[1][i]
                    *f.func(gauss_laguerre_points_and_weights[0][i]+ laguerre_powners_coefficient)
                    *Math.exp(gauss_laguerre_points_and_weights[0][i])
                    /gauss_laguerre_points_and_weights[0][i];
        }
        return sum;

    }

        public static void main(String[] args) {
        f1 f = new f1();
        System.out.println("integral  : " + gauss_laquerre_integral(f,0,180));
    }

    // f(x) = x e^-x, whose integral from 0 to infinity is 1 (from 1 to infinity: 2/e)
    static class f1 extends f_x {
        public double func(double x) {
            return x * Math.exp(-x);
        }
    }
}
