/*
 * Keeps an input field and a separate output field that both start with the same sentence.
 * Pressing Enter in the input copies its text to the output. The button reverses whatever the
 * output currently holds and gives it a random background colour. main hosts the applet in a
 * JFrame and calls init itself.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class tersA1 extends JApplet implements ActionListener {
	JLabel label1; //etiket
	JTextField cumlekutusu; //GİRDİ 
	JPanel girdipaneli; //cumleişlemleri
	JTextField t;//sonuç
	String cumle;
	JButton b;
	String s;
	
	public void init(){
		
		 s="Methinks bulut aynı bir gelinciğe benziyor"
				                  + "                                                ";
		label1=new JLabel("cümlenizi yazınız : ");
		t=new JTextField(s);
		t.setFont(new Font("Serif",Font.BOLD,24));
		
		 cumlekutusu=new JTextField(s);
		b=new JButton("cümlenizi ters çeviriniz ");
		setLayout(new BorderLayout());
		girdipaneli=new JPanel();
		girdipaneli.add(label1);
		girdipaneli.add(cumlekutusu);
		girdipaneli.add(b);
		add(girdipaneli,BorderLayout.NORTH);
		
		
		add(t,BorderLayout.CENTER);
		cumlekutusu.addActionListener(this);
		b.addActionListener(this);
	
		
		
		
	}
	/**
	 * Colour channels drawn on each button press.
	 */
	int kirmizi,yesil,mavi;
	
	
	public static String invert(String s){
		
		int n=s.length();
		
		StringBuffer buffer=new StringBuffer(n);
		
		for(int i=n-1;i>=0;i--)
			buffer.append(s.charAt(i));
		
		return buffer.toString();
	}
	public void actionPerformed(ActionEvent e){
		
		
		if(e.getSource()==cumlekutusu){
			s=cumlekutusu.getText();
		  t.setText(s);
		    
		}
		else if(e.getSource()==b){
			// Reverses the output field's current text rather than the input, so a second press
			// restores the original order.
			t.setText(invert(t.getText()));
			// Math.random() is below 1, so each channel falls in 0..254, inside Color's 0..255
			// range.
			kirmizi=(int)(255.0*Math.random());
			yesil=(int)(255.0*Math.random());
			mavi=(int)(255.0*Math.random());
			Color d=new Color(kirmizi,yesil,mavi);
			
			t.setBackground(d);
		}
	}

	
	public static void main(String[] args){
		
		 JFrame frame = new  JFrame("cümleyi ters çeviren applet programı");
		
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		 JApplet ekle=new tersA1();
		frame.getContentPane().add(BorderLayout.CENTER,ekle);
		ekle.init();
		frame.setSize(800,500);
		frame.setVisible(true);
	}

}
