import java.io.IOException;

public class radiation_of_suntest3 
{
    public static void main(String[] args) throws IOException {  
		double st=11*60;               //  st = standart saat (GMT; İngiltere için 0; Kıbrıs için 2)
		double fi=38.40;               // fi = bulunduğu yerin enlemi
		double Lloc=-27.25;          //    Lloc = bulunduğu yerin boylamı
		double LsT=-45.;               //    LsT = bulunduğu bölgenin saat dilimi için standart boylam (İngiltere için 0; Kıbrıs için -45)
		double A=0.01;               //    A =Albedo (Kıbrıs için 0,01)
		int iklim=2;                 // iklim=2 (Denizel İklim için)
		
		double[] x = new double[365];
		double[] y = new double[365];
        int in=0, m=0, u=0;
		int day_mounth[] = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        for (int i=0; i<= 364; i++){
		// For i=0 this sets m=1 before day_mounth[m-1] is read, so m never stays 0.
		for (int j=0; j<= 11; j++){
		if (i == day_mounth[j]) {m = j+1;}
		} 
		// u is the day offset within month m. The constructor adds day_mounth[m-1] back, so n
		// equals i; for example, i=212 gives m=8, u=0.
		u=i - day_mounth[m-1];
		radiation_of_sun D = new radiation_of_sun (u,m,st,fi,Lloc,LsT,A,iklim);
		double YM = D.deger()[3];
		x[i]=i;y[i]=YM;
	 }
                Plot.data(x,y);
	}
}
