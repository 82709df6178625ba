/*
 * Constructs SA with maxtry 1, run 40 and 30.0, and passes [-10, 10] bounds for both variables and
 * fa to calculate. The returned point is shown in a dialog.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

// ORNEK 21  simulated annealing optimizasyon (tavlama simulasyonu)

class OPO21A {
   
 public static void main(String[] args) throws IOException {  
     // gerekli degiskenlerin tanimi
        int run=40;
        int maxtry=1;
        int number=600;
        int numberofvariable=2;
        fa mn= new fa();
        fb  rfn=new fb();
        SA cl1= new SA(maxtry, numberofvariable,run,30.0);
        double[] min = new double[numberofvariable];
        double[] max = new double[numberofvariable];
        min[0]=-10;
        max[0]=10.00;
        min[1]=-10.0;
        max[1]=10.0;
        double[] xsont,xsontyeniden;
        xsont = cl1.calculate(min,max,mn,false);
        xsontyeniden=new double[numberofvariable];
        for (int I=0;I <numberofvariable ; I +=1) xsontyeniden[I]=xsont[I];
            
              JOptionPane.showMessageDialog(null,
        "simulated annealing (tavlama simulasyonu)metodu sonucu =\n" +Matrix.toStringT(xsont)
                ,"simulated annealing çok değişkenli fonksiyon optimizasyonu:",  JOptionPane.PLAIN_MESSAGE);
        
}

 // 1/(1 + Booth function (x + 2y - 7)^2 + (2x + y - 5)^2) over
 // [-10, 10] x [-10, 10], largest value 1 at (1, 3)
 static class fa extends f_xj {
   double func(double x[]) {
     // At (0, 0) the residuals are -7 and -5, so the value is 1/75 ≈ 0.0133; only (1, 3) makes
     // both residuals zero.
     double a=x[0]+2.0*x[1]-7.0, b=2.0*x[0]+x[1]-5.0;
     return 1.0/(1.0+a*a+b*b);
   }
 }
 // the same function in minimisation form
 static class fb extends f_xj {
   double func(double x[]) {
     // Builds a fresh fa on each call and negates it; at (1, 3) this returns -1.
     return -new fa().func(x);
   }
 }
}
