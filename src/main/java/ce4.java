import javax.swing.JOptionPane;

// Integral of the function f2D from xa to xb with an n-point Gauss-Legendre rule, shown in a dialog
class ce4 {
    double r;

    public ce4(double xa, double xb, int n, String msg) {
        f2D f = new f2D();
        r = ce2O.integral(f, xa, xb, n);
        JOptionPane.showMessageDialog(null, " integral from " + xa + " to " + xb + " : " + r,
                                      "f(x) = " + msg, JOptionPane.PLAIN_MESSAGE);
    }
}
