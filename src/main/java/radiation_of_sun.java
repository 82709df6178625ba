/**
 * Güneş ışınımı için model sınıfı
 */
public class radiation_of_sun 
{   
	int n, d, m;
	int day_mounth[] = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
	double enlem, boylam;
	double B;
	double o, E; 
	double st;
	double solarT;
	double Lst, Lloc, w; 
	double fi, delta, tetaZ, costetaZ, gama=0., beta=0., teta, costeta; 
	double YSZgd, w1, YSZgb, w2;
	double gu;
	double a00, a0, a11, a1, kk, k, r0, r1, rk, A; 
	int iklim=0;
	double TOb, TOd;
	double Gsc=1367., Gan, Gcnb, Gcb, Gd, Gtoplam, Getoplam, Rb;
	double a, b, q;
	double ad, am;
	
	/**
	   *	d = gün değeri
		m = ay değeri
		st = standart saat (dakika olarak) (GMT; İngiltere için saat 0 yeterli; Kuzey Kıbrıs için Iklim= 2)  
		fi = bulunduğu yerin enlemi  
		Lloc = bulunduğu yerin boylamı
		LsT = bulunduğu bölgenin saat dilimi için standart boylam (İngiltere için (0); Kuzey Kıbrıs için (-45);)
		A = Albedo (Kuzey Kıbrıs için ~0,01) 	
	   */
	public radiation_of_sun(int d, int m, double st, double fi, double Lloc, double Lst, double A, int iklim)
	{
		this.d=d; this.m=m; this.st=st; this.fi=fi; this.Lloc = Lloc; this.Lst= Lst; this.A=A; this.iklim=iklim;   
		// n is the day of the year in a 365-day calendar, since day_mounth holds the days before
		// each month. m must be 1 to 12 or the lookup throws. For example, d=21 and m=8 give n =
		// 21 + 212 = 233.
		n=this.d + day_mounth[this.m-1];           // Güneşsel koordinatlar için 
		B=(n-1) * 360./365. * Math.PI/180;         // Güneşsel koordinatlar için
		E=229.2*(0.000075 + 0.001868*Math.cos(B) - 0.032077*Math.sin(B) - 0.014615*Math.cos(2.*B) - 0.04089*Math.sin(2.*B)); // Denklem sabiti
		// Four minutes per degree between the zone meridian and the site. With Lst=-45 and
		// Lloc=-27.25 that is 4*(-17.75) = -71 min, so st=660 gives solarT = 589 + E minutes.
		solarT=this.st + 4.*(Lst-Lloc) + E;        // Güneşsel saat (dakika olarak)
		// 15 degrees per hour, zero at solar noon (solarT=720), negative before noon. For example,
		// solarT=600 gives w=-30.
		w=15.*(solarT/60.-12.);                    // Saat açısı (derece olarak)
		// Güneşsel sapma açısı (derece olarak)
		delta=23.45*Math.sin(2.*Math.PI*(284+n)/365.); 
		// Zenith açısı (derece olarak)
		costetaZ=Math.cos(delta*(Math.PI/180.))*Math.cos(this.fi*(Math.PI/180.))*Math.cos(w*(Math.PI/180.)) + Math.sin(delta*(Math.PI/180.))*Math.sin(this.fi*(Math.PI/180.)); 
		// costetaZ goes negative when the sun is below the horizon, so tetaZ is then above 90
		// degrees.
		tetaZ=(Math.acos(costetaZ))*180./Math.PI;
		
		// Günün uzunluğu ve gün doğuşu/batışı (yerel saat zamanı ile)
	    double Atab = Math.acos(-(Math.tan(delta*(Math.PI/180.)))*(Math.tan(this.fi*(Math.PI/180.)))) * (180/Math.PI);
		// Atab/15 turns the half-day angle into hours. If the acos argument leaves [-1,1], Atab is
		// NaN and so are the sunrise, sunset and day-length values.
		YSZgd = 12. - (4.*(Lst-Lloc) + E)/60. - Atab/15.;
		YSZgb = 12. - (4.*(Lst-Lloc) + E)/60. + Atab/15.;
		gu = (2.* Atab/15.);
		
		// Güneş ışınımı
		Gan = Gsc*(1. + 0.033*Math.cos(2.*Math.PI*n/365.)); //Gsc=1367 için gelecek ışınım değeri
		// All three coefficients are quadratic in A. For A=0.01: a00=0.1291, a11=0.7561,
		// kk=0.3863.
		a00 = 0.4237 - 0.00821*(6.-A)*(6.-A);
		a11 = 0.5055 + 0.00595*(6.5-A)*(6.5-A);
		kk  = 0.2711 + 0.01858*(2.5-A)*(2.5-A);
		// For any other iklim, r0, r1 and rk stay 0.0. Then a0, a1 and k are 0 and TOb is 0 (NaN
		// where costetaZ is also 0), leaving only the diffuse part.
		if (iklim == 1) {
				r0 = 0.95; r1 = 0.98; rk = 1.02; 
			} else if (iklim == 2) {
				r0 = 0.97; r1 = 0.99; rk = 1.02; 
			} else if (iklim == 3) {
				r0 = 0.99; r1 = 0.99; rk = 1.01; 
			} else if (iklim == 4) {
				r0 = 1.03; r1 = 1.01; rk = 1.0; 
			};
			a0=r0*a00; a1=r1*a11; k = rk*kk; 
			// With the sun below the horizon, -k/costetaZ is positive and the exponential grows,
			// so Gcb and Gd come out negative at night.
			TOb = a0 + a1*Math.exp(-(k/costetaZ));
			Gcnb = Gan*TOb;
			Gcb = Gan*TOb*costetaZ;
			TOd = (0.271 - 0.294*TOb)*costetaZ;
			Gd = Gan*TOd;
			// (x+|x|)/2 equals max(x,0), which clamps night values to zero.
			Gtoplam = (Gcb + Gd + Math.abs(Gcb+Gd))/2.; // Yatay olarak alınan 
	}
	
	/**
	 * Returns {sunrise hour, sunset hour, hour angle w, Gtoplam}. Callers index into it by these
	 * positions.
	 */
	public double[] deger () {
		double[] dize=new double[4];
		dize[0]=YSZgd;
		dize[1]=YSZgb;
		dize[2]=w;
		dize[3]=Gtoplam;
		return dize;
	}
	
	// gelen açı değerleri
	public double[] angles_surface (double beta, double gama, double q) {
		// These fields stay set afterwards. average_dayEY and ciktiEY read them, so this method
		// must run before them.
		this.beta=beta;
		this.gama=gama;
		this.q=q;
		// Gelme Açısı (derece olarak)
		costeta=Math.sin(delta*(Math.PI/180.))*Math.sin(this.fi*(Math.PI/180.))*Math.cos(this.beta*(Math.PI/180.)) - Math.sin(delta*(Math.PI/180.))*Math.cos(this.fi*(Math.PI/180.))*Math.sin(this.beta*(Math.PI/180.))*Math.cos(this.gama*(Math.PI/180.))
				+ Math.cos(delta*(Math.PI/180.))*Math.cos(this.fi*(Math.PI/180.))*Math.cos(this.beta*(Math.PI/180.))*Math.cos(w*(Math.PI/180.)) + Math.cos(delta*(Math.PI/180.))*Math.sin(this.fi*(Math.PI/180.))*Math.sin(this.beta*(Math.PI/180.))*
				Math.cos(this.gama*(Math.PI/180.))*Math.cos(w*(Math.PI/180.))	+	Math.cos(delta*(Math.PI/180.))*Math.sin(this.beta*(Math.PI/180.))*Math.sin(this.gama*(Math.PI/180.))*Math.sin(w*(Math.PI/180.)); 
		teta=(Math.acos(costeta))*180./Math.PI;
		//Gelme açılarının birbirine oranı
		Rb = costeta/costetaZ;
		// Tilted beam plus isotropic diffuse plus ground-reflected part weighted by q. At beta=0
		// this reduces to Gcb + Gd.
		Getoplam = Gcb*Rb + Gd*((1.+Math.cos(this.beta*(Math.PI/180.)))/2.)+Gtoplam*(q)*((1.-Math.cos(this.beta*(Math.PI/180.)))/2.);
	//   pozitiflik için bunu yazmak gerekir;
		if (Gtoplam <= 0.) 
		Getoplam = 0.;
		// The first check zeroes the tilted value whenever the horizontal total is zero. This one
		// removes negative tilted results.
		if (Getoplam <= 0.) 
		Getoplam = 0.;
		// Returns {teta, Rb, Getoplam} in this order.
		double[] dize=new double[3];
		dize[0]=teta;
		dize[1]=Rb;
		dize[2]=Getoplam;
		return dize; 
		
	}
	// Günlük ortalama toplam ışınım değeri
	public double average_day () {
		ad=0.;
		// Each whole hour builds a fresh object for the same date and site at st=i*60. This
		// object's own time and results are left unchanged.
		for (int i=0; i<= 24; i++){
			radiation_of_sun D = new radiation_of_sun (d,m,i*60,fi,Lloc,Lst,A,iklim);
			ad += D.deger()[3];
		}
		ad=ad/24.;
		return ad;
	}
	// Eğimli yüzey için günlük ortalama toplam ışınım değeri
		public double average_dayEY () {
			ad=0.;
			// Uses this object's beta, gama and q. These are 0 until angles_surface is called, and
			// then the result equals the horizontal average.
			for (int i=0; i<= 24; i++){
				radiation_of_sun D = new radiation_of_sun (d,m,i*60,fi,Lloc,Lst,A,iklim);
				ad += D.angles_surface(beta, gama, q)[2];
			}
			ad=ad/24.;
			return ad;
		}
	
	// Çıktılar 
	public String cikti() {
		String A="Sonuçlar\n";
		A += " Güneşin doğuş saati = " + YSZgd + " saat (yerel saat zamanı ile) \n";
		A += " Güneşin batış saati = " + YSZgb + " saat (yerel saat zamanı ile) \n";
		A += " Gün uzunluğu = " + gu + " saat\n";
		A += " Yatay bir yüzey için zenith açısı = " + tetaZ + " (derece)\n";
		A += " Yatay bir yüzeye gelen doğrudan ışınım şiddeti = " + Gcb + " W/m^2 \n";
		A += " Yatay bir yüzeye gelen yaygın ışınım şiddeti = " + Gd + " W/m^2 \n";
		A += " Yatay yüzeye gelen toplam ışınım miktarı = " + Gtoplam + " W/m^2 \n";
		// average_day builds a new object for every hour, so each call repeats the whole day's
		// computation.
		A += " Yatay yüzeye gelen günlük ortalama ışınım miktarı = " + average_day() + " W/m^2 \n";
		return A; 
}
	// Çıktılar 
	public String ciktiEY() {
		String A="Sonuçlar\n";
		A += " Güneşin doğuş saati = " + YSZgd + " saat (yerel saat zamanı ile) \n";
		A += " Güneşin batış saati = " + YSZgb + " saat (yerel saat zamanı ile) \n";
		A += " Gün uzunluğu = " + gu + " saat\n";
		A += " Yatay yüzey için zenith açısı = " + tetaZ + " (derece)\n";
		A += " Yatay yüzeye gelen doğrudan ışınım şiddeti = " + Gcb + " W/m^2 \n";
		A += " Yatay yüzeye gelen yaygın ışınım şiddeti = " + Gd + " W/m^2 \n";
		A += " Yatay yüzeye gelen toplam ışınım miktarı = " + Gtoplam + " W/m^2 \n";
		// Getoplam is 0 here unless angles_surface was called first.
		A += " Eğimli yüzeye gelen toplam ışınım miktarı = " + Getoplam + " W/m^2 \n";
		A += " Yatay yüzeye gelen günlük ortalama ışınım miktarı = " + average_day() + " W/m^2 \n";
		A += " Eğimli yüzeye gelen günlük ortalama ışınım miktarı = " + average_dayEY() + " W/m^2 \n";
		return A; 
}		  

	
}
