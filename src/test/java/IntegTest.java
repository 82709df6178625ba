import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;
import org.junit.jupiter.api.Test;

class IntegTest {

  @Test
  void newtonCotesRules() {
    // x e^x on [0,1]: exact 1
    assertEquals(1.0, NA52.newton_cotes3(new NA52.f1(), 0.0, 1.0, 100), 1e-9);
    assertEquals(1.0, NA56.newton_cotes9(new NA56.f1(), 0.0, 1.0, 2), 1e-13);
  }

  // 16 tabulated points (a multiple of 8) of x^3 on [0,1.5]: exact 1.5^4/4
  @Test
  void newtonCotesOnSixteenPoints() {
    double[] x = new double[16], y = new double[16];
    for (int i = 0; i < 16; i++) y[i] = Math.pow(x[i] = 0.1 * i, 3);
    assertEquals(Math.pow(1.5, 4) / 4, NA80.newton_cotes9(x, y), 1e-12);
  }

  @Test
  void romberg() {
    // sin on [0,pi]: exact 2
    assertEquals(2.0, NA57.integral_romberg(new NA57.f1(), 0.0, Math.PI), 1e-12);
  }

  @Test
  void gaussQuadratures() {
    // Legendre: x e^-x on [0,1] is 1 - 2/e; Laguerre: x e^-x on [0,inf) is 1
    assertEquals(1 - 2 / Math.E, integral.integral(new integral.f1(), 0.0, 1.0, 10), 1e-14);
    assertEquals(1.0, integral.gauss_laquerre_integral(new integral.f1(), 0.0, 180), 1e-6);
    // Hermite: the normal density over the whole line is 1
    assertEquals(1.0, integ_gauss_hermite.gauss_hermite_integral(new integ_gauss_hermite.f1(), 20), 1e-8);
    // Jacobi with alpha = beta = -1/2 is the Chebyshev weight: cos(x)/sqrt(1-x^2) gives pi J0(1)
    double piJ01 = 2.403939430634413;
    assertEquals(piJ01, NA62.gauss_chebychev_integral(new NA62.f1(), 50), 1e-14);
    double jacobi = assertTimeoutPreemptively(Duration.ofSeconds(20),
        () -> NA63.gauss_jacobi_integral(new NA63.f1(), 5, -0.5, -0.5));
    assertEquals(piJ01, jacobi, 1e-8);
  }

  @Test
  void adaptiveRules() {
    assertEquals(1.0, NA66.adaptive_simpson_integral(new NA66.f1(), 0.0, 1.0, 1e-12, 20), 1e-9);
    assertEquals(1.0, adaptive_gauss_konrad_integral.gauss_konrad_integral(
        new adaptive_gauss_konrad_integral.f1(), 0.0, 1.0, 1e-30, 20), 1e-14);
    double boole = assertTimeoutPreemptively(Duration.ofSeconds(20),
        () -> integ17.adaptive_boole_integral(new integ17.f1(), 0.0, Math.PI));
    assertEquals(2.0, boole, 1e-12);
  }

  @Test
  void numericalDerivatives() {
    // d/dx sin at 1 is cos(1)
    assertEquals(Math.cos(1.0), dif1.dfdx_ridder(new dif1.f1(), 1.0, 0.005), 1e-10);
    assertEquals(Math.cos(1.0), dif1.derivative(new dif1.f1(), 1.0), 1e-8);
  }

  @Test
  void thirdDerivative() {
    // d3/dx3 sin at 1 is -cos(1)
    assertEquals(-Math.cos(1.0), dif1.d3fdx3(new dif1.f1(), 1.0), 1e-5);
  }
}
