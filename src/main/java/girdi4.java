import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Fonksiyon girdi penceresi: n değişkenli fonksiyon, fb. input penceresinin aynısı; yazılan
 * fonksiyon functiongeneratorND ile JAVA sınıfına çevrilip derlenir.
 */
public class girdi4 extends input {
    public girdi4( String a, String sa){
        super(a, sa);
        fg = new functiongeneratorND();
        bb.setText("fonksiyonu yazdıktan sonra düğmeye basınız : değişkenler : x[0],x[1],x[2]...");
        JFrame f = (JFrame) SwingUtilities.getWindowAncestor(bb);
        f.setTitle("n boyutlu fonksiyon girdi penceresi, örnek fonksiyon : x[0]*x[0]+x[1]*x[1]+x[2]*x[2]");
        f.pack();
    }
}
