/*
 * Round-trips data through the file back ends. An SQLite table is written, extended and read back
 * as doubles and as strings. Excel blocks are written and read by cell names or by indices. A
 * perceptron is trained from a text file and must reproduce OR. Every file except the saved
 * network lives in a JUnit temporary folder.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

class DataTest {

  @Test
  void sqliteTableIsWrittenAddedToAndReadBack(@TempDir Path dir) throws Exception {
    String db = dir.resolve("DB1").toString();
    String[] name = {"column1", "column2"};
    // Arrays are [column][row]: column2 starts as 1, 4 and add_double appends 9 to it, while
    // column1 gets 3.
    SQLite.write_double(db, "tableX", name, new double[][] {{1, 2}, {1, 4}});
    SQLite.add_double(db, "tableX", name, new double[][] {{3}, {9}});
    assertArrayEquals(new double[] {1, 4, 9}, SQLite.read_double(db, "tableX")[1]);
    // SQLite1 reads the same table as strings, [column][row]
    assertEquals("3.0", new SQLite1(db, "tableX").result[0][2]);
  }

  @Test
  void excelBlockIsWrittenAndReadBackByCellNames(@TempDir Path dir) throws Exception {
    String f = dir.resolve("DATA4.xls").toString();
    excel.write_double_to_excel(f, "First Sheet", "B1", new double[][] {{0, 1, 2}, {0, 1, 4}});
    // B1 to C3 spans two columns of three rows; a[1] is the second column, the second written
    // array.
    double[][] a = excel.read_double_from_excel(f, 0, "B1", "C3");
    assertArrayEquals(new double[] {0, 1, 4}, a[1]);
    assertEquals("First Sheet", excel.pagenames(f)[0]);
  }

  @Test
  void excelColumnDownToTheSheetEndIsReadWhole(@TempDir Path dir) throws Exception {
    // rows are counted from row 0 of the column and read from row 1: both values below it
    String f = dir.resolve("rows.xls").toString();
    excel.write_double_to_excel(f, new double[][] {{0, 1, 2}, {10, 11, 12}});
    assertArrayEquals(new double[] {11, 12}, excel.read_double_from_excel(f, 0, 0, 1, 2)[1]);
  }

  @Test
  @Timeout(60)
  void perceptronLearnsOr(@TempDir Path dir) throws Exception {
    Path or = dir.resolve("or.txt");
    Files.writeString(or, "0 0 0\n0 1 1\n1 0 1\n1 1 1\n");
    try {
      neural n = new neural("Perceptron", "STEP", or.toString(), 2, 1, 1);
      double[][] x = {{0, 0}, {0, 1}, {1, 0}, {1, 1}};
      for (int i = 0; i < 4; i++) {
        n.neuralNetwork.setInput(x[i]);
        n.neuralNetwork.calculate();
        // OR gives 0 only for the input 0 0, the first sample.
        assertEquals(i == 0 ? 0.0 : 1.0, n.neuralNetwork.getOutput()[0], 1e-12);
      }
    } finally {
      Files.deleteIfExists(Paths.get("perceptron.nnet")); // the constructor saves the net in the working folder
    }
  }
}
