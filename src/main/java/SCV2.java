/*
 * Solves a linear system by Gaussian elimination without row swaps, printing the matrix before and
 * after reduction; main solves a fixed 3x3 system.
 */
import java.io.IOException;

class SCV2 {


	static public double[] gauss(double[][] a, double[] b) {
	// x is the vector of unknowns to be found.

	  int  n = b.length;
	  int n1=n-1;
	  double[] x = new double[n];
	  double largest = 0.0, 
	         temp = 0.0,
	         factor = 0.0;

	  // Do the forward-reduction.

	  System.out.println("Orijinal Matris :" + "\n" + Matrix.toString(a));
	  for (int i = 0; i < n1; i++) {
	    for (int j = i + 1; j < n; j++) {
	      // Divides by the diagonal entry as it stands, so a zero pivot gives infinite or NaN
	      // results. Both a and b are changed in place.
	      factor = a[j][i] / a[i][i];	      
	      a[j][i] = 0;
	      for (int k = i + 1; k < n; k++) {
	        a[j][k] -= factor * a[i][k];
	      }
	      b[j] -= factor * b[i];
	    }
	  }
	  System.out.println("Elimine Matris :" + "\n" + Matrix.toString(a));
	  // Back substitution
	  x[n1] = b[n1] / a[n1][n1];

	  // Back substitution runs from the last row upward and uses the already found x[j] for j > i.
	  for (int i = n-2; i >=0 ; i--) {
	     double sum = 0;
	     
	     for (int j = i + 1; j < n; j++) {
	        sum += a[i][j] * x[j];
	     }
	     x[i] = (b[i] - sum) / a[i][i];
	  }

	  return x;
	}
	public static void  main(String[] args) throws  IOException{
		  
	    double[][] lambda = {{1, 1, -1},
	                         {6, 2, 2},
	  	                     {-3, 4, 1}
			                     };
		    double[] b = {-3,2,1};
		  double[] xd = SCV2.gauss(lambda,b);
		  Text.print(xd,"Gauss eliminasyon metodu çözüm matrisi");
	}
}
