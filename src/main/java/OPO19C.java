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
        double pcross=(double) 0.4;
        double  pmutation=(double) 0.02;
        double[] min;
        double[] max;
        fa mn= new fa();
        fb  rfn=new fb();
        
        // Arguments go in the order population, generation, variable count, bits, crossover rate,
        // mutation rate.
        Genetic1 cl1= new Genetic1(population,generation,numberofvariable,nbits, pcross, pmutation);
        min = new double[numberofvariable];min[0]=-10; min[1]=-10;
        max = new double[numberofvariable];max[0]=10;  max[1]=10;
        // Bounds are set before calculate is called, with both variables spanning -10 to 10.
        cl1.setPopulation(min, max, mn);
        double[] xsont,xsontyeniden;
        xsont = cl1.calculate(mn,false);
        xsontyeniden=new double[numberofvariable];
        // Copies only the first numberofvariable entries of the result.
        for (int I=0;I <numberofvariable ; I +=1) xsontyeniden[I]=xsont[I];
        JOptionPane.showMessageDialog(null,
        "genetik algoritma sonucu =\n" +Matrix.toStringT(xsont)
                ,"Genetik algoritma  çok değişkenli fonksiyon optimizasyonu:",  JOptionPane.PLAIN_MESSAGE);
        
}}
