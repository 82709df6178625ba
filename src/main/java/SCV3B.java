/*
 * Minimises a one-variable function on [xl, xu] by golden-section search. The shorter overloads
 * fill in 1e-10 tolerances and turn off console output. main applies the search to x^2 - 4 sin(x)
 * on an interval typed into dialogs.
 */
import javax.swing.JOptionPane;

public class SCV3B{

	  public static double golden(f_x function,
			  					  double xl,
			  					  double xu,
			  					  double xtol ) {
		  return golden(function,xl,xu,xtol,1.e-10,0);
	  }
	  public static double golden(f_x function,
			   						double xl,
			   						double xu) {
		  return golden(function,xl,xu,1.e-10,1.e-10,0);
	  }
	 public static double golden(f_x function,
			 					 double xl,
			 					 double xu,
			 					 double xtol, 
			 					 double ytol,
			 					 int printconsol) {
		  int    iter;          // Golden- section optimization of function (x)
		  // phi is about 0.618 and resphi = phi^2 is about 0.382. Because phi + phi^2 = 1, the
		  // kept interior point lands at a golden position of the new bracket, so each step needs
		  // one new evaluation.
		  double phi=(Math.sqrt(5.)-1.)/2.,
				 resphi=phi*phi,
				 h,
				 x1, 
				 x2, 
				 f1; 
		  double abserrorx,    // absolute value of error of x
				 abserrory;    // absolute value of error of y 		  
		  // Initialize lower guess, upper guess, and minimum distance 
		  double xlf= xl;
		  double xuf= xu;

          h=xuf-xlf;
          iter=1;
		  double yul=function.func(xlf);
		  double yuu=function.func(xuf);
		  x1= xlf + resphi * h;  x2 = xlf + phi * h;
		  double y1 = function.func(x1);
		  double y2 = function.func(x2);
		    // Loops while the values at the bracket ends differ by more than xtol or the width h
		    // exceeds ytol.
		    while (Math.abs(yuu- yul)>xtol||(h>ytol)) {
		    	iter+=1;
			    // Example: on [0, 2], x1 = 0.7639 and x2 = 1.2361 give -2.184 and -2.250. Since y1
			    // is not smaller, xlf becomes 0.7639, x1 becomes 1.2361, and the new x2 is 1.5279.
			    if (y1 < y2) { //a&b x1 elemani yenileniyor
			      xuf = x2;
			      yuu = y2;
			      x2 = x1;
			      y2 = y1;			      
			      h= xuf-xlf;
			      x1= xlf + resphi * h;			      
			      y1 = function.func(x1);
			    } else {       //a&b x2 elemani yenileniyor
			    	xlf=x1;
					yul=y1;
					x1=x2;
					y1=y2;			      
			    	h= xuf-xlf;
					x2 = xlf + phi * h;
					y2 = function.func(x2);
					
				}
			}
		    abserrorx=Math.abs(xuf-xlf);
		    abserrory=Math.abs(yuu-yul);
		    // The result is the bracket end with the smaller value.
		    if (yuu < yul)   {
		    	x1=xuf;
		    	f1=yuu;
		    } else {
		    	x1=xlf;
		    	f1=yul;
		    }
		    if(printconsol==1)System.out.println("x min = "+x1+"ymin = "+f1+"error of x ="+abserrorx+"error of y"+abserrory);
		    return x1;
    }
	    public static void main(String[] args) {

			String s1,s2;
			s1=JOptionPane.showInputDialog(" Fonksiyonun alt sınırını giriniz a : ");
			s2=JOptionPane.showInputDialog(" Fonksiyonun üst sınırını giriniz b : ");
			double xl=Double.parseDouble(s1);
			double xu=Double.parseDouble(s2);
			fb lfunc=new fb();
			double xm=SCV3B.golden(lfunc,xl,xu,1.e-10,1.e-5,0);	  
			JOptionPane.showMessageDialog(null, " optimizasyon değeri  : " + xm+"\nFonksiyon değeri : "+lfunc.func(xm),
												"Fibonacchi optimizasyon : ", 
												JOptionPane.PLAIN_MESSAGE);
			System.exit(0);
	    }

	// f(x) = x^2 - 4 sin(x), smallest at x = 1.0298665293222589
	static class fb extends f_x {
		public double func(double x) {
			return x * x - 4.0 * Math.sin(x);
		}
	}
}
