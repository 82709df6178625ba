import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Moist air (psychrometrics) and solar radiation. */
class AirSunTest {

  // 25 C, 50 %, 101.325 kPa: w 0.00988, h 50.3 kJ/kg, twb 17.9 C, tdew 13.9 C, v 0.858 m^3/kg
  @Test
  void moistAirState() {
    double[] r = new yashava().property1("tdb_rh", 25.0, 0.5, 1.01325);
    assertEquals(0.00988, r[5], 5e-5);
    assertEquals(50.3, r[8], 0.1);
    assertEquals(17.9, r[2], 0.1);
    assertEquals(13.9, r[3], 0.1);
    assertEquals(0.858, r[11], 0.002);
    // the other pairs give back the same state
    assertEquals(0.5, new yashava().property1("tdb_h", 25.0, r[8], 1.01325)[4], 1e-6);
    assertEquals(25.0, new yashava().property1("w_rh", r[5], 0.5, 1.01325)[1], 1e-6);
  }

  // EN units: 77 F, 50 %, 14.696 psia: h 29.3 BTU/lbm, twb 64.2 F
  @Test
  void englishUnits() {
    yashava y = new yashava();
    y.setUnit("EN");
    double[] r = y.property("tdb_rh", 77.0, 0.5, 14.696);
    assertEquals(29.3, r[8], 0.1);
    assertEquals(64.2, r[2], 0.2);
  }

  // psychrometric chart: the 50 % curve and the saturation curve at 25 C, constant-h lines
  @Test
  void chart() {
    double[][][] xy = psT.psplot(1.01325);
    assertEquals(0.00988, xy[1][4][25], 5e-5);
    assertEquals(0.0201, xy[1][9][25], 1e-4);
    double hsat = new yashava().property1("tdb_rh", 30.0, 1.0, 1.01325)[8];
    assertEquals(hsat / 1.006, xy[0][11 + 30][1], 1e-6);
  }

  // cooling below the dew point: air leaves saturated, water condenses
  @Test
  void coolingCondenses() {
    double[][] t = new yashavaprosesleri(0.0, 50.0, 1.01325).sogutma(1.0, 30.0, 0.8, 10.0);
    assertEquals(1.0, t[1][2], 1e-6);
    assertTrue(t[1][3] < t[0][3]);
    // above the dew point w stays
    t = new yashavaprosesleri(1.01325).sogutma(1.0, 35.0, 0.5, 25.0);
    assertEquals(t[0][3], t[1][3], 1e-12);
  }

  // cooling - dehumidifying - reheating: the coil leaves air at the dew point of the final state
  @Test
  void coolingDehumidifyingHeating() {
    double[][] t = new yashavaprosesleri(0.0, 50.0, 1.01325).sogutma_nemalma_isitma(1.0, 40.0, 0.65, 20.0, 0.5);
    assertEquals(9.27, t[1][1], 0.05);
    assertEquals(t[2][3], t[1][3], 1e-6);
  }

  // mixing: dry air, water and energy balances
  @Test
  void mixing() {
    double[][] t = new yashavaprosesleri(1.01325).kütlesel_karisim(183.0, 10.0, 0.8, 111.0, 32.0, 0.6);
    assertEquals(294.0, t[2][0], 1e-9);
    assertEquals(183.0 * t[0][3] + 111.0 * t[1][3], 294.0 * t[2][3], 1e-9);
    assertEquals(183.0 * t[0][4] + 111.0 * t[1][4], 294.0 * t[2][4], 1e-6);
  }

  // adiabatic cooling keeps the wet bulb and stops at saturation
  @Test
  void adiabaticCooling() {
    yashavaprosesleri p = new yashavaprosesleri(0.0, 50.0, 1.01325);
    double[][] t = p.adyabatik_sogutma(1.0, 40.0, 0.3, 30.0);
    double twb1 = new yashava().property1("tdb_rh", 40.0, 0.3, 1.01325)[2];
    assertEquals(twb1, new yashava().property1("tdb_w", t[1][1], t[1][3], 1.01325)[2], 1e-3);
    t = p.adyabatik_sogutma(1.0, 40.0, 0.3, 0.6);
    assertEquals(twb1, t[1][1], 1e-6);
    assertEquals(1.0, t[1][2], 1e-6);
  }

  // clear-sky radiation, 21 August 11:00 (UTC+3), 38.4 N 27.25 E: zenith 40 deg, about 690 W/m^2
  @Test
  void solarRadiation() {
    radiation_of_sun s = new radiation_of_sun(21, 8, 11 * 60, 38.40, -27.25, -45., 0.01, 2);
    double[] d = s.deger();
    assertEquals(6.6, d[0], 0.1);
    assertEquals(19.86, d[1], 0.1);
    assertEquals(690.0, d[3], 15.0);
  }

  // 3 November: the equation of time is +16.4 min, so solar noon is at 12 + (71 - 16.4)/60 h
  @Test
  void solarNoonFollowsDate() {
    double[] d = new radiation_of_sun(3, 11, 12 * 60, 38.40, -27.25, -45., 0.01, 2).deger();
    assertEquals(12 + (71 - 16.4) / 60, (d[0] + d[1]) / 2, 0.02);
  }

  // the yearly maximum's month and day of month name the same day of the year
  @Test
  void yearlyMaximumDate() {
    radoSUN r = new radoSUN(38.40, -27.25, -45, 0.01, 2);
    double[] m = r.maximum_CSP_APmodel(0.8);
    assertEquals(m[0], r.day_sayac((int) m[4], (int) m[3]));
  }

  // roSUN: day 172 on a fresh object is 21 June
  @Test
  void dayOfYearModelOnAFreshObject() {
    double june21 = new roSUN(12 * 60, 38.4, 30, 27.25, 0.2, 1).CSP_APmodel(21, 6, 0.2);
    assertEquals(june21, new roSUN(12 * 60, 38.4, 30, 27.25, 0.2, 1).CSP_APmodel(172, 0.2), 1e-9);
  }

  // radoSUN, clear sky at 38.4 N: the sun is well up at 13:00 on every day of the year (days 70, 150,
  // 226, 333 and 337 included), and no half-hourly sample is NaN (sunrise on day 226 at 6:30, 19 and
  // 357 at 8:30 fall just below the horizon)
  @Test
  void radiationOnEveryDayOfTheYear() {
    radoSUN r = new radoSUN(38.40, -27.25, -45, 0.01, 2);
    for (int n = 1; n <= 365; n++) {
      assertTrue(r.radiation(n, 13 * 60) > 300, "day " + n);
      for (int st = 0; st <= 1440; st += 30) {
        assertFalse(Double.isNaN(r.radiation(n, st)), "day " + n + " minute " + st);
      }
    }
    // roSUN: 14 August (day 226) at 6:30, just below the horizon: no radiation, not NaN
    assertEquals(0.0, new roSUN(390, 38.4, -27.25, -45, 0.01, 2).radiation(226), 1e-9);
  }

  // roSUN, 21 June: maximum() is the day's largest hourly value (the same on a second call) and
  // average_day() the hourly sum over 24 h, from hourly values on fresh objects at the same site
  @Test
  void roSUNDailyMaximumAndMean() {
    double[] g = new double[25];
    for (int h = 0; h <= 24; h++) g[h] = new roSUN(h * 60, 38.4, -27.25, -45, 0.01, 2).radiation(172);
    roSUN r = new roSUN(12 * 60, 38.4, -27.25, -45, 0.01, 2);
    r.radiation(21, 6);
    double max = java.util.Arrays.stream(g).max().getAsDouble();
    assertEquals(max, r.maximum(), 1e-9);
    assertEquals(max, r.maximum(), 1e-9);
    assertEquals(java.util.Arrays.stream(g).sum() / 24, r.average_day(), 1e-9);
  }

  // roSUN: after a tilted-surface run, ciktiEY still shows the horizontal total beside the tilted one
  @Test
  void roSUNTiltedKeepsHorizontalTotal() {
    roSUN r = new roSUN(12 * 60, 38.4, -27.25, -45, 0.01, 2);
    double horizontal = r.radiation(21, 6);
    double tilted = r.angles_surface(21, 6, 30, 0, 0.2);
    String s = r.ciktiEY();
    assertTrue(s.contains("Yatay yüzeye gelen toplam ışınım miktarı = " + horizontal + " "), s);
    assertTrue(s.contains("Eğimli yüzeye gelen toplam ışınım miktarı = " + tilted + " "), s);
  }
}
