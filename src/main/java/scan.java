/*
 * Runs the digitising panel either as an applet or inside an 800×600 frame, using image
 * adim40mm.JPG, output file a.txt and data ranges 0 to 10 on both axes. Closing the window calls
 * mouseclose before exiting, so the output file is closed and reported first.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JFrame;

public class scan extends JApplet {

    Container contentPane;
    scanP digitiserPanel;

    public void init() {
	contentPane = getContentPane();
	digitiserPanel = new scanP("adim40mm.JPG","a.txt",0.0,10.0,0.0,10.0);
	contentPane.add(digitiserPanel);
    }
    public static void main(String[] args) {
	JFrame frame = new JFrame("digitiser çizim programı");
	JApplet applet = new scan();
	frame.getContentPane().add("Center", applet);
	frame.addWindowListener(new WindowAdapter(){
	    public void windowClosing(WindowEvent e){
		((scan)applet).digitiserPanel.mouseclose();
		System.exit(0);
	    }
	});
	// init must run before the frame is shown so the panel exists for the close handler.
	applet.init();
	frame.pack();
	frame.setSize(new Dimension(800,600));
	frame.setVisible(true);
    }
}
