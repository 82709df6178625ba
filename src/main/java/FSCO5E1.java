/*
 * Finds a root of a vector function with Broyden's method; here the function is the gradient of
 * the Rosenbrock function, so the root is its minimiser. main reads a start vector with verigir
 * and passes it, together with fxb, to broyden. broyden inverts the derivative matrix from fb
 * once, at the start. After that it only applies rank-one corrections to the inverse, so each
 * later step costs one call to func and no inversion. The add and substract helpers pad mismatched
 * lengths with zeros, and the checked products print a message and return zeros when inner sizes
 * disagree.
 */
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class FSCO5E1 extends java.lang.Object {
    public static void main(String[] args) {

        new fa( );
        // broyden returns a newly built array, not the guess array.
        double[] continuationRK6 = FSCO5E1.broyden( new fxb( ), verigir( ) );
        JOptionPane.showMessageDialog( null," k\u00f6k de\u011ferleri s\u00fcreklilik broyden : \n"+Matrix.toStringT( continuationRK6 )
                , "\u00e7ok de\u011fi\u015fkenli broyden metodu ile k\u00f6k bulma : " ,JOptionPane.DEFAULT_OPTION);
        System.exit(0);
    }

    public static double[] multiply (double a, double[] vec){

        int n = vec.length;
        double[] operation = new double[n];

        for (int i = 0; i < n; i++) {
            operation[i] = a * vec[i];
        }

        return operation;
    }

    /**
     * Multiplies a matrix by a column vector. If the column count differs from vec.length, it
     * prints a message and returns a zero vector of the row count.
     */
    public static double[] multiply (double[][] matA, double[] vec){

        int ncolA = matA[0].length;
        int nrowA = matA.length;
        int n = vec.length;
        double[] result = new double[nrowA];

        if (ncolA != n){
            System.out.println("inner matrix dimensions must agree");
            for (int i = 0; i < nrowA; i++)
                result[i] = 0;
            return result;
        }

        for (int i = 0; i < nrowA; i++) {
            result[i] = 0;
            for (int k = 0; k < ncolA; k++)
                result[i] = result[i] + matA[i][k] * vec[k];
        }

        return result;

    }

    /**
     * Row vector times matrix: entry i is the sum over k of vec[k]*matA[k][i].
     */
    public static double[] multiply (double[] vec, double[][] matA){

        int ncolA = matA[0].length;
        int nrowA = matA.length;
        int n = vec.length;
        double[] result = new double[ncolA];

        // Needs one entry of vec per row of matA; broyden uses it to form the row vector s^T B.
        if (nrowA != n){
            System.out.println("inner matrix dimensions must agree");
            for (int i = 0; i < ncolA; i++)
                result[i] = 0;
            return result;
        }

        for (int i = 0; i < ncolA; i++) {
            result[i] = 0;
            for (int k = 0; k < n; k++)
                result[i] = result[i] + vec[k] * matA[k][i];
        }

        return result;

    }

    /**
     * Dot product over vec's length, so vec1 must be at least as long; for example,
     * VT_X([1,2],[3,4]) = 11.
     */
    public static double VT_X(double[] vec, double[] vec1) {
        int m = vec.length;
        double prod = 0;
        for (int i = 0; i < m; i++) {
            prod = prod + vec[i] * vec1[i];
        }
        return prod;
    }

    public static double[] add (double[] vec, double[] vec1){

        int n = vec.length;
        int n1 = vec1.length;
        int N = n>=n1?n:n1;
        double[] sum = new double[N];

        for (int i = 0; i < n; i++) {
            sum[i] = sum[i] + vec[i];
        }

        for (int i = 0; i < n1; i++) {
            sum[i] = sum[i] + vec1[i];
        }

        return sum;
    }

    /**
     * Scales every entry. Row 0's length is used for all rows, so the rows are assumed to be equal
     * in length.
     */
    public static double[][] multiply (double a, double[][] vec){

        int m = vec.length;
        int n = vec[0].length;
        double[][] operation = new double[m][n];

        for (int j = 0; j < m; j++) {
            for (int i = 0; i < n; i++) {
                operation[j][i] = vec[j][i] * a;
            }
        }

        return operation;
    }

    /**
     * Sums entrywise into a matrix sized by the larger row and column counts, with missing entries
     * counted as zero. Only row 0 sets each input's width.
     */
    public static double[][] add (double[][] vec, double[][] vec1){

        int m = vec.length;
        int n = vec[0].length;
        int m1 = vec1.length;
        int n1 = vec1[0].length;
        int M = n>=n1?n:n1;
        int N = m>=m1?m:m1;
        double[][] sum = new double[N][M];

        for (int j = 0; j < m; j++) {
            for (int i = 0; i < n; i++) {
                sum[j][i] = sum[j][i] + vec[j][i];
            }
        }
        for (int j = 0; j < m1; j++) {
            for (int i = 0; i < n1; i++) {
                sum[j][i] = sum[j][i] + vec1[j][i];
            }
        }


        return sum;
    }

    /**
     * Computes vec minus vec1 padded the same way, so substract([5,5],[1]) gives [4,5].
     */
    public static double[] substract (double[] vec, double[] vec1){

        int n = vec.length;
        int n1 = vec1.length;
        int N = n>=n1?n:n1;
        double[] sum = new double[N];

        for (int i = 0; i < n; i++) {
            sum[i] = sum[i] + vec[i];
        }

        for (int i = 0; i < n1; i++) {
            sum[i] = sum[i] - vec1[i];
        }

        return sum;
    }

    /**
     * Gauss-Jordan inversion with full pivoting on a copy of a. Non-square or singular input
     * prints a message and returns an all-zero matrix.
     */
    public static double[][] inv(double a[][]) {
        int maxSize = a.length;
        int ncommon = a[0].length;
        double ainv[][] = new double[maxSize][maxSize];

        int[] indxc = new int[maxSize], indxr = new int[maxSize];
        double[] ipiv = new double[maxSize];

        int i, icol = 0, irow = 0;
        int j, k, l, ll;
        double big, dum, pivinv;

        if (maxSize != ncommon) {
            System.out.println("Matrix must be square ");
            for (i = 0; i < maxSize; i++)
                for (j = 0; j < maxSize; j++)
                    ainv[i][j] = 0;
            return ainv;
        }

        // copy the input so it is not modified
        for (i = 0; i < maxSize; i++)
            for (j = 0; j < maxSize; j++)
                ainv[i][j] = a[i][j];

        // ipiv counts the uses of each column, and the largest entry outside used rows and columns
        // becomes the pivot. A zero pivot or a reused column is reported as singular.
        for (i = 0; i < maxSize; i++) {
            big = 0.;
            for (j = 0; j < maxSize; j++) {
                if (ipiv[j] != 1.) {
                    for (k = 0; k < maxSize; k++) {
                        if (ipiv[k] == 0.) {
                            if (Math.abs(ainv[j][k]) >= big) {
                                big = Math.abs(ainv[j][k]);
                                irow = j;
                                icol = k;
                            }
                        } else {
                            if (ipiv[k] > 1.0) {
                                System.out.println("error : inverse of the matrix : singular matrix-1");
                                for (j = 0; j < maxSize; j++)
                                    for (k = 0; k < maxSize; k++)
                                        ainv[j][k] = 0;
                                return ainv;
                            }
                        }
                    }
                }
            }
            ++(ipiv[icol]);
            if (irow != icol) {
                for (l = 0; l < maxSize; l++) {
                    dum = ainv[irow][l];
                    ainv[irow][l] = ainv[icol][l];
                    ainv[icol][l] = dum;
                }
            }
            indxc[i] = irow;
            indxr[i] = icol;
            if (ainv[icol][icol] == 0.) {
                System.out.println("error : inverse of the matrix : singular matrix-2");
                for (j = 0; j < maxSize; j++)
                    for (k = 0; k < maxSize; k++)
                        ainv[j][k] = 0;
                return ainv;
            }
            pivinv = 1. / ainv[icol][icol];
            ainv[icol][icol] = 1.;

            for (l = 0; l < maxSize; l++)
                ainv[icol][l] *= pivinv;

            for (ll = 0; ll < maxSize; ll++) {
                if (ll != icol) {
                    dum = ainv[ll][icol];
                    ainv[ll][icol] = 0.;
                    for (l = 0; l < maxSize; l++)
                        ainv[ll][l] -= ainv[icol][l] * dum;
                }
            }
        }

        // Undoes the recorded row swaps by swapping columns in reverse order.
        for (l = (maxSize - 1); l >= 0; l--)
            if (indxc[l] != indxr[l]) {
                for (k = 0; k < maxSize; k++) {
                    dum = ainv[k][indxr[l]];
                    ainv[k][indxr[l]] = ainv[k][indxc[l]];
                    ainv[k][indxc[l]] = dum;
                }
            }

        return ainv;
    }

    /**
     * Computes the Euclidean length; for example, norm([3,4]) = 5.
     */
    public static double norm (double[] input )   {

        double maxi = 0.0;
        for ( int i = 0; i < input.length; i++ ) {
            maxi += input[ i ] * input[ i ];
        }
        return Math.sqrt( maxi );
    }

    /**
     * Forms the outer product matA[i] * matB[j], so the two lengths need not match: [1,2] and
     * [3,4,5] give a 2x3 matrix.
     */
    public static double[][] multiply ( double[] matA, double[] matB) {

        int r = matA.length; // result matrix dimension y
        int c = matB.length; // result matrix dimension x
        int k = matA.length;

        double[][] result = new double[r][c];


        for ( int i = 0; i < r; i++ ) {
            for ( int j = 0; j < c; j++ ) {
                result[ i ][ j ] =  matA[ i ] * matB[ j ] ;
            }
        }

        return result;
    }

    public static double[] broyden ( fi_xi f, double[] x0 )  {

        fb ohess = new fb( f );

        int maxIter = 400; // maximum allowable iterations
        double tol = 1.0E-15;    // tolerance

        int dim = x0.length;

        // local variables
        double[] g = new double[dim], pxv = new double[dim], gnkv = new double[dim],
                gvva =new double[dim], fxn = new double[dim], fxo = new double[dim],
                b = new double[dim], sv = new double[dim], yva = new double[dim],
                xnv = new double[dim], xo = new double[dim];
        double B[][] = new double[dim][dim], ahess[][] = new double[dim][dim], pxa[] = new double[dim];

        // Takes the first step as a Newton step with the inverted derivative matrix: b = -B f(x0)
        // and xnv = x0 + b.
        xo = x0;
        ahess = ohess.func( xo );
        fxo = f.func( xo );
        B = inv( ahess );
        b = multiply( -1.0, multiply( B, fxo ) );
        xnv = add( x0, b );
        int kbr = 1;

        while ( kbr < maxIter ) {

            fxn = f.func( xnv );
            // With s = b as the last step and y = f(xnew) - f(xold), gnkv is -B y and scsv is s^T
            // B y.
            gnkv = multiply( -1.0, multiply( B, substract( fxn, fxo ) ) );
            double scsv = -VT_X( b, gnkv );
            pxa = multiply( b, B );
            // Applies B += (s - B y)(s^T B) / (s^T B y), after which B y = s holds. This lets the
            // next step use the secant information without a new inversion.
            B = add( B, multiply( 1.0 / scsv ,multiply( add( b, gnkv ), pxa ) ) );

            // Shifts the current values into the old slots before the next step, because the next
            // pass needs f at both the previous and the new point.
            fxo = fxn;
            xo = xnv;
            b = multiply( -1.0, multiply( B, fxn ) );
            xnv = add( xnv, b );

            // Stops once the newest step is shorter than 1e-15, or after 399 passes. The returned
            // point already includes that last step.
            double normk = norm( b );
            if ( normk < tol )
                break;

            kbr++;
        }

        return xnv;
    }

  /**
   * Cancelling the dialog ends the program; otherwise each whitespace-separated token is parsed as
   * a double.
   */
  public static double[] verigir()  {

        String dizi =JOptionPane.showInputDialog("k\u00f6k tahmin de\u011ferlerini arada bir bo\u015fluk b\u0131rakarak giriniz: ");
        if (dizi == null)
            System.exit(0);
        StringTokenizer dz=new StringTokenizer(dizi);

        double sonuc[]=new double[dz.countTokens()-1+1];
        int i=0;
        while(dz.hasMoreTokens()){
            Double eleman=new Double(dz.nextToken());
            sonuc[i++]=eleman.doubleValue();
        }

        return sonuc;
    }


    // Rosenbrock's function 100 (x1 - x0^2)^2 + (1 - x0)^2,
    // minimum 0 at (1, 1)
    static class fa extends f_xj {
        /**
         * For example, the value at (0,0) is 1 and at (-1,1) it is 100*0 + 4 = 4.
         */
        double func(double x[]) {
            return 100.0*(x[1]-x[0]*x[0])*(x[1]-x[0]*x[0])+(1.0-x[0])*(1.0-x[0]);
        }
    }

    // the gradient of fa: its root is the minimum of fa
    static class fxb extends ffxb {
        /**
         * Hands a fresh fa to the ffxb constructor; broyden then calls func on this object, and fb
         * calls its dfunc.
         */
        fxb() { super(new fa()); }
    }

    // the Jacobian matrix of the system f
    static class fb extends fij_xi {
        /**
         * This is the vector function whose derivative matrix broyden needs at the start point.
         */
        fi_xi f;
        fb(fi_xi f) { this.f = f; }
        /**
         * Returns f.dfunc(x) unchanged, so the start matrix that broyden inverts comes from the
         * function object itself.
         */
        double[][] func(double x[]) { return f.dfunc(x); }
    }
}
