/*
 * Finds a root of cos(x) - x by Newton-Raphson with its analytic derivative, from a guess typed
 * into a dialog, and shows the root and f there.
 */
import javax.swing.JOptionPane;

public class NA_MT1_Q1
  { 
   public static double newton(f_x f,f_x df,double x0)
   { int maxit=100,i;
     double x,eps=1.0e-10;
    x=x0;
	for(i=0;i<maxit;i++){
	 
	  double fx=f.func(x);
	  double dfx=df.func(x);
	  // Each step is printed; the stop test uses f before this update, so the returned x is one
	  // step further on.
	  x=x-(fx/dfx);
        System.out.println("i="+i+"x="+x+"fx="+fx+"dfx = "+dfx);  
	  if(Math.abs(fx)<eps) return x;
   	}
       // After 100 steps a warning dialog appears and the last x is still returned.
       JOptionPane.showMessageDialog(null,"Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir","MAKSİMUM ITERASYON SAYISI UYARISI", JOptionPane.WARNING_MESSAGE);
 	return x;

     }// end newton Raphson 
     
  public static void main(String[] arg){
       fb f=new fb();
            double a=Double.parseDouble(JOptionPane.showInputDialog(" Fonksiyon değeri için ilk tahmin : "));
            double b=newton( f, new dfb(), a);
            JOptionPane.showMessageDialog(null," kök değeri  : "+b+"\nFonksiyon değeri : "+f.func(b),  "Newton-Raphson yöntemiyle kök hesabı : ", JOptionPane.PLAIN_MESSAGE);
                   
        
        System.exit(0);
    }
 

   // f(x) = cos(x) - x, root 0.7390851332151607
   static class fb extends f_x {
     public double func(double x) {
       return Math.cos(x) - x;
     }
   }

   // f'(x) = -sin(x) - 1
   static class dfb extends f_x {
     public double func(double x) {
       return -Math.sin(x) - 1.0;
     }
   }
}
