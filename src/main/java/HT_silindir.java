/*
 * Sums a series for transient temperature in a cylinder, where each term needs the next root of fx
 * for the given bi. The instance fields carry the root search between calls. genislet widens an
 * interval from x1 until fx changes sign and leaves it in x1 and x2. lambda then refines it by
 * Newton steps with bisection fallback, and sets x1 to 0.001 past the root so the following search
 * moves on. teta repeats this 20 times and adds only those points whose residual is below 1e-4.
 */
import javax.swing.JOptionPane;

public class HT_silindir {  
	
    /**
     * x0 is where the latest widening started, x1 and x2 bracket the current search, and ix counts
     * sign changes found.
     */
    double x0,x1,x2;
    int ix = 0;
    
    public   HT_silindir(){
    	x1=0;
    }
    
   public static double fx(double x,double bi){	   
	   return x*Mathd.J(1.0,x)/Mathd.J(0.0,x)-bi;
   }
   public static double dfx(double  x,double h,double bi){
	   return (-fx(x+2*h,bi)+8*fx(x+h,bi)-8*fx(x-h,bi)+fx(x-2*h,bi))/ (12* h ); // beş noktalı türev, hatası az
	   }
   
   public	 double  Cn(double x){
      	double  ll; 
     	double z0,z1;
     	
    	z0=Mathd.J(1.0,x);
    	z1=Mathd.J(0.0,x);
    	ll=2/x*z0/(z1*z1+z0*z0);
        return ll;
      }
   
 /**
  * Keeps x1 fixed and moves x2 to x2 + 1.01*(x2-x1), so the width grows 2.01 times per step: 1e-5,
  * 2.01e-5, 4.04e-5 and so on. It gives up after 200 steps.
  */
 public void genislet(double bi) { 
	   x0=x1;
       x2=x1+0.00001;
       int nmax=200;
       double f[] = new double[2];
       double x,fx,fx1;
       double s = 1.01;
      
       if(x1==x2) System.out.println("Giriş değerleri yanlış verildi");
       	fx=fx(x1,bi);
       	fx1 =fx(x2,bi);
               
       for(int i=1; i<=nmax; i++) {
        if (fx*fx1<0) { ix=ix+1;break;  }
          
      
        x=x2+s*(x2-x1);// bir iterasyondaki çözümün bir sonraki iterasyonda başlangıç değeri olması
        fx1=fx(x,bi);
        x2=x;
       }
   }
   
public double lambda(double bi) {
	   
	 	int i; 
	    double lambda;
	    double x1,x2,x,y,eps1,eps2,z0,z1,h,an,eski;
	    int nmax;
	    
	     genislet(bi);  // kökü içeren aralık aranır
    
	    eps1=1e-10;  /*  epsilon  */
	    eps2=1e-10;  /*  epsilon  */
	    h=.0001;     /*  h  */
	    nmax=100;     /*  nmax  */
	   
	    z0=fx(this.x1,bi);
	    z1=fx(this.x2,bi);
	 
	    if (z0 > 0 &&  z1 > 0 || z0 < 0  &&  z1 <0)
	      System.out.println("n = "+ix+ "x1="+x0+"x2="+this.x2+"verilen sınırlar içinde kök değeri yok"); 
	    if (z0 == 0)
	       return(this.x1);
	    if (z1 == 0)
	       return(this.x2);
	    if (z0 < 0) {
	       x1=this.x1; x2=this.x2;
	    } else {
	       x2=this.x1; x1=this.x2;
	    }
	    x=0.5*(this.x1+this.x2);/* x  */// Orta değeri alınıyor
	    lambda=Math.abs(this.x2-this.x1);     // düşen iki değer arasındaki fark lambda na atılıyor.
	    an=lambda;
	    y=fx(x,bi);    /*  f(x)  */
	    z0=dfx(x,h,bi);  /*  f’(x)  */
	      /*  for i-loop  */
	    for(i=1;i<=nmax;i++) 
	      {
	          // Bisection is used instead of the Newton step when that step would leave [x1,x2] or
	          // would not shrink below half the previous step.
	          if (((x- x2)*z0-y)*((x-x1)*z0-y) > 0.0 ||
	                          Math.abs(2.*y) > Math.abs(an*z0))
	          {  an=lambda;
	                 lambda=.5*(x2-x1);/*  bisection  */
	                 x=x1+lambda;
	                 if (x1 == x  && y > eps2) 
	                 {  this.x1=x+0.001;
	                  return (x);
	                 }
	          }
	          else 
	           {  an=lambda;       
	             lambda=y/z0;
	             eski=x;
	             x=x-lambda;
	             if (eski == x && y < eps2)
	             {  this.x1=x+0.001;
	                return (x);
	             }
	           }
	       if (Math.abs(lambda) < eps1 && y < eps2)
	       {   this.x1=x+0.001;   
	         return (x);
	       }
	       y=fx(x,bi);    /*  f(x)  */
	       z0=dfx(x,h,bi);/*  f’(x)  */
	       if (y < 0.0) x1=x;
	       else   x2=x;
	    }
	    System.out.println("Maksimum iterasyon sayısı aşıldı");
	    return(0.0);
	   }
 

 public double teta(double fo,double bi,double rstar) {

	   double lambda,c,teta=0.0;
	   double beta=0.0;
	   int i;
	   double J=0.0;
	     
	   for(i=0;i<20;i++)
	   {
		 lambda=lambda(bi);
		 J=fx(lambda,bi);
		 // A sign change found by genislet need not sit next to a small fx, and this residual test
		 // drops such points.
		 if(Math.abs(J)<0.0001) {
		 c=Cn(lambda);
		 System.out.println("ln ="+lambda+"Cn = "+c+"  ix="+ix+"  x1="+x0+"x2="+x2+"fx="+J);
	
		 teta=teta+ c*Math.exp(-lambda*lambda*fo)*Mathd.J(0.0,lambda*rstar); 
		 }
	   }
	   return teta;
   }
   
   public static void main(String[] args){
	   
	   HT_silindir lht_silindir=new HT_silindir();
	   double fo,bi,rstar;
	   
	   fo=Double.parseDouble(JOptionPane.showInputDialog(" Forier sayısı Fo : "));
	   bi=Double.parseDouble(JOptionPane.showInputDialog(" Biot sayısı   Bi : "));
	   rstar=Double.parseDouble(JOptionPane.showInputDialog(" boyutsuz silindirik koordinat r* = r/r0 : "));

	    JOptionPane.showMessageDialog(null," teta = " +lht_silindir.teta(fo,bi,rstar),
	    "silindirde zamana bağlı ısı transferi  : " ,JOptionPane.PLAIN_MESSAGE);
	    
	  }
}
