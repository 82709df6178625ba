import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RootsTest {

  static final double ROOT = 2.0945514815423265; // x^3 - 2x - 5

  @Test
  void newtonFamilyFindsTheRoot() {
    f_x f = new NA5B.fb();
    assertEquals(ROOT, NA5B.newton(f, 1.0), 1e-9);
    assertEquals(ROOT, NA5B.halley(f, 1.0), 1e-9);
    assertEquals(ROOT, NA_MT1_Q1.newton(new NA5B.fb(), new NA5B.dfb(), 1.0), 1e-9);
  }

  @Test
  void bracketingMethods() {
    assertEquals(1.324717957244746, NA13.brent(new NA13.fc(), 1.0, 2.0), 1e-8);
    // atan(x - 0.3) on [0, 10]: the first estimate leaves the bracket, so bisection steps in
    f_x atan = new f_x() {
      public double func(double x) {
        return Math.atan(x - 0.3);
      }
    };
    assertEquals(0.3, NA13.brent(atan, 0.0, 10.0), 1e-8);
    assertEquals(Math.cbrt(10), WK1HW2.bisection(new fb1(), 0.0, 5.0), 1e-7);
    assertEquals(3.0, WK1HW1.cubicroot(27.0), 1e-7);
    assertEquals(1.0298665293222589, OH2O1.tersinter2Dkok(new OH2O1.fb(), 0.0, 3.0), 1e-7);
  }

  @Test
  void secantAndMultipleRoot() {
    assertEquals(0.5671432904097838, NA9A.secant(new NA9A.fb(), 1.0), 1e-9);
    // (x - 1)^2 (x + 2): the modified Newton step keeps converging at the double root
    assertEquals(1.0, NA5C.newton1(new NA5C.fb(), 0.5), 1e-6);
  }

  @Test
  void goldenSectionMinimum() {
    assertEquals(1.0298665293222589, SCV3B.golden(new SCV3B.fb(), 0.0, 3.0, 1e-10, 1e-5, 0), 1e-4);
    assertEquals(1.0, NAFP4.golden(new NAFP4.fb(), 0.0, 3.0), 1e-4);
  }

  @Test
  void iterationLimitWarnsAndBracketWithoutSignChange() {
    // x^2 + 1 has no real root: Newton reaches its limit and shows the warning dialog
    f_x noRoot = new f_x() {
      public double func(double x) {
        return x * x + 1.0;
      }
    };
    f_x slope = new f_x() {
      public double func(double x) {
        return 2.0 * x;
      }
    };
    assertThrows(java.awt.HeadlessException.class, () -> NA_MT1_Q1.newton(noRoot, slope, 1.0));
    // bisection never checks the bracket: with no sign change it walks to the upper end
    assertEquals(5.0, WK1HW2.bisection(new fb1(), 3.0, 5.0), 1e-6);
  }

  // below 1 the cube root lies above the number itself: cbrt(0.001) = 0.1
  @Test
  void cubeRootOfSmallNumber() {
    assertEquals(0.1, WK1HW1.cubicroot(0.001), 1e-9);
  }

  // x^2 - 4 on [2, 5]: the left end is the root
  @Test
  void falsePositionRootAtLeftEnd() {
    f_x f = new f_x() {
      public double func(double x) {
        return x * x - 4.0;
      }
    };
    assertEquals(2.0, ce2A.false_position(f, 2.0, 5.0), 1e-12);
  }
}
