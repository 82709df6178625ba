import java.io.IOException;

import javax.swing.JOptionPane;

public class WK1HW1 {
	
	// Eğer a >= 1 ise a, eğer -1 < a < 1 ise işaret(a), eğer a <= -1 ise a*20 yi kesin kuyruk değer olarak kabul ettim
	public static double cubicroot( double a){
		double xt,xu;
		// Sets the upper end of the bracket [0, xu]: a itself when a ≥ 1, the sign of a when
		// -1 < a < 1, 20·a otherwise. A negative a gives xu < 0 = xt.
		if (a == 1) xu=a;
		else if (a > 1) xu=a;
		else if (a > -1) xu=Math.signum(a);
		else xu=a*20.0;
		xt = 0;
// x în sınırlarını belirlediktan sonra program ana kısmı başlıyor
     return bisection( new fba( a),xt,xu);
 	} // cubic root	
	public static double bisection(f_x f,double xl,double xu) {
		double xr;
		double ea;
		double fxl,fxr,product;
		int maxit=100;        // Maximum iteration
		int iter=0;
		double errexit=0.00000001;
		// Starting ea just above errexit makes the loop run at least once.
		ea=1.1*errexit;      //  phantom error
		String table="";     // initialize table
		
		xr=0;
		while ((ea>errexit) &&(iter<maxit) )
		{
// calculate xr
			xr=(xl+xu)/2.0;
			iter=iter+1;
// get values of f(x) at x= xl, xr,xu
			if(xl+xu !=0)ea=Math.abs((xu-xl)/(xu+xl))*100;
			fxl=f.func(xl);
			fxr=f.func(xr);
			table = table +"xr="+  xr +"fxr="+fxr+"iter="+iter+"\n";
// if f(xl) * f(xr) <0 then root in [xl xr]
			product=fxl*fxr;
		    // A zero product means f(xl) or f(xr) is zero. The loop stops and that point is returned.
		    if (product == 0) {if (fxr!=0) xr=xl; ea=0;}  // root if f(xr)=o
		    else if (product<0)xu=xr;
		         else xl=xr;
	     }  //while
		 // The warning appears whenever all 100 iterations ran.
		 if ( iter >= maxit )
			 JOptionPane.showMessageDialog( null, "Maximum number of iteration is exceeded \n result might not be valid",
					   "MAKSİMUM NUMBER OF ITERATION WARNING", 
					   JOptionPane.WARNING_MESSAGE); 
	     return xr;
	} // bisection

/**
 * program main  dlg message out
 * @throws IOException 
 */
 public static void main( String[] args) throws IOException{
	 // A non-numeric entry throws NumberFormatException. A cancelled dialog passes null, which
	 // makes parseDouble throw.
	 double cukok=cubicroot( Double.parseDouble(JOptionPane.showInputDialog(" input your number a ")));
	 JOptionPane.showMessageDialog( null, " cubic root : "+ cukok+ "\n" ,
			  			    "cubic root of a number : ",
			                 JOptionPane.PLAIN_MESSAGE); 
	  	// The Swing dialogs keep the event thread alive, so exit ends the program.
	  	System.exit( 0  );
} // main

}
