/*
 * Shows a window for a function of x and y; the button handler passes the text to a
 * functiongenerator3D, stores the string its createfunction returns and raises the flag, and
 * vericiktisi, which blocks its caller until then, returns that string.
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

public class input3 extends Thread implements ActionListener{
    Container c;
    String s = " ",s1 = "";
    functiongenerator3D fg;
    JTextArea jt=new JTextArea(s,5,40);
    JButton bb;
    volatile boolean basildi;
    public input3( String a, String sa){
        jt.setFont(new Font("SansSerif", Font.PLAIN, 20));
        fg = new functiongenerator3D();
        bb= new JButton("3D push the button when you finish writing the function : variables : x and y");
        JScrollPane sp = new JScrollPane(jt);
       	JFrame f = new JFrame("3D function input window : a sample function :  Math.sin(x*(1-0.1*y*Math.random()))*Math.cos(y) ");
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
       		// Thread.sleep is static and pauses the caller of vericiktisi in 100 ms steps; an
       		// interrupt is only printed, so without a press the loop never ends.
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
            // Raised only after s1 is stored, so a caller that sees the volatile flag true also
            // sees the finished string.
            basildi = true;
            try{
            	fg.finalize();
            	finalize();
            }
      		catch(Throwable hata){
       			System.err.println("input hatası.");
			}
        }
    }
}
