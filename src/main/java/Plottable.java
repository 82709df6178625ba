import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

/**
 * Plottable defines an interface to objects which can
 * be drawn on a java graphics context.
 */
public interface Plottable extends Cloneable, Serializable
{
    /**
     *Get the plottable's title
     * @return java.lang.String plottable title
     */
    public String getTitle();
    
    /**
     *Set the plottable's title
     */
    public void setTitle(String title);
    
    /**
     *The drawing method
     * @param g java graphics context
     * @param comp java component
     * @param viewRect java rectangle
     */
    public void draw(
        Graphics g, 
        Component comp,
        Rectangle viewRect
    );
        
    /**
     * Create a copy of this object
     */
    public Object clone();
}
