import java.io.IOException;

import javax.swing.JOptionPane;

// Vandermonde interpolation
class Vandermonde1 {
// Vandermonde interpolation coefficients
	public static double [] Vandermonde_coef(double x[],double y[])
	{
 //  S= sum(a_j*x_i^j),  j=0..n ,i=0..n

    int m= x.length-1;
    // Builds the monomial coefficients directly, without a linear solve: c = sum of y[l]·L_l(x)
    // with L_l(x) = P(x)/((x-x[l])·P'(x[l])).
    int n= m;

    double[] c = new double[n + 1]; // coef of N
     
 // calculate coef of N
    // qx is new array to calcualte and store to to cooefs of N
        double[] qx = new double [n+1];
        // initial step calaculation
        qx[n] = -x[0];
        // qx holds P(x) = (x-x[0])···(x-x[n]) = x^(n+1) + sum qx[i]·x^i, with the leading 1 left
        // implicit. Each step multiplies by (x - x[k]). For x = {1,2}: qx = {2,-3}, so P = x^2 -
        // 3x + 2.
        for (int k = 1;k<=n;k++) {
            for(int j=n-k;j<=n-1;j++)
            {
                qx[j] = qx[j] - x[k] * qx[j+1];
            }
            qx[n] = qx[n] - x[k];
        }
 

        // calculate coefficents b and c        
        for (int l = 0; l <= n; l++)
        {
            // Horner evaluation of P'(x[l]) = (n+1)·x^n + sum k·qx[k]·x^(k-1). A repeated x makes
            // this zero, and t becomes Infinity or NaN.
            double b1 = n+1;
            for (int k = n; k >= 1; k--)
            {
                b1 = k * qx[k] + x[l] * b1;
            }
            double t = y[l]/b1;
            double s=1.0;
            // Synthetic division of P by (x - x[l]) from the top down. s is the quotient
            // coefficient of x^i, scaled by t and added into c[i].
            for (int i = n; i >= 0; i--)
            {
                c[i] = c[i] + s * t;
                s=  qx[i] + x[l] * s;
            }
            
        }
        
		return c;	
	}
	
// function value calculation
	public static double func(double a[],double x) {
		// Sum of a[i]·x^i; an empty array gives 0.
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

		// Room for (nx-1)·(n+1)+1 points: for nx = 5 and n = 2 that is 13.
		double y[][]=new double [2][(nx-1)*(n+1)+1];
		double yi,dt;
        double a[]=null;
// value array (b) for the vandermonde interpolation 
// matrix Ax=b can be created directly by equation below
	 
	 
//   S= sum(a_j*x_i^j),  j=0..n ,i=0..n
	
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
				// n+1 equal steps put n points strictly between the two data points.
				dt=(x[i+1]-x[i])/(n+1.0);
				y[0][k]=y[0][k-1]+dt;
				y[1][k]=func( a, y[0][k]);
				k=k+1;
			}
		}
		// i equals nx-1 after the loop, so the last data point ends the curve.
		y[0][k]=x[i];
		y[1][k]=func( a,  y[0][k]);
		return y;
	} // Vandermonde
	// Main program with graphics
	public static void main(String[] args) throws IOException {
		String filename=JOptionPane.showInputDialog("Data file name (input1.txt)");
// read data file ,data[0][ ] = x values ,data[1][] = y values 
		double data[][]=Text.readDoubleT(filename);
		int n=2;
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
}//class
