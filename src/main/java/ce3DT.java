/*
 * Prints the length of aa, then starts a timeplot_n for f2DT over the bounds in aa[0]–aa[3]. Seven
 * entries pass aa[6] and aa[5], while six entries pass aa[5] twice.
 */
import javax.swing.JApplet;

class ce3DT extends JApplet {
    public ce3DT(double[] aa, String name) {
        int k = aa.length;
        System.out.println("n1=" + k);

        f2DT F = new f2DT();
        if (k == 7) {
            timeplot_n p1 = new timeplot_n(F, aa[0], aa[1], aa[4], aa[2], aa[3], aa[6], aa[5]);

            p1.start();
        }
        else if (k == 6) {
            timeplot_n p2 = new timeplot_n(F, aa[0], aa[1], aa[4], aa[2], aa[3], aa[5], aa[5]);
            p2.start();
        }
        else {
            // With any other length, dx is a hundredth of the first range, so aa[0] = 0 and aa[1]
            // = 10 give dx = 0.1.
            double dx = (aa[1] - aa[0]) / 100.0;
            double dy = (aa[3] - aa[2]) / 30.0;
            timeplot_n p3 = new timeplot_n(F, aa[0], aa[1], dx, aa[2], aa[3], dy, dy);
            p3.start();
        }
    }
}
