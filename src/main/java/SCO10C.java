import java.io.IOException;

class SCO10C {

	// Parametreler: NxN katsayı matrisi a, b matrisi (N elemanlı bir dizi)
	// sonuç: N elemanlı çözümü döndürür
	public static double[] gaussjordan(double[][] a, double[] b) {
	  // Works on an augmented copy d, so a and b are not changed. There is no pivoting: a zero on
	  // d[k][k] turns the results into Infinity or NaN.
	  int N = b.length;
	  double[][] d = new double[N][N+1];
	  double[] sonuc=new double[N];
		double bolen;
		int i, j, k;

		for (i=0; i < N; i++) { 
			for (j=0; j < N; j++) d[i][j]=a[i][j];
			d[i][N] = b[i];
			} 

			// The loop starts j at k+1, so d[k][k] stays the divisor for the whole row. It is
			// never reset to 1, and only column N is read afterwards.
			for (k=0; k < N; k++) { 
				// k.Satırı köşegen elemanına bölerek normalleştir
				// (sağ taraf sütunu da dahil)
				for (j=k+1; j < N+1; j++) d[k][j] = d[k][j] / d[k][k];
				// Diğer tüm satırlardaki k. sütun girişlerini yok et
				for (i=0; i < N; i++) {
					if (i != k) {
						bolen = d[i][k];
						d[i][k] = 0.0; 
						for (j=k+1; j < N+1; j++)
							d[i][j] = d[i][j] - bolen*d[k][j]; 
				  }
				}
			}
			for (i=0; i < N; i++) { 
				sonuc[i]=d[i][N];
			}
	return sonuc;
} 

	public static void main(String[] args)
	  throws IOException {
    // A bir NxN katsayı matrisidir
   double[][] A={{1,2,5},{2,1,2},{3,1,1}};
   double[] B = {1,1,2};
   double[] x=gaussjordan(A,B);
   Text.print(x,"Gauss Jordan Metodu çözümü");
  }
}
