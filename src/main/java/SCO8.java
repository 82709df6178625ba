/*
 * Finds a root of f(x) = ln(x²) - 0.7 between two typed limits. It repeatedly cuts the bracket
 * where the chord through its two ends crosses zero, keeping one end where f is negative and one
 * where f is positive.
 */
import javax.swing.JOptionPane;

public class SCO8 {

public static double f(double x){
		
		return Math.log(x*x) - .7;
	}

    public static double ridder(double x1, double x2)
    {
	int itmax = 30;
    double xtol = 1.0e-10, fh,fl, xh,xl, x = x1, fx  ;
    double ridd, del;

    fl = f(x1);
    fh = f(x2);
    if ((fl*fh) > 0.0){
		JOptionPane.showMessageDialog(null ,
				  "Kök sınırları doğru olarak seçilmemiş \n sonuç hatalı olabilir" 
    		             , "KÖK SINIRLARI SEÇİM UYARISI", 
	                  JOptionPane.WARNING_MESSAGE);
		
		}
    
    // After this block fl is the negative value and xl its point; a zero fl is treated as
    // positive.
    if (fl < 0) {      // an dan emin ol  negatif deger olan fl  olacak
        xl = x1;
        xh = x2;
    }
    else {
        xl = x2;
        xh = x1;
        ridd = fl;
        fl = fh;
        fh = ridd;
    }

    ridd = xh - xl;

    for (int j = 1; j <= itmax; j++) {
        // With limits 1 and 2, fl = -0.7 and fh ≈ 0.686, so x ≈ 1 + 0.7/1.386 ≈ 1.505.
        x = xl + ridd*fl / (fl - fh);   // kirişin sıfırı kestiği nokta
        fx = f(x);
        if (fx < 0.0) {
            del = xl - x;
            xl = x;
            fl = fx;
        }
        else {
            del = xh - x;
            xh = x;
            fh = fx;
        }
        ridd = xh - xl;
        // del is how far the replaced end moved, so the loop ends once an end moves less than
        // 1e-10 or f(x) is exactly zero.
        if (Math.abs(del) < xtol || fx == 0.0) {
            return x;
        }
    }
    
    JOptionPane.showMessageDialog(null ,
			  "Uyarı maximum iterasyon sayısı aşıldı \n " 
			+ "çözüm geçerli olmıyabilir" 
          , "MAKSİMUM ITERASYON SAYISI UYARISI", 
            
          JOptionPane.WARNING_MESSAGE);
	
    return x;
        
}

    public static void main(String[] args) {
		
	double kok;

	String xvs= " Fonksiyonun alt sınırını giriniz a : ";
	String xli = JOptionPane.showInputDialog(xvs);
	double xw = Double.parseDouble(xli);
	
	xvs= " Fonksiyonun üst sınırını giriniz b : ";
	xli = JOptionPane.showInputDialog(xvs);
	double xw2 = Double.parseDouble(xli);
	kok = ridder(xw , xw2);
	
    JOptionPane.showMessageDialog(null, 
             " kök değeri  : " + kok
             + "\nFonksiyon değeri : " + f(kok),
             "Ridder yöntemiyle kök hesabı : ", 
             JOptionPane.PLAIN_MESSAGE);                    

    System.exit(0);

}//main

}
