/*
 * Draws a sampled grid of z values as a rotatable, colour-banded surface with axes and ranges. The
 * constructor sizes the grid, finds the finite z range and adds mouse dragging that changes the
 * two angles az and el. The static entry points build a grid from a function or take one directly
 * and open it in a window. On each paint, project maps unit-box points to the screen and returns a
 * depth, each cell is coloured by its mean level, and the cells are drawn farthest first so nearer
 * ones cover them.
 */
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Surface z = f(x,y) drawn as a shaded mesh in perspective-free projection; dragging the mouse
 * turns it. z[j][i] is the value at the i-th x (columns span xmin..xmax) and the j-th y (rows
 * span ymin..ymax). The surface is coloured in nlevel bands from blue (low) to red (high).
 */
public class Plot3D extends JPanel {

    double[][] z;
    double xmin, xmax, ymin, ymax, zmin = Double.MAX_VALUE, zmax = -Double.MAX_VALUE;
    int nlevel;
    String xlabel, ylabel, zlabel;
    /**
     * Azimuth and elevation in radians, the only view state the mouse changes.
     */
    double az = -0.6, el = 0.5;
    int mx, my;

    public Plot3D(double[][] z, double xmin, double xmax, double ymin, double ymax, int nlevel,
            String xlabel, String ylabel, String zlabel) {
        // at most 80 x 80 cells are drawn; a larger grid is sampled
        int sj = (z.length + 79) / 80, si = (z[0].length + 79) / 80;
        // Sampling takes every sj-th row and si-th column, e.g. 200 rows give sj = 3 and 67 kept
        // rows (indices 0 to 198).
        this.z = new double[(z.length - 1) / sj + 1][(z[0].length - 1) / si + 1];
        for (int j = 0; j < this.z.length; j++)
            for (int i = 0; i < this.z[0].length; i++) {
                double v = z[j * sj][i * si];
                this.z[j][i] = v;
                // NaN and infinite values stay in the grid but are left out of the z range.
                if (Double.isFinite(v)) {
                    zmin = Math.min(zmin, v);
                    zmax = Math.max(zmax, v);
                }
            }
        // A flat surface gets a range of width 2 (all values 3 become 2..4), so the divisions by
        // zmax - zmin in point and paintComponent never use zero.
        if (!(zmax > zmin)) {
            zmin -= 1;
            zmax += 1;
        }
        this.xmin = xmin;
        this.xmax = xmax;
        this.ymin = ymin;
        this.ymax = ymax;
        // At least two levels keep the hue formula's nlevel - 1.0 from being zero.
        this.nlevel = Math.max(2, nlevel);
        this.xlabel = xlabel;
        this.ylabel = ylabel;
        this.zlabel = zlabel;
        setBackground(Color.white);
        MouseAdapter m = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                mx = e.getX();
                my = e.getY();
            }

            public void mouseDragged(MouseEvent e) {
                az += (e.getX() - mx) * 0.01;
                // Each pixel of drag turns the view by 0.01 rad, and elevation is held within ±1.5
                // rad, just short of straight above or below.
                el = Math.max(-1.5, Math.min(1.5, el + (e.getY() - my) * 0.01));
                mx = e.getX();
                my = e.getY();
                repaint();
            }
        };
        addMouseListener(m);
        addMouseMotionListener(m);
    }

    public static void data(double[][] z, double xmin, double xmax, double ymin, double ymax,
            int nlevel, String xlabel, String ylabel, String zlabel) {
        show(new Plot3D(z, xmin, xmax, ymin, ymax, nlevel, xlabel, ylabel, zlabel));
    }

    public static void plot3D_CD1(double[][] z, double xmin, double xmax, double ymin, double ymax,
            int nlevel, String xlabel, String ylabel, String zlabel) {
        data(z, xmin, xmax, ymin, ymax, nlevel, xlabel, ylabel, zlabel);
    }

    /** f on an nx by ny grid */
    public static void plot3D_CD1(f_xj f, double xmin, double xmax, double ymin, double ymax,
            int nx, int ny, int nlevel, String xlabel, String ylabel, String zlabel) {
        // Sample i runs from xmin at i = 0 to xmax at i = nx - 1, and row j likewise spans ymin to
        // ymax, so both ends of each range are included.
        double[][] z = new double[ny][nx];
        for (int j = 0; j < ny; j++)
            for (int i = 0; i < nx; i++)
                z[j][i] = f.func(new double[] {xmin + (xmax - xmin) * i / (nx - 1), ymin + (ymax - ymin) * j / (ny - 1)});
        data(z, xmin, xmax, ymin, ymax, nlevel, xlabel, ylabel, zlabel);
    }

    /** f on a 50 by 50 grid */
    public static void func(f_xj f, double xmin, double xmax, double ymin, double ymax) {
        plot3D_CD1(f, xmin, xmax, ymin, ymax, 50, 50, 20, "x", "y", "z=f(x,y)");
    }

    static void show(Plot3D p) {
        // Without a display nothing is shown, and the call returns quietly.
        if (GraphicsEnvironment.isHeadless()) return;
        JFrame frame = new JFrame(p.zlabel);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.add(p);
        frame.setSize(700, 600);
        frame.setVisible(true);
    }

    /** screen x, screen y and depth (larger is farther) of a point of the unit box */
    double[] project(double u, double v, double w) {
        // The box spans -0.5..0.5 on each axis, so a scale of 0.55 of the shorter side leaves a
        // margin; the centre sits at 0.55 of the height.
        double s = 0.55 * Math.min(getWidth(), getHeight());
        // Turns the point about the vertical axis by az, and the screen y and depth below then
        // tilt it by el.
        double p = u * Math.cos(az) - v * Math.sin(az), q = u * Math.sin(az) + v * Math.cos(az);
        return new double[] {getWidth() / 2 + s * p, getHeight() * 0.55 - s * (w * Math.cos(el) + q * Math.sin(el)),
            q * Math.cos(el) - w * Math.sin(el)};
    }

    double[] point(int i, int j) {
        // Grid indices map to -0.5..0.5 and z to -0.4..0.4, so the grid needs at least two rows
        // and two columns.
        return project((double) i / (z[0].length - 1) - 0.5, (double) j / (z.length - 1) - 0.5,
                0.8 * ((z[j][i] - zmin) / (zmax - zmin) - 0.5));
    }

    public void paintComponent(Graphics g0) {
        super.paintComponent(g0);
        Graphics2D g = (Graphics2D) g0;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int ny = z.length, nx = z[0].length;
        ArrayList<Object[]> cells = new ArrayList<Object[]>();
        for (int j = 0; j < ny - 1; j++)
            for (int i = 0; i < nx - 1; i++) {
                // A cell is skipped when any of its four corners is NaN or infinite, because the
                // mean then is too.
                double m = (z[j][i] + z[j][i + 1] + z[j + 1][i] + z[j + 1][i + 1]) / 4;
                if (!Double.isFinite(m)) continue;
                double[][] c = {point(i, j), point(i + 1, j), point(i + 1, j + 1), point(i, j + 1)};
                Polygon p = new Polygon();
                for (double[] k : c) p.addPoint((int) k[0], (int) k[1]);
                // The band index is clamped to nlevel - 1, e.g. with 20 levels a cell at zmax
                // gives 20, which becomes 19.
                int level = Math.min(nlevel - 1, (int) ((m - zmin) / (zmax - zmin) * nlevel));
                // Hue moves from 0.67 (blue) at level 0 down to 0 (red) at the top level.
                Color col = Color.getHSBColor((float) (0.67 * (1 - level / (nlevel - 1.0))), 0.8f, 0.95f);
                // Each entry holds the mean depth of the four corners, the polygon and the colour,
                // in that order.
                cells.add(new Object[] {(c[0][2] + c[1][2] + c[2][2] + c[3][2]) / 4, p, col});
            }
        // Sorting by depth in descending order paints the farthest cells first, so nearer ones
        // overdraw them.
        cells.sort((a, b) -> Double.compare((Double) b[0], (Double) a[0]));
        for (Object[] c : cells) {
            g.setColor((Color) c[2]);
            g.fill((Polygon) c[1]);
            // Dense meshes of 2500 or more cells get outlines in a darker shade of their own
            // colour instead of dark grey, which would cover the fill.
            g.setColor(cells.size() < 2500 ? Color.darkGray : ((Color) c[2]).darker());
            g.draw((Polygon) c[1]);
        }
        // axes from the low corner, with the range of each
        g.setColor(Color.black);
        FontMetrics fm = g.getFontMetrics();
        // The three axes start at the low corner (-0.5, -0.5) on the floor of the box at w = -0.4,
        // and the z axis rises to 0.4.
        double[] o = project(-0.5, -0.5, -0.4);
        double[][] ends = {project(0.5, -0.5, -0.4), project(-0.5, 0.5, -0.4), project(-0.5, -0.5, 0.4)};
        String[] names = {xlabel + " " + Plot.number(xmin) + ".." + Plot.number(xmax),
            ylabel + " " + Plot.number(ymin) + ".." + Plot.number(ymax),
            zlabel + " " + Plot.number(zmin) + ".." + Plot.number(zmax)};
        for (int k = 0; k < 3; k++) {
            g.drawLine((int) o[0], (int) o[1], (int) ends[k][0], (int) ends[k][1]);
            g.drawString(names[k], (int) ends[k][0] + 4, (int) ends[k][1]);
        }
        // zlabel is also centred across the top as a title.
        g.drawString(zlabel, (getWidth() - fm.stringWidth(zlabel)) / 2, fm.getHeight() + 4);
    }
}
