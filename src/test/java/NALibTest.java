import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NALibTest {

  @Test
  void cubicRootsRealAndComplex() {
    // x^3 - 6x^2 + 11x - 6 = (x-1)(x-2)(x-3): three real roots, largest first
    double[][] r = NA13D.cubic_roots(new double[] {1, -6, 11, -6});
    assertArrayEquals(new double[] {3, 2, 1}, r[0], 1e-12);
    assertArrayEquals(new double[] {0, 0, 0}, r[1], 1e-12);
    // x^3 - 1: 1 and -1/2 +- i*sqrt(3)/2
    r = NA13D.cubic_roots(new double[] {1, 0, 0, -1});
    assertArrayEquals(new double[] {1, -0.5, -0.5}, r[0], 1e-12);
    assertArrayEquals(new double[] {0, Math.sqrt(3) / 2, -Math.sqrt(3) / 2}, r[1], 1e-12);
  }

  @Test
  void gaussWithPivotingSolvesZeroLeadingPivot() {
    double[][] a = {{0, 2, 1}, {1, 1, 1}, {2, 1, -1}};
    assertArrayEquals(new double[] {1, 2, 3}, NA15.pivotlugauss(a, new double[] {7, 6, 1}), 1e-12);
  }

  @Test
  void conjugateGradientPlainAndPreconditioned() {
    double[][] a = {{6, -4, 1, 0, 0}, {-4, 6, -4, 1, 0}, {1, -4, 6, -4, 1}, {0, 1, -4, 6, -4}, {0, 0, 1, -4, 6}};
    double[] b = {1, 0, 0, -6, 17}; // A * (1, 2, 3, 4, 5)
    double[] x = {1, 2, 3, 4, 5};
    assertArrayEquals(x, NA25.conjugate_gradient(a, b), 1e-9);
    assertArrayEquals(x, NA26.conjugate_gradient(new double[5], a, b), 1e-9);
  }

  @Test
  void nonlinearSystemByContinuation() {
    // x^2 + y^2 = 4, x = y  ->  x = y = sqrt(2)
    fi_xi f = new fi_xi() {
      double[] func(double[] x) {
        return new double[] {x[0] * x[0] + x[1] * x[1] - 4, x[0] - x[1]};
      }
    };
    double r2 = Math.sqrt(2);
    assertArrayEquals(new double[] {r2, r2}, NA30B1.newton_continuationRK4(f, new double[] {1, 0.5}), 1e-12);
    assertArrayEquals(new double[] {r2, r2}, NA30B1.continuationRK6(f, new double[] {1, 0.5}, 4), 1e-4);
  }

  @Test
  void adaptiveRungeKuttaVerner() {
    // y1' = y2, y2' = -y1, y(0) = (0, 1): y1 = sin x, y2 = cos x
    f_xi f = new f_xi() {
      double func(double[] z, int i) {
        return i == 0 ? z[2] : -z[1];
      }
    };
    double[][] w = NA92B.RKV8(f, 0, Math.PI / 2, new double[] {0, 1}, 0.1, 1e-10);
    int m = w[0].length - 1;
    assertEquals(Math.PI / 2, w[0][m], 1e-15);
    assertEquals(1.0, w[1][m], 1e-9);
    assertEquals(0.0, w[2][m], 1e-9);
    assertEquals(Math.sin(w[0][m / 2]), w[1][m / 2], 1e-9);
  }

  @Test
  void fixedStepRungeKuttaVerner() {
    // NA94C: y'' = 10 - 10y - 11y', y(0) = y'(0) = 0, step 0.005: y = 1 - 10/9 e^-x + 1/9 e^-10x
    f_xi f = new f_xi() {
      double func(double[] z, int i) {
        return i == 0 ? z[2] : 10 - 10 * z[1] - 11 * z[2];
      }
    };
    double[][] w = NA92C.RKV8(f, 0, 0.2, new double[] {0, 0}, 0.005);
    int m = w[0].length - 1;
    assertEquals(0.2, w[0][m], 1e-12);
    for (int j = 0; j <= m; j++)
      assertEquals(1 - 10.0 / 9 * Math.exp(-w[0][j]) + Math.exp(-10 * w[0][j]) / 9, w[1][j], 1e-9);
  }

  @Test
  void conjugateGradientMinimisation() {
    // Rosenbrock's function from (-1.2, 1): minimum at (1, 1)
    f_xj f = new f_xj() {
      double func(double[] x) {
        return 100 * (x[1] - x[0] * x[0]) * (x[1] - x[0] * x[0]) + (1 - x[0]) * (1 - x[0]);
      }
    };
    assertArrayEquals(new double[] {1, 1}, NA43B.fletcher_reeves(f, new double[] {-1.2, 1}), 1e-8);
    assertArrayEquals(new double[] {1, 1}, NA43C.polak_ribiere(f, new double[] {-1.2, 1}), 1e-8);
  }

  @Test
  void pumpCurves() {
    // pompa's main: least squares of degree 4, best efficiency 78.44 % at 20.74 l/s
    pompa p = new pompa(pompa.veri("VSP SS 07075 10 kd"), new String[] {"x"}, "least_square", 4);
    assertEquals(20.74, p.xmax[2], 0.01);
    assertEquals(78.44, p.ymax[2], 0.01);
    // spline branch: the flow at a tabulated head (139.54 m at 20.17 l/s), read on the falling head row
    p = new pompa(pompa.veri("VSP SS 07075 10 kd"), new String[] {"x"}, "cubic_spline", 4);
    assertEquals(20.17, p.q(139.54), 1e-9);
    assertEquals(78.44, p.v(20.17), 1e-9);
  }
}
