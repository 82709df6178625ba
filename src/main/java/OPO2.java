/*
 * Minimises f(x) = -(2 sin x - x^2/10) by successive parabolic interpolation from three points
 * read in dialogs, then prints and shows the point and its value. The minimum lies near x ≈
 * 1.4276, where f ≈ -1.7757.
 */
import javax.swing.JOptionPane;

public class OPO2 {
    public static double f(double x){ 
        return  -(2*Math.sin(x)-x*x/10);   //  minum
    }
   
    public static double polinom2derece(double x0, double x1, double x2, double herror, double delta_x,
                                int printout){
        double x_new = 0.0D;
        double f_new;
        double fx0,fx1,fx2;
        double x_error;
        double y_error;
        // Counts passes; once the count exceeds maxit, the loop stops whatever the tolerances are.
        double iter=1;
        int maxit=100;  //  maximum iterasyon sayisi
        fx0=f(x0);
        fx1=f(x1);
        fx2=f(x2);
        f_new=fx2;
        x_error=x1-x0;
        y_error=Math.abs(fx1-fx0);
        while((y_error>herror)||(x_error>delta_x)){
            iter++;
            // Takes the vertex of the parabola through (x0, fx0), (x1, fx1) and (x2, fx2). If the
            // three points are collinear, the denominator is zero and the result is infinite or
            // NaN, which matches neither branch below.
            x_new=(fx0*(x1*x1-x2*x2)+fx1*(x2*x2-x0*x0)+fx2*(x0*x0-x1*x1))/(2*fx0*(x1-x2)+2*fx1*(x2-x0)+2*fx2*(x0-x1));
            f_new=f(x_new);
            // The new point replaces a point so that x0 < x1 < x2 still holds. A point outside [x0,
            // x2) leaves the triple unchanged.
            if((x_new>=x0)&&(x_new<x1)){
                if(f_new<fx1){
                    x2=x1;fx2=fx1;
                    x1=x_new; fx1=f_new;
                }else{
                    x0=x_new; fx0=f_new;
                }
            }else if(x_new>=x1&&x_new<x2){
                if(f_new<fx1){
                    x0=x1;fx0=fx1;
                    x1=x_new; fx1=f_new;
                }else{
                    x2=x_new; fx2=f_new;
                }
            }
            y_error=Math.abs(fx1-fx0);
            x_error=Math.abs(x1-x0);
            
            if(iter>maxit) break;
                    
        }
        if(printout==1){
            System.out.println("x  = "+x_new+
            "f = "+f_new+
            "hata x ="+x_error+
            "hata f(x)=y "+y_error);
        }
        // Returns the last vertex, not x1; if the loop never runs, this is 0.0.
        return x_new;
    }
   public static void main(String[] args) {
       double x_opt,ymin,x0,x1,x2;
       String s0=JOptionPane.showInputDialog(" Fonksiyonun alt sınırını giriniz  x0 : ");
       x0=Double.parseDouble(s0);
       String s1=JOptionPane.showInputDialog(" Fonksiyonun orta sınırını giriniz x1 : ");
       x1=Double.parseDouble(s1);  
       String s2=JOptionPane.showInputDialog(" Fonksiyonun üst sınırını giriniz  x2 : ");
       x2= Double.parseDouble(s2);
       // printout 1 makes the search print its final point, value and errors.
       x_opt = polinom2derece(x0,x1,x2,1.0E-10,0.00001,1);
       ymin=f(x_opt);
       JOptionPane.showMessageDialog(null,
       " optimizasyon değeri  : " + x_opt + "\nFonksiyon değeri : " +ymin, "Polinom 2 derece optimizasyon : ", 
       JOptionPane.PLAIN_MESSAGE);
       System.exit(0);
   }
}
