/*
 * Shows a given panel inside a scroll pane in a new 800 by 500 window, so content larger than the
 * window can be scrolled; plot builds and displays the frame in one call.
 */
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class FrameGrafigi extends JFrame {

    private static final long serialVersionUID = 8059762345L;
    JPanel panel;

    public FrameGrafigi(String title, JPanel panel) {
        super(title);
        this.panel = panel;
        add(new JScrollPane(this.panel));
    }

    public static void plot(String title, JPanel panel) {

        FrameGrafigi frame = new FrameGrafigi(title, panel);

        // "x" only hides the window
        frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        frame.setSize(800, 500);
        frame.setVisible(true);
    }
}
