import java.io.IOException;

import javax.swing.JOptionPane;

class SCOFinalP1 {
	
	//Öklid vektör normunu bulma
	public static double norm(double x[]){
		double toplam = 0.0;
		for (int i=0; i<x.length; i++){
			toplam += x[i]*x[i];
		}
		return Math.sqrt(toplam);
	}
	
	// p. vektör normunu bulma
	public static double norm(double x[], int p){
		// p = 0 is treated as the 1-norm so 1.0/p never divides by zero.
		if (p == 0) p=1;
		double toplam = 0.0;
		for (int i=0; i<x.length; i++){
			toplam += Math.pow(Math.abs(x[i]),p);
		}
		return Math.pow(toplam, 1.0/p);
	}
	
	//vektör ifinty norm bulma
	public static double norminf(double x[]){
		/**
		* p= inf değeri vektördeki en büyük elemana eşittir
		* Öklid normunda ise p=2 alınmalıdır
		*/
		double p = 0.0;
		for (int i=0; i<x.length; i++){
			if ((Math.abs(x[i])) > p){
				p = Math.abs(x[i]);
			}
		}
		return p;
	}
	
	//matris inf norm bulma
	public static double norminf(double x[][]){
		double d;
		double toplam = 0.0;
		int n = x.length;
		for (int i=0; i<n; i++){
			d = 0.0;
			for (int j=0; j<n; j++){
				d += Math.abs(x[i][j]);
			}
			if (d > toplam) {
			      toplam = d;
			}
		}
		return toplam;
	}

	//Maksimum kolon toplamı olarak norm hesaplama
	public static double norm(double a[][]){
		double toplam, norm = 0;
		int n = a.length; //matrisin kare olduğu varsayıldı
		for (int i=0; i<n; i++){
			toplam = 0.0;
			for (int j=0; j<n; j++){
				toplam += Math.abs(a[j][i]);
			}
			if (toplam > norm) {
			      norm = toplam;
			}
		}
		return norm;
	}

	//euclid norm bulma (frobenius norm)
	public static double normE(double u[][]) {
		double norm = 0.0;
		int n = u.length;
		for (int j=0; j<n; j++){
			for (int i=0; i<n; i++){
			    norm += u[i][j]*u[i][j];
			}
		}
		return Math.sqrt(norm);
	}

	//matris vektör çarpımı
   	public static double[] multiply(double u[][], double x[]) {
		int n = u[0].length, m = u.length, m1 = x.length;
		double y[] = new double[m];
		if (n != m1) {
			System.out.println("inner matrix dimensions must agree");
			for (int i=0; i<m; i++) y[i] = 0.0;
			return y;
		}
		for (int i=0; i<m; i++) {
			y[i] = 0.0;
			for (int j=0; j<n; j++) {
				y[i] += u[i][j]*x[j]; 
			}
		}
		return y;
	}
   
   	// Vektör nokta çarpımı
   	public static double YT_X(double x[], double y[]) {
		int n = x.length;
		double prod = 0.0;
		for (int i=0; i<n; i++) prod += x[i]*y[i];
		return prod;
	}

	//baskın öz değeri hesaplama (kuvvet yöntemi)
	 public static double eigen_power(double a[][]) {
	 /*
	** Purpose: Compute the dominant eigenvalue of the matrix a[][].
	** Inputs:  a[][] = an unsymmetric matrix of doubles of order n
	** Outputs: dominant eigenvalue
	*/

	    double eval = 1.0, evec[], mag, resk[], tolx = 1.0e-15, lambda = Double.POSITIVE_INFINITY;
	    int n, maxit = 100;
	    n = a.length;
	    evec = new double[n];
	    resk = new double[n];
	    
	    for (int i=0; i<n; i++) evec[i] = 1.0;
	    int iters = 0;
	    double evalOld, y[] = new double[n];
	    
	    do {
	        // lambda starts at infinity, so the first pass never counts as converged.
	        evalOld = lambda;
	        y = multiply(a, evec);
	        // Rayleigh quotient of the previous iterate, computed before normalising so the sign
	        // of the eigenvalue is kept.
	        lambda = YT_X(evec, y)/YT_X(evec, evec);
	        mag = norminf(y);	//inf norminf bu
	        for (int i=0; i<n; i++){
	        	evec[i] = y[i]/mag;
	        }	           
	        
	        for (int i=0; i<n; i++) resk[i] = lambda*evec[i] - y[i];
	        
	        iters += 1;
	    }
	    while (Math.abs((lambda - evalOld)/lambda) > tolx && iters < maxit);

	    
	    return lambda;
	}

	public static void main(String[] args) throws IOException {
		// en büyük öz değer hesaplama
		double x[][] = {{2.0,-3.0,6.0},{0.0,3.0,-4.0},{0.0,2.0,-3.0}};
		
		String p2 = "Orijinal Matris : " + Matrix.toString(x);
  
		double d = eigen_power(x);
		
	    JOptionPane.showMessageDialog(null, p2
		+ "en büyük sınır değer = " + d
		, "En büyük sınır değer metodu : ", 
	          JOptionPane.PLAIN_MESSAGE);

	}
}
