import java.awt.Color;

/**
 * Plot of f over [xmin, xmax] at n points; icur[k] and color[k] give the plot type and colour of
 * curve k.
 */
public class vplot extends Plot {

    public vplot(int[] icur, Color[] color, f_x f, double xmin, double xmax, int n) {
        super(f, xmin, xmax, n);
        for (int k = 0; k < icur.length; k++) {
            setPlotType(k, icur[k]);
            setColor(k, color[k].getRed(), color[k].getGreen(), color[k].getBlue());
        }
    }
}
