import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintWriter;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Curve fitting, interpolation, Fourier and Pade; Brent minimisation of NA35A/NA35B. */
class FitTest {

  // x^3 - 2x + 1 at x = 0..5
  static String cubicFile(Path dir) throws Exception {
    Path p = dir.resolve("cubic.txt");
    try (PrintWriter w = new PrintWriter(p.toFile())) {
      for (int x = 0; x <= 5; x++) w.println(x + " " + (x * x * x - 2 * x + 1));
    }
    return p.toString();
  }

  @Test
  void leastSquares(@TempDir Path dir) throws Exception {
    // piecewise fit of ln(P/Pc) of propane, groups of 3 steps; P(-50 C) = 70.567 kPa
    double[][] d = Text.readDoubleT("data/R290_Ps.txt");
    double[][] c = makPCLS1.EKKgenel(d[0], d[1], 369.83, 4247.1, 3);
    assertTrue(makPCLS1.hata(d[0], d[1], c) < 1e-3);
    assertEquals(70.567, makPCLS1.funcEKKgenel(c, -50.0), 2e-3);
    // a cubic through the basis fxr comes back exactly
    assertEquals(11.625, new f_GenelEKK(cubicFile(dir), 3).func(2.5), 1e-9);
  }

  @Test
  void splines() {
    // R134a: natural cubic spline at 1 C between the 0 and 2 C points
    f_cubic s = new f_cubic("data/R134a_Ps.txt");
    assertEquals(303.77, s.func(1.0), 0.05);
    assertEquals(1017.1, s.func(40.0), 1e-9);
    assertEquals(1017.1, new f_B_Spline("data/R134a_Ps.txt").func(40.0), 1e-9);
  }

  @Test
  void lagrangeNewton(@TempDir Path dir) throws Exception {
    String f = cubicFile(dir);
    assertEquals(11.625, new f_lagrange(f).func(2.5), 1e-9);
    assertEquals(11.625, new f_newton(f).func(2.5), 1e-9);
  }

  @Test
  void fourier() {
    // data/Fourier1/a.txt holds 3 + 2cos z - 1.5 sin 2z + 0.5 cos 3z at 13 points
    Fourier1 f1 = new Fourier1("data/Fourier1/a.txt", 4);
    assertEquals(6.0, f1.a[0], 1e-9);
    assertEquals(2.0, f1.a[1], 1e-9);
    assertEquals(-1.5, f1.b[2], 1e-9);
    assertEquals(0.5, f1.a[3], 1e-9);
    // half-wave rectified 10 A current: fundamental sine term -5 A
    Fourier.ff i = new Fourier.ff();
    assertEquals(-5.0, new Fourier(i, 0.0, i.T, 20, 10).b[1], 1e-9);
    // x^2 + x(pi^2 - x^2) on [-pi, pi]: a2 = 1, b3 = 12/27
    Trigonometric t = new Trigonometric(new Trigonometric.ff(), 5);
    assertEquals(1.0, t.a[2], 1e-8);
    assertEquals(12.0 / 27.0, t.b[3], 1e-8);
  }

  @Test
  void pade() {
    // the program's [10/10] approximation of e^x from numerical derivatives
    assertEquals(Math.exp(0.5), new pade(new pade.ff(), 10, 10).func(0.5), 1e-4);
    // [3/3] from the series 1/k!: (120+60x+12x^2+x^3)/(120-60x+12x^2-x^3) at 1 is 193/71
    double[] aa = {1, 1, 0.5, 1.0 / 6, 1.0 / 24, 1.0 / 120, 1.0 / 720};
    assertEquals(193.0 / 71.0, new pade(aa, 3, 3).func(1.0), 1e-12);
  }

  @Test
  void brentMinimum() {
    // x^2 - sin x: minimum where 2x = cos x
    assertEquals(0.4501836112948736, NA35A.dbrent(new NA35A.fb(), 0.0, 0.5, 1.0, 1e-8), 1e-7);
    double[] b = NA35B.mnbrak(new NA35B.fb(), 1.0);
    assertTrue(Math.min(b[0], b[2]) < 0.45018 && 0.45018 < Math.max(b[0], b[2]));
  }

  @Test
  void integrateData() {
    // e^x at 17 points on [0, 2]
    double[][] d = Text.readDoubleT("data/integData/a.txt");
    assertEquals(Math.exp(2) - 1, integData.newton_cotes9(d[0], d[1]), 1e-8);
  }
}
