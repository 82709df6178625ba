/*
 * Builds a Newton divided-difference table from sample points, evaluates the interpolating
 * polynomial from it, and samples that polynomial on a finer grid for printing and plotting;
 * Newton must run before either evaluator reads its table.
 */
import java.io.IOException;

class SC2007F3 
{
// Newton interpolasyonu      
   public static double [][] Newton(double[] z1, double[] z2)
    {
    int n=z1.length;
    // Rows 0 to n-1 hold the divided differences (lower triangle only); the extra row n stores the
    // x nodes, so the evaluator needs only this array.
    double[][] f=new double [n+1][n];
    int i,j;

    
    for(i=0;i<n;i++) {
    f[i][0]=z2[i];
    }

    for(i=1;i<n;i++) 
    for(j=1;j<=i;j++) 
    f[i][j]=(f[i][j-1]-f[i-1][j-1])/(z1[i]-z1[i-j]);

    for(i=0;i<n;i++) 
    f[n][i]=z1[i];

    return f;
    }
    
    
  // (x) fonskiyon değerini bulmak için kullanılan metod
      public static double funcNewton(double[][] f, double x0)
      {
      int n=f[0].length;
      double s=0;
      double p=1;
      double pt;
      int i,j;

      for(i=0;i<n;i++)
      {
          // The diagonal entry f[i][i] is the i-th Newton coefficient, multiplied by (x0 - x_j)
          // for every earlier node j.
          pt=f[i][i];
          for(j=0;j<=i-1;j++)
          {
          pt*=x0-f[n][j];
          }
          s+=pt;
      }
      return s;
      }
      
  // dx0 değişimindeki fonksiyon değerlerine karşılık değerler döndürmek için      
      public static double[][] funcNewton(double[] xk, double[] yk, int intervals)
      {
      int len=xk.length;
      // Each of the len-1 gaps gives its left node plus intervals inner points, then the last node
      // is added: 4 nodes with 9 intervals give 31 points.
      double[][] xy=new double[2][(len-1)*(intervals+1)+1];

      double[][] f=Newton(xk,yk);
      double r=0;
      int count=0;
      int i,j;
      for(i=0; i<len-1; i++)
      {
      xy[0][count]=xk[i];
      xy[1][count]=funcNewton(f,xy[0][count]);
      count++;
          for(j=0; j<intervals; j++)
          {
          r=(xk[i+1]-xk[i])/(intervals+1.0);
          xy[0][count]=xy[0][count-1]+r;
          xy[1][count]=funcNewton(f,xy[0][count]);
          count++;
          }
      }
      // The loop leaves i at len-1, so this appends the last node.
      xy[0][count]=xk[i];
      xy[1][count]=funcNewton(f,xy[0][count]);
      return xy;
      }
      
      public static  void main(String args[]) throws IOException {
          // x değerleri
      double[] xk={1.8,2.0,2.2,2.4};
      // x değerlerine karşılık y değerleri
      double[] yk={0.5815,0.5767,0.5560,0.5202};

      int intervals=9;
      double[][] m=funcNewton(xk,yk,intervals);
      System.out.println("Newton interpolasyonu\n"+Matrix.toStringT(m));
      Text.print(Text.T(m),"Newton interpolasyonu");

      Plot p2=new Plot(xk,yk);
            p2.setPlabel("Newton interpolasyon yöntemi eğri uydurma");
            p2.setPlotType(0,20);
            p2.addData(m[0],m[1]);
            p2.plot();	
        
  }
}
