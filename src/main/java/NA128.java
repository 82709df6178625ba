import java.io.IOException;

class NA128{
//  classical upper-triangulation partial pivoting subroutine
//
//  system of equation => [A] [a] = [b]
//     n by n         n by 1  n by 1
//
//  where [A], [b] matrices are known  , n is the number of equations.
//       [a] is the vector of unkown coefficient, order of n by 1.   

    public static double[] pivotlugauss(double[][] mat, double[] bvet) {
        // Solves the system in place: mat becomes upper triangular and bvet is reordered and
        // reduced, so callers lose both inputs. mat must be at least n by n, and n must be at
        // least 1.
        int n = bvet.length;
        int i;
        int j;
        int k;
        int index = 0;
        double temp;
        double temp2;
        double temp0 = 0.0;
        double max;
        double xsum;
        double temp3 = 0.0;
        double[] x = new double[n];
        // For column k, the row at or below k with the largest |mat[i][k]| becomes the pivot row,
        // so every multiplier temp has magnitude at most 1.
        for (k = 0; k < n - 1; k++) {
            index = k;
            max = Math.abs(mat[k][k]);
            for (i = k + 1; i < n; i++) {
                temp0 = Math.abs(mat[i][k]);
                if (temp0 > max) {
                    max = temp0;
                    index = i;
                }
            }
            if (index != k) {
                // Columns left of k are already zero in both rows, so the swap starts at column k.
                // The right-hand side is swapped with the rows to stay consistent.
                for (j = k; j < n; j++) {
                    temp2 = mat[index][j];
                    mat[index][j] = mat[k][j];
                    mat[k][j] = temp2;
                }
                temp3 = bvet[index];
                bvet[index] = bvet[k];
                bvet[k] = temp3;
            } // if
            for (i = k + 1; i < n; i++) {
                temp = mat[i][k];
                temp = temp / mat[k][k];
                // Set to exactly zero instead of computed, because back substitution reads only
                // the diagonal and above.
                mat[i][k] = 0.0;
                for (j = k + 1; j < n; j++) {
                    mat[i][j] = mat[i][j] - temp * mat[k][j];
                } // for
                bvet[i] = bvet[i] - temp * bvet[k];
            } // for i
        } // for k

        // Back substitution from the last row. A zero pivot is not checked and yields Infinity or
        // NaN.
        x[n - 1] = bvet[n - 1] / mat[n - 1][n - 1];
        for (i = n - 2; i >= 0; i--) {
            xsum = 0.0;
            for (k = i + 1; k < n; k++) {
                xsum = xsum + mat[i][k] * x[k];
            } // for k
            x[i] = (bvet[i] - xsum) / mat[i][i];
        } // for i
        return x;
    } // method pivotlugauss

// builds up the normal-equation matrices for the polynomial coefficients
// a0,a1, ... of degree m and solves them using the previous
// pivotlugauss subroutine.
    public static double[] LSTSQR(double[] xi, double[] yi, int m) {

        int n = xi.length;
        int i;
        int j;

        // b[j][i] holds the sum of xk^(i+j), so the matrix is symmetric. Example: xi = {1,2} with
        // m = 1 gives b = [[2,3],[3,5]] and DD = [y0+y1, y0+2*y1].
        double[][] b = new double[m + 1][m + 1];        
        double[] DD = new double[m + 1];
        double[] y = new double[m + 1]; 

        for (j = 0; j < m + 1; j++) {
            for (i = 0; i < m + 1; i++) {
                if (j==0 && i==0) {
                    // The sum of xk^0 is the point count n, so it is set directly.
                    b[j][i] = n; 
                }else{
                    for (int k = 0; k < n; k++) {
                     b[j][i] = b[j][i] + Math.pow(xi[k], i+j );
                    } // for k
                }
            } // for i
               // DD[j] is the sum of xk^j * yk. The j == 0 branch is that sum with exponent 0.
               for (int k = 0; k < n; k++) {
                   if (j==0) {
                      DD[j] = DD[j] + yi[k];      
                   }else{
                   DD[j] = DD[j] + (Math.pow(xi[k], j)) * yi[k];
                   } //if j                  
                 }   //for k
        }  // for j

        y = pivotlugauss(b, DD); 

// coefficients that are negligibly small relative to the largest one are set to zero
        double maximum=0;
// If every coefficient is 0, maximum stays 0 and each ratio below is NaN. All comparisons are then
// false, so nothing is zeroed.
for (int k=0; k<m+1; k++) {
    if (Math.abs(y[k])>maximum) maximum=Math.abs(y[k]);
}

for (int k=0; k<m+1; k++) {
    // The ratio > 0 test leaves exact zeros alone. Only nonzero coefficients below 1e-100 of the
    // largest are cleared.
    if ((Math.abs(y[k]/maximum)>0) && (Math.abs(y[k]/maximum)<1e-100)) y[k]=0 ;
}

    return y;
    }  // method LSTSQR

      // evaluates the polynomial with the given coefficients at xi (Horner scheme)
      public static double funcLSTSQR(double[] coeff, double xi) { 
         // An empty coefficient array evaluates to 0.
         double m = coeff.length; 
         double sum=0 ;

         if (m != 0) { 
            // Horner example: coeff {1,2,3} at x = 2 gives 3, then 3*2+2 = 8, then 8*2+1 = 17 =
            // 1+2*2+3*4.
            sum= coeff[(int) m - 1];
            for (int i = (int) m - 2; i >= 0; i--) { 
            sum = sum * xi + coeff[i];
            }
         }
         return sum; 
   }

   public static double error(double[] xi, double[] yi, double[] coeff) {
      double n=0;
      double sum=0;
      n= (double) xi.length;
      // The result is the square root of the summed squared residuals, not divided by n. Each
      // point evaluates the polynomial twice.
      for (int i=0; i<n; i++){
          sum=sum +
          (yi[i]-funcLSTSQR(coeff, xi[i]))*(yi[i]-funcLSTSQR(coeff, xi[i]));
           }
           double err;
           err=Math.sqrt(sum);
           return err;
     }

// fits a polynomial of degree m and evaluates it at the data points and at gi
// equally spaced points between each pair of successive data points
public static double[][] funcLSTSQR(double[] x, double[] y,int m,int gi) {

       int n = x.length;
       int i, k;
       double mindis, maxdis=0;
       int count = -1;
       double[][] z;
       double[] c;
       // Each of the n-1 intervals holds its left point plus gi inner points, and one slot is left
       // for the last point. Example: n = 4, gi = 10 gives 34.
       z = new double[2][(n-1)*(gi+1)+1];
       c = LSTSQR(x, y, m);
       System.out.println( "coefficients :" + Matrix.toStringT(c));

        for (i=0;i<n-1;i++)  {
            count++;
            z[0][count]=x[i];
            z[1][count]=funcLSTSQR(c,z[0][count]);

           for (k=0; k<gi; k++) {
             // The step is signed, so the data need not be increasing. Inner points are built by
             // repeated addition, so rounding accumulates along an interval.
             mindis=(x[i+1]-x[i])/(gi+1);
             count++;
             z[0][count]=z[0][count-1]+mindis;
             z[1][count]= funcLSTSQR(c,z[0][count]); 
           } // for k
        } //for i
        // After the loop i equals n-1, so this stores the last data point.
        count++;
        z[0][count]=x[i];
        z[1][count]=funcLSTSQR(c,z[0][count]);  
        return z;
} // method funcLSTSQR


/* 
GOLDEN SECTION SEARCH PROCEDURE
INPUT :
1. COEFFICIENTS OF A POLYNOMIAL FUNCTION, E.G. AS CREATED BY THE LEAST SQUARE METHOD.
2. RANGE [A,B] 

OUTPUT :
x-value of the minimum of -f(x) (i.e. of the maximum of f(x)) in the range.
Iteration continues while |y(A) - y(B)| > 1e-10 or the range is larger than 1e-8.
*/    
public static double golden(double[] coeff, double upper, double lower){
    int debug = 0 ;
    double epsilon = 1.0e-10;
    double dmin = 1.0e-8;
    // g = 0.618... and g2 = 1 - g. After a shrink the surviving inner point lands exactly on the
    // new inner position, so each iteration needs only one new function evaluation.
    double g = (Math.sqrt(5.0) - 1.0) / 2.0  ;
    double g2 = g*g; 
    // The interval runs from the first bound argument to the second. range is positive only when
    // the second is larger.
    double xl = upper;
    double xu = lower; 
    double range = xu-xl;
    double ymax = - funcLSTSQR( coeff, xl);
    double ymin = - funcLSTSQR( coeff, xu);
    double ydiff = Math.abs(ymin - ymax);
    double plus = xl + g2*range;
    double minus = xl + g*range;
    double yplus = - funcLSTSQR( coeff, plus);
    double yminus = - funcLSTSQR( coeff, minus);
    int xsamp = 1;
     
    // Both conditions must fail to stop: end values within 1e-10 and interval no wider than 1e-8.
    while ((ydiff > epsilon) || (range > dmin)) {
        xsamp = xsamp + 1;

         // The smaller -f at the left inner point keeps the minimum in [xl, minus]. Otherwise it
         // stays in [plus, xu].
         if (yplus < yminus) {
            xu = minus;
            ymin = yminus;
            minus = plus;
            yminus = yplus;
            range = xu - xl;
            plus = xl + g2 * range ;
            yplus = - funcLSTSQR( coeff, plus);
         } else {
            xl = plus;
            ymax = yplus;
            plus = minus;
            yplus = yminus;
            range = xu - xl;
            minus = xl + g * range ;
            yminus = - funcLSTSQR( coeff, minus);
         } 
         ydiff = Math.abs(ymin - ymax);
      }//while
      double xerror  =  Math.abs(xu-xl);
      double yerror =  Math.abs(ymin - ymax);
      double xmin,yminim;

      // Returns whichever end has the smaller -f, not the interval midpoint.
      if (ymin<ymax) {
            xmin = xu;
            yminim = ymin;
      } else{
            xmin = xl;
            yminim = ymax;
      }

      if (debug==1) {
      System.out.println(
         "x min = " + xmin + "ymin = " +yminim+
         "error of x =" + xerror + "error of y" + yerror ); 
      }
      return xmin;      
} // method golden  

public static void main(String args[]) throws IOException{

double[][] in = Text.readDoubleT("a.txt");
double[] x= in[0];
double[] y = in[1];
double[] ix= new double[x.length];
for (int i=0; i<x.length;i++){
      ix[i]=i;
}

int m,gi;

m=3;
gi=10;
double[][] z1 = funcLSTSQR(x,y,m,gi);
System.out.println( "Least Square. z1\n" + Matrix.toString(z1));

Plot plot = new Plot(z1[0], z1[1]);

plot.addData(x, y); 
m=4;
double[][] z2 = funcLSTSQR(x,y,m,gi);
System.out.println( "Least Square. z2\n" + Matrix.toString(z2));
plot.addData(z2[0], z2[1]);

m=5;
double[][] z3 = funcLSTSQR(x,y,m,gi);
plot.addData(z3[0], z3[1]);

plot.setPlabel("Polynomial leat square curve fitting");
plot.setXlabel("x");
plot.setYlabel("y");
plot.setPlotType(0,0);
plot.setPlotType(1,18);
plot.plot();

} // method main

} // class
