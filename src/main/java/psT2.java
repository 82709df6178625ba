/*
 * Builds a Swing applet, also runnable in its own window, that computes the processes listed in
 * baslik at a pressure the user enters. On start, init calls readP, which asks for the pressure
 * and creates the shared yashavaprosesleri object; init1 then builds one tab per baslik entry.
 * Each tab holds a girdiP input panel with preset values and a button. The arrays buttons,
 * inputPanels, panel and baslik share indices, so tab i, its button and its inputs belong
 * together. A button press makes actionPerformed read that tab's numbers and pass them, in label
 * order, to the matching process method.
 */
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

//PSYCHROMETRICS --------------------------------------
public class psT2 extends JApplet implements ActionListener {

JPanel inputPanel, outputPanel, totalPanel;
/**
 * One container per tab, indexed like baslik; each receives its girdiP and then its button.
 */
JPanel[] panel;
/**
 * Created in init1 and rewritten by setArea, which therefore has to run after init1.
 */
JTextArea output;
/**
 * Created only in readP with the current P; every button handler calls into it, so readP must run
 * before any button is pressed.
 */
yashavaprosesleri processes; // yaş hava prosesleri

/**
 * Set by setP from readP and again by init1; passed to yashavaprosesleri when it is built.
 */
public double P ;  // hava basınç değeri (bar)
/**
 * Tab titles; their count fixes the size of buttons, panel and inputPanels, and entry i names the
 * process run by buttons[i].
 */
static final String[] baslik =  {
                                 "Kütlesel karışım",
                                 "Hacimsel karışım",
                                 "Soğutma",
                                 "Soğutma - Nem alma - Isıtma",
                                 "Soğutma - Nem alma - Karıştırma",
                                 "Isıtma",
                                 "Isıtma - Nemlendirme",
                                 "Isıtma - Adyabatik Nemlendirme",
                                 "Adyabatik soğutma"
                                };
/**
 * Parallel to baslik: buttons[i] triggers the calculation on the values read from inputPanels[i].
 */
JButton[] buttons ;
girdiP[] inputPanels;

public void setP( double pressure ) {
P = pressure; // setting pressure
} // end of setP() method

// diğer nesnelerden basınç değerini okumak için geçerli yol.
public double getP( double no_actual_use) {
 return P;} // getting pressure

public double readP( ) {
double pressure = 0.0;
// showInputDialog returns null when cancelled, and parseDouble rejects null with a
// NullPointerException, which is caught below.
String sPressure =
JOptionPane.showInputDialog( "Basınç değerini bar cinsinden giriniz (1 atm = 1.01325 bar)" );
try { pressure = Double.parseDouble( sPressure ); }
catch ( NumberFormatException e ) { pressure = 0.0; }
catch ( NullPointerException e ) { pressure = 0.0; }
// A cancelled dialog or non-numeric text leaves pressure at zero, so like a parsed value of zero
// or less it falls back to 1.01325 bar, one standard
// atmosphere.
if ( pressure<=0 ) pressure = 1.01325; // doğru bir değer değilse, standart baro değeri
 // yukarıda gösterilen setP( pressure ) metodu ile basınç değişkeninin değerini değiştir.
setP( pressure );
// processes is rebuilt here with the final pressure; a later call to setP alone changes P but does
// not rebuild this object.
processes = new yashavaprosesleri( 0.0, 50.0, P );
return pressure;
}

/**
 * Restores the text in output and matches its background to the applet; output must already exist,
 * so call this only after init1.
 */
public void setArea() { 
String text = "";
text = text + "Program : Dr. Deniz Kaya, \n";
text = text + "Örnek Üniversitesi, Mühendislik Fakültesi, Makina Bölümü\n";
text = text + "e-posta : yazar@universite.example\n";
output.setText( text );
output.setBackground( getBackground() );
}

public void init() {
double pressure = 0.0;
// Order matters: readP sets P and creates processes before init1 builds the buttons whose handlers
// use them.
pressure = readP();
 init1( pressure );
} //init()

/**
 * Builds the whole interface for the given pressure; it does not create processes, so callers must
 * have run readP first.
 */
public void init1( double pressure ) {
//fill array with jbuttons
buttons = new JButton[baslik.length];
for ( int i=0; i< buttons.length; i++ ) {
 // Labels carry the index, so tab 2's button reads "i = 2 Prosesi Hesapla"; this applet is the
 // listener for every button.
 buttons[i] = new JButton( "i = "+i+" Prosesi Hesapla");
 buttons[i].addActionListener( this );
} // for
double p = pressure;
String text = "";
text = text + "Program : Dr. Deniz Kaya, \n";
text = text + "Örnek Üniversitesi, Mühendislik Fakültesi, Makina Bölümü\n";
text = text + "e-posta : yazar@universite.example\n";
// Stores the given pressure in P, overwriting whatever setP stored earlier.
P = pressure;
output = new JTextArea(text);
output.setBackground( getBackground() );
JTabbedPane tabbedPane = new JTabbedPane();


// panellerin hazırlanışı
panel = new JPanel[baslik.length];
inputPanels = new girdiP[baslik.length];

for ( int i=0; i< baslik.length; i++)
 panel[i] = new JPanel();

// Each tab is described by parallel arrays: dizgi labels, birim units and deger defaults, plus a
// title for girdiP; the label order is the order in which actionPerformed later passes the values
// on.
String[] dizgi = { "kütlesel debi m1","giriş sıcaklığı T1", "giriş bağıl nemi Φ1",
                                "kütlesel debi m2", "çıkış sıcaklığı T2", "çıkış bağıl nemi Φ2"};
 String[] birim = {"kg/s", "derece C", "0..1", "kg/s", "derece C", "0..1"};
 String title = "Kütlesel Karışım" ;
 double[] deger = {183.0,  10.0, 0.80, 111.0,  32.0, 0.60};

// The variables are reassigned to new arrays below rather than changed in place, so each girdiP
// keeps the arrays it was given.
inputPanels[0] = new girdiP( dizgi, birim,  deger, title );
panel[0].add( inputPanels[0] ) ;



//---------------------------
dizgi = new String[] { "hacimsel debi V1","giriş sıcaklığı T1", "giriş bağıl nemi Φ1",
                                "hacimsel debi V2", "çıkış sıcaklığı T2", "çıkış bağıl nemi Φ2"};
 birim = new String[] {"m^3/saat", "derece C", "0..1", "m^3/saat", "derece C", "0..1"};
 title = "Hacimsel Karışım" ;
deger = new double[] {183.0,  10.0, 0.80, 111.0,  32.0, 0.60};
inputPanels[1] = new girdiP( dizgi, birim, deger, title);
panel[1].add( inputPanels[1] ) ;

//------------------------------------
dizgi = new String[] { "kütlesel debi m1","giriş sıcaklığı T1",
                                                    "giriş bağıl nemi Φ1",
                                                    "çıkış sıcaklığı T2"};
 birim = new String[] {"kg/s ", "derece C", "0..1", "derece C"};
 title = "Soğutma" ;
deger = new double[] {1, 35.0, 0.50, 25};
inputPanels[2] = new girdiP( dizgi, birim, deger, title);
panel[2].add( inputPanels[2] ) ;

//------------------------------------------------
dizgi = new String[] { "debi m1","giriş sıcaklığı T1",
                                                    "giriş bağıl nemi Φ1",
                                                    "çıkış sıcaklığı T2", "çıkış bağıl nemi Φ2"};
 birim = new String[] {"kg/s ", "derece C", "0..1", "derece C", "0..1"};
 title = "Soğutma - Nem alma - ısıtma" ;
deger = new double[] {1, 32.0, 0.70, 22.0, 0.45};
inputPanels[3] = new girdiP( dizgi, birim, deger, title);
panel[3].add( inputPanels[3] ) ;

//------------------------------------------------
dizgi = new String[] { "debi m1","giriş sıcaklığı T1",
                                                    "giriş bağıl nemi Φ1",
                                                    "debi m2", "çıkış sıcaklığı T2"};
 birim = new String[] {"kg/s ", "derece C", "0..1",  "kg/s", "derece C"};
 title = "Soğutma - Nem alma - karıştırma" ;
deger = new double[] {1, 35.0, 0.50, 0.5, 10.0};
inputPanels[4] = new girdiP( dizgi, birim, deger, title);
panel[4].add( inputPanels[4] ) ;

//------------------------------------------------
dizgi = new String[] { "debi m1","giriş sıcaklığı T1",
                                                    "giriş bağıl nemi Φ1",
                                                    "çıkıçıkış sıcaklığı T2"};
 birim = new String[] {"kg/s ", "derece C", "0..1", "derece C"};
 title = "Isıtma" ;
deger = new double[] {1.0, 8.0, 0.30, 32};
inputPanels[5] = new girdiP( dizgi, birim, deger, title);
panel[5].add( inputPanels[5] ) ;

//------------------------------------------------
dizgi = new String[] { "kütlesel debi m1","giriş sıcaklığı T1",
                                                    "giriş bağıl nemi Φ1",
                                                    "ısıtma prosesi çıkış sıcaklığı T2",
                                                    "nemlendirme prosesi çıkış sıcaklığı T3",
                                          "nemlendirme prosei çıkış bağıl nemi Φ3"};
 birim = new String[] {"kg/s ", "derece C", "0..1", "derece C", "derece C", "0..1"};
 title = "Isıtma ve nemlendirme" ;
deger = new double[] {1.0, 8.0, 0.30, 32, 20, 0.50};
inputPanels[6] = new girdiP( dizgi, birim, deger, title);
panel[6].add( inputPanels[6] ) ;

//-------------------------------------------------------------
dizgi = new String[] { "kütlesel debi m1","giriş sıcaklığı T1",
                                                    "giriş bağıl nemi Φ1",
                                                    "ısıtma prosesi çıkış sıcaklığı T2",
                                                    "nemlendirme prosesi çıkış sıcaklığı T3",};
 birim = new String[] {"kg/s ", "derece C", "0..1", "derece C", "derece C", "0..1"};
 title = "Isıtma ve nemlendirme" ;
deger = new double[] {1.0, 8.0, 0.30, 32, 20};
inputPanels[7] = new girdiP( dizgi, birim, deger, title);
panel[7].add( inputPanels[7] ) ;
//----------------------------
dizgi = new String[] { "kütlesel debi m1","giriş sıcaklığı T1",
                                                    "giriş bağıl nemi Φ1",
                                                    "nemlendirme prosesi çıkış sıcaklığı T2"};
 birim = new String[] {"kg/s ", "derece C", "0..1", "derece C", "derece C"};
 title = "Adyabatik nemlendirme" ;
deger = new double[] {1.0, 32.0, 0.06761043214044153, 26};
inputPanels[8] = new girdiP( dizgi, birim, deger, title);
panel[8].add( inputPanels[8] ) ;

// düğmeleri panellere ekle ve sekmeleri oluştur
for ( int i=0; i<baslik.length; i++) {
 panel[i].add( buttons[i] );
 tabbedPane.addTab( baslik[i], panel[i] ); }

 // The "Center" constraint places the tabs in the middle region of the applet's content pane,
 // which uses BorderLayout by default.
 add( tabbedPane, "Center" );
} //init1(double pressure)

/**
 * Finds the pressed button by identity against buttons, reads that tab's values and calls the
 * matching process with the first four, five or six of them; a source matching no button only
 * reaches the repaint.
 */
public void actionPerformed( ActionEvent event ) {
    // basılan düğmeye göre ilgili prosesi hesapla
double[] deger;
if ( event.getSource() == buttons[0] ) {
     // readText must return at least six values here because indices 0 to 5 are read; fewer would
     // throw ArrayIndexOutOfBoundsException.
     deger = inputPanels[0].readText();
 processes.kütlesel_karisim( deger[0], deger[1], deger[2], deger[3], deger[4], deger[5] );
 } // if
else if ( event.getSource() == buttons[1] ) {
     deger = inputPanels[1 ].readText();
processes.hacimsel_karisim(  deger[0], deger[1], deger[2], deger[3], deger[4], deger[5]);
 } // if
else if ( event.getSource() == buttons[2] ) {
     deger = inputPanels[2].readText();
  processes.sogutma( deger[0], deger[1], deger[2], deger[3] );

}
else if ( event.getSource() == buttons[3] ) {
     deger = inputPanels[3].readText();
 processes.sogutma_nemalma_isitma( deger[0], deger[1], deger[2], deger[3], deger[4] );

}
else if ( event.getSource() == buttons[4] ) {
     deger = inputPanels[4].readText();
 processes.sogutma_nemalma_karistirma(  deger[0], deger[1], deger[2], deger[3], deger[4] ); 
}
else if ( event.getSource() == buttons[5] ) {
         deger = inputPanels[5].readText();
 processes.isitma( deger[0], deger[1], deger[2], deger[3] );
}
else if ( event.getSource() == buttons[6] ) {
deger = inputPanels[6].readText();
processes.isitma_nemlendirme( deger[0], deger[1],  deger[2],  deger[3], deger[4], deger[5] );
}
else if ( event.getSource() == buttons[7] ) {
 deger = inputPanels[7].readText();
 processes.isitma_adyabatiknemlendirme(  deger[0] , deger[1], deger[2], deger[3], deger[4] );
}
else if ( event.getSource() == buttons[8] ) {
deger = inputPanels[8].readText();
 processes.adyabatik_sogutma( deger[0], deger[1], deger[2], deger[3] );
}

// Runs after every event, whichever branch was taken.
repaint();
} //actionPerformed()

/**
 * Formats with US conventions (a dot for decimals, no grouping) and exactly digitFractionNumber
 * decimals, then left-pads with spaces to widthLength; for example (3.14159, 6, 2) gives "3.14",
 * then "  3.14".
 */
public static String toString( double number, int widthLength, int digitFractionNumber ) {
NumberFormat formatter = NumberFormat.getInstance( Locale.US );
formatter.setMaximumFractionDigits( digitFractionNumber );
formatter.setMinimumFractionDigits( digitFractionNumber );
formatter.setGroupingUsed( false );
String s = formatter.format( number );
while ( s.length() < widthLength ) s = " "+s;
// A result wider than the field is replaced by widthLength dashes instead of being cut; for
// example (12345.678, 6, 2) yields "12345.68", eight characters, so "------".
if ( s.length() > widthLength ) {
 s = "";
 for ( int i=0; i< widthLength; i++) s =s+ "-"; }
return s;
}

/**
 * Same steps as main: hosts the applet in a JFrame and calls init by hand, so the pressure dialog
 * appears before the window is shown.
 */
public static void open() {
    final JFrame frame = new JFrame("Yaş havanın (hava su buharı karışımının) temel prosesleri");
frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
final JApplet applet = new psT2( );
frame.getContentPane().add( "Center", applet );
applet.init();
frame.pack();
// setSize after pack overrides the packed size with a fixed 1000 by 800 window.
frame.setSize( new Dimension( 1000, 800 ));
frame.setVisible( true );

}// open()

/**
 * Entry point for running outside a browser; closing the frame ends the program because of
 * EXIT_ON_CLOSE.
 */
public static void main( String[] args ) {
final JFrame frame = new JFrame("Yaş havanın (hava su buharı karışımının) temel prosesleri");
frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
final JApplet applet = new psT2( );
frame.getContentPane().add( "Center", applet );
applet.init();
frame.pack();
frame.setSize( new Dimension( 1000, 800 ) );
frame.setVisible( true );
} //main()

} // class
