/*
 * Shows a given panel directly, with no scrolling, in a new 1500 by 1200 window; plot builds and
 * shows it, and closing it disposes the frame.
 */
import javax.swing.JFrame;
import javax.swing.JPanel;

public class FrameGraphic extends JFrame {

    JPanel panel;

    public FrameGraphic(String title, JPanel panel) {
        super(title);
        
        this.panel = panel;
        add(this.panel);

    }

    public static void plot(String title, JPanel panel) {

        FrameGraphic frame = new FrameGraphic(title, panel);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setSize(1500, 1200);
        frame.setVisible(true);
    }

}
