/*
 * Draws f2D with Plot over an x range. Each constructor builds a Plot, optionally sets the label
 * "f(x)=" followed by the given text, and calls plot. The no-argument and String constructors and
 * main ask for the lower and upper bounds in two input dialogs. Double.parseDouble throws on text
 * that is not a number, and on the null that a cancelled dialog returns.
 */
import javax.swing.JApplet;
import javax.swing.JOptionPane;

class ce3 extends JApplet {
    public ce3(double xmin, double xmax, int nx, int ny, int n1, int n2, int n3, String string) {
        Plot p = new Plot(new f2D(), xmin, xmax, nx, ny, n1, n2, n3);

        p.setPlabel("f(x)=" + string);
        p.plot();
    }

    public ce3(double xmin, double xmax, int ny, int n1, String string) {
        // Only ny and n1 are passed through; the last three Plot arguments are zero.
        Plot p = new Plot(new f2D(), xmin, xmax, ny, n1, 0, 0, 0);

        p.setPlabel("f(x)=" + string);
        p.plot();
    }

    public ce3(double xmin, double xmax, int ny, String string) {
        Plot p = new Plot(new f2D(), xmin, xmax, ny);

        p.setPlabel("f(x)=" + string);
        p.plot();
    }

    public ce3(double xmin, double xmax, int ny) {
        Plot p = new Plot(new f2D(), xmin, xmax, ny);

        p.plot();
    }

    public ce3(double xmin, double xmax) {
        // Without a count, 50 is passed as the fourth Plot argument.
        Plot p = new Plot(new f2D(), xmin, xmax, 50);

        p.plot();
    }

    public ce3(double xmin, double xmax, String string) {
        Plot p = new Plot(new f2D(), xmin, xmax, 50);

        p.setPlabel("f(x)=" + string);
        p.plot();
    }

    public ce3() {
        double x_min = Double.parseDouble(JOptionPane.showInputDialog(" Fonksiyonun alt sınırını giriniz x_minimum  : "));
        double x_max = Double.parseDouble(JOptionPane.showInputDialog(" Fonksiyonun üst sınırını giriniz x_maksimum : "));
        Plot p = new Plot(new f2D(), x_min, x_max);

        p.plot();
    }

    public ce3(String string) {
        double x_min = Double.parseDouble(JOptionPane.showInputDialog(" Fonksiyonun alt sınırını giriniz x_minimum  : "));
        double x_max = Double.parseDouble(JOptionPane.showInputDialog(" Fonksiyonun üst sınırını giriniz x_maksimum : "));
        Plot p = new Plot(new f2D(), x_min, x_max);

        p.setPlabel("f(x)=" + string);
        p.plot();
    }

    public static void main(String[] args) {
        double x_min = Double.parseDouble(JOptionPane.showInputDialog(" Fonksiyonun alt sınırını giriniz x_minimum  : "));
        double x_max = Double.parseDouble(JOptionPane.showInputDialog(" Fonksiyonun üst sınırını giriniz x_maksimum : "));
        // main plots the entered range through the three-argument constructor, with 400 as the
        // count.
        ce3 FunctionPlot = new ce3(x_min, x_max, 400);
    }
}
