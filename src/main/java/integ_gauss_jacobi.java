/**
 * Provides Gauss-Jacobi quadrature for the integral over [-1,1] of f(x)(1-x)^Alpha(1+x)^Beta.
 * gauss_jacobi_coefficients finds each node from an empirical starting guess refined by Newton
 * iteration on the Jacobi recurrence. It builds each weight from log-gamma values given by
 * lngamma, which returns the log of |Gamma| together with a sign. gauss_jacobi_integral sums
 * weight times f. main takes Alpha = Beta = -0.5, the weight 1/sqrt(1-x^2) also used by
 * integ_gauss_chebychev, with 10 nodes.
 */
public class integ_gauss_jacobi {


      // returns { log|Gamma(xx)|, sign of Gamma(xx) }
      public static double[] lngamma(double xx){

            double[] res = new double[2];

            double one = 1.0;

            double logpi = 1.1447298858494002;
            double logara = 0.9189385332046728;

            // Below -34 the result comes from the value at -xx by reflection. The sign follows the
            // parity of floor(-xx), and folding frac to at most 0.5 leaves sin(pi frac) unchanged.
            if(xx<-34.0){

                    // reflection formula for large negative arguments
                    double xxx = - xx;
                    double[] res2 = integ_gauss_jacobi.lngamma(xxx);
                    double apl = res2[0];
                    double sigma = res2[1];
                    double annn = Math.floor(xxx);
                    if((int)Math.round(annn) % 2 == 0) sigma = -one;
                    else sigma = one;
                    double frac = xxx - annn;
                    if(frac>0.5) frac = annn + one - xxx;

                    res[0] = logpi - Math.log(xxx * Math.sin(Math.PI * frac)) - apl;
                    res[1] = sigma;


                    return(res);
                  }

            if(xx<13.0){

                 // shift the argument into [2,3) and use a rational approximation there
                 double prod = 1.0;
                 double shift = 0.0;
                 double u = xx;
                 // Moves u into [2,3) by the recurrence. For xx = 5.5 the loop stops at u = 2.5
                 // with prod = 4.5*3.5*2.5 = 39.375. For xx = 0.5 the next loop divides by 0.5 and
                 // 1.5, again ending at u = 2.5.
                 while(u>=3.0){
                     shift -= 1.0;
                     u = xx + shift;
                     prod *= u;
                 }
                 for(; u<2.0; u = xx + shift){
                     prod /= u;
                     shift += 1.0;
                 }
                 double sigma;
                 // A negative product, which negative xx can give, becomes the sign, and only its
                 // magnitude goes into the log.
                 if(prod<0.0){
                     sigma = -one;
                     prod = -prod;
                 }
                 else sigma = one;

                 // At exactly u = 2 the Gamma factor is 1, so the product alone gives the result.
                 if(u==2.0){
                     res[0] = Math.log(prod);
                     res[1] = sigma;

                     return(res);
                 }

                 // x0 equals u - 2, in [0,1), which is the argument of the rational approximation.
                 double x0 = xx + (shift - 2.0);
                 res[0] = Math.log(prod) + x0 * (-853555.6642457654 + x0 * (-1.7217370082083966E06 + x0 * (-1.162370974927623E06
                         + x0 * (-331612.9927388712 + x0 * (-38801.631513463784 + x0 * -1378.2515256912086)))))
                         / (-2.0188914143353277E06 + x0 * (-2.5325230717758294E06 + x0 * (-1.1393344436798252E06
                         + x0 * (-220528.59055385445 + x0 * (-17064.210665188115 + x0 * (-351.81570143652345 + x0 * 1.0))))));
                 res[1] = sigma;

                 return(res);

            }

            // Stirling series for large arguments
            double ss = (xx-0.5)*Math.log(xx) - xx + logara;
            // Above 1e8 only the leading terms are kept. From 1000 up a three-coefficient
            // correction in 1/x^2 is added, and between 13 and 1000 a five-coefficient one.
            if(xx>1.0e8){

                 res[0] = ss;
                 res[1] = one;

                 return res;
             }

            double x0 = xx;
            double x2 = 1.0 / (x0 * x0);
            double ser;

            if(xx>=1000.0) {

                ser = ((0.0007936507936507938*x2 - 0.002777777777777778)*x2 + 0.08333333333333333)/x0;
                res[0] = ss + ser;
                res[1] = one;

            }
            else{

                ser = (0.0833333333333332  + x2 * (-0.002777777777300997 + x2 * (0.0007936503404577169 + x2 * (-0.0005950619042843014 + x2 * 0.0008116141674705084)))
                         )/x0;
                res[0] = ss  + ser;
                res[1] = one;


            }

            return res;

   }

   public static double[][] gauss_jacobi_coefficients(int n, double Alpha, double Beta){

                double eps = 1.0e-10, nn = n,abn, abnn, r1, r2;
                double inf = 0.0, p1 = 0.0,  p2 = 0.0, p3 = 0.0, pp = 0.0;
                double xx = 0.0, apl = 0.0, x0 = 0.0, sigma = 0.0, annn = 0.0, x1 = 0.0;
                double lngammai = 0.0, sigmai = 0.0, lngammao = 0.0, sigmao = 0.0, lngamman = 0.0, sigman = 0.0, lngammat = 0.0, sigmat = 0.0;
                int aa = 0;

                double[][] res = new double[2][n];
                // Nodes are found from the largest, near 1, downward, and each starting guess
                // builds on roots already stored.
                for(int i=0;i<=n-1;i++){

                    // initial guess for the i-th root
                    if(i==0){


                            abn = Alpha/n;
                            abnn = Beta/n;
                            r1 = (1.0+Alpha) * (2.78/(4+n*n)+0.768*abn/n);

                            r2 = 1.0 + 1.48*abn + 0.96 * abnn + 0.452 * abn * abn + 0.83 * abn * abnn;
                            xx = (r2-r1)/r2;
                        }
                    else if(i==1){

                            xx = xx -(4.1+Alpha)/((1.0+Alpha)*(1.0+0.156*Alpha)) * (1.0 + 0.06 * (n-8) * (1.0 + 0.12 * Alpha) / n) * (1.0 + 0.012 * Beta * (1.0+0.25*Math.abs(Alpha)) / n) * (1.0 - xx);
                          }

                    else if(i==2){

                           xx = xx -(1.67+0.28*Alpha)/(1.0+0.37*Alpha)* (1.0+0.22*(n-8)/n)*(1.0+8.0*Beta/((6.28+Beta)*n*n)) * (res[0][0] - xx);
                        }
                        else if(i<n-2){

                            // Middle roots are extrapolated from the previous three as 3r(i-1) -
                            // 3r(i-2) + r(i-3). Because the i == 1 and i == 2 tests come first,
                            // with n = 3 index 1 takes the i == 1 formula even though it is also
                            // n-2.
                            xx = 3.0 * res[0][i-1] - 3.0 * res[0][i-2] + res[0][i-3];
                          }
                              else if(i==n-2){

                                  // For n = 10, indices 3 to 7 use the extrapolation and indices 8
                                  // and 9 use these two end formulas.
                                  xx = xx + (1.0+0.235*Beta)/(0.766+0.119*Beta) * ( 1.0 / (1.0 + 0.639 * (n-4.0) /(1.0 + 0.71*(n-4.0)))) * (1.0 / (1.0 + 20.0 * Alpha / ((7.5+Alpha) * n* n))) * (xx - res[0][i-2]);
                               }
                                   else if(i==n-1){

                                       xx = xx + (1.0 + .37*Beta)/(1.67+0.28*Beta) * (1.0 / (1.0+0.22*(n-8.0)/n)) * (1.0/(1.0+8.0*Alpha/((6.28+Alpha)*n*n))) * (xx - res[0][i-2]);
                                     }


                        abn   = Alpha+Beta;
                        abnn  =0.0;

                         // Newton refinement using the Jacobi polynomial recurrence
                         do{


                               abnn  = 2.0 + abn;
                               p1    = 1.0;

                               // This is P_1 of the Jacobi family, (Alpha - Beta + (Alpha+Beta+2)
                               // x)/2, and the loop lifts it to degree n.
                               p2    = (Alpha - Beta + abnn * xx) * 0.5;




                               for(int j=2; j<=n; j++){


                                   p3    = p1;
                                   p1    = p2;
                                   abnn  = 2*j + abn;


                                   // Inside the loop abnn = 2j + Alpha + Beta. On exit p2 is
                                   // P_n(xx), p1 is P_{n-1}(xx) and abnn is 2n + Alpha + Beta, and
                                   // all three are used below.
                                   p2    = ((abnn -1.0)*(Alpha*Alpha - Beta*Beta + abnn*(abnn-2.0)*xx)* p1 - 2.0 * (j-1+Alpha)*(j-1+Beta) * abnn * p3) /(2*j*(j+abn)*(abnn-2.0));
                              }

                              // Derivative of P_n at xx, used by the Newton step and again in the
                              // weight.
                              pp = (nn * (Alpha - Beta - abnn*xx) * p2 + 2.0 * (nn+Alpha) * (n+Beta) * p1) / (abnn * (1.0-xx*xx));
                              x1 = xx;
                              xx = x1 -  p2 / pp;



                      }while(java.lang.Math.abs(xx-x1) >= eps * (1.0 + java.lang.Math.abs(xx)) * 100.0);

                      res[0][i]    = xx;
                        // These four log-gamma values depend only on n, Alpha and Beta, so every
                        // pass over i gives the same gamma factor.
                        double[] labn      = integ_gauss_jacobi.lngamma(Alpha+nn);
                        lngammai           = labn[0];
                        sigmai             = labn[1];

                        double[] lbetan    = integ_gauss_jacobi.lngamma(Beta+nn);
                        lngammao     = lbetan[0];
                        sigmao       = lbetan[1];

                        double[] lngn      = integ_gauss_jacobi.lngamma(nn+1.0);
                        lngammat           = lngn[0];
                        sigmat             = lngn[1];

                        double[] alt       = integ_gauss_jacobi.lngamma(nn + abn + 1.0);
                        lngamman     = alt[0];
                        sigman       = alt[1];
                      
                      // Weight = Gamma(n+Alpha)Gamma(n+Beta)/(Gamma(n+1)Gamma(n+Alpha+Beta+1)) *
                      // (2n+Alpha+Beta) * 2^(Alpha+Beta) / (P_n'(x) P_{n-1}(x)). The gamma ratio
                      // is formed as a sum of logs before exponentiating.
                      res[1][i]    = java.lang.Math.exp(lngammai + lngammao - lngammat - lngamman) * abnn * java.lang.Math.pow(2.0,abn) / (pp*p1);


                }



           return(res);
      }

      /**
       * Here a and b are the exponents Alpha and Beta, not interval ends; the nodes lie in [-1,1].
       */
      public static double gauss_jacobi_integral(f_x f, int n, double a, double b){

                  double[][] res = new double[2][n];
                  double ss_ = 0;

                  double[][] coeff = gauss_jacobi_coefficients(n,a,b);

                  for(int i=0; i<n; i++){

                          ss_  += coeff[1][i]*f.func(coeff[0][i]);

                  }

                  return(ss_);


      }


      public static void main(String[] arg){

           f1 f1 = new f1();
             int k = 10;


          System.out.println("n=" + k + " integral = " + (integ_gauss_jacobi.gauss_jacobi_integral(f1,k,-0.5,-0.5)));

      }

    // f(x) = cos(x); with the weight 1/sqrt(1-x^2) its integral over [-1,1] is pi J0(1) = 2.403939430634413
    static class f1 extends f_x {
        public double func(double x) {
            return Math.cos(x);
        }
    }
}
