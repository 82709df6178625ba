import javax.swing.JOptionPane;

// First derivative of the function f2D at x, shown in a dialog
class ce4a {
    double r;

    public ce4a(double x, String msg) {
        f2D f = new f2D();
        r = f.dfunc(x);
        JOptionPane.showMessageDialog(null, " df/dx : " + r + "\n fonksiyon değeri : " + f.func(x),
                                      "f(x) = " + msg, JOptionPane.PLAIN_MESSAGE);
    }
}
