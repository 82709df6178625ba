/*
 * Lets the user choose how many equations, 1 to 29, and type each into its own field; one
 * actionPerformed handles the combo box, the button and all fields. A new count rebuilds the field
 * array, result array and panel; the button copies the fields into the array, gives it to a
 * functiongenerator_fixj and sets the volatile flag, after which vericiktisi returns the typed
 * strings, not the generated one.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class inputfixj extends Thread implements ActionListener{
    Container c;
    functiongenerator_fixj fg;
    JLabel jl;
    JComboBox<String> ne;
    JTextField[] jt;
    JButton bb;
    volatile boolean basildi;
    int n;
    String s[],s1;
    JPanel inputPanel;
    JPanel inputPanel1;
    public inputfixj(String a, String sa[]){
        String ne_list[] = {"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29"};
        inputPanel = new JPanel();
        inputPanel.setLayout(new GridLayout(2, 1));
        n = 1;
        // Text fields for the default count are built once the content pane exists; a new choice
        // in the combo box rebuilds them.
        s = new String[n];

        jl = new JLabel("Number of equations:");	
        ne = new JComboBox<String>(ne_list);	
        jl.setFont(new Font("SansSerif", Font.PLAIN, 20));
        ne.setFont(new Font("SansSerif", Font.PLAIN, 20));
        ne.addActionListener(this);
        inputPanel.add(jl);
        inputPanel.add(ne);
        
        fg = new functiongenerator_fixj();
        bb= new JButton("push the button when you finish writing the function : variables : x[0],x[1]...");
        JScrollPane sp = new JScrollPane(inputPanel);
       	JFrame f = new JFrame("N Dimensional function input window : a sample function : \"x[0]*x[0]-x[1]\",\"x[1]-2*x[0]+3\" ");
       	f.addWindowListener(new BasicWindowMonitor());
       	c = f.getContentPane();
       	c.setLayout(new BorderLayout());
       	c.add(sp,BorderLayout.NORTH);
       	c.add(bb,BorderLayout.SOUTH);
        bb.addActionListener(this);
        // Its source is the combo box, so the first branch builds fields for the initial selection
        // "1"; it has to come after c is set, since every call ends by adding to c.
        actionPerformed(new ActionEvent(ne, ActionEvent.ACTION_PERFORMED, ""));
        f.pack();
        f.setSize(500, 600);
        f.setVisible(true);
        basildi = false;
        }
        
    public String[] vericiktisi(){
       	for(;;){
       		if(basildi) break;
       		try {this.sleep(100);}
     		catch (InterruptedException ie){System.err.println(ie.toString());}
       	}
        return s;
    }
    protected void finalize() throws Throwable {
    	super.finalize();
    }
        
    public void actionPerformed(ActionEvent ev){
    	if(ev.getSource() == ne){
            n = Integer.parseInt((String)ne.getSelectedItem());
            s = new String[n];
            jt = new JTextField[n];
            inputPanel1 = new JPanel();
            inputPanel1.setLayout(new GridLayout(n,1));
            for(int i = 0; i < n; ++i){
            	// Each field starts with a run of spaces at 14 point; getText returns whatever of
            	// them the user leaves, so they become part of the strings in s.
            	jt[i] = new JTextField("                      ");
                jt[i].setFont(new Font("SansSerif", Font.PLAIN, 14));
                jt[i].addActionListener(this);
                inputPanel1.add(jt[i]);
        	}
        }
    	// s and the fields were both sized at the last selection, so indices 0 to n-1 line up.
    	if(ev.getSource() == bb){
            for(int i=0;i<n;++i){
            	
                s[i] = jt[i].getText();
            }
            fg.addfunction(s);
            s1 = fg.createfunction();
            basildi = true;
            try{
            	fg.finalize();
            	finalize();
            }
      		catch(Throwable hata){
       			System.err.println("input error");
			}
        }
    	// Reached on every event, including Enter in a field; BorderLayout shows only the newest
    	// CENTER component, and validate with repaint brings a rebuilt panel on screen.
    	JScrollPane sp = new JScrollPane(inputPanel1);
    	c.add(sp,BorderLayout.CENTER);
    	c.validate();
    	c.repaint();
    }
    
}
