import java.io.IOException;

public class radiation_of_suntest4 
{
    public static void main(String[] args) throws IOException {  
               int d=21;                    // d = gün değeri
		int m=6;                     //m = ay değeri
		double fi=38.40;               // fi = bulunduğu yerin enlemi
		double Lloc=-27.25;          //    Lloc = bulunduğu yerin boylamı
		double LsT=-45.;               //    LsT = bulunduğu bölgenin saat dilimi için standart boylam (İngiltere için 0; Kıbrıs için -45)
		double A=0.01;               //    A =Albedo (Kıbrıs için 0,01)
		int iklim=2;                 // iklim=2 (Denizel İklim için)
		
		double[] x = new double[25];
		double[] w = new double[25];
		double[] y = new double[25];
                for (int i=0; i<= 24; i++){
			radiation_of_sun D = new radiation_of_sun (d,m,i*60,fi,Lloc,LsT,A,iklim);
			double YM = D.deger()[3];
			// deger returns a fresh array on each call. Index 2 is the hour angle and index 3 the
			// horizontal total.
			double we = D.deger()[2];
			x[i]=i; y[i]=YM; w[i]=we;
	      } 
                // Plots radiation against the hour angle rather than the hour. x is only printed.
                Plot.data(w,y);
                
                // Değerleri kontrol etmek için
		   for (int i=0; i<= 24; i++){
			   System.out.println( " " + x[i] + "  " + w[i] + "  " + y[i] + " \n");
		   }
    }
}
