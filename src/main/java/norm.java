/**
 * Static vector and matrix norms, each of which sums or maximises absolute entries. norm(vector)
 * is Euclidean and norm(vector,p) is the general p-norm. norminf gives the largest absolute entry
 * of a vector, or the largest absolute row sum of a matrix. norm(matrix) gives the largest
 * absolute column sum, and normE gives the square root of the sum of squares. vek copies one
 * matrix column into a vector.
 */
public class norm 
{
    public static double norm(double[] vector)
    {
      double sum=0.0;
      for (int i=0; i<vector.length; i++) sum+=vector[i]*vector[i];
      return Math.sqrt(sum);
    }
    public static double norm(double[] vector,int p)
    {
        // p=0 is treated as p=1, so the sum of absolute values is returned.
        if(p==0) p=1;
        double sum=0;
        for (int i=0; i<vector.length; i++) sum+=Math.pow(Math.abs(vector[i]),p);
        // Example: [3,4] with p=2 gives sqrt(9+16) = 5.
        return Math.pow(sum,1.0/p); 
    }
    public static double norminf(double[] vector) {
		// Starting from 0, an empty vector returns 0.
		double max=0;
                int n=vector.length;
		for (int j=0;j< n;j++) {
			double nn=Math.abs(vector[j]);
                        if (nn>max)  max=nn;   
		}
		return max;
	}
    public static double[] vek(double[][] a, int column)
    {
        double[] b=new double[a.length];
        for(int t=0;t<a.length;t++)
        {
            b[t]=a[t][column];
        }
        return b;
    }     
    public static double norminf(double[][] a)
    {    
      double max=0.0;
            int n=a.length;
            for(int i=0;i<n;i++)
            {
                double sum=0;
                for (int j =0; j < a[i].length; j++) 
                    sum+=Math.abs((a[i][j]));
                if(sum>max)
                   max=sum;              

            }
     return max;   
   } 
   /**
    * Column sums are used here; the m>0 test keeps a[0] from being read on an empty matrix, which
    * returns 0.
    */
   public static double norm(double[][] a)
   {    
        double maxi=0.0;
        int m=a.length;  
        for (int i=0; m>0 && i<a[0].length; i++)
        {
            double sumi=0.0;            // initialize column sum
            for (int j=0; j<m; j++) 
               sumi+=Math.abs(a[j][i]);
            if(sumi>maxi) 
              maxi=sumi;           
        }
     return maxi;          
   } 
   public static double normE(double[][] a)
   {
       double max=0;
       int m=a.length;
       double sum=0;
       // Both indices run up to the row count m, so the sum covers the leading m×m square of the
       // matrix.
       for (int i=0; i<m; i++) 
          for (int j=0; j<m; j++) 
             sum+=a[j][i]*a[j][i];   
       max=Math.sqrt(sum);
       return max;       
   }
}
