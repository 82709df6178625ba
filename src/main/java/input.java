/*
 * Opens a window with a text area and a button; once the constructor has shown it, a caller blocks
 * in vericiktisi until the button handler has turned the typed text into a string through a
 * functiongenerator and set the flag.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class input extends Thread implements ActionListener{
    Container c;
    String s = " ",s1 = "";
    functiongenerator fg;
    JTextArea jt=new JTextArea(s,5,30);
    JButton bb;
    /**
     * Written on the Swing event thread and polled by the caller's thread; volatile makes the
     * write visible, and since s1 is assigned first, the finished string is visible too.
     */
    volatile boolean basildi;
    public input( String a, String sa){
        jt.setFont(new Font("SansSerif", Font.PLAIN, 20));
        fg = new functiongenerator();
        bb= new JButton("push button after entering the function into to the window : x");
        JScrollPane sp = new JScrollPane(jt);
       	JFrame f = new JFrame("function input window example: Math.sin(x)-1/(x*x-1) ");
       	f.addWindowListener(new BasicWindowMonitor());
       	c = f.getContentPane();
       	c.setLayout(new BorderLayout());
       	c.add(sp,BorderLayout.NORTH);
       	c.add(bb,BorderLayout.SOUTH);
        bb.addActionListener(this);
        f.pack();
        f.setVisible(true);
        basildi = false;
        }
        
    public String vericiktisi(){
       	for(;;){
       		if(basildi) break;
       		// sleep is static, so it pauses whichever thread calls vericiktisi; an interrupt is
       		// printed and polling goes on, so only a button press ends the loop.
       		try {this.sleep(100);}
     		catch (InterruptedException ie){System.err.println(ie.toString());}
       	}
        return s1;
    }
    protected void finalize() throws Throwable {
    	super.finalize();
    }
        
    public void actionPerformed(ActionEvent ev){
        if(ev.getSource() == bb){
            s = jt.getText();
            fg.addfunction(s);
            s1 = fg.createfunction();
            basildi = true;
            try{
            	fg.finalize();
            	finalize();
            }
      		catch(Throwable hata){
       			System.err.println("girdi hatası.");
			}
        }
    }
}
