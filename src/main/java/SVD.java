import java.io.IOException;

import javax.swing.JOptionPane;

class SVD
{
   // This class handles singular value decomposition
   // of a m by n matrix A: A=USV^t=U*S*transpose(V)
   // The underlying computations make use of simple Jacobi 
   // method for eigenvalue decomposition of AT*A.
   // The eigenvalues are then sorted in decreasing order
   // together with their eigenvectors.
   double[][] U;
   double[][] V;
   double[][] S;
   double[][] invS;

   ///************* START OF SIMPLE MATRIX COMPUTATIONS ***************/
   public static double[][] Transpose(double [][] x)
   { int m=x.length;
     int n=x[0].length;
     double [][] T=new double[n][m];
     for(int i=0;i<m;i++)
      { for(int j=0;j<n;j++)
        {T[j][i]=x[i][j];}
      }
    return T;
   }
   public static double[][] T(double [][] x)
   {
      return Transpose(x);
   }

   public static double[][] I(int m)
   {  double[][] x=new double[m][m];
      for(int i=0;i<m;i++) {x[i][i]=1.;}
      return x;
   }

   public static double[][] S(double[] x)
   {  int dim=x.length;
      double[][] xdiag=new double[dim][dim];
      for(int i=0;i<dim;i++) {xdiag[i][i]=x[i];}
      return xdiag;
   }

   public static double[][] S(double s,int dimension)
   {   double[][] xdiag=new double[dimension][dimension];
       for(int i=0;i<dimension;i++) {xdiag[i][i]=s;}
       return xdiag;
   }

   public static double[][] invS(double[][] y)
   {    // this method returns the inverse of a diagonal matrix
        // note that the inverse of zero is set to zero not infinity;
        int dimension=y.length;
        double [][] x=new double[dimension][dimension];
        for(int i=0;i<dimension;i++)
        { if(y[i][i]==0.) {x[i][i]=0.;}
          else {x[i][i]=1./(y[i][i]);}
        }
        return x;
   }

   /**
    * An eigenvalue at rounding level, including a slightly negative one, gives zero here.
    */
   public static double[][] sqrtS(double[] y)
   {    // this method returns the diagonal matrix of the square roots of the given values
        int dimension=y.length;
        double [][] x=new double[dimension][dimension];
        double yMax=0.;
        for(int i=0;i<dimension;i++) {yMax=Math.max(yMax,Math.abs(y[i]));}
        double tol=dimension*Math.ulp(yMax);
        for(int i=0;i<dimension;i++)
        { x[i][i]=(y[i]>tol)?Math.sqrt(y[i]):0.;}
        return x;
   }

   /**
    * On an inner-size mismatch it only prints a message and returns an all-zero m x p matrix; it
    * does not throw.
    */
   public static double[][] multiply(double[][] m1, double[][] m2)
   {
        int n1=m1[0].length;
        int m=m1.length;
        int p=m2[0].length;
        int n=m2.length;
        double [][] m3=new double[m][p];
        if(n1!=n)
        {System.out.println("inner matrix dimensions must agreem1="+n1+"n2="+n);
         return m3;}
        for(int i=0;i<m;i++)
        { for(int j=0;j<p;j++)
            { for (int k=0;k<n;k++)
                {
                 m3[i][j]+= m1[i][k]*m2[k][j];}
            }
        }
        return m3;
  }

  public static double[][] multiply(double[][] a, double s)
   {
        int m=a.length;
        int n=a[0].length;
        double [][] x=new double[m][n];
        for(int i=0;i<m;i++)
        {   for(int j=0;j<n;j++)
            {x[i][j]=a[i][j]*s;}
        }
        return x;
   }

   /**
    * y needs at least n entries; any extra entries are ignored.
    */
   public static double[] multiply(double[][] a, double[] y)
   {   int m=a.length;
        int n=a[0].length;
        double[] x=new double[m];
        for(int i=0;i<m;i++)
        {   x[i]=0.;
            for(int j=0;j<n;j++)
             {x[i]+=a[i][j]*y[j];}
        }
    return x;
  }

   /**
    * The result takes the larger size of each dimension, and missing entries count as zero. For
    * example, a 2x2 minus a 3x1 gives a 3x2 result.
    */
   public static double[][] substract(double[][] x,double[][] y)
   {      int m1=x.length;
          int n1=x[0].length;
          int m2=y.length;
          int n2=y[0].length;
          int n3;
          if(n1>=n2) {n3=n1;}
          else {n3=n2;}
          int m3;
          if(m1>=m2) {m3=m1;}
          else {m3=m2;}

          double[][] z=new double[m3][n3];
          for(int i=0;i<m1;i++)
          { for(int j=0;j<n1;j++)
             {z[i][j]=z[i][j]+x[i][j];}
          }
          for(int i=0;i<m2;i++)
          { for(int j=0;j<n2;j++)
             {z[i][j]=z[i][j]-y[i][j];}
           }
     return z;
   }
 ///****************** END OF SIMPLE MATRIX COMPUTATIONS **************/

  public SVD(double[][] a)
  {
     // INITILIZE THE S,U,V MATRICES:
     initilize(a);
  }

  public static double[] solve(double[][] a, double[] b)
  {
     // CONSTRUCT SVD MATRIX DECOMPOSITION:
     SVD svd=new SVD(a);
     // x = V * inv(S) * U^T * b. Because zero singular values invert to zero, their directions add
     // nothing to x.
     double[] x=multiply( multiply(svd.V,svd.invS) ,multiply(T(svd.U),b) );
     return x;
  }

  public double[] solve(double b[])
  {
     double[] x=multiply( multiply(V,invS) ,multiply(T(U),b));
     return x;
  }

  public void initilize(double[][] a)
  {
    // STEP1: calculate AT*A eigenvalues and eigenvectors
    // using the simple Jacobi method. Note that the 
    // matrix AT*A*V=x*V inherently generate the following 
    // S and V=EigenVector(AT*A) part:
    double[][] eigenValue_eigenVector=eigen_jacobi (multiply(Transpose(a),a));
    // STEP2: sort the eigenvalue in decreasing order together 
    // with their eigenvectors:
    int n=eigenValue_eigenVector[0].length;
    int m=eigenValue_eigenVector.length;
    double[] swap=new double[m];
    // This sort swaps whole columns across all n+1 rows, so each eigenvalue in row 0 stays with
    // its eigenvector below it.
    for(int i=0;i<n;i++)
    {  for(int j=i+1;j<n;j++)
       {  if(  eigenValue_eigenVector[0][i]<eigenValue_eigenVector[0][j]) 
          {for(int k=0;k<m;k++)
            {swap[k]=eigenValue_eigenVector[k][j];
            eigenValue_eigenVector[k][j]=eigenValue_eigenVector[k][i];
            eigenValue_eigenVector[k][i]=swap[k];}
          }
       }
    }
    double[] x=new double[n];
    for(int i=0;i<n;i++)
    {x[i]=eigenValue_eigenVector[0][i];}
    
    // Prints the sorted eigenvalues every time an SVD is built.
    System.out.println("x"+Matrix.toString(x));
    // STEP3: singular values are the square roots of AT*A eigenvalues.
    S=sqrtS(x);
    invS=invS(S);
    // STEP4: copy the eigenvectors below the eigenvalue row
    double[][] evector= new double[n][n];
    V=new double[n][n];
    U=new double[n][n];
    
    double[] norme=new double[n];
    for(int i=0;i<n;i++)
    {
        for(int j=0;j<n;j++)
        {evector[i][j]=eigenValue_eigenVector[i+1][j];}
    }
    double[] Ueigenvalue=new double[n];
    // STEP5: normalize into V, then U=A*V*inv(S)
    for(int j=0;j<n;j++)
    {   norme[j]=0.;
        for(int i=0;i<n;i++)
        {norme[j]+=evector[i][j]*evector[i][j];}
        norme[j]=Math.sqrt(norme[j]);
    } 
    for(int i=0;i<n;i++)
    { for(int j=0;j<n;j++)
    {V[i][j]=evector[i][j]/norme[i];}
    }
    // U = A*V*inv(S) has a's row count, so it replaces the n x n array above. Its columns for zero
    // singular values are zero.
    U=multiply(a,multiply(V,invS));

  }

   public static void print(String y)
    {
     JOptionPane.showMessageDialog( null, y,
                              "Singular value decomposition : ",-1);
   }

   /**
    * The caller's array is never written, because x is only ever reassigned to new products.
    */
   public static double[][] eigen_jacobi (double[][] x)
    {/*
       Implementation of Jacobi algorithm to compute
       eigenvalues and eigenvectors of a given real
       symetric matrix.
       x is the given (Input) real symetric matrix  a[i][j]=a[j][i] forall i,j.
       It has dimensions n x n.
       At the end of computations, the procedure 
       always produces a diagonal matrix with diagonal elements equal to
       the eigenvalues. The method returns a (n+1) x n=dimension matrix.
       The eigenvalues are on the first row, the eigenvectors are on 
       the n columns placed below the eigenvalues.
     */
      double e=.000000000000001;
      double sq=1.;
      int iterMax=100;
      int dim=x.length;
      double[][] b=new double[dim][dim];
      double[][] bp=new double[dim][dim];
      // The input must be at least 2x2; otherwise no off-diagonal entry resets these indices and
      // the loop test reads x[dim][dim].
      int indRow=dim;
      int indCol=indRow;
      // Starting far below zero makes the first off-diagonal entry always become the current
      // maximum.
      double max=-9.99e+100;
      double[][] matrixTransform=I(dim);
      // initilize max:
      for(int i=0;i<dim;i++)
       {   for(int j=i+1;j<dim;j++)
           { 
              if(Math.abs(x[i][j])>max)
                {  max=Math.abs(x[i][j]);
                   indRow=i;
                   indCol=j;
                }
           }
       } 
       // The loop repeats until the largest off-diagonal magnitude is at most 1e-15,
       // or until about iterMax sweeps of rotations have been made.
       int iter=0;
       while(Math.abs(x[indRow][indCol])>e && iter<iterMax*dim*dim)
       {  iter++;
          double teta=0.5*Math.atan(2.*x[indRow][indCol]/(x[indRow][indRow]-x[indCol][indCol]));
          double[][]  xTransform=I(dim);
          xTransform[indRow][indRow]=Math.cos(teta);
          xTransform[indCol][indCol]=Math.cos(teta);
          xTransform[indRow][indCol]=-Math.sin(teta);
          xTransform[indCol][indRow]=Math.sin(teta);
          // The rotations build up here, and the columns of the product become the eigenvectors.
          matrixTransform=multiply(matrixTransform,xTransform);
            
          // The similarity R^T*x*R keeps the eigenvalues and keeps x symmetric.
          x=multiply(T(xTransform),multiply(x,xTransform));
          max=-9.99e+100;
          for(int i=0;i<dim;i++)
          { for(int j=i+1;j<dim;j++)
            { 
              if(Math.abs(x[i][j])>max)
               {  max=Math.abs(x[i][j]);
                  indRow=i;
                  indCol=j;
               }
              }
          }
        }    
        double[] x1=new double[dim];     
        for(int i=0;i<dim;i++)
        {x1[i]=x[i][i];}
 
        double[][] eigenValue_eigenVector=new double[dim+1][dim];
        eigenValue_eigenVector[0]=x1;
        for(int i=0;i<dim;i++)
        {  for(int j=0;j<dim;j++)
           {eigenValue_eigenVector[i+1][j]=matrixTransform[i][j];}
        }
        return eigenValue_eigenVector;
    }

    public double[][] A()
    {
     // U is m x n and S and V^T are n x n, so the product has a's shape.
     return multiply(U,multiply(S,Transpose(V)));
    }

    public static void main(String[] args) throws IOException
    {
      double[][] x={{3.,2.,-1.},{2.,-2.,4.},{-1.,.5,-1.}};
      double[] b={1.,-2.,0.};
      SVD svd=new SVD(x);
      double[] x1=svd.solve(b);
      String helper="a=\n"+Matrix.toString(x)+"\n";
      helper=helper+ "b=\n"+Matrix.toString(b)+"\n";
      helper=helper+"S:\n"+Matrix.toString(svd.S)+"\n";
      helper=helper+"inv(S):\n"+Matrix.toString(svd.invS)+"\n";
      helper=helper+"V:\n"+Matrix.toString(svd.V)+"\n";
      helper=helper+"U:\n"+Matrix.toString(svd.U)+"\n";
      helper=helper+"Reconstituted a matrix : A=U*S*VT\n"+Matrix.toString(svd.A())+"\n";
      print(helper+"SINGULAR VALUE DECOMPOSITION : \n"+Matrix.toString(x1));
    }
}
