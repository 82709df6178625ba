     /**
      * Computes n-point Gauss-Hermite nodes and weights by Newton iteration on normalized Hermite
      * polynomials, and uses them to integrate f over the whole real line. gauss_hermite_integral
      * multiplies each f value by exp(x^2) to cancel the exp(-x^2) weight built into the rule, so
      * callers pass the plain integrand. main does this for the normal density with 80 nodes.
      */
     public class integ_gauss_hermite {


      public static double[][] gauss_hermite_coefficients(int n){


          double[][] res = new double[2][n];


          double eps = 1.0e-10, pi4 = java.lang.Math.pow(java.lang.Math.PI,-1.0/4.0);
          double nn = n;

          double pp, xx = 0.0, p1, p2, p3, x1;


          // Only the non-negative half is iterated, largest node first, and each node is mirrored;
          // for odd n the middle pass writes the same slot twice.
          for(int i=0;i<=(n+1)/2-1;i++){

              if(i==0){

                  // For n = 80 this first guess is sqrt(161) - 1.85575*161^(-1/6), about 12.69 -
                  // 0.80 = 11.89.
                  xx = java.lang.Math.sqrt(2.0*nn+1.0) - 1.85575 * java.lang.Math.pow(2.0*nn+1.0,-1.0/6.0);
              }
                else if(i==1){

                  xx = xx -1.14 *java.lang.Math.pow(nn,0.426) / xx;
              }
                else if(i==2){

                  xx = 1.86 * xx - 0.86 * res[0][0];
              }
               else if(i==3){

                  xx = 1.91 * xx - 0.91 * res[0][1];
              }
              else xx = 2.0 * xx - res[0][i-2];

              do{


                    p1 = 0.0;
                    p2 = pi4;

                    for(int j=0;j<=n-1;j++){

                        p3 = p1;
                        p1 = p2;
                        // This is the recurrence for the orthonormal polynomials, started from
                        // pi^(-1/4); on exit p2 is the degree-n value and p1 the degree n-1 value
                        // at xx.
                        p2 = p1 * xx * Math.sqrt(2.0 / (j+1)) - p3 * Math.sqrt((double)j/(j+1.0));
                    }

                    // pp is the derivative of the degree-n polynomial, used for the Newton step
                    // and again in the weight 2/pp^2; iteration stops once the step is below
                    // 1e-8(1+|xx|).
                    pp = Math.sqrt(2.0*n)*p1;
                    x1 = xx;
                    xx = x1 - p2/pp;



                }while(java.lang.Math.abs(xx-x1) >= eps * (1.0 + java.lang.Math.abs(xx)) * 100.0);

                res[0][i]     = xx;
                res[1][i]     = 2.0/(pp*pp);
                res[0][n-1-i] = - res[0][i];
                res[1][n-1-i] = res[1][i];

          }



          return(res);
      }

      public static double gauss_hermite_integral(f_x f, int n){

                  double[][] res = new double[2][n];
                  double ss_ = 0;

                  double[][] coeff = gauss_hermite_coefficients(n);


                  for(int i=0; i<n; i++){

                          ss_  += coeff[1][i]*f.func(coeff[0][i])*java.lang.Math.exp(coeff[0][i]*coeff[0][i]);

                  }

                  return(ss_);


      }


      public static void main(String[] arg){

           f1 f1 = new f1();


          System.out.println("integral  : " + integ_gauss_hermite.gauss_hermite_integral(f1,80));

      }

    // f(x) = exp(-x^2/2)/sqrt(2 pi), the normal density, whose integral over the whole line is 1
    static class f1 extends f_x {
        public double func(double x) {
            return Math.exp(-x * x / 2.0) / Math.sqrt(2.0 * Math.PI);
        }
    }
}
