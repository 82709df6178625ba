/*
 * Gathers numerical routines behind one static facade. It reads numbers from a dialog, text files,
 * SQLite tables and spreadsheets, and writes them back. It also builds evenly spaced grids,
 * evaluates and plots functions, and solves roots, linear systems, optimisation, nonlinear
 * systems, integrals and derivatives. Many methods only forward their arguments to another class
 * and return its result. Functions arrive either as f_x or fi_xi objects, which go straight to a
 * static solver, or as text; for text, a parser object such as ce1X, ce5_1, cei or cefixi is
 * constructed first, and the solver object constructed after it supplies the answer through its r
 * field. Matrices loaded from text come back transposed, one array per column, which is the layout
 * plot(double[][]) reads.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

import visad.VisADException;

/**
 * All in One Matrix Based Numerical Methods Library.
 */
public class NA {

    /**
     *
     * @return double array of values entered by the user.
     */
    public static double[] dataentry() {
        /**
         * entry of root estimates (initial points)
         */
        String numStr = JOptionPane.showInputDialog("ENTER FIRST ROOT ESTIMATES WITH ONE EMPTY SPACE IN BETWEEN: ");

        // Tokens are split on whitespace. A cancelled dialog yields a null string, which the
        // StringTokenizer constructor rejects with NullPointerException.
        StringTokenizer tokenizer = new StringTokenizer(numStr);
        // One slot per token, so the input "1.5 -2 3" yields a three-element array.
        double[] x = new double[tokenizer.countTokens() - 1 + 1];
        int n = 0;

        while (tokenizer.hasMoreTokens()) {
            // A non-numeric token throws NumberFormatException; the boxed value is unboxed into
            // the array.
            Double num = new Double(tokenizer.nextToken());
            x[n++] = num;
        }
        /**
         * return values
         */
        return x;//is an array of double type
    }

    /**
     * The scalar overloads wrap the value, and any label, into one-element arrays so the array
     * printers in Text can be reused; the remaining print overloads forward their arguments
     * unchanged.
     */
    public static void print(double a) {
        double[] array = new double[1];
        array[0] = a;
        Text.printT(array);
    }

    public static void print(double a, String t) {
        double[] array = new double[1];
        String[] t_ = new String[1];
        t_[0] = t;
        array[0] = a;
        Text.printT(array, t_);
    }

    public static void print(double y[][]) {
        Text.printT(y);
    }

    public static void print(double y[][], String s[]) {
        Text.printT(y, s);
    }

    public static void print(double y[][], String s[], String discription_of_the_table) {
        Text.printT(y, s, discription_of_the_table);
    }

    public static void print(double y[][], String discription_of_the_table) {
        Text.printT(y, discription_of_the_table);
    }

    public static void print(double[] a) {
        Text.printT(a);
    }

    public static void print(double[] a, String s[]) {
        Text.printT(a, s);
    }

    public static void printT(double[] a, String s[]) {
        Text.print(a, s);
    }

    public static void print(double[] a, String s[], String discription_of_the_table) {
        Text.printT(a, s, discription_of_the_table);
    }

    public static void print(double[] a, String discription_of_the_table) {
        Text.printT(a, discription_of_the_table);
    }

    /**
     * The database and spreadsheet methods pass every argument unchanged to SQLite or excel and
     * let their exceptions propagate to the caller.
     */
    public static double[][] runQuery(String dbName, String query, boolean Header) throws IOException, ClassNotFoundException {
        return SQLite.query_double(dbName, query, Header);
    }

    public static double[][] loadSQL(String dbName, String tableName) throws IOException, ClassNotFoundException {
        return SQLite.read_double(dbName, tableName);
    }

    public static double[][] loadSQL(String dbName, String tableName, String[] ColumnArray) throws IOException, ClassNotFoundException {
        return SQLite.read_double(dbName, tableName, ColumnArray);
    }

    public static double[][] loadSQL(String dbName, String tableName, int[] ColumnArray) throws IOException, ClassNotFoundException {
        return SQLite.read_double(dbName, tableName, ColumnArray);
    }

    public static void saveSQL(String dbName, String tableName, String[] columnNames, double[][] values) throws IOException, ClassNotFoundException {
        SQLite.write_double(dbName, tableName, columnNames, values);
    }

    public static void saveSQL(String dbName, String tableName, double[][] values) throws IOException, ClassNotFoundException {
        SQLite.write_double(dbName, tableName, values);
    }

    public static double[][] loadXLS(String xlsFileName, String sheetName, String startIndex, String endIndex) {
        return excel.read_double_from_excel(xlsFileName, sheetName, startIndex, endIndex);
    }

    public static double[][] loadXLS(String xlsFileName, int sheetIndex, String startIndex, String endIndex) {
        return excel.read_double_from_excel(xlsFileName, sheetIndex, startIndex, endIndex);
    }

    public static double[][] loadXLS(String xlsFileName, String sheetName, String startIndex, int lengthOfData) {
        return excel.read_double_from_excel(xlsFileName, sheetName, startIndex, lengthOfData);
    }

    public static double[][] loadXLS(String xlsFileName, int sheetIndex, String startIndex, int lengthOfData) {
        return excel.read_double_from_excel(xlsFileName, sheetIndex, startIndex, lengthOfData);
    }

    public static void saveXLS(String xlsFileName, String sheetName, String startPosition, double[][] values) throws IOException {
        excel.write_double_to_excel(xlsFileName, sheetName, startPosition, values);
    }

    public static void saveXLS(String xlsFileName, String sheetName, double[][] values) throws IOException {
        excel.write_double_to_excel(xlsFileName, sheetName, values);
    }

    public static void saveXLS(String xlsFileName, double[][] values) throws IOException {
        excel.write_double_to_excel(xlsFileName, values);
    }

    /**
     * Shares inputdouble's parsing, so the result is transposed: a file of 3 lines with 2 numbers
     * each gives a 2x3 array.
     */
    public static double[][] load(String filename) throws IOException {

        return inputdouble(filename);
    }

    public static void save(String filename, double[][] values) throws IOException {
        // Each row becomes one line of space-separated values with a trailing space, so saving a
        // 2x3 matrix and loading it back returns its 3x2 transpose.
        FileWriter fw = new FileWriter(filename);
        for (int i = 0; i < values.length; i++) {
            for (int j = 0; j < values[i].length; j++) {
                fw.write(values[i][j] + " ");
            }

            fw.write("\n");

        }
        fw.close();

    }
/**
 * read any general numbers and return them transposed in double arrays [columns][rows]
 * @param filename
 * @return a double[number of columns][number of rows] matrix
 * @throws IOException 
 */
    public static double[][] inputdouble(String filename) throws IOException {
        // The finally block closes the reader whether parsing returns normally or throws.
        BufferedReader br = new BufferedReader(new FileReader(filename));
        try {
            return inputdouble(br);
        } finally {
            br.close();
        }
    }

    /**
     * Writes the whole vector on one line; loading that file gives an n-by-1 array, one
     * single-element row per value.
     */
    public static void save(String filename, double[] values) throws IOException {
        FileWriter fw = new FileWriter(filename);
        for (int i = 0; i < values.length; i++) {

            fw.write(values[i] + " ");

        }
        fw.write("\n");
        fw.close();

    }

    public static double[][] inputdouble(BufferedReader br) throws IOException {
        // Rows are collected first because the line count is unknown until end of input; each row
        // keeps its own length.
        ArrayList myList = new ArrayList();
        int max = 0, i = 0;
        int j = 0, n = 0;
        String eles = "";
        try {
            // readLine returns null at end of input, which ends the loop through the break below.
            while (br != null) {
                eles = br.readLine();
                if (eles == null) {
                    break;
                }
                StringTokenizer stOuter = new StringTokenizer(eles);
                // m is this line's token count; max tracks the widest line, but the transposed
                // result is sized from the first row.
                int m = stOuter.countTokens();
                if (m == 0) {
                    continue;
                }
                if (m > max) {
                    max = m;
                }

                double[] line = new double[m];

                j = 0;
                while (stOuter.hasMoreTokens()) {

                    // A token that is not a number throws NumberFormatException out of the method.
                    // Blank lines are skipped above.
                    Double num = new Double(stOuter.nextToken());
                    line[j++] = num;
                }
                // Each parsed line is wrapped in data and read back later through its x field.
                myList.add(new data(line));
                ++n;
            }
        } catch (java.io.EOFException e) {
            try {
                br.close(); // It is alright to close an already-closed or null reader.
            } catch (java.lang.NullPointerException e2) {
            } catch (java.io.IOException e2) {
                // A failure to close during end-of-file handling ends the JVM with status 1.
                System.err.println("Error Closing File\n" + e2.toString());
                System.exit(1);
            }
        }
        // Every row of x is then replaced by a stored row, so rows keep their own lengths rather
        // than max.
        double[][] x = new double[n][max];
        i = 0;
        for (data dRow : (ArrayList<data>) myList) {
            x[i++] = dRow.x;
        }

        // The column count comes from the first non-blank line, so every later line needs at least
        // that many numbers. With no non-blank lines, n is zero and x[0] throws
        // ArrayIndexOutOfBoundsException. Example: lines "1 2" and "3 4" give x = {{1,2},{3,4}}
        // and y = {{1,3},{2,4}}.
        double[][] y = new double[x[0].length][x.length];
        for (int m = 0; m < x[0].length; m++) {
            for (int k = 0; k < x.length; k++) {
                y[m][k] = x[k][m];
            }
        }
        /**
         * return values
         */
        return y;
    }

    /**
     * Returns whatever text inputA's vericiktisi produces, ready for the String overloads below.
     */
    public static String inputfunc() {

        return new inputA().vericiktisi();

    }

    public static double[] setX(double x_start, double del_x, double x_end) {
        double eps = 1.e-14;
        double[] x_i;
        // eps lifts quotients that land just below a whole number. For example, (0.3 - 0) / 0.1
        // evaluates to 2.9999999999999996, and without the added 1e-14 the cast would give 2
        // instead of 3 steps.
        int n = (int) (((x_end - x_start) / del_x) + eps);
        x_i = new double[n + 1];
        for (int i = 0; i <= n; i++) {
            x_i[i] = x_start + i * del_x;
        }
        // The last point is forced to x_end. For start 0, step 0.3 and end 1, n is 3, so 0.9 is
        // replaced by 1 and the final gap becomes 0.4.
        x_i[n] = x_end;
        return x_i;
    }

    /**
     * Gives steps + 1 equally spaced points; for 0, 1 and 4 steps that is 0, 0.25, 0.5, 0.75, 1.
     */
    public static double[] setX(double x_lower, double x_upper, int steps) {

        double h = (x_upper - x_lower) / steps;
        double x_i[] = new double[steps + 1];
        for (int i = 0; i <= steps; i++) {
            x_i[i] = x_lower + (i * h);
        }
        // Overwrites the computed end so rounding in h cannot leave the final point short of
        // x_upper.
        x_i[steps] = x_upper;
        return x_i;
    }

    public static double[] setX(double x_lower, double x_upper) {
        // Fixed at 200 intervals, so the grid always has 201 points.
        int steps = 200;
        double h = (x_upper - x_lower) / steps;
        double x_i[] = new double[steps + 1];
        for (int i = 0; i <= steps; i++) {
            x_i[i] = x_lower + (i * h);
        }
        x_i[steps] = x_upper;
        return x_i;
    }

    /**
     * Inclusive integer range: 2 to 5 gives 2, 3, 4, 5, and x_upper equal to x_lower - 1 gives an
     * empty array.
     */
    public static double[] setX(int x_lower, int x_upper) {

        int n = x_upper - x_lower + 1;
        double x_i[] = new double[n];
        for (int i = 0; i < n; i++) {
            x_i[i] = x_lower + (i);
        }
        return x_i;
    }

    /**
     * feval and func are aliases that forward to the matching setY overload.
     */
    public static double[] feval(String func, double x[]) {
        return setY(func, x);
    }

    public static double[] feval(f_x func, double x[]) {
        return setY(func, x);
    }

    public static double feval(String func, double x) {
        return setY(func, x);
    }

    public static double feval(f_x func, double x) {
        return func.func(x);
    }

    public static double[] setY(String func, double x[]) {
        // The ce1X instance is constructed before ce2T and not referenced again; the values come
        // from ce2T's r field, and every String-based overload keeps this construction order.
        ce1X func_ = new ce1X(func);
        ce2T vs = new ce2T(x);
        return vs.r;
    }

    /**
     * Applies the function point by point, so the result has the same length as x; an empty x
     * gives an empty result.
     */
    public static double[] setY(f_x func, double x[]) {
        double y[];
        int len = x.length;
        y = new double[len];
        for (int i = 0; i < len; i++) {
            y[i] = func.func(x[i]);
        }
        return y;
    }

    public static double setY(String func, double x) {
        ce1X func_ = new ce1X(func);
        ce2V ps = new ce2V(x);
        return ps.r;
    }

    public static double setY(f_x func, double x) {
        return func.func(x);
    }

    public static double[] setY(String func, double x_start, double del_x, double x_end) {

        // The grid is built with the step-size setX, so its last point is exactly x_end.
        double[] x_i = setX(x_start, del_x, x_end);
        ce1X func_ = new ce1X(func);
        ce2T vs = new ce2T(x_i);
        return vs.r;
    }

    public static double[] func(String func, double x_i[]) {

        return setY(func, x_i);
    }

    public static double[] func(String func, double x_start, double del_x, double x_end) {

        return setY(func, x_start, del_x, x_end);
    }

    public static void plot(String func, double x_i[]) {
        double Y[] = setY(func, x_i);
        Plot dplot = new Plot(x_i, Y);
        // The plot label is the function text prefixed with "y = ".
        dplot.setPlabel("y = " + func);
        dplot.plot();
    }

    /**
     * Row 0 is taken as x and row 1 as y. This matches the column-per-row layout from load, so a
     * two-column text file plots its first column against its second.
     */
    public static void plot(double X[][]) {
        double x[];
        double y[];
        x = X[0];
        y = X[1];
        Plot dplot = new Plot(x, y);
        dplot.plot();
    }

    public static void plot(String func, double x_start, double del_x, double x_end) {
        double x_i[];
        double Y[];
        x_i = setX(x_start, del_x, x_end);
        Y = setY(func, x_i);
        Plot dplot = new Plot(x_i, Y);
        dplot.setPlabel("y = " + func);
        dplot.plot();
    }

    public static void plot() {
        ce1 fe = new ce1();
        // The prompt asks for the lower and upper bounds; an array shorter than two elements makes
        // ab[1] throw ArrayIndexOutOfBoundsException.
        double[] ab = Text.readDoubleV("Enter minimum and maximum values of the function xmin xmax");

        ce3 fvsa = new ce3(ab[0], ab[1], 400, fe.s);

    }

    public static void plot(double[] x, double[] y) {
        Plot.data(x, y);
    }

    public static void time_plot(String functionText, double Xmin, double Xmax, double Ymin, double Ymax) {
        ce1DT dp = new ce1DT(functionText);
        // Bounds are packed in the order Xmin, Xmax, Ymin, Ymax and handed to ce3DT together with
        // the parsed function's s field.
        double interval[] = {Xmin, Xmax, Ymin, Ymax};
        ce3DT pa = new ce3DT(interval, dp.s);
    }

    public static void contour_plot(String functionText, double Xmin, double Xmax, double Ymin, double Ymax) {
        ce1DC t1 = new ce1DC(functionText);

        // Same bound order as time_plot; the 50 is passed to ce3DC as given.
        double[] internals = {Xmin, Xmax, Ymin, Ymax};
        ce3DC surface = new ce3DC(internals, 50, t1.s);

    }

    public static void plot3D(String functionText, double Xmin, double Xmax, double Ymin, double Ymax) throws RemoteException, VisADException {

        ce5 a = new ce5(functionText);
        double inte[] = {Xmin, Xmax, Ymin, Ymax};
        int numberOfVals = 200;
        // The four bounds and 200 go to ce6 as separate arguments, after ce5 has been built from
        // the text.
        ce6 p3d = new ce6(Xmin, Xmax, Ymin, Ymax, numberOfVals);
    }

    public static double[][] setY(String func[], double x[]) {

        // cei parses the texts first; ce2S then receives func.length, the number of functions,
        // together with the sample points.
        cei ffa = new cei(func);
        int len = func.length;
        ce2S vs = new ce2S(len, x);
        return vs.r;
    }

    public static double[][] setY(String func[], double x_start, double del_x, double x_end) {

        double x[] = setX(x_start, del_x, x_end);
        cei ffa = new cei(func);
        int len = func.length;
        ce2S vs = new ce2S(len, x);
        return vs.r;
    }

    public static double[][] func(String func[], double x_i[]) {
        return setY(func, x_i);
    }

    public static double[][] func(String func[], double x_start, double del_x, double x_end) {
        return setY(func, x_start, del_x, x_end);
    }

    /**
     * The grid is built once and shared by every function, so Plot.data receives matching x values
     * and a matrix of results.
     */
    public static void plot(String func[], double x_start, double del_x, double x_end) {
        double x[] = setX(x_start, del_x, x_end);
        Plot.data(x, setY(func, x));
    }

    public static void plot(String func[], double x[]) {
        Plot.data(x, setY(func, x));
    }

    public static void plot(double x[], double y[][]) {
        Plot.data(x, y);
    }
//root finding

    public static double bisection(f_x f, double x_lower, double x_upper) {
        // The f_x overloads call static solvers directly, while the String overloads parse the
        // text with ce1X and read the root from the solver object's r field.
        return ce2.bisection(f, x_lower, x_upper);
    }

    public static double bisection(String func, double x_lower, double x_upper) {
        ce1X iniH = new ce1X(func);
        ce2 bmr = new ce2(x_lower, x_upper);
        return bmr.r;
    }

    public static double newton(String func, double x_0) {

        ce1X iniH = new ce1X(func);
        ce2C rm = new ce2C(x_0);
        return rm.r;
    }

    public static double newton(f_x f, double x_0) {
        return ce2C.newton(f, x_0);
    }

    public static double halley(String func, double x_0) {

        ce1X root = new ce1X(func);
        ce2C1 rm = new ce2C1(x_0);
        return rm.r;
    }

    public static double halley(f_x f, double x_0) {

        return ce2C1.halley(f, x_0);

    }

    public static double abbasbandy(String func, double x_0) {

        ce1X root = new ce1X(func);
        ce2C2 rm = new ce2C2(x_0);
        return rm.r;
    }

    public static double abbasbandy(f_x f, double x_0) {

        return ce2C2.abbasbandy(f, x_0);

    }

    public static double TM1(String func, double x_0) {

        ce1X root = new ce1X(func);
        ce2C3 rm = new ce2C3(x_0);
        return rm.r;
    }

    public static double TM1(f_x f, double x_0) {

        return ce2C3.TM1(f, x_0);

    }

    public static double TM2(String func, double x_0) {

        ce1X root = new ce1X(func);
        ce2C4 rm = new ce2C4(x_0);
        return rm.r;
    }

    public static double TM2(f_x f, double x_0) {

        return ce2C4.TM2(f, x_0);

    }

    public static double hasan(String func, double x_0) {

        ce1X root = new ce1X(func);
        ce2C5 rm = new ce2C5(x_0);
        return rm.r;
    }

    public static double hasan(f_x f, double x_0) {

        // The f_x form of hasan delegates to ce2C5.hasan47a.
        return ce2C5.hasan47a(f, x_0);

    }

    public static double secant(String func, double x_0) {
        ce1X root = new ce1X(func);
        // Built exactly as in newton(String, double), so both take the same path through ce2C.
        ce2C rm = new ce2C(x_0);
        return rm.r;
    }

    public static double fzero(String func, double x_0) {

        // fzero is an alias: the String form goes through newton and the f_x form through
        // ce2C.newton.
        return newton(func, x_0);
    }

    public static double fzero(f_x f, double x_0) {
        return ce2C.newton(f, x_0);
    }

    public static double brent(String func, double a, double b) {

        ce1X iniH = new ce1X(func);
        ce2F root = new ce2F(a, b);
        return root.r;
    }

    public static double false_position(String func, double a, double b) {

        ce1X iniH = new ce1X(func);
        ce2A fps = new ce2A(a, b);
        return fps.r;

    }

    public static double stephensen(String func, double x_0) {

        ce1X iniH = new ce1X(func);
        ce2B rm = new ce2B(x_0);
        return rm.r;
    }

    public static double brent(f_x f, double a, double b) {

        return ce2F.brent(f, a, b);
    }

    public static double ridder(f_x f, double a, double b) {
        return ce2E.ridder(f, a, b);
    }

    public static double ridder(String func, double a, double b) {

        ce1X iniH = new ce1X(func);
        ce2E root = new ce2E(a, b);
        return root.r;
    }

    public static double inverseinterpolation(String func, double a, double b, double c) {

        ce1X iniH = new ce1X(func);
        ce2I root = new ce2I(a, b, c);
        return root.r;
    }

    public static double inverseinterpolation(f_x f, double a, double b, double c) {

        return ce2I.inverseinter2Droot(f, a, b, c);
    }

    public static double muller(String func, double a, double b, double c) {

        ce1X iniH = new ce1X(func);
        ce2G m = new ce2G(a, b, c);
        return m.r;
    }

    public static double muller(f_x f, double a, double b, double c) {
        return ce2G.muller(f, a, b, c);
    }

    public static double newton_bisection(String func, double xL, double xU) {

        ce1X iniH = new ce1X(func);
        ce2H nb = new ce2H(xL, xU);

        return nb.r;
    }

    public static double newton_bisection(f_x f, double xL, double xU) {

        return ce2H.newton_bisection(f, xL, xU);
    }

    public static double[][] cubic_roots(double a[]) {
        return NA13D.cubic_roots(a);
    }

    public static double[] gauss(double[][] A, double y[]) {
        // The linear-system methods forward unchanged; gauss uses NA15.pivotlugauss.
        return NA15.pivotlugauss(A, y);
    }

    public static double[] gaussjordan(double[][] A, double y[]) {

        return NA17.gaussjordan(A, y);
    }

    public static double[][] gaussLU(double[][] A) {
        return NA18.gaussLU(A);
    }

    public static double[] gauss_back_substitution(double[][] A, double[] b) {
        // Back substitution is done by NA18.yerine_koyma, the same class whose gaussLU builds the
        // factorisation.
        return NA18.yerine_koyma(A, b);
    }

    public static double[][] crautLU(double[][] A) {
        return NA20.crautLU(A);
    }

    public static double[] craut_back_substitution(double[][] LUMatrix, double[] ls) {
        return NA20.back_substitution(LUMatrix, ls);
    }

    public static double[] gauss_seidel(double[][] a, double[] b, double[] x0) {
        return NA21.gauss_seidel(a, b, x0);
    }

    public static double[] gauss_seidel(double[][] a, double[] b) {
        return NA21.gauss_seidel(a, b);
    }

    public static double[] thomas(double[][] A, double b[]) {
        return NA23.thomas(A, b);
    }

    public static double[] fiveband(double A[][], double d[]) {
        return NA24.fiveband(A, d);
    }

    public static double[] conjugate_gradient(double[][] A, double b[]) {
        return NA25.conjugate_gradient(A, b);
    }

    public static double[] conjugate_gradient(double[] x0, double[][] A, double b[]) {
        return NA25.conjugate_gradient(x0, A, b);
    }

    public static double[] conditioned_conjugate_gradient(double[][] A, double b[]) {
        return NA26.conjugate_gradient(A, b);
    }

    public static double[] conditioned_conjugate_gradient(double[] x0, double[][] A, double b[]) {
        return NA26.conjugate_gradient(x0, A, b);
    }

    public static double[] residual_correction(double[][] a, double[] b, double tol) {
        return residual.residual_correction(a, b, tol);
    }

    public static double[] SVD(double[][] A, double[] b) {
        return SVD.solve(A, b);
    }

    public static double golden(f_x f, double a, double b, double eps) {
        // Defaults of 1e-10 for f_eps and 0 for max_iter are passed on to ce2J.golden as they
        // stand.
        double f_eps = 1.e-10;
        int max_iter = 0;
        return NA.golden(f, a, b, eps, f_eps, max_iter);
    }

    public static double golden(f_x f, double a, double b) {
        double eps = 1.e-10, f_eps = 1.e-10;
        int max_iter = 0;
        return NA.golden(f, a, b, eps, f_eps, max_iter);
    }

    public static double fmin(f_x f, double a, double b) {
        // fmin is golden with both tolerances set to 1e-10.
        double eps = 1.e-10, f_eps = 1.e-10;
        int max_iter = 0;
        return NA.golden(f, a, b, eps, f_eps, max_iter);
    }

    public static double golden(String func, double a, double b) {
        ce1X iniH = new ce1X(func);
        // An f2D instance is created between ce1X and ce2J; only ce2J's r field is returned.
        f2D f = new f2D();
        ce2J go = new ce2J(a, b);
        return go.r;
    }

    public static double fmin(String func, double a, double b) {
        ce1X iniH = new ce1X(func);
        f2D f = new f2D();
        ce2J go = new ce2J(a, b);
        return go.r;
    }

    public static double golden(f_x f, double a, double b, double eps, double f_eps, int max_iter) {
        return ce2J.golden(f, a, b, eps, f_eps, max_iter);
    }

    public static double newton_opt(f_x f, double x_0) {
        double h = 0.0001;
        double eps = 1.e-15;
        double x_new = x_0;
        int max_iter = 500;
        double df = 0.;
        double d2f;
        for (int i = 0; i < max_iter; i++) {
            // dfunc is called with 1 and then 2 and the same step h; the update x -= df / d2f
            // moves toward a point where df is zero.
            df = f.dfunc(x_new, 1, h);
            d2f = f.dfunc(x_new, 2, h);
            x_new -= (df / d2f);
            // Convergence is tested after the update, so at least one step is always taken. After
            // 500 iterations the latest x is returned with no signal that the tolerance was
            // missed.
            if (Math.abs(df) < eps) {
                break;
            }
        }
        return x_new;
    }

    public static double newton_opt(String func, double x_0) {
        ce1X iniH = new ce1X(func);
        ce2M no = new ce2M(x_0);
        return no.r;
    }

    public static double quadratic_poly_opt(String func, double a, double b) {
        ce1X iniH = new ce1X(func);
        ce2K mr = new ce2K(a, b);
        return mr.r;
    }

    public static double cubic_opt(String func, double a, double b) {
        ce1X iniH = new ce1X(func);
        ce2L mr = new ce2L(a, b);
        return mr.r;
    }

    public static double brent_opt(String equationText, double Xa, double Xb, double Xc) {
        ce1X iniH = new ce1X(equationText);

        ce2N bl = new ce2N(Xa, Xb, Xc);
        return bl.r;
    }

    public static double[] newton_opt(String func, double x_0[]) {
        // The multivariable optimisers all parse the text with ce5_1 and then read the result
        // vector from the r field of a ce3_ object.
        ce5_1 fi = new ce5_1(func);

        ce3_6 nm = new ce3_6(x_0);

        return nm.r;
    }

    public static double[] nelder_opt(String func, double x[]) {
        ce5_1 fi = new ce5_1(func);

        ce3_7 no = new ce3_7(x);
        return no.r;
    }

    public static double[] steepest_descent_opt(String func, double x_0[]) {
        ce5_1 fi = new ce5_1(func);

        ce3_8 opt = new ce3_8(x_0);

        return opt.r;
    }

    public static double[] dampednewton_opt(String func, double x_0[]) {
        ce5_1 fi = new ce5_1(func);

        ce3_9 dnm = new ce3_9(x_0);

        return dnm.r;
    }

    public static double[] fletcher_reeves_opt(String func, double x_0[]) {
        ce5_1 fi = new ce5_1(func);

        ce3_10 fr = new ce3_10(x_0);

        return fr.r;
    }

    public static double[] polak_ribiere_opt(String func, double x_0[]) {
        ce5_1 fi = new ce5_1(func);

        ce3_11 pr = new ce3_11(x_0);

        return pr.r;
    }

    public static double[] davidon_fletcher_powell_opt(String func, double x_0[]) {
        ce5_1 fi = new ce5_1(func);

        ce3_12 dfp = new ce3_12(x_0);

        return dfp.r;
    }

    public static double[] BFGS_opt(String func, double x_0[]) {
        ce5_1 fi = new ce5_1(func);
        ce3_13 bfgs = new ce3_13(x_0);

        return bfgs.r;
    }

    public static double[] continuation_opt(String func, double x_0[]) {
        ce5_1 fi = new ce5_1(func);
        ce3_14 cont6 = new ce3_14(x_0);

        return cont6.r;
    }

    public static double[] newton_continuation_opt(String func, double x_0[]) {
        ce5_1 fi = new ce5_1(func);
        ce3_15 ncont4_opt = new ce3_15(x_0);

        return ncont4_opt.r;
    }

    public static double[] broyden_opt(String func, double x_0[]) {
        ce5_1 fi = new ce5_1(func);

        ce3_16 b = new ce3_16(x_0);

        return b.r;
    }

    public static double[] GA_opt(String func, double a[], double b[]) {
        ce5_1 fi = new ce5_1(func);
        // GA_opt passes a and b to ce3_17 as two separate vectors.
        ce3_17 m = new ce3_17(a, b);

        return m.r;
    }

    public static double[] newton(String[] func, double x[]) {

        // cefixi parses the array of equation texts; the no-argument cefixi in the overloads below
        // is built without any text.
        cefixi sia = new cefixi(func);

        ce3_1 rm2 = new ce3_1(x);
        return rm2.r;
    }

    public static double[] newton(fi_xi fi, double x[]) {

        return ce3_1.newton(fi, x);
    }

    public static double[] newton(double x[]) {

        cefixi sia = new cefixi();

        ce3_1 rm2 = new ce3_1(x);

        return rm2.r;
    }

    public static double[] broyden(String[] func, double x[]) {
        cefixi sia = new cefixi(func);

        ce3_2 b = new ce3_2(x);

        return b.r;
    }

    public static double[] broyden(fi_xi fi, double x[]) {
        // The fi_xi form of broyden goes to NA30A, not to the ce3_2 used by the String form.
        return NA30A.broyden(fi, x);
    }

    public static double[] broyden(double[] x) {
        cefixi sia = new cefixi();
        ce3_2 b = new ce3_2(x);
        return b.r;
    }

    public static double[] continuationRK4(String[] func, double x[]) {
        cefixi sia = new cefixi(func);

        ce3_3 b = new ce3_3(x);

        return b.r;
    }

    public static double[] continuationRK4(fi_xi fi, double x[]) {
        // The 4 is passed to NA30B1 as given, here and in continuationRK6.
        return NA30B1.continuationRK4(fi, x, 4);
    }

    public static double[] continuationRK4(double[] x) {
        cefixi sia = new cefixi();

        ce3_3 crk4 = new ce3_3(x);

        return crk4.r;
    }

    public static double[] continuationRK6(String[] func, double x[]) {
        cefixi sia = new cefixi(func);
        ce3_4 crk4 = new ce3_4(x);

        return crk4.r;
    }

    public static double[] continuationRK6(fi_xi fi, double x[]) {
        return NA30B1.continuationRK6(fi, x, 4);
    }

    public static double[] continuationRK6(double[] x) {
        cefixi sia = new cefixi();

        ce3_4 crk6 = new ce3_4(x);

        return crk6.r;
    }

    public static double[] newton_continuationRK4(String[] func, double x[]) {
        cefixi sia = new cefixi(func);

        ce3_5 ncrk4 = new ce3_5(x);

        return ncrk4.r;
    }

    public static double[] newton_continuationRK4(fi_xi fi, double x[]) {
        return NA30B1.newton_continuationRK4(fi, x);
    }

    public static double[] newton_continuationRK4(double[] x) {
        cefixi sia = new cefixi();

        ce3_5 ncrk4 = new ce3_5(x);

        return ncrk4.r;
    }

    /**
     * Computes n Gauss-Legendre nodes and weights for [x1, x2]: row 0 holds the nodes in ascending
     * order and row 1 their weights. Only (n + 1) / 2 roots are found, by Newton's method on the
     * Legendre polynomial, and each is mirrored about the midpoint. Example: for n = 2 on [0, 1],
     * z converges to 1/sqrt(3), giving nodes 0.2113 and 0.7887 with weights 0.5 each. For n = 0,
     * two empty rows are returned.
     */
    public static double[][] gauss_legendre_coefficients(double x1, double x2, int n) {
        double EPS = 3.0e-15;            //EPS is the relative precision.
        double z1, z, xm, xl, pp, p3, p2, p1;
        double[][] coeff = new double[2][n];
        double z_25 = 0.25, half = 0.5, one = 1.0;
        int n1 = 1, m = (n + 1) / 2, j;			//the roots are symmetric, so only half of them are computed.
        xm = half * (x2 + x1);
        xl = half * (x2 - x1);
        for (int i = 1; i <= m; i++) {				//Loop over the desired roots.
            // The starting guess for i = 1 and n = 2 is cos(0.3 pi), about 0.588, close to the
            // largest root 0.5774.
            z = Math.cos(Math.PI * ((double) i - z_25) / ((double) n + 0.5));
            //Starting with the above approximation to the ith root,
            do {									//we enter the main loop of refinement
                p1 = one;									//by Newtons method.
                p2 = 0.0;
                for (j = 1; j <= n; j++) {					//Loop up the recurrence relation to get
                    p3 = p2;							//the Legendre polynomial evaluated at z.
                    p2 = p1;
                    // Three-term recurrence j P_j = (2j - 1) z P_{j-1} - (j - 1) P_{j-2}, which
                    // leaves P_n in p1 and P_{n-1} in p2.
                    p1 = ((2.0 * j - one) * z * p2 - (j - one) * p3) / j;
                }                                   //p1 is now the desired Legendre polynomial.
                // The derivative comes from P_n' = n (z P_n - P_{n-1}) / (z^2 - 1).
                pp = n * (z * p1 - p2) / (z * z - one);	//pp is its derivative.
                z1 = z;
                z = z1 - p1 / pp;							//Newton step.
            } while (Math.abs(z - z1) > EPS);
            // For i = 1, z is the root closest to 1, so xm - xl z fills from the low end and xm +
            // xl z from the high end. For odd n the middle slot, with z near 0, is written twice
            // with the same value.
            coeff[0][i - n1] = xm - xl * z;						//Scale the root to the desired interval,
            coeff[0][n - i] = xm + xl * z;
            //   and put in its symmetric counterpart
            coeff[1][i - n1] = 2.0 * xl / ((one - z * z) * pp * pp);							//Compute the weight
            coeff[1][n - i] = coeff[1][i - n1];
        }						   //and its symmetric counterpart
        return coeff;
    }

    public static double integral(f_x func, double a, double b, int n) {
        double c[][] = new double[2][n];
        // The array allocated above is replaced by the returned coefficients.
        c = gauss_legendre_coefficients(a, b, n);
        // Passes the coefficient table through Text.T to Text.print before summing, so every call
        // produces output.
        Text.print(Text.T(c));
        double sum = 0;
        for (int v = 0; v < n; v++) {
            // Weighted sum of f at the nodes; with n points it is exact for polynomials up to
            // degree 2n - 1, apart from rounding.
            sum += c[1][v] * func.func(c[0][v]);
        }
        return sum;
    }

    public static double integral(String func, double a, double b) {
        ce1X iniH = new ce1X(func);
        ce2O gl = new ce2O(a, b);
        return gl.r;
    }

    public static double Gauss_Legendre_integral(double a, double b) {
        ce1 ff = new ce1();
        ce2O lnr = new ce2O(a, b);
        return lnr.r;
    }

    public static double Gauss_Lobatto_integral(double a, double b) {
        ce1 ff = new ce1();
        ce2P lnr = new ce2P(a, b);
        return lnr.r;
    }

    public static double Gauss_Lobatto_integral(String func, double a, double b, int n) {
        ce1X iniH = new ce1X(func);
        ce2P lnr = new ce2P(a, b);
        return lnr.r;
    }

    public static double adaptive_Lobatto_integral(String func, double a, double b, int n) {
        ce1X iniH = new ce1X(func);
        ce2Q lnr = new ce2Q(a, b);
        return lnr.r;
    }

    public static double adaptive_Kronrad_integral(String func, double a, double b, int n) {
        ce1X iniH = new ce1X(func);
        ce2R lnr = new ce2R(a, b);
        return lnr.r;
    }

    public static double quad(f_x func, double a, double b) {
        // Uses 20 nodes, so each call also prints a 20-entry table through integral.
        return integral(func, a, b, 20);
    }

    public static double quad(String func, double a, double b) {
        ce1X iniH = new ce1X(func);
        // The String form of quad uses ce2R, the same object as adaptive_Kronrad_integral.
        ce2R gk = new ce2R(a, b);
        return gk.r;
    }

    public static double derivative(String func, double x_0) {
        ce1X iniH = new ce1X(func);
        f2D f = new f2D();
        // The result comes from f2D.dfunc after ce1X has been constructed; derivative_n passes n
        // as a second argument.
        return f.dfunc(x_0);
    }

    public static double derivative_n(String func, double x_0, int n) {
        ce1X iniH = new ce1X(func);
        f2D f = new f2D();
        return f.dfunc(x_0, n);
    }
}
