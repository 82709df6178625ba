/*
 * Shows saturation properties of a chosen refrigerant as a table, inside an applet that can also
 * run standalone through main. init builds a small input grid with a refrigerant combo box and a
 * temperature field, placed above a JTable backed by a ref_CS_Model, with a heading text area on
 * top. Picking a refrigerant calls itemStateChanged, and pressing Enter in the temperature field
 * calls actionPerformed; each hands the fields isim and temperature to the model and then
 * repaints. init must run before any event, because it creates the model and the components the
 * handlers read.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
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
import javax.swing.ImageIcon;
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
 
public class ref_CS_Table extends JApplet implements ItemListener,ActionListener{
  
  Container contentPane;
  Color background;
  JTabbedPane tabPane=new JTabbedPane();
  JScrollPane skrolPane;
  /**
   * Titles of the two tabs that init adds to tabPane.
   */
  final static String say1="Soğutucu akışkanlar ";
  final static String say2="Soğutucu akışkanlar ek bilgi     ";
   
  ImageIcon sogutucuakiskanlar;
  JPanel panel1;
  JPanel girisPaneli;
  JScrollPane cikisPaneli;
    
  /**
   * Slot 0 of titleLabels and valueLabels belongs to the refrigerant row of the input grid, and
   * slot 1 to the temperature row.
   */
  JLabel[] titleLabels = new JLabel[2];
  JLabel[] valueLabels = new JLabel[2];
  JTextField[] textFields = new JTextField[2];  
  JComboBox[]  comboBoxes = new JComboBox[1];
  JTextArea output;    
  
  JTable table;
  ref_CS_Model samodel;
  
  double[] pressures = new double[10];   
  JButton button;  
  /**
   * Current temperature in degrees C, matching the unit label, and the current refrigerant name;
   * the handlers pass these to the model.
   */
  double temperature;
  String isim;
  String[] items;
  JTextArea infoArea;
  
  public void init(){
     sogutucuakiskanlar = new ImageIcon("Asogutucuakiskanlar.JPG");
     // The field starts as "0.0", because the double is concatenated with an empty string when the
     // text field is built.
     temperature=0.0;
     isim="R134a";
     // The model has to exist before its fluid list fills the combo box and before the JTable is
     // built on it.
     samodel=new ref_CS_Model();
     items=samodel.fluid.liste();    
    
     contentPane=getContentPane();       
     panel1=new JPanel();
     panel1.setBackground(contentPane.getBackground());
     panel1.setLayout(new BorderLayout());
     // The no-argument toString() supplies the heading text.
     output = new JTextArea(toString());          
     output.setBackground(background);
     titleLabels[0]=new JLabel("soğutucu akışkan ismi : ");    
     titleLabels[0].setBorder(BorderFactory.
		     createEtchedBorder(Color.blue,Color.yellow));
     // Each derived font keeps the label's default face; the bold 12-point one is applied to the
     // label, the output area, the temperature field and the table.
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
	
     comboBoxes[0]  = new JComboBox(items);
     comboBoxes[0].setBorder(BorderFactory.
		     createEtchedBorder(Color.blue,Color.yellow));
          
     textFields[1]= new JTextField(temperature+"");          
     textFields[1].setBorder(BorderFactory.
		     createEtchedBorder(Color.blue,Color.yellow));
	     
     table=new JTable(samodel);	       

     girisPaneli = new JPanel();
     // GridLayout(2,3) fills row by row, so the six adds below give: name label, combo box, blank
     // label; then temperature label, field, unit label.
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
     
     // Listeners are attached last, so a handler only runs once the combo box, the field and the
     // model it reads are built.
     comboBoxes[0].addItemListener(this);   
     textFields[1].addActionListener(this);  
     
     panel1.add(girisPaneli,BorderLayout.CENTER);
     panel1.add(cikisPaneli,BorderLayout.SOUTH);
   
     
     // The whole panel scrolls as the first tab, and the second tab shows the same heading text.
     skrolPane=new JScrollPane(panel1);
     tabPane.addTab(say1, skrolPane);
     tabPane.addTab(say2, infoArea);
    
     contentPane.add(tabPane);
  
  }

 /**
  * JComboBox fires both a deselect and a select event on a change, so the model can be set twice,
  * each time with the item selected at that moment.
  */
 public void itemStateChanged(ItemEvent event){
  isim=(String)comboBoxes[0].getSelectedItem();    
  samodel.setValues(isim,temperature);  
  repaint();
 } 
 
  public void actionPerformed(ActionEvent event){
  // Only the assignment is guarded; setValues and repaint run for every action event. Non-numeric
  // text makes the Double constructor throw NumberFormatException, leaving temperature and the
  // model as they were.
  if(event.getSource()==textFields[1])       
    temperature=new Double(textFields[1].getText()).doubleValue();
      samodel.setValues(temperature);  
      repaint();
   }
  
    /**
     * Formats d in US style with exactly ondalik decimals and no grouping, right-aligned to
     * tamsayi characters. Example: d=3.14159, tamsayi=8, ondalik=2 gives "3.14", which is padded
     * to "    3.14".
     */
    public static String toString(double d, int tamsayi,int ondalik){
      NumberFormat nforma = NumberFormat.getInstance(Locale.US);
      nforma.setMaximumFractionDigits(ondalik);
      nforma.setMinimumFractionDigits(ondalik);
      nforma.setGroupingUsed(false);
      String s = nforma.format(d); 
      
      while(s.length()<tamsayi)
       s=" "+s;
       
      // A result too wide for the field becomes tamsayi dashes: d=123456.7, tamsayi=6, ondalik=2
      // gives "123456.70" (9 characters), which turns into "------".
      if(s.length()>tamsayi){s="";  
        for(int i=0;i<tamsayi;i++)
            s=s+"-";
      }
      
      return s;
    } 
  
  public String toString(){
  String s;
  s="  SOĞUTUCU AKIŞKANLARIN DOYMA TERMOFİZİKSEL ÖZELLİKLERİ\n\n"; 
  s+="  A. Deniz ÖRNEK\n";
  s+="  Örnek Üniversitesi, Mühendislik Fak. Makina Mühendisliği\n";
  s+="  e-mail : yazar@universite.example\n";
  return s;
 } 
  
  /**
   * Standalone entry point: the frame hosts the applet, and init is called by hand because no
   * browser calls it; pack then sizes the frame to fit. Closing the window ends the JVM.
   */
  public static void main(String[] args) {  
    JFrame frame = new JFrame("  SOĞUTUCU AKIŞKANLAR DOYMA TERMOFİZİKSEL DEĞERLERİ");   
    frame.addWindowListener(new 
       WindowAdapter() {
         public void windowClosing(WindowEvent e) 
         { System.exit(0);}
       }
    );
    JApplet applet = new ref_CS_Table();
    frame.getContentPane().add("Center", applet);
    applet.init();
    frame.pack();
    frame.setVisible(true);
   }
}
