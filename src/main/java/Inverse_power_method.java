public class Inverse_power_method
{
 /**
  * A is the matrix, x the start vector (overwritten with the eigenvector estimate), and N the
  * iteration bound.
  */
 double A[][], x[];
 int  N ;

 // This constructor sets up the matrix, vector and 
 // number of iterations for each problem
 public Inverse_power_method( double AA[][], double xx[] , int nn)
 {
  A = AA ;
  // Only the array reference is kept, so eigenvector() overwrites the caller's vector.
  x = xx ;
  N = nn ;
 }

 // Multiplication of matrix with constant

 public static  double[][] multiply(double b, double A[][]) 
 {
  int m = A.length ;
  int n = A[0].length ;
  double C[][] = new double[m][n];
  for (int i = 0; i < m ; i++)
   for (int j = 0; j < n ; j++)
    C[i][j] = A[i][j] * b ;

  return C ;
 }

 // Multiplication of vector with vector
 public double multiply( double xx[], double yy[] ) 
 {
  double result =0.0 ;
  int nn = xx.length ;

  for (int i = 0; i < nn ; i++)
   result += xx[i]*yy[i] ;

  return result ;
 }

 // Multiplication of Matrix with Vector
 public  double[] multiply(double A[][],double b[] ) 
 {
  int  m, n, invector;

  m = A[0].length ;       // columns of A
  n = A.length ;          // rows of A
  invector = b.length ;   // length of vector b
  double result[] = new double[n] ;

  // verify the dimensions agree

  if ( m != invector )
  {
   System.out.println("inner matrix dimensions must agree");
   for (int j = 0; j < n ; j++)
    result[j] = 0.0 ;
   return result ;
  }
  for (int j = 0; j < n ; j++)
  {
   result[j] = 0.0 ;

   for (int i = 0; i < m ; i++)
    result[j] += A[j][i]*b[i] ;
  }
  return result ;
 }

 // Provide p-norm of a vector (p = 0 is treated as 1)
 public double norm(double xx[], int p) 
 {
  if ( p == 0 ) p = 1 ;

  double sumxp=0;
  for (int i=0; i<xx.length; i++)
   sumxp += Math.pow( Math.abs(xx[i]), p);

  return Math.pow(sumxp, 1.0/p) ;
 }

 // Solves m y = b by Gaussian elimination with partial pivoting
 // (m and b are modified in place)
 public double[] pivotlugauss(double m[][], double b[]) 
 {
  int N = b.length ;
  double y[] = new double[N] ;
  int    p ;
  double big, temp ;

  double mult ;
  p = 0 ;

  // Partial pivoting moves the largest-magnitude entry of column k onto the diagonal; a zero pivot
  // still yields Infinity or NaN.
  for (int k = 0; k < N-1 ;  k++ )
  {
     p = k;
     big = Math.abs(m[k][k]) ;

     for ( int ii = k+1; ii < N ; ii++)
     {
      double dummy = Math.abs( m[ii][k] );
      if ( dummy > big)
      {
       big = dummy ;
       p = ii ;
      }
     }
     if( p != k ) 
     {
      for( int kk = k; kk < N; kk++)
      {
       temp = m[p][kk] ;
       m[p][kk] = m[k][kk] ;
       m[k][kk] = temp ;
      }

      temp = b[p] ;
      b[p] = b[k] ;
      b[k] = temp ;
     }

     for ( int i = k + 1 ; i < N ; i++ )
     {
      mult = m[i][k] / m[k][k] ;

      m[i][k] = 0.0 ;

      for (int j = k + 1 ; j < N ; j++ )
       m[i][j] -= mult * m[k][j];

      b[i] -= mult * b[k];
     }
  }

  // Back substitution fails when q equals an eigenvalue exactly, since A - qI is then singular.
  y[N-1] = b[N-1]/m[N-1][N-1];
  for (int i = N-2 ; i >= 0; i-- )
  {
   double sum = 0 ;
   for (int j = i + 1 ; j < N ; j++)
    sum +=  m[i][j] * y[j] ;

   y[i] = ( b[i] - sum ) / m[i][i];
  }

  return y ;
 }


 // Subtraction of two Matrices

 public double[][] substract(double AA[][], double BB[][]) 
 {
  int  fm, fn, gm, gn ;

  fm = AA[0].length ;
  fn = AA.length   ;
  gm = BB[0].length ;
  gn = BB.length   ;

  // The result takes the larger shape; entries missing from either operand count as zero.
  int m = (fm >= gm) ? fm : gm;
  int n = (fn >= gn) ? fn : gn;
  double C[][] = new double[n][m];
  for (int j = 0; j < fm ; j++)
   for (int i = 0; i < fn ; i++)
    C[i][j] = C[i][j] + AA[i][j] ;

  for (int j = 0; j < gm ; j++)
   for (int i = 0; i < gn ; i++)
    C[i][j] = C[i][j] - BB[i][j] ;

  return C ;
 }


 static public double norminf(double xx[])
 {
  double biggest ;
  biggest = 0.0 ;
  for (int j=0; j < xx.length; j++)
  { 
   double dummy = Math.abs(xx[j]) ;
   if ( dummy > biggest )  
    biggest = dummy ;
  }

  return biggest ;
 }


 // This function get an identity matrix
 public double[][] eye() 
 {
  int fn  ;
  fn = A.length ;
  double result[][] = new double[fn][fn];

  for (int j = 0; j < fn ; j++)
   result[j][j] = 1.0 ;

  return result ;
 }

 // This is the inverse power method
 public void eigenvector()
 {
  double ieye[][], q, eval;
  double mu ;
  int  i ;

  i = 1 ; mu = 0 ; eval = 0 ;
  int n = A.length ;
  double y[] = new double[n] ;
  double iden[][] = new double[n][n] ;
  double iBA[][] = new double[n][n] ;

  // Rayleigh quotient of the initial vector gives the shift q
  double Av[] = multiply(A, x);
  double rightdummy = multiply(x,Av) ;
  double leftdummy  = multiply(x,x) ;
  // For the sample, Av = {10,8,1}, so q = 19/3 ≈ 6.33.
  q = rightdummy / leftdummy ;

  // Scales so x[0] becomes 1; a zero x[0] gives Infinity or NaN.
  double x0 = x[0] ;
  for (int j=0; j<n ; j++) 
   x[j] = x[j]/x0 ;

  ieye = eye();
  ieye = multiply(q, ieye);

  // Since i starts at 1, this runs N-1 solves, 99 for N = 100.
  while ( i < N  )
  {
   // pivotlugauss overwrites the matrix it solves with, so each pass starts from A - qI again
   iBA  = substract(A, ieye);
   y = pivotlugauss(iBA,x) ;
   // mu keeps this pass's entry of y with the largest magnitude, sign included
   // (eval holds it negated), the eigenvalue of (A - qI)^-1 that x tends to.
   eval = 0.0 ;
   for (int j=0; j<n ; j++) if (Math.abs(y[j]) > Math.abs(eval)) eval = -y[j] ;
   mu = -eval ;

   for (int j=0; j<n ; j++) 
    x[j] = y[j]/(-eval);

   i++;
  }
  // Undoes the shift and inversion: mu = 2 and q = 3 give 3.5.
  mu = 1.0/mu + q ;
  System.out.println("Maximum eigenvalue of a matrix = " + mu) ;
  System.out.println("Eigenvectors of maximum eigenvalue") ;
  for (int j=0; j<n ; j++) 
   System.out.println(x[j]);
 }

 /* 
    Test Example. The user can change matrix entries for A
    and vector x.
	*/

 public static void main(String args[])
 {
  // Enter your key variables, matrix, vector, # iterations
  double inputmatrix[][]={{-4,14,0},{-5,13,0},{-1,0,2}};
  double xvector[] = { 1, 1, 1};
  int  maximum = 100 ;

  // Sample of use
  Inverse_power_method eigentest =
  new Inverse_power_method(inputmatrix, xvector, maximum);
  eigentest.eigenvector();
 }
}
