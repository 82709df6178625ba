 /**
  * Runs one sizing example: it builds a plant for 100 kW at fixed site values, sets the cycle
  * pressures and temperatures, and takes the solar field area from maks_field_system_solar. That
  * area is passed as delta_max, so the boiler heat from day_boiler is sampled across day 21,
  * divided by 1000, plotted against the hour and printed with the cikti summary. With sayi = 1 the
  * minute argument steps 0, 60, …, 1440, which gives 25 samples that include both ends of the day,
  * so the average divides by 25.
  */
 public class Hybrit_Power_Plant_Main {

    public static void main(String[] args) {
        double KW=100;
        int gunsirası=21;
        int saat=8;
        double dakika=1080;
        double fi=38.4;
        double Lloc=- 27.25;
        double Lst=-45;
        double H=1E-2;
        int climate=2;
        double delta_max=30;
        double delta_min=-45;
        double I=1;
        
        Hybrit_Power_Plant h=new Hybrit_Power_Plant(KW,fi,Lloc,Lst,H,climate);
        h.rankinearaısıtmalı_model(
          600,  //boiler pressure //bar
         150, // kondanser pressure
          40, // boiler input temperature
          600, // boiler output temperature
           1E-1, 
           1, 
           1 );

        
       
        
        double minumum_boiler=h.maks_field_system_solar(I);
       int sayi=1;
        double x=sayi;
        double[] x_degerler=new double[24*sayi+1];
        double[] y_degerler=new double[24*sayi+1];
        double baslangic;
        double ortalama;
        double toplam;
        baslangic=0;
        toplam=0;
       
         
        for(int i=0;i<=(24*sayi);i++){
            double gelen_veri=h.day_boiler(gunsirası, saat, i*(60/sayi), I, minumum_boiler)/1000;
            x_degerler[i]=baslangic;
            y_degerler[i]=gelen_veri;
           
            baslangic=baslangic+1/x;
            toplam=toplam+gelen_veri;
           
        }
       ortalama=(toplam)/(24*sayi+1);
   
        Plot p=new Plot(x_degerler,y_degerler);
        p.setPlabel("Hibrit Solar desteki Rankine güç çevrimi");
        p.setYlabel("Kazandan üretilen ısı, MW");
        p.setXlabel("saat");
        p.plot();
        
        System.out.println(" Hibrit, Solar destekli Rankine güç çevrimi "+"\n");
        System.out.println(" Gün boyu ortalama:"+ortalama+" W/m^2 "+"\n");
        System.out.println(" Saat  Işınım "+"\n");
        for(int i=0;i<=(24*sayi);i++){
        System.out.println(" "+x_degerler[i]+" "+y_degerler[i]+" "+"\n");
        
        }
         System.out.println(h.cikti(minumum_boiler, I));
        
    
    
    }
   
    
}
