/*
 * Finds a root of f(x) = ln(x²) - 0.7, which is zero at x = ±e^0.35 (about ±1.419). It uses
 * Brent's method between a lower and an upper limit typed by the user, and shows the root and f
 * there.
 */
import javax.swing.JOptionPane;

public class SCO7 
{	
	
	public static double f(double x){
		
			// f is minus infinity at 0 and equal at x and -x. A bracket holding both roots, such
			// as -2 to 2, therefore has no sign change and triggers the warning.
			return Math.log(x*x)-.7;
	}


	public static double brent(double x1, double x2){

		double eps = 3.0e-8;
		int iter;
		double a = x1, b = x2, c = 0.0, d = 0.0, e = 0.0;
		double min1, min2;
		double maxit=100;
		double fc, p, q, r, s, tol1, xm;
		double fa = f(a);
		double fb = f(b);
		
		double toler = 1.0e-5;
		
		// A bad bracket only warns; the search carries on with it.
		if ((fb*fa) > 0.0){
			JOptionPane.showMessageDialog(null ,
					  "Kök sınırları doğru olarak seçilmemiş \n sonuç hatalı olabilir" 
    		             , "KÖK SINIRLARI SEÇİM UYARISI", 
	                  JOptionPane.WARNING_MESSAGE);
		
		}
		fc = fb;
		 
		for (iter = 1; iter <= maxit; iter++) {
			
			if ((fb * fc) > 0.0) {
				c = a;
				fc = fa;
				e = d = b - a;
			}
			// Keeps b as the end with the smaller |f| and c on the other side of the root.
			if (Math.abs(fc) < Math.abs(fb)) {
				a = b;
				b = c;
				c = a;
				fa = fb;
				fb = fc;
				fc = fa;
			}
			
			// With toler 1e-5, the accepted error is about 5e-6 absolute plus a relative part of
			// 6e-8 times |b|.
			tol1 = 2.0 * eps * Math.abs(b) + 0.5 * toler;    // convergence check
			xm = 0.5 * (c - b);
			
			if ((Math.abs(xm) <= tol1) || (fb == 0.0)) {
		        //aranan kök değeri
				return b;
			}
			
			
			if ((Math.abs(e) >= tol1) && (Math.abs(fa) > Math.abs(fb))) {
				s = fb / fa;
				if (a == c) {                             // linear interpolation
					p = 2.0 * xm * s;
					q = 1.0 - s;
				}
				else {       // inverse quadratic interpolation
					q = fa / fc;
					r = fb / fc;
					p = s * ((2.0 * xm * q * (q - r)) - ((b - a) * (r - 1.0)));
					q = (q - 1.0) * (r - 1.0) * (s - 1.0);
				}
				
				if (p > 0.0) {
					q = -q;    // sign check
				}
				p = Math.abs(p);
				
				min1 = ((3.0 * xm * q) - Math.abs(tol1 * q));
				min2 = Math.abs(e * q);
				
				// The interpolated step is accepted only if it stays inside the bracket and is
				// less than half the step before last.
				if (2.0 * p < (min1 < min2 ? min1 : min2)) {
                    //accept interpolation
					e = d;
					d = p / q;
				}
				else {      //bisection
					
					d = xm;
					e = d;
					
				}
			}
			else {      //bounds decreasing too slowly, use bisection
				d = xm;
				e = d;
			}

			a = b;   //move last guess to a
			fa = fb;
			
			if (Math.abs(d) > tol1) {     // evaluate new trial root
				b += d;
			}
			else {
				b += xm > 0.0 ? (Math.abs(tol1)) : -(Math.abs(tol1));
			} 
			fb = f(b);
		}//next iter
		
		JOptionPane.showMessageDialog(null ,
				  "Uyarı maximum iterasyon sayısı aşıldı \n " 
				+ "çözüm geçerli olmıyabilir" 
	          , "MAKSİMUM ITERASYON SAYISI UYARISI", 
	            
              JOptionPane.WARNING_MESSAGE);
		
		
		return b;
	}
	   
	public static void main(String[] args) {

        double kok;

    	String xvs= " Fonksiyonun alt sınırını giriniz a : ";
	    String xli = JOptionPane.showInputDialog(xvs);
	    // Cancelling a dialog gives null, and parseDouble then throws NullPointerException.
	    double xw = Double.parseDouble(xli);
	    
    	xvs= " Fonksiyonun üst sınırını giriniz b : ";
	    xli = JOptionPane.showInputDialog(xvs);
	    double xw2 = Double.parseDouble(xli);
	    kok = brent(xw , xw2);

        JOptionPane.showMessageDialog(null, 
             " kök değeri  : " + kok
             + "\nFonksiyon değeri : " + f(kok),
             "brent yöntemiyle kök hesabı : ", 
             JOptionPane.PLAIN_MESSAGE);                    

        System.exit(0);

	}//main
}
