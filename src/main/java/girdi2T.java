import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Fonksiyon girdi penceresi: x ve zaman t değişkenli fonksiyon, f2DT. Yazılan fonksiyon functiongeneratorT ile
 * JAVA sınıfına çevrilip derlenir, vericiktisi düğmeye basılana kadar bekler.
 */
public class girdi2T extends Thread implements ActionListener{
    Container c;
    String s = " ",s1 = "";
    functiongeneratorT fg;
    JTextArea jt=new JTextArea(s,5,40);
    JButton bb;
    boolean basildi;
    public girdi2T( String a, String sa){
        jt.setFont(new Font("SansSerif", Font.PLAIN, 20));
        fg = new functiongeneratorT();
        bb= new JButton("fonksiyonu yazdıktan sonra düğmeye basınız : değişkenler : x ve t");
        JScrollPane sp = new JScrollPane(jt);
       	JFrame f = new JFrame("zamana bağlı fonksiyon girdi penceresi, örnek fonksiyon : Math.exp(-0.1*t)*Math.sin(x-t)");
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
