/*
 * Draws a contour plot of f3DC over aa[0]–aa[1] and aa[2]–aa[3]. A six-entry aa supplies two
 * integer settings in aa[4] and aa[5], and any other length uses 100 for both.
 */
import javax.swing.JApplet;

class ce3DC extends JApplet {
    public ce3DC(double[] aa, int nx, String name) {
        int k = aa.length;
        f3DC F = new f3DC();
        if (k == 6) {
            ContourPlot p1 = new ContourPlot(F, aa[0], aa[1], (int) aa[4], aa[2], aa[3], (int) aa[5], nx, false, name, "x", "y");

            p1.plot();
        }
        else {
            ContourPlot p2 = new ContourPlot(F, aa[0], aa[1], 100, aa[2], aa[3], 100, nx, false, name, "x", "y");

            p2.plot();
        }
    }
}
