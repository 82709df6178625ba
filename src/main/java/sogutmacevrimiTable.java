/*
 * Builds a Swing form for a vapour-compression refrigeration cycle: ten text fields for the
 * inputs, a table of results and a button that draws the pressure-enthalpy diagram. Pressing Enter
 * in a field stores the parsed value in one of the applet's fields. The handler then passes all
 * ten values to the table model, which reruns the cycle on its shared sogutmacevrimi. The plot
 * button draws from that same object, so it always shows the last computed cycle.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class sogutmacevrimiTable extends JApplet implements ActionListener,ItemListener {
   
        JPanel pr,pr1,pr2;
        JLabel l[]=new JLabel[10],a[]=new JLabel[10];
        JTextField t[]=new JTextField[10];
        JButton sil;
	JTextArea area;
	JTable myTable;
	sogutmacevrimiModel soguyum;
	sogutmacevrimi c;
	String f;
	/**
	 * These fields hold the current inputs in the same order as the model's arguments (the fluid
	 * name itself lives in the model's calculator).
	 */
	double Qe,P1,P1dus,T2fark,P2,P2dus,T3,he,ez;
	Container cp;
	Color frameBack;


    public void init(){
	cp = getContentPane();
        cp.setLayout(new FlowLayout());
	frameBack = cp.getBackground();

// The model is first built with other drop and subcooling values (dpev 40, he 5). The setArea call
// further down recomputes it from the fields below (P1dus 20, he 2), so the table first shows
// results for the field values.
soguyum=new sogutmacevrimiModel("R22",10,245.53,40,5,1192.120,40,5,5,0.95);

        pr = new JPanel();
        pr.setLayout(new GridLayout(10,3));
       
        pr1 = new JPanel();
        pr1.setLayout(new BorderLayout());

        pr2 = new JPanel();
        pr2.setLayout(new BorderLayout());
	
	l[0] = new JLabel("  ");
	l[1] = new JLabel("Q Buharlaştırıcı ısı akışı       ");
	l[2] = new JLabel("P mutlak Buharlaştırıcı basıncı  ");
	l[3] = new JLabel("P Buharlaştırıcı basınç düşümü   ");
	l[4] = new JLabel("Buharlaştırıcı kızgınlık derecesi");
	l[5] = new JLabel("P mutlak Yoğuşturucu basıncı     ");
	l[6] = new JLabel("P Yoğuşturucu basınç düşümü      ");
	l[7] = new JLabel("P Yoğuşturucu soğuma derecesi    ");
	l[8] = new JLabel("Genleşme vanası entalpi değişimi ");
	l[9] = new JLabel("Kompresör isentropik verimi      ");

	a[0] = new JLabel("  ");
	a[1] = new JLabel("kW");
	a[2] = new JLabel("kPa");
	a[3] = new JLabel("kPa");
	a[4] = new JLabel("derece  C");
	a[5] = new JLabel("kPa");
	a[6] = new JLabel("kPa");
	a[7] = new JLabel("derece C");
	a[8] = new JLabel("kJ/kg");
	a[9] = new JLabel(" ");

	sil=new JButton("P - h Basınç - Entalpi diyagramı");


// These must be assigned before setArea runs, because setArea passes them to the model.
Qe=10;
P1=245.53;//R22 için buharlaştırıcı basıncı kPa
P1dus=20;
T2fark=5;
P2=1192.120;//R22 için Yoğuşturucu basıncı kPa
P2dus=20;
T3=5;//R22 için
he=2;
ez=0.95;
	

	// The fluid field starts from the calculator's own name, so editing it changes that name
	// directly instead of changing an applet field.
	t[0] = new JTextField(""+soguyum.c.f);//0 akışkan
	t[1] = new JTextField(""+Qe);//1 Tev
	t[2] = new JTextField(""+P1);//2 Pev
	t[3] = new JTextField(""+P1dus);//3 dpev
	t[4] = new JTextField(""+T2fark);//4 T1fark
	t[5] = new JTextField(""+P2);//5 Pyog
	t[6] = new JTextField(""+P2dus);//6 dpyog
	t[7] = new JTextField(""+T3);//7 dTsog
	t[8] = new JTextField(""+he);//8 he
	t[9] = new JTextField(""+ez);//9 ez
	

	pr.add(l[0]);
        pr.add(t[0]);	
	pr.add(a[0]);
	
	pr.add(l[1]);
        pr.add(t[1]);	
	pr.add(a[1]);
	
	pr.add(l[2]);
        pr.add(t[2]);	
	pr.add(a[2]);
	
	pr.add(l[3]);
        pr.add(t[3]);	
	pr.add(a[3]);

	pr.add(l[4]);
        pr.add(t[4]);	
	pr.add(a[4]);

	pr.add(l[5]);
        pr.add(t[5]);	
	pr.add(a[5]);

	pr.add(l[6]);
        pr.add(t[6]);	
	pr.add(a[6]);

	pr.add(l[7]);
        pr.add(t[7]);	
	pr.add(a[7]);

	pr.add(l[8]);
        pr.add(t[8]);	
	pr.add(a[8]);

	pr.add(l[9]);
        pr.add(t[9]);	
	pr.add(a[9]);

	t[0].setBackground(frameBack);
	t[1].setBackground(frameBack);
	t[2].setBackground(frameBack);
	t[3].setBackground(frameBack);
	t[4].setBackground(frameBack);
	t[5].setBackground(frameBack);
	t[6].setBackground(frameBack);
	t[7].setBackground(frameBack);
	t[8].setBackground(frameBack);
	t[9].setBackground(frameBack);

	l[0].setBackground(frameBack);
	l[1].setBackground(frameBack);
	l[2].setBackground(frameBack);
	l[3].setBackground(frameBack);
	l[4].setBackground(frameBack);
	l[5].setBackground(frameBack);
	l[6].setBackground(frameBack);
	l[7].setBackground(frameBack);
	l[8].setBackground(frameBack);
	l[9].setBackground(frameBack);

	a[0].setBackground(frameBack);
	a[1].setBackground(frameBack);
	a[2].setBackground(frameBack);
	a[3].setBackground(frameBack);
	a[4].setBackground(frameBack);
	a[5].setBackground(frameBack);
	a[6].setBackground(frameBack);
	a[7].setBackground(frameBack);
	a[8].setBackground(frameBack);
	a[9].setBackground(frameBack);


t[0].setFont(l[0].getFont());
t[1].setFont(l[0].getFont());
t[2].setFont(l[0].getFont());
t[3].setFont(l[0].getFont());
t[4].setFont(l[0].getFont());
t[5].setFont(l[0].getFont());
t[6].setFont(l[0].getFont());
t[7].setFont(l[0].getFont());
t[8].setFont(l[0].getFont());
t[9].setFont(l[0].getFont());



	t[0].addActionListener(this);
	t[1].addActionListener(this);
	t[2].addActionListener(this);
	t[3].addActionListener(this);
	t[4].addActionListener(this);
	t[5].addActionListener(this);
	t[6].addActionListener(this);
	t[7].addActionListener(this);
	t[8].addActionListener(this);
	t[9].addActionListener(this);

	sil.addActionListener(this);

	area=new JTextArea();
	// Called before the JTable is created, so the model's data already holds the recomputed grid
	// when the table first reads its 18 rows.
	setArea();
	myTable=new JTable(soguyum);	
	myTable.setBackground(frameBack);
myTable.setFont(l[0].getFont());
area.setFont(l[0].getFont());
area.setForeground(l[0].getForeground());

pr1.add(area,BorderLayout.NORTH);
pr1.add(myTable,BorderLayout.SOUTH);

pr2.add(pr,BorderLayout.NORTH);
pr2.add(sil,BorderLayout.CENTER);
pr2.add(pr1,BorderLayout.SOUTH);

cp.add(pr2,BorderLayout.NORTH);

}

public void setArea(){

	String m,arsiv;
	arsiv="";
	m=arsiv+"Dr. Örnek Kişi, \n";
	m+="Örnek Teknik Okulu, Makina Bölümü\n";
	m+="phone : 000-000-0000\n";
	m+="email : yazar@mail.example\n";


	area.setText(m);
	// Every refresh of the text area also recomputes the cycle from the current fields.
	soguyum.setValues(soguyum.c.f,Qe,P1,P1dus,T2fark,P2,P2dus,T3,he,ez); 
	area.setBackground(cp.getBackground());
}


public void itemStateChanged(ItemEvent ievt){
repaint();
}

public void actionPerformed(ActionEvent ae){
	// Only the button and the ten fields register this listener. Each field event updates exactly
	// one input, and every event then ends with a recompute.
	if(ae.getSource()==sil){
	soguyum.c.plot();
	}
    else if (ae.getSource()==t[0]){
	// The new fluid name takes effect at the next setValues, which builds a new refrigerant from
	// it.
	soguyum.c.f=""+t[0].getText();
	}
    else if (ae.getSource()==t[1]){
	// Text that is not a number makes the Double constructor throw NumberFormatException, so the
	// rest of this call does not run and the table keeps its old values.
	Qe=(new Double(t[1].getText())).doubleValue();
	}
	else if (ae.getSource()==t[2]){
	P1=(new Double(t[2].getText())).doubleValue();
	}
	else if (ae.getSource()==t[3]){
	P1dus=(new Double(t[3].getText())).doubleValue();
	}
	else if (ae.getSource()==t[4]){
	T2fark=(new Double(t[4].getText())).doubleValue();
	}
	else if (ae.getSource()==t[5]){
	P2=(new Double(t[5].getText())).doubleValue();
	}
	else if (ae.getSource()==t[6]){
	P2dus=(new Double(t[6].getText())).doubleValue();
	}
	else if (ae.getSource()==t[7]){
	T3=(new Double(t[7].getText())).doubleValue();
	}
	else if (ae.getSource()==t[8]){
	he=(new Double(t[8].getText())).doubleValue();
	}
	else if (ae.getSource()==t[9]){
	ez=(new Double(t[9].getText())).doubleValue();
	}

	//izantropik verim 0.5 ile 1 arasında sınırlanır
	if(ez>1){
		ez=1; 
		t[9].setText(""+ez);
		}
	else if(ez<0.5){
		ez=0.5;
		t[9].setText(""+ez);
		}
	
	// The model replaces its whole data array here, and the repaint below redraws the table from
	// the new array.
	soguyum.setValues( soguyum.c.f,Qe,P1,P1dus,T2fark,P2,P2dus,T3,he,ez); 
	setArea();
	repaint();
}


        /**
         * Runs the applet as a desktop program inside a JFrame that exits the JVM when its window
         * closes.
         */
        public static void main(String args[]) {
                JFrame f = new JFrame("Soğutma Çevrimi");
                f.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                System.exit(0);
                }
                });

        JApplet applet = new sogutmacevrimiTable();
        f.getContentPane().add("Center", applet);
        // init is called by hand because no browser applet container does it here. pack runs
        // first, and then the fixed 800 by 800 size overrides the packed size.
        applet.init();f.pack();
        f.setSize(new Dimension(800,800));
        f.setVisible(true);
        }
}
