/*
 * Runs as an applet or, through main, in an 800×500 frame. init builds a ce1, reads xmin and xmax,
 * and passes them with 400 and the ce1's s to a new ce3.
 */
import javax.swing.JApplet;
import javax.swing.JFrame;

public class ce1A extends JApplet {
		  
		String s;
		// fonksiyon ce1 ile alınıyor, ce3 ile çiziliyor
		@Override
		public void init(){
			ce1 lce=new ce1();
				double [] tmp1=Text.readDoubleV(
				    "Fonksiyonun minimum ve maksimum değerlerini giriniz "+
				                          "xmin xmax" );
			 new ce3(tmp1[0],tmp1[1],400,lce.s); 
							
		}
				
			public static void main(String[] args) {
				JFrame mainFrame = new JFrame("Applet Graphic");
				mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				JApplet a = new ce1A();
				mainFrame.getContentPane().add("Center", a);
				// With no browser to call init, main calls it after adding the applet.
				a.init();
				mainFrame.setSize(800, 500);
				mainFrame.setVisible(true);

			}

}
