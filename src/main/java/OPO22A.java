import java.io.IOException;

import javax.swing.JOptionPane;

// ORNEK 22  simulated annealing optimizasyon (tavlama simulasyonu)

class OPO22A {
   
 public static void main(String[] args) throws IOException {  
     // gerekli degiskenlerin tanimi
        int run=18;
        int maxtry=1;
        int number=800;
        int numberofvariable=2;
        fa mn= new fa();
        fb  rfn=new fb();
        // Uses one try per run over 18 runs, with 20.0 as the fourth argument.
        SA cl1= new  SA(maxtry, numberofvariable,run,20.0);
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
                ,"simulated annealing ve newton çok değişkenli fonksiyon optimizasyonun birlikte kullanımı:",  JOptionPane.PLAIN_MESSAGE);
        
}}
