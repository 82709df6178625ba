/*
 * Handles window-closing events with an empty body, so closing the window triggers nothing here.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//WindowClosingAdapterB  -------------------------------------
final class WindowClosingAdapterB extends WindowAdapter {
public void windowClosing( WindowEvent event ) {
}
}
// class WindowClosingAdapterB
