/*
 * Checks Matrix on its own: inversion needing row exchanges, products of two matrices and of a
 * matrix with a vector, fixed-width text output by rows and by columns, and complex polynomial
 * roots from poly_rootsC.
 */
import static org.junit.jupiter.api.Assertions.*;
import org.junit.jupiter.api.Test;

class MatrixTest {

  @Test
  void inverseTimesMatrixIsIdentity() {
    // a zero first pivot: only works with row exchanges
    double[][] a = {{0, 1, 2}, {1, 0, 3}, {4, -3, 8}};
    double[][] p = Matrix.multiply(Matrix.inverse(a), a);
    double[][] e = Matrix.I(3);
    for (int i = 0; i < 3; i++) assertArrayEquals(e[i], p[i], 1e-12);
  }

  @Test
  void multiplyKnownProduct() {
    double[][] c = Matrix.multiply(new double[][] {{1, 2}, {3, 4}}, new double[][] {{5, 6}, {7, 8}});
    assertArrayEquals(new double[] {19, 22}, c[0]);
    assertArrayEquals(new double[] {43, 50}, c[1]);
    // Matrix times vector: 1*5 + 2*6 = 17 and 3*5 + 4*6 = 39.
    assertArrayEquals(new double[] {17, 39}, Matrix.multiply(new double[][] {{1, 2}, {3, 4}}, new double[] {5, 6}));
  }

  @Test
  void toStringPrintsRowsAndToStringTColumns() {
    double[][] a = {{1, 2}, {3, 4.5}};
    // Each entry fills sixteen characters with nine decimals plus a space, and each printed line
    // ends in a newline.
    assertEquals("     1.000000000      2.000000000 \n     3.000000000      4.500000000 \n", Matrix.toString(a));
    assertEquals("     1.000000000      3.000000000 \n     2.000000000      4.500000000 \n", Matrix.toStringT(a));
    assertEquals("     1.000000000 \n     2.000000000 \n", Matrix.toStringT(a[0]));
  }

  @Test
  void polyRootsWithComplexPair() {
    // x^3 + x - 10 = (x - 2)(x^2 + 2x + 5): roots 2 and -1 +- 2i
    complex[] z = Matrix.poly_rootsC(new double[] {1, 0, 1, -10});
    assertEquals(3, z.length);
    int real = 0;
    double imSum = 0;
    for (complex c : z) {
      // The real root is the one whose imaginary part is exactly zero; the other two must be a
      // conjugate pair, so their imaginary parts sum to zero.
      if (c.nimag == 0.0) { real++; assertEquals(2.0, c.nreal, 1e-12); }
      else { assertEquals(-1.0, c.nreal, 1e-12); assertEquals(2.0, Math.abs(c.nimag), 1e-12); imSum += c.nimag; }
    }
    assertEquals(1, real);
    assertEquals(0.0, imSum, 1e-12);
  }
}
