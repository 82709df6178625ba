/*
 * Maximises 1/(1 + (x + 2y - 7)^2 + (2x + y - 5)^2) over [-10, 10] x [-10, 10]. main builds
 * Genetic1 from the population, generation, bit and probability settings, calls setPopulation with
 * the bounds and fa, then calls calculate with the same fa, and shows the returned point in a
 * dialog.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

// ORNEK 19  genetik algoritma optimizasyon

class OPO19C {
   
 public static void main(String[] args) throws IOException {  
     // gerekli degiskenlerin tanimi
        int nbits=63;
        int population=200;
        int generation=200;
        int numberofvariable=2;
        double pcross=0.4;
        double  pmutation=0.02;
        double[] min;
        double[] max;
        fa mn= new fa();
        fb  rfn=new fb();
        
        Genetic1 cl1= new Genetic1(population,generation,numberofvariable,nbits, pcross, pmutation);
        min = new double[numberofvariable];min[0]=-10; min[1]=-10;
        max = new double[numberofvariable];max[0]=10;  max[1]=10;
        cl1.setPopulation(min, max, mn);
        double[] xsont,xsontyeniden;
        xsont = cl1.calculate(mn,false);
        xsontyeniden=new double[numberofvariable];
        for (int I=0;I <numberofvariable ; I +=1) xsontyeniden[I]=xsont[I];
        JOptionPane.showMessageDialog(null,
        "genetik algoritma sonucu =\n" +Matrix.toStringT(xsont)
                ,"Genetik algoritma  çok değişkenli fonksiyon optimizasyonu:",  JOptionPane.PLAIN_MESSAGE);
        
}

 // 1/(1 + Booth function (x + 2y - 7)^2 + (2x + y - 5)^2) over
 // [-10, 10] x [-10, 10], largest value 1 at (1, 3)
 static class fa extends f_xj {
   double func(double x[]) {
     // Both residuals are zero only at x = 1, y = 3, which gives 1/(1 + 0 + 0) = 1; at (0, 0) they
     // are -7 and -5, which gives 1/75.
     double a=x[0]+2.0*x[1]-7.0, b=2.0*x[0]+x[1]-5.0;
     return 1.0/(1.0+a*a+b*b);
   }
 }
 // the same function in minimisation form
 static class fb extends f_xj {
   double func(double x[]) {
     // Builds a fresh fa on each call and negates it, so (1, 3) gives -1.
     return -new fa().func(x);
   }
 }
}
