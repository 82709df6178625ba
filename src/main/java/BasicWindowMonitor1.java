import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Closing the window disposes of it; the program goes on.
class BasicWindowMonitor1 extends WindowAdapter {
  public void windowClosing(WindowEvent e) {
    Window w = e.getWindow();
    w.setVisible(false);
    w.dispose();
  }
}
