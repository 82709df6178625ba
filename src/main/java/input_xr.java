/*
 * Collects a function of x in a window; the button handler passes the text to a
 * functiongenerator_xr, keeps the string its createfunction returns, then sets the flag that
 * releases the caller blocked in vericiktisi.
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

public class input_xr extends Thread implements ActionListener{
    Container c;
    String s = " ",s1 = "";
    functiongenerator_xr fg;
    JTextArea jt=new JTextArea(s,5,30);
    JButton bb;
    volatile boolean basildi;
    public input_xr( String a, String sa){
        jt.setFont(new Font("SansSerif", Font.PLAIN, 20));
        fg = new functiongenerator_xr();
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
       		// Static Thread.sleep pauses the calling thread in 100 ms steps; interrupts are only
       		// printed, so the call returns only after a press.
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
            // Volatile write placed after s1 is stored, so the polling thread reads the finished
            // string as soon as it sees true.
            basildi = true;
            // Any Throwable from the two finalize calls becomes one line on standard error; the
            // flag is already set, so the waiting caller is released either way.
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
