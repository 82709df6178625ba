/*
 * Finds a point where the gradient of a function of several variables is zero, using a
 * continuation method. Starting at the guess x0, it integrates H(x) dx/dt = -h gradient(x0) over N
 * fixed Runge-Kutta steps from t = 0 to 1, so that gradient(x(t)) = (1 - t) gradient(x0) and the
 * end point is stationary. main reads the guess through a dialog with verigir, builds the
 * objective from the points in a.txt, runs the six-stage variant with four steps and shows the
 * result. The gradient and Hessian come from nested five-point central differences in df, dfdx,
 * d2fdx2 and H. Each Runge-Kutta stage inverts the Hessian with inv and applies it to the fixed
 * right side. The vector helpers return new arrays, but both continuation methods overwrite the
 * caller's init array and return that same array.
 */
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/**
 * Holds only static members; main drives them and the nested fxa supplies the function being
 * minimised.
 */
public class FSCO5D2 extends java.lang.Object {

        public static void main(String[] args) {

        // Passed as N, so the continuation step is h = 1/4 and each Runge-Kutta step covers a
        // quarter of the way from t = 0 to t = 1.
        int k = 4; // RKNewton süreklilik iterasyon sayisi

        // verigir ends the program if the dialog is cancelled, so a guess always exists past this
        // point; continuationRK6 later overwrites this array in place.
        double[] initGuess = verigir( );
        f_xj fxy = new fxa( "a.txt", initGuess );

        // The returned reference is initGuess itself, now holding the end point.
        double[] continuationRK6 = FSCO5D2.continuationRK6( fxy, initGuess, k );

        JOptionPane.showMessageDialog( null," optimum s\u00fcreklilik RK6 : \n"+Matrix.toStringT( continuationRK6 )
                , "\u00e7ok de\u011fi\u015fkenli s\u00fcreklilik metodu ile optimizasyon : " ,JOptionPane.DEFAULT_OPTION);

    // Ends the JVM explicitly, since the Swing dialogs can leave the event thread running.
    System.exit(0);
	}

    /**
     * Scales each entry into a new array and leaves vec unchanged.
     */
    public static double[] multiply (double a, double[] vec){

        int n = vec.length;
        double[] operation = new double[n];

        for (int i = 0; i < n; i++) {
            operation[i] = a * vec[i];
        }

        return operation;
    }

    /**
     * The result is sized by the row count. When the column count differs from vec.length, a message is
     * printed and a zero vector is returned instead of throwing.
     */
    public static double[] multiply (double[][] matA, double[] vec){

        // matA[0] is read before the size check, so a matrix with no rows throws instead of taking
        // the zero-vector path.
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
            // Row-times-vector dot product: for example, [[1,2],[3,4]] times [1,1] gives [3,7].
            for (int k = 0; k < ncolA; k++)
                result[i] = result[i] + matA[i][k] * vec[k];
        }

        return result;

    }

    /**
     * Sums into a new array sized by the longer input, and counts the missing entries of the
     * shorter one as zero, so add([1,2],[3]) gives [4,2].
     */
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
     * Inverts a square matrix in place on a copy, by Gauss-Jordan elimination with full pivoting.
     * A non-square or singular input prints a message and returns an all-zero matrix instead of
     * throwing.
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

        // Each pass picks one pivot. ipiv[k] counts how often column k has been used, and only
        // rows and columns still at zero are searched for the largest absolute entry.
        for (i = 0; i < maxSize; i++) {
            big = 0.;
            for (j = 0; j < maxSize; j++) {
                if (ipiv[j] != 1.) {
                    for (k = 0; k < maxSize; k++) {
                        if (ipiv[k] == 0.) {
                            // Because the test is >=, a pivot is still chosen when every remaining
                            // entry is zero. The zero-pivot check below then reports the matrix as
                            // singular.
                            if (Math.abs(ainv[j][k]) >= big) {
                                big = Math.abs(ainv[j][k]);
                                irow = j;
                                icol = k;
                            }
                        } else {
                            // A column picked more than once is treated as a singular matrix.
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
            // Moves the pivot onto the diagonal by a row swap. The swap is recorded in indxc and
            // indxr so the column order can be restored at the end.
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
            // Storing 1 before the row is scaled leaves 1/pivot in that slot, which builds the
            // inverse in the same storage as the reduced matrix.
            ainv[icol][icol] = 1.;

            for (l = 0; l < maxSize; l++)
                ainv[icol][l] *= pivinv;

            // Clears the pivot column from every other row. The slot is zeroed first so that the
            // subtraction leaves the inverse's entry there.
            for (ll = 0; ll < maxSize; ll++) {
                if (ll != icol) {
                    dum = ainv[ll][icol];
                    ainv[ll][icol] = 0.;
                    for (l = 0; l < maxSize; l++)
                        ainv[ll][l] -= ainv[icol][l] * dum;
                }
            }
        }

        // Swaps columns in reverse order of the recorded row swaps, which turns the in-place
        // result back into the inverse for the original row order.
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
     * Returns |a| with the sign of b. A b of exactly zero counts as negative, so SIGN(3, 0) is -3.
     */
    public static double SIGN( double a , double b ) {  return ( b > 0 ) ? Math.abs( a ) : - Math.abs( a ); }

    public static double MAX( double a , double b ) {  return a > b ? a : b; }

    /**
     * Takes one five-point derivative per coordinate, so a gradient costs four calls to func per
     * dimension.
     */
    public static double [] df ( f_xj f, double[] x ) {
        int dim = x.length;
        double[] derivarr = new double[ dim ];

        for ( int i = 0 ; i < x.length ; i++ ) {
            derivarr[ i ] = dfdx( f, x, i );
        }
        return derivarr;
    }

    // Finds the first derivative of f with array input wrt q-th arg (five-point central difference)
    public static double dfdx ( f_xj f, double[] x, int q ) {

        // Uses the fourth-order formula (-f(x+2h) + 8f(x+h) - 8f(x-h) + f(x-2h)) / (12h). For f =
        // x^2 at 1, the values 0.996004, 0.998001, 1.002001 and 1.004004 give (-1.004004 +
        // 8.016008 - 7.984008 + 0.996004) / 12 * 1000 = 2 exactly.
        double h = 1.0E-3;
        double d = 1/h;
        double valm2h, valmh, valph, valp2h;
        double[] xm2h = new double[ x.length ];
        double[] xmh = new double[ x.length ];
        double[] xph = new double[ x.length ];
        double[] xp2h = new double[ x.length ];

        // Builds four shifted copies so that func sees only coordinate q moved, and x itself stays
        // untouched.
        for (int i = 0; i < x.length; i++) {
            if(i != q){
                xm2h[i] = x[i];
                xmh[i]  = x[i];
                xph[i]  = x[i];
                xp2h[i] = x[i];
            }
            else{
                xm2h[i] = x[i] - 2.0*h;
                xmh[i]  = x[i] - h;
                xph[i]  = x[i] + h;
                xp2h[i] = x[i] + 2.0*h;
            }
        }

        valm2h = f.func( xm2h );
        valmh  = f.func( xmh );
        valph  = f.func( xph );
        valp2h = f.func( xp2h );

        double out = ( - valp2h + 8.0 * valph - 8.0 * valmh + valm2h ) / 12.0 * d;
        return ( out );
    }

    // Finds the second derivative of f: derivative wrt q-th arg of the partial derivative wrt p-th arg
    public static double d2fdx2 (f_xj f, double[] x, int p , int q ) {
        // Applies the same five-point formula with step 1e-4 to dfdx along coordinate q. Each
        // second derivative therefore costs 16 calls to func, and the inner step of 1e-3 is ten
        // times the outer one.
        double h = 1.0E-4;
        double d = 1/h;
        double valm2h, valmh, valph, valp2h;
        int din = x.length;
        double[] xm2h = new double[ din ];
        double[] xmh = new double[ din ];
        double[] xph = new double[ din ];
        double[] xp2h = new double[ din ];

        for (int i = 0; i < din; i++) {
            if(i != q ){
                xm2h[i] = x[i];
                xmh[i]  = x[i];
                xph[i]  = x[i];
                xp2h[i] = x[i];
            }
            else{
                xm2h[i] = x[i] - 2.0*h;
                xmh[i]  = x[i] - h;
                xph[i]  = x[i] + h;
                xp2h[i] = x[i] + 2.0*h;
            }
        }

        valm2h = dfdx( f, xm2h, p );
        valmh  = dfdx( f, xmh, p );
        valph  = dfdx( f, xph, p );
        valp2h = dfdx( f, xp2h, p );

        return  ( - valp2h + 8.0 * valph - 8.0 * valmh + valm2h ) / 12.0 * d;
    }

    /**
     * Fills every entry, both halves included, so a Hessian costs 16 n^2 calls to func. Entry
     * [i][j] differentiates along i first and then along j.
     */
    public static double[][] H ( f_xj f, double[] x ) {
        double[][] derivmat = new double[ x.length ][ x.length ];

        for ( int i = 0; i < x.length; i++ )
            for ( int j = 0; j < x.length; j++ )
                derivmat[ i ][ j ] = d2fdx2( f, x, i, j );

        return ( derivmat );
    }

    /**
     * Runs the same continuation as continuationRK6 but with the classical four stages. Each stage
     * solves H(x) dx = b at a trial point, and the weights 1, 2, 2, 1 over 6 sum to one.
     */
    public static double[] continuationRK4(f_xj fx, double[] init, int N )  {

        int maxIter = 400; // maximum allowable iterations
        double tol = 1.0E-20; // tolerance

        int din = init.length;
        int dim = init.length;   // dim of x
        double h = 1.0 / N;      // continuation step size

        double x[] = new double[ din ];
        double stp[] = new double[ dim ];
        double a[][] = new double[ 4 ][ dim ];
        double j[][] = new double[ din ][ dim ];
        // b is fixed before the loop: it is the step size times the gradient at the start point,
        // not at the current point. With N = 0 the loop never runs and init comes back unchanged.
        double b[] = multiply( -h ,df( fx, init ) );

        for ( int q = 0; q < N; q++ ) {
            a[ 0 ] = multiply( inv( H( fx, init ) )
                    , b );
            a[ 1 ] = multiply( inv( H( fx, add( init, multiply( 0.5 , a[ 0 ] ) ) ) )
                    , b );
            a[ 2 ] = multiply( inv( H( fx, add( init, multiply( 0.5 , a[ 1 ] ) ) ) )
                    , b );
            a[ 3 ] = multiply( inv( H( fx, add( init, a[ 2 ] ) ) )
                    , b );

            for ( int i = 0; i < init.length; i++ )  {
                stp[ i ] = (1.0 / 6.0 ) * ( a[ 0 ][ i ] + 2.0 * a[ 1 ][ i ] + 2.0 * a[ 2 ][ i ] + a[ 3 ][ i ] );
                // Writes into init, so the caller's array is overwritten and is itself the result.
                init[ i ] += stp[ i ];
            }
        }

        return ( init );
    }

    /**
     * Runs six Runge-Kutta stages with weights 7, 0, 32, 12, 32, 7 over 90. Stage a[1] only feeds
     * later stages, and the weights sum to one.
     */
    public static double[] continuationRK6(f_xj fx, double[] init, int N )  {

        int maxIter = 400; // maximum allowable iterations
        double tol = 1.0E-20; // tolerance

        int din = init.length;
        int dim = init.length;   // dim of x
        double h = 1.0 / N;      // continuation step size

        double x[] = new double[ din ];
        double stp[] = new double[ dim ];
        double a[][] = new double[ 6 ][ dim ];
        double j[][] = new double[ din ][ dim ];
        // Worked case: for fxa with m points, the gradient is 2m(x - centre) and the Hessian is 2m
        // I, so every stage equals -h(x0 - centre). With N = 4, each step moves a quarter of the
        // way, and four steps land on the centre up to rounding.
        double b[] = multiply( -h, df( fx, init ) );

        for ( int q = 0; q < N; q++ ) {
            a[ 0 ] = multiply( inv( H( fx, init ) )
                    , b );
            a[ 1 ] = multiply( inv( H( fx, add( init, multiply( 0.25, a[ 0 ] ) ) ) )
                    , b );
            a[ 2 ] = multiply( inv( H( fx, add( init
                    , add( multiply( 0.125, a[ 0 ] ), multiply( 0.125, a[ 1 ] ) ) ) ) )
                    , b );
            a[ 3 ] = multiply( inv( H( fx, add( init
                    , add( multiply( -0.5, a[ 1 ] ), a[ 2 ] ) ) ) )
                    , b );
            a[ 4 ] = multiply( inv( H( fx, add( init
                    , add( multiply( 0.1875, a[ 0 ] ), multiply( 0.5625, a[ 3 ] ) ) ) ) )
                    , b );
            // The decimal coefficients are -3/7, 2/7, 12/7, -12/7 and 8/7 of the earlier stages.
            a[ 5 ] = multiply( inv( H( fx, add( init
                    , add( multiply( -0.42857142857142855, a[ 0 ] )
                    , add( multiply( 0.2857142857142857, a[ 1 ] )
                    , add( multiply( 1.7142857142857142, a[ 2 ] )
                    , add( multiply( -1.7142857142857142, a[ 3 ] )
                    , multiply( 1.1428571428571428, a[ 4 ] ) ) ) ) ) ) ) )
                    , b );

            for ( int i = 0; i < init.length; i++ ) {
                stp[ i ] = (1.0 / 90.0 ) * ( 7.0 * a[ 0 ][ i ]
                        + 32.0 * a[ 2 ][ i ] + 12.0 * a[ 3 ][ i ]
                        + 32.0 * a[ 4 ][ i ] + 7.0 * a[ 5 ][ i ] );
                init[ i ] += stp[ i ];
            }
        }
        return ( init );
    }


    /**
     * Runs four fourth-order continuation steps, which also overwrites init, then refines with x
     * += -alpha * Matrix.divide(gradient, Hessian). It stops once Matrix.abs of the step falls
     * below 1e-10 or 400 tests have run.
     */
    public static double[] newton_continuationRK4(f_xj fx, double[] init, int N ) {

        int maxIter = 400; // maximum allowable iterations
        double tol = 1.0E-10; // tolerance
        double alpha = 1.0;

        // start point from four continuation steps
        double x[] = continuationRK4( fx, init, 4 );

        int dim = x.length;   // dim of x

        int k = 0;
        double jdf[][];
        double stp[] = new double[ dim ];
        // The step is seeded with ones, so the step test at the loop head starts from a non-zero
        // step.
        for ( int i = 0; i < dim; i++ )
            stp[ i ]= 1.0;

        double[] b;

        // k is incremented on every test, so after the loop it is one more than the number of
        // Newton steps taken.
        while ( k ++ < maxIter && Matrix.abs( stp ) > tol ) {
            b = df( fx, x );
            jdf = H( fx, x );
            stp = Matrix.multiply( Matrix.divide( b, jdf ), ( - alpha ) );

            x = Matrix.add( x, stp );
        }

        if ( k >= maxIter )
            JOptionPane.showMessageDialog( null
                    , "Uyar\u0131 maximum iterasyon say\u0131s\u0131 a\u015f\u0131ld\u0131 \n \u00e7\u00f6z\u00fcm ge\u00e7erli olm\u0131yabilir"
                    , "MAKS\u0130MUM ITERASYON SAYISI UYARISI", JOptionPane.WARNING_MESSAGE );

        System.out.println( );
        return ( x );
    }

    /**
     * Reads whitespace-separated numbers from an input dialog. Cancelling ends the program, an
     * empty line gives a zero-length array, and a token that is not a number throws
     * NumberFormatException from the Double constructor.
     */
    public static double []verigir( ) {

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

    // As in SCO11H5's factory site selection, the sum of squared
    // distances from the point x to the points of the file (x y, one a line); its minimum is
    // their centre of gravity
    static class fxa extends f_xj {
        /**
         * Holds one row per point, as returned by Text.readDouble; func reads only columns 0 and
         * 1.
         */
        double[][] c;
        fxa(String file, double[] x) { c = Text.readDouble(file); }
        /**
         * Reads only x[0] and x[1], so the guess needs at least two values. Example: points (0,0)
         * and (2,0) at x = (1,1) give 2 + 2 = 4.
         */
        double func(double[] x) {
            double s = 0;
            for (int i = 0; i < c.length; i++)
                s += (x[0] - c[i][0]) * (x[0] - c[i][0]) + (x[1] - c[i][1]) * (x[1] - c[i][1]);
            return s;
        }
    }
}
