/*
 * Digitises a picture. The image is stretched to the panel, and clicks are turned into data
 * coordinates. The first two clicks calibrate which pixels correspond to (xmin, ymin) and (xmax,
 * ymax). Every later click is mapped linearly, printed, and written as an "x y" line to the output
 * file. The shared counter step drives both click handling and painting, and mouse motion shows
 * the mapped position in label jp. A right click, or mouseclose from outside, closes the file
 * once.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class scanP extends JPanel implements MouseListener,MouseMotionListener,MouseWheelListener
{

    public double[][] a;
    int[] clickXs,clickYs;
    /**
     * step is −2 while awaiting the first calibration click, −1 for the second, and from 0 upward
     * indexes the next data point.
     */
    int xcmin,ycmin,xcmax,ycmax,step;

    boolean mousemoved;
    Ellipse2D startMarker, endMarker;
    Rectangle2D rect;
    Color color;
    Image img;
    public PrintWriter fout ;
    String dosya;
    double xmin,xmax,ymin,ymax;
    public JLabel jp;

    public scanP(String imageFile, String dosya,double xmin,double xmax
		 ,double ymin,double ymax) {

	this.dosya = dosya ;
	try {
	    fout = new PrintWriter  ( new BufferedWriter
				      ( new FileWriter         (this.dosya) ) );
	}catch (IOException e) {
	    System.err.println("girdi hatası.");
	}catch (NumberFormatException e) {    } 

	URL imgURL = getClass().getResource(imageFile);
	img = getToolkit().getImage(imgURL);
	this.xmin = xmin;
	this.xmax = xmax;
	this.ymin = ymin;
	this.ymax = ymax;

	jp= new JLabel();
	
	// Until calibration clicks arrive, the pixel bounds are the data bounds cast to int, so
	// mouseMoved maps with those values.
	xcmin = (int) this.xmin;
	ycmin = (int) this.ymin;
	xcmax = (int) this.xmax;
	ycmax = (int) this.ymax; 

	// At most 1000 data points can be stored.
	clickXs = new int[1000];
	clickYs = new int[1000];
	a = new double[2][1000];
	step = -2;
	addMouseListener(this);
	addMouseMotionListener(this);
	addMouseWheelListener(this);
	mousemoved = false;
    }
    /**
     * Only the data bounds change; the pixel calibration and points already written stay as they
     * are.
     */
    public void setMinMax(double xmin,double xmax,double ymin,double ymax)    {

	this.xmin = xmin;
	this.xmax = xmax;
	this.ymin = ymin;
	this.ymax = ymax;   }

    public JLabel getLabel() {
	return jp;
    }
    public void setDosyaismi(String dosya) {
	// The previous writer is closed first so its buffered lines reach its file before the new file
	// is opened.
	if (fout != null) fout.close();
	this.dosya = dosya ;
	try {
	    fout = new PrintWriter  ( new BufferedWriter
				      ( new FileWriter         (this.dosya) ) );
	}catch (IOException e) {  System.err.println("girdi hatası.");   }
	catch (NumberFormatException e) {    } 
    }
    public void setResimismi(String imageFile) {
	URL imgURL = getClass().getResource(imageFile);
	img = getToolkit().getImage(imgURL);
    }
    public void setCizgi(int i,int j) {
	if(step==-2) {
	    xcmin=i;
	    ycmin=j;
	}
	else if(step==-1) {
	    xcmax=i;
	    ycmax=j;
	}
	else {
	    clickXs[step] = i ;
	    clickYs[step] = j ;
	    // Linear map from calibrated pixels to data. With xmin=0, xmax=10, xcmin=100 and
	    // xcmax=300, a click at x=200 gives 0 + 10/200·100 = 5. If both calibration clicks share a
	    // pixel column, the divisor is zero and the result becomes infinite or NaN.
	    a[0][step] = xmin+(xmax-xmin)/(
						xcmax-xcmin)*(i-xcmin);
	    
	    a[1][step] = ymin+(ymax-ymin)/(
						ycmax-ycmin)*(j-ycmin);
	    System.out.println(a[0][step]+" "+
			       a[1][step]);
	    if (fout != null) fout.println(a[0][step]+" "+
			       a[1][step]);
	}	    
    }

    public void paintComponent(Graphics g) {
	Graphics2D g2 = (Graphics2D) g;	
	g2.setFont(new Font("Serif", Font.BOLD, 24));
	g2.setColor(Color.blue);
	g2.setStroke(new BasicStroke(2));
	Dimension size = getSize();
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
			    RenderingHints.VALUE_ANTIALIAS_ON);

	int imageWidth = size.width;
	int imageHeight = size.height;
	g2.drawImage(img, 0, 0, imageWidth, imageHeight, this);
	// Markers appear once the first calibration click is done, and squares are drawn for the step
	// points recorded so far.
	if(step>=-1)    {
	    startMarker = new Ellipse2D.Double(
				xcmin-2,ycmin-2,5,5);
	    endMarker = new Ellipse2D.Double(
				xcmax-2,ycmax-2,5,5);
	    g2.draw(startMarker);
	    g2.draw(endMarker); }
	for(int i=0; i<step;i++)    {
	    rect = new Rectangle2D.Double(
		clickXs[i]-1, clickYs[i]-1, 3,3);
	    g2.draw(rect); 	}
    }	
    
    public void mouseClicked(MouseEvent e) {	}

    public void mouseclose() {
	// The flag lets the close and report run only once, whether triggered by a right click or by
	// the window closing.
	if(mousemoved==false) {
	    if (fout != null) fout.close();
	    Text.print(dosya,"digitize çıktı verisi : "+dosya+"dosyası ");
	    mousemoved = true;
	}
    }

    public void mousePressed(MouseEvent e) {
	if (e.getButton() == MouseEvent.BUTTON3) {   //sağ buton
	    mouseclose();
	}
        else if(e.getButton() != MouseEvent.BUTTON2) {  // orta buton değilse
                // setCizgi reads step before it is incremented, so each click takes the role of
                // the current state.
                setCizgi(e.getX(),e.getY());
                step++ ;repaint(); }
    }    
    public void mouseReleased(MouseEvent e) {	}    
    public void mouseEntered(MouseEvent e) {	}    
    public void mouseExited(MouseEvent e) {	}    
    public void mouseDragged(MouseEvent e) {	}    
    public void mouseMoved(MouseEvent e) {
        // Same pixel-to-data map as setCizgi, shown live without storing anything.
        double px = xmin+(xmax-xmin)/(xcmax-xcmin)*(e.getX()-xcmin);	    
	double py = ymin+(ymax-ymin)/
	    (ycmax-ycmin)*(e.getY()-ycmin);
	jp.setText("x = "+px + "y = " + py);
    }
    public void mouseWheelMoved(MouseWheelEvent e) {}    

}
