import java.io.IOException;

// ORNEK 17  Monte Carlo Optimizasyon 

class OPO17MC {
   
 public static void main(String[] args) throws IOException {  
     // gerekli degiskenlerin tanimi
     fa mn= new fa();
      double[] min=new double[1];
      double[] max=new double[1]; 
      min[0]=-1;
      max[0]=2;
      int number=100;
      monte_carlo_opt mte1=new monte_carlo_opt(number, min,max); 
     // min and max each hold one entry, so the search covers a single variable from -1 to 2 using
     // 100 as the count.
     double[] sonuc=mte1.monte_carlo_max(mn);
       for (int I=0;I<sonuc.length;I++)
          System.out.println(sonuc[I]);
}

 // The test function of its interval [-1, 2], x sin(10 pi x) + 1,
 // largest value 2.8503 at x = 1.8505
 static class fa extends f_xj {
   double func(double x[]) {
     return x[0]*Math.sin(10.0*Math.PI*x[0])+1.0;
   }
 }
}
