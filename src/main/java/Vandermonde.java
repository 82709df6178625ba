import java.io.IOException;

import javax.swing.JOptionPane;

// Vandermonde interpolation
class Vandermonde {
// gauss elimination
// by Partial Pivoting
	public static double[]  gausswithpartialpivot(double a[][], double y [])
	{
		// Works in place: a and y are overwritten, and n is taken from y.
		int n=y.length;
		double x[]=new double[n];
		double abmax,pivot;
		double amult,sum;
		int  i,j,k,k1,k2,pp;

	// gauss elimination
	 	for (k=0;k<n-1;k++) {
	 		// Uses the row with the largest |a[k1][k]| as pivot, which keeps |amult| ≤ 1. Ties
	 		// keep the earlier row.
	 		pp=k;                       // pivot
	 		abmax=Math.abs(a[k][k]);
	 		for (k1=k+1;k1<n;k1++) {
	 			double ak=Math.abs(a[k1][k]);
	 			if (ak> abmax) {
	 				abmax = ak; pp = k1;
	 			}
	 		};
	 		if(pp!=k) {
	 		// The swap starts at column k because the earlier columns of both rows are already
	 		// zero.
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
	 			a[k1][k]=0.0;
	 			for  (k2=k+1;k2<n;k2++) {
	 				a[k1][k2]=a[k1][k2]-amult*a[k][k2];
	 			}
	 			y[k1]=y[k1]-amult*y[k];
	 		}
	 	}
	 	// back substitution
	 	x[n-1]=y[n-1]/a[n-1][n-1];
	 	// Solves from the bottom row up. A zero diagonal yields Infinity or NaN rather than an
	 	// exception.
	 	for ( i=n-2;i>=0;i--) {
	 		sum=0.0;
	 		for ( j=i+1;j<n;j++)
	 			sum=sum+a[i][j]*x[j];
	 			x[i]=(y[i]-sum)/a[i][i];
	 		};
	return x;
	}// sub

// Vandermonde interpolation coefficients
	public static double [] Vandermonde_coef(double x[],double t[])
	{
		// Row i is 1, x[i], x[i]^2, ...; for example x = 2, n = 3 gives {1,2,4}. Two equal x
		// values make the matrix singular.
		int n=x.length;
		fa f= new fa();
		int fn=x.length;

// fill the matrix
			double A[][]=new double [n][n];
			double b[]=new double [n];
			double xt[]=new double [n];
			double xj=1.0;
			for (int i=0;i<n;i++) {
				// Copying t into b keeps the caller's values out of the in-place elimination.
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
		// Returns sum a[i]·x^i; an empty array gives 0.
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
	

// interpolate function with Vandermonde polynomial
	public static double[][] Vandermonde(double x[],double t[],int n)
	{
		int nx=x.length;

		// The array holds (nx-1)·(n+1)+1 points: each interval's left end plus n inner points,
		// then the last x. With nx = 4 and n = 10 that is 34.
		double y[][]=new double [2][(nx-1)*(n+1)+1];
		double yi,dt;
        double a[]=null;
		
// calculate Vandermonde polynomial coefficients
		a=Vandermonde_coef(x,t);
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
				// Dividing by n+1 places exactly n evenly spaced points strictly inside [x[i],
				// x[i+1]].
				dt=(x[i+1]-x[i])/(n+1.0);
				y[0][k]=y[0][k-1]+dt;
				y[1][k]=func( a, y[0][k]);
				k=k+1;
			}
		}
		// i is nx-1 here, so this closes the curve at the last data point.
		y[0][k]=x[i];
		y[1][k]=func( a,  y[0][k]);
		return y;
	} // Vandermonde
	// Main program with graphics
	public static void main(String[] args) throws IOException {
		String filename=JOptionPane.showInputDialog("Data file name (input1.txt)");
// read data file ,data[0][ ] = x values ,data[1][] = y values 
		double data[][]=Text.readDoubleT(filename);
		int n=10;
		double t[][]=Vandermonde(data[0],data[1],n);
		System.out.println("Vandermonde interpolation curve fitting\n"+Matrix.toStringT(t));	
// Plot Data
		Plot pl=new Plot(data[0],data[1]);
		pl.setPlabel("Vandermonde interpolation curve fitting");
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
