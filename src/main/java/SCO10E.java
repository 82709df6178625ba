import java.io.IOException;

class SCO10E {

	// Parametreler: NxN katsayı matrisi a, b matrisi (N elemanlı bir dizi)
	// Sonuç N elemanlı çözüm vektörü olacak
	public static double[] gauss_seidel(double[][] a, double[] b) {
		// Starts from x = 0 with omega = 1.2.
		return gauss_seidel(a, b, new double[a.length], 1.2);
	}
	public static double[] gauss_seidel(double[][] a, double[] b, double[] x) {
		double omega = 1.2;
		int n = a.length;

		return gauss_seidel(a, b, x, omega);
	}
	public static double[] gauss_seidel(
		double[][] a, double[] b, double[] x, double omega)
		/* -----------------------------------------------------------
		a NxN katsayı matrisi, b N elemanlı sağ taraf dizisi (ikisi de ölçeklenerek değiştirilir)

		x başlangıç değerleri; çözüm bu diziye yazılır

		omega Aşırı rahatlama için ağırlık (omega = 1 yalın Gauss-Seidel iterasyonudur)
		-------------------------------------------------------------*/
	{
		int i, j, n, numit, maxit = 500;
		// numit - iterasyon sayısı
		// maxit iterasyon sayısı için üst sınır
		double eps = 1.0e-20        ;  // Yakınsaklık için kesim değeri
		double OldValue, Change;
		// Relx starts above eps, so no row can signal convergence before a change has been
		// measured.
		double Relx = eps + .1;
		double Norm = 0., leng = 0.;

		n = a.length;
		numit = 0;

		System.out.print("iter = " + (numit+1) + " ");

		//  Her satırı köşegen elemanına böl,
		//  böylece köşegen elemanları bir olur
		for (i=0; i<n; i++) {
			// Scales a and b in place, so the caller's arrays are changed. A zero on the diagonal
			// gives Infinity or NaN.
			Norm = a[i][i];   // köşegen öğesi
			for (j=0; j<n; j++)
				a[i][j] = a[i][j] / Norm;
			b[i] = b[i] / Norm;         
		}
		// İlk Gauss-Seidel adımı
		for (i=0; i<n; i++) {
			// The first sweep is plain Gauss-Seidel with no relaxation. It uses the x[j] already
			// updated in this sweep.
			OldValue = b[i];
			for (j=0; j<n; j++) {
				if (i != j) {
					OldValue = OldValue - a[i][j] * x[j];  
				}
			}
			x[i] = OldValue;
			System.out.print(x[i] + "  ");
		}
		System.out.println();
		numit++;
// Ana döngü buradan başlar
		do {
			Norm = 0.;
			System.out.print("iter = " + (numit+1) + " ");
			for (i=0; i<n; i++) {
				OldValue = x[i];    // eski değeri saklar
				Change = b[i];          // yeni değeri hesapla
				for (j=0; j<n; j++)
				if (i != j) { 
					Change = Change - a[i][j] * x[j];
					}
				// Rahatlama katsayısı ile yeni ve eski değeri birleştir
				x[i] = omega * Change + (1. - omega) * OldValue;
				// Relx is the percent change. It is recomputed only while Norm is 0 and x[i] is
				// nonzero; otherwise the previous value carries over.
				if ( (Norm == 0.) && (x[i] != 0.) ) {
					Relx = Math.abs( (x[i] - OldValue) / x[i] ) * 100.;
				}

				// Norm is set again for every row, so the loop test only sees the value left by
				// row n-1.
				if (Relx < eps)
					Norm = 1.;              // çıkış döngüsü
				else
					Norm = 0.;

				System.out.print(x[i] + "  ");
			}

		System.out.println();
		numit++;

		} while ((Norm == 0.) && (numit < maxit));
		// numit includes the first sweep. x is returned whether or not it converged.
		if(numit >= maxit)
			System.out.println("Maksimum iterasyon sayısı aşıldı sonuç geçerli olmayabilir iter = "+numit);
		return(x);
}

public static void main(String[] args) 
	  throws IOException {
   double[][] A={{3,-100,-0.2},{0.1,7,-0.3},{0.3,-0.2,10}};
   double[] B = {7.85, -19.3, 71.4};
   double[] x0={0.,0.,0.};
   // The two-argument overload scales A and B in place.
   double[] x=gauss_seidel(A,B);
   Text.print(x,"rahatlamalı Gauss-Seidel metodu");

  }
};
