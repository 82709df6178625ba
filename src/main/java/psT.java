/*
 * Draws humid-air charts and computes humid-air states in a Swing applet that can also run inside
 * its own frame. At start it asks for a pressure, and psplot turns it into a grid of curves drawn
 * by Plot2D2. The same window has a tab for chart settings and a tab where two known properties
 * give a full state through yashava and yashavaModel. Entered states and mouse clicks on the chart
 * both add a point to a growing point list and a line to a text log, then redraw the chart. The
 * listeners share unit, pair, v1, v2, P and the point arrays, and they all need init1 to have
 * built the widgets first.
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

public class psT extends JApplet implements ItemListener, ActionListener, 
	MouseListener,MouseMotionListener{ 
	Container contentPane;
	JPanel inputPanel;
	JPanel outputPanel;
	JPanel totalPanel;
	JLabel inputLabels[]=new JLabel[5];	// the data input labels
	JLabel unitLabels[] = new JLabel[5];
	JTextField inputFields[] = new JTextField[4];	// stores the data input fields when the action event occurs
		
	JComboBox inputCombos [] = new JComboBox[2];  //stores the input box comboboxes - birim ve çift
	JTextArea output;
	JTable dataTable;
	yashavaModel tableModel;
    yashava properties;
            
    /**
     * Last state computed from typed values; its entries 1 and 5 become the x and y of the plotted
     * point.
     */
    double results[] = new double[14];
    /**
     * Holds "SI" or "EN" as chosen in the first combo box; EN values are converted to SI before
     * property calls.
     */
    public String unit;						// birim sistemi olarak (SI ve EN)
    /**
     * One of pairOptions: two property keys joined by '_', the first naming v1 and the second
     * naming v2.
     */
    public String pair;
    public double v1;
    public double v2;
    /**
     * Pressure as typed: bar under SI, psia under EN, so code that needs bar divides by 14.503774
     * when unit is EN.
     */
    public double P;
    protected StringTokenizer token;
    String unitOptions[] = {"SI", "EN"};
    String pairOptions[]={"tdb_w","tdb_twb","tdb_rh","tdb_tdew","tdb_pv","tdb_dos",
    		"tdb_h","tdb_s","w_rh","w_h"};
    Color background;
    /**
     * Every picked or computed point so far, in chart coordinates; only the first pointCount
     * entries are valid.
     */
    double xPoints[],yPoints[];						//çizdirmek için
    int pointCount;
          
    String line="";

    private String statusText = "";
    f2 psychroData = new f2();
    boolean inAnApplet= true;
 // Static Strings for Tab Titles
    static final String KONTROLPANEL= "Kontrol sayfası     ";
    static final String PLOTPANEL= "Psikometrik diyagram";
    static final String psikometri ="Yaş havanın özellikleri" ;
          
    public Plot2D2 jta;
    /**
     * Chart coordinates under the mouse while it moves; these only feed the status label and never
     * add a point.
     */
    double hoverX,hoverY;
    double spareX,spareY;
    /**
     * Chart coordinates of the last point that was added, whether from a click or from typed
     * values.
     */
    double cursorX,cursorY;
  
  	JTable auxTable;
	JTable auxTable2;
	JTextArea textA;
	JLabel altbar;
  	JLabel promptXmin;
   	JLabel promptXmax;
  	JLabel promptYmin;
   	JLabel promptYmax;
   	JLabel promptLabel;
   	JLabel promptXLabel;
   	JLabel promptYLabel;
   	JLabel promptXntic;
   	JLabel promptYntic;
   	JLabel promptXgridon;
   	JLabel promptYgridon;
    JTextField inputXmin;
    JTextField inputXmax;
    JTextField inputYmin;
    JTextField inputYmax;
    JTextField inputLabel;
    JTextField inputXLabel;
    JTextField inputYLabel;
    JTextField inputXntic;
    JTextField inputYntic;
    JCheckBox inputXgridon;
    JCheckBox inputYgridon;
            JButton printButton;
 
    public void setP(double pres){
    	P=pres;
    }
    public double getP(double pres){
    	return P;
    }
    public double readP(){
		double t2;
		try {
			// Cancel makes the dialog return null, so parseDouble throws NullPointerException;
			// text that is not a number throws NumberFormatException.
			t2=Double.parseDouble(JOptionPane.showInputDialog("Basınç değerini bar cinsinden giriniz (1 atm = 1.01325 bar)"));
		} catch (NullPointerException e) {
			t2=1.01325;
		} catch (NumberFormatException e) {
			t2=1.01325;
		}
		// A zero or negative pressure is replaced by 1.01325 bar, the same default that a
		// cancelled or unreadable entry gets.
		if (t2<=0)
			t2=1.01325;
		P=t2;

		return t2;
    }
    private void growPoints(){
        // Doubles both arrays when the next slot would be past the end, copying the filled part;
        // at 200 points they grow to 400. Callers run this before pointCount++, so the write at
        // pointCount-1 always fits. Arrays of length zero would never grow.
        if(pointCount>=xPoints.length){
            double nx[]=new double[xPoints.length*2];
            double ny[]=new double[yPoints.length*2];
            System.arraycopy(xPoints,0,nx,0,pointCount);
            System.arraycopy(yPoints,0,ny,0,pointCount);
            xPoints=nx;
            yPoints=ny;
        }
    }
    public void setArea(){
        String applicationname="";
        String temp= applicationname+ "Program : Dr. Örnek Yazar, \n";
        temp+="Örnek Üniversitesi, Mühendislik Bilimleri Fak., Makina Bölümü\n" ;
        temp+= "e-posta : yazar@ornek.example\n" ;
        output.setText(temp);
        // Keeps the table in step with the current unit, pair, values and pressure; tableModel and
        // contentPane must already exist.
        tableModel.setValues(unit,pair,v1,v2,P);
    	output.setBackground(contentPane.getBackground());          
        
    }
    
    public void init() {
    	// Asks for the pressure first, so the dialog opens before any part of the window is built.
    	init1(readP());
    }
	public void init1(double pres) {
	    String applicationname="";	
	 	yashava tt=new yashava();
	    double veri[]=new double[14];
	 	double veri1[]=new double[14];
        f2 psychroData = new f2();
        double[][] xlog=new double[62][51];
        double[][] ylog=new double[62][51];
 	    double[][][] logdizi=new double[2][62][51];
 	    // Replaces the array made on the line above with the grid from psplot: index 0 holds x
 	    // values, index 1 holds y values, 62 curves of 51 points each.
 	    logdizi=psplot(pres);
 	    for(int kk=0;kk<logdizi[0].length;kk++){
 	        for(int k=0;k<logdizi[0][0].length;k++){
 	        	xlog[kk][k]=logdizi[0][kk][k];
 	        	ylog[kk][k]=logdizi[1][kk][k];
 	        }
 	    }
         
			Plot p1=new Plot(xlog,ylog);
			p1.setPlabel("psikometrik diyagram "+P+" bar");
			p1.setXlabel("T Kuru termometre sıcaklığı derece C");
			p1.setYlabel("w mutlak nem kg nem/kg kuru hava");
            // The axes span 0 to 50 on x, matching psplot's temperature loop, and 0 to 0.05 on y.
            p1.setMinMax(0.,50.,0.,0.05);
			p1.setXgrid(1);
			p1.setYgrid(1);
			// There is room for 200 picked or computed points at first, the arrays grow when full,
			// and pointCount says how many are filled.
			xPoints=new double[200];
			yPoints=new double[200];
			pointCount=0;
          applicationname="";
          String temp= applicationname+ "Program : Dr. Örnek Yazar, \n";
          temp+="Örnek Üniversitesi, Mühendislik Bilimleri Fak., Makina Bölümü\n" ;
          temp+= "e-posta : yazar@ornek.example\n" ;
          // P must be set before tableModel is built further down, since both table models read
          // it.
          P=pres;
          output = new JTextArea(temp);

         contentPane= getContentPane();
         output.setBackground(contentPane.getBackground());

         JTabbedPane myTabbedPane;
 		myTabbedPane =new JTabbedPane();
         
		background= this.contentPane.getBackground();

	   	promptXmin=new JLabel("Xmin ");
	   	inputXmin=new JTextField(5);
	   	promptXmax=new JLabel("Xmax ");
	   	inputXmax=new JTextField(5);
	   	promptYmin=new JLabel("Ymin ");
	   	inputYmin=new JTextField(5);
	   	promptYmax=new JLabel("Ymax ");
	   	inputYmax=new JTextField(5);
	   	promptLabel=new JLabel("           Plot başlığı     : ");
	   	promptXLabel=new JLabel("           x ekseni başlığı : ");
	   	promptYLabel=new JLabel("           y ekseni başlığı : ");
	    inputLabel=new JTextField(30);
	    inputXLabel=new JTextField(30);
	    inputYLabel=new JTextField(30);
	    promptXntic=new JLabel("X tik no");
	    inputXntic=new JTextField(5);
	    promptYntic=new JLabel("Y tik no");
	    inputYntic=new JTextField(5);
	    promptXgridon=new JLabel("X grid (küçük kare)");
	    inputXgridon=new JCheckBox(" ");
	    promptYgridon=new JLabel("Y grid (küçük kare)");
	    inputYgridon=new JCheckBox(" ");
	    textA = new JTextArea(line,10,30);

	        JPanel plotTab;
	         		        
	        // Overrides only the preferred width, keeping the settings tab 800 pixels wide
	        // whatever its contents ask for.
	        JPanel controlPanel = new JPanel()	 {
	        	public Dimension getPreferredSize()
	        	{
	        	   Dimension size = super.getPreferredSize();
	        	   size.width=800;
	        	   return size;
	        	}

	        }; 
	              
	        controlPanel.add(output,BorderLayout.NORTH);

	        JPanel limitPanel= new JPanel();
	        limitPanel.setLayout(new GridLayout(1,8));
	        altbar = new JLabel();
			limitPanel.add(altbar,BorderLayout.SOUTH);
	        limitPanel.add(promptXmin);
	        limitPanel.add(inputXmin);
	        limitPanel.add(promptXmax);
	        limitPanel.add(inputXmax);
	        limitPanel.add(promptYmin);
	        limitPanel.add(inputYmin);
	        limitPanel.add(promptYmax);
	        limitPanel.add(inputYmax);

	        controlPanel.add(limitPanel,BorderLayout.NORTH);
	        JPanel gridPanel = new JPanel();
	        gridPanel.setLayout(new GridLayout(1,8));
	        gridPanel.add(promptXntic);
	        gridPanel.add(inputXntic);
	        gridPanel.add(promptYntic);
	        gridPanel.add(inputYntic);
	        gridPanel.add(promptXgridon);
	        gridPanel.add(inputXgridon);
	        gridPanel.add(promptYgridon);
	        gridPanel.add(inputYgridon);

	       controlPanel.add(gridPanel,BorderLayout.NORTH);
	        JPanel labelPanel= new JPanel();
	        labelPanel.setLayout(new GridLayout(3,2));
	        labelPanel.add(promptLabel);
	        labelPanel.add(inputLabel);
	        labelPanel.add(promptXLabel);
	        labelPanel.add(inputXLabel);
	        labelPanel.add(promptYLabel);
	        labelPanel.add(inputYLabel);
	        controlPanel.add(labelPanel, BorderLayout.SOUTH);
	       //add the listeners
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
	        
	         jta=new Plot2D2(p1); //takes plot  

	        // The settings fields start from the Plot's own values, so jta must be built before
	        // they are filled.
	        inputXmin.setText( Double.toString(jta.p1.xmin)); 
	        inputXmax.setText( Double.toString(jta.p1.xmax)); 
	        inputYmin.setText( Double.toString(jta.p1.ymin));  
	        inputYmax.setText( Double.toString(jta.p1.ymax));	    
	        inputXntic.setText( Integer.toString(jta.p1.xntic));
	        inputYntic.setText( Integer.toString(jta.p1.yntic));
	        inputLabel.setText( jta.p1.label);
	        inputXLabel.setText( jta.p1.xlabel);
	        inputYLabel.setText( jta.p1.ylabel);
	        plotTab = new JPanel();
	 		JPanel propertyTab = new JPanel();
	  		plotTab.setLayout(new BorderLayout());
	  		// altbar now points at this label on the plot tab, so later status text appears here
	  		// and not in the label added to limitPanel.
	  		altbar = new JLabel();
			plotTab.add(altbar,BorderLayout.SOUTH);

	        // The listeners go on the panel holding the chart, and degerleriGir turns the event's
	        // pixel positions into chart values using jta's borders.
	        plotTab.addMouseListener(this);
	        plotTab.addMouseMotionListener(this);

	  		// This first model only supplies the header lines for the log; the model that is kept
	  		// is built again below with the real defaults.
	  		tableModel = new yashavaModel("SI","tdb_w",20.,0.004,P);
	        line=tableModel.readName()+"\n";
	 	    line=line+tableModel.readUnit()+"\n";

	 	    plotTab.add(jta,BorderLayout.CENTER);
	 	   textA = new JTextArea(line,10,80);
	         JScrollPane scroller = new JScrollPane(textA);

		properties = new yashava();
		unit="SI";  //default birim
		pair="tdb_w";
		v1=20;
		v2=0.015;
		properties.setUnit(unit);
		tableModel = new yashavaModel(unit,pair,v1,v2,P);


		//- Konteynır oluşturup içindeki bileşenleri konumlandıracağız
		 // Create container components
		inputPanel = new JPanel();
		// Five rows of label, input and unit: unit system, pair, pressure, first value, second
		// value.
		inputPanel.setLayout(new GridLayout(5, 3));

		outputPanel = new JPanel();
		outputPanel.setLayout(new BorderLayout());
		totalPanel=new JPanel();
		totalPanel.setLayout(new BorderLayout());

		 // 1. satır
		inputLabels[0]=new JLabel("birim sistemi");		 // 0. index için komboox label [birim sistemi]
		inputLabels[1]=new JLabel("bilinen özellikler çiftini giriniz : "); //1. index için combobox label [özellikler çifti]
		inputLabels[2]=new JLabel("Basınç");
		inputLabels[3]=new JLabel(" kuru termometre sıcaklığı");

		inputLabels[4]=new JLabel(" özgül nem");
		unitLabels[0]=new JLabel("");
		unitLabels[1]=new JLabel("");
		unitLabels[2]=new JLabel(" bar");
		unitLabels[3]=new JLabel(" derece C");

		unitLabels[4]=new JLabel(" kg buhar/kg karışım");
		  //- Combo Box laru hazırlıyoruz
		  //Combo Box tanımlanıyor ve değerleri ataniyor
		inputCombos[0]=new JComboBox(unitOptions);
		 inputCombos[1]=new JComboBox(pairOptions);

		 inputFields[0]=new JTextField(""+P);
		 inputFields[1]=new JTextField(""+v1);
		 inputFields[2]=new JTextField(""+v2);
		 inputFields[3]=new JTextField();
		 // Row two shows the pair as text; typing a valid pair name there and pressing Enter
		 // selects it in the combo box.
		 inputFields[3].setText( pair);

		 // 1. satır etiket ve ComboBox larin yerleştirilmesi
		 inputPanel.add(inputLabels[0]);
		 inputPanel.add(inputCombos[0]);
		 inputPanel.add(unitLabels[0]);

		 inputPanel.add(inputLabels[1]);
		 inputPanel.add(inputCombos[1]);
		 inputPanel.add(inputFields[3]);
		 // 3.satır
		 inputPanel.add(inputLabels[2]);
		 inputPanel.add(inputFields[0]);
		 inputPanel.add(unitLabels[2]);

		 // 4.satır
		 inputPanel.add(inputLabels[3]);
		 inputPanel.add(inputFields[1]);
		 inputPanel.add(unitLabels[3]);
		 // 5.satır
		 inputPanel.add(inputLabels[4]);
		 inputPanel.add(inputFields[2]);
		 inputPanel.add(unitLabels[4]);

		 inputFields[0].setBackground(background);
		 inputFields[1].setBackground(background);
		 inputFields[2].setBackground(background);
		 inputFields[3].setBackground(background);
		 inputFields[0].setFont(inputLabels[0].getFont());
		 inputFields[1].setFont(inputLabels[0].getFont());
		 inputFields[2].setFont(inputLabels[0].getFont());
		 inputFields[3].setFont(inputLabels[0].getFont());

		 inputCombos[0].setBackground(background);
		 inputCombos[1].setBackground(background);

		    // Selecting in either combo box runs itemStateChanged, which rewrites the labels and
		    // empties the value fields.
		    inputCombos[0].addItemListener( this );
		 inputCombos[1].addItemListener( this );

		//gereksiz textlerin action eventini iptal edip sadece girdiler değişince etkin olmasını sağlıyoruz
		 inputFields[0].addActionListener(this);
		inputFields[1].addActionListener(this);
		inputFields[2].addActionListener(this);
		inputFields[3].addActionListener(this);


		// Replaces the text area made earlier, so the control tab keeps the old area and this new
		// one goes to the properties tab.
		output = new JTextArea();
		setArea();

		 // Tabloyu TablodaModel kullanarak dolduruyoruz
		dataTable = new JTable(tableModel);
		dataTable.setBackground(background);
		dataTable.setFont(inputLabels[0].getFont());
		output.setFont(inputLabels[0].getFont());
		output.setForeground(inputLabels[0].getForeground());

		// outputPanel
		outputPanel.add(output,BorderLayout.NORTH);
		outputPanel.add(dataTable,BorderLayout.SOUTH);

		//Konteynır içine metin ve tabloda konulacak
		totalPanel.add(inputPanel, BorderLayout.NORTH);
		totalPanel.add(outputPanel, BorderLayout.SOUTH);

		 // Insert 2 components
		 propertyTab.add(totalPanel);
		 textA.setBackground(background);
			propertyTab.add(scroller, BorderLayout.SOUTH);

		        
	        myTabbedPane.addTab(PLOTPANEL,plotTab);
	        myTabbedPane.addTab(KONTROLPANEL,controlPanel);
	        myTabbedPane.addTab(psikometri,propertyTab);
	        contentPane.add(myTabbedPane,BorderLayout.CENTER);
	        
   }
   


	//- combo box lardan seçim yapıldığında çalışan method
	public void itemStateChanged( ItemEvent e) {
		        // Refills every settings field from the Plot, which drops any edit not yet
		        // confirmed with Enter.
		        inputXmin.setText( Double.toString(jta.p1.xmin)); 
		        inputXmax.setText( Double.toString(jta.p1.xmax)); 
		        inputYmin.setText( Double.toString(jta.p1.ymin));  
		        inputYmax.setText( Double.toString(jta.p1.ymax));	    
		        inputXntic.setText( Integer.toString(jta.p1.xntic));
		        inputYntic.setText( Integer.toString(jta.p1.yntic));
				ItemSelectable item=e.getItemSelectable();
				if(item==inputXgridon )
				{
					// An unticked box turns that grid off.
					if(e.getStateChange()==ItemEvent.DESELECTED) jta.p1.xgridon=0;
					else jta.p1.xgridon=1;
				}
				else if(item==inputYgridon)
				{
					if(e.getStateChange()==ItemEvent.DESELECTED) jta.p1.ygridon=0;
					else jta.p1.ygridon=1;
				}
		        
		        inputLabel.setText( jta.p1.label);
		        inputXLabel.setText( jta.p1.xlabel);
		        inputYLabel.setText( jta.p1.ylabel);
	   			 int index;
				 String str,str1,str2;
				 	  ////1.adim seçimleri oku
					  unit=(String)inputCombos[0].getSelectedItem();
				     pair=(String)inputCombos[1].getSelectedItem();
				     str=pair;
					 // Every pair option holds '_', so index is never -1; for "tdb_rh", str1
					 // becomes "tdb" and str2 becomes "rh".
					 index=str.indexOf('_');
						str1=str.substring(0,index);
						str2 = str.substring(index+1,str.length());					 
				  inputFields[3].setText( pair);

				  //bilinen özelliklerin etiketlerini hazırla
					  if( str1.equals("tdb")){ inputLabels[3].setText(" kuru hava sıcaklığı ");}  //satır 4 in birinci parametresi
					  else if(str1.equals("w")){inputLabels[3].setText(" özgül nem ");}
					  if( str2.equals("twb")){inputLabels[4].setText(" yaş hava sıcaklığı ");}
					  else if(str2.equals("rh")){inputLabels[4].setText(" bağıl nem ");}
					  else if(str2.equals("w")){inputLabels[4].setText(" özgül nem ");}
					  else if(str2.equals("tdew")){inputLabels[4].setText(" çiğ noktası sıcaklığı ");}
					  else if(str2.equals("pv")){inputLabels[4].setText(" buhar basıncı ");}
					  else if(str2.equals("dos")){inputLabels[4].setText(" doyma derecesi ");}
					  else if(str2.equals("h")){inputLabels[4].setText(" entalpi ");}
					  else if(str2.equals("s")){inputLabels[4].setText(" entropi ");}
					  //birimleri oluştur
					  if( unit.equals("SI")){
						// Under SI the pressure, first and second value rows get SI units; every
						// other unit choice gets the psia, degree F and lbm labels.
						unitLabels[2].setText(" bar");
						 if( str1.equals("tdb")){ unitLabels[3].setText(" derece C "); }
						 else if(str1.equals("w")){unitLabels[3].setText(" kg su buharı/kg kuru hava");}
						 if( str2.equals("twb")){unitLabels[4].setText(" derece C");}
						 else if(str2.equals("rh")){	unitLabels[4].setText(" ");	}
						 else if(str2.equals("w")){unitLabels[4].setText(" kg su buharı/kg kuru hava");}
						 else if(str2.equals("tdew")){unitLabels[4].setText(" derece C");	}
						 else if(str2.equals("pv")){unitLabels[4].setText(" bar");}
						 else if(str2.equals("dos")){unitLabels[4].setText(" ");}
						 else if(str2.equals("h")){	unitLabels[4].setText(" KJ/kg kuru hava");}
						 else if(str2.equals("s")){	unitLabels[4].setText(" KJ/K kg kuru hava");	}
					   }
					 else   {
						unitLabels[2].setText(" lbf/in^2 (psia)");
						 if( str1.equals("tdb")){ unitLabels[3].setText(" derece F ");}
						 else if(str1.equals("w")){	unitLabels[3].setText(" lbm su buharı/lbm kuru hava");	}
						 if( str2.equals("twb")){	unitLabels[4].setText(" derece F");	}
						 else if(str2.equals("rh")){unitLabels[4].setText(" ");	}
						 else if(str2.equals("w")){	unitLabels[4].setText(" lbm su buharı/lbm kuru hava");}
						 else if(str2.equals("tdew")){unitLabels[4].setText(" derece F");	}
						 else if(str2.equals("pv")){unitLabels[4].setText(" lbf/in^2 (psia)");	}
						 else if(str2.equals("dos")){unitLabels[4].setText(" ");	}
						 else if(str2.equals("h")){	unitLabels[4].setText(" BTU/lbm kuru hava");}
						 else if(str2.equals("s")){	unitLabels[4].setText(" BTU/R lbm kuru hava");	}
						}
					 // The old values belong to the previous pair or units, so both value fields
					 // are emptied when a combo box changes.
					 if(item==inputCombos[0]||item==inputCombos[1]){
					 inputFields[1].setText(""); //bos yolla
					 inputFields[2].setText(""); //bos yolla
					 }
		        jta.yenidenciz();
				repaint();

    }
    
    
  public void actionPerformed(ActionEvent evt) {

		   
    // The chart fields are parsed on every Enter, even in a value field; text that is not a number
    // there throws NumberFormatException and the rest of the method does not run.
    Double temp1= new Double(inputXmin.getText());
    jta.p1.xmin=temp1.doubleValue();
    temp1= new Double(inputXmax.getText());
    jta.p1.xmax=temp1.doubleValue();
    temp1= new Double(inputYmin.getText());
     jta.p1.ymin=temp1.doubleValue();
    temp1= new Double(inputYmax.getText());
    jta.p1.ymax=temp1.doubleValue();
            
    Integer temp2 = new Integer(inputXntic.getText());
    jta.p1.xntic=temp2.intValue();
    temp2= new Integer(inputYntic.getText());
    jta.p1.yntic=temp2.intValue();
            
    jta.p1.label= inputLabel.getText();
    jta.p1.xlabel= inputXLabel.getText();
    jta.p1.ylabel= inputYLabel.getText();
           
    jta.yenidenciz();
	// ilk olarak elimizde pair, b1 , b2 ve basınç değerlerinin olduğu varsayılıyor.

		double t;
		String hh;
		// A typed pair is accepted only if it exactly equals one of pairOptions; setSelectedItem
		// then raises itemStateChanged if the selection changes. An unknown name leaves the combo
		// and its label text as they are.
		if (evt.getSource() == inputFields[3] ) { ////pair çifti seçilmiş
		    pair=(String)inputCombos[1].getSelectedItem();
			hh=inputFields[3].getText();
		    for(int i=0;i<pairOptions.length;i++)
		    {	
		        if(pairOptions[i].equals(hh))
		        {
					pair=hh;
					inputCombos[1].setSelectedItem(hh);
					return;
		        }
		    }
			return;
		  }

        /////////////// seçilen parametre değerlerini alma ve tablo değerlerini oluşturma
        // Only Enter in a value field computes a state; the chart-setting fields stop here.
        if(evt.getSource()!=inputFields[0]&&evt.getSource()!=inputFields[1]&&evt.getSource()!=inputFields[2]) return;
        // P, v1 and v2 are read from all three value fields, so Enter in any one of them
        // recomputes the state from all three.
        t=P;
        P=(new Double(inputFields[0].getText())).doubleValue();
        v1=(new Double(inputFields[1].getText())).doubleValue();
        v2=(new Double(inputFields[2].getText())).doubleValue();
        tableModel.setValues(unit,pair,v1,v2,P);

        // properties and the chart work in SI, so EN values are taken to SI first.
        String[] n=pair.split("_");
        // For EN, each value goes through yashava.toSI with its own key and the pressure is
        // divided by 14.503774; 14.696 psia gives about 1.01325 bar.
        results=unit.equals("SI")?properties.property(pair,v1,v2,P):properties.property(pair,
        	yashava.toSI(n[0],v1),yashava.toSI(n[1],v2),P/14.503774);
        cursorX=results[1];
        cursorY=results[5];

        growPoints();
        // The new point goes in at index pointCount-1 after growing, so the count and both arrays
        // stay in step.
        pointCount++;
        xPoints[pointCount-1]=cursorX;
        yPoints[pointCount-1]=cursorY;

        // Passes the arrays and the count together, so the chart draws only the filled part.
        jta.setXY(xPoints,yPoints,pointCount);

        
        //- değerleri ekrana bas
		
        line=tableModel.readValue()+"\n";	
	    textA.append(line);
        jta.yenidenciz();
        repaint();
	}

	public void degerleriGir(String str,int xx,int yy){
		statusText=str;
		// Maps pixels to chart values. With xmin 0, xmax 50, xabsmin 60, abswidth 400 and a click
		// at x 260, cursorX is 0 + 200/400*50 = 25.
		cursorX=jta.p1.xmin+
		((double) (xx-jta.p1.xabsmin)/(double) jta.p1.abswidth)*
			(jta.p1.xmax-jta.p1.xmin);
		// Screen y grows downward and yabsmin+absheight is the bottom edge. With ymin 0, ymax
		// 0.05, yabsmin 20, absheight 300 and a click at y 170, the offset is -150 and cursorY is
		// 0.025.
		cursorY=jta.p1.ymin-
		((double) (yy-jta.p1.yabsmin-jta.p1.absheight)/(double) jta.p1.absheight)*
			(jta.p1.ymax-jta.p1.ymin);
		double t2[]=new double[14];
		// P holds psia after an EN entry, while the chart and properties work in bar.
		double Pb=unit.equals("SI")?P:P/14.503774;
		 // Gets the state at 100% relative humidity for the clicked temperature; its entry 5 is
		 // the highest y a point may take there.
		 t2=properties.property("tdb_rh",cursorX,1.,Pb);
		 // keep the point at or below the saturation curve
		 if(cursorY>t2[5]) cursorY=t2[5];
		
		growPoints();
		pointCount++;
		xPoints[pointCount-1]=cursorX;
		yPoints[pointCount-1]=cursorY;

		jta.setXY(xPoints,yPoints,pointCount);
		// Status text uses widths 5 and 6 with 2 and 4 decimals, so 25 and 0.025 show as "25.00"
		// and "0.0250".
		altbar.setText(str+" ["+toString(cursorX,5,2)+" , "+toString(cursorY,6,4)+"] ");
        
		// A clicked point is always shown as SI dry-bulb and humidity, using the pressure
		// converted to bar.
		tableModel.setValues("SI","tdb_w",cursorX,cursorY,Pb);
	     line=tableModel.readValue()+"\n";	
	     textA.append(line);
         // pair becomes tdb_w here, but neither combo box is changed, so they may still show the
         // earlier selection.
         pair="tdb_w";
		 int index;
		 String str2,str3;
			 str2=pair;
			 index=str2.indexOf('_');
			str3=str2.substring(0,index);
	        str2 = str2.substring(index+1,str2.length());
		  inputFields[3].setText( pair);
		  inputFields[1].setText(""+cursorX);
		  inputFields[2].setText(""+cursorY);
			  str2="tdb";
			  inputLabels[3].setText(" Kuru hava sıcaklığı");
			  str3="w";
			  inputLabels[4].setText(" özgül nem ");							
			  // Rows three to five get SI units for a click even when unit is EN.
			  unitLabels[2].setText(" bar");
			  unitLabels[3].setText(" derece C ");							
			  unitLabels[4].setText(" kg su buharı/kg kuru hava");							
		 
		 inputFields[1].setText(""+cursorX);
		 inputFields[2].setText(""+cursorY);
		jta.yenidenciz();
	    repaint();

	}
	
	public void degerleriGir1(String str,int xx,int yy){
		statusText=str;
		// Uses the same pixel mapping as degerleriGir but only updates the status label, with no
		// clipping and no new point.
		hoverX=jta.p1.xmin+
		((double) (xx-jta.p1.xabsmin)/(double) jta.p1.abswidth)*
			(jta.p1.xmax-jta.p1.xmin);
		hoverY=jta.p1.ymin-
		((double) (yy-jta.p1.yabsmin-jta.p1.absheight)/(double) jta.p1.absheight)*
			(jta.p1.ymax-jta.p1.ymin);
		altbar.setText(str+" ["+toString(hoverX,5,2)+" , "+toString(hoverY,6,4)+"] ");

	}

	public void mouseClicked( MouseEvent evt) {

	}
	public void mousePressed( MouseEvent evt){
		// Only a press adds a point; a drag after the press just updates the status text.
		degerleriGir("Basıldı",evt.getX(),evt.getY() );

	}
	public void mouseReleased( MouseEvent evt) {
	}
	public void mouseEntered( MouseEvent evt)  {}
	public void mouseExited( MouseEvent evt)   {}
	public void mouseDragged(MouseEvent e) {
		degerleriGir1("Fare tuş basılı hareket ediyor",e.getX(),e.getY() );

	}

	public void mouseMoved(MouseEvent e) {
		degerleriGir1("Fare hareket ediyor",e.getX(),e.getY() );

	}
	
	/*- Yardımcı bir fonksiyon: Sayıları bu sınıfta dizgi olarak kullanmak için*/
	public static String toString(double num,int width,int decimals) {
	        // Locale.US keeps the decimal sign a point whatever the machine's locale; the fraction
	        // digits are fixed at decimals.
	        NumberFormat nf= NumberFormat.getInstance(Locale.US);
	        nf.setMaximumFractionDigits(decimals);
	        nf.setMinimumFractionDigits(decimals);
	        nf.setGroupingUsed(false);


	 String result = nf.format( num );
	 // Left pad with blanks, to get decent alignment in output.
	 while (result.length() < width) {
	   result = " " + result;
	 }
	 // Too wide for the field: fill it with dashes instead.
	 if ( result.length() > width ) {
	   result = "";
	 	 for (int cnt=0;cnt<width;++cnt) {
	   			result = result + "-";
	   		}
	    }
	    return result;
	  }

	public static double[][][] psplot(double ppp) {
		
	 	yashava tt=new yashava();
	    double veri[]=new double[14];
	 	double veri1[]=new double[14];
        f2 psychroData = new f2();
 	    double[][][] xlog=new double[2][62][51];
        int i,j;
 	    double a1,a2;
 	    i=0;
 	    // rh goes up by 0.1 in floating point: 0.1, 0.2, 0.30000000000000004 and so on up to
 	    // 0.9999999999999999, after which 1.0999999999999999 stops the loop. That gives exactly
 	    // ten curves, in rows 0 to 9.
 	    double rh=0.1;
 	    double pa=ppp;
 	    while(rh<=1.0){
 	        a1=0.0;
 	        j=0;
 	        // Temperatures 0 to 50 in steps of 1 give 51 points, filling columns 0 to 50.
 	        while (a1<=50.){
 	            veri1=tt.property1("tdb_rh",a1,rh,pa);
 	            a2=veri1[8];
 	            // Only the last rh value, 0.9999999999999999, passes this test. For each
 	            // temperature j it stores a two-point segment in row 11+j, rows 11 to 61. The
 	            // segment runs from the curve point at that temperature to the w_h state with
 	            // first value 0 and second value entry 8. Row 10 and columns 2 to 50 of rows 11 to
 	            // 61 stay zero.
 	            if(rh>0.99){
 	                a2=veri1[8];
 	                xlog[0][11+j][0]=a1;
 	                xlog[1][11+j][0]=veri1[5];
 	                veri=tt.property1("w_h",0.0,a2,pa);
 	                xlog[0][11+j][1]=veri[10];
 	                xlog[1][11+j][1]=0.;

 	            }
 	            // Every row, the saturation row included, gets the full curve point at this
 	            // temperature.
 	            xlog[0][i][j]=a1;
 	            xlog[1][i][j]=veri1[5];
 	
 	            j++;
 	            a1+=1;
 	        }
 	        i++;
 	        rh=rh+0.1;
 	    }
 
		return xlog;

	}

    public static void open(){
           JFrame f = new JFrame("hava su buharı karışımının termodinamik özellikleri-psikometrik diyagram");            
           f.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
               // Closing the frame ends the whole JVM, not just this window.
               System.exit(0);
            }});   
            JApplet applet = new psT();
            f.getContentPane().add("Center", applet);
            // init is called by hand because no applet viewer is running; it shows the pressure
            // dialog before the frame becomes visible.
            applet.init();
            f.pack();
            // setSize after pack sets the final window size to 1000 by 800, whatever pack chose.
            f.setSize(new Dimension(1000,800));
            f.setVisible(true);
    
  }

    
  public static void main(String[] args) {
           JFrame f = new JFrame("hava su buharı karışımının termodinamik özellikleri-psikometrik diyagram");            
           f.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
               System.exit(0);
            }});   
            JApplet applet = new psT();
            f.getContentPane().add("Center", applet);
            applet.init();
            f.pack();
            f.setSize(new Dimension(1000,800));
            f.setVisible(true);
    }
    // doyma eğrisi : doymuş havanın özgül nemi w(T), T derece C, 1.01325 bar
    static class f2 extends f_x {
        /**
         * Returns entry 5 of the 100% relative humidity state at T, always at 1.01325 bar whatever
         * pressure was entered.
         */
        public double func(double T) {
            return new yashava().property1("tdb_rh", T, 1.0, 1.01325)[5];
        }
    }
}
