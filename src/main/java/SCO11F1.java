/*
 * Plots three fixed points together with the curve from Plot.addSpline, passing 100 as its last
 * argument.
 */
import java.io.IOException;

class SCO11F1 {

    public static void main(String args[]) throws IOException {

        double[] x = {0,1,2};
        double[] y = {2,3,1};

        Plot t = new Plot(x, y);
        t.setPlotType(0, 20);
        t.addSpline(x, y, 100);
        t.plot();
    }
}
