import java.io.IOException;

public class radiation_of_suntest2 
{
    public static void main(String[] args) throws IOException {  
               int d=21;                    // d = gün değeri
		int m=8;                     //m = ay değeri
		double fi=38.40;               // fi = bulunduğu yerin enlemi
		double Lloc=-27.25;          //    Lloc = bulunduğu yerin boylamı
		double LsT=-45.;               //    LsT = bulunduğu bölgenin saat dilimi için standart boylam (İngiltere için 0; Kıbrıs için -45)
		double A=0.01;               //    A =Albedo (Kıbrıs için 0,01)
		int iklim=2;                 // iklim=2 (Denizel İklim için)
		double[] x = new double[49];
		double[] y = new double[49];
                double t=0.;
                for (int i=0; i<= 48; i++){
                    // Half-hour steps, st=i*30 minutes. t advances by 0.5, so x holds the same
                    // time in hours, giving 49 points from 0 to 24.
                    radiation_of_sun D = new radiation_of_sun (d,m,i*30,fi,Lloc,LsT,A,iklim);
                    double YM = D.deger()[3];
                    x[i]=t;y[i]=YM;t+=.5;
             } 
                Plot.data(x,y);
                
                // Değerleri kontrol etmek için
		   for (int i=0; i<= 48; i++){
			   System.out.println( " " + x[i] + " " + y[i] + " \n");
		   }
    }
}
