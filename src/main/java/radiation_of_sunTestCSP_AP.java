/**
 * Güneşin hareketi
 *
 * Radyasyonun gün içindeki değişimi
 */
public class radiation_of_sunTestCSP_AP
{

    public static void main(String[] args) {  
      int d=21;                    // d = gün değeri
		int m=8;                     //m = ay değeri
		double fi=38.40;               // fi = bulunduğu yerin enlemi
		double Lloc=-27.25;          //    Lloc = bulunduğu yerin boylamı
		double LsT=-45.;               //    LsT = bulunduğu bölgenin saat dilimi için standart boylam (İngiltere için 0; Kıbrıs için -45)
		double A=0.01;               //    A =Albedo (Kıbrıs için 0,01 yada 0,2)
		int iklim=2;                 // iklim=2 (Denizel İklim için)
		double beta=0.;              // Çatılık açısı (0=Düz Çatı için, 30='aptal çatı' için, 90=eğimli çatı için)
		double gama=90.;             // Yönelim açısı (Kuzeye bakan çatı için, 0; Güneye bakan için 180; Batıya bakan için 90-; Doğuya bakan için -90) 
		double q=0.2;                // Çatıdaki malzemenin yansıtıcılık oranı 
		double[] x = new double[25];
		double[] y = new double[25];
        // All indices 0 to 24 of x and y are filled, one per hour, before they are passed
        // to Plot.data.
        for (int i=0; i<= 24; i++){
		radiation_of_sun D = new radiation_of_sun (d,m,i*60,fi,Lloc,LsT,A,iklim);
		// The hour angle from deger is passed as the slope beta, so the tilt follows the sun's
		// hour angle at each step. The local beta is not used.
		double YM = D.angles_surface(D.deger()[2],gama,q)[2];
		x[i]=i;
		y[i]=YM;
	 }
	 Plot.data(x,y);

	 for (int i=0; i<= 24; i++){
		 System.out.println( " " + x[i] + " " + y[i] + " \n");
	 }
    }
 }
