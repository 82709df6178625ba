import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** Linear algebra: solving, inverting, eigenvalues, SVD. */
class LinalgTest {

  // A x = b with residual correction; the first pivot is zero. x = (1, 2, 3)
  @Test
  void solving() {
    double[][] a = {{0, 2, 1}, {1, 1, 1}, {2, 1, -1}};
    double[] x = residual.residual_correction(a, new double[] {7, 6, 1}, 1e-12);
    assertArrayEquals(new double[] {1, 2, 3}, x, 1e-12);
  }

  // rows of very different size: scaled pivoting takes the second row first, x = (1, 1)
  @Test
  void badlyScaledRows() {
    double[][] a = {{2, 2e20}, {1, 1}};
    double[] b = {2e20, 2};
    assertArrayEquals(new double[] {1, 1}, residual.AXB(a, b), 1e-12);
    assertArrayEquals(new double[] {1, 1}, NA132.AXB(a, b), 1e-12);
  }

  // A A^-1 = I
  @Test
  void inverting() {
    double[][] a = {{4, -2, 1}, {3, 6, -4}, {2, 1, 8}};
    double[][] p = Matrix.multiply(a, tersmatris.inv(a));
    for (int i = 0; i < 3; i++)
      for (int j = 0; j < 3; j++) assertEquals(i == j ? 1.0 : 0.0, p[i][j], 1e-14);
  }

  // a singular matrix is reported and gives a zero matrix
  @Test
  void singularInverse() {
    for (double[] row : tersmatris.inv(new double[][] {{1, 2, 3}, {2, 4, 6}, {1, 0, 1}}))
      assertArrayEquals(new double[3], row, 0.0);
  }

  // A v = lambda v for the dominant pair; eigenvalues 6.28995, 2.29428, 0.41577
  @Test
  void eigenvalues() {
    double[][] a = {{5, 2, 0}, {2, 3, 1}, {0, 1, 1}};
    double l = NA131A.eigen_power(a);
    assertEquals(6.28994508293748, l, 1e-10);
    double[] av = Matrix.multiply(a, NA131A.y);
    for (int i = 0; i < 3; i++) assertEquals(l * NA131A.y[i], av[i], 1e-9);
    assertEquals(0.415774556783479, NA132.eigen_inversepower(a), 1e-10);
  }

  // a negative dominant eigenvalue keeps its sign: {{-4,1},{1,2}} has -1 - sqrt(10) and -1 + sqrt(10)
  @Test
  void negativeDominantEigenvalue() {
    assertEquals(-1 - Math.sqrt(10), NA131A.eigen_power(new double[][] {{-4, 1}, {1, 2}}), 1e-10);
  }

  // shift q = 5 (Rayleigh quotient of (1,1,1)); the nearest eigenvalue 6.28995 lies above it
  @Test
  void shiftedInversePower() {
    double[] x = {1, 1, 1};
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf));
    try {
      new Inverse_power_method(new double[][] {{5, 2, 0}, {2, 3, 1}, {0, 1, 1}}, x, 100).eigenvector();
    } finally {
      System.setOut(out);
    }
    double l = Double.parseDouble(buf.toString().split("\n")[0].split("=")[1].trim());
    assertEquals(6.28994508293748, l, 1e-10);
    assertArrayEquals(new double[] {1, 0.6449725414687396, 0.12192424143476924}, x, 1e-10);
  }

  // U S V^T = A for a 3x2 matrix, its singular values, and the least-squares solve
  @Test
  void svd() {
    double[][] a = {{1, 2}, {3, 4}, {5, 6}};
    SVD s = new SVD(a);
    assertEquals(9.525518092, s.S[0][0], 1e-8);
    assertEquals(0.5143005807, s.S[1][1], 1e-9);
    double[][] r = s.A();
    for (int i = 0; i < 3; i++) assertArrayEquals(a[i], r[i], 1e-12);
    assertArrayEquals(new double[] {2.0 / 3, 1.0 / 12}, s.solve(new double[] {1, 2, 4}), 1e-12);
  }

  // rank 2: the zero singular value comes out at rounding level and must count as zero
  @Test
  void svdSolvesRankDeficientSystem() {
    double[][] a = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}};
    assertArrayEquals(new double[] {-1.0 / 18, 1.0 / 9, 5.0 / 18}, SVD.solve(a, new double[] {1, 2, 3}), 1e-9);
  }

  // moving least squares: a straight line through points on a line is that line
  @Test
  void movingLeastSquaresLine() {
    double[] x = {0, 1, 2, 3, 4};
    double[] y = {1, 3, 5, 7, 9};
    assertEquals(6.0, NA129.movingLSTSQR(2.5, x, y, 1, 2), 1e-12);
  }

  // A*X has a zero first component: the iteration stops before dividing by it, keeping X = (1, 0),
  // the eigenvector of the eigenvalue 0
  @Test
  void powerMethodStopsAtZeroComponent() {
    double[][] r = new Power_method(new double[][] {{0, 1}, {0, 2}}, new double[] {1, 0}, 50)
        .eigenvalue_and_eigenvector();
    assertArrayEquals(new double[] {1, 0}, r[0]);
    assertEquals(0.0, r[1][0]);
  }
}
