import java.io.IOException;

import javax.swing.JPanel;

class SCO10D1 {

/**
 * There is no pivoting, so a zero b[k][k] turns the results into Infinity or NaN. a is copied and
 * left unchanged. The result holds the L multipliers below the diagonal and U on and above it.
 */
public static double[][] gaussLU(double[][] a) {
	/* ----- Gauss eleminasyonu matrisi üçgenlere ayırır.
                  [a] = [l] * [u] 
       a -> katsayılar dizisi
       LU bileşenlerini içeren matrisi döndürür */
	int i, j, k, n;         // indisler
	double carpim, bölen;   // dönüşümlü alanlar
	double[] skala;         // ölçek vektörü
	n = a.length;
	skala = new double[n];
	double[][] b = new double[n][n];
	   for (i=0; i<n; i++)
		for (j=0; j<n; j++)
			b[i][j] = a[i][j];
	
		  // k. sütunda matrisi üçgene eleyin
		for (k=0; k<n-1; k++) {
		for (i=k+1; i<n; i++) {

			// Sütunu elimine etmek için çarpanı hesaplayın
			carpim = b[i][k] / b[k][k] ;
			// The multiplier is stored where the eliminated zero would go; L's unit diagonal is
			// implied.
			b[i][k] = carpim;
	    // Satırın kalanını güncelle
			for (j=k+1; j<n; j++)
				b[i][j] = b[i][j] - carpim * b[k][j];
		}
	} 
	return(b);
}

public static double[] yerine_koyma(double[][] a, double[] b)
	{
	/* --- b için yerine koyma ile çözüm dizisini döndürür */

	int i, j, k, n;
	double toplam;
	double[] d;        // ileri yerine koyma dizisi
	double[] c;        // çözüm dizisi [x]
	double[][] l;      // LU bileşenleri [a]
	n = a.length;
	c = new double[n];
	l = new double[n][n];
	d = new double[n];

	// Copies the inputs, so the caller's a and b are not modified.
	for (i=0; i<n; i++) {
		for (j=0; j<n; j++)
			l[i][j] = a[i][j];
		d[i] = b[i];
	}
	System.out.println("a=\n "+Matrix.toString(l));
	System.out.println ("b=\n "+Matrix.toStringT(d));
	   	// Alt üçgen ile ileri yerine koyma, [l] [g] = [b]
	for (i=1; i<n; i++) {
		// L has an implied 1 on its diagonal, so no division is needed. d[0] stays equal to b[0].
		for (j=0; j<i; j++)
			d[i] = d[i] - l[i][j] * d[j];
	}
	System.out.println ("d=\n "+Matrix.toStringT(d));
	// Şimdi üst üçgen ile geri yerine koyma, [u] [x] = [g]
	// Önce son elemanı hesaplayın. 

	c[n-1] = d[n-1] / l[n-1][n-1];
	// Goes upward, because each c[i] needs c[j] for every j > i.
	for (i=n-2; i>=0; i--) {
		toplam = 0.;
		for (j=i+1; j<n; j++)
			toplam = toplam + l[i][j] * c[j];
		c[i] = (d[i] - toplam) / l[i][i];
	}
	System.out.println ("d=\n "+Matrix.toStringT(c));
	return(c);
}

public static double[][] yerine_koyma(double[][] a,
							          double b[][])
	/* -----------------------------------------------------------
	 a  -> LU bileşenleri [a]
	 b --> dizi [b], her sütun bir sağ taraf
	 x  <- çözüm matrisi [x], b ile aynı sütun sayısında
	-------------------------------------------------------------*/
{
	int i, j, k, n, m;
	double toplam;
	double[][] l;      // LU matrisleri, a yerine
	double[][] x;      // çözüm matrisi
	double[][] d;      // forward subst in progress matrices
	// b must have at least one row, and every row must have at least m entries.
	n = a.length; m = b[0].length;
	l = new double[n][n];
	x = new double[n][m];
	d = new double[n][m];

	// Girdileri kopyala
	for (i=0; i<n; i++) {
		for (j=0; j<n; j++) 
			l[i][j]=a[i][j];
		for (j=0; j<m; j++)
			d[i][j]=b[i][j];
	}

	System.out.println("a=\n "+Matrix.toString(l));
	System.out.println ("b=\n "+Matrix.toStringT(b));

	for (k=0; k<m; k++) {

		// alt üçgen (L) ile ileri yerine koyma, [l] [d] = [b]
		for (i=1; i<n; i++) {
			// Each column restarts from b. Row 0 of d keeps its copy of b, since row 0 of L has no
			// terms below the diagonal.
			d[i][k] = b[i][k];
			for (j=0; j<i; j++)
				d[i][k] =  d[i][k] - l[i][j] * d [j][k];
		}
		// Prints the whole d matrix after every column, including the columns not yet solved.
		System.out.println ("d=\n "+Matrix.toStringT(d));

		// Şimdi üst üçgen (U) ile geri yerine koyma, [u] [x] = [d]
		x[n-1][k] = d[n-1][k] /l[n-1][n-1];
		for (i=n-2; i>=0; i--) {
			toplam = 0.;
			for (j=i+1; j<n; j++)
				toplam = toplam + l[i][j] * x[j][k];
			x[i][k] = (d[i][k] - toplam) / l[i][i];
			}
		} // döngü son
	System.out.println ("d=\n "+Matrix.toStringT(x));
	return(x);
}

public static double[] AXB(double[][] a, double[] b) {
	int n = a.length;
	double[][] a1=gaussLU(a);
	Matrix.toString(a1);
	return yerine_koyma(a1,b);
}

public static double[][] AXB(double[][] a, double[][] b) {
	int n = a.length;
	double[][] a1=gaussLU(a);
	Matrix.toString(a1); 
	return yerine_koyma(a1,b);
}

public static void main(String[] args) 
	  throws IOException {
   // This system has the solution x = (0, 3, -1). The pivots met during elimination are 1, -3 and
   // -2/3, so none of them is zero.
   double[][] A={{1,2,5},{2,1,2},{3,1,1}};
   double[] B = {1,1,2};
   JPanel P=new JPanel();
   Text.add(P,A,"a matrisi");
   Text.addT(P,B,"b matrisi");
   double[] x=AXB(A,B);
 	 Text.addT(P,x,"çözüm matrisi");
   Text.print(P,"Gauss LU ayrıştırma ve yerine koyma metodu çözümü");
  }
};
