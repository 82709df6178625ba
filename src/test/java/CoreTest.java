/*
 * Exercises shared utilities: Text reading whitespace-separated tables, columns and single tokens;
 * f_x derivatives of several orders; Mathd special functions against reference values; and veri
 * building a grid from a step.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.junit.jupiter.api.Test;

class CoreTest {

  @Test
  void textReadsTablesColumnsAndTokens() throws IOException {
    Path f = Files.createTempFile("table", ".txt");
    // The blank middle line is skipped, so the table has two rows.
    Files.writeString(f, "1 2 3\n\n4 5 6\n");
    double[][] a = Text.readDouble(f.toString());
    assertArrayEquals(new double[] {4, 5, 6}, a[1]);
    assertEquals(2, a.length);
    // readDoubleT gives the transpose, so the third column comes back as row 2.
    double[][] t = Text.readDoubleT(f.toString());
    assertArrayEquals(new double[] {3, 6}, t[2]);
    BufferedReader in = new BufferedReader(new StringReader("CH4 methane 2\n 16.04"));
    assertEquals("CH4", Text.readString(in));
    assertEquals("methane", Text.readString(in));
    assertEquals(2, Text.readInt(in));
    assertEquals(16.04, Text.readDouble(in));
    // Tokens run across the line break and leading space; after 16.04 the reader is empty, so
    // another read throws.
    assertThrows(EOFException.class, () -> Text.readDouble(in));
  }

  @Test
  void finiteDifferenceDerivatives() {
    f_x f = new f_x() {
      public double func(double x) {
        return Math.sin(x);
      }
    };
    assertEquals(Math.cos(1.0), f.dfunc(1.0), 1e-9);
    assertEquals(-Math.sin(1.0), f.dfunc(1.0, 2), 1e-7);
    // For sin, orders 1, 2 and 3 give cos, -sin and -cos; the tolerance loosens as the order
    // rises.
    assertEquals(-Math.cos(1.0), f.dfunc(1.0, 3), 1e-4);
  }

  @Test
  void mathdSpecialFunctions() {
    assertEquals(0.5204998778130465, Mathd.erf(0.5), 1e-13);
    assertEquals(0.004677734981047266, Mathd.erfc(2.0), 1e-15);
    assertEquals(1.5374597944280349e-12, Mathd.erfc(5.0), 1e-24);
    assertEquals(-0.9953222650189527, Mathd.erf(-2.0), 1e-13);
    assertEquals(0.7651976865579666, Mathd.J(0, 1.0), 1e-12);
    assertEquals(0.4400505857449335, Mathd.J(1, 1.0), 1e-12);
    // 2.404825557695773 is the first zero of J0.
    assertEquals(0.0, Mathd.J(0, 2.404825557695773), 1e-12);
    assertEquals(Math.sqrt(2 / Math.PI) * Math.sin(1.0), Mathd.J(0.5, 1.0), 1e-12);
    // Hilbert entries are 1/(i + j + 1) with zero-based indices, so [2][2] is 1/5.
    assertEquals(1.0 / 5, Mathd.Hilbert(3)[2][2]);
  }

  // (-19.6 + 20) / 0.1 is 3.9999999999999858 in doubles: still four steps and five points
  @Test
  void gridFromAStepKeepsEveryStep() {
    assertArrayEquals(new double[] {-20, -19.9, -19.8, -19.7, -19.6}, veri.setX(-20, 0.1, -19.6), 1e-12);
  }
}
