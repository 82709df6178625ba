/**
 * <p>Базовый класс для расчета солнечной радиации.</p>
 *
 * <p>методы которые дают часовую инфу об основных параметрах.</p>
 */
public class radoSUN {

    /** Day number */
    int n ;
    /** Day number on mounth */
    int d ;
    /** Mounth number */
    int m ;
    /** Mounth starts with day number */
    int [] day_mounth = {0,31,59,90,120,151,181,212,243,273,304,334};
    /** Latitude */
     double enlem ;
    /** Longitude */
     double boylam ;
     /** For Equation Of Time */
     double B ;
     double  o ;
     /** Equation Of Time */
     double E ;
     /** Local time in minutes */
     double st ;
     /** Solar Time */
     double solarT ;
     /** Standard time meridian */
     double Lst ;
     /** Local longitude */
     double Lloc ;
     /** hour angle */
     double w ;
     /** Latitude */
     double fi ;
     /** Declination angle */
     double delta ;
     /** Zenith angle */
     double tetaZ ;
     double costetaZ ;
     /** Surface azimuth angle */
     double gama=0.0;
     /** Angle of inclination */
     double beta=0.0;
     /** Angle between the solar light rays and normal angle of the surface*/
     double teta ;
     double costeta ;
     /** Sun rise time */
     double YSZgd;
     /** Sun rise hour angle */
     double w1;
     /** Sun set time */
     double YSZgb;
     /** Sun set hour angle */
     double w2;
     /** Day duration */
     double gu ;
     /** For Hottel model coefficients ( standart climate ) */
     double a00 ;
     /** For Hottel model coefficients ( standart climate ) */
     double a0 ;
     /** For Hottel model coefficients ( standart climate ) */
     double a11 ;
     /** For Hottel model coefficients ( standart climate ) */
     double a1 ;
     /** For Hottel model coefficients ( standart climate ) */
     double kk ;
     /** For Hottel model coefficients ( standart climate ) */
     double k ;
     /** For Hottel model climate correction coefficients */
     double r0 ;
     /** For Hottel model climate correction coefficients */
     double r1 ;
     /** For Hottel model climate correction coefficients */
    double rk ;
     /** Altitude above sea level (km) */
     double A;
     /** Climate Type 1 : Tropical 2: Midlatitude summer 3 : Subarctic summer 4 : Midlatitude winter */
      int iklim ;
     /** Explanation for climate type */
      String s_iklim ;
     /** Perpendicular to the direct light beam transmittance */
      double TOb ;
     /** Diffuse radiation transmittance */
      double TOd ;
     /** Solar constant */
      double Gsc = 1367 ;
     /** Correction for the yearly changes in the intensity of radiation from the sun */
      double Gan ;
     /** Direct normal radiation */
      double Gcnb ;
     /** Direct beam radiation that falls on the horizontal surface */
      double Gcb ;
     /** Diffuse solar radiation that falls on the horizontal surface */
      double Gd ;
     /** Total solar radiation incident on a horizontal surface */
      double Gtoplam ;
     /** Total solar radiation received by the tilted surface */
      double Getoplam ;
     /** Ratio of beam radiation on the tilted surface to that on a horizontal surface */
      double Rb ;
      double a ;
    double b ;
     /** Ground reflectance coefficient */
      double q ;
      double am ;
      double ad ;

    /**
     * <b> Конструктор</b>
     *
     * <b> Инициализирует необходимые базовые величины</b>
     * <p>...</p>
     * @param ekw - широта local latitude
     * @param blw - долгота local longitude
     * @param bls - standart local longitude
     * @param H - высота над уровенем моря.
     * @param ik - тип климата: 1 - tropical, 2 - midlatitude summer, 3 - subarctic summer, 4 - midlatitude winter
     */
    public radoSUN(double ekw, double blw, double bls,double H,int ik)
    {
        // Angles are in degrees throughout; each formula converts with PI/180 itself.
        this.fi = ekw;
        // Lloc and Lst feed solar time at 4 minutes per degree of difference: Lst=-45 and
        // Lloc=-27.25 give 4*(-17.75) = -71 minutes.
        this.Lloc=blw;
        this.Lst=bls;
        this.A=H;


        // Codes other than 1..4 leave r0, r1 and rk at 0 and s_iklim null, so beam transmittance
        // becomes 0 and only the diffuse term remains.
        this.iklim=ik;
        if (this.iklim==1){r0=0.95;r1=0.98;rk=1.02;s_iklim="Tropical";}
        else if (this.iklim==2){r0=0.97;r1=0.99;rk=1.02;s_iklim="Midlatitude summer";}
        else if (this.iklim==3){r0=0.99;r1=0.99;rk=1.01;s_iklim="Subarctic summer";}
        else if (this.iklim==4){r0=1.03;r1=1.01;rk=1.00;s_iklim="Midlatitude winter";}
    }

    /**
     * 1. Метод для выяснения количества i-го дня года
     * <p>...</p>
     * @param di - номер дня месяца
     * @param mi - месяц
     * @return day_number - номер дня года
     */
    public int day_sayac (int di,int mi)
    {
        this.d=di;
        this.m=mi;
        // m must be 1..12 or the lookup throws ArrayIndexOutOfBoundsException; the table has no
        // leap day. Example: 24 August gives 24+212 = 236.
        n=d+day_mounth[m-1];
        return n;
    }

    /**
     * <b> Переопределение метода 1</b>
     * @param day_number - номер дня года
     * @return массив размерности 2: дата (день, месяц)
     */
    public int[] day_sayac (int day_number)
    {
        int day=0,mounth=0;
        // Takes a zero-based index: 0 gives {1,1}, 31 gives {1,2}, 59 gives {1,3}. A negative
        // index skips the loop and returns {1,0}.
        for(int j=0;j<=day_number;j++)
        {
            for(int i=0;i<=11;i++)
            {
                // The month switches whenever j reaches a month start, so day is the offset from
                // that start.
                if(j==day_mounth[i])mounth=i+1;
            }
            day=j-day_mounth[mounth-1];

        }d=day+1;m=mounth;
        int[] dm={day+1,mounth};
        return dm;
    }

    /**
     * 2. Метод для определения местного солнечного времени (в минутах)
     * <p>...</p>
     * @param n  - номер дня года
     * @param st - время в минутах (не десятичное если что)
     * @return solarT - возвращает время SST (Солнечное время)
     */
    public double solar_time(int n,double st)
    {
        // Stores st and n in the fields that radiation() and cikti() read later.
        this.st=st;
        this.n=n;
        B=(this.n-1)*360.0/365*Math.PI/180;
        E=229.2*(7.5e-05+0.001868*Math.cos(B)-0.032077*Math.sin(B)-0.014615*Math.cos(2*B)-0.04089*Math.sin(2*B));
        // Result is in minutes; the longitude term is added before E, e.g. -71 minutes for the
        // test meridians.
        solarT=this.st+4*(this.Lst-this.Lloc)+E;
        return solarT;
    }

    /**
     * 3. Максимально детальное поминутное решение
     * @param n - номер дня в году
     * @param st - локальное время в минутах
     * @return Gtoplam - суммарное излучение на единицу площади (Вт/м^2)
     *
     */
    public double radiation(int n,double st)
    {
        // Each call overwrites the shared fields (w, delta, costetaZ, Gcb, Gd and others) that
        // angles_surface() and the cikti methods read afterwards.
        this.solarT=this.solar_time(n,st);
        // Hour angle is 15 degrees per hour from solar noon: solarT=720 gives 0, and 600 gives
        // -30.
        this.w=15*(solarT/60-12);
        // Declination in degrees: n=172 gives about +23.45, and n=355 gives about -23.45.
        this.delta=23.45* Math.sin(2*Math.PI*(this.n+284)/(365));
        // This is negative when the sun is below the horizon; the clamp on Gtoplam turns those
        // cases into zero output.
        this.costetaZ=Math.cos(delta*Math.PI/180)*Math.cos(this.fi*Math.PI/180)*Math.cos(this.w*Math.PI/180)+Math.sin(delta*Math.PI/180)*Math.sin(fi*Math.PI/180);
        this.tetaZ=180*Math.acos(costetaZ)/Math.PI;
        // часовой угол заката (градусы)
        double ws=57.29577951308232*Math.acos(-Math.tan(0.017453292519943295*delta)*Math.tan(0.017453292519943295*fi));
        // Sunrise and sunset in clock hours are solar noon shifted by the same offset as
        // solar_time(), then ws/15 hours either side. ws=90 gives gu=12.
        YSZgd=12-(4*(Lst-Lloc)+E)/60-ws/15;
        YSZgb=12-(4*(Lst-Lloc)+E)/60+ws/15;
        gu=2*ws/15;
        // Uses the parameter n and varies by about ±3.3%; n=1 gives about 1412 W/m^2.
        this.Gan=Gsc*(1+0.033*Math.cos(2*Math.PI*n/365));

        // Hottel fits in altitude A (km), scaled by the climate factors. With A=0 and climate 2:
        // a0 = 0.97*0.128 = 0.124, a1 = 0.99*0.757 = 0.749, k = 1.02*0.387 = 0.395.
        a00= 0.4237- 0.00821 *(6-A)*(6-A);
        a0=r0*a00;

        a11= 0.5055 +0.00595 *(6.5-A)*(6.5-A);
        a1=r1*a11;

        kk= 0.2711+0.01858* (2.5-A)*(2.5-A);
        k=rk*kk;

        // With costetaZ exactly 0, k/0 is infinite and exp gives 0, which would leave TOb = a0; just
        // below the horizon the exponent overflows to infinity and Gcb+Gd becomes NaN. The next
        // line forces 0 whenever the sun is not above the horizon.
        TOb= a0+a1*Math.exp(-(k/costetaZ));
        if (costetaZ<=0)TOb=0;
        Gcnb=Gan*TOb;
        Gcb=Gan*TOb*costetaZ;

        TOd=(0.271-0.294*TOb)*costetaZ;
        Gd=Gan*TOd;
        // (x+|x|)/2 equals max(x,0): -50 gives 0 and 300 gives 300, so night hours add nothing.
        Gtoplam=(Gcb+Gd+Math.abs(Gcb+Gd))/2;
        if (costetaZ==0)Gtoplam=0;
        return Gtoplam;
    }

    /**
     * <b> Переопределение метода 3</b>
     * @param day - номер дня месяца
     * @param mounth - номер месяца
     * @param st - локальное время в минутах
     * @return Gtoplam - суммарное излучение на единицу площади (Вт/м^2)
     *
     */
    public double radiation(int day,int mounth,double st)
    {
        this.d=day;
        this.m=mounth;
        this.n=day_sayac(this.d,this.m);
        this.Gtoplam=radiation(this.n,st);
        return Gtoplam;
    }

    /**
     * 4. угловые поминутное решение
     * @param n - номер дня года
     * @param st - локальное время в минутах
     * @param beta - угол наклона поверхности (градусы)
     * @param gama - азимут поверхности (градусы)
     * @param q - коэффициент отражения земли
     * @return Getoplam - суммарное излучение на наклонную поверхность (Вт/м^2)
     *
     */
    public double angles_surface(int n ,double st, double beta,double gama,double q)
    {
        this.beta=beta;
        this.gama=gama;
        this.q=q;
        // Must run first: it refreshes delta, w, costetaZ, Gcb and Gd, which the lines below read.
        this.Gtoplam=radiation(n,st);
        this.costeta=Math.sin(delta*Math.PI/180)*Math.sin(this.fi*Math.PI/180)*Math.cos(this.beta*Math.PI/180)
                -Math.sin(delta*Math.PI/180)*Math.cos(fi*Math.PI/180)*Math.sin(this.beta*Math.PI/180)*Math.cos(this.gama*Math.PI/180)
                +Math.cos(delta*Math.PI/180)*Math.cos(fi*Math.PI/180)*Math.cos(this.beta*Math.PI/180)*Math.cos(this.w*Math.PI/180)
                +Math.cos(delta*Math.PI/180)*Math.sin(fi*Math.PI/180)*Math.sin(this.beta*Math.PI/180)*Math.cos(this.gama*Math.PI/180)*Math.cos(this.w*Math.PI/180)
                +Math.cos(delta*Math.PI/180)*Math.sin(this.beta*Math.PI/180)*Math.sin(this.gama*Math.PI/180)*Math.sin(this.w*Math.PI/180);
        this.teta=180*Math.acos(costeta)/Math.PI;
        this.Rb=costeta/costetaZ;
        // Isotropic sky sum: beam times Rb, diffuse times (1+cos beta)/2, and ground reflection
        // Gtoplam*q*(1-cos beta)/2. beta=30 gives factors 0.933 and 0.067.
        this.Getoplam=Gcb*Rb+Gd*((1+Math.cos(beta*Math.PI/180))/2)+ Gtoplam*q*((1-Math.cos(this.beta*Math.PI/180))/2);
        // Gtoplam <= 0 covers night and costetaZ = 0, where Rb can be infinite or NaN; a NaN
        // Getoplam would pass the next check unchanged.
        if (Gtoplam<=0)Getoplam=0;
        if(Getoplam<=0)this.Getoplam=0;
        return Getoplam;
    }

    /**
     *<b> Переопределение метода 4</b>
     * @param day - номер дня в месяце
     * @param mounth - номер месяца
     * @param st - локальное время в минутах
     * @param beta - угол наклона поверхности (градусы)
     * @param gama - азимут поверхности (градусы)
     * @param q - коэффициент отражения земли
     * @return Getoplam - суммарное излучение на наклонную поверхность (Вт/м^2)
     *
     */
    public double angles_surface(int day ,int mounth,double st, double beta,double gama,double q)
    {
        this.d=day;this.m=mounth;
        this.n=day_sayac(this.d,this.m);
        this.Getoplam=angles_surface(n,st,beta,gama,q);
        return Getoplam;
    }

    /**
     * 5. solar-panel angles surface for CSP
     * @param n number of day
     * @param st local time
     * @param q ground reflectance coefficient
     * @return total radiation on the tracked surface (W/m^2)
     *
     */
    public double CSP_APmodel(int n,double st,double q)
    {
        // w is computed only to serve as the surface tilt. radiation() inside angles_surface()
        // recomputes the same w from the same n and st, so solar time 600 gives a tilt of -30.
        this.solarT=this.solar_time(n,st);
        this.w=15*(solarT/60-12);
        // The azimuth is fixed at 90 degrees; angles_surface() stores it again.
        this.gama=90.0 ;
        return angles_surface( n , st, w ,gama ,q);
    }

    /**
     * Переопределение метода 5
     * @param day - номер дня месяца
     * @param mounth - номер месяца
     * @param st - локальное время в минутах
     * @param q - коэффициент отражения земли
     * @return суммарное излучение (Вт/м^2)
     *
     */
    public double CSP_APmodel(int day,int mounth,double st,double q)
    {
        this.d=day;
        this.m=mounth;
        this.n=day_sayac(this.d,this.m);
        return CSP_APmodel( n ,st ,q);
    }

    /**
     * 5.1 Используем предыдущий метод и получим среднее почасовое и усредним
     * @param day - номер дня месяца
     * @param mounth - номер месяца
     * @param q - коэффициент отражения земли
     * @return среднесуточное излучение (Вт/м^2)
     *
     */

    public double average_day_CSP_APmodel(int day,int mounth,double q)
    {
        double av=0,sum=0;
        int per_hour=2;
        int per=60/per_hour;
        double by=per_hour;
        // i runs 0..48, sampling minutes 0, 30, ..., 1440 (49 samples), and the sum is divided by
        // 24*2 = 48. Each sample overwrites the shared fields.
        for(int i=0;i<=24*per_hour;i=i+1){sum=sum+CSP_APmodel(day,mounth,i*per,q);}
        av=sum/((24.0)*(by));
        return av;
    }

    /**
     * Переопределение метода 5.1
     * @param day - номер дня года
     * @param q - коэффициент отражения земли
     * @return среднесуточное излучение (Вт/м^2)
     */
    public double average_day_CSP_APmodel(int day,double q)
    {
        double av=0,sum=0;
        int per_hour=2;
        int per=60/per_hour;
        double by=per_hour;
        // Three arguments select CSP_APmodel(int n, double st, double q), so day is used directly
        // as the day number.
        for(int i=0;i<=24*per_hour;i=i+1){sum=sum+CSP_APmodel(day,i*per,q);}
        av=sum/((24.0)*(by));
        return av;
    }

    /**
     * 6. 35/65 model: текущее значение и среднесуточное
     * @param n - номер дня года
     * @param st - локальное время в минутах
     * @param q - коэффициент отражения земли
     * @return взвешенное излучение (Вт/м^2)
     */
    public double CSP_APmodel_Storage(int n,double st,double q)
    {

        double shifted=st-540;
        if (shifted<0){double wrapped=1440-shifted;}
        // Java evaluates left to right, so the average runs last and leaves the shared fields
        // describing minute 1440, not st. The weights sum to 1.
        return (0.35*CSP_APmodel(n,st,q))+(0.65*average_day_CSP_APmodel(n,q));
    }

    /**
     * Переопределение метода 6
     * @param day - номер дня месяца
     * @param mounth - номер месяца
     * @param st - локальное время в минутах
     * @param q - коэффициент отражения земли
     * @return взвешенное излучение (Вт/м^2)
     */
    public double CSP_APmodel_Storage(int day,int mounth,double st,double q)
    {
        this.d=day;
        this.m=mounth;
        this.n=day_sayac(this.d,this.m);
        return CSP_APmodel_Storage( n , st, q);
    }

    /**
     * 7. Максимальное значение за год
     * @param q - коэффициент отражения земли
     * @return {день года, время в минутах, максимум, месяц, день месяца}
     */
    public double [] maximum_CSP_APmodel(double q)
    {
        double max=0,st=0;
        int max_day=0,mhours;
        for(int i=1;i<=365;i=i+1){for (int k=0;k<=24;k=k+1){mhours=60*k;
            // Strict < keeps the earliest of equal maxima; if every sample is 0, max_day stays 0.
            if(max<CSP_APmodel(i,mhours,q)){max=CSP_APmodel(i,mhours,q);st=mhours;max_day=i;}}}
        int day=0,mounth=0;
        day=day_sayac( max_day-1 )[0];mounth=day_sayac( max_day-1 )[1];
        // Values are packed as doubles: day number, minute, maximum, month, day of month.
        double [] max_toplam={max_day,st,max,mounth,day};
        return max_toplam;
    }

    /**
     * 8. Годовое среднее значение
     * @param q - коэффициент отражения земли
     * @return среднегодовое излучение (Вт/м^2)
     */
    public double average_year_CSP_APmodel(double q)
    {
        double av=0,sum=0;
        int per_hour=1;
        double by=per_hour;
        // 60/by is 60.0, so samples fall at minutes 0, 60, ..., 1380, 24 per day, and the divisor
        // is 365*24 = 8760.
        for (int i=1;i<=365;i++){for(int k=0;k<24*per_hour;k=k+1){sum=sum+CSP_APmodel(i,k*(60/by),q);}}
        av=sum/(365*24*per_hour);
        return av;
    }

    /**
     * Yearly mean of angles_surface() for a fixed beta, gama and q, on the same hourly grid as
     * average_year_CSP_APmodel().
     */
    public double average_year_angles_surface(double beta,double gama,double q)
    {
        double av=0,sum=0;
        int per_hour=1;
        double by=per_hour;
        for (int i=1;i<=365;i++){for(int k=0;k<24*per_hour;k=k+1){sum=sum+angles_surface(i,k*(60/by) ,beta,gama,q );}}
        av=sum/(365*24*per_hour);
        return av;
    }

    /**
     * 9. Вывод значений в виде строки - формат
     * @return строка
     */
    public String cikti()
    {
        // Reads the fields left by the last radiation() and angles_surface() calls, so run those
        // first. Local time is shown in hours (st/60), and an unknown climate code prints null.
        String cikti ="Girdiler(Verilenler) : \n";
        cikti +=" Enlem : "+fi+"' \n" ;
        cikti +=" Boylam : "+Lloc+"' \n" ;
        cikti +=" İklim Türü : "+s_iklim+" \n" ;
        cikti +=" Yerel Saat : "+st/60+" saat \n" ;
        cikti +=" Standart Saat Boylamı: "+Lst+"' \n" ;
        cikti +=" Deniz seviyesinden yükseklik : "+A+" km \n" ;
        cikti +=" .............................. \n" ;
        cikti +=" Ay : "+m+". \n" ;
        cikti +=" Gün : "+d+".\n" ;
        cikti +=" Yüzey Eğim Açısı : "+beta+"' \n" ;
        cikti +=" Yüzey Azimut Açısı : "+gama+"' \n\n\n" ;
        cikti +="Sonuçlar : \n" ;
        cikti +=" Güneşin doğuş saati = "+YSZgd+" saat (yerel saat zamanı ile) \n" ;
        cikti +=" Güneşin batış saati = "+YSZgb+" saat (yerel saat zamanı ile) \n" ;
        cikti +=" Gün uzunluğu = "+gu+" saat\n" ;
        cikti +=" Güneş ışınlarının Yatay yüzeye Geliş açısı = "+tetaZ+"' (derece)\n" ;
        cikti +=" Yatay yüzeye gelen toplam ışınım miktarı = "+Gtoplam+" W/m^2 \n" ;
        cikti +=" Güneş ışınlarının Eğik yüzeye geliş açısı miktarı = "+teta+"' (derece) \n" ;
        cikti +=" Eğimli yüzeye gelen toplam ışınım miktarı = "+Getoplam+" W/m^2 \n" ;
        return cikti;
    }

    /**
     * 9.1 Вывод значений в виде строки - формат
     * @return строка
     */
    public String cikti2()
    {
        String cikti="Sonuçlar\n" ;
        cikti +=" Güneşin doğuş saati = "+YSZgd+" saat (yerel saat zamanı ile) \n" ;
        cikti +=" Güneşin batış saati = "+YSZgb+" saat (yerel saat zamanı ile) \n" ;
        cikti +=" Gün uzunluğu = "+gu+" saat\n" ;
        cikti +=" Yatay bir yüzey için zenith açısı = "+tetaZ+" (derece)\n" ;
        cikti +=" Yatay bir yüzeye gelen doğrudan ışınım şiddeti = "+Gcb+" W/m^2 \n" ;
        cikti +=" Yatay bir yüzeye gelen yaygın ışınım şiddeti = "+Gd+" W/m^2 \n" ;
        cikti +=" Yatay yüzeye gelen toplam ışınım miktarı = "+Gtoplam+" W/m^2 \n" ;
        return cikti;
    }

    /**
     * 9.2 Вывод значений в виде строки - формат
     * @return строка
     */
    public String ciktiEY()
    {
        String cikti="Sonuçlar\n" ;
        cikti +=" Güneşin doğuş saati = "+YSZgd+" saat (yerel saat zamanı ile) \n" ;
        cikti +=" Güneşin batış saati = "+YSZgb+" saat (yerel saat zamanı ile) \n" ;
        cikti +=" Gün uzunluğu = "+gu+" saat\n" ;
        cikti +=" Yatay yüzey için zenith açısı = "+tetaZ+" (derece)\n" ;
        cikti +=" Yatay yüzeye gelen doğrudan ışınım şiddeti = "+Gcb+" W/m^2 \n" ;
        cikti +=" Yatay yüzeye gelen yaygın ışınım şiddeti = "+Gd+" W/m^2 \n" ;
        cikti +=" Yatay yüzeye gelen toplam ışınım miktarı = "+Gtoplam+" W/m^2 \n" ;
        cikti +=" Eğimli yüzeye gelen toplam ışınım miktarı = "+Getoplam+" W/m^2 \n" ;
        return cikti;
    }
}
