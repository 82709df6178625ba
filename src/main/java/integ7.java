/*
 * Computes a definite integral of an f_x over [a,b] by Romberg's method. integral_romberg keeps a
 * triangular table: trap fills its first column with trapezoid sums whose step halves on each
 * pass, and each row is then extrapolated from the row above. main integrates sin over [0, pi].
 */
import java.io.IOException;

class integ7{


   public static double integral_romberg(f_x f,double a,double b){


       int n_romberg = 8;
       double[][] td = new double[n_romberg+1][n_romberg+1];


       int ndd   = 1;
       double ddd = b-a;
       double erro = 1.0;
       double eps = 1e-40;
       int kok = 0, kkk = 0;
       double ss_ = 0.0;

       td[0][0] = ddd/2*(f.func(a)+f.func(b));
       // Stops once two successive diagonal entries differ by at most eps, or after 8 halvings,
       // which is 256 subintervals.
       do {

            kok++;
            ddd  /= 2;
            integ7.trap(f,a,ddd,kok,ndd,td);
            ndd  *= 2;

            for (int j=1; j<=kok; j++) {

               td[kok][j] = td[kok][j-1] + (td[kok][j-1]-td[kok-1][j-1])/(java.lang.Math.pow(4.0,j)-1.0);
               erro = java.lang.Math.abs(td[kok-1][kok-1]-td[kok][kok]);
               ss_ = td[kok][j];

            }

        }while(erro>eps && kok<n_romberg);

        return ss_;


   }


   public static void trap(f_x f, double a, double h, int k, int ndd, double[][] table){

      double sum=0;

      // Halving the step keeps the old points inside table[k-1][0]/2, so only the ndd new
      // midpoints are evaluated here.
      for(int j=1;j<=ndd;j++){

                   sum += f.func(a+h*(2*j-1));

      }

      table[k][0] = table[k-1][0]/2 + h*sum;

   }


   public static void main(String[] arg) throws IOException{

       f1 f1 = new f1();


       System.out.println("integral of class         f1 : " + integ7.integral_romberg(f1,0.0,Math.PI));



   }

    // f(x) = sin(x), whose integral from 0 to pi is 2
    static class f1 extends f_x {
        public double func(double x) {
            return Math.sin(x);
        }
    }
}
