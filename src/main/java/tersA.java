/*
 * Shows a text field preloaded with a sentence, with a text area below it. Pressing Enter in the
 * field writes the field's text, reversed character by character, into the area. The class runs as
 * an applet or, through main, inside a JFrame.
 */
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class tersA extends JApplet implements ActionListener{
	
	JLabel label1; //etiket
	JTextField cumlekutusu; //GİRDİ 
	JPanel girdipaneli; //cumleişlemleri
	JTextArea t;//sonuç
	String ters;

	
	public void init(){
		
		
		label1=new JLabel("cümlenizi yazınız : ");
		t=new JTextArea(" ");
		t.setFont(new Font("Serif",Font.BOLD,24));
		cumlekutusu=new JTextField("Methinks bulut aynı bir gelinciğe benziyor"
				                  + "                                                ");
		setLayout(new BorderLayout());
		girdipaneli=new JPanel();
		girdipaneli.add(label1);
		girdipaneli.add(cumlekutusu);
		add(girdipaneli,BorderLayout.NORTH);
		
		add(t,BorderLayout.CENTER);
		cumlekutusu.addActionListener(this);
	
		
		
		
	}
	/**
	 * Appends chars from last to first into a buffer sized to the input; an empty string gives an
	 * empty result.
	 */
	public static String invert(String s){
		
		int n=s.length();
		
		StringBuffer buffer=new StringBuffer(n);
		
		for(int i=n-1;i>=0;i--)
			buffer.append(s.charAt(i));
		
		return buffer.toString();
	}
 
	
	/**
	 * Reacts only to the text field, which fires this event when Enter is pressed.
	 */
	public void actionPerformed(ActionEvent e){
		
		
		if(e.getSource()==cumlekutusu){
			ters=cumlekutusu.getText();
		    t.setText(invert(ters));
		    
		}
		
	}
	public static void main(String[] args){
		
		JFrame frame = new JFrame("cümleyi ters çevirme appleti");
		
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		JApplet ekle=new tersA();
		frame.getContentPane().add(BorderLayout.CENTER,ekle);
		// init is called directly because a frame-hosted applet gets no lifecycle calls.
		ekle.init();
		frame.setSize(800,500);
		frame.setVisible(true);

		
		 
	}

}
