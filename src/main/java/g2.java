import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Function input window of SCO_menu1: the function y=f(x) typed here is written and compiled as the
 * class named a (extends f_x). g3, g4 and g5 take other kinds of functions.
 */
class g2 extends JFrame implements ActionListener {
    String name;
    JTextArea jt;
    JLabel result = new JLabel(" ");

    public g2(String a, String sa) {
        this(a, sa, "y=f(x)   example: Math.sin(x)-1/(x*x-1)");
    }

    g2(String a, String sa, String title) {
        super(title);
        name = a;
        jt = new JTextArea(sa, 5, 30);
        jt.setFont(new Font("SansSerif", Font.PLAIN, 20));
        JButton bb = new JButton("push button after entering the function");
        bb.addActionListener(this);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(jt), BorderLayout.NORTH);
        getContentPane().add(bb, BorderLayout.CENTER);
        getContentPane().add(result, BorderLayout.SOUTH);
    }

    String generate(String text) {
        return new functiongenerator(name, text).createfunction();
    }

    public void actionPerformed(ActionEvent e) {
        result.setText(name + " : " + generate(jt.getText().trim()));
    }
}
