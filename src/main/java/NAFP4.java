/*
 * Minimises (x-1)^2 + 2 on an interval read from dialogs by golden-section search and shows the
 * point found. The short overloads call the full one with tolerances 1e-10 and no printing.
 */
import javax.swing.JOptionPane;

public class NAFP4
  { 
   public static double golden(f_x f,double a,double b,double ystop){
   return golden(f, a, b, ystop, 1.0e-10, 0);
   }

   public static double golden(f_x f,double a,double b){
   return golden(f, a, b, 1.0e-10, 1.0e-10, 0);
   }

   public static double golden(f_x f,double a,double b,double ystop,double xstop,int kk){
   double y1, y2, r1, r2, h1, h2, L, x1, x2, Y1,Y2;
   int i;
       
   // r1 = 0.618... satisfies r1^2 + r1 = 1, so after shrinking to r1*L the kept interior point
   // sits at the other ratio and each step needs one new function value.
   r1=(Math.sqrt(5.0)-1.0)/2;
   r2=r1*r1;
   L = b - a;
   x1 = a;
   x2 = b;
   Y1 = f.func(x1);
   Y2 = f.func(x2);
   h1 = a + (r2 * L);
   h2 = a + (r1 * L);
   y1 = f.func(h1);
   y2 = f.func(h2);
   i = 1;

   // Stopping needs both: end values within ystop and width within xstop.
   while ((Math.abs(Y2-Y1)>ystop)||(L>xstop)) {
            ++i;
            // A smaller value at h1 puts the minimum in [a, h2], otherwise in [h1, b]; Y1 and Y2
            // track f at the ends.
            if (y1 < y2) {
                b = h2;
                Y2 = y2;
                h2 = h1;
                y2 = y1;
                L = b - a;
                h1 = a + (r2 * L);
                y1 = f.func(h1);
            } 
            else {
                a = h1;
                Y1 = y1;
                h1 = h2;
                y1 = y2;
                L = b - a;
                h2 = a + (r1 * L);
                y2 = f.func(h2);
            }

        }//end of while 

        double errorx=Math.abs(b-a);
        double errory=Math.abs(Y1-Y2);

        double xmin=a;
        double ymin=Y1;
        // Returns the end with the smaller value; kk = 1 prints both error widths.
        if(Y2 < Y1){
        xmin=b;
        ymin=Y2;
        }

        if(kk==1){
            System.out.println("x min = "+ xmin +"ymin = "+ ymin+"error of x ="+errorx+"error of y"+errory);
        }
        return xmin;
    }//end of golden method
    
 public static void main(String[] arg){
         fb f=new fb ();
          double a=Double.parseDouble(JOptionPane.showInputDialog(" enter lower limit of the function a : "));
          double b=Double.parseDouble(JOptionPane.showInputDialog(" enter upper limit of the function b : "));
         System.out.println("x="+(1.0/2.0)+f.func(1.0/2.0));
          System.out.println("x=1.5"+f.func(1.5));
         double b0=golden( f, a, b, 1.0e-10, 1.0e-5, 0);
           
          JOptionPane.showMessageDialog(null," optimisation value  : "+b0+"\nFunction value : "+f.func(b0), "Fibonacchi (Golden search) optimisation : ", JOptionPane.PLAIN_MESSAGE);
         System.exit(0);
     } 

 
 

    // f(x) = (x - 1)^2 + 2, smallest value 2 at x = 1
    static class fb extends f_x {
        public double func(double x) {
            return (x - 1.0) * (x - 1.0) + 2.0;
        }
    }
}
