public class ref_CS_Data1 {
 public double[][] a; // o zaman eğrileri için spline bilgilerini tutan matris
 public String refrigerantName; // soğutucu akışkan ismi 
 public String openName; // soğutucu akışkanın açılımı
 public String ekbilgi ; // eğrilerle ilgili kaydedilmiş veriler
 
 public double M; // molar mass (kg/kmol)
 public double BP; // boiling point (K)
 public double FP; // freezing point (K)
 public double Tc; // critial temperature (K)
 public double Pc; // critical pressure (MPa)
 public double roc; // Critical density (kg/m3)
 public double Vc; // critical volume (m3/kg)
         
 public double[][] VPb; // doygunluk sicakligina gore P degerlerini tutan matris
 public double[][] VPd; // doygunluk sicakligina gore P degerlerini tutan matris
 public double[][] VTb; // doygunluk basincina gore T degerlerini tutan matris
 public double[][] VTd; // doygunluk basincina gore T degerlerini tutan matris
 public double[][] cpl ; // izobaric specific heat - liquid  
 public double[][] cpv ; // izobaric specific heat - vapor  
 public double[][] visl ; // dinamik viskozite - liquid  
 public double[][] visv ; // dinamik viskozite - vapor 
 public double[][] kl ; // thermal conductivity - liquid
 public double[][] kv ; // thermal conductivity - vapor
 public double[][] st ; // surface tension
 public double[][] rol ; // liquid density
 public double[][] rov ; // vapor density
 public double[][] hl ; // enthalpy - liquid 
 public double[][] hv ; // enthalpy - vapor 
 public double[][] sl ; // entropy - liquid 
 public double[][] sv ; // entropy - vapor 
 public double[][] soundvl ; // ses hizi - liquid 
 public double[][] soundvv ; // ses hizi - vapor 
   
    public ref_CS_Data1(String refrigerantName,String openName,
            double M, double BP, double FP,double Tc,double Pc, double roc,
    double[][] propertyTable){ // yapıcı metot
            
        this.refrigerantName = refrigerantName;
        this.a = propertyTable;
        // The default is a single space, so ekbilgi is never null unless set so through the
        // setter.
        this.ekbilgi = " ";
        this.openName=openName;
        int length = this.a.length;
        this.M = M;
        this.BP = BP;
        this.FP = FP;
        this.Tc = Tc;
        this.Pc = Pc;
        this.roc = roc;
        // A zero critical density gives Infinity here.
        this.Vc = 1/this.roc;
        
        // The 20-row layout uses row 0 as pressure and rows 1 and 2 as bubble and dew
        // temperatures. Liquid properties are fitted against row 1 and most vapor ones against row
        // 2. The other layout uses row 0 as the single temperature and row 1 as pressure.
        if (length==20) { // 20 satirlik tabloda kaynama ve ciglenme sicakliklari ayri satirlarda
        VPb = cubic_spline(this.a[1],this.a[0],0,0);
        VPd = cubic_spline(this.a[2],this.a[0],0,0);
        VTb = cubic_spline(this.a[0],this.a[1],0,0);
        VTd = cubic_spline(this.a[0],this.a[2],0,0);
        cpl = cubic_spline(this.a[1],this.a[9],0,0);
        cpv = cubic_spline(this.a[2],this.a[10],0,0);
        visl = cubic_spline(this.a[1],this.a[14],0,0);
        visv = cubic_spline(this.a[2],this.a[15],0,0);
        kl = cubic_spline(this.a[1],this.a[16],0,0);
        kv = cubic_spline(this.a[2],this.a[17],0,0);
        st = cubic_spline(this.a[1],this.a[18],0,0);
        rol = cubic_spline(this.a[1],this.a[3],0,0);
        // The table row holds vapor specific volume. Its reciprocal is fitted so that rov returns
        // density, and a zero entry there becomes Infinity.
        double[] tmpva = new double[this.a[4].length]  ;
        for (int i = 0; i < tmpva.length; i++) {
            tmpva[i] = 1/this.a[4][i];   
        }
        rov = cubic_spline(this.a[2],tmpva,0,0);
        hl = cubic_spline(this.a[1],this.a[5],0,0);
        hv = cubic_spline(this.a[2],this.a[6],0,0);
        sl = cubic_spline(this.a[1],this.a[7],0,0);
        sv = cubic_spline(this.a[2],this.a[8],0,0);
        soundvl = cubic_spline(this.a[1],this.a[12],0,0);
        soundvv = cubic_spline(this.a[2],this.a[13],0,0);
        } else {
        VPb = cubic_spline(this.a[0],this.a[1],0,0);
        // With a single temperature row the bubble and dew curves are the same array, so Psb and
        // Psd, and likewise Tsb and Tsd, agree.
        VPd = VPb;
        VTb = cubic_spline(this.a[1],this.a[0],0,0);
        VTd = VTb;
        cpl = cubic_spline(this.a[0],this.a[8],0,0);
        cpv = cubic_spline(this.a[0],this.a[9],0,0);
        visl = cubic_spline(this.a[0],this.a[13],0,0);
        visv = cubic_spline(this.a[0],this.a[14],0,0);
        kl = cubic_spline(this.a[0],this.a[15],0,0);
        kv = cubic_spline(this.a[0],this.a[16],0,0);
        st = cubic_spline(this.a[0],this.a[17],0,0);
        rol = cubic_spline(this.a[0],this.a[2],0,0);
        double[] tmpva = new double[this.a[3].length]  ;
        for (int i = 0; i < tmpva.length; i++) {
            tmpva[i] = 1/this.a[3][i];   
        }
        rov = cubic_spline(this.a[0],tmpva,0,0);
        hl = cubic_spline(this.a[0],this.a[4],0,0);
        hv = cubic_spline(this.a[0],this.a[5],0,0);
        sl = cubic_spline(this.a[0],this.a[6],0,0);
        sv = cubic_spline(this.a[0],this.a[7],0,0);
        soundvl = cubic_spline(this.a[0],this.a[11],0,0);
        soundvv = cubic_spline(this.a[0],this.a[12],0,0);
        } 
    } 
      
    public void ekbilgi(String bilgi){ // ekstra bilgi ekleme metodu
        this.ekbilgi=bilgi;
    }

  // uc kosegenli matris sisteminin cozumu (Thomas algoritmasi)
    
    public static double[] thomas(double A[][], double d[]){
        double a[], b[], c[],u[]; 
        int n=A.length;
        b = new double[n];
        a = new double[n];
        c = new double[n];
        u = new double[n];
        
 
        // Only the three central diagonals of A are read. A must be n by n, and d is overwritten.
        for (int i = 0; i < n; i++) { // matrisi a b c vektorlerine donusturme
            b[i] = A[i][i];
        }
 
        for (int i = 0; i < n-1; i++) {
            c[i] =  A[i][i+1];
        }
        for (int i = 0; i < n-1; i++) {
            a[i+1] =  A[i+1][i];
        }

        // There is no pivoting, so every reduced b must be nonzero. A diagonally dominant system,
        // such as the spline one, meets this.
        for (int i = 1; i < n; i++) { // eliminasyon isleminin ilk kisimindaki islemler
            a[i] = a[i]/b[i-1]; 
            b[i] = b[i] - a[i]*c[i-1];
        }
        
        for (int i = 1; i < n; i++) {
            d[i] = d[i] - a[i]*d[i-1];
        }        
 
      u[n-1] = d[n-1]/b[n-1];
   
        for (int i = n-2; i >= 0; i-- ) {
            u[i] = (d[i] - c[i]*u[i+1])/b[i];
        }     
     return u;    
    } 

    
   // kosegen vektorleri verilen uc kosegenli sistemin cozumu (Thomas algoritmasi)
    public static double[] thomas(double[] b,double[] a,double[] c, double[] d) {
    double[] u; 
    int n=b.length;
    u = new double[n];

    // a, b and d are overwritten in place. a becomes the elimination multipliers and b the reduced
    // pivots. Callers must not reuse them. a[0] and c[n-1] are never read.
    for (int i = 1; i < n; i++) { // eliminasyon isleminin ilk kisimindaki islemler
        a[i] = a[i]/b[i-1]; 
        b[i] = b[i] - a[i]*c[i-1];
    }
 
    for (int i = 1; i < n; i++) {
        d[i] = d[i] - a[i]*d[i-1];
    }        
 
  u[n-1] = d[n-1]/b[n-1];
   
    for (int i = n-2; i >= 0; i-- ) {
        u[i] = (d[i] - c[i]*u[i+1])/b[i];
    }     
    return u;    
    } 
 
    // cubic spline hesaplayan metot
     
    public static double[][] cubic_spline(double[] xi,double[] yi,double dT1,double dTn){
    //Yi fonksiyon degerleri, Xi değişken değerleri, dT sinir değerleri     
      
    double a[], b[], c[],r[],d[],h[],p[],u[]; 
    // xi must be strictly increasing and hold at least two points. A repeated knot makes h zero
    // and divides by it, and one point leaves no interval for the evaluators.
    int n=xi.length;
    b = new double[n];
    a = new double[n];
    c = new double[n];
    d = new double[n];
    h = new double[n];
    p = new double[n];
    r = new double[n];
    // Rows 0 and 1 hold per-interval coefficients A and B. Row 2 holds second derivatives at the
    // knots. Row 3 holds the knots. The last column of rows 0 and 1 stays 0 because there are only
    // n-1 intervals.
    double[][] cH= new double[4][n]; // spline bilgilerini tutan 4 satirlik matris
    
   for (int i = 0; i < n-1; i++) {
        h[i] = xi[i+1] - xi[i];
        p[i] = (yi[i+1] - yi[i])/h[i];
    }

   r[0]=dT1;
   r[n-1]=dTn;
  
    for (int i = 1; i < n-1; i++) {
        r[i] = 6*(p[i]-p[i-1]);
    } 
    
    // The first and last equations are identity rows, so the second derivative at the two ends is
    // fixed to dT1 and dTn. Passing 0,0, as every caller in this class does, gives a natural
    // spline.
    b[0] = 1;
    b[n-1] = 1;
    c[0] = 0;
    c[n-1] = 0;
    a[0] = 0;
    a[n-1] = 0;
   
  // vektorlerin değerlerini atama 
    for (int i = 1; i < n-1; i++) {
        b[i] = 2* (h[i] + h[i-1]);
        a[i] = h[i-1];
        c[i] = h[i];
    }
    
    
    u = thomas(b,a,c,r);

    cH[2]= u; // ikinci turev matrisi olan CH buldu
    // This stores the same array as xi, not a copy, so later changes to xi move the spline's
    // knots.
    cH[3]= xi;
  
    for (int i = 0; i < n-1; i++) {
      // Worked example: knots 0 and 1, values 0 and 2, zero second derivatives. This gives A = 2
      // and B = 0, so funcSpline at 0.25 returns 2*0.25 = 0.5.
      cH[0][i]= ((6*yi[i+1]-h[i]*h[i]*cH[2][i+1])/(6*h[i])); // A  
      cH[1][i]= (6*yi[i]-h[i]*h[i]*cH[2][i])/(6*h[i]); // B
    }
    
   return cH;
    
    }
     
    
    // bir degere karsilik gelen spline sonucunu veren metot
    
    public static double funcSpline(double[][] matris,double T1){ 
    // bu metot istenilen bir deger geldiginde yaklasik nokta degerini veriyor
              
    int n=matris[0].length;
    double fx=0,c=0,d=0;
    double A=0,B=0,CH=0,CHp1=0;
    
    
    // The first interval containing T1 wins, so at a shared knot the left interval is used.
    for (int i = 0; i < n-1; i++) {
        if((i==0 || matris[3][i]<=T1) && T1<=matris[3][i+1]){
              double h = matris[3][i+1]-matris[3][i];
              c = T1-matris[3][i];
              double cc = matris[3][i+1]-T1;
              A=matris[0][i];
              B=matris[1][i];
              CHp1=matris[2][i+1];
              CH=matris[2][i];
              fx = A*c+B*cc+(c*c*c*CHp1+cc*cc*cc*CH)/(6*h);
              break;
        }else{
            fx=0;
        }
    }
    // Above the last knot the last interval's cubic is extrapolated. Below the first knot the
    // first interval's is.
    if(fx==0 & matris[3][n-2]<=T1){
        double h = matris[3][n-1]-matris[3][n-2];
        c = T1-matris[3][n-2];
        double cc = matris[3][n-1]-T1;
        A=matris[0][n-2];
        B=matris[1][n-2];
        CHp1=matris[2][n-1];
        CH=matris[2][n-2];
        fx = A*c+B*cc+(c*c*c*CHp1+cc*cc*cc*CH)/(6*h);        
       }
    return fx;
    }
   
        // fonksiyon degerlerinin seyreltme sonrasinin eldesi
    public static double[][] funcSpline(double[] Xi,double[] Yi,int seyrelme){ // matrisi geri donurur
        //Xi and Yi inputs
        int n=Xi.length;
        // Each interval yields its left knot plus seyrelme evenly spaced points, and the last knot
        // is appended. For n=3 and seyrelme=2 this gives 7 points, with step (x1-x0)/3 in the
        // first interval. seyrelme 0 returns the knots themselves.
        double[][] fonks = new double[2][(seyrelme+1)*(n-1)+1]; 
        double[][] cH = cubic_spline(Xi,Yi,0,0); 
        double delta = 0; // delta Vtemp
        int k=0;
        int i;
        for (i = 0; i < n-1; i++) {
            fonks[0][k] = Xi[i];
            fonks[1][k] = funcSpline(cH,fonks[0][k]);
            k++;
             for (int j = 0; j < seyrelme; j++) {
                 delta = (Xi[i+1]-Xi[i])/( seyrelme+1);
                 fonks[0][k] = fonks[0][k-1] + delta;
                 fonks[1][k] = funcSpline(cH,fonks[0][k]); 
                k++; 
             }
        }
        
        // After the loop i equals n-1, so this writes the last knot.
        fonks[0][k] = Xi[i];
        fonks[1][k] = funcSpline(cH,fonks[0][k]); 
        return fonks;
    }
  
    
    // verilen noktalardan spline kurup c noktasindaki turevi donduren metot
    public static double dfSpline(double[] xi,double[] yi,double T1,double Tn,double c){
        //Yi, Xi, Tinf ve Tsonsuz degerleri, c Hesaplama yapacaği nokta          
        double [][] hesap = cubic_spline(xi,yi,T1,Tn);
        return dfSpline(hesap,c); // girdi matrisine gore cubic spline turevini yapan metot
    }
    
    // sınıfdan alınan matrisi turev almak icin ayrı bir metot
    public static double dfSpline(double[][] matris,double t){
    // bu metot istenilen bir deger geldiginde yaklasik turev degerini veriyor
        
    double dx = 0,c=0,cc=0;
    double A=0,B=0,CH=0,CHp1=0;   
    int n=matris[0].length;  
    for (int i = 0; i < n-1; i++) {
        if(matris[3][i]<=t & t<=matris[3][i+1]){
              double h = matris[3][i+1]-matris[3][i];
              c = t-matris[3][i];
              cc = matris[3][i+1]-t;
              A=matris[0][i];
              B=matris[1][i];
              CHp1=matris[2][i+1];
              CH=matris[2][i];
              // This is the derivative of the interval cubic. Out-of-range handling matches
              // funcSpline: 0 below the first knot, the last interval extended above the last
              // knot.
              dx = A-B + (c*c*CHp1-cc*cc*CH)/(2*h);
              break;
        }else{
            dx=0;
        }
    }
    if(dx==0 & matris[3][n-2]<=t){
        double h = matris[3][n-1]-matris[3][n-2];
        c = t-matris[3][n-2];
        cc = matris[3][n-1]-t;
        A=matris[0][n-2];
        B=matris[1][n-2];
        CHp1=matris[2][n-1];
        CH=matris[2][n-2];
        dx = A-B + (c*c*CHp1-cc*cc*CH)/(2*h);        
       }
    return dx;        
        
    }

    // sinir turevleri sifir alinan spline icin turev
    public static double dfSpline(double[] xi,double[] yi,double c){
        double [][] hesap = cubic_spline(xi,yi,0,0);
        return dfSpline(hesap,c);
    }
    // bu sınıfın aynı zamanda türev ve integrali var
    
    // definite integral metotu 
    public static double intSpline(double[] xi,double[] yi,double T1,double Tn,double basla,double son){
    //Yi, Xi ve Tinf ve Tsonsuz degerleri, son (sonraki deger), basla (başlangic degeri)          
        double [][] hesap = cubic_spline(xi,yi,T1,Tn);
        return intSpline(hesap,basla,son); 
    } // o matrise gore tam integral degerini veren metot
    
    public static double intSpline(double[][] matris,double basla,double son){
    // spline egrisinin basla ile son arasindaki belirli integralini veriyor
    double I=0,K1=0,K2=0;
    double A=0,B=0,CH=0,CHp1=0;
    int n=matris[0].length;
    double h=0,t1=0,tt1=0,t2=0,tt2=0;
    // Bounds outside the knot range are effectively clipped. Parts below the first knot or above
    // the last knot contribute nothing. When son < basla inside one interval, the result is
    // negative.
    for (int i = 0; i < n-1; i++) {
        h = matris[3][i+1]-matris[3][i];
      
        if (basla>matris[3][i+1]){ // If the lower bound of the final integral is greater than 
            //the higher bound of the intermediate integral, then the result will be 0
            I=0;
        }else if(matris[3][i]<=basla && basla<=matris[3][i+1] && son>matris[3][i+1]){ // lower bound in this interval, upper bound beyond it
            t1 = basla-matris[3][i];
            tt1 = matris[3][i+1]-basla;
            t2 = h;
            tt2 = 0;
            A=matris[0][i];
            B=matris[1][i];
            CHp1=matris[2][i+1];
            CH=matris[2][i];
            
            // K is the antiderivative of the interval cubic in local offsets. Because tt falls as
            // x rises, the B and CH terms take a minus sign. For A=2, B=0, CH=0 over [0,1], K2-K1
            // = 1.
            K1 = A*t1*t1/2 - B*tt1*tt1/2 + (t1*t1*t1*t1*CHp1-tt1*tt1*tt1*tt1*CH)/(24*h);
            K2 = A*t2*t2/2 - B*tt2*tt2/2 + (t2*t2*t2*t2*CHp1-tt2*tt2*tt2*tt2*CH)/(24*h);
        
            I = I + (K2-K1); 
        }else if(matris[3][i]<=basla && basla<=matris[3][i+1] && (matris[3][i]<=son && son<=matris[3][i+1])){
           // if the values are between the integrals
            t1 = basla-matris[3][i];
            tt1 = matris[3][i+1]-basla;
            t2 = son-matris[3][i];
            tt2 = matris[3][i+1]-son;
            A=matris[0][i];
            B=matris[1][i];
            CHp1=matris[2][i+1];
            CH=matris[2][i];
            
            K1 = A*t1*t1/2 - B*tt1*tt1/2 + (t1*t1*t1*t1*CHp1-tt1*tt1*tt1*tt1*CH)/(24*h);
            K2 = A*t2*t2/2 - B*tt2*tt2/2 + (t2*t2*t2*t2*CHp1-tt2*tt2*tt2*tt2*CH)/(24*h);
            
            I = I + (K2-K1);     
        }else if(basla<matris[3][i] && son>=matris[3][i+1]){ // if the entire range is taken
            t1 = 0;
            tt1 = h;
            t2 = h;
            tt2 = 0;
            A=matris[0][i];
            B=matris[1][i];
            CHp1=matris[2][i+1];
            CH=matris[2][i];
            
            K1 = A*t1*t1/2 - B*tt1*tt1/2 + (t1*t1*t1*t1*CHp1-tt1*tt1*tt1*tt1*CH)/(24*h);
            K2 = A*t2*t2/2 - B*tt2*tt2/2 + (t2*t2*t2*t2*CHp1-tt2*tt2*tt2*tt2*CH)/(24*h);
            
            I = I + (K2-K1); 
        }   
        else {
            // Once son lies before this interval, later intervals cannot contribute, so the
            // running sum is returned.
            if(!(matris[3][i]<=son && son<=matris[3][i+1])){ // upper bound already passed
                return I;
            }
            // upper bound in this interval, lower bound before it
            t1 = 0;
            tt1 = h;
            t2 = son-matris[3][i];
            tt2 = matris[3][i+1]-son;
            A=matris[0][i];
            B=matris[1][i];
            CHp1=matris[2][i+1];
            CH=matris[2][i];
            
            K1 = A*t1*t1/2 - B*tt1*tt1/2 + (t1*t1*t1*t1*CHp1-tt1*tt1*tt1*tt1*CH)/(24*h);
            K2 = A*t2*t2/2 - B*tt2*tt2/2 + (t2*t2*t2*t2*CHp1-tt2*tt2*tt2*tt2*CH)/(24*h);
            
            I = I + (K2-K1); 
        }
    }
    return I;
    }

    
    
// ----------------- BURADAN AŞAĞI SPLINE TABLOSU HALİNDE GEREKLİ ENTEGRASYON HESAPLARI -----------------

    public double ts(double T){ // bir akiskan turu icin sicaklik giris degerinin toplama programindaki
        // o akiskan eğrilerinden aşırı küçük veya büyük olmaması durumunda o eğrinin içindeki degere ceken metot.
        
        double tmin = 0;
        double tmax = 0;
        
        // In the 20-row layout the lower limit comes from the bubble row and the upper limit from
        // the dew row. None of the property methods below call this, so callers clamp T
        // themselves.
        if(this.a.length==20){
            tmin = this.a[1][0];
            tmax = this.a[2][this.a[1].length-1];
        } else {
            tmin = this.a[0][0];
            tmax = this.a[0][this.a[0].length-1];
        }
        
        if(T<tmin){
            T = tmin;
        }
        if(T>tmax){
            T = tmax;
        }
        return T;
    }
    
    public double Cpl(double T){ // sıvı için ısl kapasitesini T degerine göre veren metot
        T = funcSpline(cpl,T);
        return T;
    } 
    
    public double dCpldT(double T){ // T degerine göre ısl kapasitesi turevini veren metot - sıvı için
        T = dfSpline(cpl,T);
        return T;
    }
    
    public double integralCpl(double T1,double T2){ // istenilen sıcaklıklarda sıvı faz için ısl kapasitesi eğrisinin int.
        T1 = intSpline(cpl,T1,T2);
        return T1;
    }
    
    public double Cpv(double T){ // gaz için ısl kapasitesini T degerine göre veren metot
        T = funcSpline(cpv,T);
        return T;
    }
    
    public double dCpvdT(double T){ // T degerine gore isl kapasitesi turevini veren metot - gaz
        T = dfSpline(cpv,T); // turev aldirildi
        return T;
    }
    
    public double integralCpv(double T1,double T2){ // istenilen sıcaklıklarda gaz için ısl kapasitesi eğrisinin int.
        T1 = intSpline(cpv,T1,T2); // int aldirildi
        return T1;
    }

    public double Psb(double T){ // kaynama eğrisi için doygunluk sıcaklığını kullanarak doygunluk basıncını veren metot
        T = funcSpline(VPb,T);
        return T*1000; // kPa cinsinden alinan degerleri Pa cinsine ceviriyoruz
    }

    public double dPsbdT(double T){ // doyma basıncını sıcaklığa göre türev alan metot
        T = dfSpline(VPb,T);
        return T*1000; // kPa cinsinden alinan degerleri Pa cinsine ceviriyoruz
    }
    
    public double Psd(double T){ // çiğlenme eğrisi için doygunluk sıcaklığını kullanarak doygunluk basıncını veren metot
        T = funcSpline(VPd,T);
        return T*1000; // kPa cinsinden alinan degerleri Pa cinsine ceviriyoruz
       // yani doymus gaz basinci
    }
    
    public double Tsb(double P){ // bir doygunluk basıncına karşılık gelen sıcaklik doygunluk degerini dondurur
        // P is taken in Pa and the table is in kPa. For example, 101325 Pa is looked up as
        // 101.325.
        P = funcSpline(VTb,P*0.001); // tabloda basinc kPa cinsinden
        return P;
    }

    public double Tsd(double P){ // doygunluk basıncına karşılık gelen sıcaklik doygunluk degerini dondurur
        // yani cigleme sicakligi
        P = funcSpline(VTd,P*0.001); // tabloda basinc kPa cinsinden
        return P;
    }
    
    public double dPsddT(double T){ // cigleme basincinin sicakliga gore turevini dondurur
        T = dfSpline(VPd,T);
        return T*1000; // kPa cinsinden alinan degerleri Pa cinsine ceviriyoruz
    }
    
    public double rol(double T){ // sivi yogunlugu
        T = funcSpline(rol,T);
        return T;
    }
    
    public double vl(double T){ // sivi ozgul hacim
        // Below the table range rol returns 0, which makes this Infinity.
        T = 1/rol(T);
        return T;
    }
    
    public double rov(double T){ // gaz yogunlugu
        T = funcSpline(rov,T);
        return T;
    }
    
    public double vv(double T){ // gaz ozgul hacim
        T = 1/rov(T);
        return T;
    }
    
    public double viscosity_l(double T){ // akiskanin sivi viskozitesi
        T = funcSpline(visl,T);
        // The table value is scaled by 1e-6, so 250 in the table returns 0.00025.
        return T*0.000001;
    }
    
    public double viscosity_v(double T){ // akiskanin gaz viskozitesi
        T = funcSpline(visv,T);
        return T*0.000001;
    }
    
    public double k_l(double T){ // akiskanin sivi isl iletkenligi
        T = funcSpline(kl,T);
        // The table value is scaled by 0.001, so 90 in the table returns 0.09.
        return T*0.001;
    }    

    public double k_v(double T){ // akiskanin gaz isl iletkenligi
        T = funcSpline(kv,T);
        return T*0.001;
    }
    
    // ----------------- AŞAĞIDAKİLER ENTALPİ, ENTROPİ VE DİĞER İSTENİLEN DEĞERLER İÇİN -------------
    
    public double h_l(double T){ // akiskanin sivi enthalpisi (doymus)
        T = funcSpline(hl,T);
        return T;
    }
    
    public double h_v(double T){ // akiskanin gaz enthalpisi (doymus)
        T = funcSpline(hv,T);
        return T;
    }
    
    public double h_lv(double T){ // akiskanin buharlasma enthalpisi
        // In the 20-row layout h_l follows the bubble temperature row and h_v the dew row, both
        // evaluated at the same T.
        T = h_v(T)-h_l(T);
        return T;
    }

    public double s_l(double T){ // akiskanin sivi entropisi (doymus)
        T = funcSpline(sl,T);
        return T;
    }
    
    public double s_v(double T){ // akiskanin gaz entropisi (doymus)
        T = funcSpline(sv,T);
        return T;
    }
    
    public double s_lv(double T){ // akiskanin buharlasma entropisi
        T = s_v(T)-s_l(T);
        return T;
    }
    
    public double soundv_l(double T){ // akiskanin sivi ses hızı
        T = funcSpline(soundvl,T);
        return T;
    }

    public double soundv_v(double T){ // akiskanin gaz ses hızı
        T = funcSpline(soundvv,T);
        return T;
    }
        
    public double yuzeygerilim(double T){ // sivi akiskanin yuzey gerilimi
        T = funcSpline(st,T);
        return T*0.001; // N/m cinsinden gönderir
    } 
}
