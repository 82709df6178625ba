/*
 * Shows liquid properties in a two-tab Swing applet that can also run in its own window. init
 * builds a liquid_CS_Model, fills a combo box from that model's fluid list and connects the combo
 * box and the temperature field to this class's listeners. The first tab holds these inputs above
 * a JTable bound to the model, and the second holds the fixed text from toString(). Choosing a
 * fluid rebuilds the model for the selected name at the field's temperature, while Enter in the
 * field re-evaluates the current fluid. init must run before either listener fires.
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

public class liquid_CS_Table extends JApplet
                       implements ItemListener,ActionListener {
    Container contentPane;
    Color background;
    JTabbedPane tabPane=new JTabbedPane();
    JScrollPane scrollPane;
    JScrollPane outputScrollPane;
    final static String tabTitle1="sıvı akışkanlar ";
    final static String tabTitle2="sıvı akışkanlar ek bilgi     ";
    JPanel mainPanel;
    JPanel inputPanel;
    JScrollPane outputPanel;
    JLabel[] topLabels =new JLabel[2];
    JLabel[] bottomLabels =new JLabel[2];
    JTextField[] textFields=new JTextField[2];
    JComboBox[] combos =new JComboBox[1];
    JTextArea output;
    JTable table; //birinci ekranda sonuç vermek için
    /**
     * Shared by the JTable and both listeners; the listeners change it in place, so the table
     * keeps the same model object.
     */
    liquid_CS_Model model;
    double[] values=new double[10];
    JButton button;
    /**
     * Current temperature in kelvin, as the unit label shows; both listeners keep it in step with
     * the text field.
     */
    double T;
    String name;
    String[] boxItems;
    JTextArea secondaryOutput;


public void init() {
    name="motoryağı"; // giriş akışkanı ismi
    // The no-argument constructor evaluates at 273, the same value T gets next, so the first table
    // and the field agree.
    model=new liquid_CS_Model();   //giriş akışkan ismini kabul eden model
    T=273.;

    // The combo items come from the model's liquid_CS, so this must follow the model's creation.
    boxItems=model.fluid.liste();

    contentPane = getContentPane();
    mainPanel = new JPanel();
    mainPanel.setBackground(contentPane.getBackground());
    mainPanel.setLayout(new BorderLayout());


    output = new JTextArea(this.toString()); // bu aynı zamanda ikinci ekranda da görünecek
    // background is never assigned in this class, so these setBackground calls pass null, which in
    // Swing makes a component use its parent's background.
    output.setBackground(background);

    topLabels[0] =new JLabel("sıvı akışkan ismi : ");
    topLabels[0].setBorder(BorderFactory.createEtchedBorder(
                                       Color.blue, Color.yellow));
    Font f =topLabels[0].getFont();
    // f1 serves only as the family source for f2, the 12 pt bold font applied to the label, output
    // area, field and table.
    Font f1 =new Font(f.getFontName(),Font.BOLD,16);
    Font f2 =new Font(f1.getFontName(),Font.BOLD,12);
    Font f3 =new Font(f1.getFontName(),Font.BOLD,10);
    topLabels[0].setFont(f2);
    output.setFont(f2);
    mainPanel.add(output, BorderLayout.NORTH);

    secondaryOutput = new JTextArea(this.toString());

    topLabels[1] =new JLabel("  sıcaklık");
    topLabels[1].setBorder(BorderFactory.createEtchedBorder(
                                       Color.blue, Color.yellow));
    bottomLabels[0]=new JLabel(" ");
    bottomLabels[0].setBorder(BorderFactory.createEtchedBorder(
                                       Color.blue, Color.yellow));
    bottomLabels[1]=new JLabel(" derece K");
    bottomLabels[1].setBorder(BorderFactory.createEtchedBorder(
                                       Color.blue, Color.yellow));

    combos[0]=new JComboBox(boxItems);
    combos[0].setBorder(BorderFactory.createEtchedBorder(
                                       Color.blue, Color.yellow));

    // The field starts with T in double form, e.g. "273.0", which the listeners parse back.
    textFields[1]=new JTextField(""+T);
    textFields[1].setBorder(BorderFactory.createEtchedBorder(
                                       Color.blue, Color.yellow));

    // The table reads rows directly from model, so later setValues calls change what it shows
    // without a new JTable.
    table=new JTable(model);

    inputPanel = new JPanel();
    // Cells fill in add order, two rows of three: label, combo and blank label, then label, field
    // and unit label.
    inputPanel.setLayout(new GridLayout(2, 3));
    inputPanel.setBorder(BorderFactory.createLineBorder(Color.blue));

    outputPanel=new JScrollPane(table);

    inputPanel.add(topLabels[0]);
    inputPanel.add(combos[0]);
    inputPanel.add(bottomLabels[0]);

    inputPanel.add(topLabels[1]);
    inputPanel.add(textFields[1]);
    inputPanel.add(bottomLabels[1]);


    textFields[1].setBackground(background);
    topLabels[0].setBackground(background);
    topLabels[1].setBackground(background);
    combos[0].setBackground(background);
    bottomLabels[0].setBackground(background);
    bottomLabels[1].setBackground(background);
     table.setBackground(background);

     textFields[1].setFont(f2);
     table.setFont(f2);

    combos[0].addItemListener(this);
    textFields[1].addActionListener(this);

    mainPanel.add(inputPanel,BorderLayout.CENTER);
    mainPanel.add(outputPanel,BorderLayout.SOUTH);

    scrollPane = new JScrollPane(mainPanel);
    // A Swing component has only one parent, so wrapping output here moves it out of mainPanel's
    // north slot; its text then shows on the second tab only.
    outputScrollPane=new JScrollPane(output);

    tabPane.addTab(tabTitle1, scrollPane);
    tabPane.addTab(tabTitle2, outputScrollPane);

    contentPane.add(tabPane);

}


//combo box seçim olaylarını işler
public void itemStateChanged(ItemEvent event) {   // yapılan seçimin ismini aldık ve T den diğer değerleri hesapladık
    // JComboBox fires this for both the deselected and the newly selected item, so one change
    // rebuilds the model twice. The field must hold text that parses as a double, or new Double
    // throws NumberFormatException and the model is left unchanged.
    name =(String)combos[0].getSelectedItem();
    T=new Double(textFields[1].getText()).doubleValue();
    // Writing T back normalises the field, e.g. "300" becomes "300.0".
    textFields[1].setText(""+T);
    model.setValues(name,T);

    repaint();
}

//ActionHandler (Action Listener) (textFields icin) geliştirilmiştir.
public void actionPerformed(ActionEvent event){
    // Only textFields[1] is registered with this listener. For any other source T keeps its old
    // value, but the model is still recomputed with it. setValues(T) keeps the current liquid_CS
    // and re-evaluates it at the new temperature.
    if (event.getSource()==textFields[1]) T= new Double(textFields[1].getText()).doubleValue();
    textFields[1].setText(""+T);
    model.setValues(T);
    repaint();
}

/**
 * Right-aligns value in length characters with exactly digit decimals, using US format with no
 * grouping. Example: (3.14159, 8, 2) formats to "3.14" and is padded to "    3.14". For (12345.6,
 * 5, 1), "12345.6" is longer than 5, so "-----" is returned instead.
 */
public static String toString(double value,int length,int digit){
    NumberFormat form=NumberFormat.getInstance(Locale.US);
    form.setMaximumFractionDigits(digit);
    form.setMinimumFractionDigits(digit);
    form.setGroupingUsed(false);
    String s=form.format(value);
    while(s.length()<length)s=" "+s;
    if(s.length()>length) {
       s="";
       for(int i=0;i<length;i++)    s+="-";
    }
    return s;
}

/**
 * Builds the fixed information text for the text areas by concatenation; it reads no fields, so
 * every call returns the same text.
 */
public String toString(){
    String temp="";
    temp+="  SOĞUTUCU AKIŞKANLARIN DOYMA TERMOFİZİKSEL ÖZELLİKLERİ\n\n";
    temp+="  A. Deniz KARA\n";
    temp+="  Örnek Enstitüsü, Mühendislik Fak. Makina Mühendisliği\n";
    temp+="  e-mail : yazar@mail.example\n";
    temp+="================================================================\n\n";
    temp+="Programda yer alan soğutucu akışkanlar : \n";
    temp+="================================================================\n";
    temp+="  Kloro-Floro Karbon Soğutucu akışkanlar \n";
    temp+="______________________________________________________________\n";
    temp+="  Metan serisi                     \n";
    temp+="______________________________________________________________\n";
    temp+="  R-12 (dichlorodifluoromethane)\n";
    temp+="  R-22 (chlorodifluoromethane) \n";
    temp+="  R-23 (trifluoromethane) \n";
    temp+="  R-32 (difluoromethane) \n";
    temp+="______________________________________________________________\n";
    temp+="  Etan Serisi    \n";
    temp+="______________________________________________________________\n";
    temp+="  R-123 (2,2-dichloro-1,1,1-trifluoroethane)\n";
    temp+="  R-124 (2-chloro-1,1,1,2-tetrafluoroethane) \n";
    temp+="  R-125 (pentafluoroethane) \n";
    temp+="  R-134a (1,1,1,2-tetrafluoroethane)\n";
    temp+="  R-143a (1,1,1-trifluoroethane)\n";
    temp+="  R-152a (1,1-difluoroethane) \n";
    temp+="______________________________________________________________\n";
    temp+="  Propan Serisi \n";
    temp+="______________________________________________________________\n";
    temp+="  R-245fa (1,1,1,3,3-pentafluoropropane\n";
    temp+="______________________________________________________________\n";
    temp+="  Zeotropic karışımlar (% kütle oranı) \n";
    temp+="______________________________________________________________\n";
    temp+="  R-404A [R-125/143a/134a (44/52/4)] \n";
    temp+="  R-407C [R-32/125/134a (23/25/52)] \n";
    temp+="  R-410A [R-32/125 (50/50)] \n";
    temp+="______________________________________________________________\n";
    temp+="  Azeotropik karışımlar\n";
    temp+="______________________________________________________________\n";
    temp+="  R-507A [R-125/143a (50/50)]\n";
    temp+="______________________________________________________________\n";
    temp+="  İnorganic Soğutucu Akışkanlar \n";
    temp+="______________________________________________________________\n";
    temp+="  R-717 (amonyak)  \n";
    temp+="  R-718 (su/buhar)\n";
    temp+="  R-744 (carbondioksit)\n";
    temp+="______________________________________________________________\n";
    temp+="  Hidrokarbon gurubu\n";
    temp+="______________________________________________________________\n";
    temp+="  R-50 (metan)\n";
    temp+="  R-170 (etan)\n";
    temp+="  R-290 (propan)\n";
    temp+="  R-600 (n-butan)\n";
    temp+="  R-600a (izobutan)\n";
    temp+="  R-1150 (etilen)\n";
    temp+="  R-1270 (propilen)\n";
    temp+="______________________________________________________________\n";
    temp+="  Kryojenic (çok düşük sıcaklık) Soğutucu Akışkanlar\n";
    temp+="______________________________________________________________\n";
    temp+="  R-702 (normal hydrogen) \n";
    temp+="  R-702p (parahydrogen)\n";
    temp+="  R-704 (helium) \n";
    temp+="  R-728 (nitrogen)  \n";
    temp+="  R-732 (oxygen)\n";
    temp+="  R-740 (argon)\n";
return temp;

}

  public static void main(String s[])
  {
	final JFrame f=new JFrame("SIVILARIN TERMOFİZİKSEL DEĞERLERİ, A. Deniz KARA");
	f.addWindowListener(new WindowAdapter()
	{
	public void windowClosing(WindowEvent e) {System.exit(0);}
	});

		// Runs the applet outside a browser: init is called directly because no applet container
		// calls it, and closing the window ends the process.
		JApplet applet=new liquid_CS_Table();

		f.getContentPane().add("Center",applet);
		applet.init();
		// pack sizes the frame to its contents, then setSize replaces that with a fixed 800 by
		// 550.
		f.pack();
		f.setSize(new Dimension(800,550));
		f.setVisible(true);

	}

  }
