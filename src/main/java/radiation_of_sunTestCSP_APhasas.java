/**
 * Güneşin hareketi
 *
 * Radyasyonun gün içindeki değişimi
 */
public class radiation_of_sunTestCSP_APhasas
{

    public static void main(String[] args) {  
      int d=21;                    // d = gün değeri
		int m=6;                     //m = ay değeri
		double fi=38.40;               // fi = bulunduğu yerin enlemi
		double Lloc=-27.25;          //    Lloc = bulunduğu yerin boylamı
		double LsT=-45.;               //    LsT = bulunduğu bölgenin saat dilimi için standart boylam (İngiltere için 0; Kıbrıs için -45)
		double A=0.01;               //    A =Albedo (Kıbrıs için 0,01 yada 0,2)
		int iklim=2;                 // iklim=2 (Denizel İklim için)
		double beta=0.;              // Çatılık açısı (0=Düz Çatı için, 30='aptal çatı' için, 90=eğimli çatı için)
		double gama=90.;             // Yönelim açısı (Kuzeye bakan çatı için, 0; Güneye bakan için 180; Batıya bakan için 90-; Doğuya bakan için -90) 
		double q=0.2;                // Çatıdaki malzemenin yansıtıcılık oranı 
		double[] x = new double[1441];
		double[] y = new double[1441];
        // Steps one minute at a time: st=i minutes, and x is the same time in hours. That gives
        // 1441 points covering 0 to 24 h inclusive.
        for (int i=0; i<= 24*60; i++){
		radiation_of_sun D = new radiation_of_sun (d,m,i,fi,Lloc,LsT,A,iklim);
		// As in the hourly version, the hour angle is used as the slope beta, and the local beta
		// is not used.
		double YM = D.angles_surface(D.deger()[2],gama,q)[2];
		x[i]=i/60.;
		y[i]=YM;
	 }
	 Plot.data(x,y);

	 for (int i=0; i<= 24*60; i++){
		 System.out.println( " " + x[i] + " " + y[i] + " \n");
	 }
    }
 }
