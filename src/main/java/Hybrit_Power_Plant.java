/**
 * Turns a requested output into heat figures for a plant that mixes solar heat with a boiler.
 * rankinearaısıtmalı_model builds a rankinearaısıtmalı cycle and derives three fields: the mass
 * flow m_r from W and w_net, the heat input q_net from the enthalpy rise across the boiler, and
 * max_delta_h from two steam lookups. It must run first, because the later methods read these
 * fields and they stay zero until then. The day and year methods take a solar share from a new
 * radoSUN built with the stored site values, scaled by delta_max/1000, and give the boiler
 * whatever is left of q_net.
 */
public class Hybrit_Power_Plant {
    
    
    double W;
    double T_CSP_max = 400;
    double max_delta_h; // aktarılabilir en fazla ısı enerjisi
    double h_in;
    double h_out;
    double q_net;
    double minumum_boiler; // minimum kazan ısı girdisi
    
    double fi;
    double Lloc;
    double Lst;
    double H;
    int climate;
    double st;
    
    
    
    
    double m_r; // sistemin kütlesel deibisi
    double w_max; // birim alandan üretilebilir maks güç
    double max_solar_field;
    
    steam b;
    
    
    
       /**
        * KW is multiplied by 1000 into W, and every later result is built on that value; the one
        * steam instance is reused for all lookups.
        */
       public Hybrit_Power_Plant(double KW,double fi,double Lloc, double Lst,double H,int climate){
           W=KW*1000;
           this.fi=fi;
           this.Lloc=Lloc;
           this.Lst=Lst;
           this.H=H;
           this.climate=climate;
           
           b=new steam();
           
       }
    
    
    
   
   public void rankinearaısıtmalı_model(
           double P_high,
           double P_low,
           double T_min_boiler,
           double T_max_boiler,
           double r_expansion_heat_int, 
           double r_expansion_head_mech, 
           double r_expansion_mech){
       
        rankinearaısıtmalı R=new rankinearaısıtmalı(
                 1.0,  //efficiency_pump
                P_high, // boiler pressure //bar
                P_low, // kondanser pressure
                T_min_boiler, // boiler input temperature
                T_max_boiler, // boiler output temperature
                r_expansion_heat_int, 
                r_expansion_head_mech, 
                r_expansion_mech );
       
       
       // Mass flow that makes the cycle deliver W, e.g. W = 100000 with a w_net of 500 gives 200.
       m_r=W/R.w_net(); // sistemden istenen gücü sağlamak için gerekli mutllak debi
       
       h_in=R.degerler()[0][3];//boiler inout enthaply
       h_out=R.degerler()[1][3];//boiler output enthaply
       q_net=m_r*(h_out-h_in); // rankine çevrimine gerekli ısı enerjisi
       
       //Solar sistemden aktarılabilir en fazla indirgenmiş ısı enerjisi
   double[] deger_max=b.property(
                                "tp",
                                T_CSP_max,
                                R.degerler()[1][0]);
   
   double[] deger_T_min=b.property(
                                "tp",
                                R.degerler()[0][1],
                                R.degerler()[0][0]);
   // Index 3 at T_CSP_max and the boiler outlet pressure, minus index 3 at the boiler inlet state;
   // maks_field_system_solar uses this rise per unit mass to size the field.
   max_delta_h=deger_max[3]-deger_T_min[3];
       
   }  
   
   
   
   public double day_sun(int gunsirası,int saat,double dakika,double MAKS,double delta_max){
       double I;
       
       radoSUN r=new radoSUN(this.fi ,this.Lloc, this.Lst ,this.H, this.climate);
       
        I=delta_max*r.CSP_APmodel( gunsirası,  saat,  dakika,MAKS)/1000;
       return I;
   }
   
   
   public double day_boiler(int gunsirası,int saat,double dakika,double MAKS,double delta_max){

       double b;
       
       radoSUN r=new radoSUN(this.fi ,this.Lloc, this.Lst ,this.H, this.climate);
       // The boiler share is what the solar share leaves of q_net, and it goes negative when the
       // solar share exceeds q_net.
       b=q_net-day_sun( gunsirası, saat, dakika, MAKS, delta_max);
       
       
       
       return b;
   }
   
   public double maks_field_system_solar(double MAKS){
       radoSUN r=new radoSUN(this.fi ,this.Lloc, this.Lst ,this.H, this.climate);
       double[]p= r.maximum_CSP_APmodel(MAKS);
       w_max=p[2];
       // Area is the transferable heat max_delta_h*m_r, times 1000, divided by the peak per-area
       // value at index 2 of the model result; a zero w_max gives Infinity.
       max_solar_field=max_delta_h*m_r*1000/w_max;//güneşin alacağı alan
               
    return max_solar_field;
   }
   
   
   public double average_year_S(double delta_max,double MAKS){
       double S;
       radoSUN r=new radoSUN(this.fi ,this.Lloc, this.Lst ,this.H, this.climate);
       S=delta_max*r.average_year_CSP_APmodel(MAKS)/1000;
    return S;
   }
   
   public double average_year_b(double delta_max,double MAKS){
       double b;
    b=q_net-average_year_S( delta_max,  MAKS);
    return b;
   }
   
   
   
   
   
   public double yakıt_maliyet(double delta_max,double MAKS){
       double T;
       // The fuel cost rate is the yearly boiler share divided by 1000, times the fixed factor
       // 0.019047.
       T=(0.019047)*average_year_b(delta_max,MAKS)/1000;
    
    return T;
   
   }
   
   
   
   
   
       
   public double oran(double delta_max,double MAKS){
       
       return this.average_year_S( delta_max, MAKS)/this.average_year_b( delta_max, MAKS);
   }
   
   
   
   public double yıllık_kazanc(double delta_max,double MAKS){
       
       
       // With delta_max = 0 the solar share is zero, so the first term prices all of q_net. Both
       // rates are scaled by 31,536,000 seconds per year, and because the cost is linear, the
       // result equals 0.019047 × S / 1000 × 31,536,000.
       double k=this.yakıt_maliyet(0,MAKS)*365*24*60*60-this.yakıt_maliyet(delta_max, MAKS)*365*24*60*60;
       return k;
   }
   
  
   /**
    * Each line calls the models again rather than reusing earlier results.
    */
   public String cikti(double delta_max,double MAKS){
       String cikti="";
       //ekrana sonuçları yazdırma
       cikti="Sonuçlar\n";

       cikti+="İstenilen güç çıktısı = "+ W+" (kW) "+"\n";   
       cikti+="Rankine güç çevriminin kütlesel debisi = "+ m_r+" (kg/s) "+"\n"; 
       cikti+="ısı girdisi  q_net = "+ q_net+" (kW) "+"\n"; 
       
       cikti+=" "+"\n"; 
       cikti+="Solar sistemden ortalama ısı girdisi  q_net = "+ average_year_S( delta_max,  MAKS)+" (kW) "+"\n";
       cikti+="Yakıt Kazanından ortalama ısı girdisi  q_net = "+ average_year_b( delta_max,  MAKS)+" (kW) "+"\n";
       cikti+="oran = "+ oran( delta_max,  MAKS)+"  "+"\n";
       
       cikti+=" "+"\n"; 
       cikti+="Solar sistemden birim alandan soğurulabilecek max güç  w_max = "+ w_max+"  (W/m^2) "+"\n"; 
       cikti+="maksimum güneş alanı = "+ maks_field_system_solar(MAKS)+" m^2 "+"\n";
       
       cikti+="Solar sistemden birim alandan soğurulabilecek max güç= "+ w_max*maks_field_system_solar(MAKS)/1000+" (kW) "+"\n";
       
       cikti+="Solar sistem kullanıldığında Yıllık kazanç = "+ yıllık_kazanc( delta_max,  MAKS)+" TL/yıl"+"  "+"\n";
       // Solar share as a percentage of q_net.
       cikti+="Solar sistem kullanıldığında yüzde kazanç = %"+ this.average_year_S(delta_max,MAKS)*100/q_net+"  "+"\n";

    return cikti;
   }
   
   
   
   

    
    
    
  
      
}
