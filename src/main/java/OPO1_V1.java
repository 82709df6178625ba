/*
 * Minimises f(x) = 15x/(4x^2 - 3x + 4) by golden-section search on bounds read from standard
 * input, then prints the point and its value. golden narrows [a, b] around the lower of two
 * interior probes until both the width and the gap between the endpoint values are within
 * tolerance.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class OPO1_V1 {
    /**
     * f(-1) = -15/11 ≈ -1.364 is the minimum and f(1) = 3 is the maximum, so a bracket such as
     * [-2, 0] returns about -1.
     */
    public static double f(double x){
        return (15.0D*x)/(4.0D*x*x-3.0D*x+4.0D);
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
        // The result is whichever final endpoint has the smaller value.
        if(fk<fh){xmin=b;ymin=fk;}
        if(printout==1){
            System.out.println("x min = "+xmin+
                               "ymin = "+ymin+
                               "error of x ="+x_error+
                               "error of y"+y_error);
        }
        return xmin;
    }
   public static void main(String[] args) {
        double a=0;
        double b=0;
        double optimum;
        double ymin;
        BufferedReader din= new BufferedReader(new InputStreamReader(System.in));
        try{
            System.out.print(" Fonksiyonun alt sinirini giriniz a : ");
            a=Double.parseDouble(din.readLine());
            System.out.print(" Fonksiyonun alt sinirini giriniz a : ");
            b=Double.parseDouble(din.readLine());
      }catch(IOException error){
            System.err.println("Hatali sayi girisi");
       }
        // The three-argument overload uses delta_x = 1e-10 and prints nothing.
        optimum = golden(a,b,1.0E-12);
        ymin=f(optimum);
        System.out.println(" optimizasyon degeri  : " + optimum+ "\nFonksiyon degeri : " +ymin);
   }
}
