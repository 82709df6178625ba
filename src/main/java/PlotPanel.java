import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JPanel;

/**
 * Swing panel that hands its drawing to a Plottable: on each repaint it clears the background,
 * then asks the plottable to draw itself inside the area left after the border insets.
 */
public class PlotPanel extends JPanel
{
    /**
     * the plottable
     */
    private Plottable thePlot;
    
    /**
     * constructor for PlotPanel
     */
    public PlotPanel(Plottable aPlot)
    {
        thePlot = aPlot;
    }
    
     //methods
    public Plottable getPlot()
    { return thePlot; }
    
    /**
     *drawing method for plot on panel
     * @param g java graphics context
     */
    @Override
    public void paintComponent(Graphics g)
    {
        // JPanel paints the background first, so the previous frame is cleared before the plot is
        // drawn.
        super.paintComponent(g);
        // With a null plottable only the empty background is shown.
        if(thePlot !=null) {
            Insets insets =getInsets();
            // Width and height exclude the border on both sides, so the plot never draws over the
            // border.
            int w = getWidth() - insets.left - insets.right ;
            int h = getHeight() - insets.top - insets.bottom;
            Rectangle viewRect = new Rectangle(insets.left,insets.top,w,h);
            thePlot.draw(g,this,viewRect);
        }
    }
    

}
