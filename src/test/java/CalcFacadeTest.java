/*
 * Checks each solver wrapper against known answers for the shared test function: root 2, minimum
 * at 0, and integral over [0, 3]. Tolerances differ by method.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// SolverFacade's solver classes run on f2D, here the generator's default x*x - 4
class CalcFacadeTest {

  @Test
  void rootFinders() {
    assertEquals(2.0, new BisectionSolver(0, 5).root, 1e-6);
    assertEquals(2.0, new FalsePositionSolver(0, 5).root, 1e-5);
    assertEquals(2.0, new NewtonSolver(3).root, 1e-8);
    assertEquals(2.0, new SecantSolver(3).root, 1e-8);
    assertEquals(2.0, new BrentRootFinder2(0, 5).result, 1e-6);
    assertEquals(2.0, new RidderRootFinder(0, 5).result, 1e-8);
    assertEquals(2.0, new MullerRootFinder(1, 3, 5).result, 1e-8);
  }

  @Test
  void minimisersAndIntegrators() {
    assertEquals(0.0, new GoldenSectionSearch(-1, 2).result, 1e-4);
    assertEquals(0.0, new BrentOptimizer(-1, 0.5, 2).result, 1e-6);
    // The exact integral of x*x - 4 over [0, 3] is 9 - 12 = -3.
    assertEquals(-3.0, new GaussLegendreIntegrator(0, 3).result, 1e-10);
    assertEquals(-3.0, new GaussKronrodIntegrator(0, 3).result, 1e-8);
  }

  @Test
  void univariateFunctionDerivatives() {
    ShiftedSquare s = new ShiftedSquare();
    // The expected 6 and 2 are the first and second derivatives of a square at x = 3 (2x and 2).
    // The second argument gives the order.
    assertEquals(6.0, s.dfunc(3.0), 1e-9);
    assertEquals(2.0, s.dfunc(3.0, 2), 1e-7);
  }
}
