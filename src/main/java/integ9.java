/*
 * Builds n-point Gauss-Legendre nodes and weights for [a,b] by Newton iteration on the Legendre
 * polynomial. integral then sums each weight times f at its node, and can print the table first.
 * main divides the 40-point integral over [0.3, 13] of f1 by that of f2, both built with the value
 * 1400.
 */
import java.io.IOException;

class integ9 {

   public static double[][] gauss_legendre_coefficients(double a, double b, int n){

                double eps = 3.0e-15;

                double[][] res = new double[2][n];

                // Roots are symmetric about the centre, so only the first (n+1)/2 are iterated and
                // then mirrored; for n = 3, m = 2 and the middle root fills index 1 from both
                // sides.
                int m = (n+1) / 2;
                double p1, p2, p3, pp = 0.0, z = 0.0, z1;

                double xm   = 0.5 * (b+a);
                double xl   = 0.5 * (b-a);

                for(int i=1;i<=m;i++){
                       z  = java.lang.Math.cos(Math.PI * ((i - 0.25) / (n + 0.5)));
                  do  {
                       p1 = 1.0;
                       p2 = 0.0;

                       // Uses j P_j = (2j-1) z P_{j-1} - (j-1) P_{j-2}; on exit p1 holds P_n(z)
                       // and p2 holds P_{n-1}(z).
                       for (int j=1; j<=n; j++)  {
                           p3 = p2;
                           p2 = p1;
                           p1 = ((2.0 * j - 1.0) * z * p2 - (j - 1.0) * p3) / j;
                       }

                       // Gives P_n'(z) = n(z P_n - P_{n-1})/(z^2-1), which the Newton step and the
                       // weight both use.
                       pp = n * (z * p1 - p2) / (z * z - 1.0);
                       z1 = z;
                       z  = z1 - p1 / pp;

                  }while(Math.abs(z - z1) > eps);

                     // The first root found is the largest, so res[0] rises from near a to near b;
                     // the weights carry the factor xl and add up to b - a.
                     res[0][i-1]   = xm - xl * z;
                     res[0][n-i]   = xm + xl * z;
                     res[1][i-1]   = 2.0 * xl / ((1.0 - z * z) * pp * pp);
                     res[1][n-i]   = res[1][i-1];


                }



           return(res);
          }

   public static double integral(f_x f, double a, double b, int n){

       return integ9.integral(f,a,b,n,false);
   }
   public static double integral(f_x f, double a, double b, int n, boolean vrb){

           int nxx = 0, i;
           double ss_ = 0;
           double[][] coeff = new double[2][nxx];
           nxx  = n;
           coeff = integ9.gauss_legendre_coefficients(a,b,nxx);
           // Passes the transposed table to Text.print with a caption.
           if(vrb) Text.print(Text.T(coeff),"Gauss-Legendre coefficints n="+n);
           for(i=0; i<nxx; i++){

                   ss_ += coeff[1][i]*f.func(coeff[0][i]);

           }


           return ss_;
       }

   public static void main(String[] arg) throws IOException{

           double a = 1400.0;


           f1 f1 = new f1(a);
           f2 f2 = new f2(a);


           double sonuc = integ9.integral(f1,0.3,13.0,40) / integ9.integral(f2,0.3,13.0,40);
           System.out.println("sonuc : " + sonuc);



       }

    // sonuc = integral of lambda*Eb / integral of Eb: the mean wavelength (micrometres) of the
    // blackbody emission at temperature T over the band
    static class f1 extends f_x {
        PlanckRadiance planck;

        f1(double T) {
            planck = new PlanckRadiance(T);
        }

        public double func(double lambda) {
            return lambda * planck.func(lambda);
        }
    }

    // Planck distribution Eb(lambda, T) of blackbody emissive power
    static class f2 extends f_x {
        PlanckRadiance planck;

        f2(double T) {
            planck = new PlanckRadiance(T);
        }

        public double func(double lambda) {
            return planck.func(lambda);
        }
    }
}
