/*
 * Draws plots onto a Graphics2D in data coordinates. The constructor fixes a pixel rectangle and
 * the data range it shows, and each drawing method maps data x linearly across the width and data
 * y upward from the bottom edge before calling the Graphics2D. drawPlotLines is the central
 * dispatcher: a type code picks either a solid or dashed line, cut to the data box with clipT, or
 * a marker drawn at each in-range point by the rect, ellipse, polygon, star, bar or character
 * methods. Axis helpers draw tics, grid lines, numeric or clock-time labels and rotated axis
 * titles, and the legend form of drawString pairs a sample of each type code with its text. The
 * stroke chosen for line codes and the transform changed by the y-label methods live on the shared
 * Graphics2D, and both are reset before those methods return.
 */
import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Locale;

public class shapes
{

     /**
      * Locale used by both drawMouse formats; the one-argument constructor takes "US" as the
      * language part of the locale.
      */
     Locale us = new Locale("US");  
     /**
      * Dash lengths are in pixels and alternate on and off; an odd-length array swaps roles on
      * each repeat, so {10,3,3} runs 10 on, 3 off, 3 on, then 10 off. dash2 and dash3 hold the
      * same values.
      */
     static final float dash1[] = {10.0f};
     static final float dash2[] = {10.0f, 3.0f, 3.0f};
     static final float dash3[] = {10.0f, 3.0f, 3.0f};
     static final float dash4[] = {5.0f, 5.0f, 5.0f};
     
     /**
      * Ten marker glyphs for type codes 10 to 19 of drawPlotLines, indexed by code minus 10.
      */
     char[] ch = {'\u2295', '\u2297', '\u2299', '\u229a', '\u229b', '\u229e','\u22a0', '\u22a1', '\u22b9', '\u22c7'};
     
     /**
      * d1 to d4 are one pixel wide and d5 to d8 two pixels wide, pairing with dash1 to dash4 in
      * order; the last argument is the dash phase, the offset into the pattern where drawing
      * begins.
      */
     static final BasicStroke d1 = new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
                                BasicStroke.JOIN_MITER, 5.0f, dash1, 3.0f);
     
     static final BasicStroke d2 = new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
                                BasicStroke.JOIN_MITER, 5.0f, dash2, 3.0f);
     
     static final BasicStroke d3 = new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
                                BasicStroke.JOIN_MITER, 5.0f, dash3, 3.0f);
     
     static final BasicStroke d4 = new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
                                BasicStroke.JOIN_MITER, 5.0f, dash4, 3.0f);
     
     static final BasicStroke d5 = new BasicStroke(2.0f, BasicStroke.CAP_BUTT,
                                BasicStroke.JOIN_MITER, 5.0f, dash1, 2.0f);
     
     static final BasicStroke d6 = new BasicStroke(2.0f, BasicStroke.CAP_BUTT,
                                BasicStroke.JOIN_MITER, 5.0f, dash2, 3.0f);
     
     static final BasicStroke d7 = new BasicStroke(2.0f, BasicStroke.CAP_BUTT,
                                BasicStroke.JOIN_MITER, 5.0f, dash3, 3.0f);
     
     static final BasicStroke d8 = new BasicStroke(2.0f, BasicStroke.CAP_BUTT,
                                BasicStroke.JOIN_MITER, 5.0f, dash4, 3.0f); 

     /**
      * The one drawing target for every method; drawPlotLines changes its stroke and the y-label
      * methods briefly change its transform.
      */
     public Graphics2D g ;
     /**
      * Pixel rectangle of the plot: left edge, top edge, width and height.
      */
     int xabsmin, yabsmin, absheight, abswidth ;
     /**
      * Data range shown in the rectangle; xmin maps to the left edge and ymin to the bottom edge.
      */
     double xmin, xmax, ymin, ymax;
  
     /**
      * Stores the values without checks; xmax must differ from xmin and ymax from ymin, because
      * every mapping divides by those differences. Example: with xabsmin 50, abswidth 400, xmin 0
      * and xmax 10, a data x of 2.5 lands at 50 + 400*0.25 = 150 pixels.
      */
     public shapes(Graphics2D g,int xabsmin, int yabsmin, int abswidth, int absheight, double xmin, double xmax, double ymin, double ymax){
        this.g = g ;
        this.xabsmin = xabsmin;
        this.yabsmin = yabsmin;
        this.absheight = absheight;
        this.abswidth = abswidth;
        this.xmin = xmin ;
        this.xmax = xmax ;
        this.ymin = ymin ;
        this.ymax = ymax ;
     }                         

     public void drawLine(double xr0, double yr0, double xr1, double yr1){
     int x0, y0, x1, y1 ;
     x0=(int)(xabsmin+abswidth*((xr0-xmin)/(xmax-xmin)));
     x1=(int)(xabsmin+abswidth*((xr1-xmin)/(xmax-xmin)));
     // Pixel y grows downward, so the fraction is subtracted from the bottom edge: with yabsmin
     // 20, absheight 300, ymin 0 and ymax 5, data y 5 maps to 20 and data y 0 to 320. The int
     // casts snap each end to a whole pixel.
     y0=(int)(yabsmin +absheight-absheight*((yr0-ymin)/(ymax-ymin)));
     y1=(int)(yabsmin +absheight-absheight*((yr1-ymin)/(ymax-ymin)));
     g.draw( new Line2D.Double( x0, y0, x1, y1 ) );
     return ;
     }    

     /**
      * The point count comes from xr, so yr must be at least as long; any extra yr entries are
      * ignored.
      */
     public void drawPolyline(double[] xr, double[] yr){
     int x,y;
     int n = xr.length ;
     int[] xx = new int[n];
     int[] yy = new int[n];
     for( int i = 0; i < n; i++ ) {
         x=(int)(xabsmin+abswidth*((xr[i]-xmin)/(xmax-xmin)));
         y=(int)(yabsmin+absheight-absheight*((yr[i]-ymin)/(ymax-ymin)));
         xx[i]=x ; yy[i]=y ; ;                 
       }
     g.drawPolyline( xx, yy,n) ;
     return ;
     }

    public void drawChar(char ch, double xr, double yr){
    char[] charray= new char[1];
     charray[0] = ch;  
     
     // v lowers the baseline so the glyph sits about centred on the point. Example: font height 16
     // and descent 4 give v = 8 - 4 = 4, a baseline 4 pixels below the mapped point; subtracting
     // w/2 centres it horizontally.
     int h = g.getFontMetrics().getHeight() ;
     int de = g.getFontMetrics().getDescent() ;
    
	int v = h/2 - de  ;

     int w = g.getFontMetrics().charWidth(ch) ;
     
     
     int x = (int)(xabsmin+abswidth*((xr-xmin)/(xmax-xmin))) - w/2 ;
     int y = (int)(yabsmin+absheight-absheight*((yr-ymin)/(ymax-ymin))) + v ;
     
     g.drawChars(charray,0,1,x ,y);
     
     return ;
     }
     
    /**
     * Unlike drawChar there is no centring: the data point is the left end of the text baseline.
     */
    public void drawChars(char[] charray,int offset,int len,double xr,double yr){
     int x  ,y ;
     x=(int)(xabsmin+abswidth*((xr-xmin)/(xmax-xmin)));
     y=(int)(yabsmin +absheight-absheight*((yr-ymin)/(ymax-ymin)));
     g.drawChars(charray,offset,len,x ,y);
     return ;
     }

    public void drawString(String str, double xr, double yr){
     int x  ,y ;
     x=(int)(xabsmin+abswidth*((xr-xmin)/(xmax-xmin)));
     y=(int)(yabsmin +absheight-absheight*((yr-ymin)/(ymax-ymin)));
     g.drawString(str ,x ,y);
     return ;
     }

    /**
     * Rows step downward by yrd data units, so yr 10 and yrd 0.5 put rows at 10, 9.5 and 9. The
     * first empty string ends the method, and no later entry is drawn.
     */
    public void drawString(String[] str, double xr, double yr, double yrd){
      int len =str.length;
      
      double xstart = xr ;
      double ystart ;
      for(int i=0 ; i<len ; i++){
      ystart = yr - i*yrd ;
      if("".equals(str[i])) return ;
      drawString(str[i], xstart, ystart);
      }
	return ;
	}
    
    /**
     * Legend rows: each row draws a sample of its type code from xchar to xchar+xrule, then its
     * text starting at xchar+2*xrule. typ needs an entry for every row drawn; the loop ends at an
     * empty string or at the end of str.
     */
    public void drawString( String[] str, int[] typ, double xchar, double ychar, double xrule,double yrd){
      double xstart = xchar ;
      double ystart = ychar ;
      int h = g.getFontMetrics().getHeight()-2 ;
      int len =str.length;
      double[] xrplot = new double[2] ;
      double[] yrplot = new double[2] ;
      double xplotbase = xstart+2.0*xrule ;
      double yplotbase = yrplot[0] ;
      double yparam = 0.0 ;
      for(int i=0 ; i<len ; i++){
      if("".equals(str[i])) break ;
      xrplot[0] = xstart ; xrplot[1] = xstart+xrule ;
      yrplot[0] = ystart - i*yrd ; yrplot[1] = ystart - i*yrd ;
      xplotbase = xstart+2.0*xrule ;
      // The text is lowered by one fiftieth of the y range.
      yplotbase = yrplot[0] - (ymax-ymin)/(50.0) ;
      // The two-point arrays go through drawPlotLine, so a line code draws a short sample segment
      // in its dash style, while a marker code draws the marker at both ends when they lie in the
      // data box.
      drawPlotLine(typ[i], xrplot, yrplot);
      drawString(str[i], xplotbase, yplotbase);
      }
	return ;
	} 

    
     /**
      * Outline of a sidex by sidey pixel box centred on the data point; sidex/2 is integer
      * division, so a side of 7 shifts the corner by 3.
      */
     public void drawRect(double xr, double yr, int sidex, int sidey){
     int x, y ;
     x=(int)(xabsmin+abswidth*((xr-xmin)/(xmax-xmin)) - sidex/2);
     y=(int)(yabsmin+absheight-absheight*((yr-ymin)/(ymax-ymin)) - sidey/2);
     g.draw(new Rectangle2D.Double( x, y, sidex, sidey ) );
     return ; 
     }

     /**
      * Outline of a vertical bar from the data point down to the bottom edge at ymin.
      */
     public void drawBar(double xr, double yr){
     double barwidth ;
     int x, y ;
     
     // abswidth/300 is integer division done before the result becomes a double, so a width of 650
     // gives 2 pixels and any width below 300 gives 0.
     barwidth  = abswidth/(300) ;
     
     x=(int)(xabsmin+abswidth*((xr-xmin)/(xmax-xmin)) - barwidth/(2.0));
     y=(int)(yabsmin+absheight-absheight*((yr-ymin)/(ymax-ymin)) );
     
     // Height is the point's distance above ymin in pixels: absheight 300, range 0 to 5 and yr 2
     // give 120. With yabsmin 20 the top sits at y 200, so the bar ends at 320, the bottom edge.
     int height=(int)(absheight*((yr-ymin)/(ymax-ymin)) );
     
     g.draw(new Rectangle2D.Double( x, y, barwidth, height ) );
     return ; 
     }
    
     /**
      * Same geometry as drawBar, filled instead of outlined.
      */
     public void fillBar(double xr, double yr){
     double barwidth ;
     int x, y ;
     
     barwidth  = abswidth/(300) ;
     
     x=(int)(xabsmin+abswidth*((xr-xmin)/(xmax-xmin)) - barwidth/(2.0));
     y=(int)(yabsmin+absheight-absheight*((yr-ymin)/(ymax-ymin)) );
     
     int height=(int)(absheight*((yr-ymin)/(ymax-ymin)) );
     
     g.fill(new Rectangle2D.Double( x, y, barwidth, height ) );
     return ; 
     }
    
     /**
      * Filled counterpart of drawRect, with the same centring.
      */
     public void fillRect(double xr, double yr, int sidex, int sidey){
     int x, y ;
     x=(int)(xabsmin+abswidth*((xr-xmin)/(xmax-xmin)) - sidex/2);
     y=(int)(yabsmin+absheight-absheight*((yr-ymin)/(ymax-ymin)) - sidey/2);
     g.fill(new Rectangle2D.Double( x, y, sidex, sidey ) );
     return ; 
     }
     
     /**
      * Ellipse inscribed in the same centred box that drawRect uses.
      */
     public void drawEllipse(double xr, double yr, int sidex, int sidey){
     int x, y ;
     x=(int)(xabsmin+abswidth*((xr-xmin)/(xmax-xmin)) - sidex/2);
     y=(int)(yabsmin+absheight-absheight*((yr-ymin)/(ymax-ymin)) - sidey/2);
     g.draw(new Ellipse2D.Double( x, y, sidex, sidey ) );
     return ; 
     }
     
     /**
      * Filled counterpart of drawEllipse.
      */
     public void fillEllipse(double xr, double yr, int sidex, int sidey){
     int x, y ;
     x=(int)(xabsmin+abswidth*((xr-xmin)/(xmax-xmin)) - sidex/2);
     y=(int)(yabsmin+absheight-absheight*((yr-ymin)/(ymax-ymin)) - sidey/2);
     g.fill(new Ellipse2D.Double( x, y, sidex, sidey ) );
     return ; 
     }
     
     /**
      * Outline of a regular polygon with npoints vertices on a circle of size pixels around the
      * data point.
      */
     public void drawPolygon(double xr, double yr, int size, int npoints){
     double pi = Math.PI ;
     int[] xpoints = new int[npoints+1];
     int[] ypoints = new int[npoints+1];
     GeneralPath polygon = new GeneralPath(GeneralPath.WIND_EVEN_ODD, xpoints.length);
     // The start angle is pi/2, and because y subtracts the sine, the first vertex is straight
     // above the centre. For npoints 3 the vertices fall at 90, 210 and 330 degrees, and the
     // fourth pass at 450 degrees returns to the top, closing the path.
     double theta = 2.0*pi/npoints ;
     double angle = pi/2.0 ;
     for(int i=0 ; i<=npoints ; i++ ) {
        xpoints[i] = (int)(0 + xabsmin+abswidth*((xr-xmin)/(xmax-xmin)) + size*Math.cos(angle));
        ypoints[i] = (int)(0 + yabsmin+absheight-absheight*((yr-ymin)/(ymax-ymin)) - size*Math.sin(angle));
        
        angle=angle+theta;
        // On the first pass the start vertex is copied into the last slot; the final pass writes
        // that slot again with the vertex at the start angle plus a full turn.
        if(i==0) {xpoints[npoints]=xpoints[i]; ypoints[npoints]=ypoints[i];};
        if(i==0) polygon.moveTo(xpoints[0], ypoints[0]);  else polygon.lineTo(xpoints[i], ypoints[i]);
    }    
    g.draw(polygon) ;
    return ; 
    }
    
     /**
      * Same vertices as drawPolygon, filled.
      */
     public void fillPolygon(double xr, double yr, int size, int npoints){
     double pi = Math.PI ;
     int[] xpoints = new int[npoints+1];
     int[] ypoints = new int[npoints+1];
     GeneralPath polygon = new GeneralPath(GeneralPath.WIND_EVEN_ODD, xpoints.length);
     double theta = 2.0*pi/npoints ;
     double angle = pi/2.0 ;
     for(int i=0 ; i<=npoints ; i++ ) {
        xpoints[i] = (int)(0 + xabsmin+abswidth*((xr-xmin)/(xmax-xmin)) + size*Math.cos(angle));
        ypoints[i] = (int)(0 + yabsmin+absheight-absheight*((yr-ymin)/(ymax-ymin)) - size*Math.sin(angle));
        
        angle=angle+theta;
        if(i==0) {xpoints[npoints]=xpoints[i]; ypoints[npoints]=ypoints[i];};
        if(i==0) polygon.moveTo(xpoints[0], ypoints[0]);  else polygon.lineTo(xpoints[i], ypoints[i]);
    }    
    g.fill(polygon) ;
    return ; 
    }

     /**
      * Star with npoints tips at radius outersize and npoints inner corners at 0.35 times that,
      * alternating. Example: npoints 5 and outersize 10 give tips every 72 degrees, starting
      * straight up at radius 10, and corners 36 degrees past each tip at radius 3.5.
      */
     public void drawStar(double xr, double yr, int outersize, int npoints){
     double pi = Math.PI ;
     int[] xpoints = new int[2*npoints+2];
     int[] ypoints = new int[2*npoints+2];
     GeneralPath polygon = new GeneralPath(GeneralPath.WIND_EVEN_ODD, xpoints.length);
     double theta = 2.0*pi/npoints ;
     double angle = pi/2 ;
     double innersize= outersize * 0.35 ;
     
     for( int i=0 ; i<=npoints ; i++  ) {
		 angle = theta*i + pi/2 ;
		 double angle2 = theta/2 + angle ;
		 // Tips go to even slots and inner corners to odd slots, so walking the array in order
		 // alternates tip and corner. Math.floor differs from the plain int casts used elsewhere
		 // only for negative pixel values.
		 xpoints[2*i] = (int)Math.floor( (0 + xabsmin+abswidth*((xr-xmin)/(xmax-xmin)) + outersize*Math.cos(angle)) );
		 xpoints[2*i+1] = (int)Math.floor( (0 + xabsmin+abswidth*((xr-xmin)/(xmax-xmin)) + innersize*Math.cos(angle2)) );
         
		 ypoints[2*i] = (int)Math.floor( 0 + yabsmin+absheight-absheight*((yr-ymin)/(ymax-ymin)) -  outersize*Math.sin(angle) );
		 ypoints[2*i+1] = (int)Math.floor(0 + yabsmin+absheight-absheight*((yr-ymin)/(ymax-ymin)) - innersize*Math.sin(angle2) );
		 
         // The closing tip is replaced by the exact first tip, so the outline ends precisely where
         // it began, free of rounding differences.
         if(i==npoints) {xpoints[2*i]=xpoints[0]; ypoints[2*i]=ypoints[0];};
         }
        
    // The path walks slots 0 to 2*npoints and ends at the copied first tip.
    for( int i= 0 ; i<=2*npoints ; i++ )
        if(i==0)  polygon.moveTo(xpoints[0], ypoints[0]);    else  polygon.lineTo(xpoints[i], ypoints[i]);
    
    g.draw(polygon) ;
    return ; 
    }

     /**
      * Same star geometry as drawStar, filled.
      */
     public void fillStar(double xr, double yr, int outersize, int npoints){
     double pi = Math.PI ;
     int[] xpoints = new int[2*npoints+2];
     int[] ypoints = new int[2*npoints+2];
     GeneralPath polygon = new GeneralPath(GeneralPath.WIND_EVEN_ODD, xpoints.length);
     double theta = 2.0*pi/npoints ;
     double angle = pi/2 ;
     double innersize= outersize * 0.35 ;
     
     for( int i=0 ; i<=npoints ; i++  ) {
		 angle = theta*i + pi/2 ;
		 double angle2 = theta/2 + angle ;
		 xpoints[2*i] = (int)Math.floor( (0 + xabsmin+abswidth*((xr-xmin)/(xmax-xmin)) + outersize*Math.cos(angle)) );
		 xpoints[2*i+1] = (int)Math.floor( (0 + xabsmin+abswidth*((xr-xmin)/(xmax-xmin)) + innersize*Math.cos(angle2)) );
         
		 ypoints[2*i] = (int)Math.floor( 0 + yabsmin+absheight-absheight*((yr-ymin)/(ymax-ymin)) -  outersize*Math.sin(angle) );
		 ypoints[2*i+1] = (int)Math.floor(0 + yabsmin+absheight-absheight*((yr-ymin)/(ymax-ymin)) - innersize*Math.sin(angle2) );
		 
         if(i==npoints) {xpoints[2*i]=xpoints[0]; ypoints[2*i]=ypoints[0];};
         }
        
    for( int i= 0 ; i<=2*npoints ; i++ )
        if(i==0)  polygon.moveTo(xpoints[0], ypoints[0]);    else  polygon.lineTo(xpoints[i], ypoints[i]);
    
    g.fill(polygon) ;
    return ; 
    }
    
     /**
      * Draws num+1 tics on the bottom edge at equal data steps from xmin; length is in data y
      * units. vector 0 points the tics down, outside the box, and any other value points them up
      * into it.
      */
     public void drawXTic(int num, double length, int vector){
      double xarea = xmax - xmin ;
      // With num 0 the step is infinite, but the loop runs only once and draws a single tic at
      // xmin. The step is added repeatedly, so rounding can leave the last tic slightly off xmax.
      double seki = xarea/(double)(num) ;
      int x, y, yitic ;
      double xcenter = xmin ;
      double ycenter = ymin ;
      double ysus = length ;
		
     for( int i=0 ; i<=num ; i++ ){
      x=(int)(xabsmin+abswidth*((xcenter-xmin)/(xmax-xmin)));
      y=(int)(yabsmin+absheight-absheight*((ycenter-ymin)/(ymax-ymin)));
      yitic=(int)(yabsmin+absheight-absheight*((ycenter-ysus-ymin)/(ymax-ymin)));
      int yitic2=(int)(yabsmin+absheight-absheight*((ycenter+ysus-ymin)/(ymax-ymin))); 
      if(vector==0)  g.draw(new Line2D.Double(x, y, x, yitic ) ); else  g.draw(new Line2D.Double(x, y, x, yitic2 ) ) ;
      xcenter=xcenter+seki;
      }     
      return ;
      }

 /**
  * Tics on the left edge at equal y steps, with length in data x units; vector 0 extends them
  * left, outside the box, and other values extend them right.
  */
 public void drawYTic(int num, double length, int vector){
      double yarea = ymax - ymin ;
      double seki = yarea/(double)(num) ;
      int x, xitic, y ;
      double xcenter = xmin ;
      double ycenter = ymin ;
      double xsus = length ;
     
     for( int i=0 ; i<=num ; i++ ){
      y=(int)(yabsmin+absheight-absheight*((ycenter-ymin)/(ymax-ymin)));
      x=(int)(xabsmin+absheight*((xcenter-xmin)/(xmax-xmin)));
      xitic=(int)(xabsmin+abswidth*((xcenter-xsus-xmin)/(xmax-xmin)));
      int xitic2=(int)(xabsmin+abswidth*((xcenter+xsus-xmin)/(xmax-xmin))); 
      if(vector==0 )  g.draw(new Line2D.Double(x, y, xitic, y ) ); else  g.draw(new Line2D.Double(x, y, xitic2, y ) ) ;
      ycenter=ycenter+seki;
      }     
      return ;
      }
      
 /**
  * Right-edge counterpart: adding abswidth moves xmin onto the right edge. Here vector 0 picks
  * xitic2, extending right, so in both y methods vector 0 puts the tics outside the box.
  */
 public void drawYTic1(int num, double length, int vector){
      double yarea = ymax - ymin ;
      double seki = yarea/(double)(num) ;
      int x, xitic, y ;
      double xcenter = xmin ;
      double ycenter = ymin ;
      double xsus = length ;
     
     for( int i=0 ; i<=num ; i++ ){
      y=(int)(yabsmin+absheight-absheight*((ycenter-ymin)/(ymax-ymin)));
      x=(int)(xabsmin+abswidth+abswidth*((xcenter-xmin)/(xmax-xmin)));
      xitic=(int)(xabsmin+abswidth+abswidth*((xcenter-xsus-xmin)/(xmax-xmin)));
      int xitic2=(int)(xabsmin+abswidth+abswidth*((xcenter+xsus-xmin)/(xmax-xmin))); 
      if(vector==0 )  g.draw(new Line2D.Double(x, y, xitic2, y ) ); else  g.draw(new Line2D.Double(x, y, xitic, y ) ) ;
      ycenter=ycenter+seki;
      }     
      return ;
      }
      
     /**
      * num+1 vertical lines over the full data height, at the same step as drawXTic, so an equal
      * num makes grid lines meet the tics.
      */
     public void drawXGrid(int num){
      double xarea = xmax - xmin ;
      double seki = xarea/(double)(num) ;
      double xcenter = xmin ;
		
     for( int i=0 ; i<=num ; i++ ){
      drawLine(xcenter, ymin , xcenter , ymax);
      xcenter=xcenter+seki;
      }     
      return ;
     }


     /**
      * Horizontal counterpart of drawXGrid, at the same step as the y tics.
      */
     public void drawYGrid(int num){
      double yarea = ymax - ymin ;
      double seki = yarea/(double)(num) ;
      double ycenter = ymin ;
     
     for( int i=0 ; i<=num ; i++ ){
      drawLine(xmin, ycenter , xmax , ycenter ) ;
      ycenter=ycenter+seki;
      }     
      return ;
     }


     /**
      * Reads the value as hours and builds a zero-padded hh:mm:ss, truncating at each stage rather
      * than rounding. Example: 2.5 gives hour 2, then 30.0 minutes, then 0 seconds, so "02:30:00";
      * 100 hours or more gives a three-digit hour.
      */
     public static String timetoString(double time) {
     String xval ="" ;
     int hour = (int) time ;
     if( hour < 10) xval = "0"+hour ;
     else xval = ""+hour ;

     time = (time-hour)*60.0 ;
     int min = (int) time ;
     String min1 = "" ;
     if( min < 10) min1 = "0"+min ;
     else min1 = ""+min ;


     int sec = (int) ((time-min)*60.0) ;
     String sec1 ="" ;
     if( sec < 10) sec1 = "0"+sec ;
     else sec1 = ""+sec ;

     return  xval+":"+min1+":"+sec1 ;
}


     /**
      * Labels each x step with timetoString; the text starts abswidth/40 pixels left of the step,
      * with its baseline absheight/20 pixels below the bottom edge. With 400 by 300 pixels that is
      * 10 left and 15 below.
      */
     public void drawXString(int num){
      Locale us = new Locale("US");
      double xarea = xmax - xmin ;
      double seki = xarea/(double)(num) ;
      int x, y ;
      double xcenter = xmin ;
      double ycenter = ymin ;
      String str  = "  " ;
      for( int i=0 ; i<=num ; i++ ){
      x=(int)(xabsmin+abswidth*((xcenter-xmin)/(xmax-xmin)) - abswidth/40.0);
      y=(int)(yabsmin+absheight-absheight*((ycenter-ymin)/(ymax-ymin)) + absheight/(20.0));
      String numstr = timetoString(xcenter) ;
      g.drawString(numstr ,x ,y);      
      xcenter=xcenter+seki;
      }     
      return ;
      }

     /**
      * Same placement as drawXString; %7.5g gives five significant digits in at least seven
      * characters and switches to exponent form for very large or small magnitudes.
      */
     public void drawXNumbers(int num){
      Locale us = new Locale("US");
      double xarea = xmax - xmin ;
      double seki = xarea/(double)(num) ;
      int x, y ;
      double xcenter = xmin ;
      double ycenter = ymin ;
      String str  = "  " ;
      for( int i=0 ; i<=num ; i++ ){
      x=(int)(xabsmin+abswidth*((xcenter-xmin)/(xmax-xmin)) - abswidth/40.0);
      y=(int)(yabsmin+absheight-absheight*((ycenter-ymin)/(ymax-ymin)) + absheight/(20.0));
      String str1 = String.format(us, "%7.5g", xcenter);
      g.drawString(str1 ,x ,y);      
      xcenter=xcenter+seki;
      }     
      return ;
     }
    
         
     /**
      * Labels go abswidth/12 pixels left of the left edge, with the baseline 5 pixels below each
      * step so the digits sit near the tic; %6.4g keeps four significant digits.
      */
     public void drawYNumbers(int num){
      Locale us = new Locale("US");
      double yarea = ymax - ymin ;
      double seki = yarea/(double)(num) ;
      int x, y ;
      double xcenter = xmin ;
      double ycenter = ymin ;
      String str  = "  " ;
      for( int i=0 ; i<=num ; i++ ){
      x=(int)(xabsmin -  abswidth/12.0) ;
      y=(int)(yabsmin+absheight-absheight*((ycenter-ymin)/(ymax-ymin))) + 5 ;
      String str1 = String.format(us, "%6.4g", ycenter);
      g.drawString(str1 ,x ,y);      
      ycenter=ycenter+seki;
      }     
      return ;
     }

     /**
      * Right-side counterpart, with text starting 2% of the width past the right edge.
      */
     public void drawYNumbers1(int num){
      Locale us = new Locale("US");
      double yarea = ymax - ymin ;
      double seki = yarea/(double)(num) ;
      int x, y ;
      double xcenter = xmin ;
      double ycenter = ymin ;
      String str  = "  " ;
      for( int i=0 ; i<=num ; i++ ){
      x=(int)(xabsmin + abswidth*1.02 ) ;
      y=(int)(yabsmin+absheight-absheight*((ycenter-ymin)/(ymax-ymin))) + 5 ;
      String str1 = String.format(us, "%6.4g", ycenter);
      g.drawString(str1 ,x ,y);      
      ycenter=ycenter+seki;
      }     
      return ;
     }

     /**
      * Axis title below the bottom edge, with the text starting at the horizontal middle and the
      * baseline abswidth/20 pixels down.
      */
     public void drawXLabel(String str){
     double xcenter=xmin+(xmax-xmin)/2.0 ;
     double ycenter=ymin ;
     int x = (int)(xabsmin+abswidth*((xcenter-xmin)/(xmax-xmin)) ) ;
     int y = (int)(yabsmin+absheight-absheight*((ycenter-ymin)/(ymax-ymin)) + abswidth/(20.0));
     g.drawString(str ,x ,y);
     return ;
}

     /**
      * Translates to a point one tenth of the x range left of xmin (abswidth/10 pixels left of the
      * box) at mid-height, then rotates 270 degrees so the text reads bottom to top. Translating
      * first makes the rotation turn about that point; restoring the saved transform keeps the
      * rotation off later drawing.
      */
     public void drawYLabel(String str){
     AffineTransform affineTransform = g.getTransform();
     double ycenter=ymax-(ymax-ymin)/2.0 ;
     double xcenter=xmin-(xmax-xmin)/10.0 ;
     int x = (int)(xabsmin+abswidth*((xcenter-xmin)/(xmax-xmin)) ) ;
     int y = (int)(yabsmin+absheight-absheight*((ycenter-ymin)/(ymax-ymin)) );
     g.translate(x, y);
     g.rotate(3.0*Math.PI/2.0D);
     g.drawString(str ,0 ,0);
     g.setTransform(affineTransform);
     return ;
}
     /**
      * Mirror of drawYLabel, placed one tenth of the range right of xmax.
      */
     public void drawYLabel1(String str){
     AffineTransform affineTransform = g.getTransform();
     double ycenter=ymax-(ymax-ymin)/2.0 ;
     double xcenter=xmax+(xmax-xmin)/10.0 ;
     int x = (int)(xabsmin+abswidth*((xcenter-xmin)/(xmax-xmin)) ) ;
     int y = (int)(yabsmin+absheight-absheight*((ycenter-ymin)/(ymax-ymin)) );
     g.translate(x, y);
     g.rotate(3.0*Math.PI/2.0D);
     g.drawString(str ,0 ,0);
     g.setTransform(affineTransform);
     return ;
}
     
   /**
    * Title above the top edge by abswidth/40 pixels, with the text starting at the horizontal
    * middle.
    */
   public void drawLabel(String str){
     double xcenter=xmin+(xmax-xmin)/2.0 ;
     double ycenter=ymax ;
     int x = (int)(xabsmin+abswidth*((xcenter-xmin)/(xmax-xmin)) ) ;
     int y = (int)(yabsmin+absheight-absheight*((ycenter-ymin)/(ymax-ymin))) - (int)(abswidth/(40.0)) ;
     g.drawString(str ,x ,y);
     return ;
     }
     
     /**
      * The text baseline starts at the given data point.
      */
     public void drawAdditionalLabel(String str, double xcenter, double ycenter) {
      drawString(str,xcenter,ycenter) ;
     }
     
     /**
      * Writes a coordinate readout at the point itself, only when the point lies inside the data
      * box. The type is padded to two characters and each value gets three decimals in seven
      * characters, so 1.5 shows as "  1.500".
      */
     public void drawMouse(String typ, double x, double y) {
     if(!(x >= xmin && x <= xmax)) return ;
     if(!(y >= ymin && y <= ymax)) return ;
     String str = String.format(us, "%2s[%7.3f , %7.3f]", typ, x, y);
     drawString(str,x,y) ;
     }
     
     /**
      * Two stacked readouts, both anchored at the first position, with the second row
      * (ymax-ymin)/30 data units lower. Only the first position is range-checked, and typ must
      * hold two entries.
      */
     public void drawMouse(String[] typ, double xpos1,double ypos1, double xpos2,double ypos2) {
     
     String[] typname = new String[2];
     double r0 = (ymax-ymin)/(30.0) ;
     
     if(!(xpos1 >= xmin && xpos1 <= xmax)) return ;
     if(!(ypos1 >= ymin && ypos1 <= ymax)) return ;
     
     typname[0] = String.format(us, "%4s[%7.3f , %7.3f]", typ[0], xpos1, ypos1);
     typname[1] = String.format(us, "%4s[%7.3f , %7.3f]", typ[1], xpos2, ypos2);
     drawString(typname,xpos1,ypos1,r0) ;
     }

     /**
      * Fraction of the way from (x0,y0), inside the box, to (x1,y1) at which the segment leaves it.
      */
     private double clipT(double x0, double y0, double x1, double y1){
     // t starts at 1, the whole segment; each edge the far end passes gives the fraction where the
     // line meets it, and the smallest is the first crossing. Example: (2,1) to (14,1) with xmax
     // 10 gives t = 8/12 ≈ 0.667. The first point must be inside, which also keeps each divisor
     // non-zero.
     double t = 1.0 ;
     if(x1 > xmax) t = Math.min(t, (xmax-x0)/(x1-x0));
     if(x1 < xmin) t = Math.min(t, (xmin-x0)/(x1-x0));
     if(y1 > ymax) t = Math.min(t, (ymax-y0)/(y1-y0));
     if(y1 < ymin) t = Math.min(t, (ymin-y0)/(y1-y0));
     return t ;
     }

     /**
      * Copies the single series into one-row 2-D arrays and delegates with row 0.
      */
     public void drawPlotLine(int linetype, double[] xr, double[] yr){           //1本の数値を表示
     int[] typ = new int[1] ;
     typ[0] = linetype ;
    
     int numline = 1 ;
     int numpt[] = new int[numline] ;
    
     int idx = xr.length ;
     numpt[0] = idx ;
    
     double[][] xgraph = new double[numline][numpt[0]];
     double[][] ygraph = new double[numline][numpt[0]];
    
     for( int i=0; i< idx ; i++) {
        xgraph[0][i] = xr[i] ;
        ygraph[0][i] = yr[i] ;
      }
    
     int linecode = 0 ;
     drawPlotLines(linecode, typ, xgraph, ygraph ) ; 
     return ;
     }
     
     /**
      * Draws row linecode in the style typ[linecode]; only that row is read. Codes 0-9 draw lines
      * and codes 10-41 draw one marker per point in the box; any other code draws nothing.
      */
     public void drawPlotLines(int linecode, int[] typ,double[][] xgraph,double[][] ygraph){//複数の数値を表示
     double param, paramy ;
     int m=xgraph[linecode].length;                                                     // 配列の要素数取得
     // Code 0 is solid at 1 pixel, codes 1-4 are dashed at 1 pixel, code 5 is solid at 2 pixels,
     // and codes 6-9 are dashed at 2 pixels.
     if(typ[linecode]>= 0 && typ[linecode] < 10) {
     switch(typ[linecode]) {
        case 0:
            g.setStroke( new BasicStroke(1) );
            break;
        case 1:
            g.setStroke( d1 );
            break;
        case 2:
            g.setStroke( d2 );
            break;
        case 3:
            g.setStroke( d3 );
            break;
        case 4:
            g.setStroke( d4 );
            break;
        case 5:
            g.setStroke( new BasicStroke(2) );
            break;
        case 6:
            g.setStroke( d5 );
            break;
        case 7:
            g.setStroke( d6 );
            break;
        case 8:
            g.setStroke( d7 );
            break;
        case 9:
            g.setStroke( d8 );
            break;
     }
     // Each neighbouring pair forms a segment: with both ends inside it is drawn whole, and with
     // one end inside it is cut at the box edge. With both ends outside it is skipped, even if it
     // passes through the box.
     for(int im=0; im<m-1; im++) {
     if(xgraph[linecode][im] >= xmin && xgraph[linecode][im] <= xmax &&  ygraph[linecode][im] >= ymin && ygraph[linecode][im] <= ymax) {       
     if(xgraph[linecode][im+1] >= xmin && xgraph[linecode][im+1] <= xmax &&  ygraph[linecode][im+1] >= ymin && ygraph[linecode][im+1] <= ymax) {
        drawLine(xgraph[linecode][im],ygraph[linecode][im],xgraph[linecode][im+1],ygraph[linecode][im+1]);}
     else {
        // clipT is measured from the inside end: from (2,1) to (14,1) with xmax 10, param ≈ 0.667
        // puts the drawn end at 2 + 0.667*12 = 10.
        param = clipT(xgraph[linecode][im],ygraph[linecode][im],xgraph[linecode][im+1],ygraph[linecode][im+1]) ;
        drawLine(xgraph[linecode][im],ygraph[linecode][im],xgraph[linecode][im]+param*(xgraph[linecode][im+1]-xgraph[linecode][im]), ygraph[linecode][im]+param*(ygraph[linecode][im+1]-ygraph[linecode][im]));
        }
       }
     else if(xgraph[linecode][im+1] >= xmin && xgraph[linecode][im+1] <= xmax && ygraph[linecode][im+1] >= ymin && ygraph[linecode][im+1] <= ymax) {
     // 枠外から枠内へ入る
        param = clipT(xgraph[linecode][im+1],ygraph[linecode][im+1],xgraph[linecode][im],ygraph[linecode][im]) ;
        // The roles are swapped here: clipT runs from the inside point im+1 back toward im, so the
        // drawn piece starts where the line enters the box.
        drawLine(xgraph[linecode][im+1]+param*(xgraph[linecode][im]-xgraph[linecode][im+1]), ygraph[linecode][im+1]+param*(ygraph[linecode][im]-ygraph[linecode][im+1]), xgraph[linecode][im+1],ygraph[linecode][im+1]);
       }
       }
       // Resets the stroke so that later drawing through g uses a solid 1-pixel line, whichever
       // line code was chosen.
       g.setStroke( new BasicStroke(1) );
  }
  else if(typ[linecode]>= 10 && typ[linecode] <= 19) {
  // Marker codes test each point separately and skip those outside the box; they do no clipping.
  for(int im=0; im<m; im++) {
  if(xgraph[linecode][im] >= xmin && xgraph[linecode][im] <= xmax &&  ygraph[linecode][im] >= ymin && ygraph[linecode][im] <= ymax) {       
   // Codes 10-19 draw the glyph ch[code-10], centred by drawChar.
   drawChar(ch[typ[linecode]-10],xgraph[linecode][im],ygraph[linecode][im]);
       }
       }
       }
  else if(typ[linecode] == 20) {
  for(int im=0; im<m; im++) {
  if(xgraph[linecode][im] >= xmin && xgraph[linecode][im] <= xmax &&  ygraph[linecode][im] >= ymin && ygraph[linecode][im] <= ymax) {       
   // Marker boxes are abswidth/100 by absheight/80 pixels, so 600 by 400 gives 6 by 5.
   drawRect(xgraph[linecode][im],ygraph[linecode][im],abswidth/100,absheight/80);
       }
       }
       }
  else if(typ[linecode] == 21) {
  for(int im=0; im<m; im++) {
  if(xgraph[linecode][im] >= xmin && xgraph[linecode][im] <= xmax &&  ygraph[linecode][im] >= ymin && ygraph[linecode][im] <= ymax) {       
   fillRect(xgraph[linecode][im],ygraph[linecode][im],abswidth/100,absheight/80);
       }
       }
       }
  else if(typ[linecode] == 22) {
  for(int im=0; im<m; im++) {
  if(xgraph[linecode][im] >= xmin && xgraph[linecode][im] <= xmax &&  ygraph[linecode][im] >= ymin && ygraph[linecode][im] <= ymax) {       
   drawEllipse(xgraph[linecode][im],ygraph[linecode][im],abswidth/100,absheight/80);
       }
       }
       }
  else if(typ[linecode] == 23) {
  for(int im=0; im<m; im++) {
  if(xgraph[linecode][im] >= xmin && xgraph[linecode][im] <= xmax &&  ygraph[linecode][im] >= ymin && ygraph[linecode][im] <= ymax) {       
   fillEllipse(xgraph[linecode][im],ygraph[linecode][im],abswidth/100,absheight/80);
       }
       }
       }
  else if(typ[linecode] >= 24 && typ[linecode] <= 27) {
  for(int im=0; im<m; im++) {
  if(xgraph[linecode][im] >= xmin && xgraph[linecode][im] <= xmax &&  ygraph[linecode][im] >= ymin && ygraph[linecode][im] <= ymax) {       
   // Codes 24-27 draw outlined polygons with code minus 21, that is 3 to 6, vertices at radius
   // abswidth/100.
   drawPolygon(xgraph[linecode][im],ygraph[linecode][im],abswidth/100, typ[linecode]-21);
       }
       }
       }
  else if(typ[linecode] >= 28 && typ[linecode] <= 31) {
  for(int im=0; im<m; im++) {
  if(xgraph[linecode][im] >= xmin && xgraph[linecode][im] <= xmax &&  ygraph[linecode][im] >= ymin && ygraph[linecode][im] <= ymax) {       
   // Codes 28-31 draw filled polygons with code minus 25, again 3 to 6, vertices.
   fillPolygon(xgraph[linecode][im],ygraph[linecode][im],abswidth/100, typ[linecode]-25);
       }
       }
       }
  else if(typ[linecode] >= 32 && typ[linecode] <= 35) {
  for(int im=0; im<m; im++) {
  if(xgraph[linecode][im] >= xmin && xgraph[linecode][im] <= xmax &&  ygraph[linecode][im] >= ymin && ygraph[linecode][im] <= ymax) {       
   // Codes 32-35 draw outlined stars with code minus 29, that is 3 to 6, tips.
   drawStar(xgraph[linecode][im],ygraph[linecode][im],abswidth/100, typ[linecode]-29);
       }
       }
       }
  else if(typ[linecode] >= 36 && typ[linecode] <= 39) {
  for(int im=0; im<m; im++) {
  if(xgraph[linecode][im] >= xmin && xgraph[linecode][im] <= xmax &&  ygraph[linecode][im] >= ymin && ygraph[linecode][im] <= ymax) {       
   // Codes 36-39 draw filled stars with code minus 33 tips.
   fillStar(xgraph[linecode][im],ygraph[linecode][im],abswidth/100, typ[linecode]-33);
       }
       }
       }

  else if(typ[linecode] == 40) {
  for(int im=0; im<m; im++) {
  if(xgraph[linecode][im] >= xmin && xgraph[linecode][im] <= xmax &&  ygraph[linecode][im] >= ymin && ygraph[linecode][im] <= ymax) {       
   // Code 40 draws an outlined bar from each point down to the bottom edge.
   drawBar(xgraph[linecode][im],ygraph[linecode][im]);
       }
       }
       }
  else if(typ[linecode] == 41) {
  for(int im=0; im<m; im++) {
  if(xgraph[linecode][im] >= xmin && xgraph[linecode][im] <= xmax &&  ygraph[linecode][im] >= ymin && ygraph[linecode][im] <= ymax) {       
   // Code 41 draws the same bars filled.
   fillBar(xgraph[linecode][im],ygraph[linecode][im]);
       }
       }
       }
   return ;
   }

}
