import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HeatTest {

  @Test
  void transientConductionSeries() {
    // one-term values: cylinder Bi = 1 -> lambda1 = 1.2558, plane wall Bi = 1, Fo = 0.5 -> 0.7730
    assertEquals(0.0, HT_silindir.fx(1.2557837, 1.0), 1e-5);
    assertEquals(0.7730, HT_wall_x_t.teta(0.5, 1.0, 0.0), 2e-3);
  }

  @Test
  void laplaceInASquare() {
    // bottom, left and right at 200, top at 400: the centre is 200 + 200/4
    double[][] t = HT_plane_FD.HT_planecoz(1, 1, 0.05, 200, 200, 200, 400);
    assertEquals(250.0, t[t.length / 2][t[0].length / 2], 1.0);
    // the problem is mirror-symmetric, so the row under the top edge is too
    assertEquals(t[19][2], t[19][18], 1e-9);
  }

  @Test
  void laplaceInARectangle() {
    // 1 by 0.5 plate, top at 400, other sides at 200: the series solution at (0.5, 0.2) is 269.8
    assertEquals(269.8, HT_plane_FD.HT_planecoz(1, 0.5, 0.1, 200, 200, 200, 400)[2][5], 1.0);
  }

  @Test
  void convectivePlateCentre() {
    // the same h on all four sides: the centre is the mean of the surroundings, (3*500 + 300)/4
    assertEquals(450.0, HT_plane_FD1.HT_planecoz(1, 1, 0.1, 500, 500, 500, 300, 50, 50, 50, 50, 200)[5][5], 1e-6);
    assertEquals(450.0, HT_plane_FD2.HT_planecoz(1, 1, 0.25, 500, 500, 500, 300, 50, 50, 50, 50, 100)[2][2], 1e-6);
  }

  @Test
  void slabEigenvaluesSatisfyTheirEquation() {
    temp_dist_in_slab s = new temp_dist_in_slab(5, 30, 7, 25, 1, 100, 20, 300, 100);
    double H1 = 5.0 / 30.0;
    for (double b : s.Bm2()) assertEquals(H1, b * Math.tan(b), 1e-8);
    // at t = 0 the series gives back the initial temperature
    assertEquals(100.0, s.Txt_2(0.5, 0), 0.01);
    // so do the series of case 1 (25 eigenvalues) and of the insulated case 5
    assertEquals(100.0, s.Txt_1(0.5, 0), 1.0);
    assertEquals(100.0, s.Txt_5(0.5, 0), 1e-9);
  }

  @Test
  void semiInfiniteWall() {
    assertEquals(100.0, new i_wall().func(0.0, 100.0), 1e-12);
    assertEquals(100.0 - 80.0 * Mathd.erf(0.5), new i_wall().func(Math.sqrt(0.017), 100.0), 1e-9);
  }

  @Test
  void explicitFiniteDifferenceInXT() {
    // a sine profile between two ends held at 0 decays as exp(-alpha pi^2 t / X^2)
    int nx = 50;
    double L = 1.0, dx = L / (nx - 1), X = (nx - 1) * dx, alpha = 0.00177, time = 20;
    double[] t0 = new double[nx];
    for (int i = 0; i < nx; i++) t0[i] = Math.sin(Math.PI * i * dx / X);
    double[][] T = HT_xt_FD.HT_xtcoz(L, time, 0.01, t0, alpha);
    double decay = Math.exp(-alpha * Math.PI * Math.PI * (T.length - 1) * 0.01 / (X * X));
    assertEquals(decay, T[T.length - 1][nx / 2] / t0[nx / 2], 2e-3);
  }

  @Test
  void convectiveEndsKeepAWallAtTheSurroundingTemperature() {
    double[] t0 = new double[20];
    java.util.Arrays.fill(t0, 20.0);
    double[][] T = HT_xt_FD1.HT_xtcoz(1, 1, 0.01, t0, 0.00177, 20.0, 500, 200);
    for (double v : T[T.length - 1]) assertEquals(20.0, v, 1e-9);
  }

  // insulated sides, h = 50 on top and bottom, k = 100: the 1 m slab carries
  // (500 - 300) / (1/50 + 1/100 + 1/50) = 4000 W/m2, so the bottom face is 500 - 4000/50 = 420
  // and the top face 380; with h = 0.2 that is six nodes, both faces included
  @Test
  void convectivePlateSpansTheWholeLength() {
    double[][] t = HT_plane_FD2.HT_planecoz(1, 1, 0.2, 500, 500, 500, 300, 0, 0, 50, 50, 100);
    assertEquals(6, t.length);
    assertEquals(420.0, t[0][0], 1e-6);
    assertEquals(380.0, t[5][0], 1e-6);
  }
}
