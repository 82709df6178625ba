/*
 * Computes horizontal and tilted-surface radiation for one fixed site, date and clock time, then
 * shows the report read from the object's fields on standard output and in a dialog.
 */
import javax.swing.JOptionPane;

public class radoSUN_out {

    public static void main(String[] args) {
        double yede = 38.4;
        double boylam = -27.25;
        // Solar time adds 4*(Lst-Lloc) minutes, here 4*(-45+27.25) = -71.
        double sboylam = -45;
        double rakim = 0.01;
        int iklim = 2;
        double egim = 30;
        double gama = -45;
        double k_katsayi = 0.2;
        int ay = 8;
        int gun = 21;
        // Local clock time in minutes, so 660 is 11:00.
        double ogle = 660;
        radoSUN obj = new radoSUN(yede, boylam, sboylam, rakim, iklim);
        obj.radiation(gun, ay, ogle);
        obj.angles_surface(gun, ay, ogle, egim, gama, k_katsayi);
        System.out.println(obj.cikti());//штатный вывод

        JOptionPane.showMessageDialog(null, obj.cikti(), "Güneş ışınımı hesaplatma programı:", JOptionPane.PLAIN_MESSAGE);
    }
}
