import java.util.Locale;

// yaş havanın (hava su buharı karışımının) temel prosesleri
// debiler kuru hava debisidir (kg/s), sıcaklıklar derece C, bağıl nem 0..1, basınç bar.
// Her proses sonucu konsola yazar ve durum tablosunu döndürür :
// satır başına bir durum {debi kg/s, tdb C, bağıl nem, w kg/kg, h kJ/kg kuru hava}
public class yashavaprosesleri {
  static final String[] header = {"debi kg/s", "T C", "Φ", "w kg/kg", "h kJ/kg"};
  yashava hava = new yashava();
  double tmin, tmax; // çiğ noktası araması için sıcaklık aralığı
  double P;

  public yashavaprosesleri(double tmin, double tmax, double P) {
    this.tmin = tmin;
    this.tmax = tmax;
    this.P = P;
  }

  public yashavaprosesleri(double P) {
    this(0.0, 50.0, P);
  }

  double[] durum(double T, double phi) {
    return hava.property1("tdb_rh", T, phi, P);
  }

  double[] durumw(double T, double w) {
    return hava.property1("tdb_w", T, w, P);
  }

  static double[] satir(double m, double[] d) {
    return new double[] {m, d[1], d[4], d[5], d[8]};
  }

  // özgül nemi w olan doymuş havanın sıcaklığı (çiğ noktası), [tmin, tmax] aralığında
  double cignoktasi(double w) {
    double a = tmin, b = tmax;
    for (int i = 0; i < 60; i++) {
      double c = 0.5 * (a + b);
      if (durum(c, 1.0)[5] < w) a = c; else b = c;
    }
    return 0.5 * (a + b);
  }

  // serpantinden T2'ye soğutma: çiğ noktasının altında hava doymuş çıkar, nem yoğuşur
  double[] serpantin(double[] d1, double T2) {
    double[] d2 = durumw(T2, d1[5]);
    if (d2[4] > 1.0) d2 = durum(T2, 1.0);
    return d2;
  }

  static String f(double x) {
    return String.format(Locale.US, "%.4f", x);
  }

  static double[][] yaz(String baslik, double[][] t, String sonuc) {
    Text.print(t, header, baslik);
    System.out.println(sonuc);
    return t;
  }

  double[][] karisim(String baslik, double m1, double[] d1, double m2, double[] d2) {
    double m3 = m1 + m2;
    double w3 = (m1 * d1[5] + m2 * d2[5]) / m3;
    double h3 = (m1 * d1[8] + m2 * d2[8]) / m3;
    double[] d3 = hava.property1("w_h", w3, h3, P);
    return yaz(baslik, new double[][] {satir(m1, d1), satir(m2, d2), satir(m3, d3)},
               "karışım sıcaklığı T3 = " + f(d3[1]) + " C, bağıl nem Φ3 = " + f(d3[4]));
  }

  public double[][] kütlesel_karisim(double m1, double T1, double phi1, double m2, double T2, double phi2) {
    return karisim("Kütlesel karışım", m1, durum(T1, phi1), m2, durum(T2, phi2));
  }

  // hacimsel debiler m^3/saat, kuru hava debisi = V / (3600 v)
  public double[][] hacimsel_karisim(double V1, double T1, double phi1, double V2, double T2, double phi2) {
    double[] d1 = durum(T1, phi1), d2 = durum(T2, phi2);
    return karisim("Hacimsel karışım", V1 / 3600.0 / d1[11], d1, V2 / 3600.0 / d2[11], d2);
  }

  public double[][] sogutma(double m, double T1, double phi1, double T2) {
    double[] d1 = durum(T1, phi1), d2 = serpantin(d1, T2);
    double mw = m * (d1[5] - d2[5]);
    double Q = m * (d1[8] - d2[8]) - mw * 4.186 * d2[1];
    return yaz("Soğutma", new double[][] {satir(m, d1), satir(m, d2)},
               "soğutma yükü Q = " + f(Q) + " kW, yoğuşan su = " + f(mw) + " kg/s");
  }

  // T1,Φ1 havası çiğ noktasına soğutulup nemi alınır, sonra T3,Φ3'e ısıtılır
  public double[][] sogutma_nemalma_isitma(double m, double T1, double phi1, double T3, double phi3) {
    double[] d1 = durum(T1, phi1), d3 = durum(T3, phi3);
    double[] d2 = durum(cignoktasi(d3[5]), 1.0);
    double mw = m * (d1[5] - d2[5]);
    double Qs = m * (d1[8] - d2[8]) - mw * 4.186 * d2[1];
    double Qi = m * (d3[8] - d2[8]);
    return yaz("Soğutma - Nem alma - Isıtma", new double[][] {satir(m, d1), satir(m, d2), satir(m, d3)},
               "soğutma yükü = " + f(Qs) + " kW, yoğuşan su = " + f(mw) + " kg/s, ısıtma = " + f(Qi) + " kW");
  }

  // m1 debisi serpantinde T2'ye soğutulur (nemi alınır), giriş halindeki m2 debisiyle karışır
  public double[][] sogutma_nemalma_karistirma(double m1, double T1, double phi1, double m2, double T2) {
    double[] d1 = durum(T1, phi1), d2 = serpantin(d1, T2);
    double mw = m1 * (d1[5] - d2[5]);
    double Q = m1 * (d1[8] - d2[8]) - mw * 4.186 * d2[1];
    double m3 = m1 + m2;
    double[] d3 = hava.property1("w_h", (m1 * d2[5] + m2 * d1[5]) / m3, (m1 * d2[8] + m2 * d1[8]) / m3, P);
    return yaz("Soğutma - Nem alma - Karıştırma", new double[][] {satir(m1, d1), satir(m1, d2), satir(m3, d3)},
               "soğutma yükü = " + f(Q) + " kW, yoğuşan su = " + f(mw) + " kg/s, karışım T3 = " + f(d3[1])
               + " C, Φ3 = " + f(d3[4]));
  }

  public double[][] isitma(double m, double T1, double phi1, double T2) {
    double[] d1 = durum(T1, phi1), d2 = durumw(T2, d1[5]);
    return yaz("Isıtma", new double[][] {satir(m, d1), satir(m, d2)},
               "ısıtma Q = " + f(m * (d2[8] - d1[8])) + " kW, çıkış bağıl nemi Φ2 = " + f(d2[4]));
  }

  // tek adımda T2,Φ2 haline ısıtma ve nemlendirme
  public double[][] isitma_nemlendirme(double m, double T1, double phi1, double T2, double phi2) {
    double[] d1 = durum(T1, phi1), d2 = durum(T2, phi2);
    return yaz("Isıtma - Nemlendirme", new double[][] {satir(m, d1), satir(m, d2)},
               "havaya verilen enerji = " + f(m * (d2[8] - d1[8])) + " kW, eklenen su = "
               + f(m * (d2[5] - d1[5])) + " kg/s");
  }

  // T2'ye ısıtma, sonra T3,Φ3'e nemlendirme
  public double[][] isitma_nemlendirme(double m, double T1, double phi1, double T2, double T3, double phi3) {
    double[] d1 = durum(T1, phi1), d2 = durumw(T2, d1[5]), d3 = durum(T3, phi3);
    double mw = m * (d3[5] - d2[5]);
    return yaz("Isıtma - Nemlendirme", new double[][] {satir(m, d1), satir(m, d2), satir(m, d3)},
               "ısıtma = " + f(m * (d2[8] - d1[8])) + " kW, eklenen su/buhar = " + f(mw)
               + " kg/s, suyun/buharın entalpisi = " + f(m * (d3[8] - d2[8]) / mw) + " kJ/kg");
  }

  // adyabatik nemlendirme: yaş termometre sıcaklığı sabit, en çok doyma haline (T = twb) kadar
  double[] adyabatik(double[] d1, double T2) {
    if (T2 <= d1[2]) return durum(d1[2], 1.0);
    return hava.property1("tdb_twb", T2, d1[2], P);
  }

  public double[][] isitma_adyabatiknemlendirme(double m, double T1, double phi1, double T2, double T3) {
    double[] d1 = durum(T1, phi1), d2 = durumw(T2, d1[5]), d3 = adyabatik(d2, T3);
    return yaz("Isıtma - Adyabatik Nemlendirme", new double[][] {satir(m, d1), satir(m, d2), satir(m, d3)},
               "ısıtma = " + f(m * (d2[8] - d1[8])) + " kW, eklenen su = " + f(m * (d3[5] - d2[5])) + " kg/s");
  }

  public double[][] adyabatik_sogutma(double m, double T1, double phi1, double T2) {
    double[] d1 = durum(T1, phi1), d2 = adyabatik(d1, T2);
    return yaz("Adyabatik soğutma", new double[][] {satir(m, d1), satir(m, d2)},
               "çıkış sıcaklığı T2 = " + f(d2[1]) + " C, Φ2 = " + f(d2[4]) + ", eklenen su = "
               + f(m * (d2[5] - d1[5])) + " kg/s");
  }
}
