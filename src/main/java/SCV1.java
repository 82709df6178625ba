/*
 * Finds a root of a fixed cubic by bisection on an interval typed into two dialogs, then shows the
 * root and the function value there.
 */
import javax.swing.JOptionPane;

public class SCV1 {

	  public static double f(double x) {
	    return (x*x*x - 6.0*x*x + 11.0*x - 6.1);
	  }
	
	
	  public static double ikiyebolme(double xl,double xu) {
		  double fxl,
			     fxr,
			     xr=0.0;
		  int iter=0;
		  int sinirmax=500;
		  double es=1.e-7,
		   	 	 ea=1.1*es;
		  while(ea>es&&iter<sinirmax) {
			  iter++;
			  fxl=f(xl);
			  xr=(xl+xu)/2;
			  fxr=f(xr);
			  // Approximate relative error in percent, taken from the bracket before halving; for
			  // [1, 1.5] it is 0.5/2.5*100 = 20. When xl + xu is 0, the previous ea is kept.
			  if(xl+xu!=0) ea=Math.abs((xu-xl)/(xl+xu))*100;
			  	  			  
		  	  // A zero product means an exact root: at xr, or at xl when f(xr) is nonzero. Setting
		  	  // ea to 0 ends the loop.
		  	  if(fxl*fxr==0) {
		  		  if(fxr!=0) xr=xl;
		  		  ea=0;
		  	  } else if(fxl*fxr<0) {
		  		  xu=xr;
		  	  } else {
		  		  xl=xr;
		  	  }
		  }
		  if(iter>=sinirmax) JOptionPane.showMessageDialog(null, "Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir",
		  													 "MAKSİMUM ITERASYON SAYISI UYARISI", 
		  												JOptionPane.WARNING_MESSAGE);
		  return xr;
	  }
	 public static void main(String[] args) {
		 String 	sxl,
		 	   		sxu;
		 double 	xr,
		 			xl,
		 			xu;
		 sxl=JOptionPane.showInputDialog(" Fonksiyonun alt sınırını giriniz a : ");
		 sxu=JOptionPane.showInputDialog(" Fonksiyonun üst sınırını giriniz b : ");
		 xl=Double.parseDouble(sxl);
		 xu=Double.parseDouble(sxu);
		 xr=SCV1.ikiyebolme(xl,xu);
		 JOptionPane.showMessageDialog(null, " kök değeri  : " + xr+"\nFonksiyon değeri : "+SCV1.f(xr),"ikiye bölme yöntemiyle kök hesabı : ", JOptionPane.PLAIN_MESSAGE);
		 System.exit(0);
	 }
}
