/*
 * Solves a two-equation nonlinear system by Newton's method with a numerically built Jacobian.
 * main reads the starting guesses through verigir. newtond then repeatedly asks turev for every
 * partial derivative of f and combines that Jacobian with f at the current point through Matrix to
 * get a step. It stops when the step is small relative to the point or after maxit passes.
 */
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class SCO5A
{
	/**
	 * Returns both residuals at x and reads x[0] and x[1], so any caller must pass at least two
	 * values.
	 */
	public static double[]  f(double x[]){ //iterasyon uygulanan fonksiyon
		double fx[]=new double[2];

		fx[0] = 500.0*x[0]*x[0] + x[1] - 320.0 ;

	    fx[1] = 3.0* x[0] + 0.000021 * Math.pow(x[1],1.8) - 0.9;	
			
		return fx;
	}
	
	
	
	public static double[] newtond(double gx[]){ //n boyutlu newton-raphson kök bulma iterasyonu
        //gx kök tahmin değerleri
        double lambda = 1, gdn[], delk[];
        int n, maxit = 500;
        double xi = 1.0e-15;
        int i = 0;
        double[][] Ti = null;
        n = gx.length;
        delk = new double[n];
        Ti = new double[n][n];

        // Seeding delk with ones makes the first convergence test fail for an ordinary guess, so
        // at least one Newton step is taken.
        for (i = 0; i < n; i++) {
            delk[i] = 1.0;
        }

        // The test is relative: the step size must fall below xi times one plus the size of gx, so
        // it also works for points near zero.
        while (i++ < maxit && Matrix.abs(delk) > xi * (1.0 + Matrix.abs(gx))) {
            for (int k = 0; k < n; k++) {  //[jacobi] matrisi elemanlarının bulunması
            	for (int m = 0; m < n; m++) {
            		// Row k holds the derivatives of equation k, and column m is the derivative
            		// with respect to variable m.
            		Ti[k][m] = turev(gx, k, m);
            	}
            }
            gdn = f(gx);
            gdn = Matrix.divide(gdn, Ti);
            
            delk = Matrix.multiply(gdn, -lambda);

            gx = Matrix.add(gx, delk);

        }
        
        // This only warns; the last estimate is still returned.
        if (i >= maxit){
            JOptionPane.showMessageDialog(null ,
                  "Uyarı maximum iterasyon sayısı aşıldı \n " 
            	+ "çözüm geçerli olmıyabilir" 
            	, "MAKSİMUM ITERASYON SAYISI UYARISI", 
                  JOptionPane.WARNING_MESSAGE);
        }
        
        return gx;
    }	
	


	//türev değerlerinin Romberg ile sayısal hesaplanması
    public static double turev(double gt[], int k, int m){
		//gt : girişe ait vektör
		//k:  kaçıncı denklemin türevinin alnacağını gösteren indis
		//m:  kaçıncı değişkenin türevinin alınacağını gösteren indis
		
    	int n = 7; //rombergden alınacak değer sayısı
    	double h = .0256;
    	double g1[], g2[], t[], t1;

        double[] buf1 = new double[gt.length];
        double[] buf2 = new double[gt.length];
        g1 = new double[gt.length];
        g2 = new double[gt.length];
        // The working copies let one coordinate be nudged up and down while gt itself stays
        // unchanged.
        for (int j = 0; j<gt.length; j++){
        	g1[j] = gt[j];
        	g2[j] = gt[j];
        }
        
        t = new double[n];
        double[][] rt = new double[n][n];
        for (int i=0; i<n; i++){
            t[i] = 0.0;
            for (int j=0; j<n; j++){
                rt[i][j] = 0.0;
            }
        }
        t[0] = h;
        double rombad = .5;
        for (int i=1; i<n; i++){
            // The step sizes halve each time: 0.0256, 0.0128, and so on down to 0.0004 for the
            // seventh.
            t[i] = h * Math.pow(rombad,i);
        }
        
        // turev işleminin yapılacağı bölüm
        for (int i=0; i<n; i++){     
        	g1[m] += t[i];
        	g2[m] -= t[i];
        	double[] fx1 = f(g1);
        	double[] fx2 = f(g2);
            rt[i][0] = (fx1[k] - fx2[k]) / (2.0*t[i]);
            // Restoring the coordinate before the next, smaller step keeps each difference centred
            // on gt.
            g1[m]= gt[m];
            g2[m]= gt[m];
        }
        
        for (int i=1; i<n; i++){
            for (int j=0; j<n-i; j++){
                t1 = t[j]*t[j];
                // Each entry extrapolates two neighbouring estimates to step zero, treating the
                // error as a series in t squared. For f = x cubed at 0 the central differences
                // equal t squared, so the first extrapolation already gives the exact derivative
                // 0.
                rt[j][i] = (t[j]*t[j]* rt[j+1][i-1] - t[j+i]*t[j+i]* rt[j][i-1])/ (t1 - t[j+i]*t[j+i]);
            }
        }
        
        // Romberg işlemi sonucunun verilmesi
        return rt[0][n-1];
    }



    public static double[] verigir(){
    	String xvs= "kök tahmin değerlerini arada bir boşluk bırakarak giriniz: ";
	    String xli = JOptionPane.showInputDialog(xvs);
	    // Cancelling the dialog ends the program.
	    if (xli == null) System.exit(0);
       
	    StringTokenizer xt = new StringTokenizer(xli);
	    // There is one slot per whitespace-separated token; a token that is not a number makes new
	    // Double throw NumberFormatException.
	    double[] xx = new double[xt.countTokens()-1 +1];
	    int i = 0;
	    while (xt.hasMoreTokens()) {
            String k = xt.nextToken();
    	    Double xd = new Double(k);
    	    xx[i++] = xd;
	    }
	    return xx;
    }
    
    
    
    public static void main(String[] args) {
		
		double[] xx = verigir();
		
        String zbaslik = "türev fonksiyonları sayısal hesaplanmış Newton-Raphson kök bulma : ";
		double[] fx = newtond(xx );
		
        JOptionPane.showMessageDialog(null, 
                             " kök değerleri  : \n" 
    		                 + Matrix.toStringT(fx), 
    		                 zbaslik, 
    		                 JOptionPane.PLAIN_MESSAGE);
	
        System.exit(0);

	}//main

}//class
