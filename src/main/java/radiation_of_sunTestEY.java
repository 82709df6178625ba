/**
 * Güneş ışınımı test class'ı
 */
public class radiation_of_sunTestEY 
{
    public static void main(String[] args) 
    {
    	int d=21, m=8;                    // d = gün değeri
    	// 11*60 = 660 minutes, i.e. 11:00 standard time, because the constructor takes minutes.
    	double st=11*60;                     // st = standart saat (dakika olarak) (GMT; İngiltere için saat 0; Kıbrıs için Iklim= 2)  
    	double fi=38.40;                  // fi = bulunduğu yerin enlemi
    	double Lloc=-27.25;               // Lloc = bulunduğu yerin boylamı
    	double LsT=-45.;                  // LsT = bulunduğu bölgenin saat dilimi için standart boylam (İngiltere için 0; Kuzey Kıbrıs için -45)
    	double A=0.01;                    // A =Albedo (Kuzey Kıbrıs için ~0,01) 
    	int iklim=2;                      // Kuzey Kıybrıs için.
    	    	double beta=30.;
    	    	double gama=-45.;
    	    	double q=0.2;
    	
    	
    	radiation_of_sun TOP = new radiation_of_sun (d, m,st,fi,Lloc,LsT,A,iklim);
    	// Must come before ciktiEY. That method prints Getoplam and averages using the beta, gama
    	// and q stored here.
    	TOP.angles_surface(beta,gama,q);
    	System.out.println(TOP.ciktiEY());
    }    
}
