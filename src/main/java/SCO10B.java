import java.io.IOException;

class SCO10B {

	// Parametreler: NxN katsayı matrisi a, b matrisi (N elemanlı bir dizi)
	// sonuç: N elemanlı çözümü döndürür
	public static double[] pivotlugauss(double[][] a, double[] b) {
		// Changes a and b in place: rows are swapped and eliminated, so the caller's arrays end up
		// holding the upper-triangular system. N comes from b, so a must be at least N by N.
		int N = b.length;
    double[] sonuc=new double[N];
		double toplam;
		double temp, multiplier;
		int i, j, k, pivot;

		System.out.println("Orijinal Matris :\n" + Matrix.toString(a));
		
		// Pivotlu eleminasyona başla
		// k=0, k=1, ... k=N-2
		for (k=0; k < N-1; k++) {
			// İşaretçi satırı bulun
			pivot = k;
			// k.Sütunun mutlak değeri
			temp = Math.abs(a[k][k]);
			// k.Satırın altında daha büyük bir değer varsa güncelleme yapın
			for (i=k+1; i < N; i++) {
				// Strict > keeps the higher row on ties. If column k is zero from row k down,
				// a[k][k] stays 0 and the division gives Infinity or NaN, not an exception.
				if (Math.abs(a[i][k]) > temp) { 
					pivot = i;
					temp = Math.abs(a[i][k]);
				}
			}

			// Eğer k. satır pivot değil ise
			if (pivot != k) {
				// k..N-1 sütunlarını değiştir
				for (j=k; j < N; j++) {
					// Columns before k are already zero in both rows, so the swap starts at column
					// k.
					temp = a[pivot][j]; 
					a[pivot][j] = a[k][j];
					a[k][j] = temp;
				}	
				// pivot satır için karşılık gelen sağ taraf girişlerini değiştir
				temp = b[pivot]; b[pivot] = b[k]; b[k] = temp; 
			}
			// Pivot aşamasından sonraki matrisi yazdır
			System.out.println("pivotlu Matris : k=" +
				               k + "\n" + Matrix.toString(a));

			// Alt satırlardaki k. sütun girişlerini k pivot satırıyla yok et
			for (i=k+1; i < N; i++) { 
				// i. satır için çarpanı hesapla
				multiplier = a[i][k]/a[k][k]; 
				// k. sütundaki girişi sıfırla ve satırın kalanını güncelle
				a[i][k] = 0.0;
				// Column k is set to 0 directly rather than computed, so the loop starts after it.
				for (j=k+1; j < N; j++)
					a[i][j] = a[i][j] - multiplier*a[k][j];
				// Çarpanı sağ taraf değerlerine de uygula
				b[i] = b[i] - multiplier*b[k]; 
			}
   }
	System.out.println( "elimine prosesibitmiş matris : \n" + Matrix.toString(a));

	// Geri yerine koyma aşamasını hesaplayın
	sonuc[N-1] = b[N-1]/a[N-1][N-1];
	// Runs from the bottom row up, because each x[i] needs every x[j] with j > i.
	for (i = N-2; i >= 0; i--) {
		toplam = 0.;
		for (j = i+1; j < N; j++)
			toplam = toplam + a[i][j]*sonuc[j];
		sonuc[i] = (b[i]-toplam)/a[i][i];
	}

	return sonuc;
}

public static void main(String[] args) 
	  throws IOException {
   double[][] A={{1,2,5},{2,1,2},{3,1,1}};
   double[] B = {1,1,2};
   double[] x=pivotlugauss(A,B);
   Text.print(x,"Pivotlu Gauss eliminasyon metodu çözüm matrisi");
}
};
