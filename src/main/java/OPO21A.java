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
        // Uses one try per run over 40 runs, with 30.0 as the fourth argument.
        simulatedannealing cl1= new simulatedannealing(maxtry, numberofvariable,run,30.0);
        double[] min = new double[numberofvariable];
        double[] max = new double[numberofvariable];
        // Both variables span -10 to 10.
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
        
}}
