import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Fonksiyon girdi penceresi: x ve zaman t değişkenli fonksiyon, f2DT. input penceresinin aynısı;
 * yazılan fonksiyon functiongeneratorT ile JAVA sınıfına çevrilip derlenir.
 */
public class girdi2T extends input {
    public girdi2T( String a, String sa){
        super(a, sa);
        fg = new functiongeneratorT();
        bb.setText("fonksiyonu yazdıktan sonra düğmeye basınız : değişkenler : x ve t");
        JFrame f = (JFrame) SwingUtilities.getWindowAncestor(bb);
        f.setTitle("zamana bağlı fonksiyon girdi penceresi, örnek fonksiyon : Math.exp(-0.1*t)*Math.sin(x-t)");
        f.pack();
    }
}
