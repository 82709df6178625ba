/*
 * Computes moist-air properties at a user-chosen pressure and draws a psychrometric chart in a
 * Swing applet, which main also runs inside a standalone window. At startup init asks for the
 * pressure, psplot builds the chart's curves, and init1 lays out tabs: the chart, its settings, a
 * property form with a table and log, and nine process tabs. The form (actionPerformed) and mouse
 * presses on the chart (degerleriGir) share P, unit, pair, v1, v2 and the point buffers
 * xPoints/yPoints/pointCount, and pass those points to jta. Chart settings live in jta.p1:
 * itemStateChanged copies them into the settings fields and actionPerformed copies them back, and
 * each then redraws through jta.yenidenciz(). readP must run before the process buttons are used,
 * because it creates processCalc.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The applet registers itself as the listener for every field, check box, combo box and button,
 * and for mouse events on the chart tab, so each handler below first works out which component
 * fired.
 */
public class psT1 extends JApplet
        implements ItemListener, ActionListener, MouseListener,
        MouseMotionListener {

    Container contentPane;
    JPanel inputPanel, outputPanel, totalPanel, panel[];
    JLabel inputLabels[] = new JLabel[5], unitLabels[] = new JLabel[5];
    JTextField valueFields[] = new JTextField[4];
    JComboBox choiceBoxes[] = new JComboBox[2];
    JTextArea output;
    JTable dataTable;
    /**
     * The live table model that setValues, readName, readUnit and readValue read and write; init1
     * replaces it once, so only the second instance backs dataTable.
     */
    yashavaModel tableModel;
    yashava propertyCalc;
    /**
     * Built only in readP, using the pressure the user gave.
     */
    yashavaprosesleri processCalc;
    /**
     * Replaced by the array that propertyCalc.property returns; of its entries, the code reads
     * only index 1 (x) and index 5 (y).
     */
    double[] results = new double[14];
    public String unit, pair; //iki termodinamik özellik ve birim sistemi
    /**
     * v1 and v2 are the two known property values for the current pair. P is the working pressure
     * in bar and is shared by the chart, the table and every property call.
     */
    public double v1, v2, P;
    protected StringTokenizer token;
    /**
     * Each pair name is two property codes joined by '_'. itemStateChanged splits the selected
     * name at that character to pick labels and units.
     */
    String[] unitSystems = {"SI", "EN"}, pairNames = {
        "tdb_w", "tdb_twb", "tdb_rh", "tdb_tdew", "tdb_pv", "tdb_dos", "tdb_h", "tdb_s", "w_rh", "w_h"};

    Color background;
    /**
     * Points drawn on the chart. Only the first pointCount entries are valid, and the arrays are
     * passed together with that count to jta.setXY.
     */
    double[] xPoints, yPoints;
    int pointCount;

    /**
     * Text appended to the log area textA. It starts as the table's name and unit header lines.
     */
    String line = "";
    private String status = "";
    /**
     * Never called by this class's methods; psplot and init1 each create their own local f2.
     */
    f2 calcHelper = new f2();

    boolean inAnApplet = true;
    final static String KONTROLPANEL = "Kontrol sayfası     ";
    final static String PLOTPANEL = "Psikometrik diyagram";
    final static String psikometri = "Yaş havanın özellikleri";
    /**
     * Titles of the nine process tabs. Their count also sets how many calcButtons exist.
     */
    final static String[] baslik = {"Kütlesel karışım", "Hacimsel karışım",
        "Soğutma", "Soğutma - Nem alma - Isıtma", "Soğutma - Nem alma - Karıştırma",

        "Isıtma", "Isıtma - Nemlendirme",
        "Isıtma - Adyabatik Nemlendirme",
        "Adyabatik soğutma"
    };
    /**
     * One button per process tab, each labelled with its index. actionPerformed handles only
     * indices 0 to 3, and only panels 0 to 3 get an input form.
     */
    JButton[] calcButtons;
    girdiP[] inputPanels;
    /**
     * The chart component. Its p1 fields (axis limits, tick counts, labels, grid flags, pixel
     * extents) are read and written directly, and yenidenciz() is called after each change.
     */
    public Plot2D2 jta;
    /**
     * xCoord/yCoord hold the last computed or pressed point. xMouse/yMouse hold the last hovered
     * position, which is shown but never stored.
     */
    double xMouse, yMouse, xAlt, yAlt, xCoord, yCoord;
    JTable ajt, ajt2;
    JTextArea textA;

    JLabel altbar,
            promptXmin, promptXmax,
            promptYmin, promptYmax,
            promptLabel, promptXLabel, promptYLabel,
            promptXntic, promptYntic,
            promptXgridon, promptYgridon;
    JTextField inputXmin, inputXmax, inputYmin, inputYmax,
            inputLabel, inputXLabel, inputYLabel,
            inputXntic, inputYntic;
    JCheckBox inputXgridon, inputYgridon;
    JButton printButton;

    /**
     * Called before each pointCount increment, so the following write at index pointCount-1 stays
     * inside the arrays. For example, with 200 slots and pointCount 200, both arrays grow to 400
     * and the new point lands at index 200.
     */
    private void growPoints() {
        if (pointCount >= xPoints.length) {
            xPoints = Arrays.copyOf(xPoints, xPoints.length * 2);
            yPoints = Arrays.copyOf(yPoints, yPoints.length * 2);
        }
    }

    /**
     * Stores the pressure without rebuilding processCalc, so process calculations keep the
     * pressure given to readP.
     */
    public void setP(double p) {
        P = p;
    }

    /**
     * The argument is not used; the method returns the stored P.
     */
    public double getP(double p) {
        return P;
    }

    /**
     * Asks for the pressure in bar, stores it in P and builds processCalc with it. A cancelled
     * dialog, unparsable text or a value ≤ 0 all fall back to 1.01325.
     */
    public double readP() {
        String pre = JOptionPane.showInputDialog("Basınç değerini bar cinsinden giriniz (1 atm = 1.01325 bar)");
        double p1;
        try {
            // A null result means the dialog was cancelled. A comma decimal separator is accepted,
            // so "1,2" becomes 1.2.
            p1 = (pre == null) ? 1.01325 : Double.parseDouble(pre.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            p1 = 1.01325;
        }
        if (p1 <= 0) {
            p1 = 1.01325;
        }
        P = p1;
        // The 0.0 and 50.0 match the chart's temperature range set in init1.
        processCalc = new yashavaprosesleri(0.0, 50.0, P);
        return p1;
    }

    /**
     * Resets output to the fixed header text and pushes the current unit, pair, v1, v2 and P into
     * tableModel. output, tableModel and contentPane must already exist, so init1 calls it only
     * after creating them.
     */
    public void setArea() {
        String str = "";
        str += "Program : " + "Dr. Ali Örnek, " + "\n";
        str += "Örnek Enstitüsü, Mühendislik Bilimleri Fak., Makina Bölümü" + "\n";
        str += "e-posta : " + "yazar@example.com" + "\n";
        output.setText(str);
        tableModel.setValues(unit, pair, v1, v2, P);
        output.setBackground(contentPane.getBackground());
    }

    /**
     * readP must come first: it opens a dialog before any UI is built, and its pressure is handed
     * to init1.
     */
    public void init() {
        double p0 = readP();
        init1(p0);
    }

    /**
     * Builds the whole UI for the given pressure. The order matters: the chart data must exist
     * before jta, jta before the settings fields are filled from jta.p1, and the final tableModel
     * and output before setArea and dataTable.
     */
    public void init1(double pressure0) {

        // Created before the process panels because each panel holds its button.
        calcButtons = new JButton[baslik.length];
        for (int i = 0; i < calcButtons.length; i++) {
            calcButtons[i] = new JButton("i = " + i + " Prosesi Hesapla");
            calcButtons[i].addActionListener(this);
        }
        double ambientP = pressure0;
        yashava yashava = new yashava();
        double[] dataBuffer = new double[14], dataBuffer1 = new double[14];
        f2 calcHelper = new f2();
        // Sized 62 by 51 to match psplot's output, so the copy loops below cover every cell.
        double x1[][] = new double[62][51];
        double y1[][] = new double[62][51];
        double xy[][][] = new double[2][62][51];
        double[][][] psdata;
        psdata = psplot(ambientP);
        for (int i = 0; i < psdata[0].length; i++) {
            for (int j = 0; j < psdata[0][0].length; j++) {
                x1[i][j] = psdata[0][i][j];
                y1[i][j] = psdata[1][i][j];
            }
        }
        // The chart starts at 0 to 50 on x and 0 to 0.05 on y, with both grid flags on. These are
        // the values later copied into the settings fields.
        Plot plot = new Plot(x1, y1);
        plot.setPlabel("psikometrik diyagram " + P + " bar");
        plot.setXlabel("T Kuru termometre sıcaklıgı derece C");
        plot.setYlabel("w mutlak nem kg nem/kg kuru hava");
        plot.setMinMax(0.0, 50.0, 0.0, 0.05);
        plot.setXgrid(1);
        plot.setYgrid(1);

        // The point buffers start empty here; growPoints enlarges them on demand.
        xPoints = new double[200];
        yPoints = new double[200];
        pointCount = 0;

        String str0 = "";
        str0 += "Program : " + "Dr. Ali Örnek, " + "\n";
        str0 += "Örnek Enstitüsü, Mühendislik Bilimleri Fak., Makina Bölümü" + "\n";
        str0 += "e-posta : " + "yazar@example.com" + "\n";
        // Sets P here as well as in readP, so a direct call to init1 still uses the given
        // pressure.
        P = pressure0;
        // This text area is the one placed on the settings tab. output is reassigned later, so
        // setArea and later calls write to a second area on the property tab.
        output = new JTextArea(str0);
        contentPane = getContentPane();
        output.setBackground(contentPane.getBackground());
        JTabbedPane controlTabs = new JTabbedPane();
        background = contentPane.getBackground();

        promptXmin = new JLabel("Xmin ");
        inputXmin = new JTextField(5);
        promptXmax = new JLabel("Xmax ");
        inputXmax = new JTextField(5);
        promptYmin = new JLabel("Ymin ");
        inputYmin = new JTextField(5);
        promptYmax = new JLabel("Ymax ");
        inputYmax = new JTextField(5);
        promptLabel = new JLabel("           Plot başlığı     : ");
        promptXLabel = new JLabel("           x ekseni başlığı : ");
        promptYLabel = new JLabel("           y ekseni başlığı : ");
        inputLabel = new JTextField(30);
        inputXLabel = new JTextField(30);
        inputYLabel = new JTextField(30);
        promptXntic = new JLabel("X tik no");
        inputXntic = new JTextField(5);

        promptYntic = new JLabel("Y tik no");
        inputYntic = new JTextField(5);
        promptXgridon = new JLabel("X grid (küçük kare)");
        inputXgridon = new JCheckBox(" ");
        promptYgridon = new JLabel("Y grid (küçük kare)");
        inputYgridon = new JCheckBox(" ");
        // textA is replaced later with a wider area that holds the table header; this first
        // instance is never added to a panel.
        textA = new JTextArea(line, 10, 30);
        // Grafik ayarlarının kontrol sayfası paneli
        JPanel panelhp = new JPanel() {
            // Fixes the preferred width at 800 pixels while keeping the height the content needs.
            public Dimension getPreferredSize() {
                Dimension d = super.getPreferredSize();
                d.width = 800;
                return d;
            }
        };
        // A JPanel's default layout is FlowLayout, which ignores BorderLayout constraints, so
        // panelhp lays out its four children in the order they are added.
        panelhp.add(output, BorderLayout.NORTH);
        JPanel panelh = new JPanel();
        // A GridLayout with a fixed row count adds columns as needed, so these nine components sit
        // in a single row.
        panelh.setLayout(new GridLayout(1, 8));
        altbar = new JLabel();
        // The altbar field is reassigned below to the label under the chart, and the mouse
        // handlers write only to that later label.
        panelh.add(altbar, BorderLayout.SOUTH);
        panelh.add(promptXmin);
        panelh.add(inputXmin);
        panelh.add(promptXmax);
        panelh.add(inputXmax);
        panelh.add(promptYmin);
        panelh.add(inputYmin);
        panelh.add(promptYmax);
        panelh.add(inputYmax);
        panelhp.add(panelh, BorderLayout.NORTH);

        JPanel panelp1 = new JPanel();
        panelp1.setLayout(new GridLayout(1, 8));
        panelp1.add(promptXntic);
        panelp1.add(inputXntic);
        panelp1.add(promptYntic);
        panelp1.add(inputYntic);
        panelp1.add(promptXgridon);
        panelp1.add(inputXgridon);
        panelp1.add(promptYgridon);
        panelp1.add(inputYgridon);
        panelhp.add(panelp1, BorderLayout.NORTH);

        JPanel panelp = new JPanel();
        panelp.setLayout(new GridLayout(3, 2));
        panelp.add(promptLabel);
        panelp.add(inputLabel);
        panelp.add(promptXLabel);
        panelp.add(inputXLabel);
        panelp.add(promptYLabel);
        panelp.add(inputYLabel);
        panelhp.add(panelp, BorderLayout.SOUTH);

        // Pressing Enter in any settings field runs actionPerformed, which copies all settings
        // into jta.p1 and redraws.
        inputXmin.addActionListener(this);
        inputXmax.addActionListener(this);
        inputYmin.addActionListener(this);
        inputYmax.addActionListener(this);
        inputLabel.addActionListener(this);
        inputXLabel.addActionListener(this);
        inputYLabel.addActionListener(this);
        inputXntic.addActionListener(this);
        inputYntic.addActionListener(this);
        // The grid check boxes fire item events, and itemStateChanged turns them into the 0/1
        // flags in jta.p1.
        inputXgridon.addItemListener(this);
        inputYgridon.addItemListener(this);

        // Copying from jta.p1 rather than repeating the setMinMax numbers keeps the fields equal
        // to whatever the chart itself holds.
        jta = new Plot2D2(plot);

// Grafiğin değerleri alanlara yazılıyor.
        inputXmin.setText(Double.toString(jta.p1.xmin));
        inputXmax.setText(Double.toString(jta.p1.xmax));
        inputYmin.setText(Double.toString(jta.p1.ymin));
        inputYmax.setText(Double.toString(jta.p1.ymax));
        inputXntic.setText(Integer.toString(jta.p1.xntic));
        inputYntic.setText(Integer.toString(jta.p1.yntic));
        inputLabel.setText(jta.p1.label);
        inputXLabel.setText(jta.p1.xlabel);
        inputYLabel.setText(jta.p1.ylabel);

        JPanel panelTop = new JPanel();
        JPanel panelBot = new JPanel();

        // Nine process tabs are built: indices 0 to 3 get an input form with default values, and 4
        // to 8 hold only their button.
        panel = new JPanel[9];
        inputPanels = new girdiP[9];
        for (int i = 0; i < 9; i++) {
            panel[i] = new JPanel();
            panel[i].add(calcButtons[i]);
        }
        String[] sLabel;
        // Six inputs for the two mixing processes, in the order the readText results are passed:
        // flow 1, temperature 1, relative humidity 1, then the same for stream 2.
        sLabel = new String[]{"debi m1", "sıcaklık T1", "bağıl nem Φ1",
            "debi m2", "sıcaklık T2", "bağıl nem Φ2"
        };
        String[] sUnit;
        sUnit = new String[]{"kg/s", "derece C", "0..1",
            "kg/s", "derece C", "0..1"
        };
        String sSurecl = "Kütlesel Karışım";
        double[] dTurnm1;
        dTurnm1 = new double[]{183.0, 10.0, 0.8, 111.0, 32.0, 0.6};
        inputPanels[0] = new girdiP(sLabel, sUnit, dTurnm1, sSurecl);
        panel[0].add(inputPanels[0]);
        sLabel = new String[]{"debi V1", "sıcaklık T1", "bağıl nem Φ1",
            "debi V2", "sıcaklık T2", "bağıl nem Φ2"
        };
        sUnit = new String[]{"m^3/saat", "derece C", "0..1",
            "m^3/saat", "derece C", "0..1"
        };
        sSurecl = "Hacimsel Karışım";
        double[] dDebiyv;
        dDebiyv = new double[]{183.0, 10.0, 0.8, 111.0, 32.0, 0.6};
        inputPanels[1] = new girdiP(sLabel, sUnit, dDebiyv, sSurecl);
        panel[1].add(inputPanels[1]);

        // Cooling takes four inputs: flow, inlet temperature and relative humidity, and outlet
        // temperature.
        sLabel = new String[]{"debi m1", "sıcaklık T1", "bağıl nem Φ1", "sıcaklık T2"
        };
        sUnit = new String[]{"kg/s ", "derece C", "0..1",
            "derece C"
        };
        sSurecl = "Soğutma";
        double[] dSogutm;
        dSogutm = new double[]{1.0, 35.0, 0.5, 25.0};
        inputPanels[2] = new girdiP(sLabel, sUnit, dSogutm, sSurecl);
        panel[2].add(inputPanels[2]);

        sLabel = new String[]{"debi m1", "sıcaklık T1", "bağıl nem Φ1", "sıcaklık T2", "bağıl nem Φ2"
        };
        sUnit = new String[]{"kg/s ", "derece C", "0..1",
            "derece C", "0..1"
        };
        sSurecl = "Soğutma - Nem alma - ısıtma";
        double[] dSogutmn;
        dSogutmn = new double[]{1.0, 32.0, 0.7, 22.0, 0.45};
        inputPanels[3] = new girdiP(sLabel, sUnit, dSogutmn, sSurecl);
        panel[3].add(inputPanels[3]);

        // The chart tab: jta fills the centre and altbar sits underneath to show the cursor
        // position in chart units.
        panelTop.setLayout(new BorderLayout());
        altbar = new JLabel();
        panelTop.add(altbar, BorderLayout.SOUTH);
        // Listeners go on panelTop, and the handlers convert the event's pixel position into chart
        // values using jta.p1's pixel extents.
        panelTop.addMouseListener(this);
        panelTop.addMouseMotionListener(this);
        // This first model only supplies the header lines for the log below; it is replaced a few
        // lines later.
        tableModel = new yashavaModel("SI", "tdb_w", 20, 0.004, P);
        line = tableModel.readName() + "\n";
        line += tableModel.readUnit() + "\n";
        panelTop.add(jta, BorderLayout.CENTER);
        // The log text area starts with the table header, and each computed or pressed point
        // appends one readValue line.
        textA = new JTextArea(line, 10, 80);
        JScrollPane js1 = new JScrollPane(textA);

        propertyCalc = new yashava();
        unit = "SI";
        pair = "tdb_w";
        v1 = 20.0;
        v2 = 0.015;
        propertyCalc.setUnit(unit);
        // The form's defaults are SI, pair tdb_w, 20 and 0.015, at the pressure from readP.
        tableModel = new yashavaModel(unit, pair,
                v1, v2, P);
        inputPanel = new JPanel();
        inputPanel.setLayout(new GridLayout(5, 3));
        outputPanel = new JPanel();
        outputPanel.setLayout(new BorderLayout());
        totalPanel = new JPanel();
        totalPanel.setLayout(new BorderLayout());

        inputLabels[0] = new JLabel("birim sistemi");
        inputLabels[1] = new JLabel("bilinen özellikler çiftini giriniz : ");
        inputLabels[2] = new JLabel("Basınç");
        inputLabels[3] = new JLabel(" kuru termometre sıcaklığı");
        inputLabels[4] = new JLabel(" özgül nem");
        unitLabels[0] = new JLabel("");
        unitLabels[1] = new JLabel("");
        unitLabels[2] = new JLabel(" bar");
        unitLabels[3] = new JLabel(" derece C");
        unitLabels[4] = new JLabel(" kg buhar/kg karışım");
        choiceBoxes[0] = new JComboBox(unitSystems);
        choiceBoxes[1] = new JComboBox(pairNames);

        // valueFields[0] is the pressure, 1 and 2 are the two known values, and 3 shows the pair
        // name, which can also be typed in.
        valueFields[0] = new JTextField("" + P);
        valueFields[1] = new JTextField("" + v1);
        valueFields[2] = new JTextField("" + v2);
        valueFields[3] = new JTextField();
        // The 5x3 grid is filled row by row as label, input, unit, so adding in a different order
        // would misalign the rows.
        valueFields[3].setText(pair);

        inputPanel.add(inputLabels[0]);
        inputPanel.add(choiceBoxes[0]);
        inputPanel.add(unitLabels[0]);
        inputPanel.add(inputLabels[1]);
        inputPanel.add(choiceBoxes[1]);
        inputPanel.add(valueFields[3]);
        inputPanel.add(inputLabels[2]);
        inputPanel.add(valueFields[0]);
        inputPanel.add(unitLabels[2]);
        inputPanel.add(inputLabels[3]);
        inputPanel.add(valueFields[1]);
        inputPanel.add(unitLabels[3]);
        inputPanel.add(inputLabels[4]);
        inputPanel.add(valueFields[2]);
        inputPanel.add(unitLabels[4]);

        valueFields[0].setBackground(background);
        valueFields[1].setBackground(background);
        valueFields[2].setBackground(background);
        valueFields[3].setBackground(background);
        valueFields[0].setFont(inputLabels[0].getFont());
        valueFields[1].setFont(inputLabels[0].getFont());
        valueFields[2].setFont(inputLabels[0].getFont());
        valueFields[3].setFont(inputLabels[0].getFont());

        choiceBoxes[0].setBackground(background);
        choiceBoxes[1].setBackground(background);
        // Changing the unit system or the pair runs itemStateChanged, which relabels the form and
        // clears the two value fields.
        choiceBoxes[0].addItemListener(this);
        choiceBoxes[1].addItemListener(this);

        // Enter in any form field runs actionPerformed, which computes and plots the point if both
        // value fields are filled.
        valueFields[0].addActionListener(this);
        valueFields[1].addActionListener(this);
        valueFields[2].addActionListener(this);
        valueFields[3].addActionListener(this);
        // A fresh area for the property tab, while the earlier output stays on the settings tab
        // with its own text.
        output = new JTextArea();
        setArea();
        // The table shows the model that setValues updates, so each later setValues call changes
        // what it displays.
        dataTable = new JTable(tableModel);
        dataTable.setBackground(background);
        dataTable.setFont(inputLabels[0].getFont());
        output.setFont(inputLabels[0].getFont());
        output.setForeground(inputLabels[0].getForeground());

        outputPanel.add(output, BorderLayout.NORTH);
        outputPanel.add(dataTable, BorderLayout.SOUTH);
        totalPanel.add(inputPanel, BorderLayout.NORTH);
        totalPanel.add(outputPanel, BorderLayout.SOUTH);
        panelBot.add(totalPanel);
        textA.setBackground(background);
        panelBot.add(js1, BorderLayout.SOUTH);
        controlTabs.addTab(PLOTPANEL, panelTop);
        controlTabs.addTab(KONTROLPANEL, panelhp);
        controlTabs.addTab(psikometri, panelBot);
        // Tab order is chart, settings, property form, then the nine processes in baslik order.
        for (int i = 0; i < 9; i++) {
            controlTabs.addTab(baslik[i], panel[i]);
        }
        contentPane.add(controlTabs, BorderLayout.CENTER);
    }

//needed to implement ItemListener interface (generalised)
    public void itemStateChanged(ItemEvent event) {
        // kullanıcı penceredeki seçim alanlarını değiştirince ekrandaki değerler değişiyor.
        String str1 = "", str2 = "";
        // Every item event first refreshes the settings fields from jta.p1, which discards any
        // typed value not yet applied with Enter.
        inputXmin.setText(Double.toString(jta.p1.xmin));
        inputXmax.setText(Double.toString(jta.p1.xmax));
        inputYmin.setText(Double.toString(jta.p1.ymin));
        inputYmax.setText(Double.toString(jta.p1.ymax));
        inputXntic.setText(Integer.toString(jta.p1.xntic));
        inputYntic.setText(Integer.toString(jta.p1.yntic));
        // Kutucuklardaki değerleri de programa geç        
        ItemSelectable source = event.getItemSelectable();
        // A check box event turns the grid flag into 0 when unchecked and 1 otherwise.
        if (source == inputXgridon) {
            if (event.getStateChange() == ItemEvent.DESELECTED) {
                jta.p1.xgridon = 0;
            } else {
                jta.p1.xgridon = 1;
            }
        } else if (source == inputYgridon) {
            if (event.getStateChange() == ItemEvent.DESELECTED) {
                jta.p1.ygridon = 0;
            } else {
                jta.p1.ygridon = 1;
            }
        }
        inputLabel.setText(jta.p1.label);
        inputXLabel.setText(jta.p1.xlabel);
        inputYLabel.setText(jta.p1.ylabel);

        // Unit and pair are read from the combo boxes on every item event, including check box
        // events.
        unit = (String) choiceBoxes[0].getSelectedItem();
        pair = (String) choiceBoxes[1].getSelectedItem();
        // Splits at the first '_': "tdb_rh" gives "tdb" and "rh", and "w_h" gives "w" and "h".
        // pairNames has no entry without '_'.
        int bulunan_konum = pair.indexOf('_');
        //locate '_' in first termodinamik özellik string
        str1 = pair.substring(0, bulunan_konum);  //önce _'den önce geleni al
        str2 = pair.substring(1 + bulunan_konum, pair.length());
        valueFields[3].setText(pair);
        // The first property code decides the label of the first value row, and the second code
        // decides the second row.
        if (str1.equals("tdb")) {
            inputLabels[3].setText(" kuru hava sıcaklığı ");
        } else if (str1.equals("w")) {
            inputLabels[3].setText(" özgül nem ");
        }
        if (str2.equals("twb")) {
            inputLabels[4].setText(" yaş hava sıcaklığı ");
        } else if (str2.equals("rh")) {
            inputLabels[4].setText(" bağıl nem ");
        } else if (str2.equals("w")) {
            inputLabels[4].setText(" özgül nem ");
        } else if (str2.equals("tdew")) {
            inputLabels[4].setText(" çiğ noktası sıcaklığı ");
        } else if (str2.equals("pv")) {
            inputLabels[4].setText(" buhar basıncı ");
        } else if (str2.equals("dos")) {
            inputLabels[4].setText(" doyma derecesi ");
        } else if (str2.equals("h")) {
            inputLabels[4].setText(" entalpi ");
        } else if (str2.equals("s")) {
            inputLabels[4].setText(" entropi ");
        }

        // Unit labels depend on both the unit system and the property codes. Relative humidity and
        // degree of saturation get a blank unit because they have none.
        if (unit.equals("SI")) {
            unitLabels[2].setText(" bar");
            if (str1.equals("tdb")) {
                unitLabels[3].setText(" derece C ");
            } else if (str1.equals("w")) {
                unitLabels[3].setText(" kg su buharı/kg kuru hava");
            }
            if (str2.equals("twb")) {
                unitLabels[4].setText(" derece C");
            } else if (str2.equals("rh")) {
                unitLabels[4].setText(" ");
            } else if (str2.equals("w")) {
                unitLabels[4].setText(" kg su buharı/kg kuru hava");
            } else if (str2.equals("tdew")) {
                unitLabels[4].setText(" derece C");
            } else if (str2.equals("pv")) {
                unitLabels[4].setText(" bar");
            } else if (str2.equals("dos")) {
                unitLabels[4].setText(" ");
            } else if (str2.equals("h")) {
                unitLabels[4].setText(" KJ/kg kuru hava");
            } else if (str2.equals("s")) {
                unitLabels[4].setText(" KJ/K kg kuru hava");
            }
        } else {   //EN sistemi
            // Any unit other than "SI" (here only "EN") is labelled with English units.
            unitLabels[2].setText(" lbf/in^2 (psia)");
            if (str1.equals("tdb")) {
                unitLabels[3].setText(" derece F ");
            } else if (str1.equals("w")) {
                unitLabels[3].setText(" lbm su buharı/lbm kuru hava");
            }
            if (str2.equals("twb")) {
                unitLabels[4].setText(" derece F");
            } else if (str2.equals("rh")) {
                unitLabels[4].setText(" ");
            } else if (str2.equals("w")) {
                unitLabels[4].setText(" lbm su buharı/lbm kuru hava");
            } else if (str2.equals("tdew")) {
                unitLabels[4].setText(" derece F");
            } else if (str2.equals("pv")) {
                unitLabels[4].setText(" lbf/in^2 (psia)");
            } else if (str2.equals("dos")) {
                unitLabels[4].setText(" ");
            } else if (str2.equals("h")) {
                unitLabels[4].setText(" BTU/lbm kuru hava");
            } else if (str2.equals("s")) {
                unitLabels[4].setText(" BTU/R lbm kuru hava");
            }
        }
        // Changing unit or pair clears both values so old numbers are not computed under the new
        // pair; actionPerformed then does nothing until both are filled again.
        if (source == choiceBoxes[0] || source == choiceBoxes[1]) {
            valueFields[1].setText("");
            valueFields[2].setText("");
        }
        // Redraws even when only labels changed, so a grid toggle takes effect at once.
        jta.yenidenciz();
        repaint();
    }

//needed to implement ActionListener interface (generalised)
    public void actionPerformed(ActionEvent event) {
        // kütle-hacim_sıc1 karışım debi g/s sıcaklık derece C bağıl nem 0...1 
        // kütle/hcim_sıc2 karışım debi g/s sıcaklık derece C bağıl nem 0...1 
        if (event.getSource() == calcButtons[0]) {
            // Each handled button reads its own form's values and passes them in form order to the
            // matching processCalc method. Results are not used here.
            double c_input[] = inputPanels[0].readText();
            processCalc.kütlesel_karisim(c_input[0], c_input[1], c_input[2], c_input[3], c_input[4], c_input[5]);
        } else if (event.getSource() == calcButtons[1]) {
            double c_input[] = inputPanels[1].readText();
            processCalc.hacimsel_karisim(c_input[0], c_input[1], c_input[2], c_input[3], c_input[4], c_input[5]);
        } else if (event.getSource() == calcButtons[2]) {
            double c_input[] = inputPanels[2].readText();
            processCalc.sogutma(c_input[0], c_input[1], c_input[2], c_input[3]);
        } else if (event.getSource() == calcButtons[3]) {
            double c_input2[] = inputPanels[3].readText();
            processCalc.sogutma_nemalma_isitma(c_input2[0], c_input2[1], c_input2[2], c_input2[3], c_input2[4]);
        }

// Kontrol panelindeki bilgiler grafiğe aktarılıyor.
        Double dcut;
        // This step runs for every action event, including process buttons and form fields, so the
        // chart always takes the current settings fields. A non-numeric entry throws
        // NumberFormatException and stops the rest of the handler.
        dcut = new Double(inputXmin.getText());
        jta.p1.xmin = dcut.doubleValue();
        dcut = new Double(inputXmax.getText());
        jta.p1.xmax = dcut.doubleValue();
        dcut = new Double(inputYmin.getText());
        jta.p1.ymin = dcut.doubleValue();
        dcut = new Double(inputYmax.getText());
        jta.p1.ymax = dcut.doubleValue();
        // Kullanıcının girdiği değerler aktarılıyor.
        Integer icut = new Integer(inputXntic.getText());
        // Tick counts must be whole numbers, since Integer parsing rejects "5.0".
        jta.p1.xntic = icut.intValue();
        icut = new Integer(inputYntic.getText());
        jta.p1.yntic = icut.intValue();
        jta.p1.label = inputLabel.getText();
        jta.p1.xlabel = inputXLabel.getText();
        jta.p1.ylabel = inputYLabel.getText();
        // The redraw happens before any point is added; a new point triggers a second redraw
        // further down.
        jta.yenidenciz();
//p1 plotu ekranda gösteriliyor
        //  psikometrik diyagram için termodinamik özellik çifti seçilir.
        if (event.getSource() == valueFields[3]) {
            // Restores pair from the combo box before the typed name is checked, so an unknown
            // name leaves pair unchanged.
            pair = (String) choiceBoxes[1].getSelectedItem();
            // The typed name must match a pairNames entry exactly; matching is case-sensitive and
            // ignores no spaces.
            String pair3 = valueFields[3].getText();
            int locator = 0;
            while (locator < pairNames.length) {
                if (pairNames[locator].equals(pair3)) {
                    pair = pair3;
                    // When the typed name differs from the current selection, the combo box fires
                    // an item event, and itemStateChanged relabels the form and clears both value
                    // fields.
                    choiceBoxes[1].setSelectedItem(pair3);
                    return;
                }
                locator++;
            }
            // Enter on the pair field never computes a point, whether or not the name matched.
            return;
        }

        // A point is computed only when both value fields hold text; whitespace alone counts as
        // empty.
        if (valueFields[1].getText().trim().length() == 0
                || valueFields[2].getText().trim().length() == 0) {
            return;
        }
        double tmp2;
        tmp2 = P;
        // The pressure field is read on each computation, so editing it changes P for the table,
        // later computations and the saturation clamp on mouse presses.
        P = (new Double(valueFields[0].getText())).doubleValue();
        v1 = (new Double(valueFields[1].getText())).doubleValue();
        v2 = (new Double(valueFields[2].getText())).doubleValue();
        // The table's displayed values and the line appended to the log come from the model, so
        // setValues must come before readValue.
        tableModel.setValues(unit, pair,
                v1, v2, P);

        // Index 1 of the result is used as the chart's x and index 5 as its y, the same index 5
        // that psplot plots.
        results = propertyCalc.property(pair, v1, v2, P);
        xCoord = results[1];
        yCoord = results[5];
        // The point buffers start at 200 entries and grow when full; pointCount grows with every
        // computed or pressed point and is reset only in init1.
        growPoints();
        pointCount = pointCount + 1;
        xPoints[pointCount - 1] = xCoord;
        yPoints[pointCount - 1] = yCoord;
        jta.setXY(xPoints, yPoints, pointCount);
        // Each computed point adds one readValue line to the log.
        line = tableModel.readValue() + "\n";
        textA.append(line);
        jta.yenidenciz();
        repaint();
    }

    //Bu programda kullanici fare ile yazi alanlarinin veya chart'larin
    // ustune geliyorsa degerlerin gosterilmesi
    public void degerleriGir(String tmp, int x, int y) {
        // Handles a mouse press. It turns the pixel into chart values, keeps the point on or below
        // the saturation curve, adds it to the plot and log, and loads it into the form as an SI
        // tdb_w pair.
        status = tmp;
// Hesaplama alinan degerlerin chart'a eklenmesi   
        xCoord = jta.p1.xmin
                + (double) (x - jta.p1.xabsmin) / jta.p1.abswidth * (jta.p1.xmax - jta.p1.xmin);
        // The pixel's y grows downward, so the formula flips it. With ymin 0, ymax 0.05, yabsmin
        // 40 and absheight 400, a press at y 240 gives 0 - (240-40-400)/400*0.05 = 0.025; a press
        // at y 440 gives ymin. The same idea with xmin 0, xmax 50, xabsmin 60, abswidth 600 maps x
        // 360 to 25.
        yCoord = jta.p1.ymin
                - (double) (y - jta.p1.yabsmin - jta.p1.absheight) / jta.p1.absheight * (jta.p1.ymax - jta.p1.ymin);

        double[] results1;
        double tdb = xCoord;
        double rh = 1;
        // The property at relative humidity 1 for the pressed temperature gives, at index 5, the
        // highest y the chart allows there.
        results1 = propertyCalc.property("tdb_rh", tdb, rh, P);
        //  nokta doyma eğrisinin (bağıl nem 1) üstündeyse eğriye çekiliyor.

        if (yCoord > results1[5]) {
            yCoord = results1[5];
        }

        // Pressed points share the buffers with computed points, in the order they occur.
        growPoints();
        pointCount = pointCount + 1;
        xPoints[pointCount - 1] = xCoord;
        yPoints[pointCount - 1] = yCoord;
        jta.setXY(xPoints, yPoints, pointCount);

        // Shows x with 2 decimals in 5 characters and y with 4 decimals in 6. A value too wide for
        // its slot shows as dashes.
        altbar.setText(status + " [" + toString(xCoord, 5, 2)
                + " , " + toString(yCoord, 6, 4) + "] ");

        // ana termodinamik özellikler algılanıyor. 
        tableModel.setValues("SI", "tdb_w",
                xCoord, yCoord, P);
        // The pressed point is logged as an SI tdb_w line whatever the form's unit selection is.
        line = tableModel.readValue() + "\n";
        textA.append(line);
        // The pair becomes tdb_w so that Enter in the form recomputes this point from the values
        // written below. The combo box selection is left unchanged.
        pair = "tdb_w";  // fare hareketleri sonrası
        String str1 = "tdb", str2 = "w";
        int bulunan_konum = pair.indexOf('_');
        str1 = pair.substring(0, bulunan_konum);
        str2 = pair.substring(1 + bulunan_konum, pair.length());
        valueFields[3].setText(pair);
        // termodinamik özellikler algılandıktan sonra ekranda gösteriliyor.
        valueFields[1].setText("" + xCoord);
        valueFields[2].setText("" + yCoord);
        str1 = "tdb";
        inputLabels[3].setText(" Kuru hava sıcaklığı");
        str2 = "w";
        inputLabels[4].setText(" özgül nem ");
        unitLabels[2].setText(" bar");
        unitLabels[3].setText(" derece C ");
        unitLabels[4].setText(" kg su buharı/kg kuru hava");
        valueFields[1].setText("" + xCoord);
        valueFields[2].setText("" + yCoord);
        // Redraws so the new point appears.
        jta.yenidenciz();
        repaint();
    }

    /**
     * Handles mouse movement and dragging. It uses the same pixel-to-chart mapping as degerleriGir
     * but only updates the status label, with no property call, point or log line.
     */
    public void degerleriGir1(String tmp, int x, int y) {
        status = tmp;
        xMouse = jta.p1.xmin
                + (double) (x - jta.p1.xabsmin) / jta.p1.abswidth * (jta.p1.xmax - jta.p1.xmin);
        yMouse = jta.p1.ymin
                - (double) (y - jta.p1.yabsmin - jta.p1.absheight) / jta.p1.absheight * (jta.p1.ymax - jta.p1.ymin);
        // termodinamik örellikler hesaplanmıyor.
        altbar.setText(status + " [" + toString(xMouse, 5, 2)
                + " , " + toString(yMouse, 6, 4) + "] ");
    }

    /**
     * Clicks are ignored because mousePressed already handles the press.
     */
    public void mouseClicked(MouseEvent event) {

    }

    /**
     * Each press adds a point, so a click adds exactly one point.
     */
    public void mousePressed(MouseEvent event) {
        degerleriGir("Basıldı", event.getX(), event.getY());
    }

    public void mouseReleased(MouseEvent event) {
    }

    public void mouseEntered(MouseEvent event) {
    }

    public void mouseExited(MouseEvent event) {
    }

    /**
     * Dragging only updates the cursor readout and draws nothing.
     */
    public void mouseDragged(MouseEvent event) {
        degerleriGir1("Fare tuş basılı hareket ediyor", event.getX(), event.getY());
    }

    public void mouseMoved(MouseEvent event) {
        degerleriGir1("Fare hareket ediyor", event.getX(), event.getY());
    }

    /**
     * Formats x in US style with exactly the given number of decimals and no grouping, then
     * left-pads it with spaces to width. For example, 3.14159 with width 5 and 2 digits gives "
     * 3.14". If the result is longer than width, it returns width dashes instead: 123.456 becomes
     * "123.46", which is 6 characters, so "-----".
     */
    public static String toString(double x, int width, int digits) {
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        nf.setMaximumFractionDigits(digits);
        nf.setMinimumFractionDigits(digits);
        nf.setGroupingUsed(false);
        String tmp = nf.format(x);
        while (tmp.length() < width) {
            tmp = " " + tmp;
        }
        if (tmp.length() > width) {
            tmp = "";
            for (int i = 0; i < width; i++) {
                tmp = tmp + "-";
            }
        }
        return tmp;
    }

    /**
     * Builds the chart curves as two 62x51 arrays, x values and y values. Rows 0 to 9 are
     * constant-relative-humidity curves over 0 to 50 °C in 1-degree steps. Rows 11 to 61 are
     * two-point segments, one per temperature, and row 10 stays zero.
     */
    public static double[][][] psplot(double pressure_ambient) {
        yashava yashava = new yashava();
        double[] dataBuffer = new double[14], dataBuffer1 = new double[14];
        f2 calcHelper = new f2();
// x= tdb doy [0:0.1:1] y=kuru termometre sıc  w mutlak nem
        double[][][] xy = new double[2][62][51];
        int i1 = 0;
        // The step adds up in floating point, so the last pass has j just under 1.0. That gives
        // ten curves, and the last one (j > 0.99) is the saturation curve.
        for (double j = 0.1; j <= 1.0; j = j + 0.1) {
            int i = 0;
            // The whole-number step is exact, so k takes 0 to 50 and i runs up to 50, filling all
            // 51 columns.
            for (double k = 0.0; k <= 50.0; k = k + 1.0) {
                double w, h = 0.0;
                // Each curve point's x is the temperature and its y is index 5 of the tdb_rh
                // result, the same index the form uses for y.
                double[] results = yashava.property1("tdb_rh", k, j, pressure_ambient);
                w = results[8];
                // Only on the saturation pass: each temperature k gets row 11+k, a segment from
                // its point on the curve (column 0) down to y 0 at the x given by index 10 of a
                // w_h calculation (column 1). Columns 2 onward of those rows stay zero.
                if (j > 0.99) {
                    h = results[8];
                    xy[0][11 + i][0] = k;
                    xy[1][11 + i][0] = results[5];
                    double[] dryAir = yashava.property1("w_h", 0.0, h, pressure_ambient);
                    xy[0][11 + i][1] = dryAir[10];
                    xy[1][11 + i][1] = 0.0;
                }
                // i1 counts humidity passes (0 to 9) and i counts temperatures, so each curve
                // fills one row.
                xy[0][i1][i] = k;
                xy[1][i1][i] = results[5];
                i = i + 1;
            }
            i1 = i1 + 1;
        }
        return xy;
    }

    /**
     * Same window setup as main, but it hosts a psT instance.
     */
    public static void open() {
        JFrame frame = new JFrame("hava su buharı karışımının termodinamik özellikleri-psikometrik diyagram");
// sırayla ana pencerenin başlığı ekrana getiriliyor.
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event) {
                System.exit(0);
            }
        });

        // init runs before the frame is shown, so the pressure dialog appears first.
        JApplet newPsikometri = new psT();
        frame.getContentPane().add("Center", newPsikometri);
        newPsikometri.init();
        frame.pack();
        frame.setSize(new Dimension(1000, 800));
        frame.setVisible(true);
    }

    /**
     * Runs the applet in a window. init asks for the pressure and builds the UI. pack lays it out
     * and setSize then sets the window to 1000 by 800, and closing the window ends the JVM.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame("hava su buharı karışımının termodinamik özellikleri-psikometrik diyagram");
// sırayla ana pencerenin başlığı ekrana getiriliyor.
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event) {
                System.exit(0);
            }
        });

        JApplet newPsikometri = new psT1();
        frame.getContentPane().add("Center", newPsikometri);
        newPsikometri.init();
        frame.pack();
        frame.setSize(new Dimension(1000, 800));
        frame.setVisible(true);
    }

    // doyma eğrisi : doymuş havanın özgül nemi w(T), T derece C, 1.01325 bar
    static class f2 extends f_x {
        /**
         * Makes a new yashava on each call and returns index 5 at relative humidity 1, the index
         * the chart plots as y. The pressure is fixed, not the applet's P.
         */
        public double func(double T) {
            return new yashava().property1("tdb_rh", T, 1.0, 1.01325)[5];
        }
    }
}
