import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OptimSCOTest {

  @Test
  void brentRootOfLogEquation() {
    // ln(x^2) = 0.7 on [1, 2]: x = e^0.35
    assertEquals(Math.exp(0.35), SCO7.brent(1, 2), 1e-7);
  }

  @Test
  void newtonRaphsonSystemWithNumericalJacobian() {
    double[] x = SCO5A.newtond(new double[] {0.5, 100});
    double[] f = SCO5A.f(x);
    assertEquals(0, f[0], 1e-6);
    assertEquals(0, f[1], 1e-9);
  }

  // from (0.1, 200) the last steps are at the rounding level of x1 ~ 317; reaching maxit would
  // show the warning dialog (HeadlessException here)
  @Test
  void newtonRaphsonStopsAtRoundingLevel() {
    assertEquals(316.9822047, SCO5A.newtond(new double[] {0.1, 200})[1], 1e-6);
  }

  @Test
  void continuationNewtonMinimum() {
    // e^x - 2x + (y - 1)^2 is least at x = ln 2, y = 1
    f_xj f = new f_xj() {
      double func(double[] x) {
        return Math.exp(x[0]) - 2 * x[0] + (x[1] - 1) * (x[1] - 1);
      }
    };
    double[] x = SCO11H5.newton_continuationRK4(f, new double[] {0, 0}, 4);
    assertArrayEquals(new double[] {Math.log(2), 1}, x, 1e-6);
  }

  @Test
  void nelderMeadMinimum() {
    f_xj f = new f_xj() {
      double func(double[] x) {
        return (x[0] - 1) * (x[0] - 1) + 10 * (x[1] + 2) * (x[1] + 2);
      }
    };
    double[] p = SCO11H1.nelder(f, new double[] {0, 0}, new double[] {0.5, 0.5}, 400, 1e-20, 0);
    assertArrayEquals(new double[] {1, -2}, p, 1e-4);
  }

  // with three iterations the best vertex of the last simplex comes back, not an unset point
  @Test
  void nelderMeadShortBudget() {
    f_xj f = new f_xj() {
      double func(double[] x) {
        return (x[0] - 2) * (x[0] - 2) + (x[1] - 3) * (x[1] - 3);
      }
    };
    double[] p = SCO11H1.nelder(f, new double[] {1, 1}, new double[] {0.3, 0.3}, 3, 1e-20, 0);
    assertTrue(f.func(p) <= f.func(new double[] {1, 1}), p[0] + " " + p[1]);
  }

  @Test
  void generalLeastSquaresRecoversQuadratic() {
    // y = 1 - 2x + 0.5x^2 at five points; the x^i terms fit it exactly
    double[] x = {0, 1, 2, 3, 4};
    double[] y = new double[5];
    for (int i = 0; i < 5; i++) y[i] = 1 - 2 * x[i] + 0.5 * x[i] * x[i];
    assertArrayEquals(new double[] {1, -2, 0.5}, SCO11G.EKKgenel(x, y, 2), 1e-9);
  }

  @Test
  void luSolvesLinearSystem() {
    double[][] a = {{3, -0.1, -0.2}, {0.1, 7, -0.3}, {0.3, -0.2, 10}};
    assertArrayEquals(new double[] {3, -2.5, 7}, SCO10D.AXB(a, new double[] {7.85, -19.3, 71.4}), 1e-12);
  }

  // row 0 is tiny relative to its scale 1e20, so scaled pivoting must take row 1 first
  @Test
  void scaledPivotingSwapsRows() {
    double[][] a = {{1, 1e20}, {1, 1}};
    double[] b = {1e20, 2};
    assertArrayEquals(new double[] {1, 1}, SCO10D.AXB(a, b), 1e-12);
    assertArrayEquals(new double[] {1, 1}, SCO10G.AXB(a, b), 1e-12);
  }

  @Test
  void gaussLegendreExactForDegreeFive() {
    assertEquals(6.0, SC2007F1.integral(new SC2007F1.f1(), 0, 1, 3), 1e-12);
  }

  @Test
  void powerMethodLargestEigenvalue() {
    double[][] a = {{2, -3, 6}, {0, 3, -4}, {0, 2, -3}};
    assertEquals(2.0, SCOFinalP1.eigen_power(a), 1e-8);
  }

  @Test
  void naturalSplineIntegral() {
    // natural spline through (0,2), (1,3), (2,1): M1 = -4.5, integral 4.875
    double[][] s = SCO11FB.cubic_spline(new double[] {0, 1, 2}, new double[] {2, 3, 1}, 0, 0);
    assertEquals(4.875, SCO11FB.intSpline(s, 0, 2), 1e-12);
  }

  @Test
  void hermiteUsesLastCoefficient() {
    double[] x = {1.3, 1.6, 1.9};
    double[] c = SCO11E.Hermite(x, new double[] {0.620086, 0.4554022, 0.281818186},
        new double[] {-0.5220232, -0.5698959, -0.5811571});
    assertEquals(0.56685511, SCO11E.funcHermite(c, x, 1.4), 1e-8);
  }

  // the same data through SCO11: H(1.5) = 0.5118277
  @Test
  void hermiteSCO11() {
    double[] x = {1.3, 1.6, 1.9};
    double[] c = SCO11.hermite(x, new double[] {0.620086, 0.4554022, 0.281818186},
        new double[] {-0.5220232, -0.5698959, -0.5811571});
    assertEquals(0.5118277, SCO11.func(c, x, 1.5), 1e-7);
  }

  // yy, the data-file cost that SCO11H minimises: a missing file is not an empty data set whose
  // error is 0, a "perfect fit", and a file of more than 500 pairs is read whole
  @Test
  void curveFitDataFile(@TempDir Path dir) throws IOException {
    assertThrows(UncheckedIOException.class, () -> new yy(dir.resolve("missing.txt").toString(), new double[6]));
    Path f = dir.resolve("ps.txt");
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < 600; i++) s.append(i).append(" 1.0\n");
    Files.writeString(f, s);
    assertEquals(600, new yy(f.toString(), new double[6]).nn);
  }
}
