import java.io.IOException;

import javax.swing.JOptionPane;

public class WK1HW2 {
	
	public static double bisection(f_x f,double xl,double xu) {
		double xr;
		double ea;
		double fxl,fxr,product;
		int maxit=100;        // Maximum iteration
		int iter=0;
		double errexit=0.00000001;
		// This value lies above errexit, so at least one halving is done.
		ea=1.1*errexit;      //  phantom error
		String table="";     // initialize table
		
		xr=0;
		// The sign of f(xl) versus f(xu) is never checked. If they match, every step moves xl and
		// xr tends toward xu.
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
		    // An exact zero at xl or xr ends the search with that point.
		    if (product == 0) {if (fxr!=0) xr=xl; ea=0;}  // root if f(xr)=o
		    else if (product<0)xu=xr;
		         else xl=xr;
	     }  //while
		 if ( iter >= maxit )
			 JOptionPane.showMessageDialog( null, "Maximum number of iteration is exceeded \n result might not be valid",
					   "MAKSİMUM NUMBER OF ITERATION WARNING", 
					   JOptionPane.WARNING_MESSAGE); 
	     return xr;
	} // bisection

/**
 * @throws IOException 
 		aradaki değerleri sor,
 		sınıfı buldur.
 		köklerinde değerlerini hesaplat,
 		dlg li olsun.
 */
 public static void main( String[] args) throws IOException{
	double xl = Double.parseDouble(JOptionPane.showInputDialog(" INPUT LOWER LİMİT OF SEARCH AREA a : "));
	double xu = Double.parseDouble(JOptionPane.showInputDialog(" INPUT UPPER LIMIT OF SEARCH AREA b : "));
	fb1 c= new fb1();
	double co=bisection(c,xl,xu);
	// c.func(co) shows the function value at the returned point, so the result can be checked
	// against zero.
	JOptionPane.showMessageDialog( null, " ROOT  : "+ co+ "\nFUNCTION VALUE : " + c.func(co),
			  			    "bisection root finding method : ",
			                 JOptionPane.PLAIN_MESSAGE);
  	// Needed to end the program, because the Swing event thread outlives the dialogs.
  	System.exit( 0  );
} // main

}
