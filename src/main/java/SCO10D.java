import java.io.IOException;

import javax.swing.JPanel;

class SCO10D {

// bir sütun için maksimum eleman satırını bulun ve o satırı pivot satırı yapar
public static void pivot(double[][] a, int[] ubo, double[] skala, int k)
	/* ----- k. sütunda pivot satırını seçer ve ubo dizisinde yerini değiştirir
       a -> NxN katsayıları matrisi
       ubo -> satır sırası dizisi
       skala -> satırların ölçek değerleri
       k -> işlenen sütun              */
{
	// Only the entries k and pivotindis of ubo are exchanged; the rows of a never move.
	int i, pivotindis, j, n, temp;
	double bölen, mutlak_gerçek;

	n = a.length;
	pivotindis = k;
	bölen = Math.abs( a[ubo[k]][k] / skala[ubo[k]] );

	// Daha büyük pivot(bölen) varsa tarayın
	for (i=k+1; i<n; i++) {
		// Rows are compared by size relative to their largest coefficient. A row whose skala is 0
		// gives NaN here, and NaN > bölen is false, so that row is never picked.
		mutlak_gerçek = Math.abs( a[ubo[i]][k] / skala[ubo[i]] );
		if (mutlak_gerçek > bölen) {
			bölen = mutlak_gerçek;
			pivotindis = i;
		}
	}

	// Pivot satırını ayarlayın ve satır sırası dizisinde yerini değiştirin
	temp = ubo[k];
	// When pivotindis equals k, this swap leaves ubo unchanged.
	ubo[k] = ubo[pivotindis];
	ubo[pivotindis] = temp;
}

// 'n' eleman için sıralı indeks dizisi oluşturur
public static int[] sirali_indeks(int n)
	/* ---- n boyutlu bir tamsayı diziyi 0,1,2,...,n-1 değerleriyle döndürür */
	{
	// Gives the identity order, used when no row swaps were recorded.
	int i, ubo[] = new int[n];
	for (i=0; i<n; i++)
		ubo[i] = i;
	return ubo;
}

/**
 * Returns one matrix holding both factors. In row ubo[i], columns below i hold the L multipliers
 * and columns from i up hold U; L's diagonal of ones is implied. a is only read; ubo must have
 * length n and is overwritten.
 */
public static double[][] gaussLU(double[][] a, int[] ubo)
	/* ----- Pivotlu Gauss eliminasyonu ile matrisi LU bileşenlerine ayırır.
       a -> NxN katsayısı matrisi
       ubo -> n boyutlu tamsayı dizisi, satır dönüşüm kaydı olarak doldurulur */
{
	int i, j, k, n;         // indisler
	double carpim, bölen;   // dönüşümlü alanlar
	double[] skala;         // ölçek vektörü
	double[][] b;           // a matrisinin kopyası; b = [u][l]
	skala = new double[a.length];
	n = a.length;
	b = new double[n][n];

	// Matrisi b olarak alın
	for (i=0; i<n; i++)
		for (j=0; j<n; j++)
			b[i][j] = a[i][j];

	// ubo ve ölçek vektörünü ilklendir
	for (i=0; i<n; i++) {
		// ubo is reset to the identity here, so whatever the caller passed in is ignored.
		ubo[i] = i;
		// skala[i] is the largest absolute value in row i of the input. It is fixed before
		// elimination starts.
		skala[i] = Math.abs(b[i][0]);
		for (j=1; j<n; j++)
			if (Math.abs(b[i][j]) > skala[i]) skala[i] = Math.abs(b[i][j]);
	}

	// Her k sütunu için pivot seç ve alt satırları ele
	for (k=0; k<n-1; k++) {

		pivot(b, ubo, skala, k);

		// Pivot satırının altındaki satırlarda k. sütunu yok edin
		for (i=k+1; i<n; i++) {
			// Çarpanı hesaplayın
			// Ve çarpanı L üçgenine saklayın
			carpim = b[ubo[i]][k] / b[ubo[k]][k];
			// The multiplier goes in the slot that elimination would set to zero, which is where L
			// is read from later.
			b[ubo[i]][k] = carpim;
			// Satırın kalanını güncelle
			for (j=k+1; j<n; j++)
				b[ubo[i]][j] = b[ubo[i]][j] - carpim * b[ubo[k]][j];
		}
	}
	return(b);
}

public static double[] yerine_koyma(double[][] a, double[] b)
{
	// These overloads assume the rows were never reordered.
	return yerine_koyma(a, b, sirali_indeks(a.length));
}

public static double[][] yerine_koyma(double[][] a, double[][] b)
{
	return yerine_koyma(a, b, sirali_indeks(a.length));
}

public static double[] yerine_koyma(double[][] a, double[] b, int[] ubo)
	{
	/* b için yerine koyma ile çözüm dizisini döndürür */

	int i, j, k, n;
	double toplam;
	double[] d;        // ileri yerine koyma dizisi
	double[] c;        // Çözüm dizisi [x]
	double[][] l;      // LU bileşenleri [a]
	n = a.length;
	c = new double[n];
	l = new double[n][n];
	d = new double[n];


	// Girdileri kopyala
	for (i=0; i<n; i++) {
		for (j=0; j<n; j++)
			l[i][j] = a[i][j];
		d[i] = b[i];
	}

	// Alt üçgen ile ileri yerine koyma, [l] [g] = [b]
	for (i=1; i<n; i++) {
		// Forward substitution is done in place on d, in pivot order. L's diagonal is an implied
		// 1, so there is no division here.
		d[ubo[i]] = d[ubo[i]] - l[ubo[i]][0] * d[ubo[0]];
		for (j=1; j<i; j++)
			d[ubo[i]] = d[ubo[i]] - l[ubo[i]][j] * d[ubo[j]];
	}

	// Şimdi üst üçgen ile geri yerine koyma, [u] [x] = [g]
	// Önce son elemanı hesaplayın.

	c[n-1] = d[ubo[n-1]] / l[ubo[n-1]][n-1];
	// c is indexed by unknown, not through ubo, because ubo only reorders the equations.
	for (i=n-2; i>=0; i--) {
		toplam = 0.;
		for (j=i+1; j<n; j++)
			toplam = toplam + l[ubo[i]][j] * c[j];
		c[i] = (d[ubo[i]] - toplam) / l[ubo[i]][i];
	}
	return(c);
}

// Birden çok sağ taraf sütunu için yerine koyma
public static double[][] yerine_koyma(double[][] a,
							          double b[][],
							          int[] ubo)
	/* -----------------------------------------------------------
	 a  -> LU bileşenleri [a]
	 b --> dizi [b], her sütun bir sağ taraf
	 ubo  -> satır dönüşüm kaydı

	 x  <- çözüm matrisi [x], b ile aynı sütun sayısında
	-------------------------------------------------------------*/
{
	int i, j, k, n, m;
	double toplam;
	double[][] l;      // LU matrisleri, a yerine
	double[][] x;      // çözüm matrisi
	double[][] d;      // forward subst in progress matrices
	// l aliases a with no copy; it is only read. b must have at least one row, and m comes from
	// its first row.
	l = a; n = a.length; m = b[0].length;
	x = new double[n][m];
	d = new double[n][m];
	for (i=0; i<n; i++)
		for (j=0; j<m; j++)
			d[i][j] = b[i][j];

	// sütun sütun yerine koyma
	for (k=0; k<m; k++) {

		// alt üçgen (L) ile ileri yerine koyma, [l] [d] = [b]
		for (i=1; i<n; i++) {
			// Each column restarts from b, not from d. For row ubo[0], d keeps the copied b value.
			d[ubo[i]][k] = b[ ubo[i] ][k] -
			               l[ubo[i]][0] * d[ubo[0]][k];
			for (j=1; j<i; j++)
				d[ubo[i]][k] =  d[ubo[i]][k] -
					            l[ubo[i]][j] * d [ubo[j]][k];
			}

		// Şimdi üst üçgen (U) ile geri yerine koyma, [u] [x] = [d]
		x[n-1][k] = d[ubo[n-1]][k] /l[ubo[n-1]][n-1];
		for (i=n-2; i>=0; i--) {
			toplam = 0.;
			for (j=i+1; j<n; j++)
				toplam = toplam + l[ubo[i]][j] * x[j][k];
			x[i][k] = (d[ubo[i]][k] - toplam) / l[ubo[i]][i];
			}
		} // döngü son

	return(x);
}

public static double[] AXB(double[][] a, double[] b) {
	int[] ubo = new int[a.length];
	// gaussLU fills ubo before yerine_koyma reads the same array.
	return yerine_koyma(gaussLU(a, ubo), b, ubo);
}

public static double[][] AXB(double[][] a, double[][] b) {
	int[] ubo = new int[a.length];
	return yerine_koyma(gaussLU(a, ubo), b, ubo);
}
public static void main(String[] args) 
	  throws IOException {

   double[][] A={{3,-0.1,-0.2},{0.1,7,-0.3},{0.3,-0.2,10}};
	 JPanel P=new JPanel();
	 Text.add(P,A,"a matrisi");
   double[] B = {7.85, -19.3, 71.4};
   Text.addT(P,B,"b matrisi");
   double[] x=AXB(A,B);
 	Text.addT(P,x,"çözüm matrisi");
   Text.print(P,"Gauss LU ayrıştırma ve yerine koyma metodu çözümü");
}
};
