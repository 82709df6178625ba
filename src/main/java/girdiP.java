import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Proses girdi paneli: başlık altında her değer için bir satır (isim, değer alanı, birim).
 * readText alanlardaki değerleri sırasıyla okur.
 */
class girdiP extends JPanel {
    JTextField[] alan;

    public girdiP(String[] dizgi, String[] birim, double[] deger, String baslik) {
        int n = deger.length;
        setLayout(new GridLayout(n, 3, 5, 2));
        setBorder(BorderFactory.createTitledBorder(baslik));
        alan = new JTextField[n];
        for (int i = 0; i < n; i++) {
            // isim ve birim dizileri değer dizisinden kısa olabilir
            add(new JLabel(i < dizgi.length ? dizgi[i] : ""));
            alan[i] = new JTextField(Double.toString(deger[i]), 10);
            add(alan[i]);
            add(new JLabel(i < birim.length ? birim[i] : ""));
        }
    }

    public double[] readText() {
        double[] d = new double[alan.length];
        for (int i = 0; i < alan.length; i++)
            d[i] = Double.parseDouble(alan[i].getText().trim());
        return d;
    }
}
