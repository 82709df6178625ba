/*
 * Runs a Swing applet, also startable as a desktop window through main, that lets the user pick a
 * refrigerant and a pair of known properties, type two values and see results in a table. The
 * current gas name, pair code and the two values v1 and v2 are kept in fields shared by all
 * handlers, and each update is pushed into refModelData, which also serves as the JTable model.
 * Combo-box changes go through itemStateChanged, which relabels the inputs. Pressing Enter goes
 * through actionPerformed, which parses the numbers and refreshes the model. init must run before
 * either handler, since it builds every component they touch.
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
import java.util.StringTokenizer;

import javax.swing.JApplet;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class refTable  
extends JApplet implements ActionListener, ItemListener{

// model
refModel refModelData;

// tanimlamalar

refrigerant refrigerantData;

/**
 * Current refrigerant name and two-letter pair code; the first letter names the property typed
 * into valueFields[0], the second the one typed into valueFields[1].
 */
public String pair,gas;

/**
 * The two numbers last parsed from valueFields[0] and valueFields[1], in the order given by pair.
 */
public double v1,v2;

protected StringTokenizer token;

// secim listelerinin degerleri

String unitOptions[]={"SI"}; // sadece SI
/**
 * Every code is exactly two characters, which itemStateChanged relies on when it reads charAt(0)
 * and charAt(1).
 */
String pairOptions[]={"tx","tp","tv","th","tu","ts","pv","pt","ph","pu","ps","px","vp","vt"};
String gasOptions[]={"R22","R12","R123","R124","R134a",
	"R407C","R404A","R410A","R23","R728","R1150",
	"R50","R702","R1270","R740","R732","R717","R718",
	"R744","R704","R152a","R170","R600","R600a","R290",
	"R125","R508B","R720","R143a","R507A"};

Container contentPane;
Color background;

 /**
  * Builds the model before the widgets and sets the default state: R22, pair tx, values 0 and 1.
  * It then fills a 5-row by 3-column grid whose rows are, in add order, unit, refrigerant, pair,
  * first value and second value.
  */
 public void init() {

	pair="tx";
	
	contentPane=getContentPane();
	contentPane.setLayout( new FlowLayout());
	background=contentPane.getBackground();	// background color of contentPane
	
	gas="R22";
	refrigerantData=new refrigerant(gas);

	int i=0; 
	v1=0;
	v2=1;

	// Created before setArea is called below, because setArea pushes the current state into this
	// model.
	refModelData=new refModel(gas,pair,v1,v2);
	
	inputPanel=new JPanel();
	inputPanel.setLayout(new GridLayout(5,3));
	
	outputPanel=new JPanel();
	outputPanel.setLayout(new BorderLayout());
	
	totalPanel=new JPanel();
	totalPanel.setLayout(new BorderLayout());

	leftLabels[i++]=new JLabel("birim");
	leftLabels[i++]=new JLabel("bilinen değişken çiftini seçiniz : ");
	leftLabels[i++]=new JLabel(" Sıcaklık");
	leftLabels[i++]=new JLabel(" Basınç    ");
	leftLabels[i++]=new JLabel("Soğutkan ismi");
	
	i=0;
	rightLabels[i++]=new JLabel("");	
	rightLabels[i++]=new JLabel("");
	rightLabels[i++]=new JLabel(" derece C");
	rightLabels[i++]=new JLabel(" kg buhar/kg karışım");
	rightLabels[i++]=new JLabel();
		
	selectorBoxes[0]=new JComboBox(unitOptions);
	selectorBoxes[1]=new JComboBox(pairOptions);
	selectorBoxes[2]=new JComboBox(gasOptions);
 	
	valueFields[0]=new JTextField(""+v1);
	valueFields[1]=new JTextField(""+v2);
	valueFields[2]=new JTextField(); 
	valueFields[2].setText(pair);

	valueFields[3]=new JTextField(); 
	valueFields[3].setText(gas);

	// Add order fixes grid position: each three consecutive adds make one row of label, input, and
	// unit or echo field.
	inputPanel.add(leftLabels[0]);
	inputPanel.add(selectorBoxes[0]);
	inputPanel.add(rightLabels[4]);
	inputPanel.add(leftLabels[4]);
	inputPanel.add(selectorBoxes[2]);
	inputPanel.add(valueFields[3]);
	inputPanel.add(leftLabels[1]);
	inputPanel.add(selectorBoxes[1]);
	inputPanel.add(valueFields[2]);
	inputPanel.add(leftLabels[2]);
	inputPanel.add(valueFields[0]);
	inputPanel.add(rightLabels[2]);
	inputPanel.add(leftLabels[3]);
	inputPanel.add(valueFields[1]);
	inputPanel.add(rightLabels[3]);

	valueFields[0].setBackground(background);
	valueFields[1].setBackground(background);
	valueFields[2].setBackground(background);
	valueFields[3].setBackground(background);
	valueFields[0].setFont( leftLabels[0].getFont());
	valueFields[1].setFont( leftLabels[0].getFont());
	valueFields[2].setFont( leftLabels[0].getFont());
	valueFields[3].setFont( leftLabels[0].getFont());
	selectorBoxes[0].setBackground(background);
	selectorBoxes[1].setBackground(background);
	selectorBoxes[2].setBackground(background);

	// Both combo boxes and all four text fields report to this object, so itemStateChanged and
	// actionPerformed tell the sources apart by identity.
	selectorBoxes[0].addItemListener(this);
	selectorBoxes[1].addItemListener(this);
	selectorBoxes[2].addItemListener(this);

	valueFields[0].addActionListener(this);
	valueFields[1].addActionListener(this);
	valueFields[2].addActionListener(this);
	valueFields[3].addActionListener(this);
		
	// output must exist before setArea, which writes into it; jt reads its rows from refModelData.
	output =new JTextArea();
	setArea();
	jt=new JTable(refModelData);
	jt.setBackground(background);
	jt.setFont( leftLabels[0].getFont());
	output.setFont( leftLabels[0].getFont());
	output.setForeground( leftLabels[0].getForeground());
	outputPanel.add(output,"North");
	outputPanel.add(jt,"South");
	totalPanel.add(inputPanel,"North");	
	totalPanel.add(outputPanel,"South");	
	contentPane.add(totalPanel,"North");
	
}

 /**
  * Fills the text area with fixed credit lines, then re-sends gas, pair, v1 and v2 to the model so
  * the table matches the current state.
  */
 public void setArea(){
	String text=""; 
	text=text+"Dr. Ornek Yazar, \n";
	text=text+"Ornek Akademi, Mühendislik Fakultesi\n";
	text=text+"Makina Mühendisliği bölümü\n";
	text=text+"eposta : yazar@mail.example\n";
	text=text+"Çeşitli hal denklemleri kullanılmıştır\n";

	output.setText(text);
	refModelData.setValues(gas,pair,v1,v2);
	output.setBackground( contentPane.getBackground());

 }

 /**
	Listener for the combo boxes: updates the pair, the gas and the labels.
 */
 public void itemStateChanged(ItemEvent e) {
		
	// Both selections are read on every event, whichever box fired, and mirrored into the echo
	// fields.
	pair=(String)selectorBoxes[1].getSelectedItem();
	valueFields[2].setText(pair);				// tanimla
	gas=(String)selectorBoxes[2].getSelectedItem();
	valueFields[3].setText(gas);				// tanimla
	// A pair change alone does not update the model; the new pair reaches it only on the next
	// Enter in a value field, after the user types values that match it.
	if(e.getSource()!=selectorBoxes[1]) refModelData.setValues(gas,pair,v1,v2);
	
	// Example: pair "ph" labels the first input Basınç in kPa and the second Entalpi in KJ/kg; a
	// letter with no matching test leaves the previous label in place.
	if(pair.charAt(0)=='t') leftLabels[2].setText(" Sıcaklık "); 
	if(pair.charAt(0)=='p') leftLabels[2].setText(" Basınç ");
	if(pair.charAt(0)=='v') leftLabels[2].setText(" Özgül hacim "); 
	
	if(pair.charAt(1)=='t') leftLabels[3].setText(" Sıcaklık "); 
	if(pair.charAt(1)=='p') leftLabels[3].setText(" Basınç ");
	if(pair.charAt(1)=='v') leftLabels[3].setText(" Özgül hacim "); 
	if(pair.charAt(1)=='h') leftLabels[3].setText(" Entalpi ");
	if(pair.charAt(1)=='u') leftLabels[3].setText(" İç enerji ");
	if(pair.charAt(1)=='s') leftLabels[3].setText(" Entropi ");
	if(pair.charAt(1)=='x') leftLabels[3].setText(" Doygunluk derecesi ");
	
	if(pair.charAt(0)=='t') rightLabels[2].setText(" derece C"); 
	if(pair.charAt(0)=='p') rightLabels[2].setText(" kPa");
	if(pair.charAt(0)=='v') rightLabels[2].setText(" m^3/kg"); 
	
	if(pair.charAt(1)=='t') rightLabels[3].setText(" derece C"); 
	if(pair.charAt(1)=='p') rightLabels[3].setText(" kPa");
	if(pair.charAt(1)=='v') rightLabels[3].setText(" m^3/kg"); 
	if(pair.charAt(1)=='h') rightLabels[3].setText(" KJ/kg");
	if(pair.charAt(1)=='u') rightLabels[3].setText(" KJ/kg");
	if(pair.charAt(1)=='s') rightLabels[3].setText(" KJ/kg K");
	if(pair.charAt(1)=='x') rightLabels[3].setText(" kg buhar/kg karışım");

	// Old numbers are cleared because they may belong to a different property pair.
	valueFields[1].setText("");
	valueFields[0].setText("");
	
	repaint();
	
 }

 /** Listener for the text fields.  When the user
	hits ENTER in a text field, calculations are done.
 */

  public void actionPerformed(ActionEvent e) {
 
	// Typing a pair code into the echo field and pressing Enter selects it in the combo box, which
	// in turn fires itemStateChanged; text not among pairOptions is ignored and the selection
	// stays as it was.
	if (e.getSource() == valueFields[2]) { 	// choices
		// seciliyi bul
		pair=(String)selectorBoxes[1].getSelectedItem();
			// girilen listede var mi bak
		String a=valueFields[2].getText();
		// her secimi birbiri ile karsilastir
		for(int i=0;i<pairOptions.length;i++){
			if(pairOptions[i].equals(a)){
				pair=a;
				// secimi goster
				selectorBoxes[1].setSelectedItem(a);
				return;
			}			
		}		
		return;	
	}
	// Same handling for a typed refrigerant name, checked against gasOptions.
	if (e.getSource() == valueFields[3]) { 	// choices
		gas=(String)selectorBoxes[2].getSelectedItem();
		pair=(String)selectorBoxes[1].getSelectedItem();
			// girilen listede var mi bak
		String a=valueFields[3].getText();
		// her secimi birbiri ile karsilastir
		for(int i=0;i<gasOptions.length;i++){
			if(gasOptions[i].equals(a)){
				gas=a;
				// secimi goster
				selectorBoxes[2].setSelectedItem(a);
				return;
			}			
		}		
		return;	
	}
	// Enter in either value field parses both, so both must hold numbers; empty or non-numeric
	// text makes the Double constructor throw NumberFormatException before the model is touched.
	v1=(new Double(valueFields[0].getText())).doubleValue();
	v2=(new Double(valueFields[1].getText())).doubleValue();
		
	refModelData.setValues(gas,pair,v1,v2);
	setArea();
	repaint();
	
    } // actionPerformed
  
   /**
    * Hosts the applet in a frame and calls init by hand, since no browser does it; closing the
    * window ends the process.
    */
   public static void main(String[] args) {

	JFrame frame = new JFrame("SOĞUTKANLARIN TERMODİNAMİK ÖZELLİKLERİ");
	frame.addWindowListener( new WindowAdapter() {
					public void windowClosing
						( WindowEvent e )	
							 { System.exit( 0);}
					 }    ); // to quit the application cleanly when done
	
	    JApplet applet = new refTable();
	    
	    frame.getContentPane().add("Center", applet);
	    applet.init();
	    frame.pack();
	    frame.setSize( new Dimension(800,600));
	    frame.setVisible(true);
  }
  // panels
  JPanel inputPanel,outputPanel,totalPanel;  

  // labels and textfields
  JLabel leftLabels[]=new JLabel[5],rightLabels[]=new JLabel[5];
  /**
   * Indices 0 and 1 hold the numeric inputs, 2 echoes the pair code and 3 the refrigerant name;
   * all four accept Enter.
   */
  JTextField valueFields[]=new JTextField[4];
  /**
   * Index 0 is the unit box, 1 the pair box and 2 the refrigerant box.
   */
  JComboBox selectorBoxes[]=new JComboBox[3];  

  // output
  JTextArea output;
  JTable jt;
  String extraStrings[];
  
}
