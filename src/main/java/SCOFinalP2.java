import java.io.IOException;

class SCOFinalP2 {	
	
	//Gauss-Legendre sayısal integrasyon
	//Gauss ağırlıklarını hesaplanması
    public static double[][] gauss_legendre_coefficients(double xx1, double xx2, int n) {
	    double x1, x2,  p1, p2, p3, dp = 0.0, pp = 0.0, z, z1, xi = 3.e-15;
	    double[][] da = new double[2][n];
	    
	    x1 = xx1;
	    x2 = xx2;
	    
	    int m = (n + 1)/2;
	    double xm = 0.5*(x2 + x1);
	    double xl = 0.5*(x2 - x1);
	    for (int i=1; i<=m; i++) {
	        z = Math.cos(Math.PI*((i - .25)/(n+.5)));
	        do {
	            p1 = 1.0;
	            p2 = 0.0;
	            for (int j=1; j<=n; j++) {
	                p3 = p2;
	                p2 = p1;
	                p1 = ((2.0*j - 1.0)*z*p2 - (j - 1.0)*p3)/j;
	            }
	            dp = n*(z*p1 - p2)/(z*z - 1.0);
	            pp = p1/dp;
	            z1 = z;
	            z = z1 - pp;
	        }
	        while (Math.abs(z - z1) > xi);
	        da[0][i-1] = xm - xl*z;   // ilk dizi x değerlerini tutar
	        da[0][n-i] = xm + xl*z;
	        // dp is the Legendre derivative at the root, giving weight 2*xl / ((1 - z^2) dp^2).
	        da[1][i-1] = 2.0*xl/((1.0 - z*z)*dp*dp);  // ikinci dizi A katsayılarını tutar
	        da[1][n-i] = da[1][i-1];
	    }
	    return da;
	}

    /**
     * Exact for polynomials up to degree 2n - 1, which is 7 for n = 4.
     */
    public static double integral(f_x f, double x1, double x2, int n) {
	    double[][] dx = new double[2][n];  //x1 den x2 ye tanımlı fonksiyonun gauss belirlediği
	    //Ai ağırlıklı ve xi  x değerlerinden oluşan dx dizisi
	    
	    dx = gauss_legendre_coefficients(x1, x2, n);
	    double sum = 0.0;
	    for (int i=0; i<n; i++) sum += dx[1][i]*f.func(dx[0][i]);
	    return sum;
	}


	public static void main(String[] args) throws IOException {

		f1 Fi = new f1();
		System.out.println("integral  : " + integral(Fi, -2.0, 2.0, 4));
	}
	

	// f(x) = x^7 + 7x^6 + 1, degree 7; its integral from -2 to 2 is 2*2^7 + 4 = 260
	static class f1 extends f_x {
		public double func(double x) {
			return Math.pow(x, 7) + 7.0 * Math.pow(x, 6) + 1.0;
		}
	}
}
