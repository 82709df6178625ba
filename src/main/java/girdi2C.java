import java.awt.event.ActionEvent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Fonksiyon girdi penceresi: x ve y değişkenli fonksiyon, f3DC (eş yükselti eğrileri). input
 * penceresinin aynısı; yazılan fonksiyon functiongeneratorC ile JAVA sınıfına çevrilip derlenir.
 */
public class girdi2C extends input {
    functiongeneratorC fgC = new functiongeneratorC();

    public girdi2C( String a, String sa){
        super(a, sa);
        bb.setText("fonksiyonu yazdıktan sonra düğmeye basınız : değişkenler : x ve y");
        JFrame f = (JFrame) SwingUtilities.getWindowAncestor(bb);
        f.setTitle("eş yükselti eğrisi fonksiyon girdi penceresi, örnek fonksiyon : Math.sin(x)*Math.cos(y)");
        f.pack();
    }

    public void actionPerformed(ActionEvent ev){
        if(ev.getSource() == bb){
            fgC.addfunction(jt.getText());
            s1 = fgC.createfunction();
            basildi = true;
        }
    }
}
