/*
 * Finds a root of e^-x - x by Newton steps whose slope comes from the eight-point formula in df,
 * starting from a guess typed into a dialog, then shows the root and f there.
 */
import javax.swing.JOptionPane;

public class NA9A
  {
   
    // eight-point central difference approximation of the first derivative
    public static double df(f_x f,double x,double h){
    // Weighted offsets sum to 840: for f(x) = x, 3(-4) - 32(-3) + 168(-2) - 672(-1) + 672 - 336 +
    // 96 - 12 = 840, so the result is exactly 1.
    return ((3.0*f.func(x-4.0*h) 
            -32.0*f.func(x-3.0*h)
            +168.0*f.func(x-2.0*h) 
            -672.0*f.func(x-h)
            +672.0*f.func(x+h)
            -168.0*f.func(x+2.0*h)
            +32.0*f.func(x+3.0*h)
            -3.0*f.func(x+4.0*h))/840.0)*(1.0/h);
    }

  public static double secant(f_x f,double x0)
  { 
    double delta=0.00001,x,eps=1.0e-15;
    int k=500,i;
    
    x=x0;
    
    for(i=0;i<k;i++){
    double fx=f.func(x);
    // The step uses h = 1e-5; the test below checks f at the point before this step, so the
    // returned x is one step past it.
    x=x-(fx/df(f,x,delta));
    if(Math.abs(fx)<eps) return x;
    }
    JOptionPane.showMessageDialog(null,"Warning : MAximum number of iteration is exceeded \n çözüm geçerli olmıyabilir",  "MAXİMUM ITERATION NUMBER WARNING",JOptionPane.WARNING_MESSAGE);
    
   return x;
  }
  
    public static void main(String[] arg){
       fb f=new fb();
            double a=Double.parseDouble(JOptionPane.showInputDialog(" First estimation for the root : "));
            double b=secant(f,  a);
            JOptionPane.showMessageDialog(null," the root : "+b+"\nFunction value : "+f.func(b), "root of the function by Secant method : ", JOptionPane.PLAIN_MESSAGE);
    }
 

    // f(x) = e^-x - x, root 0.5671432904097838
    static class fb extends f_x {
        public double func(double x) {
            return Math.exp(-x) - x;
        }
    }
}
