/*
 * Finds roots of the cubic f, whose roots are 1, 2 and 3. main grows a bracket from a typed guess
 * with genislet and refines it with Brent's method. It then scans 0 to 10 in ten steps with
 * koksinirisapta for intervals holding a root and rescans the first one found. Results go to a
 * dialog and to standard output.
 */
import javax.swing.JOptionPane;

public class SCO6
{
	public static double[]  genislet(double a){ 
		// Starts from an interval 0.1 wide above a.
		return genislet(a, a+.1);
	}
	
	public static double[]  genislet(double a, double b){
		int ngen =50;
		double[] xvlu =new double[2];
		double gold = 1.6;
		// A zero-width interval only prints a message; the expansion still runs.
		if (a == b)
			System.out.println("Bad initial range in ZBRAC");

		double fa=f(a); //fonksiyonun üzerinde çalışılacak değeri
		double fb=f(b);
		// Each pass moves the end with the smaller |f| further out by 1.6 times the current width.
		// From a=0 and b=0.1, f is -6 and about -4.96, so b becomes 0.26.
		for (int j=1;j<=ngen;j++){
			if (fa*fb < 0.0) {
				xvlu[0] = a;
				xvlu[1] = b;
				return xvlu;
			}
			if (Math.abs(fa) < Math.abs(fb)){
				fa=f(a += gold*(a-b));
			}
			else{
				fb=f(b += gold*(b-a));
			}
		}
		// After 50 expansions without a sign change, the last interval is returned with no
		// warning.
		xvlu[0] = a;
		xvlu[1] = b;
		return xvlu;
	}
	
	
	public static double f(double x){
		
			// Expands to (x-1)(x-2)(x-3).
			return x*x*x - 6.*x*x + 11.0*x - 6;
		
	}
	
	 
	public static double[][] koksinirisapta(double xmin, double xmax, int dalgen, int koksayi){
		
        double[][] xvlu = new double[2][koksayi];
    	double fx, y, h;
    	int i, j = 0;
    	
    	h = (xmax- xmin)/dalgen;
    	
    	fx = xmin;
    	y = f(xmin);
    	
        for (i = 1; i <= dalgen; i++) {
        	fx += h;
    		double y1 = f(fx);
    		// The y == 0 case catches a root lying exactly on a grid point. Over 0 to 10 in 10
    		// steps, f is exactly 0 at 1, 2 and 3, which gives [1,2], [2,3] and [3,4].
    		if ((y1*y < 0) || y == 0.0) {
            	xvlu[0][j] = fx - h;
            	xvlu[1][j] = fx;
            	j = j + 1;
        		}
            y = y1;
            if (koksayi == j) {
            	return xvlu;
            }
        }

        if (j == 0){
        	JOptionPane.showMessageDialog(null ,
        			  "arama tamamlandı kök olan bölge bulunamadı " 
		             	, "ARAMA SONUÇLARI UYARISI", 
		                  JOptionPane.WARNING_MESSAGE);
        }
        else{
        	if (j < koksayi){
        		JOptionPane.showMessageDialog(null ,
        			      "arama tamamlandı sadece " 
        				+ j + " adet kök bulundu \n" 
		        	    + "siz "
		        	    + koksayi + " adet kök için arama yaptırdınız" 
		         		, "ARAMA SONUÇLARI UYARISI", 
		                  JOptionPane.WARNING_MESSAGE);

        		// Fewer hits than requested are copied into an array of just j columns; row 0
        		// holds the lower ends and row 1 the upper ends.
        		double[][] xavlu = new double[2][j];
        		for (int k=0; k < j; k++){
        			xavlu[0][k] = xvlu[0][k];
        			xavlu[1][k] = xvlu[1][k];
        		}
        		return xavlu;
        	}
        }

        return xvlu;
    }	

	
	public static double brent(double x1, double x2){

		double eps = 3.0e-10;
		int iter;
		double a = x1, b = x2, c = 0.0, d = 0.0, e = 0.0;
		double min1, min2;
		double maxit=200;
		double fc, p, q, r, s, tol1, xm;
		double fa = f(a);
		double fb = f(b);
		
		double toler = 1.0e-5;
		
		if ((fb*fa) > 0.0){
			JOptionPane.showMessageDialog(null ,
					  "Kök sınırları doğru olarak seçilmemiş \n sonuç hatalı olabilir" 
    		             , "KÖK SINIRLARI SEÇİM UYARISI", 
	                  JOptionPane.WARNING_MESSAGE);
		
		}
		// With fc equal to fb, the first pass rebuilds c from a unless fb is already zero, giving
		// the bracket between b and c.
		fc = fb;
		 
		for (iter = 1; iter <= maxit; iter++) {
			
			if ((fb * fc) > 0.0) {
				c = a;
				fc = fa;
				e = d = b - a;
			}
			// Swapping keeps b as the point with the smaller |f|, the current best root.
			if (Math.abs(fc) < Math.abs(fb)) {
				a = b;
				b = c;
				c = a;
				fa = fb;
				fb = fc;
				fc = fa;
			}
			
			tol1 = 2.0 * eps * Math.abs(b) + 0.5 * toler;    // convergence check
			xm = 0.5 * (c - b);
			
			if ((Math.abs(xm) <= tol1) || (fb == 0.0)) {
		        //aranan kök değeri
				return b;
			}
			
			
			// Interpolation is tried only when the step before last was not tiny and |f| is
			// shrinking; otherwise the bracket is halved.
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
				
				// The interpolated step must stay well inside the bracket and be less than half
				// the step before last, or bisection is used instead.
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
				// A step below tol1 is replaced by tol1 toward c, so b still moves.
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

        double brck[], kok;
    	double dal=.1;
    	String xvs= " ilk tahmin değeri x0 : ";
	    String xli = JOptionPane.showInputDialog(xvs);
	    double xw = Double.parseDouble(xli);
	    brck = genislet(xw);
	    kok = brent(brck[0], brck[1]);

	    JOptionPane.showMessageDialog(null, 
             " kök değeri  : " + kok
             + "\nFonksiyon değeri : "+ f(kok)
             + "\nsınırlar: " + "a=" + brck[0] + " b=" + brck[1]
             , "brent yöntemiyle kök hesabı : ", JOptionPane.PLAIN_MESSAGE);
                           
	    double  xmin =0.0, xmax = 10.0, bt[][];
    	int dalgen = 10, koksayi = 4;
    	bt = koksinirisapta(xmin, xmax, dalgen, koksayi);
        
        System.out.println( Matrix.toString(bt));
        
        // Rescans the first bracket found in ten finer steps.
        bt = koksinirisapta(bt[0][0], bt[1][0], dalgen, koksayi);
        System.out.println( Matrix.toString(bt));

        System.exit(0);
	}//main
}
