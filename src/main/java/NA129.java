import java.io.IOException;

class NA129{
//  classical upper-triangulation partial pivoting subroutine
//
//  system of equation => [A] [a] = [b]
//     n by n         n by 1  n by 1
//
//  where [A], [b] matrices are known  , n is the number of equations.
//       [a] is the vector of unkown coefficient, order of n by 1.   

    public static double[] pivotlugauss(double[][] mat, double[] bvet) {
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
        // Same partial-pivot elimination as above. mat and bvet are overwritten.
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
                mat[i][k] = 0.0;
                for (j = k + 1; j < n; j++) {
                    mat[i][j] = mat[i][j] - temp * mat[k][j];
                } // for
                bvet[i] = bvet[i] - temp * bvet[k];
            } // for i
        } // for k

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

// builds up the weighted normal-equation matrices for the polynomial coefficients
// around the point z (weights 1/|z-xi|^pw), solves them using the previous
// pivotlugauss subroutine and evaluates the polynomial at z.


public static double movingLSTSQR(double z, double[] xi
                     , double[]yi
                     , int m
                     , int pw
                     ) {


      int n = xi.length;
      int i, j;
      double[][] b=new double[m+1][m+1];        
      double[] DD=new double[m+1];
      double[] y=new double[m+1]; 
      double[] w=new double[n];


      // A query point equal to a data point returns that y directly, since its weight would be
      // 1/0.
      for (int q=0;q<n;q++) {
      if (z==xi[q]) return yi[q];
      } // for q


      for (int q=0;q<n;q++){
      // Weights fall off with distance. Example: pw = 2 and |z - xi| = 0.5 give weight 4, while
      // distance 2 gives 0.25.
      w[q] = 1/Math.pow(Math.abs(z-xi[q]),pw);

      }


for (j=0; j<m+1; j++)   {
      for (i=0; i<m+1; i++) {
        if (j==0 && i==0) {
        // the weighted sum of xk^0 is the sum of the weights
        for (int k=0; k<n;k++) b[j][i] = b[j][i] + w[k];
        }else{
         for (int k=0; k<n;k++){
         // b[j][i] is the weighted sum of xk^(i+j).
         b[j][i] = b[j][i] + w[k]*Math.pow(xi[k],i+j);
         } //for k
        }
      }  // for i

       for (int k=0; k<n;k++){
          if (j==0) {
          DD[j] = DD[j] + w[k]*yi[k];      
          }else{
          // DD[j] is the weighted sum of xk^j * yk.
          DD[j] = DD[j] + w[k]*(Math.pow(xi[k],j))*yi[k];
          }
        } //for k
      
} // for j


// A new system of size m+1 is built and solved for every query point z.
y=pivotlugauss(b,DD);


// coefficients that are negligibly small relative to the largest one are set to zero
        double maximum=0;
    for (int k=0; k<m+1; k++) {
        if (Math.abs(y[k])>maximum) maximum=Math.abs(y[k]);
    }

    for (int k=0; k<m+1; k++) {
        if ((Math.abs(y[k]/maximum)>0) && (Math.abs(y[k]/maximum)<1e-100)) y[k]=0 ;
    }

// Returns the fitted value at z, not the coefficients.
return funcEKK(y,z);
}  // method movingLSTSQR


      // evaluates the polynomial with the given coefficients at evalat (Horner scheme)
      public static double funcEKK(double[] coeff
           , double evalat
                      ) { 
         double m = coeff.length; 
         double y,sum = 0;

         // An empty coefficient array evaluates to 0.
         if (m != 0) { 
            sum= coeff[(int) m - 1];
            for (int i = (int) m - 2; i >= 0; i--) { 
            sum = sum * evalat+ coeff[i];
            }
         }
         y=sum;
         return y; 
}

// evaluates the moving least squares fit at the data points and at gi
// equally spaced points between each pair of successive data points
public static double[][] funcEKK(double[] xxim
                     , double[]yim
                     , int m
                     , int gi
                     , int pw
                     ) {


       int n = xxim.length;
       int i, k;
       double mindis, maxdis=0;
       int count = -1;


       // Same layout as the plain fit: (n-1)*(gi+1)+1 points.
       double[][] z=new double[2][(n-1)*(gi+1)+1];


for (i=0;i<n-1;i++)  {
            count++;
            z[0][count]=xxim[i];
            // Every output point costs a full weighted fit over all n data points.
            z[1][count]=movingLSTSQR(z[0][count],xxim,yim,m,pw);

           for (k=0; k<gi; k++) {
             mindis=(xxim[i+1]-xxim[i])/(gi+1);
             count++;
             z[0][count]=z[0][count-1]+mindis;
             z[1][count]= movingLSTSQR(z[0][count],xxim,yim,m,pw); 
           } // for k
} //for i

        // After the loop i equals n-1, so this is the last data point, returned exactly through
        // the data-point check.
        count++;
        z[0][count]=xxim[i];
        z[1][count]=movingLSTSQR(z[0][count],xxim,yim,m,pw);  

return z;
} // method funcEKK




public static void main(String args[]) throws IOException{

      double[][] xin = Text.readDoubleT("a.txt");

      double[] x= xin[0];
      double[] y = xin[1];
      double[] ix= new double[x.length];
      for (int i=0;i<x.length;i++){
            ix[i]=i;
      }

      int m,gi;


      m=3;
      gi=10; // number of points inserted between successive data points

      // The last argument is pw = 2, so the weights are inverse squared distance.
      double[][] z1 = funcEKK(x,y,m,gi,2);

      Plot plot = new Plot(z1[0], z1[1]);

      
      m=4;
      double[][] z2 = funcEKK(x,y,m,gi,2);
      
      plot.addData(z2[0], z2[1]);

      m=5;
      double[][] z3 = funcEKK(x,y,m,gi,2);
      plot.addData(z3[0], z3[1]);
      

      plot.setPlabel("moving polynomial least square curve fitting");
      plot.setXlabel("x");
      plot.setYlabel("y");
      plot.setPlotType(0,0);
      plot.addData(x, y); 
      plot.setPlotType(3,21);
      plot.plot();

      } // method main

} // class
