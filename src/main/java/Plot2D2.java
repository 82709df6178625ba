import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Plot2D with a path of picked points (setXY) drawn over the plot.
 */
public class Plot2D2 extends Plot2D {

    double[] px = new double[0], py = new double[0];

    public Plot2D2(Plot p) {
        super(p);
    }

    /** the first n points of x, y form the path */
    public void setXY(double[] x, double[] y, int n) {
        px = java.util.Arrays.copyOf(x, n);
        py = java.util.Arrays.copyOf(y, n);
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        shapes s = new shapes((Graphics2D) g, p1.xabsmin, p1.yabsmin, p1.abswidth, p1.absheight,
                p1.xmin, p1.xmax, p1.ymin, p1.ymax);
        g.setColor(Color.red);
        s.drawPlotLine(5, px, py);
        s.drawPlotLine(23, px, py);
    }
}
