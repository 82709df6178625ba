/*
 * Builds a main window whose menu bar holds four menus, each showing a scrolling list instead of
 * ordinary menu items, and handles every list selection in one listener. Choosing a function type
 * opens a separate window. Choosing the bounds entry replaces the shared bounds array. Choosing a
 * plot or root-finding entry passes values from that array to ce3, ce6 or ce2. Bounds entered
 * through the second menu are therefore what later plot and root-finding choices use; until then
 * the defaults -1, 1, -1, 1 apply.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import visad.VisADException;

public class SCO_menu1  extends JFrame implements ListSelectionListener{

Container contentPane;
	JPanel inputPanel,
		    outputPanel;
	int oldindex=100;
	String fonksiyonismi;
	String fonksiyon;
	JList fonksiyonlistesi,
	      fonksiyonsinirlistesi,
	      grafiklistesi,
	      kokbulmalistesi;
JMenuBar menuBar; 
JMenu  m1,m2,m3,m4,m5,m6;

/**
 * Index 0 of each of the four option arrays is a placeholder entry, and valueChanged has no branch
 * for index 0, so picking it does nothing.
 */
String[] fonksiyonisimleri = {
    "boş kutu",
    "Bir boyutlu fonksiyon y=f(x)",
    "İki boyutlu fonksiyon z=f(x,y)",
    "n boyutlu fonksiyon z=f(x[0],x[1],x[2],...)",
    "n boyutlu m adet fonksiyon z[0]=f(x[0],x[1],...),z[1]=f(x[0],x[1],...),..",    
};

String[] fonksiyonsinirleri = {
    "boş kutu",
    "Fonksiyon sınırları : " ,    
};
String[] grafikcizimleri = {
    "boş kutu",
    "iki boyutlu grafik çizimleri y=f(x) : " ,
    "üç boyutlu grafik çizimleri z=f(x,y): ",    
};

String[] kokbulma = {
	    "boş kutu",
	    "İkiye bölme yöntemi" ,    
	};
/**
 * Holds xmin and xmax for the first variable, then for the second: the 2D plot and the root finder
 * read entries 0 and 1, and the 3D plot reads entries 0 to 3.
 */
double bounds[]=new double[4];


	public SCO_menu1() {
		super("Sayısal Çözümleme");
	    bounds[0]=-1;
	    bounds[1]=1;
	    bounds[2]=-1;
	    bounds[3]=1;
	   contentPane = getContentPane();
		 
		inputPanel = new JPanel();
		outputPanel = new JPanel();
		outputPanel = new JPanel();
		fonksiyonlistesi=new JList(fonksiyonisimleri);
		fonksiyonsinirlistesi=new JList(fonksiyonsinirleri);
		grafiklistesi=new JList(grafikcizimleri);		
		fonksiyonlistesi.setVisibleRowCount(4);
		fonksiyonsinirlistesi.setVisibleRowCount(2);
		grafiklistesi.setVisibleRowCount(3);
		// The frame listens to all four lists, and valueChanged tells them apart by event source.
		fonksiyonlistesi.addListSelectionListener(this);
		fonksiyonsinirlistesi.addListSelectionListener(this);
		grafiklistesi.addListSelectionListener(this);
		kokbulmalistesi=new JList(kokbulma);		
		kokbulmalistesi.setVisibleRowCount(4);
		kokbulmalistesi.addListSelectionListener(this);
		menuBar = new JMenuBar();
	    setJMenuBar(menuBar);
        m1 = new JMenu ("Fonksiyon tanımla");
	    m1.getAccessibleContext().setAccessibleDescription("Fonksiyon tanımları bu menuden yapılır");
	    // JMenu.add accepts any component, so the list appears inside the menu popup, and a choice
	    // there reaches valueChanged rather than an action listener.
	    m1.add(new JScrollPane(fonksiyonlistesi));	    	
	    menuBar.add(m1);
        m2 = new JMenu ("Fonksiyon sınır değerleri");
	    m2.getAccessibleContext().setAccessibleDescription("Fonksiyon sınırları bu menuden girilir");
	    m2.add(new JScrollPane(fonksiyonsinirlistesi));
	    menuBar.add (m2);	    
        m3 = new JMenu ("Fonksiyon grafik çizimleri");
	    m3.getAccessibleContext().setAccessibleDescription("Fonksiyon grafikleri çizer");
	    m3.add(new JScrollPane(grafiklistesi));
	    menuBar.add (m3);
        m4 = new JMenu ("fonksiyonların kökünü bulma");
	    m4.getAccessibleContext().setAccessibleDescription("Fonksiyon kök değerlerini bulur");
	    m4.add(new JScrollPane(kokbulmalistesi));
	    menuBar.add (m4);
  		contentPane.add (inputPanel,BorderLayout.NORTH);
		contentPane.add (outputPanel,BorderLayout.SOUTH);
	}
	public void valueChanged(ListSelectionEvent e) {
		// Skips the intermediate events sent while a selection is still being made, so each choice
		// is handled once. Choosing the entry that is already selected changes nothing and
		// triggers nothing.
		if (e.getValueIsAdjusting()) return;
		if ( (e.getSource()) == fonksiyonlistesi )
		{
			int index = fonksiyonlistesi.getSelectedIndex() ;
			if (index==1 ) {
		    g2 lg = new g2("f2D"," ");
			  // Closing the child window repaints this frame. DISPOSE_ON_CLOSE only disposes the
			  // child and leaves the application running.
			  lg.addWindowListener(new WindowAdapter(){
				  public void windowClosing(WindowEvent e){
					  repaint();
				  }
			  });
    	     lg.pack();
    	     
   	         lg.setDefaultCloseOperation(
   	       	    javax.swing.JFrame.DISPOSE_ON_CLOSE);
   	        // setSize after pack overrides the packed size, so every child window opens at 350 by
   	        // 400.
   	        lg.setSize(new Dimension(350, 400));
   		    lg.setVisible(true);
       	        	
			}
			else if(index==2) {
	   	    g3 lg = new g3("f3D"," ");
				  lg.addWindowListener(new WindowAdapter(){
					  public void windowClosing(WindowEvent e){
						  repaint();
					  }
				  });
	    	     lg.pack();
	    	     
	   	         lg.setDefaultCloseOperation(
	   	       	    javax.swing.JFrame.DISPOSE_ON_CLOSE);
	   	        lg.setSize(new Dimension(350, 400));
	   		    lg.setVisible(true);				   
				
			   }
			else if (index==3) {
			  g4 lg = new g4("fc"," ");
		      lg.addWindowListener(new WindowAdapter(){
		    	  public void windowClosing(WindowEvent e){
		    		  repaint();
		    	  }
			  });
    	      lg.pack();
    	     
   	          lg.setDefaultCloseOperation(
   	        	    javax.swing.JFrame.DISPOSE_ON_CLOSE);
   	          lg.setSize(new Dimension(350, 400));
   		      lg.setVisible(true);				   		
			}
			else if (index==4) {
				  g5 lg = new g5("fd"," ");
			      lg.addWindowListener(new WindowAdapter(){
			    	  public void windowClosing(WindowEvent e){
			    		  repaint();
			    	  }
				  });
	    	      lg.pack();
	    	     
	   	          lg.setDefaultCloseOperation(
	   	        	    javax.swing.JFrame.DISPOSE_ON_CLOSE);
	   	          lg.setSize(new Dimension(350, 400));
	   		      lg.setVisible(true);				   		
				}		
		} else if (e.getSource() == fonksiyonsinirlistesi) {
			 int index = fonksiyonsinirlistesi.getSelectedIndex() ;
			 if (index==1 ) {			 
			 // The returned array replaces bounds outright, so its length depends on the input;
			 // the 3D branch below checks for at least four values.
			 bounds=Text.readDoubleV("Fonksiyonun minimum ve maksimum değerlerini giriniz xmin[0] xmax[0] xmin[1] xmax[2]....");
			 }
         }
		 else if(e.getSource()==grafiklistesi) {
		  int index = grafiklistesi.getSelectedIndex() ;
		  if (index==1) {
			 new ce3(bounds[0],bounds[1],100,"iki boyutlu grafik");
			 oldindex=index;
		  }
		  else if(index==2 && bounds.length<4) System.err.println("girdi hatası.");
		  else if(index==2) {
				// The ce6 constructor can throw both RemoteException and the VisAD library's
				// VisADException. Each is caught and reported with the same message, and the menu
				// stays usable.
				try {
					try {
						new ce6(bounds[0],bounds[1],bounds[2],bounds[3],400);
						oldindex=index;
					} catch (RemoteException e1) {
						System.err.println("girdi hatası.");
					}
				} catch (VisADException e1) {
					System.err.println("girdi hatası.");
				}
		  }
	      }
		 else if (e.getSource()== kokbulmalistesi) {
			 int index = kokbulmalistesi.getSelectedIndex();
			 if( index==1){
				 // Root finding uses the interval bounds[0] to bounds[1], the first variable's
				 // bounds.
				 new ce2(bounds[0],bounds[1],"kök bulma");
			 }
		 }
		 		 
		 
	}
	public static void main(String[] args){
	SCO_menu1 lsco_menu = new SCO_menu1();
	lsco_menu.pack();
	lsco_menu.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
	lsco_menu.setSize(new Dimension(1000, 800));
	lsco_menu.setVisible(true);
}
}
