/*
 * Collects x-y data sets in parallel lists and derives axis ranges, tic counts and number labels
 * from them, then draws them with shapes. Every add or replace copies the arrays, trimmed to the
 * shorter of x and y, and calls rescale, which recomputes the ranges from all sets and text
 * positions unless setMinMax fixed them. plot() hands the object to a Plot2D in a new window, and
 * draw lays out the pixel box, maps log axes to log10 units and passes each set's type and colour
 * to shapes. Static helpers read numeric columns from files and build natural splines, tic scales
 * and short number labels.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JFrame;

/**
 * Two-dimensional x-y plot. It holds data sets (curves or point sets), their plot types and
 * colours, labels, grids and the axis ranges; plot() shows it in a window through Plot2D.
 * Plot types are the codes of shapes.drawPlotLines: 0..9 lines, 10..41 point markers.
 * Nothing is drawn until plot() is called, and with no display plot() shows nothing.
 */
public class Plot implements Plottable {

    /**
     * ensure gives each new set the next colour in turn, so set 8 starts over with black.
     */
    static final Color[] PALETTE = {Color.black, Color.red, Color.blue, new Color(0, 150, 0),
        Color.magenta, Color.orange, new Color(0, 150, 150), Color.gray};
    /**
     * Counts every window opened, so each new frame is shifted 30 pixels down and right, wrapping
     * after ten.
     */
    static int windows = 0;

    /**
     * Index k of xd, yd, ptype and pcolor all describe data set k; strings and stringxy are paired
     * the same way.
     */
    ArrayList<double[]> xd = new ArrayList<double[]>();
    ArrayList<double[]> yd = new ArrayList<double[]>();
    ArrayList<Integer> ptype = new ArrayList<Integer>();
    ArrayList<Color> pcolor = new ArrayList<Color>();
    ArrayList<String[]> strings = new ArrayList<String[]>();
    ArrayList<double[]> stringxy = new ArrayList<double[]>();

    public String label = "", xlabel = "x", ylabel = "y";
    public double xmin = 0, xmax = 1, ymin = 0, ymax = 1;
    public int xntic = 10, yntic = 10, xgridon = 0, ygridon = 0;
    /** pixel box of the plot area, set each time the plot is drawn */
    public int xabsmin, yabsmin, abswidth, absheight;
    /**
     * minmaxset stops rescale; xticset and yticset keep a tic count given by setXtic or setYtic.
     */
    boolean minmaxset = false, xticset = false, yticset = false, xlog = false, ylog = false;

    Plot() {
    }

    public Plot(double[] x, double[] y) {
        addData(x, y);
    }

    /** w[0] holds x, each further row one y series */
    public Plot(double[][] w) {
        // Every row after the first is plotted against the same x row.
        for (int i = 1; i < w.length; i++) addData(w[0], w[i]);
    }

    /** curve i is x[i], y[i] */
    public Plot(double[][] x, double[][] y) {
        for (int i = 0; i < x.length; i++) addData(x[i], y[i]);
    }

    public Plot(f_x f, double xmin, double xmax) {
        this(f, xmin, xmax, 400);
    }

    public Plot(f_x f, double xmin, double xmax, int n) {
        addFunction(f, xmin, xmax, n);
    }

    public Plot(f_x f, double xmin, double xmax, int n, int type) {
        addFunction(f, xmin, xmax, n, type);
    }

    /**
     * Colour index 0 is the one set the constructor has just added.
     */
    public Plot(f_x f, double xmin, double xmax, int n, int type, int red, int green, int blue) {
        addFunction(f, xmin, xmax, n, type);
        setColor(0, red, green, blue);
    }

    public static void data(double[] x, double[] y) {
        new Plot(x, y).plot();
    }

    /** each row of y against x */
    public static void data(double[] x, double[][] y) {
        Plot p = new Plot();
        for (int i = 0; i < y.length; i++) p.addData(x, y[i]);
        p.plot();
    }

    public static void func(f_x f, double xmin, double xmax) {
        new Plot(f, xmin, xmax).plot();
    }

    public static void func(f_x f, double xmin, double xmax, int n, int type) {
        new Plot(f, xmin, xmax, n, type).plot();
    }

    /** plots the columns of a data file: the first column is x, the others y */
    public static void file(String name) {
        try {
            new Plot(read(name)).plot();
        } catch (IOException e) {
            System.err.println("plot file error : " + name + " " + e);
        }
    }

    /** plots what Plot.txt describes (see readPlotFile) */
    public static void file() {
        // Plot.txt is looked up relative to the working directory.
        Plot p = new Plot();
        p.readPlotFile("Plot.txt");
        p.plot();
    }

    /**
     * Reads a plot description: heading, x axis heading, y axis heading, the number of data
     * files, then one line per file: name, plot type, red, green, blue. A file that cannot be
     * read is reported and left out.
     */
    public void readPlotFile(String name) {
        try {
            String[] lines = new String(Files.readAllBytes(Paths.get(name)), StandardCharsets.UTF_8).split("\r?\n");
            label = lines[0].trim();
            xlabel = lines[1].trim();
            ylabel = lines[2].trim();
            // Only the first n lines after the count are read; later lines are ignored.
            int n = Integer.parseInt(lines[3].trim());
            for (int i = 0; i < n; i++) {
                String[] t = lines[4 + i].trim().split("\\s+");
                // A bad number, a missing field or a file with fewer than two columns (w[1] out of
                // range) is reported, and that set is skipped while the others still load.
                try {
                    double[][] w = read(t[0]);
                    addData(w[0], w[1], Integer.parseInt(t[1]), Integer.parseInt(t[2]),
                            Integer.parseInt(t[3]), Integer.parseInt(t[4]));
                } catch (IOException | RuntimeException e) {
                    System.err.println("plot data file error : " + t[0] + " " + e);
                }
            }
        } catch (IOException e) {
            System.err.println("plot file error : " + name + " " + e);
        }
    }

    /**
     * Reads the numeric lines of a text file (or of a String written with ObjectOutputStream)
     * and returns its columns. Lines with another number of values than the first are skipped.
     */
    static double[][] read(String name) throws IOException {
        byte[] b = Files.readAllBytes(Paths.get(name));
        String s;
        // These two bytes open a Java serialization stream; resolveClass and resolveProxyClass
        // refuse every class descriptor, so only an object the stream reads without resolving a
        // class, such as a plain String, gets through.
        if (b.length > 1 && b[0] == (byte) 0xAC && b[1] == (byte) 0xED) {
            try {
                s = (String) new ObjectInputStream(new ByteArrayInputStream(b)) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass d) throws IOException {
                        throw new InvalidClassException(d.getName(), "only a String is read");
                    }

                    @Override
                    protected Class<?> resolveProxyClass(String[] i) throws IOException {
                        throw new InvalidClassException("proxy", "only a String is read");
                    }
                }.readObject();
            } catch (ClassNotFoundException e) {
                throw new IOException(e);
            }
        } else s = new String(b, StandardCharsets.UTF_8);
        ArrayList<double[]> rows = new ArrayList<double[]>();
        for (String line : s.split("\r?\n")) {
            String[] t = line.trim().split("[\\s,;]+");
            // Blank lines are skipped, and the first numeric row fixes the column count, so a
            // heading line with the same token count fails parsing rather than setting the width.
            if (t[0].isEmpty() || (!rows.isEmpty() && t.length != rows.get(0).length)) continue;
            try {
                double[] r = new double[t.length];
                for (int j = 0; j < t.length; j++) r[j] = Double.parseDouble(t[j]);
                rows.add(r);
            } catch (NumberFormatException e) {
                // a heading line
            }
        }
        // With no numeric rows the result has no columns, and Plot(double[][]) then adds nothing.
        int m = rows.isEmpty() ? 0 : rows.get(0).length;
        double[][] w = new double[m][rows.size()];
        for (int i = 0; i < rows.size(); i++)
            for (int j = 0; j < m; j++) w[j][i] = rows.get(i)[j];
        return w;
    }

    public void addData(double[] x, double[] y) {
        int n = Math.min(x.length, y.length);
        // The copies keep later changes to the caller's arrays out of the plot.
        xd.add(java.util.Arrays.copyOf(x, n));
        yd.add(java.util.Arrays.copyOf(y, n));
        // A new set gets type 0 and the next palette colour unless setPlotType or setColor changes
        // it.
        ensure(xd.size() - 1);
        rescale();
    }

    public void addData(double[] x, double[] y, int type) {
        addData(x, y);
        setPlotType(xd.size() - 1, type);
    }

    public void addData(double[] x, double[] y, int type, int red, int green, int blue) {
        addData(x, y, type);
        setColor(xd.size() - 1, red, green, blue);
    }

    /** data set i takes x, y; i equal to the number of sets adds a set */
    public void replaceData(double[] x, double[] y, int i) {
        // Any index at or past the end appends, so a set can never sit past the last one.
        if (i >= xd.size()) {
            addData(x, y);
            return;
        }
        int n = Math.min(x.length, y.length);
        xd.set(i, java.util.Arrays.copyOf(x, n));
        yd.set(i, java.util.Arrays.copyOf(y, n));
        rescale();
    }

    /** f at n points from xmin to xmax */
    public void addFunction(f_x f, double xmin, double xmax, int n) {
        double[] x = new double[n];
        double[] y = new double[n];
        for (int i = 0; i < n; i++) {
            // Samples are equally spaced and include both ends: n = 5 on [0, 1] gives 0, 0.25,
            // 0.5, 0.75, 1.
            x[i] = xmin + (xmax - xmin) * i / (n - 1);
            y[i] = f.func(x[i]);
        }
        addData(x, y);
    }

    public void addFunction(f_x f, double xmin, double xmax, int n, int type) {
        addFunction(f, xmin, xmax, n);
        setPlotType(xd.size() - 1, type);
    }

    /** natural cubic spline through x, y with n points in each interval */
    public void addSpline(double[] x, double[] y, int n) {
        double[][] s = spline(x, y, n);
        addData(s[0], s[1]);
    }

    /** spline through w[0], w[1] */
    public void addSpline(double[][] w, int n) {
        addSpline(w[0], w[1], n);
    }

    /** spline through data set i */
    public void addSpline(int i, int n) {
        addSpline(xd.get(i), yd.get(i), n);
    }

    /** Lagrange polynomial through x, y drawn at n points */
    public void addLagrange(double[] x, double[] y, int n) {
        double[][] a = f_lagrange.Lagrange(x, y);
        double[][] c = grid(x, n);
        for (int k = 0; k < n; k++) {
            double s = 0;
            for (int i = 0; i < a[0].length; i++) {
                double p = a[0][i];
                // Each term is a[0][i] times the product of (x - a[1][j]) over all j other than i.
                for (int j = 0; j < a[0].length; j++) if (i != j) p *= c[0][k] - a[1][j];
                s += p;
            }
            c[1][k] = s;
        }
        addData(c[0], c[1]);
    }

    /** orthogonal polynomial least squares with m terms (degree m-1) drawn at n points */
    public void addOPEKK(double[] x, double[] y, int m, int n) {
        double[][] E = f_OPEKK.OPEKK(x, y, m - 1);
        double[][] c = grid(x, n);
        int N = E[0].length - 1;
        for (int k = 0; k < n; k++) {
            // S has two extra zero slots so the first step (i = N-1) can read S[N] and S[N+1]; the
            // backward recurrence ends with the fitted value in S[0].
            double[] S = new double[N + 2];
            for (int i = N - 1; i >= 0; i--)
                S[i] = E[0][i] + (c[0][k] - E[1][i + 1]) * S[i + 1] - E[2][i + 1] * S[i + 2];
            c[1][k] = S[0];
        }
        addData(c[0], c[1]);
    }

    /** n points over the range of x; row 1 left for the values */
    static double[][] grid(double[] x, int n) {
        // Takes the minimum and maximum, so x need not be sorted.
        double a = x[0], b = x[0];
        for (double v : x) {
            a = Math.min(a, v);
            b = Math.max(b, v);
        }
        double[][] c = new double[2][n];
        for (int k = 0; k < n; k++) c[0][k] = a + (b - a) * k / (n - 1);
        return c;
    }

    /**
     * Natural cubic spline (zero second derivative at both ends) through x, y, x increasing.
     * Returns [2][(N-1)*n+1]: x and spline values, n steps in each interval.
     */
    public static double[][] spline(double[] x, double[] y, int n) {
        int N = x.length;
        double[] M = new double[N];
        double[] c = new double[N];
        double[] d = new double[N];
        // tridiagonal system for the second derivatives M[1..N-2], Thomas algorithm
        for (int i = 1; i < N - 1; i++) {
            double h0 = x[i] - x[i - 1], h1 = x[i + 1] - x[i];
            double r = 6 * ((y[i + 1] - y[i]) / h1 - (y[i] - y[i - 1]) / h0);
            double b = 2 * (h0 + h1) - h0 * c[i - 1];
            c[i] = h1 / b;
            d[i] = (r - h0 * d[i - 1]) / b;
        }
        for (int i = N - 2; i >= 1; i--) M[i] = d[i] - c[i] * M[i + 1];
        // Each interval gives n points starting at its left node, and the last node is added after
        // the loop: N = 3, n = 4 gives 9 points.
        double[][] s = new double[2][(N - 1) * n + 1];
        for (int i = 0; i < N - 1; i++) {
            double h = x[i + 1] - x[i];
            for (int k = 0; k < n; k++) {
                double t = x[i] + h * k / n;
                double A = x[i + 1] - t, B = t - x[i];
                s[0][i * n + k] = t;
                // A and B weight the second derivatives at the two ends and the linear part, so
                // the value at t = x[i] is y[i].
                s[1][i * n + k] = M[i] * A * A * A / (6 * h) + M[i + 1] * B * B * B / (6 * h)
                        + (y[i] / h - M[i] * h / 6) * A + (y[i + 1] / h - M[i + 1] * h / 6) * B;
            }
        }
        s[0][(N - 1) * n] = x[N - 1];
        s[1][(N - 1) * n] = y[N - 1];
        return s;
    }

    /** text lines written downward from x, y (data units) */
    public void addString(String[] s, double x, double y) {
        strings.add(s);
        stringxy.add(new double[] {x, y});
        rescale();
    }

    void ensure(int i) {
        while (ptype.size() <= i) ptype.add(0);
        while (pcolor.size() <= i) pcolor.add(PALETTE[pcolor.size() % PALETTE.length]);
    }

    public void setPlotType(int i, int type) {
        ensure(i);
        ptype.set(i, type);
    }

    public void setColor(int i, int red, int green, int blue) {
        ensure(i);
        pcolor.set(i, new Color(red, green, blue));
    }

    public void setPlabel(String s) {
        label = s;
    }

    public void setXlabel(String s) {
        xlabel = s;
    }

    public void setYlabel(String s) {
        ylabel = s;
    }

    public void setGrid(int x, int y) {
        xgridon = x;
        ygridon = y;
    }

    public void setXgrid(int x) {
        xgridon = x;
    }

    public void setYgrid(int y) {
        ygridon = y;
    }

    public void setXtic(int n) {
        xntic = n;
        xticset = true;
        rescale();
    }

    public void setYtic(int n) {
        yntic = n;
        yticset = true;
        rescale();
    }

    public void setMinMax(double xmin, double xmax, double ymin, double ymax) {
        this.xmin = xmin;
        this.xmax = xmax;
        this.ymin = ymin;
        this.ymax = ymax;
        minmaxset = true;
        // A fixed range gets a 1, 2 or 5 tic count only when none was given and the axis is
        // linear.
        if (!xticset && !xlog) xntic = tics(xmin, xmax);
        if (!yticset && !ylog) yntic = tics(ymin, ymax);
    }

    /** number of tic intervals of a 1, 2 or 5 step that divides max-min, else 10 */
    static int tics(double min, double max) {
        double[] s = scale(min, max, 10, false, false);
        // Example: 0 to 3 gives a step of 0.5 and range 0..3 from scale, so n = 3/0.5 = 6; if the
        // range were not a whole number of steps, 10 would be used.
        double n = (max - min) / ((s[1] - s[0]) / s[2]);
        return Math.abs(n - Math.round(n)) < 1e-6 && n >= 1 ? (int) Math.round(n) : 10;
    }

    public void setXlogScaleOn() {
        xlog = true;
        rescale();
    }

    public void setYlogScaleOn() {
        ylog = true;
        rescale();
    }

    /** axis ranges from the data, unless setMinMax fixed them */
    void rescale() {
        // Once setMinMax has run, new data no longer moves the axes.
        if (minmaxset) return;
        // Reversed start values remain when nothing is usable, and scale then falls back to 0..1,
        // or 1..10 on a log axis.
        double[] xr = {Double.MAX_VALUE, -Double.MAX_VALUE};
        double[] yr = {Double.MAX_VALUE, -Double.MAX_VALUE};
        for (int k = 0; k < xd.size(); k++)
            for (int i = 0; i < xd.get(k).length; i++) {
                double x = xd.get(k)[i], y = yd.get(k)[i];
                // A point counts only if both of its coordinates are finite and, on a log axis,
                // positive.
                if (usable(x, xlog) && usable(y, ylog)) {
                    range(xr, x);
                    range(yr, y);
                }
            }
        for (double[] p : stringxy) {
            if (usable(p[0], xlog)) range(xr, p[0]);
            if (usable(p[1], ylog)) range(yr, p[1]);
        }
        // A tic count fixed by the user keeps the exact data range; otherwise about ten intervals
        // on round values.
        double[] sx = scale(xr[0], xr[1], xticset ? xntic : 10, xlog, xticset);
        double[] sy = scale(yr[0], yr[1], yticset ? yntic : 10, ylog, yticset);
        xmin = sx[0];
        xmax = sx[1];
        xntic = (int) sx[2];
        ymin = sy[0];
        ymax = sy[1];
        yntic = (int) sy[2];
    }

    static boolean usable(double v, boolean log) {
        return Double.isFinite(v) && (!log || v > 0);
    }

    static void range(double[] r, double v) {
        r[0] = Math.min(r[0], v);
        r[1] = Math.max(r[1], v);
    }

    /**
     * Axis range {min, max, number of tic intervals} holding min..max. Linear axes end on
     * multiples of a 1, 2 or 5 step giving about ntic intervals (or exactly ntic intervals when
     * fixed); log axes end on whole decades.
     */
    static double[] scale(double min, double max, int ntic, boolean log, boolean fixed) {
        if (min > max) {
            min = log ? 1 : 0;
            max = log ? 10 : 1;
        }
        if (log) {
            // Example: 3 to 450 gives decades 10^0..10^3 with 3 intervals; a range within one
            // decade is widened to a full decade.
            double a = Math.floor(Math.log10(min)), b = Math.ceil(Math.log10(max));
            if (b == a) b = a + 1;
            return new double[] {Math.pow(10, a), Math.pow(10, b), fixed ? ntic : b - a};
        }
        if (max == min) {
            // A single value is widened by 10% each way, or by 1 when it is 0.
            double d = min == 0 ? 1 : Math.abs(min) * 0.1;
            min -= d;
            max += d;
        }
        if (fixed) return new double[] {min, max, ntic};
        double r = (max - min) / ntic;
        double e = Math.pow(10, Math.floor(Math.log10(r)));
        double f = r / e;
        // Example: 0.3 to 7.2 with 10 tics gives r = 0.69, e = 0.1, f = 6.9, step 1, and range
        // 0..8 with 8 intervals.
        double step = (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * e;
        // The 1e-9 margin keeps a bound already on a multiple of step from moving out a whole step
        // through rounding.
        double a = Math.floor(min / step + 1e-9) * step, b = Math.ceil(max / step - 1e-9) * step;
        return new double[] {a, b, Math.max(1, Math.round((b - a) / step))};
    }

    /** shows the plot in a window of its own */
    public void plot() {
        // Without a display nothing is shown and no window is counted.
        if (GraphicsEnvironment.isHeadless()) return;
        JFrame frame = new JFrame(label);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.add(new Plot2D(this));
        frame.setSize(800, 600);
        frame.setLocation(30 * (windows % 10), 30 * (windows % 10));
        windows++;
        frame.setVisible(true);
    }

    double[] axis(double[] v, boolean log) {
        double[] w = new double[v.length];
        // Values a log axis cannot show become NaN rather than being removed, so every set keeps
        // its length.
        for (int i = 0; i < v.length; i++) w[i] = !usable(v[i], log) ? Double.NaN : log ? Math.log10(v[i]) : v[i];
        return w;
    }

    public String getTitle() {
        return label;
    }

    public void setTitle(String title) {
        label = title;
    }

    public Object clone() {
        try {
            Plot p = (Plot) super.clone();
            // The lists are new but hold the same arrays, so adding or removing sets on the clone
            // leaves the original's lists unchanged.
            p.xd = new ArrayList<double[]>(xd);
            p.yd = new ArrayList<double[]>(yd);
            p.ptype = new ArrayList<Integer>(ptype);
            p.pcolor = new ArrayList<Color>(pcolor);
            p.strings = new ArrayList<String[]>(strings);
            p.stringxy = new ArrayList<double[]>(stringxy);
            return p;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e);
        }
    }

    /** draws the plot into viewRect and records the pixel box of the plot area */
    public void draw(Graphics g0, Component comp, Rectangle viewRect) {
        Graphics2D g = (Graphics2D) g0;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.white);
        g.fill(viewRect);
        // An 800 by 600 view at the origin gives a plot box of 640 by 420 pixels starting at (100,
        // 60).
        xabsmin = viewRect.x + viewRect.width / 8;
        yabsmin = viewRect.y + viewRect.height / 10;
        abswidth = viewRect.width * 4 / 5;
        absheight = viewRect.height * 7 / 10;
        // On log axes shapes works in log10 units; the decade ends from scale make these whole
        // numbers.
        double x0 = xlog ? Math.log10(xmin) : xmin, x1 = xlog ? Math.log10(xmax) : xmax;
        double y0 = ylog ? Math.log10(ymin) : ymin, y1 = ylog ? Math.log10(ymax) : ymax;
        shapes s = new shapes(g, xabsmin, yabsmin, abswidth, absheight, x0, x1, y0, y1);
        g.setColor(Color.lightGray);
        if (xgridon != 0) s.drawXGrid(xntic);
        if (ygridon != 0) s.drawYGrid(yntic);
        g.setColor(Color.black);
        g.drawRect(xabsmin, yabsmin, abswidth, absheight);
        // Tic lengths are given in data units as fractions of the other axis's range.
        s.drawXTic(xntic, (y1 - y0) / 60, 1);
        s.drawYTic(yntic, (x1 - x0) / 80, 1);
        FontMetrics fm = g.getFontMetrics();
        for (int i = 0; i <= xntic; i++) {
            double v = x0 + (x1 - x0) * i / xntic;
            // Tic positions are spaced evenly in axis units and turned back into data values for
            // the labels, so a log axis shows 1, 10, 100.
            String t = number(xlog ? Math.pow(10, v) : v);
            g.drawString(t, xabsmin + abswidth * i / xntic - fm.stringWidth(t) / 2, yabsmin + absheight + fm.getHeight() + 2);
        }
        for (int i = 0; i <= yntic; i++) {
            double v = y0 + (y1 - y0) * i / yntic;
            String t = number(ylog ? Math.pow(10, v) : v);
            g.drawString(t, xabsmin - fm.stringWidth(t) - 5, yabsmin + absheight - absheight * i / yntic + fm.getAscent() / 2);
        }
        g.drawString(xlabel, xabsmin + (abswidth - fm.stringWidth(xlabel)) / 2, yabsmin + absheight + 2 * fm.getHeight() + 6);
        g.drawString(label, xabsmin + (abswidth - fm.stringWidth(label)) / 2, yabsmin - fm.getHeight());
        java.awt.geom.AffineTransform at = g.getTransform();
        // The rotated y label is drawn under a saved transform, which is restored so later drawing
        // is not rotated.
        g.translate(viewRect.x + fm.getHeight(), yabsmin + (absheight + fm.stringWidth(ylabel)) / 2);
        g.rotate(-Math.PI / 2);
        g.drawString(ylabel, 0, 0);
        g.setTransform(at);
        // drawPlotLines takes all sets at once together with the index of the one to draw, so the
        // arrays are built before the drawing loop.
        int[] typ = new int[xd.size()];
        double[][] xg = new double[xd.size()][];
        double[][] yg = new double[xd.size()][];
        for (int k = 0; k < xd.size(); k++) {
            typ[k] = ptype.get(k);
            xg[k] = axis(xd.get(k), xlog);
            yg[k] = axis(yd.get(k), ylog);
        }
        for (int k = 0; k < xd.size(); k++) {
            g.setColor(pcolor.get(k));
            s.drawPlotLines(k, typ, xg, yg);
        }
        g.setStroke(new BasicStroke(1));
        g.setColor(Color.black);
        for (int k = 0; k < strings.size(); k++) {
            double[] p = stringxy.get(k);
            s.drawString(strings.get(k), axis(p, xlog)[0], axis(new double[] {p[1]}, ylog)[0], (y1 - y0) / 25);
        }
    }

    static String number(double v) {
        // Snaps rounding residue such as 1e-17 at a zero tic to a plain 0.
        if (Math.abs(v) < 1e-12) v = 0;
        // Trailing zeros are cut: 0.5 formats as 0.5000 and prints as 0.5, 100 as 100, and 1e-05
        // as 1e-05 rather than 1.000e-05.
        String t = String.format(Locale.US, "%.4g", v);
        if (t.contains("e")) return t.replaceAll("\\.?0+e", "e");
        return t.contains(".") ? t.replaceAll("\\.?0+$", "") : t;
    }
}
