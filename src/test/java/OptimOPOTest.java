import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Optimisation II: OPO, FSCO, opt and the f64 ... f77 objectives. */
class OptimOPOTest {

  @TempDir
  Path dir;

  // four sites whose centre of gravity is (2, 2)
  String sites() throws IOException {
    Path p = dir.resolve("a.txt");
    Files.writeString(p, "0 0\n4 0\n4 2\n0 6\n");
    return p.toString();
  }

  // quasi-Newton with line searches along p + t xi (f1dim): f8 is 0 at (1, 1, 1, 1)
  @Test
  void dfpminInOpt() {
    assertArrayEquals(new double[] {1, 1, 1, 1}, opt.dfpmin(new f8(), new double[] {-3, -1, -3, -1}), 1e-4);
  }

  // Nelder-Mead: f9 has its minimum -1 at (pi, pi)
  @Test
  void nelderInOpt() {
    double[] x = opt.nelder(new f9(), new double[] {2.5, 2.5}, new double[] {0.2, 0.2});
    assertArrayEquals(new double[] {Math.PI, Math.PI}, x, 1e-6);
  }

  // NA41 started at the origin still moves both coordinates: (x-1)^2 + (y-2)^2 has its minimum at (1, 2)
  @Test
  void nelderNA41FromOrigin() {
    f_xj f = new f_xj() {
      double func(double[] x) {
        return (x[0] - 1) * (x[0] - 1) + (x[1] - 2) * (x[1] - 2);
      }
    };
    assertArrayEquals(new double[] {1, 2}, NA41.nelder(f, new double[] {0, 0}), 1e-6);
  }

  @Test
  void davidonFletcherPowellOPO12F2() throws IOException {
    double[] x = {30, 30};
    assertArrayEquals(new double[] {2, 2}, OPO12F2.davidon_fletcher_powell(new OPO12F2.fa(sites(), x), x), 1e-6);
  }

  // second derivative by central differences: d2/dx0^2 of the four sites' sum of squares is 2 * 4
  @Test
  void secondDerivativeOPO12F2() throws IOException {
    assertEquals(8.0, OPO12F2.turev(new OPO12F2.fa(sites(), null), new double[] {1, 1}, 0, 0), 1e-6);
  }

  @Test
  void continuationFSCO5D2() throws IOException {
    double[] x = {30, 30};
    assertArrayEquals(new double[] {2, 2}, FSCO5D2.continuationRK6(new FSCO5D2.fxa(sites(), x), x, 4), 1e-4);
  }

  // the root of Rosenbrock's gradient is (1, 1)
  @Test
  void broydenFSCO5E1() {
    assertArrayEquals(new double[] {1, 1}, FSCO5E1.broyden(new FSCO5E1.fxb(), new double[] {-1.2, 1}), 1e-6);
  }

  @Test
  void newtonAnalyticJacobianFSCO5G() {
    double[] x = FSCO5G.newtond(new FSCO5G.fxb(), new FSCO5G.fxc(), new double[] {-1.2, 1});
    assertArrayEquals(new double[] {1, 1}, x, 1e-6);
  }

  @Test
  void newtonNumericJacobianFSCO5I() {
    double[] x = FSCO5I.newtond(new FSCO5I.fxb(new FSCO5I.fxa()), new double[] {-1.2, 1});
    assertArrayEquals(new double[] {1, 1}, x, 1e-6);
  }

  // -(2 sin x - x^2/10) is least at x = 1.42755
  @Test
  void oneVariableSearches() {
    assertEquals(1.427552, opt.quadmin(new OPO13.fb(), 0, 1), 1e-5);
    assertEquals(1.427552, OPO2.polinom2derece(0, 1, 4, 1e-10, 1e-5, 0), 1e-4);
    assertEquals(1.427552, OPO3.newton(2.5), 1e-6);
    // 15x/(4x^2-3x+4) is least at x = -1
    assertEquals(-1.0, OPO1_V1.golden(-3, 0, 1e-12), 1e-6);
  }

  // from -1, 0.5, 5 a later vertex is worse than the middle point: it must replace an end
  @Test
  void parabolaKeepsBestPointOPO2() {
    assertEquals(1.427552, OPO2.polinom2derece(-1, 0.5, 5, 1e-10, 1e-5, 0), 1e-4);
  }

  // max 3x + 2y with x + y <= 4, x + 3y <= 3: the last constraint binds, x = 3, y = 0
  @Test
  void simplexOPO25() {
    double[][] a = {{-3, -2, 0}, {1, 1, 4}, {1, 3, 3}};
    assertArrayEquals(new double[] {3, 0, 9}, OPO25.simplex(a), 1e-12);
  }

  // max 2x + y with x + y <= 4, x - y <= 2: x = 3, y = 1, 7 (a negative entry must not set the ratio)
  @Test
  void simplexSkipsNegativeEntries() {
    assertArrayEquals(new double[] {3, 1, 7}, OPO25.simplex(new double[][] {{-2, -1, 0}, {1, 1, 4}, {1, -1, 2}}), 1e-12);
  }

  // max 3x + 5y with x <= 4, 2y <= 12, 3x + 2y <= 18: x = 2, y = 6, 36
  @Test
  void simplexMoreConstraintsThanVariables() {
    double[][] a = {{-3, -5, 0}, {1, 0, 4}, {0, 2, 12}, {3, 2, 18}};
    assertArrayEquals(new double[] {2, 6, 36}, simpleks.simplex(a), 1e-12);
  }

  // max x with x <= 2, y <= 3, y <= 5: y is not basic, so it is 0
  @Test
  void simplexReportsNonbasicVariableAsZero() {
    double[][] a = {{-1, 0, 0}, {1, 0, 2}, {0, 1, 3}, {0, 1, 5}};
    assertArrayEquals(new double[] {2, 0, 2}, simpleks.simplex(a), 1e-12);
  }

  // x sin(10 pi x) + 1 on [-1, 2]: largest value 2.8503 at x = 1.8505
  @Test
  void geneticOPO17A() {
    Genetic1 g = new Genetic1(200, 200, 1, 18, 0.3, 0.02);
    g.setPopulation(new double[] {-1}, new double[] {2}, new OPO17A.fa());
    double[] best = g.calculate(new OPO17A.fa(), false);
    assertEquals(1.8505, best[0], 0.01);
  }

  // 21.5 + x sin(4 pi x) + y sin(20 pi y): the climbs end on a peak top inside the box
  @Test
  void iteratedHillClimbingOPO20() {
    double[] min = {-3, 4.1}, max = {12.1, 5.8};
    OPO20.fa f = new OPO20.fa();
    double[] r = new iteratedhillclimber(40, 2, 30).calculate(min, max, f, false);
    assertEquals(f.func(r), r[2], 1e-12);
    assertTrue(r[2] > 30 && r[2] <= 38.8503, "f = " + r[2]);
    for (int j = 0; j < 2; j++) {
      for (double d : new double[] {-1e-4, 1e-4}) {
        double[] y = {r[0], r[1]};
        y[j] = Math.max(min[j], Math.min(max[j], y[j] + d));
        assertTrue(f.func(y) <= r[2] + 1e-12);
      }
    }
  }

  // the best of 100 random points of [-1, 2]
  @Test
  void monteCarloOPO17MC() {
    double[] r = new monte_carlo_opt(100, new double[] {-1}, new double[] {2}).monte_carlo_max(new OPO17MC.fa());
    assertEquals(new OPO17MC.fa().func(r), r[1], 1e-12);
    assertTrue(r[1] > 1.5 && r[1] <= 2.8503, "f = " + r[1]);
  }
}
