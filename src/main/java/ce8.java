import javax.swing.JOptionPane;

// Minimum of the function f2D in [xa, xb] by Brent's method, shown in a dialog as ce7 does
class ce8 {
    double r;

    public ce8(double xa, double xb, String msg) {
        f2D f = new f2D();
        r = ce2N.brent(f, xa, (xa + xb) / 2.0, xb, 1.0e-10);
        JOptionPane.showMessageDialog(null, " Brent minimum  : " + r + "\n fonksiyon değeri : " + f.func(r),
                                      "f(x) = " + msg, JOptionPane.PLAIN_MESSAGE);
    }
}
