public class NA64
 {

  /**
   * Returns row 0 as points and row 1 as weights for the weight exp(-x^2). Only the largest
   * (n+1)/2 roots are searched and each is mirrored, so index 0 holds the largest root and index
   * n-1 holds its negative. With n of 0 the loop does not run and empty rows come back.
   */
  public static double[][] gauss_hermite_coefficients(int number_of_points){
           double[][] gauss_hermite_points_and_weights = new double[2][number_of_points];
           double tolerance=1.0E-10;
           double x =0.0;

           //starting value of the recurrence relation for the normalized hermite function
           double z =Math.pow(Math.PI ,-.25);
           double p1 ,p2 , p3 ,derivative_of_hermite_polynomial = 0.0 ;

           for(int i=0; i<= (number_of_points +1) /2-1;i++) {
               if(i==0) { //initial guess for the largest root
                   x =Math.sqrt(2*(double) (number_of_points) +1) - 1.85575*Math.pow(2*(double) (number_of_points)+1, -1.0/6.0);
               }
               else if(i==1) { //initial guess for the second root
                   x =x - 1.14*Math.pow((double) number_of_points ,0.426)/x;
               }
               else if(i==2) { //initial guess for the third root
                  x =1.86*x - 0.86*gauss_hermite_points_and_weights[0][0];
               }
               else if(i==3) { //initial guess for the fourth root
                   x =1.91*x - 0.91*gauss_hermite_points_and_weights[0][1];
               }
               else { //initial guess from the two previous roots
                   x =2*x - gauss_hermite_points_and_weights[0][i-2];
               }
               double old_x;
               // The stop test is scaled by 100, so Newton ends once a step is below about 1e-8
               // times (1 + |x|).
               do {//implementation of newton method to find sample points
                   p1= 0.0; p2=z;
                   // After this loop p2 is the normalized Hermite function of degree n at x, and
                   // p1 is the one of degree n-1.
                   for(int j=0;j<=number_of_points-1;j++) { //recurrence loop

                       p3=p1; p1=p2;
                       p2=x*p1*Math.sqrt(2.0/((double)(j)+1)) - p3*Math.sqrt(((double) j)/((double) j+1));
                    }
                   // At a root the degree-n term drops out, leaving sqrt(2n) times the degree n-1
                   // value.
                   derivative_of_hermite_polynomial=Math.sqrt(2*((double) number_of_points ))*p1;
                   old_x=x;
                   x=x-p2/derivative_of_hermite_polynomial;
               } while(Math.abs(x-old_x)>=(tolerance*(1.0+ Math.abs(x))*100));
               // save sample points and weights
               gauss_hermite_points_and_weights[0][i] = x;
               gauss_hermite_points_and_weights[1][i] = 2.0/(derivative_of_hermite_polynomial*derivative_of_hermite_polynomial);
               // For odd n the middle root has n-1-i equal to i, so the mirrored write lands on
               // the same slot.
               gauss_hermite_points_and_weights[0][number_of_points-1-i] = -gauss_hermite_points_and_weights[0][i];
               gauss_hermite_points_and_weights[1][number_of_points-1-i] = gauss_hermite_points_and_weights[1][i];

           }
       return  gauss_hermite_points_and_weights;
  }



    /**
     * Gauss Hermite quadrature of the integral of f(x) from -infinite to +infinite.
     * Each sample is multiplied by exp(x^2) to cancel the Hermite weight exp(-x^2).
     * @param f the integrand f(x)
     * @param number_of_points it is number of sample point for Gauss Hermite
     * @return the double value which is integral of f(x)
     */
    public static double gauss_hermite_integral(f_x f , int number_of_points){
        double gauss_hermite_points_and_weights[][]= new double[2][number_of_points];
        gauss_hermite_points_and_weights=gauss_hermite_coefficients(number_of_points);
        System.out.println(Matrix.toString(gauss_hermite_points_and_weights));
        double sum=0.0;
        for(int k=0;k<number_of_points;k++) {
            sum+=gauss_hermite_points_and_weights[1][k]*f.func(gauss_hermite_points_and_weights[0][k])*Math.exp(gauss_hermite_points_and_weights[0][k]*gauss_hermite_points_and_weights[0][k]);
        }
        return sum;
    }

    public static void main(String[] args) {
        f1 f = new f1();
        System.out.println("integral  : " + gauss_hermite_integral(f,20));
    }

    // f(x) = exp(-x^2/2)/sqrt(2 pi), the normal density, whose integral over the whole line is 1
    static class f1 extends f_x {
        public double func(double x) {
            return Math.exp(-x * x / 2.0) / Math.sqrt(2.0 * Math.PI);
        }
    }
}
