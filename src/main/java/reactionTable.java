/*
 * Shows thermodynamic results for one chosen reaction in a Swing applet that main can also host in
 * a JFrame. init builds a six-row grid of label, input and unit label, and fills the reaction
 * combo box from Reaction.readReactionNames. Every combo change or Enter in a text field updates
 * the shared fields reactionName, unit, base, TR, TP and P, then calls setArea. setArea rebuilds
 * the Reaction, turns the entered temperatures into absolute ones and rewrites the whole report in
 * outputTextArea.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.StringTokenizer;

import javax.swing.JApplet;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

////////////////////////////////////////////////////////////////////
//        GENREEL AMAC=> reakssiyonların termodinamik           //
//                       matematiksel modelleri                //
////////////////////////////////////////////////////////////////////
public class reactionTable extends JApplet
  implements ActionListener, ItemListener, Serializable {

  static final long serialVersionUID = 608749200350614100L;

  /**
   * unitSystems fills comboBoxes[0] and baseNames fills comboBoxes[1]; the selected strings are
   * copied into unit and base.
   */
  String[] unitSystems = { "SI", "EN" },
           baseNames   = { "mole" };

  /**
   * unit and base hold the current selections, which setArea passes to each new Reaction before
   * asking it for any property.
   */
  String unit, base;

  JPanel inputPanel, 
         outputPanel, 
         totalPanel;

  /**
   * Index i of labels and unitLabels belongs to row i of the input grid.
   */
  JLabel[] labels     = new JLabel[6],
           unitLabels = new JLabel[6];
  /**
   * Entries 0 to 2 hold reactant temperature, product temperature and pressure; entry 3 holds a
   * reaction name that actionPerformed checks against reactionNames.
   */
  JTextField[] textFields = new JTextField[4];
  /**
   * Index 0 is the unit system, 1 the base, 2 the reaction name.
   */
  JComboBox[] comboBoxes = new JComboBox[3];
  JTextArea outputTextArea;
  
  public Reaction reaction;
  JTable table;
  /**
   * TR and TP are in degrees of the chosen unit system and P is a pressure; setArea adds an offset
   * to the temperatures before any Reaction call.
   */
  double TP,TR,P;
  public String reactionName;
  protected File gmixFile;
  protected StringTokenizer token;
  String[] reactionNames;
  Color bg,fg;
  public void init() {
    Container contentPane = getContentPane();
    contentPane.setLayout(new FlowLayout());
    bg = contentPane.getBackground();
    fg = contentPane.getForeground();
    reactionName = new String("c8h18");       // default reakksiyon ismi
    unit = "SI";
    base = "mole";
    TR = 25.; // default reaktant sıcaklığı
    TP = 25.; // default Product sıcaklığı
    P = 1.01325;  // default basınç
    inputPanel = new JPanel();
    // Six rows of three cells, with an 80 px horizontal gap and a 1 px vertical gap.
    inputPanel.setLayout(new GridLayout(6, 3, 80, 1));
    outputPanel = new JPanel();
    outputPanel.setLayout(new BorderLayout());
    totalPanel = new JPanel();
    totalPanel.setLayout(new BorderLayout());

    // Set up combo boxes.
    comboBoxes[0] = new JComboBox(unitSystems);
    comboBoxes[1] = new JComboBox(baseNames);
    // Loading the reaction or its name list can throw IOException, which is printed here and ends
    // init, as a missing Reaction.txt does.
    try {
      reaction = new Reaction(reactionName);

          // get list of reaction names as a set of tokens
      token = new StringTokenizer(reaction.readReactionNames());
      // The array is sized from countTokens before the loop below uses the tokens up; the loop
      // then fills it in token order.
      reactionNames = new String[token.countTokens()];
    } catch (IOException e) {
      System.out.println("IOException");
      return;
    }

          // move tokens into reaction name array
    for(int i=0; token.hasMoreTokens(); i++)
      reactionNames[i] = new String(token.nextToken());
  
    comboBoxes[2] = new JComboBox(reactionNames);
    textFields[0] = new JTextField();
    textFields[1] = new JTextField();
    textFields[2] = new JTextField();
    textFields[3] = new JTextField();
    textFields[3].setText(reactionName);
    // The default name only seeds the first Reaction; from here on the name follows the combo box,
    // whose first listed name is selected at this point.
    reactionName = (String)comboBoxes[2].getSelectedItem();

    labels[0] = new JLabel("unit system            ");
    fg = labels[0].getForeground();
    labels[1] = new JLabel("mass/mole              ");
    labels[2] = new JLabel("gas Name               ");
    labels[3] = new JLabel("Reactant temperature   ");
    labels[4] = new JLabel("Product temperature   ");
    labels[5] = new JLabel("pressure               ");
    unitLabels[0] = new JLabel(" ");
    unitLabels[1] = new JLabel(" ");
    unitLabels[2] = new JLabel(" ");
    unitLabels[3] = new JLabel(" degree C              "); 
    unitLabels[4] = new JLabel(" degree C              ");
    unitLabels[5] = new JLabel(" bars                  ");

    outputTextArea = new JTextArea();

    Font font = labels[0].getFont();
    for(int i=0; i<5; i++) {
      labels[i].setBackground(Color.lightGray);
      unitLabels[i].setBackground(Color.lightGray);
    }

    // These fields replace the ones made above, and the panel adds and listeners below attach to
    // these new fields.
    textFields[0] = new JTextField("" + TR);
    textFields[1] = new JTextField("" + TP);
    textFields[2] = new JTextField("" + P);
 
    for(int i=0; i<3; i++) {
      textFields[i].setBackground(bg);
      textFields[i].setFont(font);
    }

    for(int i=0; i<3; i++) {
      comboBoxes[i].setBackground(bg);
      comboBoxes[i].setFont(font);
    }

    outputTextArea.setBackground(bg);
    outputTextArea.setForeground(fg);
    outputTextArea.setFont(font);
    

    // The grid fills row by row, so the adds must stay in triples of label, control and unit
    // label.
    inputPanel.add(labels[0]);
    inputPanel.add(comboBoxes[0]);
    inputPanel.add(unitLabels[0]);
    inputPanel.add(labels[1]);
    inputPanel.add(comboBoxes[1]);
    inputPanel.add(unitLabels[1]);
    inputPanel.add(labels[2]);
    inputPanel.add(comboBoxes[2]); 
    inputPanel.add(unitLabels[2]);
    inputPanel.add(labels[3]);
    inputPanel.add(textFields[0]);   
    inputPanel.add(unitLabels[3]);
    inputPanel.add(labels[4]);
    inputPanel.add(textFields[1]);
    inputPanel.add(unitLabels[4]);
    inputPanel.add(labels[5]);
    inputPanel.add(textFields[2]);
    inputPanel.add(unitLabels[5]);
 
    // Listeners are added only after every component exists, because each handler reads all three
    // combo boxes and the text fields.
    comboBoxes[0].addItemListener(this);
    comboBoxes[1].addItemListener(this);
    comboBoxes[2].addItemListener(this);
    textFields[0].addActionListener(this);
    textFields[1].addActionListener(this);
    textFields[2].addActionListener(this);
    textFields[3].addActionListener(this);
    double tP = TP + 273. ; 
     double tR = TR + 273. ;
    // Fills the output once for the initial selection before the panels are added.
    setArea();
    outputPanel.add(outputTextArea, "North");
    totalPanel.add(inputPanel, "North");
    totalPanel.add(outputPanel, "South");
    contentPane.add(totalPanel, "North");
      
  }

  /**
   * A new Reaction is built on every call, so a changed reactionName takes effect; base and unit
   * are set before any property is read.
   */
  public void setArea() {
     try {
      reaction = new Reaction(reactionName);
    } catch (IOException e) {
      System.out.println("IOException");
    }
    reaction.base(this.base);
    reaction.unit(this.unit);
    textFields[0].setText(" ");
    textFields[1].setText(" ");
    // SI adds 273 to degrees with a reference of 298; otherwise it adds 459.67 with a reference of
    // 537. For example, TR = 25 under SI gives tR = 298, and TR = 77 under EN gives tR = 536.67.
    double offset = 273.;
    double dRef = 298.;

    if(reaction.SI != true) {
      offset = 459.67;
      dRef = 537.;
    }

    double tP = TP + offset;
    double tR = TR + offset;
    // Taf gets the absolute reactant temperature, the reference and a third argument of 3000 under
    // SI or 5400 otherwise; its result goes back to degrees by subtracting the same offset.
    double flame = reaction.Taf(tR, dRef,reaction.SI?3000.:5400.) - offset;
    textFields[0].setText(Double.toString(TR));
    textFields[1].setText(Double.toString(TP));
    textFields[2].setText(Double.toString(P));
    // The report starts with a fixed contact header, then the reaction details.
    String Str = new String("Dr. Jane Doe, \n");

    Str += "Example University Faculty of Engineering Dept..\n";
    Str += "Sample Town Country,\n";

    Str += "phone : 00(000)0000000-0000\n";
    Str += "email : jane.doe@mail.example\n";
 
    Str += "Reaction name : " + reaction.toString("name") + "\n";
    Str += "Reaction formula : " + reaction.toString("formula") + "\n";
    Str += "Reaction composition : " + reaction.toString("composition") + "\n";
    // Only the SI report adds Gibbs energies, the Vi and Vi0 voltages and the G/H and G0/H ratios;
    // Vi and Vi0 always use 298, 298 and 2, whatever the inputs.
    if(unit.equals("SI")) {
      Str+= "Reaction enthalpy : " + reaction.H(tR, tP) + "  KJ/kmol fuel\n";
      Str+= "Reaction entropy : " + reaction.S(tR, tP) + "  KJ/kmol fuel K\n"; 
      Str+= "Reaction gibbs energy : " + reaction.G(tR, tP) + "  KJ/kmol fuel K\n";
      Str+= "Reaction gibbs energy 0 state : " + 
            reaction.G0(tR, tP) + "  KJ/kmol fuel K\n";
      Str+= "Adiabatic flame temperature : "+ flame +"   C \n";
      Str+= "Vi=" + reaction.Vi(298.,298.,2) + " V\n";
      Str+= "Vi0=" + reaction.Vi0(298.,298.,2) + " V\n";
      Str+= "fuel cell eficiency : " + reaction.G(tR, tP)/reaction.H(tR, tP) + "\n";
      Str+= "fuel cell eficiency o state : " + reaction.G0(tR, tP)/reaction.H(tR, tP) + "\n";
    } else {
      Str+= "Reaction enthalpy : " + reaction.H(tR, tP) + "  BTU/lbmol fuel\n";
      Str+= "Reaction entropy  : " + reaction.S(tR, tP) + "  BTU/lbmol fuel F\n";
      Str+= "Adiabatic flame temperature : "+ flame +"  F \n";
    }    
    outputTextArea.setText(Str);
    
  }

  /**
   * Fires for any of the three combo boxes, and all three selections are reread, so it does not
   * matter which one changed. Only the unit labels switch; TR, TP and P keep their numbers, which
   * are then read in the new units.
   */
  public void itemStateChanged(ItemEvent e) {
    reactionName = (String)comboBoxes[2].getSelectedItem();
    textFields[3].setText(reactionName);
    unit = (String)comboBoxes[0].getSelectedItem();
    // This compares references; it matches because the combo returns the element of unitSystems,
    // and equal string literals are the same interned object.
    if(unit == "EN") {
      unitLabels[3].setText(" degree F              ");
      unitLabels[4].setText(" degree F              ");
      unitLabels[5].setText(" psia (lbf/in^2)       ");
    } else {
      unitLabels[3].setText(" degree C              ");
      unitLabels[4].setText(" degree C              ");
      unitLabels[5].setText(" bars                 ");
    }
    base = (String)comboBoxes[1].getSelectedItem();
    setArea();
    repaint();
  }

  /**
   * Enter in any field re-parses all three numbers. Text that is not a number makes new Double
   * throw NumberFormatException, and then all three old values are kept.
   */
  public void actionPerformed(ActionEvent e) {
    // A typed name is used only if it exactly matches a listed name; otherwise reactionName stays
    // the combo selection. Changing the selection fires itemStateChanged, so setArea can run twice
    // for one Enter.
    if(e.getSource() == textFields[3])  {
      reactionName = (String)comboBoxes[2].getSelectedItem();
      String s = textFields[3].getText();
          // check to see if reaction name is valid
      for(int i=0; i<reactionNames.length; i++) {
        if(reactionNames[i].equals(s)) {
          reactionName = s;
          comboBoxes[2].setSelectedItem(s);
          break;
        }
      }
    }
    try {
      double tr = new Double(textFields[0].getText()).doubleValue();
      double tp = new Double(textFields[1].getText()).doubleValue();
      double p = new Double(textFields[2].getText()).doubleValue();
      TR = tr;
      TP = tp;
      P = p;
    } catch (NumberFormatException ex) {
    }
    
    // From the first Enter on, the content pane lays out its panel right-aligned.
    getContentPane().setLayout(new FlowLayout(FlowLayout.RIGHT));
     
    setArea();
    repaint();  
  }
    
  /**
   * Runs the applet as an application, calling init directly. Closing the window exits the JVM,
   * and setSize after pack replaces the packed size with 500 by 650.
   */
  public static void main(String[] args) {

    JFrame window = new JFrame("Thermodynamics of Reaction ");

    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });

    JApplet applet = new reactionTable();

    window.getContentPane().add("Center", applet);
    applet.init();

    window.pack();
    window.setSize(new Dimension(500, 650));
    window.setVisible(true); 
  }
}
