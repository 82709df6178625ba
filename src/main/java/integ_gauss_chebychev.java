     /**
      * Applies Gauss-Chebyshev quadrature to the integral over [-1,1] of f(x)/sqrt(1-x^2). The
      * nodes cos((2j-1)pi/(2n)) all share the weight pi/n, and the result is their weighted sum of
      * f values, so f is passed without the weight. main uses 50 nodes on cos x.
      */
     public class integ_gauss_chebychev {


      public static double[][] gauss_chebychev_coefficients(int n){

          double[][] res = new double[2][n];

          for(int j=1;j<=n;j++){
              int jj = j-1;
              res[0][jj] = Math.cos((2.*j-1.)*Math.PI/(2.*n));
              // For n = 50 each weight is pi/50, about 0.0628, and the nodes run downward from
              // near 1.
              res[1][jj] = Math.PI/n;



          }

          return(res);
      }

      public static double gauss_chebychev_integral(f_x f, int n){

          int nxx = 0;
          double res_ = 0;
          double ss_ = 0;
          int i;
          double[][] coeff = new double[2][nxx];

          nxx  = n;
          coeff = integ_gauss_chebychev.gauss_chebychev_coefficients(nxx);
          for(i=0; i<nxx; i++){

                  ss_ += coeff[1][i]*f.func(coeff[0][i]);

          }

          return(ss_);


      }


      public static void main(String[] arg){

           f1 f1 = new f1();


          System.out.println("integral  : " + integ_gauss_chebychev.gauss_chebychev_integral(f1,50));

      }

    // f(x) = cos(x); with the weight 1/sqrt(1-x^2) its integral over [-1,1] is pi J0(1) = 2.403939430634413
    static class f1 extends f_x {
        public double func(double x) {
            return Math.cos(x);
        }
    }
}
