/*
 * Swing panel that draws a Plot and can print it, with every setter forwarding to that same Plot
 * object (p1) so the panel and its plot share one state. The no-argument constructor fills the
 * plot from Plot.txt, and yenidenPlotDatasiOku rereads that file into a throwaway Plot and moves
 * only its data and style arrays across. Printing goes through the Printable callback, which
 * redraws the panel onto one page.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * Panel that shows a Plot (p1). The no-argument form reads its plot from Plot.txt in the
 * working folder (see Plot.readPlotFile).
 */
public class Plot2D extends PlotPanel implements Printable {

    public Plot p1;

    public Plot2D(Plot p) {
        super(p);
        p1 = p;
        setBackground(Color.white);
    }

    public Plot2D() {
        this(new Plot());
        p1.readPlotFile("Plot.txt");
    }

    public void setPlabel(String s) {
        p1.setPlabel(s);
    }

    public void setXlabel(String s) {
        p1.setXlabel(s);
    }

    public void setYlabel(String s) {
        p1.setYlabel(s);
    }

    public void setMinMax(double xmin, double xmax, double ymin, double ymax) {
        p1.setMinMax(xmin, xmax, ymin, ymax);
    }

    public void replaceData(double[] x, double[] y, int i) {
        p1.replaceData(x, y, i);
    }

    /** redraw */
    public void yenidenciz() {
        repaint();
    }

    /** reads Plot.txt again, keeping the headings and ranges set here */
    public void yenidenPlotDatasiOku() {
        Plot p = new Plot();
        p.readPlotFile("Plot.txt");
        // Only the array references are moved across, so labels and min/max ranges set earlier on
        // p1 survive the reload.
        p1.xd = p.xd;
        p1.yd = p.yd;
        p1.ptype = p.ptype;
        p1.pcolor = p.pcolor;
        repaint();
    }

    /** print */
    public void yazdir() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        if (job.printDialog()) {
            try {
                job.print();
            } catch (PrinterException e) {
                System.err.println("print error : " + e);
            }
        }
    }

    public int print(Graphics g, PageFormat pf, int page) {
        // Everything fits on one page, so only page index 0 exists and the print loop stops at
        // index 1.
        if (page > 0) return NO_SUCH_PAGE;
        Graphics2D g2 = (Graphics2D) g;
        g2.translate(pf.getImageableX(), pf.getImageableY());
        // One factor for both axes keeps the shape, and the smaller ratio makes the whole panel
        // fit, e.g. a 468 by 648 area for a 700 by 600 panel gives min(0.669, 1.08) = 0.669.
        double f = Math.min(pf.getImageableWidth() / getWidth(), pf.getImageableHeight() / getHeight());
        g2.scale(f, f);
        paint(g2);
        return PAGE_EXISTS;
    }
}
