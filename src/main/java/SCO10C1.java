import java.io.IOException;

class SCO10C1 {

	// Parametreler: NxN katsayı matrisi a, b matrisi (N elemanlı bir dizi)
	// sonuç: N elemanlı çözümü döndürür
	public static double[] gaussjordan(double[][] a, double[] b) {
	  int N = b.length;
	  double[][] d = new double[N][N+1];
	  double[] sonuc=new double[N];
		double bolen;
		int pivot;
		int i, j, k;

		for (i=0; i < N; i++) {
			for (j=0; j < N; j++) d[i][j]=a[i][j];
			d[i][N] = b[i];
			} 

			// bolen is reused three ways: as the pivot magnitude, as the swap temporary and as the
			// elimination multiplier.
			for (k=0; k < N; k++) { // ana döngü
	// Pivot satırını bulur ve satırları takas eder
				pivot = k;                  // k.satır işaretçisi başlar
				bolen = Math.abs(d[k][k]);  // k.Sütunun mutlak değeri
			    // Eğer daha büyük bir mutlak değer varsa güncelle
				for (i=k+1; i < N; i++) {
					// Strict > keeps the earliest row on ties.
					if (Math.abs(d[i][k]) > bolen) { 
						pivot = i;     // k.satır işaret güncelle
						bolen = Math.abs(d[i][k]);  // güncelle
					}
				} 
				// Pivot satırı k değilse k. ve pivot satırlarını (sağ taraf dahil) değiştirin
				if (pivot != k) {
					// The swap goes up to column N so the right-hand side moves with its row.
					// Columns before k are already zero in both rows.
					for (j=k; j < N+1; j++) {
						bolen = d[pivot][j]; 
						d[pivot][j] = d[k][j];
						d[k][j] = bolen;
					} 
				}

				// k.Satırı köşegen elemanına bölerek normalleştir
				// (sağ taraf sütunu da dahil)
				for (j=k+1; j < N+1; j++) d[k][j] = d[k][j] / d[k][k];
				// Diğer tüm satırlardaki k. sütun girişlerini yok et
				for (i=0; i < N; i++) {
					// Rows above k are eliminated too, so d becomes diagonal and column N holds
					// the solution with no back substitution.
					if (i != k) {
						bolen = d[i][k];
						d[i][k] = 0.0; 
						// Alt matris boyunca satırı güncelle
						for (j=k+1; j < N+1; j++)
							d[i][j] = d[i][j] - bolen*d[k][j]; 
				  }
				}
			} //  son ana döngü

			for (i=0; i < N; i++) { 
				sonuc[i]=d[i][N];
			}
	return sonuc;
} 

public static void main(String[] args)
	  throws IOException {

    // A bir NxN katsayı matrisidir.
   double[][] A={{1,2,5},{2,1,2},{3,1,1}};
   double[] B = {1,1,2};
   double[] x=gaussjordan(A,B);
   Text.print(x,"pivotlu Gauss Jordan Metodu çözümü");
}
};
