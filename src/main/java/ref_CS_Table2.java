/*
 * Shows saturation properties of a chosen refrigerant as a table, in an applet that can also run
 * standalone, and keeps the temperature field and the model in step. init builds the refrigerant
 * combo box and temperature field above a JTable backed by a ref_CS_Model2. Every temperature
 * taken in, whether at start, on a refrigerant change or on Enter, first goes through
 * samodel.fluid.rd.ts; the result is written back into the field and passed to the model with
 * setValues. The second tab scrolls a long text listing the refrigerants by group. init has to run
 * first, since the handlers read the model and the components it creates.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Soğutucu akışkanları doyma prop. (tablo olarak) 
 */
 
public class ref_CS_Table2 extends JApplet implements ItemListener,ActionListener{
  
  Container contentPane;
  Color background;
  JTabbedPane tabPane=new JTabbedPane();
  /**
   * skrolPane holds the input and table panel; skrolPane1 holds the refrigerant listing.
   */
  JScrollPane skrolPane,skrolPane1;
  final static String say1="Soğutucu akışkanlar ";
  final static String say2="Soğutucu akışkanlar ek bilgi     ";
   
  JPanel panel1;
  JPanel girisPaneli;
  JScrollPane cikisPaneli;
    
  JLabel[] titleLabels = new JLabel[2];
  JLabel[] valueLabels = new JLabel[2];
  JTextField[] textFields = new JTextField[2];  
  JComboBox[]  comboBoxes = new JComboBox[1];
  JTextArea output;    
  
  JTable table;
  ref_CS_Model2 samodel;
  
  double[] pressures = new double[10];   
  JButton button;  
  /**
   * Holds the latest value returned by samodel.fluid.rd.ts, which is the number shown in the field
   * and given to the model.
   */
  double temperature;
  String isim;
  String[] items;
  JTextArea infoArea;
  
  public void init(){
     temperature=0.0;
     isim="R134a";
     samodel=new ref_CS_Model2();
     // The starting 0.0 is passed through samodel.fluid.rd.ts before display, so the field shows
     // ts(0.0) rather than 0.0; this needs samodel, which is built on the previous line.
     temperature=samodel.fluid.rd.ts(temperature);
     items=samodel.fluid.liste();    
    
     contentPane=getContentPane();       
     panel1=new JPanel();
     panel1.setBackground(contentPane.getBackground());
     panel1.setLayout(new BorderLayout());
     // The text comes from the no-argument toString(), which holds the heading and the full
     // refrigerant listing.
     output = new JTextArea(toString());          
     output.setBackground(background);
     titleLabels[0]=new JLabel("soğutucu akışkan ismi : ");    
     titleLabels[0].setBorder(BorderFactory.
		     createEtchedBorder(Color.blue,Color.yellow));
     Font orjinalFont=titleLabels[0].getFont();     
     Font ilkFont=new Font
	     (orjinalFont.getFontName(), Font.BOLD, 16);
     Font ikinciFont=new Font
	     (ilkFont.getFontName(), Font.BOLD, 12);
     Font ucuncuFont=new Font
	     (ilkFont.getFontName(), Font.BOLD, 10);
     titleLabels[0].setFont(ikinciFont);
     output.setFont(ikinciFont);
     panel1.add(output,BorderLayout.NORTH);
     
     infoArea=new JTextArea(toString());
 
    
     titleLabels[1] = new JLabel
       ("  sıcaklık");
     titleLabels[1].setBorder(
       BorderFactory.createEtchedBorder
	(Color.blue,Color.yellow));
     valueLabels[0]=new JLabel(" ");
     valueLabels[0].setBorder(
       BorderFactory.createEtchedBorder
	(Color.blue,Color.yellow));
     valueLabels[1]=new JLabel(" derece C");
     valueLabels[1].setBorder(
       BorderFactory.createEtchedBorder
	(Color.blue,Color.yellow));
	
     // The choices come from the model's fluid list, so items must be filled before this line
     // runs.
     comboBoxes[0]  = new JComboBox(items);
     comboBoxes[0].setBorder(BorderFactory.
		     createEtchedBorder(Color.blue,Color.yellow));
          
     textFields[1]= new JTextField(temperature+"");          
     textFields[1].setBorder(BorderFactory.
		     createEtchedBorder(Color.blue,Color.yellow));
	     
     table=new JTable(samodel);	       

     girisPaneli = new JPanel();
     // Rows fill left to right: name label, combo box, blank label; then temperature label, field,
     // unit label.
     girisPaneli.setLayout(new GridLayout(2,3));
     girisPaneli.setBorder(BorderFactory.createLineBorder(Color.blue));
     cikisPaneli=new JScrollPane(table);
     girisPaneli.add(titleLabels[0]);
     girisPaneli.add(comboBoxes[0]);
     girisPaneli.add(valueLabels[0]); 
     girisPaneli.add(titleLabels[1]);
     girisPaneli.add(textFields[1]);
     girisPaneli.add(valueLabels[1]); 
     
     textFields[1].setBackground(background);
     titleLabels[0].setBackground(background);
     titleLabels[1].setBackground(background);
     comboBoxes[0].setBackground(background);
     valueLabels[0].setBackground(background);
     valueLabels[1].setBackground(background);
     table.setBackground(background);
     textFields[1].setFont(ikinciFont);
     table.setFont(ikinciFont);
     
     // Listeners are attached only after the combo box, the field and the model exist.
     comboBoxes[0].addItemListener(this);   
     textFields[1].addActionListener(this);  
     
     panel1.add(girisPaneli,BorderLayout.CENTER);
     panel1.add(cikisPaneli,BorderLayout.SOUTH);
     
     skrolPane=new JScrollPane(panel1);
     // A Swing component has a single parent, so wrapping output here takes it out of panel1; the
     // listing appears only in the second tab, where it scrolls.
     skrolPane1=new JScrollPane(output);
     tabPane.addTab(say1, skrolPane);
     tabPane.addTab(say2, skrolPane1);
    
     contentPane.add(tabPane);
  
  }

 /**
  * A refrigerant change also re-reads the temperature field, even text not yet confirmed with
  * Enter, and passes it through ts. The result goes back into the field, then the name and the
  * temperature go to the model together.
  */
 public void itemStateChanged(ItemEvent event){
  isim=(String)comboBoxes[0].getSelectedItem();    
  Double t=null;
  // Non-numeric text throws NumberFormatException here, before temperature, the field or the model
  // change.
  t=new Double(textFields[1].getText());
  temperature=samodel.fluid.rd.ts(t.doubleValue()); 
  textFields[1].setText(""+temperature);
  samodel.setValues(isim,temperature);  
  repaint();
 } 
 
  public void actionPerformed(ActionEvent event){
  // Only textFields[1] registers this listener, so the block runs for each Enter in it. A parse
  // failure throws before the write-back, so the typed text stays in the field.
  if(event.getSource()==textFields[1]){        
        Double t=null;
        t=new Double(textFields[1].getText());
        temperature=samodel.fluid.rd.ts(t.doubleValue()); 
   }
   // Writing the value back shows the user what ts returned, so the field and the model always
   // agree after a successful entry.
   textFields[1].setText(""+temperature);
   samodel.setValues(temperature);  
   repaint();
 }
  
    /**
     * Pads the formatted number on the left to tamsayi characters, or fills the field with dashes
     * if the number is too wide. Example: d=-2.5, tamsayi=7, ondalik=3 gives "-2.500" (6
     * characters), which becomes " -2.500".
     */
    public static String toString(double d, int tamsayi,int ondalik){
      NumberFormat nforma = NumberFormat.getInstance(Locale.US);
      nforma.setMaximumFractionDigits(ondalik);
      nforma.setMinimumFractionDigits(ondalik);
      nforma.setGroupingUsed(false);
      String s = nforma.format(d); 
      
      while(s.length()<tamsayi)
       s=" "+s;
       
      // With tamsayi=4 and d=12345.0, ondalik=1, the text "12345.0" is longer than 4, so "----" is
      // returned.
      if(s.length()>tamsayi){s="";  
        for(int i=0;i<tamsayi;i++)
            s=s+"-";
      }
      
      return s;
    } 
   
  /**
   * Builds the heading followed by the refrigerants grouped by family (methane, ethane and propane
   * series, mixtures, inorganic, hydrocarbon, cryogenic). Mixtures show their components and mass
   * percentages in brackets.
   */
  public String toString(){
  String s;
  s="  SOĞUTUCU AKIŞKANLARIN DOYMA TERMOFİZİKSEL ÖZELLİKLERİ\n\n"; 
  s+="  A. Deniz ÖRNEK\n";
  s+="  Örnek Üniversitesi, Mühendislik Fak. Makina Mühendisliği\n";
  s+="  e-mail : yazar@universite.example\n";
  s+="================================================================\n\n";
  s+="Programda yer alan soğutucu akışkanlar : \n";
  s+="================================================================\n";
  s+="  Kloro-Floro Karbon Soğutucu akışkanlar \n";
  s+="______________________________________________________________\n";
  s+="  Metan serisi                     \n";
  s+="______________________________________________________________\n";
  s+="  R-12 (dichlorodifluoromethane)\n";
  s+="  R-22 (chlorodifluoromethane) \n";
  s+="  R-23 (trifluoromethane) \n";
  s+="  R-32 (difluoromethane) \n";
  s+="______________________________________________________________\n";
  s+="  Etan Serisi    \n";
  s+="______________________________________________________________\n";
  s+="  R-123 (2,2-dichloro-1,1,1-trifluoroethane)\n";
  s+="  R-124 (2-chloro-1,1,1,2-tetrafluoroethane) \n";
  s+="  R-125 (pentafluoroethane) \n";
  s+="  R-134a (1,1,1,2-tetrafluoroethane)\n";
  s+="  R-143a (1,1,1-trifluoroethane)\n";
  s+="  R-152a (1,1-difluoroethane) \n";
  s+="______________________________________________________________\n";
  s+="  Propan Serisi \n";
  s+="______________________________________________________________\n";
  s+="  R-245fa (1,1,1,3,3-pentafluoropropane\n";
  s+="______________________________________________________________\n";
  s+="  Zeotropic karışımlar (% kütle oranı) \n";
  s+="______________________________________________________________\n";
  s+="  R-404A [R-125/143a/134a (44/52/4)] \n";
  s+="  R-407C [R-32/125/134a (23/25/52)] \n";
  s+="  R-410A [R-32/125 (50/50)] \n";
  s+="______________________________________________________________\n";
  s+="  Azeotropik karışımlar\n";
  s+="______________________________________________________________\n";
  s+="  R-507A [R-125/143a (50/50)]\n";
  s+="______________________________________________________________\n";
  s+="  İnorganic Soğutucu Akışkanlar \n";
  s+="______________________________________________________________\n";
  s+="  R-717 (amonyak)  \n";
  s+="  R-718 (su/buhar)\n";
  s+="  R-744 (carbondioksit)\n";
  s+="______________________________________________________________\n";
  s+="  Hidrokarbon gurubu\n";
  s+="______________________________________________________________\n";
  s+="  R-50 (metan)\n";
  s+="  R-170 (etan)\n";
  s+="  R-290 (propan)\n";
  s+="  R-600 (n-butan)\n";
  s+="  R-600a (izobutan)\n";
  s+="  R-1150 (etilen)\n";
  s+="  R-1270 (propilen)\n";
  s+="______________________________________________________________\n";
  s+="  Kryojenic (çok düşük sıcaklık) Soğutucu Akışkanlar\n";
  s+="______________________________________________________________\n";
  s+="  R-702 (normal hydrogen) \n";
  s+="  R-702p (parahydrogen)\n";
  s+="  R-704 (helium) \n";
  s+="  R-728 (nitrogen)  \n";
  s+="  R-732 (oxygen)\n";
  s+="  R-740 (argon)\n";

  return s;
 } 
  
  /**
   * Runs the applet standalone: the frame hosts it and init is called directly.
   */
  public static void main(String[] args) {  
    JFrame frame = new JFrame("SOĞUTUCU AKIŞKANLAR DOYMA TERMOFİZİKSEL DEĞERLERİ, A. Deniz ÖRNEK");   
    frame.addWindowListener(new 
       WindowAdapter() {
         public void windowClosing(WindowEvent e) 
         { System.exit(0);}
       }
    );
    JApplet applet = new ref_CS_Table2();
    frame.getContentPane().add("Center", applet);
    applet.init();
    frame.pack();
    // Setting the size after pack overrides the packed size, so the window opens at 800 by 550
    // pixels.
    frame.setSize(new Dimension(800,550));
    frame.setVisible(true);
   }
}
