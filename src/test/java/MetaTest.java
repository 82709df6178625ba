import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

/** Metaheuristics (genetic algorithms, annealing, harmony, swarms, ants) and the salesman programs. */
class MetaTest {

  // largest value 1 at (1, 2)
  static class peak extends f_xj {
    double func(double[] x) {
      return 1.0 / (1.0 + (x[0] - 1) * (x[0] - 1) + (x[1] - 2) * (x[1] - 2));
    }
  }

  // smallest value 0 at (1, 2)
  static class bowl extends f_xj {
    double func(double[] x) {
      return (x[0] - 1) * (x[0] - 1) + (x[1] - 2) * (x[1] - 2);
    }
  }

  static File file(String text) throws IOException {
    File f = File.createTempFile("meta", ".txt");
    f.deleteOnExit();
    Files.write(f.toPath(), text.getBytes());
    return f;
  }

  // OPO17's settings; the last entry is the fitness of the best member
  @Test
  void geneticAlgorithmsFindMaximum() {
    double[] lo = {-1, -1}, hi = {5, 5};
    Genetic1 g1 = new Genetic1(200, 200, 2, 18, 0.4, 0.02);
    g1.setPopulation(lo, hi, new peak());
    Genetic2 g2 = new Genetic2(200, 200, 2, 25, 0.3, 0.02);
    g2.setPopulation(lo, hi, new peak());
    Genetic3 g3 = new Genetic3(200, 200, 2, 18, 0.3, 0.02);
    g3.setPopulation(lo, hi, new peak());
    for (double[] r : new double[][] {g1.calculate(new peak(), false), g2.calculate(new peak(), false),
        g3.calculate(new peak(), false)}) {
      assertTrue(Math.hypot(r[0] - 1, r[1] - 2) < 0.5, Matrix.toString(r));
      assertEquals(new peak().func(r), r[2], 1e-12);
    }
  }

  // SAn minimises its sphere (minimum at the origin); SA maximises x0 + x1, largest at the corner (10, 10)
  @Test
  void annealing() {
    double[] r = SAn.simulatedannealing(new SAn.fa(), new double[] {-10, -10}, new double[] {10, 10}, 20);
    assertTrue(Math.hypot(r[0], r[1]) < 4, Matrix.toString(r));
    f_xj sum = new f_xj() {
      double func(double[] x) {
        return x[0] + x[1];
      }
    };
    double best = -20;
    for (int k = 0; k < 5; k++) {
      double[] s = new SA(10, 2, 3, 20.0).calculate(new double[] {-10, -10}, new double[] {10, 10}, sum, false);
      assertTrue(s[0] <= 10 && s[1] <= 10);
      assertEquals(s[0] + s[1], s[2], 1e-12);
      best = Math.max(best, s[2]);
    }
    assertTrue(best > 19, "" + best);
  }

  // Demo's settings; the answer is the best harmony of the memory with its own value
  @Test
  void harmonySearches() {
    double[][] range = {{2, 5}, {3, 6}, {1, 2}, {1, 2}, {1, 2}};
    double[] c = {3.5, 4.5, 1.5, 1.5, 1.5};
    double[] pa = new double[5];
    for (int i = 0; i < 5; i++) pa[i] = (range[i][1] - range[i][0]) / 0.2;
    HarmonySearch.objective f = new HarmonySearch.objective(c);
    double[][] r = new harmony(f, 100000, 5, 0.9, 0.4, range, pa).solution();
    assertEquals(f.func(r[0]), r[1][0], 1e-15);
    for (int i = 0; i < 5; i++) assertEquals(c[i], r[0][i], 1e-3);
    // Easom function f9: -1 at (pi, pi)
    double[][] t = new intelligent_tuned_harmony_search(new f9(), new double[] {-10, -10},
        new double[] {10, 10}, 100, 0.99, 50000).solution();
    assertTrue(t[0][0] < -0.99, "" + t[0][0]);
    assertEquals(Math.PI, t[1][0], 0.1);
    assertEquals(Math.PI, t[1][1], 0.1);
  }

  // a function that is never negative: the minimum found must be the function's, not a start value
  @Test
  void batSearches() {
    double[] lo = {-5, -5}, hi = {5, 5};
    bat b = new bat(new bowl(), 40, lo, hi, 200);
    bat1 b1 = new bat1(new bowl(), 40, lo, hi, 200);
    for (double[] x : new double[][] {b.xmin(), b1.xmin()}) {
      assertEquals(1, x[0], 0.01);
      assertEquals(2, x[1], 0.01);
    }
    assertEquals(new bowl().func(b.xmin()), b.ymin, 1e-15);
    bat_inspired_algorithm a = new bat_inspired_algorithm(new bowl(), 20, 300, 0.5, 0.5, 0, 2, lo, hi);
    a.solution();
    assertTrue(a.fmin < 1e-4, "" + a.fmin);
    assertEquals(a.fmin, new bowl().func(a.best), 1e-15);
  }

  // start (0,0), arrival (0,1), six cities around a 3 x 1 rectangle: the best open route is 7
  @Test
  void salesmanGenetic() throws IOException {
    File f = file("0 0\n0 1\n1 0\n2 0\n3 0\n3 1\n2 1\n1 1\n");
    TSP_genetic g = new TSP_genetic(f.getPath(), 300, 300, 1.0, 0.5);
    g.generations();
    TSP_gene best = g.G[g.POPSIZE];
    assertEquals(6, new HashSet<String>(best.v).size());
    assertEquals(6, best.v.size());
    assertEquals(7.0, best.distance(), 1e-9);
  }

  // a new population is built from the cities the constructor read
  @Test
  void salesmanNewPopulation() throws IOException {
    TSP_genetic g = new TSP_genetic(file("0 0\n0 1\n1 0\n2 0\n").getPath(), 10, 10, 1.0, 0.5);
    g.setPopulation();
    assertEquals(2, g.G[0].v.size());
  }

  // one line a city: number x y; the tour visits each city once and its length is the open path's
  @Test
  void antColony() throws IOException {
    double[][] c = {{0, 0}, {3, 0}, {3, 4}, {0, 4}, {6, 2}, {1, 7}};
    String s = "";
    for (int i = 0; i < c.length; i++) s += i + " " + c[i][0] + " " + c[i][1] + "\n";
    ant a = new ant();
    int[] tour = a.ant_optimization(file(s).getPath(), 0.5, 1.0, 20);
    ArrayList<Integer> seen = new ArrayList<Integer>();
    double d = 0;
    for (int i = 0; i < tour.length; i++) {
      assertTrue(!seen.contains(tour[i]));
      seen.add(tour[i]);
      if (i > 0) d += Math.hypot(c[tour[i]][0] - c[tour[i - 1]][0], c[tour[i]][1] - c[tour[i - 1]][1]);
    }
    assertEquals(c.length, seen.size());
    assertEquals(d, a.readDistance(), 1e-9);
  }

  // the search runs although the objective's minimum is below tol, and a candidate is judged on its
  // own value: new nests are neither overwritten before they are evaluated nor written into the nests
  @Test
  void cuckooSearchJudgesNewNests() {
    cuckoo_search cs = new cuckoo_search();
    double[][] nest = new double[50][2], better = new double[50][2];
    double[] fitness = new double[50];
    for (double[] b : better) b[0] = b[1] = 1.57;
    double f = cs.func(better[0]);
    double[][][] r = cs.get_best_nest(nest, better, fitness);
    assertEquals(f, r[1][0][0], 1e-12);
    assertArrayEquals(new double[] {1.57, 1.57}, r[3][1]);
    double[][] copy = new double[50][];
    for (int i = 0; i < 50; i++) copy[i] = new double[] {i / 10.0, 5 - i / 10.0};
    for (int i = 0; i < 50; i++) nest[i] = copy[i].clone();
    cs.get_cuckoos(nest, better[0], -5, 5);
    cs.empty_nests(nest);
    assertArrayEquals(copy, nest);
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf));
    try {
      cuckoo_search.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    assertTrue(!buf.toString().contains("\n0 iterasyon"), buf.toString());
  }
}
