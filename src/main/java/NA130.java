import java.io.IOException;

class NA130{

// Bernstein polynomials of degree n evaluated at u
// B(n,k)(u) = (n k) u^k (1-u)^(n-k) ,  (n  k) = ( n! )/(k! (n-k)!)  n binom k 
public static double[] B(int n, double u) {
// After step j, N[0..j] hold the degree-j Bernstein values. Example: n = 2, u = 0.5 gives {0.25,
// 0.5, 0.25}, which sums to 1.
double[] N = new double[n+1];
N[0] = 1.0 ;
for (int j = 1; j <= n; j++){
   N[j] = u*N[j-1];
   // k runs downward so N[k-1] still holds the previous-degree value when it is read.
   for (int k = j-1; k >= 1; k--) {N[k] = (1.0 - u)*N[k] + u*N[k-1]; }
   N[0]= (1.0-u)*N[0];
   }    // for
return N;}

// B(u) = B0 * P0 + B1 * P1 + B2*P2 + B3*P3 
//B0     P0
//B1     P1  
//B2 *   P2
//B3     P3

// evaluates one coordinate of the Bezier curve at u as the sum of P[i]*Bi(u)
             public static double funcB(double[] P, double u) { 
                double sumval=0 ;
                // P.length control points give degree P.length - 1.
                int n = P.length-1;;
//Bernstein Polynomial B-0 to Bn. different basis functions
                double[] N = B(n,u);
                for (int i = 0; i <= n; i++) {
                    sumval = sumval + P[i]*N[i];
                } //for i
             return sumval; 
            }

public static double[][] Bezier( double[] xi
                     , double[]yi
                     , int nc
                     ) {


       int n = xi.length;



       double[][] z=new double[2][ nc];

double ti=0;
double du;
int j=0;

// The samples run from u = 0 to 1 in nc - 1 equal steps. For nc = 100 that is 0 to 1, so u = 1
// is sampled.
du=1.0/((double) (nc-1));


for (j=0;j<nc;j++){

// x and y use the same u and the same control-point count.
z[0][j] = funcB(xi, ti);
z[1][j] = funcB(yi, ti);

ti = ti+du;

} // for j    

return z;

} // method Bezier()



public static void main(String args[]) throws IOException{

double[][] in = Text.readDoubleT("a.txt");

double[] x= in[0];

double[] y = in[1];


        int inc  = 100;

        double[][] xy;
        xy = Bezier(x,y,inc);

    Plot plot2 = new Plot(xy[0], xy[1]);
    plot2.setPlabel("Bezier  curve fitting");
    plot2.setXlabel("x");
    plot2.setYlabel("y");
    plot2.setPlotType(0,0);
    plot2.addData(x, y); 
    plot2.addData(x, y); 
    plot2.setPlotType(2,18);
    plot2.plot();


  }

}
