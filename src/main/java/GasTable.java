/*
 * Runs a perfect-gas property calculator as an applet, or inside a JFrame through main. init
 * builds a grid of unit, basis and gas-name choices with temperature and pressure fields, reads
 * the gas names and creates the table over a GasModel. Both listeners update the shared fields g1,
 * unit, base, T and P and then call setArea, which rewrites the fields, the info text and the
 * table from them. Any change must pass through setArea for the display to follow it.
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

/* GasTable.java
 *  applet for Gas properties 
 *  3 choice boxes : Unit SI/EN; 
 *   mass/mole basis; gas name
 *   3 text fields : T in SI/EN; P in SI/EN; gas name
 *   1 output area and Gas Table
 */

public class GasTable extends JApplet implements ActionListener, ItemListener, Serializable {
    
    /**
     * The combo boxes hold these exact String objects, which is what lets itemStateChanged compare
     * the selection with == against a literal.
     */
    String unitItems[] = {"SI", "EN"};
    String baseItems[] = {"mole", "mass"};
    String unit, base;
 
    JPanel inputPanel, outputPanel, totalPanel;
    JLabel labels[] = new JLabel[5];
    JLabel unitLabels[] = new JLabel[5];
    /**
     * Index 0 is temperature, 1 pressure, 2 gas name.
     */
    JTextField textFields[] = new JTextField[3];
    /**
     * Index 0 is the unit system, 1 the basis, 2 the gas name.
     */
    JComboBox comboBoxes[] = new JComboBox[3];
    JTextArea outputTextArea;

    GasModel gasModel;
    public Gas g1;
    JTable table;
    /**
     * Degrees C or F and bar or psia, as the unit labels show; the values are not converted when
     * the unit changes.
     */
    double T, P;
    
    public String gasName;
    protected File gmixFile;
    
    protected StringTokenizer token;
    /**
     * Names in the order read, used both as combo items and to check a typed name.
     */
    String []gasNames;
    
    Color bg, fg;

    public void init() {

        Container cp = getContentPane();
        cp.setLayout(new FlowLayout());

        bg = cp.getBackground();
        fg = cp.getForeground();

        gasName = new String("air");

        unit = "SI";
        base = "mole";

        T = 27;
        P = 1;

        inputPanel = new JPanel();
        // Five rows of three cells, filled row by row in the add order below: label, control, then
        // unit label or name field.
        inputPanel.setLayout(new GridLayout(5, 3, 80, 1));
        outputPanel = new JPanel();
        outputPanel.setLayout(new BorderLayout());
        totalPanel = new JPanel();
        totalPanel.setLayout(new BorderLayout());

        comboBoxes[0] = new JComboBox(unitItems);
        comboBoxes[1] = new JComboBox(baseItems);
        
        g1 = new Gas(gasName);
        // readGasNames returns one string whose names are split on whitespace.
        token = new StringTokenizer(g1.readGasNames());
        
        gasNames = new String[token.countTokens()];

        int i = 0;
        while ((token.hasMoreTokens())) {
            gasNames[i++] = new String(token.nextToken());
        }
 
        comboBoxes[2] = new JComboBox(gasNames);
        
        textFields[0] = new JTextField();
        textFields[1] = new JTextField();
        textFields[2] = new JTextField();
        
        
        
        textFields[2].setText(gasName);
        
        // The combo starts on the first name read, so g1 is rebuilt for that gas.
        gasName = (String) comboBoxes[2].getSelectedItem();
        g1 = new Gas(gasName);

        labels[0] = new JLabel("unit system            ");
        fg = labels[0].getForeground();

        labels[1] = new JLabel("mass/mole              ");
        labels[2] = new JLabel("gas Name               ");
        labels[3] = new JLabel("temperature            ");
        labels[4] = new JLabel("pressure               ");

        unitLabels[0] = new JLabel(" ");
        unitLabels[1] = new JLabel(" ");
        unitLabels[2] = new JLabel(" ");
        unitLabels[3] = new JLabel(" degree C              ");
        unitLabels[4] = new JLabel(" bars                  ");

        outputTextArea = new JTextArea();
        Font font = labels[0].getFont();

        for (int i1 = 0; i1 < 5; i1++) {
            labels[i1].setBackground(Color.lightGray);
            unitLabels[i1].setBackground(Color.lightGray);
        }

        // These replace the fields made above with ones holding the starting T and P; the styling
        // loops must follow so they reach these instances.
        textFields[0] = new JTextField("" + T);
        textFields[1] = new JTextField("" + P);

        for (int i1 = 0; i1 < 3; i1++) {
            textFields[i1].setBackground(bg);
            textFields[i1].setFont(font);
        }

        for (int i1 = 0; i1 < 3; i1++) {
            comboBoxes[i1].setBackground(bg);
            comboBoxes[i1].setFont(font);
        }

        outputTextArea.setBackground(bg);
        outputTextArea.setForeground(fg);
        outputTextArea.setFont(font);
        inputPanel.add(labels[0]);
        inputPanel.add(comboBoxes[0]);
        inputPanel.add(unitLabels[0]);
        inputPanel.add(labels[1]);
        inputPanel.add(comboBoxes[1]);
        inputPanel.add(unitLabels[1]);
        inputPanel.add(labels[2]);
        inputPanel.add(comboBoxes[2]);
        inputPanel.add(textFields[2]);
        inputPanel.add(labels[3]);
        inputPanel.add(textFields[0]);
        inputPanel.add(unitLabels[3]);
        inputPanel.add(labels[4]);
        inputPanel.add(textFields[1]);
        inputPanel.add(unitLabels[4]);

        comboBoxes[0].addItemListener(this);
        comboBoxes[1].addItemListener(this);
        comboBoxes[2].addItemListener(this);
        
        textFields[0].addActionListener(this);
        textFields[1].addActionListener(this);
        textFields[2].addActionListener(this);

        double TS = T + 273;

        // The model's first rows are replaced at once by setArea, which calls setValues with the
        // current unit, base, T and P.
        gasModel = new GasModel(g1, TS, P);

        table = new JTable(gasModel);

        table.setBackground(bg);
        table.setFont(font);

        setArea();

        outputPanel.add(outputTextArea, BorderLayout.NORTH);
        // The table is added without a scroll pane, so its column headers are not shown.
        outputPanel.add(table, BorderLayout.SOUTH);

        totalPanel.add(inputPanel, BorderLayout.NORTH);
        totalPanel.add(outputPanel, BorderLayout.SOUTH);

        cp.add(totalPanel, BorderLayout.NORTH);
    }

    /* putting text to outputTextArea */
    public void setArea() {

        // Writing T and P back here undoes the blanking done in itemStateChanged.
        textFields[0].setText(Double.toString(T));
        textFields[1].setText(Double.toString(P));

        String s;

        s = "additional data can be added to Gas.txt file \n";
        s += "Dr. Jane Sample, \n";
        s += "Sample University, Faculty of Engineering, Mechanical Eng.\n";
        s += "tel : 0000 0000000-0000\n";
        s += "email : author@mail.example \n";
        s += "Gas Formula : " + g1.toString() + "\n";

        // The table is refilled after the caller has set g1, unit and base, so it reflects them.
        gasModel.setValues(g1, unit, base, T, P);
        outputTextArea.setText(s);
     }

    /* itemlari degistigimizde calisan item listener
     * secilen gazi, birim sistemini ve bazi yeniden kurar
     */
    public void itemStateChanged(ItemEvent event) {
        // Any of the three combos triggers this, and all three selections are reread, so the
        // handler need not know which changed; Swing fires it for both the deselected and the
        // selected item, so one change runs it twice.
        gasName = (String)comboBoxes[2].getSelectedItem();
        textFields[2].setText(gasName);
        
        unit = (String)comboBoxes[0].getSelectedItem();

        // == holds only because the selected item is the same interned String as the "EN" literal
        // in unitItems.
        if (unit == "EN") {
            unitLabels[3].setText(" degree F              ");
            unitLabels[4].setText(" psia (lbf/in^2)       ");
        } else {
            unitLabels[3].setText(" degree C              ");
            unitLabels[4].setText(" bars                 ");
        }

        base = (String)comboBoxes[1].getSelectedItem();

        // unit = "SI" or "EN"
        // base = "mole" or "mass"

        g1 = new Gas(gasName);
        // Basis and unit are applied to the fresh gas before setArea reads it.
        g1.base(base);
        g1.unit(unit);
        
        // These blanks are overwritten at once by setArea.
        textFields[0].setText(" ");
        textFields[1].setText(" ");
        
        setArea();
        repaint();
    }

    /* text fieldler da enter a basinca calisan action command
     * 
     */
    public void actionPerformed(ActionEvent event) {
        
        // Enter in the name field switches gas only on an exact match with a known name; otherwise
        // the combo's gas stays.
        if(event.getSource()== textFields[2]){
            gasName = (String) comboBoxes[2].getSelectedItem();
            String str=textFields[2].getText();
            
           for(int i=0;i<gasNames.length;i++) 
               
                if( gasNames[i].equals(str) ) { 
                    
                    gasName=str;
                    // Changing the selection also fires itemStateChanged, which rebuilds g1 from
                    // the combo state.
                    comboBoxes[2].setSelectedItem(str); 
                    g1=new Gas(gasName); 
                    g1.base(base);
                    g1.unit(unit);
                    break;
                }
            
                
        }
        
        
        
        // Non-numeric text throws NumberFormatException, and then both old values are kept.
        try {
            // Temperature goes to a local first, so a bad pressure text leaves T unchanged as
            // well.
            double t = (new Double(textFields[0].getText())).doubleValue();
            P = (new Double(textFields[1].getText())).doubleValue();
            T = t;
        } catch (NumberFormatException e) {
        }

        // Each action resets the content pane to a right-aligned flow layout.
        getContentPane().setLayout(new FlowLayout(FlowLayout.RIGHT));
        setArea();
        repaint();
    }
    
    public static void main(String[] args) {

        JFrame frame = new JFrame("Properties of Perfect Gases ");

        frame.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

        // Outside a browser nothing calls init, so main calls it before packing; closing the frame
        // exits the JVM.
        JApplet applet = new GasTable();
        frame.getContentPane().add("Center", applet);
        applet.init();
        frame.pack();
        frame.setSize(new Dimension(500, 600));

        frame.setVisible(true);
    }
}
