/**
 * Models clear-sky solar radiation on horizontal and tilted surfaces for one site, and keeps every
 * intermediate result in fields. The constructor fixes clock time, latitude, the two longitudes,
 * the parameter A and the climate correction factors. radiation chains solar_time, the hour angle,
 * declination and zenith angle into beam, diffuse and total irradiance. angles_surface and
 * CSP_APmodel call radiation first and reuse its delta, w, Gcb and Gd, so their results depend on
 * that order. cikti and ciktiEY only format fields, so they report zeros until radiation has run.
 */
public class roSUN
{
  int n, d, m;

  /**
   * Days elapsed before the first of each month in a 365-day year, indexed by month minus one.
   */
  int[] day_mounth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
  double enlem, boylam;
  double B;
  double o;
  double E;
  double st;
  double solarT;
  double Lst;
  double Lloc;
  double w;
  double fi;
  double delta;
  double tetaZ;
  double costetaZ;
  double gama = 0;
  double beta = 0;
  double teta;
  double costeta;
  double azimuth;
  double YSZgd;
  double w1;
  double YSZgb;
  double w2;
  double gu;
  double a00;
  double a0;
  double a11;
  double a1;
  double kk;
  double k;
  double r0;
  double r1;
  double rk;
  double A;
  int iklim = 0;
  double TOb;
  double TOd;
  /**
   * Solar constant in W/m^2; Gan scales it by the day of year.
   */
  double Gsc = 1367;
  double Gan;
  double Gcnb;
  double Gcb;
  double Gd;
  double Gtoplam;
  double Getoplam;
  double Rb;
  double a;
  double b;
  double q;
  double ad;
  double am;


  public roSUN(double st, double fi, double slon, double loclon, double rank, int i)
  {

    this.st = st;
    this.fi = fi;
    this.Lloc = slon;
    this.Lst = loclon;
    this.A = rank;
    // climate correction factors for a0, a1 and k
    if (i == 1)
    {
      // Any i other than 1 to 4 leaves r0, r1 and rk at zero, which makes a0, a1 and k zero and so
      // the beam transmittance zero.
      this.r0 = 0.95;
      this.r1 = 0.98;
      this.rk = 1.02;

    } else if (i == 2)
    {
      this.r0 = 0.97;
      this.r1 = 0.99;
      this.rk = 1.02;
    } else if (i == 3)
    {
      this.r0 = 0.99;
      this.r1 = 0.99;
      this.rk = 1.01;
    } else if (i == 4)
    {
      this.r0 = 1.03;
      this.r1 = 1.01;
      this.rk = 1.00;
    }
  }

  public int day_sayac(int Gun_sayaci, int ay_sayac)
  {
    this.d = Gun_sayaci; //gun sayaci

    this.m = ay_sayac; //ay sayaci

    // Example: day 15 of month 3 gives 15 + 59 = 74; m outside 1 to 12 makes the array lookup
    // throw.
    this.n = this.d + this.day_mounth[this.m - 1];

    return this.n;
  }

  public double solar_time(int Gun_sayaci)
  {
    this.n = Gun_sayaci;
    // B is the day angle in radians and E the equation of time in minutes; for n = 1, B = 0 and E
    // = 229.2 × (-0.012672) ≈ -2.90.
    B = (360.0 * (this.n - 1) / 365) * Math.PI / 180;
    E = 229.2 * (7.5e-5 + 0.001868 * Math.cos(B)
            - 0.032077 * Math.sin(B)
            - 0.014615 * Math.cos(2 * B)
            - 0.04089 * Math.sin(2 * B));

    // st is clock time in minutes, and each degree of longitude difference shifts solar time by 4
    // minutes.
    this.solarT = this.st + 4 * (Lst - this.Lloc) + this.E;

    return this.solarT;
  }

 public double radiation(int Gun_sayaci)
 {

	solar_time(Gun_sayaci);

	 // Hour angle in degrees: solar noon at 720 minutes gives 0, and 780 minutes gives 15.
	 w = 15 * (solarT / 60 - 12);
	 delta = 23.45 * Math.sin(2 * Math.PI * (284 + Gun_sayaci) / 365);

	 costetaZ = Math.cos(delta *(Math.PI/180)) * Math.cos(fi *(Math.PI/180)) * Math.cos(w *(Math.PI/180)) + Math.sin(delta *(Math.PI/180)) * Math.sin(fi *(Math.PI/180));
	 tetaZ = Math.acos(costetaZ) * 180.0 / Math.PI;
	 // Sunset hour angle in degrees; when the tangent product falls outside -1..1, acos returns
	 // NaN, and the sunrise, sunset and day-length values become NaN too.
	 double gama_gun = Math.acos(-Math.tan(delta *(Math.PI/180)) * Math.tan(fi *(Math.PI/180))) * (180 / Math.PI);

	 YSZgd = 12 - (4 * (Lst-Lloc) + E)/60 - gama_gun/15;
	 YSZgb = 12 - (4 * (Lst-Lloc) + E)/60 + gama_gun/15;
	 gu = 2 * gama_gun / 15; // Günün uzunluğu

	   // Extraterrestrial irradiance, which varies by up to 3.3% either side of Gsc over the year.
	   Gan = Gsc * (1 + 0.033 * Math.cos(Gun_sayaci / 365.0 * 2 * Math.PI));

	   // Transmittance coefficients come from A and are then scaled by the climate factors set in
	   // the constructor.
	   a00=0.4237-0.00821*(6-A)*(6-A);
	   a11=0.5055+0.00595*(6.5-A)*(6.5-A);
	   kk=0.2711+0.01858*(2.5-A)*(2.5-A);

	   a0=r0*a00;
	   a1=r1*a11;
	   k=rk*kk;

	   // Beam transmittance; k/costetaZ grows as the sun nears the horizon, which lowers TOb
	   // toward a0.
	   TOb=a0+a1*Math.exp(-(k/costetaZ));
	   // just below the horizon the exponent overflows and Gcb + Gd would be NaN
	   if (costetaZ<=0)TOb=0;

	   Gcnb = Gan * TOb;
	   Gcb = (Gan * TOb) * costetaZ;
	   // Diffuse transmittance falls as beam transmittance rises; Gd uses the same Gan as the beam
	   // part.
	   TOd = (0.271 - 0.294 * TOb) * costetaZ;
	   Gd = Gan * TOd;
	   // negative totals are clipped to zero
	   Gtoplam = (Gcb + Gd + Math.abs(Gcb + Gd)) / 2;

	 return Gtoplam;

 }
  public double radiation(int Gun_sayaci, int ay_sayac)
  {
	  this.d = Gun_sayaci;
	    this.m = ay_sayac;

      // Month and day become a day of year before the day-based overload runs.
      this.n = day_sayac(this.d, this.m);

 Gtoplam = radiation(this.n);
 return Gtoplam;
  }

  /**
   * Horizontal values are recomputed first, since costeta needs delta and w from that call.
   * Gtoplam keeps the horizontal total; the tilted total is in Getoplam.
   */
  public double angles_surface (int Gun_sayaci, double beta, double gama, double rank)
  {
	  this.beta = beta;
	  this.gama = gama;
	  this.q = rank;

	  Gtoplam = radiation(Gun_sayaci);

	  costeta=Math.sin(delta *(Math.PI/180)) * Math.sin(fi *(Math.PI/180)) * Math.cos(beta *(Math.PI/180)) - Math.sin(delta*(Math.PI/180)) * Math.cos(fi * (Math.PI/180)) * Math.sin(beta*(Math.PI/180)) * Math.cos(gama * (Math.PI/180)) + Math.cos(delta*(Math.PI/180)) * Math.cos(fi*(Math.PI/180)) * Math.cos(beta*(Math.PI/180)) * Math.cos(w*(Math.PI/180)) + Math.cos(delta*(Math.PI/180)) * Math.sin(fi*(Math.PI/180)) * Math.sin(beta*(Math.PI/180)) * Math.cos(gama*(Math.PI/180)) * Math.cos(w*(Math.PI/180)) + Math.cos(delta*(Math.PI/180)) * Math.sin(beta*(Math.PI/180)) * Math.sin(gama*(Math.PI/180)) * Math.sin(w*(Math.PI/180));
	teta = Math.acos(costeta) * 180.0 / Math.PI;

	Rb = costeta / costetaZ;
	// The tilted total adds beam scaled by Rb, diffuse weighted by the sky view (1 + cos beta)/2,
	// and the horizontal total reflected with factor rank over (1 - cos beta)/2; this rank is
	// stored in q, apart from the constructor's A.
	Getoplam = Gcb * Rb + Gd * ((1 + Math.cos(beta* (Math.PI/180))) / 2) + (Gtoplam * rank * ((1-Math.cos(beta* (Math.PI/180)))/2));

	// A non-positive horizontal total forces the tilted total to zero even when Rb is large.
	if(Gtoplam <= 0) {Getoplam=0;}
	if(Getoplam <= 0) {Getoplam=0;}

	return Getoplam;
  }

public double angles_surface(int Gun_sayaci, int ay_sayac, double beta, double gama, double rank) {
	this.d = Gun_sayaci;
    this.m = ay_sayac;

    Gun_sayaci = day_sayac(this.d, this.m);

Getoplam = angles_surface (Gun_sayaci, beta, gama, rank);

	 return Getoplam;
}


public double CSP_APmodel(int Gun_sayaci, double rank){
	solar_time(Gun_sayaci);
	  // The hour angle is passed as the slope and 90 as the azimuth, so the surface slope follows
	  // the hour angle; angles_surface recomputes w afterwards.
	  w = 15*(solarT/60-12);
    azimuth=90;
    Getoplam=angles_surface(Gun_sayaci,w,azimuth,rank);

    return Getoplam;
}

public double CSP_APmodel(int Gun_sayaci, int ay_sayac, double rank) {
	this.d = Gun_sayaci;
    this.m = ay_sayac;

    Gun_sayaci = day_sayac(this.d, this.m);

Getoplam = CSP_APmodel(Gun_sayaci,rank);	

	 return Getoplam;
}

public double average_day() {
	int Saatsayaci=0;
	// The new instance has clock time 0 and i = 0, so no climate branch runs, and its factors are
	// copied from this one; only ad changes on this object.
	roSUN h=new roSUN(0,fi,Lloc,Lst,A,0); h.r0=r0; h.r1=r1; h.rk=rk; ad=0;
	for(Saatsayaci=0; Saatsayaci<=24; Saatsayaci++) {
		// st steps through 0, 60, …, 1440 minutes, and n is read from this instance, so a
		// day_sayac or radiation call must have set it.
		h.st=Saatsayaci*60; ad=ad+h.radiation(n);
	}
	
	this.ad=this.ad/24;
	
	return this.ad;
}

public double maximum() {
	int Saatsayaci=0;
	roSUN h=new roSUN(0,fi,Lloc,Lst,A,0); h.r0=r0; h.r1=r1; h.rk=rk; am=0;
	for(Saatsayaci=0; Saatsayaci<=24; Saatsayaci++) {
		// Largest total over the same sample hours; am starts at 0, and radiation's clipping never
		// returns less.
		h.st=Saatsayaci*60; am=Math.max(am,h.radiation(n));
	}
	
	return this.am;
}
public String cikti()
  {
    String news = "Sonuçlar\n";
    news += " Güneşin doğuş saati = " + YSZgd + " saat (yerel saat zamanı ile) \n";
    news += " Güneşin batış saati = " + YSZgb + " saat (yerel saat zamanı ile) \n";
    news += " Gün uzunluğu = " + gu + " saat\n";
    news += " Yatay bir yüzey için zenith açısı = " + tetaZ + " (derece)\n";
    news += " Yatay bir yüzeye gelen doğrudan ışınım şiddeti = " + Gcb + " W/m^2 \n";
    news += " Yatay bir yüzeye gelen yaygın ışınım şiddeti = " + Gd + " W/m^2 \n";
    news += " Yatay yüzeye gelen toplam ışınım miktarı = " + Gtoplam + " W/m^2 \n";
    // average_day overwrites ad on each call and uses the day number n from the most recent call.
    news += " Yatay yüzeye gelen günlük ortalama ışınım miktarı = " + average_day() + " W/m^2 \n";



    return news;
  }


public String ciktiEY()
  {
    String news = "Sonuçlar\n";
    news += " Güneşin doğuş saati = " + YSZgd + " saat (yerel saat zamanı ile) \n";
    news += " Güneşin batış saati = " + YSZgb + " saat (yerel saat zamanı ile) \n";
    news += " Gün uzunluğu = " + gu + " saat\n";
    news += " Yatay yüzey için zenith açısı = " + tetaZ + " (derece)\n";
    news += " Yatay yüzeye gelen doğrudan ışınım şiddeti = " + Gcb + " W/m^2 \n";
    news += " Yatay yüzeye gelen yaygın ışınım şiddeti = " + Gd + " W/m^2 \n";
    news += " Yatay yüzeye gelen toplam ışınım miktarı = " + Gtoplam + " W/m^2 \n";
    news += " Eğimli yüzeye gelen toplam ışınım miktarı = " + Getoplam + " W/m^2 \n";
    news += " Yatay yüzeye gelen günlük ortalama ışınım miktarı = " + average_day() + " W/m^2 \n";



    return news;
  }
}
