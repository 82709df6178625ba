/*
 * Shows a one-field function window and hands back the raw typed text: the button handler copies
 * the text area into s and raises the flag that ends the polling in vericiktisi, with no generator
 * step in between.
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

public class inputA extends Thread implements ActionListener{
    Container c;
    String s = " ";
    JTextArea jt=new JTextArea(s,5,30);
    JButton bb;
    volatile boolean basildi;
    public inputA( ){
        jt.setFont(new Font("SansSerif", Font.PLAIN, 20));
        bb= new JButton("push button after entering the function into to the window : x");
        JScrollPane sp = new JScrollPane(jt);
       	JFrame f = new JFrame("function input window example: Math.sin(x)-1/(x*x-1) ");
       	f.addWindowListener(new BasicWindowMonitor1());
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
       		try {this.sleep(100);}
     		catch (InterruptedException ie){System.err.println(ie.toString());}
       	}
        // s starts as a single space but is only read here after a button press has replaced it
        // with the text area contents.
        return s;
    }
    protected void finalize() throws Throwable {
    	super.finalize();
    }
        
    public void actionPerformed(ActionEvent ev){
        if(ev.getSource() == bb){
            s = jt.getText();
            // Set after s is written; because the flag is volatile, that write is visible to the
            // polling thread too.
            basildi = true;
            try{
            	finalize();
            }
      		catch(Throwable hata){
       			System.err.println("girdi hatası.");
			}
        }
    }

}
