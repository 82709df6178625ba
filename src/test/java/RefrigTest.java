import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Refrigerant tables, states and the refrigeration cycle, against published R134a values. */
class RefrigTest {

  static double val(String[][] table, int row) {
    return Double.parseDouble(table[row][1]);
  }

  @Test
  void saturationTableR134a() {
    ref_CS f = new ref_CS("R134a");
    String[][] a = f.toString(-10), b = f.toString(40);
    assertEquals(200.6, val(a, 8), 0.5);     // Psb, kPa
    assertEquals(1327.1, val(a, 10), 2);     // liquid density
    assertEquals(186.70, val(a, 12), 0.5);   // hl, IIR reference
    assertEquals(392.66, val(a, 13), 0.5);   // hv
    assertEquals(1016.6, val(b, 8), 2);
    assertEquals(50.09, val(b, 11), 0.2);    // vapour density
    assertEquals(256.41, val(b, 12), 0.5);
    assertEquals(1.7111, val(b, 16), 0.002); // sv
  }

  @Test
  void superheatedStateR134a() {
    double[] y = new refrigerant("R134a").property("pt", 1000, 50);
    assertEquals(0.021796, y[2], 1e-4);      // v, m3/kg
    assertEquals(430.9, y[3], 0.6);          // h, kJ/kg
    assertEquals(1.7482, y[5], 0.002);       // s, kJ/kgK
  }

  @Test
  void cycleR134a() {
    sogutmacevrimi c = new sogutmacevrimi("R134a", 10, 200.6, 0, 0, 1016.6, 0, 0, 0, 1.0);
    double[] o = c.cikti();
    assertEquals(10, o[2], 1e-9);            // evaporator load
    assertEquals(-10, o[6], 0.05);           // T1 saturated vapour
    assertEquals(256.41, o[14], 0.5);        // h3 saturated liquid at 40 C
    assertEquals(o[14], o[17], 1e-9);        // throttling keeps h
    assertTrue(o[9] > 45 && o[9] < 47.5);    // isentropic discharge temperature
    assertEquals((o[8] - o[17]) / (o[11] - o[8]), o[4], 1e-9);
    assertEquals(4.04, o[4], 0.06);          // COP
  }

  @Test
  void r134aSaturationRoundTrip() {
    R134a x = new R134a();
    assertEquals(292.8, x.Psat(0), 0.5);
    assertEquals(25.0, x.Tsat(x.Psat(25)), 1e-6);
    assertEquals(x.hg(25) - x.hf(25), x.hfg(25), 0.5);
  }

  @Test
  void zeotropicGlideR407C() {
    ref_CS3 z = new ref_CS3("R407C");
    double pb = z.rd.Psb(0), pd = z.rd.Psd(0);
    assertTrue(pb > pd);
    assertEquals(0, z.rd.Tsb(pb), 1e-3);
    assertEquals(0, z.rd.Tsd(pd), 1e-3);
    // vapour density at the dew point of the 0 C bubble row (6.33269 C, 0.0422622 m3/kg)
    assertEquals(1 / 0.0422622, z.rd.rov(6.33269), 1e-6);
  }

  @Test
  void liquidEngineOil() {
    String[][] a = new liquid_CS("motoryağı").toString(300);
    assertEquals(884.1, val(a, 2), 0.01);
    assertEquals(6400, val(a, 8), 1);
  }

  // R404A and helium carry their own constants: the listed normal boiling point is where the
  // fluid's own saturation table gives about one atmosphere, and helium's molar mass, critical
  // temperature and pressure are those of refrigerant.java's R704 row
  @Test
  void ownConstantsR404AHelium() {
    for (String n : new String[] {"R404A", "R704"}) {
      ref_CS f = new ref_CS(n);
      assertEquals(101.325, f.rd.Psb(f.rd.BP), 5, n);
    }
    ref_CS he = new ref_CS("R704");
    assertEquals(4.0026, he.rd.M, 1e-9);            // kg/kmol
    assertEquals(5.1953 - 273.15, he.rd.Tc, 1e-3);  // C
    assertEquals(227.6, he.rd.Pc, 1e-9);            // kPa
  }
}
