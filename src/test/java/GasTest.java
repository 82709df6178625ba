import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GasTest {

  // the programs read their data files by name from the working folder (data/)
  static List<Path> copied = new ArrayList<Path>();

  @BeforeAll
  static void dataFiles() throws IOException {
    for (String f : new String[] {"Gas.txt", "RealGas.txt", "Reaction.txt"}) {
      Path p = Paths.get(f);
      if (!Files.exists(p)) {
        Files.copy(Paths.get("data", f), p);
        copied.add(p);
      }
    }
  }

  @AfterAll
  static void removeCopies() throws IOException {
    for (Path p : copied) Files.deleteIfExists(p);
  }

  @Test
  void idealGasTableOfAir() {
    Gas air = new Gas("air");
    GasModel table = new GasModel(air, 27.0, 1.0);
    table.setValues(air, "SI", "mass", 27.0, 1.0);
    assertEquals("Cp", table.getValueAt(10, 0));
    assertEquals(1.005, (Double) table.getValueAt(10, 1), 0.003); // kJ/(kg K) at 300 K
    assertEquals(347.2, (Double) table.getValueAt(14, 1), 0.5); // speed of sound, m/s
  }

  @Test
  void englishUnitsTableGivesEntropyInBtuPerLbmolR() {
    Gas air = new Gas("air");
    air.unit("English");
    assertEquals(air.s(540.0, 14.7), air.property(540.0, 14.7)[6], 1e-9);
  }

  @Test
  void boilerMixturesOfMethaneCombustion() {
    boiler b = new boiler(new String[] {"ch4"}, new double[] {1.0}, 298.15, 298.15, 298.15, 1.0, false);
    assertEquals(-802.3e3, b.Qi(), 1.0e3); // lower heating value, kJ/kmol
    assertEquals(1.0, b.efficiency(), 1e-3);
    Gmix exhaust = b.exhaust;
    assertEquals((44.01 + 2 * 18.015 + 7.5238 * 28.013) / 10.5238, exhaust.M, 0.01);
    double T2 = exhaust.Ti(8.0 * exhaust.pr(600.0), 8.0); // isentropic compression 1 to 8 bar
    double[] p1 = exhaust.property(600.0, 1.0), p2 = exhaust.property(T2, 8.0);
    assertEquals(p1[6], p2[6], 1e-6); // same entropy
  }

  @Test
  void reactionFlameTemperatureAndCellVoltage() throws IOException {
    Reaction methane = new Reaction("ch4");
    assertEquals("CH4 + 2.0 O2 + 7.52 N2 --> 7.52 N2 + CO2 + 2.0 H2O", methane.toString());
    assertEquals(2328.0, methane.Taf(298.15, 298.15, 3000.0), 15.0);
    // listing the names leaves the reaction's own record as it was
    assertTrue(methane.readReactionNames().startsWith("c8h18 "));
    assertEquals(2328.0, methane.Taf(298.15, 298.15, 3000.0), 15.0);
    Reaction hydrogen = new Reaction("h2");
    assertEquals(1.229, hydrogen.Vi0(298.15, 298.15, 2), 0.002);
  }

  // in English units (temperatures in R) K is the SI one and the flame temperature 1.8 times it
  @Test
  void reactionInEnglishUnits() throws IOException {
    Reaction h2 = new Reaction("h2");
    double kSI = h2.K(298.15, 298.15);
    h2.unit("EN");
    assertEquals(1.0, h2.K(298.15 * 1.8, 298.15 * 1.8) / kSI, 1e-6);
    Reaction ch4 = new Reaction("ch4");
    double tSI = ch4.Taf(298.15, 298.15, 3000.0);
    ch4.unit("EN");
    assertEquals(tSI * 1.8, ch4.Taf(298.15 * 1.8, 298.15 * 1.8, 3000.0 * 1.8), 0.5);
  }

  @Test
  void leeKeslerCompressibilityAndVapourPressure() {
    LeeKesler methane = new LeeKesler("methane");
    assertEquals(0, methane.ierror);
    assertEquals(0.85864, methane.Z_TP_LK_V(300.0, 100.0), 1e-4);
    LeeKesler propane = new LeeKesler("C3H8");
    assertEquals(9.98, propane.P_T_SV(300.0), 0.05); // bar
  }

  // water vapour: enthalpy from (T, v) equals enthalpy from (T, P) at 400 K and 1 bar
  @Test
  void leeKeslerWaterEnthalpyFromVolume() throws GException {
    LeeKesler water = new LeeKesler("H2O");
    assertEquals(water.h_TP(400.0, 1.0), water.h_TV_LK_V(400.0, water.V_TP_LK_V(400.0, 1.0)), 1e-6);
  }

  @Test
  void mbwrSaturationOfR134a() {
    MBWR_CS r134a = new MBWR_CS("R134a");
    assertEquals(292.8, r134a.Ps(0.0), 5.0); // kPa
    assertEquals(1206.7, r134a.rol(25.0), 15.0); // kg/m3
    assertEquals(198.6, r134a.hfg(0.0), 5.0); // kJ/kg
  }
}
