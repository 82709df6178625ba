/*
 * Starts three worker3 counter threads and, on every paint, shows their toString lines in a label.
 */
import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class workerP extends JPanel {

    JLabel jb;

    worker3 i1=new worker3("ali");
    worker3 i2=new worker3("veli");
    worker3 i3=new worker3("zeynep");

    public workerP()
    {
        jb=new JLabel("");
        add(jb);
        i1.start();
        i2.start();
        i3.start();
    }

    public void paint(Graphics g)
    {
          String a = i1.toString();
            a+= i2.toString();
            a+= i3.toString();


        jb.setText(a);
        super.paint(g);
        // Asking for a repaint inside paint schedules the next paint, so the label keeps
        // refreshing.
        repaint();
    }

}
