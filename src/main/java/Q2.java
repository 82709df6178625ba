/*
 * Solves A x = B by Gauss-Jordan elimination on an n by n+1 augmented matrix and prints the matrix
 * after each pivot column.
 */
import java.io.IOException;

class Q2 
{

	public static double[]gaussjordan(double[][]A,double[]B)
	{
		int n=B.length;
		double [][]C=new double[n][n+1];
		double[]x=new double[n];
		double c=0;
		
		
		
		
		for(int i=0;i<n;i++)
		{
			for(int j=0;j<n;j++)
			C[i][j]=A[i][j];
			C[i][n]=B[i];
		}
		
		
	
	
		
		
	for(int k=0;k<n;k++)
	{
		
	
	
	for (int i=k+1;i<n+1;i++)
	{
		// Rows are never swapped, so every pivot C[k][k] must be nonzero when its turn comes.
		C[k][i]=C[k][i]/C[k][k];
	}
	
	for (int i=0;i<n;i++)
	{
	if (i!=k) 
	{c=C[i][k];
	C[i][k]=0.0;	
	// Columns before k+1 in row i are already 0 or were just cleared, so only the columns to their
	// right change.
	for (int j=k+1;j<n+1;j++)
	{
	C[i][j]=C[i][j]-c*C[k][j];
	}
	}
	}
	C[k][k]=1.0;
	
	Text.print(C,"k="+k);
	}
	
	
		for(int i=0;i<n;i++)
			x[i]=C[i][n];
		return x;
		
	}

		public static void main(String[] args) throws IOException {
			
			double[][]A={{2,1,2},{3,1,-1},{1,4,1}};
			double[]B={10,2,12};

			// For this system the printed solution is x = 1, y = 2, z = 3.
			Text.print(Q2.gaussjordan(A,B),"Gauss Jordan elimination method solution");
			

			
		}
}
