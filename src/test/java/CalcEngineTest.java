import static org.junit.jupiter.api.Assertions.*;

import java.lang.invoke.MethodHandles;
import java.nio.file.*;
import org.junit.jupiter.api.Test;

class CalcEngineTest {

  @Test
  void typedFormulaIsGeneratedCompiledAndSolved() throws Exception {
    // ce1 writes fce1test.java in the working folder and compiles it; the class is defined
    // next to this test (same loader and package) as the run command's class path would load it
    Path src = Paths.get("fce1test.java"), cls = Paths.get("fce1test.class");
    try {
      assertEquals("x*x*x-2*x-5", new ce1("fce1test", "x*x*x-2*x-5").s);
      Class<?> c = MethodHandles.lookup().defineClass(Files.readAllBytes(cls));
      f_x f = (f_x) c.getDeclaredConstructor().newInstance();
      assertEquals(-1.0, f.func(2.0), 1e-12);
      assertEquals(2.0945514815, ce2.bisection(f, 2.0, 3.0), 1e-6);
    } finally {
      Files.deleteIfExists(src);
      Files.deleteIfExists(cls);
    }
  }

  @Test
  void broydenSolvesSystemWithJacobianFromFe() {
    fi_xi F = new fi_xi() {
      double[] func(double[] x) {
        return new double[] {x[0] * x[0] + x[1] * x[1] - 4.0, x[0] - x[1]};
      }
    };
    double[] r = ce12.broyden(F, new double[] {1.0, 1.5});
    assertEquals(Math.sqrt(2.0), r[0], 1e-8);
    assertEquals(Math.sqrt(2.0), r[1], 1e-8);
    // a Jacobian that is not symmetric: the inverse update needs the row vector sk times droot
    fi_xi G = new fi_xi() {
      double[] func(double[] x) {
        return new double[] {x[0] * x[0] + x[1] - 11.0, x[0] + x[1] * x[1] - 7.0};
      }
    };
    double[] g = G.func(ce12.broyden(G, new double[] {0.0, 0.0}));
    assertEquals(0.0, Math.abs(g[0]) + Math.abs(g[1]), 1e-8);
  }

  // cosh(x+2): the vertex through 0, 1, 2 lies left of 0, so the points move left and go on
  @Test
  void parabolaSearchFollowsMinimumLeftOfPoints() {
    f_x f = new f_x() {
      public double func(double x) {
        return Math.cosh(x + 2.0);
      }
    };
    assertEquals(-2.0, ce2K.polinom2derece(f, 0.0, 2.0), 1e-6);
  }
}
