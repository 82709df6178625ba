/*
 * Sums the plane-wall series teta = Σ Cn·exp(-λ²Fo)·cos(λx*), where each λ is the root of x·tan(x)
 * = bi in [(n-1)π, (n-1)π+π/2). lambda finds each root by Newton-Raphson, and falls back to
 * bisection whenever a step leaves the bracket or stalls. Cn is 4 sin λ / (2λ + sin 2λ). main
 * reads Fo, Bi and x* from dialogs and shows the sum.
 */
import javax.swing.JOptionPane;

public class HT_wall_x_t {  
    
   public static double fx(double x,double bi){	   
	   return x*Math.tan(x)-bi;
   }
   public static double dfx(double  x,double h,double bi){
	   return (-fx(x+2*h,bi)+8*fx(x+h,bi)-8*fx(x-h,bi)+fx(x-2*h,bi))/ (12* h  ); 
	   }
   
   public static double  Cn(double lambda,double bi){
      
	   return 4*Math.sin(lambda)/(2*lambda+Math.sin(2*lambda));
  	}
   
public static double lambda(double n,double bi) {// Newton-Raphson ve ikiye bölme yöntemi
	   
	    double lambda; 
	    double x0, x1,x2,zoom1,zoom2,x,y,eps,h,an;
	    int nmax;
    
	    eps=1e-10;  /*  epsilon  */
	    h=.0001;     /*  h  */
	    nmax=100;     /*  nmax  */
	     
	    x1=(n-1)*Math.PI;//Sınırların otomatik olarak bulunmasını sağlıyor.
	    // Stops 1e-6 short of the point where tan blows up, so fx stays finite. For n=1 and bi >
	    // 0, fx(0) = -bi < 0 and the upper end is large and positive.
	    x2=x1+Math.PI/2-0.000001;
	    zoom1=fx(x1,bi);
	    zoom2=fx(x2,bi);
	    
	    if (zoom1 > 0 &&  zoom2 > 0 || zoom1 < 0  &&  zoom2 <0)
	      System.out.println("n = "+n+ "x1="+x1+"x2="+x2+"verilen sınırlar içinde kök değeri yok");
	    if (zoom1 == 0)
	      return(x1);
	    if (zoom2 == 0)
	      return(x2);
	   
	    // Swaps the ends so that x1 is always the end with negative fx.
	    if (!(zoom1 < 0)) {
	       x0=x1; x1=x2; x2=x0;
	    }
	    x=0.5*(x1+x2);/* x  */// Orta değeri alınıyor.
	    lambda=Math.abs(x2-x1);     // düşen iki değer arasındaki fark lambda na atılıyor.
	    an=lambda;
	    y=fx(x,bi);    /*  f(x)  */
	    zoom1=dfx(x,h,bi);  /*  f’(x)  */
    /*  for i-loop  */
	 for(int i=1;i<=nmax;i++) 
	      {
	          if (((x- x2)*zoom1-y)*((x-x1)*zoom1-y) > 0.0 ||
	                          Math.abs(2.*y) > Math.abs(an*zoom1))
	          {  an=lambda;
	             lambda=.5*(x2-x1);/*  bisection  */
	             x=x1+lambda;
	             // Once halving no longer moves x, the bracket cannot shrink further and x is
	             // returned.
	             if (x1 == x) 
	                 return (x);
	          }
	          else 
	           {  an=lambda;       
	             lambda=y/zoom1;
	             x0=x;
	             x=x-lambda;
	             if (x0 == x)
	                return (x);
	           }
	       if (Math.abs(lambda) < eps)
	          return (x);   
	       y=fx(x,bi);    /*  f(x)  */
	       zoom1=dfx(x,h,bi);/*  f’(x)  */
	       if (y < 0.0) x1=x;
	       else   x2=x;
	    }
	    System.out.println("Maximum iteration number is exceeded");
	    return(0.0);
	   }
 
 public static double teta(double Fourier,double Biot,double x_conf) {

	   double lambda,teta=0.0;
	 	  
	   // i runs from 1 to 19, so 19 terms are summed, and each term calls lambda with its own
	   // interval.
	   for(int i=1;i<20;i++)
	   {
		 lambda=lambda(i,Biot);
		 teta=teta+Cn(lambda,Biot)*Math.exp(-lambda*lambda*Fourier)*Math.cos(lambda*x_conf); 
		 System.out.println("ln="+lambda+"n="+i);
	   }
	   return teta;
   }
   
   public static void main(String[] args){
	   
	   new RationalFunction();
	   double Fourier,Biot,x_conf;
	   
	   Fourier=Double.parseDouble(JOptionPane.showInputDialog(" Forier sayısı Fo : "));
	   Biot=Double.parseDouble(JOptionPane.showInputDialog(" Biot sayısı   Bi : "));
	   x_conf=Double.parseDouble(JOptionPane.showInputDialog("         x* = x/L : "));

	    JOptionPane.showMessageDialog(null," teta = " +teta(Fourier,Biot,x_conf),
	    "time dependent heat transfer in wall  : " ,JOptionPane.PLAIN_MESSAGE);
	    System.exit(0);
  }
}
