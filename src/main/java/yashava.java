// yaş hava (hava - su buharı karışımı) termodinamik özellikleri
// İki bilinen özellik ("tdb_rh" gibi) ve basınç verilince durumun bütün özellikleri hesaplanır.
// Doyma basıncı : Hyland-Wexler bağıntıları (buz üzerinde -100..0 C, su üzerinde 0..200 C)
// Sonuç dizisi (14 eleman) :
//  0 P    basınç                     bar              psia
//  1 tdb  kuru termometre sıcaklığı  C                F
//  2 twb  yaş termometre sıcaklığı   C                F
//  3 tdew çiğ noktası sıcaklığı      C                F
//  4 rh   bağıl nem                  0..1             0..1
//  5 w    özgül nem                  kg/kg kuru hava  lbm/lbm kuru hava
//  6 pv   buhar basıncı              bar              psia
//  7 dos  doyma derecesi             0..1             0..1
//  8 h    entalpi                    kJ/kg kuru hava  BTU/lbm kuru hava
//  9 s    entropi                    kJ/(kg K)        BTU/(lbm R)
// 10 te   eşdeğer sıcaklık (aynı entalpideki kuru havanın sıcaklığı, w=0) C  F
// 11 v    özgül hacim                m^3/kg kuru hava ft^3/lbm kuru hava
// 12 ws   doymuş havanın özgül nemi  kg/kg            lbm/lbm
// 13 pws  doyma basıncı              bar              psia
public class yashava {
  public static final String[] names = {"P", "tdb", "twb", "tdew", "rh", "w", "pv", "dos", "h", "s",
                                        "te", "v", "ws", "pws"};
  public static final String[] unitsSI = {"bar", "C", "C", "C", "0..1", "kg/kg", "bar", "0..1",
                                          "kJ/kg", "kJ/kgK", "C", "m^3/kg", "kg/kg", "bar"};
  public static final String[] unitsEN = {"psia", "F", "F", "F", "0..1", "lbm/lbm", "psia", "0..1",
                                          "BTU/lbm", "BTU/lbmR", "F", "ft^3/lbm", "lbm/lbm", "psia"};
  static final double Mr = 0.621945;   // su buharı / kuru hava mol kütlesi oranı
  static final double Ra = 0.287042;   // kuru hava gaz sabiti kJ/(kg K)
  static final double Rv = 0.461524;   // su buharı gaz sabiti kJ/(kg K)
  static final double cpa = 1.006, cpv = 1.86, hfg0 = 2501.0; // kJ/(kg K), kJ/kg
  String unit = "SI";

  public void setUnit(String u) {
    unit = u;
  }

  // birim sistemine göre (setUnit) girdi ve çıktı
  public double[] property(String pair, double v1, double v2, double P) {
    if (unit.equals("SI")) return property1(pair, v1, v2, P);
    int k = pair.indexOf('_');
    double[] r = property1(pair, toSI(pair.substring(0, k), v1), toSI(pair.substring(k + 1), v2),
                           P / 14.503774);
    for (int i = 0; i < r.length; i++) r[i] = toEN(names[i], r[i]);
    return r;
  }

  // SI birimlerinde : sıcaklık C, basınç bar, entalpi kJ/kg kuru hava
  public double[] property1(String pair, double v1, double v2, double P) {
    double tdb, w;
    double pk = P * 100.0; // kPa
    if (pair.equals("tdb_w")) { tdb = v1; w = v2; }
    else if (pair.equals("tdb_twb")) { tdb = v1; w = w_twb(v1, v2, pk); }
    else if (pair.equals("tdb_rh")) { tdb = v1; w = w_pv(v2 * pws(v1), pk); }
    else if (pair.equals("tdb_tdew")) { tdb = v1; w = w_pv(pws(v2), pk); }
    else if (pair.equals("tdb_pv")) { tdb = v1; w = w_pv(v2 * 100.0, pk); }
    else if (pair.equals("tdb_dos")) { tdb = v1; w = v2 * w_pv(pws(v1), pk); }
    else if (pair.equals("tdb_h")) { tdb = v1; w = (v2 - cpa * v1) / (hfg0 + cpv * v1); }
    else if (pair.equals("tdb_s")) {
      tdb = v1;
      double a = 0.0, b = 1.0;
      for (int i = 0; i < 200; i++) {
        double c = 0.5 * (a + b);
        if (s(tdb, c, pk) < v2) a = c; else b = c;
      }
      w = 0.5 * (a + b);
    }
    else if (pair.equals("w_rh")) { w = v1; tdb = tsat(pv_w(w, pk) / v2); }
    else if (pair.equals("w_h")) { w = v1; tdb = (v2 - hfg0 * w) / (cpa + cpv * w); }
    else throw new IllegalArgumentException("bilinmeyen özellik çifti : " + pair);
    double[] r = new double[14];
    double pv = pv_w(w, pk), ps = pws(tdb), ws = w_pv(ps, pk);
    double h = cpa * tdb + w * (hfg0 + cpv * tdb);
    r[0] = P;
    r[1] = tdb;
    r[2] = twb(tdb, w, pk);
    r[3] = tsat(pv);
    r[4] = pv / ps;
    r[5] = w;
    r[6] = pv / 100.0;
    r[7] = w / ws;
    r[8] = h;
    r[9] = s(tdb, w, pk);
    r[10] = h / cpa;
    r[11] = Ra * (tdb + 273.15) * (1.0 + w / Mr) / pk;
    r[12] = ws;
    r[13] = ps / 100.0;
    return r;
  }

  // doyma basıncı kPa, t derece C (Hyland-Wexler)
  public static double pws(double t) {
    double T = t + 273.15, lnp;
    if (t < 0.0)
      lnp = -5.6745359e3 / T + 6.3925247 - 9.677843e-3 * T + 6.2215701e-7 * T * T
            + 2.0747825e-9 * T * T * T - 9.484024e-13 * T * T * T * T + 4.1635019 * Math.log(T);
    else
      lnp = -5.8002206e3 / T + 1.3914993 - 4.8640239e-2 * T + 4.1764768e-5 * T * T
            - 1.4452093e-8 * T * T * T + 6.5459673 * Math.log(T);
    return Math.exp(lnp) / 1000.0;
  }

  // doyma sıcaklığı (pws(t) = p), p kPa
  static double tsat(double p) {
    double a = -100.0, b = 200.0;
    for (int i = 0; i < 100; i++) {
      double c = 0.5 * (a + b);
      if (pws(c) < p) a = c; else b = c;
    }
    return 0.5 * (a + b);
  }

  static double w_pv(double pv, double pk) {
    return Mr * pv / (pk - pv);
  }

  static double pv_w(double w, double pk) {
    return pk * w / (Mr + w);
  }

  // psikrometre bağıntısı : tdb ve twb'den özgül nem
  static double w_twb(double tdb, double twb, double pk) {
    double wsw = w_pv(pws(twb), pk);
    if (twb >= 0.0)
      return ((hfg0 - 2.326 * twb) * wsw - cpa * (tdb - twb)) / (hfg0 + cpv * tdb - 4.186 * twb);
    return ((2830.0 - 0.24 * twb) * wsw - cpa * (tdb - twb)) / (2830.0 + cpv * tdb - 2.1 * twb);
  }

  // yaş termometre sıcaklığı : w_twb(tdb, twb) = w
  static double twb(double tdb, double w, double pk) {
    double a = -100.0, b = tdb;
    for (int i = 0; i < 100; i++) {
      double c = 0.5 * (a + b);
      if (w_twb(tdb, c, pk) < w) a = c; else b = c;
    }
    return 0.5 * (a + b);
  }

  // entropi kJ/(K kg kuru hava); kuru hava 0 C, 1.01325 bar'da 0, su 0.01 C doymuş sıvıda 0
  static double s(double tdb, double w, double pk) {
    double T = tdb + 273.15, pv = pv_w(w, pk);
    double sa = cpa * Math.log(T / 273.15) - Ra * Math.log((pk - pv) / 101.325);
    double sv = w > 0.0 ? 9.1556 + cpv * Math.log(T / 273.16) - Rv * Math.log(pv / 0.611657) : 0.0;
    return sa + w * sv;
  }

  static double toSI(String name, double x) {
    if (name.startsWith("t")) return (x - 32.0) / 1.8;
    if (name.equals("pv")) return x / 14.503774;
    if (name.equals("h")) return (x - 7.68) * 2.326;
    if (name.equals("s")) return x * 4.1868;
    return x;
  }

  static double toEN(String name, double x) {
    if (name.startsWith("t")) return x * 1.8 + 32.0;
    if (name.startsWith("p") || name.equals("P")) return x * 14.503774;
    if (name.equals("h")) return x / 2.326 + 7.68;
    if (name.equals("s")) return x / 4.1868;
    if (name.equals("v")) return x * 16.018463;
    return x;
  }
}
