import java.io.IOException;

import javax.swing.JOptionPane;

// ORNEK 21  simulated annealing optimizasyon (tavlama simulasyonu)

class OPO21 {
   
 public static void main(String[] args) throws IOException {  
     // gerekli degiskenlerin tanimi
        int run=18;
        int maxtry=1;
        int number=400;
        int numberofvariable=2;
        fa mn= new fa();
        fb  rfn=new fb();
        // Uses one try per run over 18 runs, with 20.0 as the fourth argument.
        SA cl1= new SA(maxtry, numberofvariable,run, 20.0);
        double[] min = new double[numberofvariable];
        double[] max = new double[numberofvariable];
        // Each variable has its own range: x[0] in [-3, 12.1] and x[1] in [4.1, 5.8].
        min[0]=-3;
        max[0]=12.10;
        min[1]=4.10;
        max[1]=5.80;
        double[] xsont,xsontyeniden;
        xsont = cl1.calculate(min,max,mn,false);
        xsontyeniden=new double[numberofvariable];
        for (int I=0;I <numberofvariable ; I +=1) xsontyeniden[I]=xsont[I];
            
              JOptionPane.showMessageDialog(null,
        "simulated annealing (tavlama simulasyonu)metodu sonucu =\n" +Matrix.toStringT(xsont)
                ,"simulated annealing çok değişkenli fonksiyon optimizasyonu:",  JOptionPane.PLAIN_MESSAGE);
        
}

 // The test function of its box [-3, 12.1] x [4.1, 5.8],
 // f(x, y) = 21.5 + x sin(4 pi x) + y sin(20 pi y), largest value
 // 38.85 at (11.6255, 5.7250)
 static class fa extends f_xj {
   double func(double x[]) {
     return 21.5+x[0]*Math.sin(4.0*Math.PI*x[0])+x[1]*Math.sin(20.0*Math.PI*x[1]);
   }
 }
 // the same function in minimisation form
 static class fb extends f_xj {
   double func(double x[]) {
     return -new fa().func(x);
   }
 }
}
