/*
 * Opens an 800 by 600 window holding one psP panel; setSize after pack fixes the size, and closing
 * the window exits.
 */
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class psF extends JFrame {
  public psF() {
  }

  public static void main(String[] args) {
    JFrame w = new psF();
    psP ps = new psP();

    w.add(ps);
    w.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    w.pack();
    w.setSize(new Dimension(800, 600));
    w.setVisible(true);
  }
}
