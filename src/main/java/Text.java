import java.io.*;
import java.util.*;
import javax.swing.*;

/**
 * Input and output shared by the programs: numbers typed into dialogs (JOptionPane), numbers, tables and
 * lines read from text files, results and tables printed to the console, and transposing.
 */
public class Text {

  // ---------------- transposing ----------------

  /** Transpose of a matrix; rows may have different lengths, missing entries stay 0. */
  public static double[][] T(double[][] a) {
    int n = a.length;
    int m = 0;
    for (int i = 0; i < n; i++) m = Math.max(m, a[i].length);
    double[][] b = new double[m][n];
    for (int i = 0; i < n; i++)
      for (int j = 0; j < a[i].length; j++) b[j][i] = a[i][j];
    return b;
  }

  /** A vector as a column matrix. */
  public static double[][] T(double[] a) {
    double[][] b = new double[a.length][1];
    for (int i = 0; i < a.length; i++) b[i][0] = a[i];
    return b;
  }

  // ---------------- console output ----------------

  static String format(double x) {
    return String.format("%15.8g ", x);
  }

  static String format(String s) {
    return String.format("%15s ", s);
  }

  public static void print(double[][] a, String[] header, String title) {
    if (title != null) System.out.println(title);
    if (header != null) {
      StringBuilder h = new StringBuilder();
      for (String s : header) h.append(format(s));
      System.out.println(h);
    }
    for (double[] row : a) {
      StringBuilder r = new StringBuilder();
      for (double x : row) r.append(format(x));
      System.out.println(r);
    }
  }

  public static void print(double[][] a, String title) {
    print(a, null, title);
  }

  public static void print(double[][] a, String[] header) {
    print(a, header, null);
  }

  public static void print(double[][] a) {
    print(a, null, null);
  }

  /** A vector as one row; a header names the entries. */
  public static void print(double[] a, String[] header, String title) {
    print(new double[][] {a}, header, title);
  }

  public static void print(double[] a, String title) {
    print(new double[][] {a}, null, title);
  }

  public static void print(double[] a, String[] header) {
    print(new double[][] {a}, header, null);
  }

  public static void print(double[] a) {
    print(new double[][] {a}, null, null);
  }

  /** The numbers of a text file as a table under its name. */
  public static void print(String fileName) {
    print(readDouble(fileName), fileName);
  }

  /** A vector as a column; with row names each line starts with its name. */
  public static void printT(double[] a, String[] rows, String title) {
    if (title != null) System.out.println(title);
    for (int i = 0; i < a.length; i++) {
      String name = (rows != null && i < rows.length) ? format(rows[i]) : "";
      System.out.println(name + format(a[i]));
    }
  }

  public static void printT(double[] a, String title) {
    printT(a, null, title);
  }

  public static void printT(double[] a, String[] rows) {
    printT(a, rows, null);
  }

  public static void printT(double[] a) {
    printT(a, null, null);
  }

  /** The transpose of a matrix; the names head the printed columns. */
  public static void printT(double[][] a, String[] header, String title) {
    print(T(a), header, title);
  }

  public static void printT(double[][] a, String title) {
    print(T(a), null, title);
  }

  public static void printT(double[][] a, String[] header) {
    print(T(a), header, null);
  }

  public static void printT(double[][] a) {
    print(T(a), null, null);
  }

  /** A table of words, transposed as printT does for numbers. */
  public static void printT(String[][] a, String[] header, String title) {
    if (title != null) System.out.println(title);
    if (header != null) {
      StringBuilder h = new StringBuilder();
      for (String s : header) h.append(format(s));
      System.out.println(h);
    }
    int m = 0;
    for (String[] c : a) m = Math.max(m, c.length);
    for (int i = 0; i < m; i++) {
      StringBuilder r = new StringBuilder();
      for (String[] c : a) r.append(format(i < c.length ? c[i] : ""));
      System.out.println(r);
    }
  }

  /** The lines of a text file under a title. */
  public static void print(String fileName, String title) {
    System.out.println(title);
    for (String line : readStringLines(fileName)) System.out.println(line);
  }

  // ---------------- tables on a panel ----------------

  /** Shows the panel in a dialog. */
  public static void print(JPanel p, String title) {
    JOptionPane.showMessageDialog(null, p, title, JOptionPane.PLAIN_MESSAGE);
  }

  /** Adds a titled table of the matrix to the panel. */
  public static void add(JPanel p, double[][] a, String title) {
    int m = a.length == 0 ? 0 : a[0].length;
    String[] names = new String[m];
    Double[][] d = new Double[a.length][m];
    for (int j = 0; j < m; j++) names[j] = "" + j;
    for (int i = 0; i < a.length; i++)
      for (int j = 0; j < m; j++) d[i][j] = a[i][j];
    JTable table = new JTable(d, names);
    JScrollPane s = new JScrollPane(table);
    s.setBorder(BorderFactory.createTitledBorder(title));
    s.setPreferredSize(new java.awt.Dimension(300, 40 + 18 * a.length));
    p.add(s);
  }

  /** Adds a titled table of the vector, as a column, to the panel. */
  public static void addT(JPanel p, double[] a, String title) {
    add(p, T(a), title);
  }

  // ---------------- dialog input ----------------

  /** Numbers separated by blanks or commas in a string. */
  static double[] parse(String s) {
    StringTokenizer t = new StringTokenizer(s, " \t\n\r,;");
    double[] a = new double[t.countTokens()];
    for (int i = 0; i < a.length; i++) a[i] = Double.parseDouble(t.nextToken());
    return a;
  }

  /** A vector typed in one dialog, numbers separated by blanks. */
  public static double[] readDoubleV(String prompt) {
    return parse(JOptionPane.showInputDialog(prompt));
  }

  /** A vector of n numbers, one dialog per number. */
  public static double[] readDouble(int n) {
    double[] a = new double[n];
    for (int i = 0; i < n; i++)
      a[i] = Double.parseDouble(JOptionPane.showInputDialog("a[" + i + "] = ").trim());
    return a;
  }

  /** An n x m matrix, one dialog per row. */
  public static double[][] readDouble(int n, int m) {
    double[][] a = new double[n][];
    for (int i = 0; i < n; i++) {
      double[] r = parse(JOptionPane.showInputDialog("row " + i + " : " + m + " numbers"));
      a[i] = Arrays.copyOf(r, m);
    }
    return a;
  }

  /** A matrix typed into a text area, one row per line. */
  public static double[][] readDouble_TextArea() {
    JTextArea area = new JTextArea(10, 40);
    JOptionPane.showMessageDialog(null, new JScrollPane(area), "Enter the matrix, one row per line",
        JOptionPane.PLAIN_MESSAGE);
    return readDouble(new BufferedReader(new StringReader(area.getText())), false);
  }

  /** An n x m matrix typed into a text area. */
  public static double[][] readDouble_TextArea(int n, int m) {
    double[][] r = readDouble_TextArea();
    double[][] a = new double[n][];
    for (int i = 0; i < n; i++) a[i] = Arrays.copyOf(i < r.length ? r[i] : new double[0], m);
    return a;
  }

  /** Asks for a function of x in a window and compiles it as f2D; returns its text. */
  public static String createfunction() {
    return new ce1().s;
  }

  /** Compiles the function of x as f2D; returns its text. */
  public static String createfunction(String function) {
    return new ce1(function).s;
  }

  // ---------------- files ----------------

  /** Lines of numbers as rows of a matrix; blank lines are skipped. */
  static double[][] readDouble(BufferedReader in, boolean close) {
    ArrayList<double[]> rows = new ArrayList<double[]>();
    try {
      String line;
      while ((line = in.readLine()) != null) {
        double[] r = parse(line);
        if (r.length > 0) rows.add(r);
      }
    } catch (IOException e) {
      System.err.println("read error: " + e.getMessage());
    } finally {
      if (close) {
        try {
          in.close();
        } catch (IOException e) {
          System.err.println("read error: " + e.getMessage());
        }
      }
    }
    return rows.toArray(new double[rows.size()][]);
  }

  /** The numbers of a text file, each line a row. */
  public static double[][] readDouble(String fileName) {
    try {
      return readDouble(new BufferedReader(new FileReader(fileName)), true);
    } catch (FileNotFoundException e) {
      System.err.println("file not found: " + fileName);
      return new double[0][0];
    }
  }

  /** The numbers of a text file, each column a row. */
  public static double[][] readDoubleT(String fileName) {
    return T(readDouble(fileName));
  }

  /** Lines of a text file. */
  public static String[] readStringLines(String fileName) {
    ArrayList<String> lines = new ArrayList<String>();
    try {
      BufferedReader in = new BufferedReader(new FileReader(fileName));
      String line;
      while ((line = in.readLine()) != null) lines.add(line);
      in.close();
    } catch (IOException e) {
      System.err.println("file not found: " + fileName);
    }
    return lines.toArray(new String[lines.size()]);
  }

  /** Lines of a text file. */
  public static String[] readStringF(String fileName) {
    return readStringLines(fileName);
  }

  /** Writes the text to the file. */
  public static void printf(String fileName, String s) {
    try {
      PrintWriter out = new PrintWriter(new FileWriter(fileName));
      out.print(s);
      out.close();
    } catch (IOException e) {
      System.err.println("write error: " + fileName);
    }
  }

  // ---------------- token streams ----------------

  /** The next word of the stream; EOFException at its end. */
  public static String readString(BufferedReader in) throws IOException {
    int c = in.read();
    while (c != -1 && Character.isWhitespace(c)) c = in.read();
    if (c == -1) throw new EOFException();
    StringBuilder s = new StringBuilder();
    while (c != -1 && !Character.isWhitespace(c)) {
      s.append((char) c);
      c = in.read();
    }
    return s.toString();
  }

  public static double readDouble(BufferedReader in) throws IOException {
    return Double.parseDouble(readString(in));
  }

  public static int readInt(BufferedReader in) throws IOException {
    return Integer.parseInt(readString(in));
  }

  static BufferedReader console = new BufferedReader(new InputStreamReader(System.in));

  /** The next number typed on the console. */
  public static double readDouble() throws IOException {
    return readDouble(console);
  }
}
