import java.io.IOException;

import javax.swing.JOptionPane;

// Vandemonde interpolation
class Vandemonde {
	// gauss elimination
	// by Partial Pivoting
	public static double[]  gausswithpartialpivot(double a[][], double y [])
	{
		// Solves a·x = y in place: both a and y are overwritten by the elimination. The size n
		// comes from y, so a must be at least n by n.
		int n=y.length;
		double x[]=new double[n];
		double abmax,pivot;
		double amult,sum;
		int  i,j,k,k1,k2,pp;

	// gauss elimination
	 	for (k=0;k<n-1;k++) {
	 		// Partial pivoting picks the row at or below k with the largest |a[k1][k]|, so every
	 		// multiplier amult is at most 1 in magnitude. The strict > keeps the earlier row on
	 		// ties.
	 		pp=k;                       // pivot
	 		abmax=Math.abs(a[k][k]);
	 		for (k1=k+1;k1<n;k1++) {
	 			double ak=Math.abs(a[k1][k]);
	 			if (ak> abmax) {
	 				abmax = ak; pp = k1;
	 			}
	 		};
	 		if(pp!=k) {
	 		// The swap starts at column k because columns left of k are already zero in both rows.
	 		for ( k2=k;k2<n;k2++) {
	 			pivot=a[pp][k2];
	 			a[pp][k2]=a[k][k2];
	 			a[k][k2]=pivot;
	 		}
	 		pivot=y[pp];
	 		y[pp]=y[k];
	 		y[k]=pivot;
	 		}
	 		for (k1=k+1;k1<n;k1++) {
	 			amult=a[k1][k]/a[k][k];
	 			// This entry is set to zero rather than computed, since back substitution only
	 			// reads a[i][j] with j > i.
	 			a[k1][k]=0.0;
	 			for  (k2=k+1;k2<n;k2++) {
	 				a[k1][k2]=a[k1][k2]-amult*a[k][k2];
	 			}
	 			y[k1]=y[k1]-amult*y[k];
	 		}
	 	}
	 	// back substitution
	 	x[n-1]=y[n-1]/a[n-1][n-1];
	 	// Back substitution runs from the last row up, because each x[i] needs every x[j] with j >
	 	// i. A zero pivot gives Infinity or NaN, not an exception.
	 	for ( i=n-2;i>=0;i--) {
	 		sum=0.0;
	 		for ( j=i+1;j<n;j++)
	 			sum=sum+a[i][j]*x[j];
	 			x[i]=(y[i]-sum)/a[i][i];
	 		};
	return x;
	}// sub

// vandemonde interpolation
// vandemonde matrix consist of monomial functions
	public static double [] Vandemonde_interpolation(double x[],double t[])
	{
		// A[i][j] = x[i]^j, so the solution holds a0..a(n-1) of a0 + a1·x + ... For x = {1,2,3}
		// the rows are {1,1,1}, {1,2,4} and {1,3,9}. Repeated x values make A singular.
		int n=x.length;
		fa f= new fa();
		int fn=x.length;

// fill the matrix
// Aa=t matrisini kuruyorum A[i][j]=x[i]^j
			double A[][]=new double [n][n];  // Vandemonde matrisi 
			double b[]=new double [n];       // fonsiyon değeri
			double xt[]=new double [n];
			double xj=1.0;
			for (int i=0;i<n;i++) {
				// b is a copy of t, so the in-place elimination leaves the caller's t unchanged.
				b[i]=t[i];
				xj=1.0;
				for (int j=0;j<n;j++) {
					A[i][j]= xj;
					xj=xj*x[i];
				}
			}
// Call gauss solution with partial pivot
			double a[] =null;
			a=gausswithpartialpivot( A,b);
			return a;	
	}
	
// function value calculation
	public static double func(double a[],double x) {
		// Sums a[i]·x^i by carrying the power in xi. An empty a gives 0.
		int n=a.length;
		double fx=0.0;
		double xi=1.0;
		if (n!=0) {
			xi=1.0;
			for (int i=0;i<n;i++){
				fx=fx+a[i]*xi;
				xi=xi*x;
				}
		}
		return fx;
	}
	

// interpolate function with Vandemonde polynomial
	public static double[][] Vandemonde(double x[],double t[],int n)
	{
		int nx=x.length;

		// Each of the nx-1 intervals adds its left end plus n inner points, and the last data
		// point follows. With nx = 3 and n = 4 that is 2·5+1 = 11 points.
		double y[][]=new double [2][(nx-1)*(n+1)+1];
		double yi,dt;
        double a[]=null;
		
// calculate Vandemonde polynomial coefficients
		a=Vandemonde_interpolation(x,t);
		System.out.println("katsayılar :\n"+Matrix.toStringT(a));
	
// form x y plot data by n points between x[i] and x[i+1]
		yi=0.0;
		int k=0;
		int i;
		for (i=0;i<nx-1;i++){
// Arrange x points
			y[0][k]=x[i];
// calculate y value using the polynomial
			y[1][k]=func( a,  y[0][k]);
			k=k+1;
			for (int j=0;j<n;j++) {
				// The step divides the interval into n+1 equal parts, so the n points lie strictly
				// inside it.
				dt=(x[i+1]-x[i])/(n+1.0);
				y[0][k]=y[0][k-1]+dt;
				y[1][k]=func( a, y[0][k]);
				k=k+1;
			}
		}
		// After the loop i equals nx-1, so this adds the last data point.
		y[0][k]=x[i];
		y[1][k]=func( a,  y[0][k]);
		return y;
	} // Vandemonde
	// Main program with graphics
	public static void main(String[] args) throws IOException {
		String filename=JOptionPane.showInputDialog("Data file name (input1.txt)");
// read data file ,data[0][ ] = x values ,data[1][] = y values 
		double data[][]=Text.readDoubleT(filename);
		int n=4;
		double t[][]=Vandemonde(data[0],data[1],n);
		System.out.println("Vandemonde interpolation curve fitting\n"+Matrix.toStringT(t));	
// Plot Data
		Plot pl=new Plot(data[0],data[1]);
		pl.setPlabel("Vandemonde interpolation curve fitting");
		pl.setXlabel("x");
		pl.setYlabel("y=f(x)");
		pl.setPlotType(0,22);
//	add interpolation data
		pl.addData(t[0],t[1]);
		pl.setPlotType(1,0);
// plot grid
		pl.setGrid(1,1);
// initaite plotting
		pl.plot();
	}//main
// monomial function x^i of the Vandermonde matrix
	static class fa extends f_xr {
		double func(double x, int i) {
			return Math.pow(x, i);
		}
	}
}//class
