import java.io.IOException;

import javax.swing.JOptionPane;

public class WK1HW1A {
	
	// a başlangıç tahmini olarak kullanılıyor
	public static double cubicroot( double a){
     // a itself is the starting point of the iteration.
     return secant(new fba(a), a);
 	} // cubic root	
	public static double secant(f_x f,double xi) {
		double fxl,dfunc;
		int maxit=100;        // Maximum iteration
		int iter;
		double errexit=0.0000000001;
		double ea=0.01;        // phantom error
		
// START ITERATION	
		for(iter=0;iter<maxit;iter++)
		{
// get values of f(x) at   xi
			fxl=f.func(xi);
			dfunc=f.dfunc(xi);
			// Newton step xi - f(xi)/f'(xi). A zero derivative makes xi Infinity or NaN.
			xi=xi-fxl/dfunc;
	     // The test uses f at the old point, so the point returned is the one already stepped past
	     // it.
	     if (Math.abs(fxl)<errexit) return xi;
	     }  //for
		 JOptionPane.showMessageDialog( null, "Warning : Maximum number of iteration is exceeded \n çözüm geçerli olmıyabilir",
				   "MAXİMUM ITERATION NUMBER WARNING", 
				   JOptionPane.WARNING_MESSAGE); 
	     // After 100 steps the last iterate is returned along with the warning.
	     return xi;
	} // secant method

/**
 * program main  dlg message out
 * @throws IOException 
 */
 public static void main( String[] args) throws IOException{
	 double cukok=cubicroot( Double.parseDouble(JOptionPane.showInputDialog(" input your number a ")));
	 JOptionPane.showMessageDialog( null, " cubic root : "+ cukok+ "\n" ,
			  			    "cubic root of a number : ",
			                 JOptionPane.PLAIN_MESSAGE); 
	  	System.exit( 0  );
} // main

}
