import java.awt.Color;

/**
 * Contour lines of f(x,y) on an nx by ny grid over [xmin, xmax] x [ymin, ymax]: ncontour levels
 * evenly spaced between the smallest and largest value, coloured from blue (low) to red (high).
 * With writeLevels each line is marked with its level value.
 */
public class ContourPlot extends Plot {

    public ContourPlot(f_xy f, double xmin, double xmax, int nx, double ymin, double ymax, int ny,
            int ncontour, boolean writeLevels, String title, String xlabel, String ylabel) {
        setMinMax(xmin, xmax, ymin, ymax);
        double[][] z = new double[ny][nx];
        double zmin = Double.MAX_VALUE, zmax = -Double.MAX_VALUE;
        for (int j = 0; j < ny; j++)
            for (int i = 0; i < nx; i++) {
                z[j][i] = f.func(xmin + (xmax - xmin) * i / (nx - 1), ymin + (ymax - ymin) * j / (ny - 1));
                if (Double.isFinite(z[j][i])) {
                    zmin = Math.min(zmin, z[j][i]);
                    zmax = Math.max(zmax, z[j][i]);
                }
            }
        for (int l = 1; l <= ncontour; l++) {
            double c = zmin + (zmax - zmin) * l / (ncontour + 1);
            double[][] seg = contour(z, c, xmin, xmax, ymin, ymax);
            if (seg[0].length == 0) continue;
            float h = (float) (0.67 * (1 - (double) l / (ncontour + 1)));
            Color col = Color.getHSBColor(h, 1f, 0.9f);
            addData(seg[0], seg[1], 0, col.getRed(), col.getGreen(), col.getBlue());
            if (writeLevels) addString(new String[] {number(c)}, seg[0][0], seg[1][0]);
        }
        setPlabel(title);
        setXlabel(xlabel);
        setYlabel(ylabel);
    }

    /**
     * Marching squares: the pieces of the level-c line in each grid cell, as point pairs
     * separated by NaN so that no line joins one piece to the next.
     */
    static double[][] contour(double[][] z, double c, double xmin, double xmax, double ymin, double ymax) {
        int ny = z.length, nx = z[0].length;
        double dx = (xmax - xmin) / (nx - 1), dy = (ymax - ymin) / (ny - 1);
        java.util.ArrayList<double[]> p = new java.util.ArrayList<double[]>();
        for (int j = 0; j < ny - 1; j++)
            for (int i = 0; i < nx - 1; i++) {
                // corners counter-clockwise from (i,j)
                double[] v = {z[j][i], z[j][i + 1], z[j + 1][i + 1], z[j + 1][i]};
                double[][] q = {{i, j}, {i + 1, j}, {i + 1, j + 1}, {i, j + 1}};
                java.util.ArrayList<double[]> cut = new java.util.ArrayList<double[]>();
                for (int k = 0; k < 4; k++) {
                    double a = v[k], b = v[(k + 1) % 4];
                    if ((a < c) != (b < c)) {
                        double t = (c - a) / (b - a);
                        double[] qa = q[k], qb = q[(k + 1) % 4];
                        cut.add(new double[] {xmin + dx * (qa[0] + t * (qb[0] - qa[0])),
                            ymin + dy * (qa[1] + t * (qb[1] - qa[1]))});
                    }
                }
                for (int k = 0; k + 1 < cut.size(); k += 2) {
                    p.add(cut.get(k));
                    p.add(cut.get(k + 1));
                    p.add(new double[] {Double.NaN, Double.NaN});
                }
            }
        double[][] s = new double[2][p.size()];
        for (int k = 0; k < p.size(); k++) {
            s[0][k] = p.get(k)[0];
            s[1][k] = p.get(k)[1];
        }
        return s;
    }
}
