/*
 * Finds a minimum of f(x) = -4x/(4x^2 - 3x + 4) on an interval read from two dialogs, using
 * golden-section search, and shows the point and its value. The shorter golden overloads only fill
 * in default tolerances and turn printing off.
 */
import javax.swing.JOptionPane;

public class OPO1V2 {
    /**
     * The denominator has a negative discriminant (9 - 64), so it is never zero. The derivative
     * vanishes at x = ±1, and f(1) = -0.8 is the minimum.
     */
    public static double f(double x){
        return  (-4*x)/(4*x*x-3*x+4);
    }
    public static double golden(double a, double b, double herror){
        return golden(a, b, herror, 1.0E-10, 0);
    }
    public static double golden(double a, double b){
        return golden(a, b, 1.0E-10, 1.0E-10, 0);
    }
    public static double golden(double a, double b, double herror, double delta_x,
                                int printout){
        double t=(Math.sqrt(5)-1)/2.0D;
        double t1=t*t;
        double h=b-a;
        double fh=f(a);
        double fk=f(b);
        // With t ≈ 0.618 and t^2 = 1 - t, the interval [0, 1] gets probes c ≈ 0.382 and d ≈ 0.618.
        // After each narrowing, one old probe falls exactly where a new probe belongs, so each
        // pass calls f only once.
        double c=a+t1*h;
        double d=a+t*h;
        double fc=f(c);
        double fd=f(d);
        int iter=1;
        while((Math.abs(fk-fh)>herror)||(h>delta_x)){
            iter++;
            if(fc<fd){
                b=d;        fk=fd;
                d=c;        fd=fc;
                h=b-a;
                c=a+t1*h;   fc=f(c);
            }else{
                a=c;        fh=fc;
                c=d;        fc=fd;
                h=b-a;
                d=a+t*h;    fd=f(d);
            }
        }
        double x_error=Math.abs(b-a);
        double y_error=Math.abs(fk-fh);
        double xmin=a;
        double ymin=fh;
        if(fk<fh){xmin=b;ymin=fk;}
        if(printout==1){
            System.out.println("x min = "+xmin+
                               "ymin = "+ymin+
                               "error of x ="+x_error+
                               "error of y"+y_error);
        }
        return xmin;
    }
    public static void main(String[] args){
     double optimum,ymin,a,b;
     String s1=JOptionPane.showInputDialog(" Fonksiyonun alt sınırını giriniz a : ");
     a=Double.parseDouble(s1);
     String s2=JOptionPane.showInputDialog(" Fonksiyonun üst sınırını giriniz b : ");
     b= Double.parseDouble(s2);
     System.out.println("x=0.5"+f(0.5));
     System.out.println("x=1.5"+f(1.5));
     optimum = golden(a,b,1.0E-10,0.00001,0);
     ymin=f(optimum);
     JOptionPane.showMessageDialog(null,
      " optimizasyon değeri  : " + optimum+ "\nFonksiyon değeri : " +ymin,"Fibonacchi optimizasyon : ",  JOptionPane.PLAIN_MESSAGE);
     System.exit(0);
   }
}
