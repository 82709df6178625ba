import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.jupiter.api.Test;

class ODETest {

  // largest value of column col over the lines of text a program printed
  static double maxColumn(String text, int col) {
    double m = 0;
    for (String line : text.split("\n")) {
      String[] t = line.trim().split("\\s+");
      try {
        if (t.length > col) m = Math.max(m, Math.abs(Double.parseDouble(t[col])));
      } catch (NumberFormatException e) {
        // header line
      }
    }
    return m;
  }

  static String printed(Runnable r) {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf));
    try {
      r.run();
    } finally {
      System.setOut(out);
    }
    return buf.toString();
  }

  @Test
  void fixedStepRungeKutta() {
    // NA88: y' = x - y + 1, y(0) = 1, h = 0.1: y = x + e^-x
    double[][] w = NA88.RK6(new NA88.fxy(), 0, 1, 4, 0.1);
    assertEquals(41, w[0].length);
    for (int j = 0; j < w[0].length; j++)
      assertEquals(w[0][j] + Math.exp(-w[0][j]), w[1][j], 1e-8);
  }

  // Euler over [0,1] with h = 0.1 ends at x = 1 in 10 steps
  @Test
  void eulerStepCount() {
    double[][] w = NA82.euler(new NA82.fxy(), 0, 1, 1, 0.1);
    assertEquals(1.0, w[0][10], 1e-12);
  }

  @Test
  void stepThatDoesNotDivideTheRange() {
    // h = 0.3 on [0, 4] gives 13 steps and 14 points; h = 0.1 on [0, 1] reaches y = 3e - 2
    assertEquals(14, NA83.heun(new NA83.fxy(), 0, 1, 4, 0.3)[0].length);
    assertEquals(14, NA84.polygon(new NA84.fxy(), 0, 1, 4, 0.3)[0].length);
    assertEquals(14, NA85.RK2(new NA85.fxy(), 0, 1, 4, 0.3)[0].length);
    assertEquals(14, NA86.RK3(new NA86.fxy(), 0, 1, 4, 0.3)[0].length);
    assertEquals(14, NA88.RK6(new NA88.fxy(), 0, 1, 4, 0.3)[0].length);
    assertEquals(3 * Math.E - 2, NA87.RK4(new NA87.fxy(), 0, 2, 1, 0.1)[1][10], 1e-5);
  }

  @Test
  void coupledAdaptiveSystems() {
    // y1' = y2, y2' = -y1, y(0) = (0, 1): y1 = sin x; 1.05 is not a whole number of steps
    f_xi osc = new f_xi() {
      double func(double[] x, int i) {
        return i == 0 ? x[2] : -x[1];
      }
    };
    double[][] w = NA92A.RKF(osc, 0, 1.05, new double[] {0, 1}, 0.1, 1e-6);
    assertEquals(Math.sin(1.05), w[1][w[0].length - 1], 1e-6);
    w = NA92B_N.RKV16(osc, 0, 1.05, new double[] {0, 1}, 0.1, 1e-8);
    assertEquals(Math.sin(1.05), w[1][w[0].length - 1], 1e-10);
  }

  @Test
  void adaptiveEmbeddedPairs() {
    // y' = y - x^2 + 1, y(0) = 0.5 on [0, 4]: y = (x + 1)^2 - 0.5 e^x, which passes through 0
    double y4 = 25 - 0.5 * Math.exp(4);
    double[][] f = NA92H2.RKF45(new NA92H2.fxy2(), 0, 0.5, 4, 0.00005);
    assertEquals(4, f[0][f[0].length - 1], 1e-12);
    assertEquals(y4, f[1][f[0].length - 1], 1e-5);
    double[][] ck = NA92H.RKCK45(new NA92H.fxy2(), 0, 0.5, 4, 0.1, 1e-6);
    assertEquals(y4, ck[1][ck[0].length - 1], 1e-3);
    double[][] s = NA92A.RKF(new NA92A.fm1(), 0, 4, new double[] {0.5}, 0.1, 0.00001);
    for (int j = 0; j < s[0].length; j++)
      assertEquals((s[0][j] + 1) * (s[0][j] + 1) - 0.5 * Math.exp(s[0][j]), s[1][j], 1e-5);
    assertEquals(4, s[0][s[0].length - 1], 1e-12);
  }

  @Test
  void rungeKuttaFehlbergSteps() throws Exception {
    // diferansiyel2, y' = 1 + y^2, y(0) = -1, h = 0.04: ten steps reach y(0.4) = tan(0.4 - pi/4)
    double[][] r = diferansiyel2.RKF45(new diferansiyel2.fm1(), 0, 0.4, -1, 10);
    assertEquals(Math.tan(0.4 - Math.PI / 4), r[1][10], 1e-7);
  }

  @Test
  void fehlbergKeepsMoreThanAThousandSteps() throws Exception {
    // y' = 1, y(0) = 0 in 2000 accepted steps of 0.0005 reaches y(1) = 1
    f_xi one = new f_xi() {
      double func(double[] x, int i) { return 1; }
    };
    double[][] r = Falkner_Skan.RKF45(one, 0, 1, 0, 2000);
    assertEquals(1, r[1][r[1].length - 1], 1e-9);
  }

  @Test
  void fehlbergRejectedAtTwiceMinimalStepMovesOn() {
    // diferansiyel1A, y' = y, y(0) = 1 on [0, 2] with h = 0.2: y(2) = e^2
    f_xi exp = new f_xi() {
      double func(double[] x, int i) {
        return x[1];
      }
    };
    double[][] r = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> diferansiyel1A.RKF45(exp, 0, 2, 1, 10));
    assertEquals(Math.exp(2), r[1][r[1].length - 1], 1e-5);
  }

  @Test
  void fixedStepsOfOneTenth() {
    // diferansiyelJ, y' = y - x^2 + 1, y(0) = 0.5, h = 0.1: ten steps to y(1) = 4 - e/2
    double[][] w = diferansiyelJ.RK4(new diferansiyelJ.fxy1(), 0, 0.5, 1, 0.1);
    assertEquals(11, w[0].length);
    assertEquals(4 - Math.E / 2, w[1][10], 1e-5);
  }

  @Test
  void milneStepsOfOneTenth() {
    // diferansiyelN, y' = x - y, y(0) = 0, h = 0.1: y(1) = e^-1
    double[][] w = diferansiyelN.RK6M(new diferansiyelN.fxy(), 0, 0, 1, 0.1);
    assertEquals(Math.exp(-1), w[1][10], 1e-6);
  }

  @Test
  void systemRungeKuttaVerner() {
    // y' = y: N steps give N + 1 columns ending at x = 1 with y = e
    f_xi exp = new f_xi() {
      double func(double[] x, int i) {
        return x[1];
      }
    };
    double[][] w = NA92F.RKV8(exp, 0, 1, new double[] {1}, 10);
    assertEquals(11, w[0].length);
    assertEquals(1, w[0][10], 1e-12);
    assertEquals(Math.E, w[1][10], 1e-9);
    // coupled oscillator y1' = y2, y2' = -y1: sin and cos
    f_xi osc = new f_xi() {
      double func(double[] x, int i) {
        return i == 0 ? x[2] : -x[1];
      }
    };
    w = NA92F.RKV8(osc, 0, 1, new double[] {0, 1}, 20);
    assertEquals(Math.sin(1), w[1][20], 1e-10);
    assertEquals(Math.cos(1), w[2][20], 1e-10);
    w = NA92F.RKV16(osc, 0, 1, new double[] {0, 1}, 10);
    assertEquals(Math.sin(1), w[1][10], 1e-12);
    // a rate that depends on x: stage times start at the beginning of each step
    w = NA92F.RKV16(new NA92A.fm1(), 0, 2, new double[] {0.5}, 20);
    assertEquals(9 - 0.5 * Math.exp(2), w[1][20], 1e-12);
  }

  @Test
  void vernerFromANonzeroStart() {
    // NA92A.fm1 on [1, 2] with y(1) = 4 - e/2: 10 steps give 11 columns and y(2) = 9 - e^2/2
    double[][] w = NA92F.RKV8(new NA92A.fm1(), 1, 2, new double[] {4 - 0.5 * Math.E}, 10);
    assertEquals(11, w[0].length);
    assertEquals(9 - 0.5 * Math.exp(2), w[1][10], 1e-9);
  }

  @Test
  void systemRungeKutta6() {
    // NA93's coupled system at h = 0.5: y2(2) = 40/3 + 2 e^-1 - 28/3 e^-0.6
    double[][] w = NA93.RK6(new NA93.fm1(), 0, 2, new double[] {4, 6}, 4);
    assertEquals(40.0 / 3 + 2 * Math.exp(-1) - 28.0 / 3 * Math.exp(-0.6), w[2][4], 1e-5);
  }

  @Test
  void rayleighRitzLoadVector() {
    // -y'' + pi^2 y = 2 pi^2 sin(pi x), y(0) = y(1) = 0, N = 40: y = sin(pi x) = 1 at node 20
    double[] s = new rayleigh_ritz(40, new px(), new qx(), new rayleigh_ritz.fx()).solution();
    assertEquals(1, s[19], 5e-4);
  }

  @Test
  void piecewiseLinearRayleighRitz() {
    // the same problem with N = 4: y(0.5) = 1 at node 2, within the O(h^2) error
    double[] s = new piecewise_linear_rayleigh_ritz(4, new px(), new qx(), new rx()).solution();
    assertEquals(1, s[1], 0.03);
  }

  @Test
  void linearShootingBoundaryValueProblem() {
    // y'' = -2/x y' + 2/x^2 y + sin(ln x)/x^2, y(1) = 1, y(2) = 2: third column is |error|
    String s = printed(() -> new linear_shooting_method(1.0, 2.0, 1.0, 2.0, 20).lsm());
    assertTrue(s.split("\n").length > 20);
    assertTrue(maxColumn(s, 2) < 1e-7);
  }

  @Test
  void nonlinearFiniteDifferenceBoundaryValueProblem() {
    // y'' = (32 + 2x^3 - y y')/8, y(1) = 17, y(3) = 43/3: y = x^2 + 16/x; fourth column is |error|
    String s = printed(() -> new nonlinear_shoting_with_finite_difference(1, 3, 17, 43.0 / 3, 200,
        new nonlinear_shoting_with_finite_difference.f(), new nonlinear_shoting_with_finite_difference.fy(),
        new nonlinear_shoting_with_finite_difference.fydot()).solution());
    assertEquals(202, s.trim().split("\n").length);
    assertTrue(maxColumn(s, 3) < 1e-4);
  }

  // 0.3 / 0.1 is 2.999...: the solution must still reach x = 0.3
  @Test
  void eulerReachesTheEndPoint() {
    double[][] e = diferansiyel.euler(new diferansiyel.fxy(), 0.0, 1.0, 0.3, 0.1);
    assertEquals(0.3, e[0][e[0].length - 1], 1e-12);
  }

  @Test
  void adaptiveRungeKuttaFehlberg() {
    // kanat1: y' = y - t^2 + 1, y(0) = 0.5 on [0, 2]: y = (t + 1)^2 - e^t / 2
    double[][] w = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> kanat1.RKF45(new f_xi() {
      double func(double[] x, int i) { return x[1] - x[0] * x[0] + 1; }
    }, 0, 2, 0.5, 10));
    assertEquals(9 - Math.exp(2) / 2, w[1][w[1].length - 1], 1e-5);
  }
}
