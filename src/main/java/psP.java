/*
 * A three-tab Swing panel for humid-air (psychrometric) work: a chart tab, a control tab for the
 * chart's limits, labels, tick counts and grid, and a property tab where a unit system, a known
 * property pair and two values are entered. The constructor asks for the pressure, then init1 gets
 * the chart curves from psplot, builds every component and registers this panel as their listener.
 * A mouse press on the chart or Enter in a value field appends a point to the shared pathX/pathY
 * path handed to jta, and appends a model row to textA. Every action event first reparses all nine
 * control-tab fields into jta.p1, so those fields must always hold parseable numbers.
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
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class psP extends JPanel implements ItemListener,
		ActionListener, MouseListener, MouseMotionListener {
	Container contentPane;

	JLabel[] promptLabels = new JLabel[5];
	JLabel[] unitLabels = new JLabel[5];
	JTextField[] valueFields = new JTextField[4];
	JComboBox[] selectorBoxes = new JComboBox[2];

	JTextArea output;

	JTable jt;
	yashavaModel model;
	yashava calculator;

	/**
	 * Result of calculator.property; only index 1 and index 5 are read here, as the chart point's
	 * x and y.
	 */
	double[] results = new double[14];

	public String unit;
	public String pair;

	public double v1;
	public double v2;

	/**
	 * Set to bar by readP and init1, but after Enter in a value field it holds whatever
	 * valueFields[0] contained, which is psia when the unit is EN; each calculation divides it
	 * back to bar in that case.
	 */
	public double P;// mutlak basınç

	protected StringTokenizer token;

	// Combo box options: unit systems and known property pairs.

	String[] unitOptions = { "SI", "EN" };
	/**
	 * Each option is two property codes joined by '_', which itemStateChanged and actionPerformed
	 * split to choose labels, units and conversions.
	 */
	String[] pairOptions = { "tdb_w", "tdb_twb", "tdb_rh", "tdb_tdew",
			"tdb_pv", "tdb_dos", "tdb_h", "tdb_s", "w_rh", "w_h" };
	Color bg;

	/**
	 * Point path shared by mouse presses and typed entries; only the first pointCount slots are in
	 * use, and growPath keeps at least one slot free before each append.
	 */
	double[] pathX;
	double[] pathY;
	int pointCount;
	String line = "";
	private String status = "";

	f2 propertyHelper = new f2();

	boolean inAnApplet = true;

	/**
	 * Tab titles for the chart, control and property tabs.
	 */
	final static String KONTROLPANEL = "Kontrol sayfası     ";
	final static String PLOTPANEL = "Psikometrik diyagram";
	final static String psikometri = "Yaş havanın özellikleri";

	public Plot2D2 jta;
	/**
	 * hover* follow mouse movement for the status bar only, while point* hold the last point
	 * appended to the path.
	 */
	double hoverX, hoverY, probeX, probeY, pointX, pointY;

	JTextField inputXmin, inputXmax, inputYmin, inputYmax, inputLabel,
			inputXLabel, inputYLabel, inputXntic, inputYntic;
	JCheckBox inputXgridon, inputYgridon;
	JLabel altbar, promptXmin, promptXmax, promptYmin, promptYmax, promptLabel,
			promptXLabel, promptYLabel, promptXntic, promptYntic, promptXgridon,
			promptYgridon;
	JTable tableA;
	JTable tableB;
	JTextArea textA;

	JPanel totalPanel;
	JPanel inputPanel;
	JPanel outputPanel;

	JButton printButton;

	/**
	 * Changes only the field; init1 has already copied the pressure into the components, so they
	 * are not refreshed.
	 */
	public void setP(double gelenP) {
		P = gelenP;
	}

	public double getP(double P) {
		return this.P;
	}

	/**
	 * Asks for the pressure in bar. Zero or a negative entry falls back to 1.01325 bar. A
	 * cancelled dialog or non-numeric text also falls back to 1.01325 bar.
	 */
	public double readP() {
		String temp = JOptionPane
				.showInputDialog("Basınç değerini bar cinsinden giriniz (1 atm = 1.01325 bar)");
		double tempsayi;
		try {
			tempsayi = Double.parseDouble(temp);
		} catch (NumberFormatException | NullPointerException e) {
			tempsayi = 0;
		}
		if (tempsayi <= 0)
			tempsayi = 1.01325;
		// Stored in P as well as returned; the constructor passes the returned value straight to
		// init1.
		P = tempsayi;
		return tempsayi;
	}

	/**
	 * Relies on model already existing, since model.setValues is called on it; init1 calls this
	 * only after the second model has been built.
	 */
	public void setArea() {
		String ver = "";
		ver += "ÖRNEK ŞİRKETİ A.Ş.\n";
		ver += "Örnek Mahallesi 1. Sokak NO:1 (00000)\n";
		ver += "Tel : 000 000 00 00 Faks: 000 000 00 01\n";
		ver += "e-mail : info@company.example  www : company.example\n";
		ver += "Program : Dr. Örnek Yazar, \n";
		ver += "Örnek Üniversitesi, Mühendislik Fakültesi, Bölüm\n";
		ver += "e-posta : author@university.example\n";
		output.setText(ver);

		model.setValues(unit, pair, v1, v2, P);
		output.setBackground(getBackground());
	}

	/**
	 * readP shows a modal dialog before any component exists, so the chart is built for the
	 * entered pressure.
	 */
	public psP() {
		super(new BorderLayout());
		this.init1(readP());
	}

	public void init1(double P) {
		double P1 = P;

		yashava calculator1 = new yashava();
		double[] results1 = new double[14];
		double[] results2 = new double[14];
		f2 propertyHelper = new f2();

		// 62 rows of 51 points, matching the array psplot returns: ten constant-humidity curves
		// followed by one short segment per whole degree.
		double[][] newPointX = new double[62][51];
		double[][] newPointY = new double[62][51];
		double[][][] allPoints = new double[2][62][51];

		double[][][] test;
		test = psplot(P1);
		// Copies psplot's x plane and y plane into the two arrays Plot takes; the loop bounds come
		// from psplot's array, so both sizes must stay in step.
		for (int i = 0; i < test[0].length; i++) {
			for (int j = 0; j < test[0][0].length; j++) {
				newPointX[i][j] = test[0][i][j];
				newPointY[i][j] = test[1][i][j];
			}
		}

		Plot plot = new Plot(newPointX, newPointY);
		plot.setPlabel("psikometrik diyagram " + this.P + " bar");
		plot.setXlabel("T Kuru termometre sıcaklıgı derece C");
		plot.setYlabel("w mutlak nem kg nem/kg kuru hava");
		// Axis limits 0 to 50 on x and 0 to 0.05 on y match psplot's temperature sweep of 0 to 50.
		plot.setMinMax(0.0, 50.0, 0, 0.05);
		plot.setXgrid(1);
		plot.setYgrid(1);
		int maxPossiblePoints = 200;
		// Each mouse press and each Enter in a value field takes one slot, starting with room for
		// 200 and growing when full.
		pathX = new double[maxPossiblePoints];
		pathY = new double[maxPossiblePoints];
		pointCount = 0;

		String ver = "";
		ver += "Program : Dr. Örnek Yazar, \n";
		ver += "Örnek Üniversitesi, Mühendislik Fakültesi, Bölüm\n";
		ver += "e-posta : author@university.example\n";

		this.P = P1;
		output = new JTextArea(ver);
		output.setBackground(getBackground());

		JTabbedPane tabbedPane = new JTabbedPane();

		bg = getBackground();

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

		textA = new JTextArea(line, 10, 30);

		// Fixes only the preferred width at 800 pixels; the height still comes from the contents.
		JPanel controlPanel = new JPanel() {
			public Dimension getPreferredSize() {
				Dimension d = super.getPreferredSize();
				d.width = 800;
				return d;
			}
		};

		// controlPanel keeps JPanel's default FlowLayout, so the BorderLayout constraints passed
		// here have no effect and the components sit in the order they are added.
		controlPanel.add(output, BorderLayout.NORTH);
		JPanel panelXmin = new JPanel();
		panelXmin.setLayout(new GridLayout(1, 8));
		altbar = new JLabel();
		panelXmin.add(altbar, BorderLayout.SOUTH);
		panelXmin.add(promptXmin);
		panelXmin.add(inputXmin);
		panelXmin.add(promptXmax);
		panelXmin.add(inputXmax);
		panelXmin.add(promptYmin);
		panelXmin.add(inputYmin);
		panelXmin.add(promptYmax);
		panelXmin.add(inputYmax);
		controlPanel.add(panelXmin, BorderLayout.NORTH);

		JPanel panelXntic = new JPanel();
		panelXntic.setLayout(new GridLayout(1, 8));
		panelXntic.add(promptXntic);
		panelXntic.add(inputXntic);
		panelXntic.add(promptYntic);
		panelXntic.add(inputYntic);

		panelXntic.add(promptXgridon);
		panelXntic.add(inputXgridon);
		panelXntic.add(promptYgridon);
		panelXntic.add(inputYgridon);
		controlPanel.add(panelXntic, BorderLayout.NORTH);
		JPanel panelTBox = new JPanel();
		panelTBox.setLayout(new GridLayout(3, 2));
		panelTBox.add(promptLabel);
		panelTBox.add(inputLabel);
		panelTBox.add(promptXLabel);
		panelTBox.add(inputXLabel);
		panelTBox.add(promptYLabel);
		panelTBox.add(inputYLabel);
		controlPanel.add(panelTBox, BorderLayout.SOUTH);

		inputXmin.addActionListener(this);
		inputXmax.addActionListener(this);
		inputYmin.addActionListener(this);
		inputYmax.addActionListener(this);
		inputLabel.addActionListener(this);
		inputXLabel.addActionListener(this);
		inputYLabel.addActionListener(this);
		inputXntic.addActionListener(this);
		inputYntic.addActionListener(this);

		inputXgridon.addItemListener(this);
		inputYgridon.addItemListener(this);

		jta = new Plot2D2(plot);

		// The fields must start with jta.p1's current values, because actionPerformed parses all
		// of them on every action event and empty text would make it fail.
		inputXmin.setText(Double.toString(jta.p1.xmin));
		inputXmax.setText(Double.toString(jta.p1.xmax));
		inputYmin.setText(Double.toString(jta.p1.ymin));
		inputYmax.setText(Double.toString(jta.p1.ymax));
		inputXntic.setText(Integer.toString(jta.p1.xntic));
		inputYntic.setText(Integer.toString(jta.p1.yntic));
		inputLabel.setText(jta.p1.label);
		inputXLabel.setText(jta.p1.xlabel);
		inputYLabel.setText(jta.p1.ylabel);

		JPanel p1 = new JPanel();
		JPanel p2 = new JPanel();
		p1.setLayout(new BorderLayout());
		// The field is reassigned here, so from now on altbar is the status label at the bottom of
		// the chart tab and the earlier label in the control tab stays blank.
		altbar = new JLabel();
		p1.add(altbar, BorderLayout.SOUTH);
		// Mouse events come from the chart tab's panel, so pixel coordinates are relative to that
		// panel, which is the space the conversion in degerleriGir uses.
		p1.addMouseListener(this);
		p1.addMouseMotionListener(this);
		model = new yashavaModel("SI", "tdb_w", 20.0, 0.004, P);

		// The header for the results area comes from this first model; the model built below with
		// the working values replaces it.
		line = model.readName() + "\n";
		line += model.readUnit() + "\n";

		p1.add(jta, BorderLayout.CENTER);

		textA = new JTextArea(line, 10, 80);
		JScrollPane scrollPane = new JScrollPane(textA);
		calculator = new yashava();

		// Starting entries: SI, the tdb_w pair, 20 for the first value and 0.015 for the second;
		// the value fields below display these.
		unit = "SI";
		pair = "tdb_w";
		v1 = 20;
		v2 = 0.015;

		calculator.setUnit(unit);

		model = new yashavaModel(unit, pair, v1, v2, P);

		inputPanel = new JPanel();
		inputPanel.setLayout(new GridLayout(5, 3));

		outputPanel = new JPanel();
		outputPanel.setLayout(new BorderLayout());

		totalPanel = new JPanel();
		totalPanel.setLayout(new BorderLayout());

		promptLabels[0] = new JLabel("birim sistemi");
		promptLabels[1] = new JLabel("bilinen özellikler çiftini giriniz : ");
		promptLabels[2] = new JLabel("Basınç");
		promptLabels[3] = new JLabel(" kuru termometre sıcaklığı");
		promptLabels[4] = new JLabel(" özgül nem");

		unitLabels[0] = new JLabel("");
		unitLabels[1] = new JLabel("");
		unitLabels[2] = new JLabel(" bar");
		unitLabels[3] = new JLabel(" derece C");
		unitLabels[4] = new JLabel(" kg buhar/kg karışım");

		selectorBoxes[0] = new JComboBox<String>(unitOptions);
		selectorBoxes[1] = new JComboBox<String>(pairOptions);

		// Order of the value fields: 0 pressure, 1 first property, 2 second property, 3 pair text
		// that can be typed over to pick a pair.
		valueFields[0] = new JTextField("" + P);
		valueFields[1] = new JTextField("" + v1);
		valueFields[2] = new JTextField("" + v2);
		valueFields[3] = new JTextField();
		valueFields[3].setText(pair);

		// Put various JPanels and control items in locations
		// in grid.

		inputPanel.add(promptLabels[0]);
		inputPanel.add(selectorBoxes[0]); // unit selector
		inputPanel.add(unitLabels[0]);

		inputPanel.add(promptLabels[1]); // first selector
		inputPanel.add(selectorBoxes[1]); // Combo Box
		inputPanel.add(valueFields[3]);

		inputPanel.add(promptLabels[2]); // field for first variable
		inputPanel.add(valueFields[0]);
		inputPanel.add(unitLabels[2]);

		inputPanel.add(promptLabels[3]); // second variable
		inputPanel.add(valueFields[1]); // input field
		inputPanel.add(unitLabels[3]);

		inputPanel.add(promptLabels[4]); // field for third variable
		inputPanel.add(valueFields[2]);
		inputPanel.add(unitLabels[4]);

		// Set color and font of various items in the interface

		valueFields[0].setBackground(bg);
		valueFields[1].setBackground(bg);
		valueFields[2].setBackground(bg);
		valueFields[3].setBackground(bg);
		valueFields[0].setFont(promptLabels[0].getFont());
		valueFields[1].setFont(promptLabels[0].getFont());
		valueFields[2].setFont(promptLabels[0].getFont());
		valueFields[3].setFont(promptLabels[0].getFont());

		selectorBoxes[0].setBackground(bg);
		selectorBoxes[1].setBackground(bg);

		// Register this panel as the listener for text field and
		// combo box events.

		selectorBoxes[0].addItemListener(this);
		selectorBoxes[1].addItemListener(this);
		valueFields[0].addActionListener(this);
		valueFields[1].addActionListener(this);
		valueFields[2].addActionListener(this);
		valueFields[3].addActionListener(this);

		// Set up the output area.

		output = new JTextArea();

		setArea();

		jt = new JTable(model);
		jt.setBackground(bg);
		jt.setFont(promptLabels[0].getFont());
		output.setFont(promptLabels[0].getFont());
		output.setForeground(promptLabels[0].getForeground());
		outputPanel.add(output, BorderLayout.NORTH);
		outputPanel.add(jt, BorderLayout.SOUTH);
		totalPanel.add(inputPanel, BorderLayout.NORTH);
		totalPanel.add(outputPanel, BorderLayout.SOUTH);
		p2.add(totalPanel);
		textA.setBackground(bg);
		p2.add(scrollPane, BorderLayout.SOUTH);

		tabbedPane.addTab(PLOTPANEL, p1);
		tabbedPane.addTab(KONTROLPANEL, controlPanel);
		tabbedPane.addTab(psikometri, p2);

		add(tabbedPane, BorderLayout.CENTER);

	}

	/**
	 * Any item event, from a grid checkbox or a combo box, runs the whole body, so the control
	 * fields and property labels are refreshed each time; a combo box change delivers one event
	 * for the deselected item and one for the selected item, and both give the same result.
	 */
	public void itemStateChanged(ItemEvent event) {
		inputXmin.setText(Double.toString(jta.p1.xmin));
		inputXmax.setText(Double.toString(jta.p1.xmax));
		inputYmin.setText(Double.toString(jta.p1.ymin));
		inputYmax.setText(Double.toString(jta.p1.ymax));
		inputXntic.setText(Integer.toString(jta.p1.xntic));
		inputYntic.setText(Integer.toString(jta.p1.yntic));

		ItemSelectable item = event.getItemSelectable();
		if (item == inputXgridon) {
			if (event.getStateChange() == ItemEvent.DESELECTED) {
				jta.p1.xgridon = 0;
			} else {
				jta.p1.xgridon = 1;
			}
		} else if (item == inputYgridon) {
			if (event.getStateChange() == ItemEvent.DESELECTED) {
				jta.p1.ygridon = 0;
			} else {
				jta.p1.ygridon = 1;
			}
		}
		inputLabel.setText(jta.p1.label);
		inputXLabel.setText(jta.p1.xlabel);
		inputYLabel.setText(jta.p1.ylabel);

		// Read the selected unit system and property pair, then update the
		// input labels to match.

		unit = (String) selectorBoxes[0].getSelectedItem();
		pair = (String) selectorBoxes[1].getSelectedItem();

		// For example "tdb_rh" has '_' at index 3, giving "tdb" and "rh"; every entry in
		// pairOptions contains '_'.
		int kacinciIndexTire = pair.indexOf('_');

		String birinciOzellik = pair.substring(0, kacinciIndexTire);
		String ikinciOzellik = pair.substring(kacinciIndexTire + 1,
				pair.length());

		valueFields[3].setText(pair);

		if (birinciOzellik.equals("tdb")) {
			promptLabels[3].setText(" kuru hava sıcaklığı ");
		} else if (birinciOzellik.equals("w")) {
			promptLabels[3].setText(" özgül nem ");
		}

		if (ikinciOzellik.equals("twb")) {
			promptLabels[4].setText(" yaş hava sıcaklığı ");
		} else if (ikinciOzellik.equals("rh")) {
			promptLabels[4].setText(" bağıl nem ");
		} else if (ikinciOzellik.equals("w")) {
			promptLabels[4].setText(" özgül nem ");
		} else if (ikinciOzellik.equals("tdew")) {
			promptLabels[4].setText(" çiğ noktası sıcaklığı ");
		} else if (ikinciOzellik.equals("pv")) {
			promptLabels[4].setText(" buhar basıncı ");
		} else if (ikinciOzellik.equals("dos")) {
			promptLabels[4].setText(" doyma derecesi ");
		} else if (ikinciOzellik.equals("h")) {
			promptLabels[4].setText(" entalpi ");
		} else if (ikinciOzellik.equals("s")) {
			promptLabels[4].setText(" entropi ");
		}

		if (unit.equals("SI")) {
			unitLabels[2].setText(" bar");
			if (birinciOzellik.equals("tdb")) {
				unitLabels[3].setText(" derece C ");
			} else if (birinciOzellik.equals("w")) {
				unitLabels[3].setText(" kg su buharı/kg kuru hava");
			}
			if (ikinciOzellik.equals("twb")) {
				unitLabels[4].setText(" derece C");
			} else if (ikinciOzellik.equals("rh")) {
				unitLabels[4].setText(" ");
			} else if (ikinciOzellik.equals("w")) {
				unitLabels[4].setText(" kg su buharı/kg kuru hava");
			} else if (ikinciOzellik.equals("tdew")) {
				unitLabels[4].setText(" derece C");
			} else if (ikinciOzellik.equals("pv")) {
				unitLabels[4].setText(" bar");
			} else if (ikinciOzellik.equals("dos")) {
				unitLabels[4].setText(" ");
			} else if (ikinciOzellik.equals("h")) {
				unitLabels[4].setText(" KJ/kg kuru hava");
			} else if (ikinciOzellik.equals("s")) {
				unitLabels[4].setText(" KJ/K kg kuru hava");
			}
		} else {
			unitLabels[2].setText(" lbf/in^2 (psia)");
			if (birinciOzellik.equals("tdb")) {
				unitLabels[3].setText(" derece F ");
			} else if (birinciOzellik.equals("w")) {
				unitLabels[3].setText(" lbm su buharı/lbm kuru hava");
			}

			if (ikinciOzellik.equals("twb")) {
				unitLabels[4].setText(" derece F");
			} else if (ikinciOzellik.equals("rh")) {
				unitLabels[4].setText(" ");
			} else if (ikinciOzellik.equals("w")) {
				unitLabels[4].setText(" lbm su buharı/lbm kuru hava");
			} else if (ikinciOzellik.equals("tdew")) {
				unitLabels[4].setText(" derece F");
			} else if (ikinciOzellik.equals("pv")) {
				unitLabels[4].setText(" lbf/in^2 (psia)");
			} else if (ikinciOzellik.equals("dos")) {
				unitLabels[4].setText(" ");
			} else if (ikinciOzellik.equals("h")) {
				unitLabels[4].setText(" BTU/lbm kuru hava");
			} else if (ikinciOzellik.equals("s")) {
				unitLabels[4].setText(" BTU/R lbm kuru hava");
			}
		}

		// Values typed for the previous unit or pair are cleared so they are not read with the new
		// meaning.
		if (item == selectorBoxes[0] || item == selectorBoxes[1]) {
			valueFields[1].setText("");
			valueFields[2].setText("");
		}
		// Redraw after the grid flags change, whichever component sent the event.
		jta.yenidenciz();
		repaint();

	}

	/**
	 * new Double and new Integer throw NumberFormatException on text that is not a number, so an
	 * invalid control field stops the event before any property work is done.
	 */
	public void actionPerformed(ActionEvent event) {
		// Handle action events; source is a text field.
		Double temp = new Double(inputXmin.getText());
		jta.p1.xmin = temp.doubleValue();
		temp = new Double(inputXmax.getText());
		jta.p1.xmax = temp.doubleValue();
		temp = new Double(inputYmin.getText());
		jta.p1.ymin = temp.doubleValue();
		temp = new Double(inputYmax.getText());
		jta.p1.ymax = temp.doubleValue();
		Integer itemp = new Integer(inputXntic.getText());
		jta.p1.xntic = itemp.intValue();
		itemp = new Integer(inputYntic.getText());
		jta.p1.yntic = itemp.intValue();

		jta.p1.label = inputLabel.getText();
		jta.p1.xlabel = inputXLabel.getText();
		jta.p1.ylabel = inputYLabel.getText();
		jta.yenidenciz();

		// A property pair typed into the pair field selects it in the combo box.

		if (event.getSource() == valueFields[3]) {
			pair = (String) selectorBoxes[1].getSelectedItem();
			String tampon = valueFields[3].getText();

			for (int i = 0; i < pairOptions.length; i++) {
				if (pairOptions[i].equals(tampon)) {
					pair = tampon;
					selectorBoxes[1].setSelectedItem(tampon);
					return;
				}
			}
		} else if (event.getSource() == valueFields[0]
				|| event.getSource() == valueFields[1]
				|| event.getSource() == valueFields[2]) {
			double tampon = P;
			// Pressure and both values are read as they were typed, in the unit system currently
			// selected, and the model receives them unconverted.
			P = new Double(valueFields[0].getText());
			v1 = new Double(valueFields[1].getText());
			v2 = new Double(valueFields[2].getText());

			model.setValues(unit, pair, v1, v2, P);

			// calculator and the chart work in SI, so EN values are taken to SI first.
			String[] n = pair.split("_");
			// In EN each value is converted by its own property code, and pressure goes from psia
			// to bar, for example 14.696 psia / 14.503774 ≈ 1.01325 bar.
			results = unit.equals("SI") ? calculator.property(pair, v1, v2, P)
					: calculator.property(pair, yashava.toSI(n[0], v1),
							yashava.toSI(n[1], v2), P / 14.503774);

			pointX = results[1];
			pointY = results[5];

			// growPath runs before the increment so that the slot written at pointCount - 1 always
			// exists; with 200 slots and 200 points both arrays grow to 400 and the new point goes
			// into slot 200.
			growPath();
			pointCount++;
			pathX[pointCount - 1] = pointX;
			pathY[pointCount - 1] = pointY;
			jta.setXY(pathX, pathY, pointCount);

			line = model.readValue() + "\n";
			textA.append(line);
			jta.yenidenciz();
			repaint();
		}
	}

	/**
	 * Converts a mouse press in pixels into chart coordinates and appends it to the path as a
	 * tdb_w point in SI, then sets the property tab to show that point.
	 */
	public void degerleriGir(String astext, int ax, int ay) {
		status = astext;
		// x maps linearly from the pixel span; for example xmin 0, xmax 50, xabsmin 40, abswidth
		// 400 and ax 240 give 200/400 × 50 = 25.
		pointX = jta.p1.xmin + ((ax - jta.p1.xabsmin) * 1.0)
				/ jta.p1.abswidth * (jta.p1.xmax - jta.p1.xmin);
		// Pixel y grows downward, so the bottom edge maps to ymin and the top edge to ymax;
		// yabsmin 20, absheight 300, ay 170 and a range of 0 to 0.05 give 0 − (150 − 300)/300 ×
		// 0.05 = 0.025.
		pointY = jta.p1.ymin
				- (((ay - jta.p1.yabsmin) - jta.p1.absheight) * 1.0)
				/ jta.p1.absheight * (jta.p1.ymax - jta.p1.ymin);
		// the point may not lie above the saturation curve
		// P holds psia after an EN entry, while the chart and calculator work in bar.
		double Pb = unit.equals("SI") ? P : P / 14.503774;
		// With relative humidity 1.0, index 5 is the y value on the saturation curve at pointX,
		// which caps the pressed point, so a press above the curve lands on it.
		double[] results2 = calculator.property("tdb_rh", pointX, 1.0, Pb);
		if (pointY > results2[5])
			pointY = results2[5];

		growPath();
		pointCount++;
		pathX[pointCount - 1] = pointX;
		pathY[pointCount - 1] = pointY;
		jta.setXY(pathX, pathY, pointCount);

		altbar.setText(status + " [" + this.toString(pointX, 5, 2) + " , "
				+ this.toString(pointY, 6, 4) + "] ");

		// The point is always in SI chart units, so the model gets SI, tdb_w and pressure in bar,
		// whatever unit system is selected.
		model.setValues("SI", "tdb_w", pointX, pointY, Pb);
		line = model.readValue() + "\n";
		textA.append(line);

		// pair is forced to tdb_w and the labels are set to the SI wording for that pair so that
		// the two value fields read as the pressed point's temperature and humidity; the combo
		// boxes are left as they were.
		pair = "tdb_w";
		int kacinciIndexTire = pair.indexOf('_');
		String birinciOzellik = pair.substring(0, kacinciIndexTire);
		String ikinciOzellik = pair.substring(kacinciIndexTire + 1,
				pair.length());

		valueFields[3].setText(pair);

		valueFields[1].setText("" + pointX);
		valueFields[2].setText("" + pointY);

		birinciOzellik = "tdb";
		promptLabels[3].setText(" Kuru hava sıcaklığı");
		ikinciOzellik = "w";
		promptLabels[4].setText(" özgül nem ");

		unitLabels[2].setText(" bar");
		unitLabels[3].setText(" derece C ");
		unitLabels[4].setText(" kg su buharı/kg kuru hava");

		valueFields[1].setText("" + pointX);
		valueFields[2].setText("" + pointY);
		jta.yenidenciz();
		repaint();
	}

	/**
	 * Uses the same pixel-to-chart mapping as degerleriGir but only updates the status text, so
	 * moving or dragging never adds to the path.
	 */
	public void degerleriGir1(String astext1, int ax, int ay) {
		status = astext1;

		hoverX = jta.p1.xmin + ((ax - jta.p1.xabsmin) * 1.0)
				/ jta.p1.abswidth * (jta.p1.xmax - jta.p1.xmin);
		hoverY = jta.p1.ymin
				- (((ay - jta.p1.yabsmin) - jta.p1.absheight) * 1.0)
				/ jta.p1.absheight * (jta.p1.ymax - jta.p1.ymin);
		altbar.setText(status + " [" + this.toString(hoverX, 5, 2) + " , "
				+ this.toString(hoverY, 6, 4) + "] ");
	}

	/**
	 * Doubles both arrays together only when every slot is used, which keeps pathX and pathY the
	 * same length.
	 */
	private void growPath() {
		if (pointCount == pathX.length) {
			pathX = Arrays.copyOf(pathX, pathX.length * 2);
			pathY = Arrays.copyOf(pathY, pathY.length * 2);
		}
	}

	public void mouseClicked(MouseEvent e) {
	}

	/**
	 * Only presses add points; clicks and releases are ignored, so each press adds exactly one
	 * point.
	 */
	public void mousePressed(MouseEvent e) {
		degerleriGir("Basıldı", e.getX(), e.getY());
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
		degerleriGir1("Fare tuş basılı hareket ediyor", e.getX(), e.getY());
	}

	public void mouseMoved(MouseEvent e) {
		degerleriGir1("Fare hareket ediyor", e.getX(), e.getY());
	}

	/**
	 * Formats with exactly afterSeparator digits after a '.', with no grouping, left-pads with
	 * spaces to width decimal, and fills the width with dashes when the text is too long: (25.0,
	 * 5, 2) gives "25.00", and (123.456, 5, 2) gives "123.46", six characters, so the result is
	 * "-----".
	 */
	public static String toString(double d, int decimal, int afterSeparator) {
		NumberFormat nf = NumberFormat.getInstance(Locale.US);
		nf.setMaximumFractionDigits(afterSeparator);
		nf.setMinimumFractionDigits(afterSeparator);
		nf.setGroupingUsed(false);
		String s = nf.format(d);
		while (s.length() < decimal)
			s = " " + s;
		if (s.length() > decimal) {
			s = "";
			for (int i = 0; i < decimal; i++)
				s = s + "-";
		}
		return s;
	}

	/**
	 * Builds the chart curves as [x or y][curve][point]: rows 0 to 9 are constant relative
	 * humidity curves from 0.1 to 1.0 with 51 points at 0 to 50 degrees, and rows 11 to 61 each
	 * hold a two-point segment starting on the saturation curve at one whole degree.
	 */
	public static double[][][] psplot(double P) {

		yashava calculator1 = new yashava();
		double[] results1 = new double[14];
		double[] results2 = new double[14];
		f2 propertyHelper = new f2();

		double[][][] newPoint = new double[2][62][51];

		int i = 0;
		// Adding 0.1 repeatedly makes the tenth value slightly below 1.0, so it still passes the
		// <= test and the loop runs ten times.
		for (double phi = 0.1; phi <= 1.0; phi = phi + 0.1) {
			int j = 0;
			for (double t = 0.0; t <= 50.0; t = t + 1.0) {

				results1 = calculator1.property1("tdb_rh", t, phi, P);
				double wsat = results1[8];

				// doyma eğrisi için
				if (phi > 0.99) {
					double w1sat = results1[8];
					newPoint[0][11 + j][0] = t;
					newPoint[1][11 + j][0] = results1[5];
					// The second end of the segment takes index 10 of the w_h result for first
					// value 0 and the saturation value, and sits at y 0.
					results2 = calculator1.property1("w_h", 0.0, w1sat, P);
					newPoint[0][11 + j][1] = results2[10];
					newPoint[1][11 + j][1] = 0.0;
				}
				newPoint[0][i][j] = t;
				newPoint[1][i][j] = results1[5];
				j++;
			}
			i++;
		}

		return newPoint;

	}

	// doyma eğrisi : doymuş havanın özgül nemi w(T), T derece C, 1.01325 bar
	static class f2 extends f_x {
		/**
		 * Builds a new yashava on every call and always uses 1.01325 bar, so the pressure entered
		 * in readP has no effect on it.
		 */
		public double func(double T) {
			return new yashava().property1("tdb_rh", T, 1.0, 1.01325)[5];
		}
	}
}
