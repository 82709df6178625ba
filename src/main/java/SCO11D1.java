/*
 * Asks for a file name and stops if the dialog is cancelled, then reads the file's first two rows
 * as x and y and passes them to Plot.addLagrange with 20 for drawing.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

class SCO11D1 {
    public static void main(String args[]) throws IOException {

        String file = JOptionPane.showInputDialog("dosya ad\u0131 : ");
        if (file == null) return;

        double[][] z = Text.readDoubleT(file);
        double[] x = z[0];
        double[] y = z[1];

        Plot t = new Plot(x, y);
        t.setPlotType(0, 20);
        t.setPlabel("Lagrange interpolasyonu");
        t.addLagrange(x, y, 20);
        t.plot();
    }
}
