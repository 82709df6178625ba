/*
 * Finds a minimum of a one-variable function by golden-section search on [ax, bx]. The constructor
 * searches f2D between xa and xb and shows the point and its value in a dialog titled with msg.
 * The shorter golden overloads fill in tolerances and delegate to the six-argument one.
 */
import javax.swing.JOptionPane;

class ce7
{
   public ce7(double xa,double xb,String msg)
    {     
        f2D           iz       = new f2D();
        double        xmin     = golden(iz,xa,xb,1.0e-6);
        JOptionPane.showMessageDialog(null,
                                      " altın oran minimum  : "+xmin+"\n fonksiyon değeri : "+iz.func(xmin),"f(x) = "+msg,JOptionPane.PLAIN_MESSAGE);

    }

    /**
     * The fourth argument becomes the y tolerance s, with an x tolerance of 1e-10 and no trace.
     */
    public static double golden  (f_x f, double a, double b, double xtest)
    {
       return golden(f,a,b,xtest,1.e-10,0);
    }

    public static double golden  (f_x f, double a, double b)
    {
       return golden(f,a,b,1.e-10,1.e-10,0);
    }


   public  static double golden   (f_x f, double ax, double bx, double s, double esp, int trace)
    // 1.control: ekranda 'x min', 'y min' ve hata değerlerini gösterir.
    // 0.control: ekranda  bir cevap göstermez.
	{
            // phi is about 0.618 and phi2 = 1 - phi about 0.382. On [0, 1] this gives c = 0.382
            // and d = 0.618, and each cut reuses one interior point.
            double phi    = (Math.sqrt(5)-1)/2d;
            double phi2   = phi*phi;
            double h      = bx-ax;       // Determine the size of the initial interval
            double ya     = f.func(ax);
            double yb     = f.func(bx);
            double c      = ax + phi2*h;
            double yc     = f.func(c);
            double d      = ax + phi*h;
            double yd     = f.func(d);
            int    n      = 1;

		// The loop stops only when the end-value gap is within s and the width is within esp.
		while(Math.abs(yb-ya)>s||h>esp)
		{
                     n=n+1;
                     if (yc < yd)          // if yc<yd  use [a,d]
                     {
                         bx   = d;
                         yb   = yd;
                         d    = c;
                         yd   = yc;
                         h    = bx - ax;
                         c    = ax + phi2*h;
                         yc   = f.func(c);
                     }
		     else                // if yd<yc  use [c,b]
                     {
                         ax   = c;
                         ya   = yc;
                         c    = d;
                         yc   = yd;
                         h    = bx - ax;
                         d    = ax + phi*h;
                         yd   = f.func(d);
                     }
	        }
            double err1   = Math.abs(bx-ax);
            double err2   = Math.abs(yb-ya);
            double xmin   = ax;
            double ymin   = ya;
            // Returns whichever final endpoint has the lower value, or a on a tie.
            if (yb < ya){xmin = bx; ymin = yb;}
		if (trace==1)
                    System.out.println("x min = "+xmin+"ymin = "+ymin+"error of x ="+err1+"error of y"+err2);
               return xmin;
	}/* golden */
}/*ce7*/
