import javax.swing.JOptionPane;

/** 
weight function of this method u(d) = exp(- 0.0625 * d^2)/(d^2+0.001 )

where ; 
d denotes distance between x and xi for the related ith point in [xi,yi] domain point (input)
here xi is p dimensional vector , yi is a scalar.

distance(xi,xk) d = sqrt( sum( (xi-xk)*(xi-xk) ) )

here weighted least squares are applied. 
linear equation : [A][C] = [D]
where [A][D] are evaluated by using the data in [xi,yi] and u(d). u(d) is termed as weight function.
[A] = [ sum over k of pol_base_i(xk) * u(d) * pol_base_j(xk) ] i,j = 0,...,m 
[D] = [ sum over k of pol_base_i(xk) * u(d) * yk ]

 xk  : 1 by p matrix
 polbase : 1 by (m+1) matrix of selected polynomial base vector.

example: x is a 1 by 2 matrix. x denotes an input space having two indepedent variables x1 x2.
yi is the functional value corresponding to xi.
If a full quadratic polynomial base is used, the coefficient vector C gives

xi = (x1, x2 )  => f(xi) = C0 + C1*x1 + C2*x2 + C3*x1*x1 + C4 *x1*x2 + C5*x2*x2

Data set : each row is [ xd1,xd2, ... , yd ] d=1,n  whereas d denotes the running index from 1 to n
xi  : Input designated variables x1, x2, ....,xp
yi  : dependent design variable
*/
class NA129H{

//calculate euclidean distance of two points in p  dimension
    // d = sqrt( sum( (xi-xk)*(xi-xk) ) )

    public static double d(double[] xi, double[] yi) {
        // Both arrays must hold at least xi.length entries.
        double d = 0.0;
        int dim = xi.length;
        for (int i = 0; i < dim; i++) {
            d = d + (xi[i] - yi[i]) * (xi[i] - yi[i]);
        } // for i

        d = java.lang.Math.sqrt(d);
        return  d;
    } // method d


public  static double w(double[] xi, double[] yi){
    double d= d(xi, yi);
    // The 0.001 keeps the weight finite at d = 0, where it equals 1000, so no data-point check is
    // needed. Example: d = 2 gives exp(-0.25)/4.001, about 0.195.
    return Math.exp(- 0.0625 * d*d)/(d*d + 0.001 );
} //method w

/**
 * M must have at least one row, and every row must be at least as long as the first.
 */
public static double[][] Transpose(double[][] M) {
int m = M.length;
int n = M[0].length ;
double[][] Mtrans = new double[n][m];
for (int j=0;j<m;j++){
    for (int k=0;k<n;k++){
        Mtrans[k][j] = M[j][k];
    } //for k

} //for j

return Mtrans;
} // method Transpose

//classical subroutine of upper-triangulation partial pivoting 
//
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
        // Same partial-pivot elimination as the other classes. A and D are overwritten.
        for (k = 0; k < n - 1; k++) {
            index = k;
            max = Math.abs(mat[k][k]);
            for (i = k + 1; i < n; i++) {
                temp0 = java.lang.Math.abs(mat[i][k]);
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

public static double HEKK(double[] xi , double[][]xj, double[]yj, int m){

/*  polynomial is constructed.
linear equation : [A][C] = [D]
where [A][D] are evaluated by using the data in [xj,yj] and the weight function w.
[A] = [ pol_base_i(xk) * w(xi,xk) * pol_base_j(xk) ] summed over k
[D] = [ pol_base_i(xk) * w(xi,xk) * yk ] summed over k
then the fitted polynomial is evaluated at xi.
*/
int m1 = xj.length;
fa rtnfnc = new fa();
// Number of basis terms. main passes m = 4, giving 5.
int m2 = m+1;

double[][]A = new double[m2][m2];
double[] D = new double[m2];
double[] tmpvec = new double[m2];
//[A]
    for (int i=0;i<m+1;i++){
        D[i] = 0.0;
        for(int j=0;j<m2;j++){
            A[i][j]= 0.0;
            for (int k=0; k<m1; k++){
                // A is symmetric in i and j. The weight is recomputed for every i, j, k, which
                // costs m2*m2*m1 calls.
                A[i][j] += w(xi,xj[k])* rtnfnc.func(xj[k] , i)* rtnfnc.func(xj[k] , j);
            } //for k 
        } //for j
//[D]
        for (int k = 0; k < m1; k++){
                // D[i] is the weighted sum of the basis term i times yk.
                D[i] += w(xi,xj[k])*rtnfnc.func(xj[k] , i)* yj[k];
        } // for k
    }   //for i

// here pivotlugauss uses transformed [A] [D], result is stored in tmpvec.
tmpvec = pivotlugauss(A,D);

// coefficients that are negligibly small relative to the largest one are set to zero
double maxnum = 0 ;

  for (int k=0; k < m+1; k++) {
    if (Math.abs(tmpvec[k])  > maxnum) {
        maxnum = Math.abs(tmpvec[k]);
    }
  }

// The ratio > 0 test skips exact zeros. With all coefficients 0, maxnum stays 0, the ratios are
// NaN, and nothing changes.
for (int k=0; k < m+1; k++) {
    if (((Math.abs(tmpvec[k]/maxnum)) > 0 ) && ((Math.abs(tmpvec[k]/maxnum))<1.0e-100 )){
    tmpvec[k] = 0;
    }
  }
  double evl = funcEKKgenel(tmpvec,xi);
  return evl;

} //method HEKK

public static double funcEKKgenel(double[] coeff, double[] xi){

    fa rtnfnc = new fa();
    double sum;
    sum = 0.0;
    int m = coeff.length;
        if (m != 0) {
         // Sums coeff[i] times basis term i at xi. An empty array gives 0.
         for (int i = m -1; i >= 0; i--) { 
        sum =sum + coeff[i]*rtnfnc.func(xi,i);
        } //for i
    } // if

return sum;
} // method funcEKKgenel

public static double[] HEKK(double[][] But, double[][]xj, double[]yj, int m){

int m1 = But.length;
double[] yptmp = new double[m1];

// Each row of But is one query point with its own weighted fit.
for(int i=0;i<m1;i++){


yptmp[i] = HEKK(But[i],xj, yj, m);

} //for i

    return yptmp;
} //method HEKK


public static double[][] output(double[][] But, double[][]xj, double[]yj, int m){
int m1 = But.length;
int dim = But[0].length;
// Each output row is the query coordinates with the fitted value appended. Example: dim = 2 gives
// [x1, x2, yfit].
double[][] res = new double[m1][dim+1];
double[] yarray = new double[m1];
     for(int i=0;i<m1;i++){
        for (int j = 0; j<dim; j++){
            res[i][j] = But[i][j];
        } // for j

     } //for i

for(int i=0;i<m1;i++){
    res[i][dim] = HEKK(But[i],xj,yj,m);
} //for i



    return res;
} // method output

 public static void main(String args[]) {

double[][] structdata = Text.readDouble(JOptionPane.showInputDialog(
              "curve fitting input data : "));

int dim;
// Every input row ends with y, so the point dimension is the column count minus 1.
dim = structdata[0].length - 1;
int m = structdata.length;
double[][] xj = new double[m][dim];
double[] yj = new double[m];

for (int i=0;i<m;i++){
  for (int j=0;j<dim;j++){
    xj[i][j] = structdata[i][j];
  } //for j
  yj[i] = structdata[i][dim];
} //for i


double[][] But = Text.readDouble(JOptionPane.showInputDialog(
              "required curve fitting independent variable list data : "));

// The last argument sets m = 4, which is 5 basis terms.
double[][] fitted =  output(But, xj, yj,4);

Text.print(fitted);
 } //method main

// basis term i of a polynomial in the inputs x[0..p-1], taken by total degree:
// 1, x1, x2, x1*x1, x1*x2, x2*x2, x1^3, ... (one input gives 1, x, x^2, ...)
static class fa extends f_xi {
    double func(double[] x, int i) {
        int p = x.length;
        int[] e = new int[p]; // exponents of the term, from the constant term on
        for (int t = 0; t < i; t++) {
            int j = p - 2;
            while (j >= 0 && e[j] == 0) j--;
            if (j < 0) {
                int d = e[p - 1];
                e[p - 1] = 0;
                e[0] = d + 1;
            } else {
                int s = 1;
                for (int l = j + 1; l < p; l++) {
                    s += e[l];
                    e[l] = 0;
                }
                e[j]--;
                e[j + 1] = s;
            }
        }
        double r = 1.0;
        for (int j = 0; j < p; j++) r *= Math.pow(x[j], e[j]);
        return r;
    }
}

}// class NA129H
