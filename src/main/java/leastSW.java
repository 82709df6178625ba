/*
 * Reads (x, y) pairs from a text file, fits a least-squares polynomial through NA128.LSTSQR, and
 * shows the points, the coefficients and the sampled curve in a four-tab Swing window that also
 * holds a Plot2D chart. The constructor does the first read and fit with degree 4, builds every
 * tab, and then writes the plot description file that the chart draws from. Pressing Enter in a
 * file-name, degree, point-count or range field reruns read, fit, text refresh, plot-file write
 * and plot reload. Edits in the control tab are copied into jta.p1 and the chart is redrawn. The
 * fields xi, yi, ee, minX, maxX and nCikti are shared state that the text builders read after each
 * fit.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;

/*
   Girdi dosyasındaki (x, y) noktalarına istenilen dereceden en küçük kareler
   polinomu uydurur, sonucu çıktı dosyasına yazar ve grafiğini çizer.

   input dosyası  : in.txt    noktalar
   output dosyası : out.txt   en küçük kare polinomunun noktaları
   plot dosyası   : Plot.txt  grafik girdisi
*/

public class leastSW extends JFrame
                      implements ItemListener,ActionListener {
    
    boolean inAnApplet = true;
    
    /**
     * Tab titles; the addTab calls below show them in the order input, output, plot, control.
     */
    static final String girdi          = "DATA input page";
    static final String leastcikti     = "least square output page";
    static final String KONTROLPanel = "PLOT  control page";
    static final String PLOTPanel    = "Plot page";
    /**
     * Chart component; its p1 object holds the axis limits, tick counts, grid flags and headings
     * that the control-tab fields mirror.
     */
    Plot2D jta;
         
    StringTokenizer t; 
    /**
     * xi and yi hold the input points in file order; ee holds the fitted coefficients, with ee[i]
     * multiplying x^i as yaze prints them.
     */
    double[] xi,yi,ee;
    BufferedReader fin;
    File girdiDosyasi,ciktiDosyasi, plotDosyasi ;
    
    /**
     * nGirdi counts the input pairs, nCikti is how many curve points are sampled, and a degree n
     * gives n+1 coefficients.
     */
    int nGirdi,nCikti,PolinomDerecesi;
    /**
     * Sampling range for the output curve, which starts as the first and last x in file order, not
     * a sorted minimum and maximum.
     */
    double minX,maxX;
    
    JLabel promptGirdi,promptPD,promptCikti,
           promptP1_1,promptP1_2 ,promptP1_3 ,
           promptP1_4,
           
           promptXgridon,promptYgridon,
           promptXmin,promptXmax,promptYmin, promptYmax,
           promptLabel,     promptXLabel,     promptYLabel,
           promptXntic,     promptYntic ; 
           
    JTextField inputGirdi,inputPD, inputCikti,
               inputP1_1, inputP1_2 , inputP1_3 ,
               inputP1_4,
               
               inputXmin,   inputXmax,  inputYmin, inputYmax,
               inputLabel,  inputXLabel, inputYLabel,
               inputXntic,  inputYntic ;

    JCheckBox inputXgridon,inputYgridon;
                 
    
    JTextArea outputGirdi;    
    JTextArea outputCikti;
    JTextArea outputFormul;    
     
    
    
    JButton printButton;
    
    public leastSW(String title)
                        throws IOException {
        super(title);



        Border border = 
                 BorderFactory.createRaisedBevelBorder();

        // Each file is rebuilt from its absolute path, so the error messages print full paths;
        // later reloads take the raw field text instead.
        girdiDosyasi = new File("in.txt");
        girdiDosyasi = new File(girdiDosyasi.getAbsolutePath());

        ciktiDosyasi = new File("out.txt");
        ciktiDosyasi = new File(ciktiDosyasi.getAbsolutePath());

        plotDosyasi = new File("Plot.txt");
        plotDosyasi = new File(plotDosyasi.getAbsolutePath());

        // oku fills xi and yi; an empty file leaves zero-length arrays, and xi[0] below then
        // throws and construction stops.
        oku();

        nGirdi  = xi.length ;
        nCikti  = nGirdi;
        // If in.txt lists x in descending order, for example 5, 3, 1, then minX=5 and maxX=1, and
        // the output samples run from 5 down to 1.
        minX = xi[0];
        maxX = xi[nGirdi -1];
        ee  = new double[nGirdi];
        PolinomDerecesi = 4;

// The fit must come before the text areas are built, because yaze and yazCikti read ee.
ee   =    NA128.LSTSQR (xi ,yi, PolinomDerecesi);

        Container contentPane = getContentPane();
        JTabbedPane tabbedPane = new JTabbedPane();

        JPanel panelKONTROL = new JPanel();

        JPanel panelPLOT = new JPanel();
               panelPLOT.setLayout    (new BorderLayout ());

        JPanel panelGirdi    = new JPanel();
        JPanel panelCikti = new JPanel();
        JPanel panelCikti1 = new JPanel();
               panelCikti1.setLayout   (new GridLayout (1,8));
        JPanel panelCikti2 = new JPanel();
               panelCikti2.setLayout (new GridLayout (1,8));

        JPanel panelP1_1 = new JPanel();
               panelP1_1.setLayout    (new GridLayout (3,2));
        JPanel panelP1_2    = new JPanel();
               panelP1_2.setLayout (new GridLayout (4,2));
        JPanel panelP1_3 = new JPanel();
               panelP1_3.setLayout (new BorderLayout ());
        JPanel panelPLOTGirdi = new JPanel();
               panelPLOTGirdi.setLayout    (new GridLayout (2,2));
        
        
        promptGirdi = new JLabel("input file name");
        inputGirdi = new JTextField("in.txt");

        promptPD = new JLabel("degree of polynomial");
        inputPD = new JTextField(""+PolinomDerecesi);


        outputGirdi = new JTextArea(yazxiyi(),20,40);
        outputGirdi.setLineWrap(true);
        outputGirdi.setBorder(border);

        promptCikti = new JLabel("output file name");
        inputCikti = new JTextField("out.txt");

        promptP1_2 = new JLabel("number of output data points");

        promptP1_3 = new JLabel("output file Minimum x : ");
        promptP1_4 = new JLabel("output file Maximum x : ");
                
        // By default the curve is sampled at as many points as there are inputs, spanning minX to
        // maxX.
        inputP1_2 = new JTextField(""+nCikti);

        inputP1_3 = new JTextField(""+minX);
        inputP1_4 = new JTextField(""+maxX);
                
        outputCikti  = new JTextArea(yazCikti(),20,40);
        outputCikti.setBorder(border);

        outputFormul = new JTextArea(yaze(),10,40);
        outputFormul.setLineWrap(true);
        outputFormul.setAutoscrolls(true);  
        outputFormul.setBorder(border);

        panelP1_2.add(promptCikti);        panelP1_2.add(inputCikti); 
        panelP1_2.add(promptP1_2);         panelP1_2.add(inputP1_2); 
        panelP1_2.add(promptP1_3);         panelP1_2.add(inputP1_3); 
        panelP1_2.add(promptP1_4);         panelP1_2.add(inputP1_4); 

        panelP1_3.add(panelP1_2,BorderLayout.NORTH);

        panelP1_3.add(new JScrollPane(outputFormul),
                              BorderLayout.CENTER);
        panelP1_3.add(new JScrollPane(outputCikti),
                              BorderLayout.SOUTH);

        panelPLOTGirdi.add(promptGirdi);       
        panelPLOTGirdi.add(inputGirdi);
        panelPLOTGirdi.add(promptPD);       
        panelPLOTGirdi.add(inputPD);

        panelGirdi.add(panelPLOTGirdi);
        panelGirdi.add(new JScrollPane(outputGirdi));

        panelCikti.add(panelP1_3);
        
        promptXmin= new JLabel("Xmin "); 
        inputXmin = new JTextField(5);
                
        promptXmax= new JLabel("Xmax ");  
        inputXmax = new JTextField(5);
                
        promptYmin= new JLabel("Ymin ");  
        inputYmin = new JTextField(5);
                
        promptYmax= new JLabel("Ymax ");  
        inputYmax = new JTextField(5);
                
        promptLabel= new JLabel("Plot heading   : ") ;
        promptXLabel= new JLabel("x axis heading : ");
        promptYLabel= new JLabel("y axis heading : ");
        inputLabel  = new JTextField(30);
        inputXLabel = new JTextField(30);
        inputYLabel = new JTextField(30);

        promptXntic  = new JLabel("X tic no")  ;
        inputXntic  = new JTextField(5);
        promptYntic  = new JLabel("Y tic no")  ;
        inputYntic = new JTextField(5);

        promptXgridon = new JLabel("X grid");
        inputXgridon = new JCheckBox(" ");
        promptYgridon = new JLabel("Y grid");
        inputYgridon = new JCheckBox(" ");

        // panelKONTROL keeps JPanel's default FlowLayout, so its rows appear in the order they are
        // added: limits, then ticks and grids, then headings, then the print button.
        panelKONTROL.add(panelCikti1,BorderLayout.NORTH);

panelCikti1.add(promptXmin);  panelCikti1.add(inputXmin)  ;
panelCikti1.add(promptXmax);  panelCikti1.add(inputXmax) ;
panelCikti1.add(promptYmin);  panelCikti1.add(inputYmin);
panelCikti1.add(promptYmax);  panelCikti1.add(inputYmax);
        
        panelKONTROL.add(panelCikti2,BorderLayout.NORTH);

panelCikti2.add(promptXntic);panelCikti2.add(inputXntic)  ;
panelCikti2.add(promptYntic);panelCikti2.add(inputYntic)  ;
panelCikti2.add(promptXgridon);panelCikti2.add(inputXgridon);
panelCikti2.add(promptYgridon);panelCikti2.add(inputYgridon);


panelKONTROL.add(panelP1_1,BorderLayout.SOUTH);

panelP1_1.add(promptLabel);
panelP1_1.add(inputLabel);
panelP1_1.add(promptXLabel);
panelP1_1.add(inputXLabel);
panelP1_1.add(promptYLabel);
panelP1_1.add(inputYLabel);

        // The control fields are seeded from the chart's own p1 values, so the control tab opens
        // showing the current plot settings.
        jta = new Plot2D();

       inputXmin.setText( Double.toString((jta.p1).xmin ));
       inputXmax.setText( Double.toString((jta.p1).xmax ));
       inputYmin.setText( Double.toString((jta.p1).ymin ));
       inputYmax.setText( Double.toString((jta.p1).ymax ));

       inputXntic.setText( Integer.toString((jta.p1).xntic ));
       inputYntic.setText( Integer.toString((jta.p1).yntic ));

       inputLabel.setText(jta.p1.label );
       inputXLabel.setText(jta.p1.xlabel );
       inputYLabel.setText(jta.p1.ylabel );

       printButton = new JButton("print");

       panelPLOT.add(jta);
       panelKONTROL.add(printButton, BorderLayout.SOUTH);

       tabbedPane.addTab(girdi, panelGirdi);
       tabbedPane.addTab(leastcikti, panelCikti);
       tabbedPane.addTab(PLOTPanel, panelPLOT);
       tabbedPane.addTab(KONTROLPanel, panelKONTROL);
        
       contentPane.add(tabbedPane, BorderLayout.CENTER);
        
       // Enter in any registered text field goes to actionPerformed, and the two grid check boxes
       // go to itemStateChanged.
       printButton.addActionListener(this);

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

       inputP1_2.addActionListener(this);
       inputP1_3.addActionListener(this);        
       inputP1_4.addActionListener(this);        

       inputGirdi.addActionListener(this);
       inputCikti.addActionListener(this);
       inputPD.addActionListener(this);
       // Runs last because it reads the heading and file-name fields created above.
       leastCiktisiniPlotGirdisiOlarakYazdir();
     }

    /**
     * First copies the p1 limits, tick counts and headings back into the fields, which discards
     * any edit not yet submitted with Enter. It then sets the matching grid flag to 1 when checked
     * or 0 when unchecked, and redraws.
     */
    public void itemStateChanged(ItemEvent e) {

       inputXmin.setText( Double.toString((jta.p1).xmin ));
       inputXmax.setText( Double.toString((jta.p1).xmax ));
       inputYmin.setText( Double.toString((jta.p1).ymin ));
       inputYmax.setText( Double.toString((jta.p1).ymax ));

       inputXntic.setText( Integer.toString((jta.p1).xntic ));
       inputYntic.setText( Integer.toString((jta.p1).yntic ));

           ItemSelectable is = e.getItemSelectable();
           
        if (is == inputXgridon) {
            if (e.getStateChange() == ItemEvent.DESELECTED)
              jta.p1.xgridon = 0;
            else
               jta.p1.xgridon = 1;

        }
        else if (is == inputYgridon) {
            if (e.getStateChange() == ItemEvent.DESELECTED)
               jta.p1.ygridon = 0;
            else
              jta.p1.ygridon = 1;

        }


       inputLabel.setText(jta.p1.label );
       inputXLabel.setText(jta.p1.xlabel );
       inputYLabel.setText(jta.p1.ylabel );

       jta.yenidenciz(); 
    }

/**
 * Writes the plot description: three heading lines, the data-set count 2, then one line for the
 * input file and one for the output file, each followed by the fixed integers shown. Failures are
 * printed and not rethrown.
 */
public void leastCiktisiniPlotGirdisiOlarakYazdir() {
try {
     BufferedWriter   fcout = new BufferedWriter(new FileWriter(plotDosyasi));
        fcout.write( inputLabel.getText() +" \n");
        fcout.write( inputXLabel.getText() +" \n");
        fcout.write( inputYLabel.getText() +" \n");

        fcout.write(  (2 ) + " \n");
        fcout.write( inputGirdi.getText() + " " + (20) + " " + 
                                      0+ " " + 0 + " " 
                                      + 0 + "  \n");

        fcout.write( inputCikti.getText() + " " + (0) + "  " + 
                                      0 + " " + 0+ " " 
                                      + 255 +" ");

        fcout.close();
    } catch (IOException ex) {
         System.err.println("input - output error :  Plot.txt");
    } catch (java.security.AccessControlException ex) {
        System.err.println( "write least output as plot input error  : " 
                                                    + plotDosyasi);
     }
}

/**
 * The order matters: parse the fields, read, fit, rebuild the texts (yazCikti rewrites the output
 * file), write Plot.txt, then reload the chart data, so the chart reads files that are already
 * written. A non-numeric degree, count or range throws NumberFormatException before any file is
 * touched.
 */
public void sayfalariyenile() { 
  

      girdiDosyasi = new File(inputGirdi.getText());
      PolinomDerecesi =   (new Integer (inputPD.getText() )).intValue();

      ciktiDosyasi = new File(inputCikti.getText());
      nCikti =   (new Integer (inputP1_2.getText() )).intValue();
      minX =   (new Double (inputP1_3.getText() )).doubleValue();

      maxX =   (new Double (inputP1_4.getText() )).doubleValue();

      
// If the file cannot be opened, the error is printed and the previous xi and yi are fitted again
// with the new degree.
try {
    oku();
    } catch (IOException ex) {
       System.err.println("least input file error : " 
                                                    + girdiDosyasi);
    
    } catch (java.security.AccessControlException ex) {
        System.err.println( "least input file access control error: " 
                                                    + girdiDosyasi);
    }

      // This array is replaced by the value LSTSQR returns on the next line.
      ee  = new double[PolinomDerecesi +1];
ee   =   NA128.LSTSQR (xi ,yi, PolinomDerecesi);

      outputGirdi.setText(yazxiyi());
      outputCikti.setText(yazCikti());
      outputFormul.setText(yaze());

 leastCiktisiniPlotGirdisiOlarakYazdir();

      jta.yenidenPlotDatasiOku();
}

    /**
     * Runs for every registered field and the button. A data-field source triggers a full refresh,
     * and the button prints. Then all control fields are always parsed into jta.p1 and the chart
     * is redrawn, so a non-numeric limit or tick count throws on every event, including print.
     */
    public void actionPerformed(ActionEvent e) {
     if ( (e.getSource() == inputGirdi ) 
            || (e.getSource() == inputPD ) || ( e.getSource() == inputCikti ) 
            || ( e.getSource() == inputP1_2 ) 
            ||
        (e.getSource() == inputP1_3 ) ||( e.getSource() == inputP1_4 )
       )   {

        sayfalariyenile();        
     }  
      
     
      if ( e.getSource() == printButton) {
          jta.yazdir();         

       }
    
    Double co =  new Double (inputXmin.getText() );
    jta.p1.xmin = co.doubleValue();

    co =  new Double (inputXmax.getText() );
    jta.p1.xmax = co.doubleValue();

    co =  new Double (inputYmin.getText() );
    jta.p1.ymin = co.doubleValue();

    // ymax is parsed here but stored only after both tick counts, so a bad tick count leaves xmin,
    // xmax and ymin updated and ymax unchanged.
    co =  new Double (inputYmax.getText() );

    Integer in = new Integer(inputXntic.getText() );        
    jta.p1.xntic = in.intValue();

    in = new Integer(inputYntic.getText() );        
    jta.p1.yntic = in.intValue();

    jta.p1.ymax = co.doubleValue();

    jta.p1.label = inputLabel.getText();
    jta.p1.xlabel = inputXLabel.getText();
    jta.p1.ylabel = inputYLabel.getText();


    jta.yenidenciz();
    } 

/**
 * Reads strings in alternating x, y order with Text.readString until it throws EOFException. For 5
 * strings, two pairs are kept and the fifth goes into v1 only; nGirdi=2, so it is never parsed.
 */
public void oku() throws  IOException {

    try {
         fin = new BufferedReader (
                     new FileReader(this.girdiDosyasi)) ;
        } 
        catch (FileNotFoundException e) {
           System.err.println(e.toString() ); 
           throw e;
        }
// dosyanin kac satir oldugunu buluyoruz.


String s ;
// Reset so that a reload counts from zero rather than adding to the previous total.
nGirdi  = 0;
    boolean eof = false;
    Vector v1 = new Vector(1);
    Vector v2 = new Vector(1);

    while (!eof) {
        try {
            s = Text.readString(fin);
            v1.addElement(s);
            s = Text.readString(fin);
            v2.addElement(s);
            nGirdi++;
       } catch (EOFException e) {
                fin.close();
                eof = true;
            }
    }
xi    = new double[nGirdi];
yi    = new double[nGirdi];

String st1,st2;

Enumeration e1 = v1.elements();
Enumeration e2 = v2.elements();
StringBuffer b = new StringBuffer();

int i=0;
Double d;
Double d1;
    // Each string is parsed with Double after the file is closed, so a non-numeric entry throws
    // NumberFormatException and leaves xi and yi as the new, partly filled arrays.
    while ( i < nGirdi ){

       
        st1 = (String) e1.nextElement();
        d = new Double(st1);
        st2 = (String) e2.nextElement();
        d1 = new Double(st2);
        xi[i] = d.doubleValue();
        yi[i] = d1.doubleValue();
        i++;
      
    }

}

/**
 * One line per point, with x and y separated by a tab; it is rebuilt by string concatenation, so
 * cost grows with the square of the point count.
 */
public String yazxiyi() {
int i;
	String str = new String();
   
	for (i=0;i<xi.length;i++) {
		str = str +(" "+xi[i]+"\t "+yi[i] +"\n") ;
	}
	return str;
}
	
/**
 * Loops from 0 to PolinomDerecesi inclusive, so ee must hold at least degree+1 entries.
 */
public String yaze() {
int i;
	String str =  new StringBuilder()
              .append ( "Coefficients of polynomials : " ) 
              .append( "f(x) = a[0]+a[1]*x+a[2]*x^2+....a[n]*x^n \n" ) .toString();

	for (i=0;i<=PolinomDerecesi;i++) {
		str  = str +("a["+i+"] = "+ee[i]  +"\n") ;
	}
    return str;
}

/**
 * Samples the fitted polynomial at nCikti evenly spaced x values from minX to maxX inclusive. With
 * minX=0, maxX=2 and nCikti=5, h=0.5, and x runs 0, 0.5, 1, 1.5, 2. With nCikti=1 the divisor is
 * zero, so h is infinite or NaN and the single x is NaN.
 */
public String yazCikti() {
int i;
	String str =  new String();
    ObjectOutputStream fo;

  try {
   fo = new ObjectOutputStream 
     (new FileOutputStream(ciktiDosyasi));

       double h= (maxX-minX)/(nCikti-1);
       double x,y;

       for(i=0;i<nCikti;i++){
           x=minX + h*i;
           y=NA128.funcLSTSQR   (ee ,x );
           str = str +(" "+x+"\t "+y+"\n") ;
       }

       // The whole table goes to the output file as one serialized Java String object, not as
       // plain text lines.
       fo.writeObject(str);
	// A failure to close the stream ends the program with status 1.
	try {	fo.close();
	}
	catch (IOException e) {System.exit(1); }
		} 
    catch(IOException e) 
                  { System.err.println("input output error"); }
    catch (java.security.AccessControlException e) { 
                 System.err.println("output file writing error"
                             + ciktiDosyasi  +" excess kontrol");
        }

    return str;
}

    /**
     * Builds the window with its title, attaches a BasicWindowMonitor, and shows it at 600 by 600
     * pixels.
     */
    public static void main(String[] args) throws  IOException {

        leastSW w = new leastSW(
                    "Polynomial least square curve fitting");
        w.addWindowListener(new BasicWindowMonitor());
        w.setSize(600,600);
         w.setVisible(true);
    }
}
