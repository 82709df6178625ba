/*
 * Computes a combined gas and steam power cycle for a natural-gas-like fuel mixture and prints a
 * summary for each cycle. A boiler object is built from the fuel names, mole fractions,
 * temperatures and excess-air factor lambda, and after the hki call it supplies the fuel and
 * exhaust gas mixtures. Their property arrays give enthalpy, entropy, Cp and reduced pressure at a
 * chosen state. The gas part finds the compressor and turbine end states from isentropic
 * reduced-pressure ratios and a 0.90 efficiency. The exhaust heat released between the turbine
 * outlet and 150 °C then sets the boiler enthalpy rise of a 70/0.05 bar Rankine cycle, evaluated
 * with steam property lookups, and the two net works are combined per kg.
 */
import java.io.IOException;

class bilesik_gaz_buhar_main {
    double Tturbine;
    double Wturbine;

    public static void main(String args[]) throws IOException {
        String fuelname[] = {"ch4", "c2h6", "c3h8","n2","co2"};
        double molefrac0[] = {0.908, 0.059, 0.006,0,0.018};
        double T1 = 300;                // K
        double Fuel_T = 300;                // K
        double T3 = 973;                // K
        double lambda = 1.2;
        boolean preheating = true;
        double P2max = 8, P1min = 1; // bar
        double eff_turbine = 0.90;
        double Tresidual=0;

        boiler combuster = new boiler(fuelname, molefrac0, T1, Fuel_T, T3, lambda, preheating);
        combuster.hki(fuelname, molefrac0, T1, Fuel_T, T3, preheating, Tresidual);
        Gmix Exhaust = combuster.exhaust;
        Gmix fuel = combuster.fuel;
        Exhaust.mole = true;
        /*=============================================
                    GAZ CEVRIMI
        ==============================================*/
        double[] values;
        double h1, h3, h4, h4i, s3, s4, h2e;
        double P3 = P2max, P4 = P1min;
        values = fuel.property(Fuel_T, P1min);
        h1 = values[4];
        // Isentropic compression: the fuel's reduced pressure at the inlet is scaled by the
        // pressure ratio 8/1, and Ti inverts it to the ideal outlet temperature at 8 bar.
        double T2i = fuel.Ti(P2max / P1min * values[18], P2max);
        System.out.println("T1=" + Fuel_T + " h1e=" + h1);
        h2e = fuel.property(T2i, P2max)[4];
        System.out.println("T2ie=" + T2i + " h2e=" + h2e);

        values = Exhaust.property(T3, P3);
        h3 = values[4];
        s3 = values[6];
        double pr3 = values[18];
        // Isentropic expansion from 8 to 1 bar divides the reduced pressure by 8, so pr3 = 40
        // would give pr4 = 5.
        double pr4 = P1min / P2max * pr3;
        System.out.println("pr3=" + Exhaust.pr(T3) + "P1g=" + P1min + "P2g=" + P2max);
        System.out.println("t3=" + T3 + " h3=" + h3 + " s3=" + s3 + " pr3=" + pr3 + " pr4=" + pr4);

        double T4i = Exhaust.Ti(pr4, P1min);
        values = Exhaust.property(T4i, P1min);
        h4i = values[4];
        double Cp4i = values[10];
        System.out.println("t4i=" + T4i + " h4i=" + h4i + " Cp4i=" + Cp4i);

        // The actual turbine outlet enthalpy lies 90 percent of the isentropic drop below h3.
        h4 = h3 - eff_turbine * (h3 - h4i);
        // The outlet temperature is estimated linearly from the isentropic state using Cp there,
        // and T4i is reused to hold the actual T4.
        T4i = (h4 - h4i) / Cp4i + T4i;
        s4 = Exhaust.property(T4i, P1min)[6];
        System.out.println("t4=" + T4i + " h4=" + h4 + " s4=" + s4);


        // Dividing by Exhaust.M converts the molar enthalpy difference into work per kg of
        // exhaust.
        double w_turbine_kg = (h3 - h4) / Exhaust.M;
        double q_giris1 = (h3 - h2e) / Exhaust.M;//kjkmol den kj/kg a gecis
        double w_komp = (h2e - h1) / Exhaust.M;
        /*=============================================
                   KAZAN
        ==============================================*/
        double T5_C = 150;
        // T5 is given in °C, so 273.15 is added: 150 °C becomes 423.15 K.
        values = Exhaust.property(T5_C + 273.15, P1min);
        double h5 = values[4];
        double s5 = values[6];
        System.out.println("t5="+T5_C+" h5="+h5+" s4="+s5);
        /*=============================================
                  STEAM RANKINE CYCLE
        ==============================================*/
        double split_count = 2;
        double ms = 0.131;
        // The heat per kg the exhaust gives up cooling from T4 to T5 is multiplied by split_count
        // and spread over the steam flow ms, giving the steam enthalpy rise in the boiler.
        double deltabuhar = split_count*(h4-h5)/Exhaust.M/ms;
        steam water=new steam();
        double P[]=new double[9],h[]=new double[9],T[]=new double[9],quality[]=new double[9],s[]=new double[9];

        P[1]=70;                    /* bar */
        P[2]=0.05;                  /* bar */
        double eff_tur=0.9;         /* turbine efficiency */
        double eff_comp=0.9;        /* pump efficiency */
        double Qgiris=ms*deltabuhar  ; /* kW */

        /* YOGUSTURUCU CIKIS */
        P[3]=P[2]; quality[3]=0;
        values=water.property("px", P[3],quality[3]);
        T[3]=values[1];
        h[3]=values[3];
        s[3]=values[5];

        /* POMPA CIKIS */
        P[5]=P[1]; s[5]=s[3];
        values=water.property("ps", P[5],s[5]);
        h[5]=values[3]; s[5]=values[5];

        // Real pump work exceeds the isentropic work, so the isentropic rise h5-h3 is divided by
        // the 0.9 pump efficiency.
        h[4]=h[3]+(h[5]-h[3])/eff_comp;
        P[4]=P[1];
        values=water.property("ph", P[4],h[4]);
        T[4]=values[1]; s[4]=values[5];

        /* KAZAN CIKIS */
        h[1]=h[4]+deltabuhar;
        values=water.property("ph", P[1],h[1]);
        T[1]=values[1]; s[1]=values[5];

        /* TURBIN CIKIS */
        s[0]=s[1]; P[0]=P[2];
        values=water.property("ps", P[0],s[0]);
        T[0]=values[1]; h[0]=values[3];

        // The real turbine drop is 90 percent of the isentropic drop to state 0 at 0.05 bar.
        h[2]=h[1]-eff_tur*(h[1]-h[0]);
        values=water.property("ph", P[2],h[2]);
        T[2]=values[1]; quality[2]=values[6]; s[2]=values[5];
        /* Cevrim hesabi */
        double Wturbine=ms*(h[1]-h[2]);
        double Kpompa=ms*(h[4]-h[3]);

        double Cevrim=(Wturbine-Kpompa);
        double w_net = Cevrim/ms;
        double Qred =ms*(h[2]-h[3]);
        double eff_cyc = Cevrim/Qgiris ;

        String text="Basit Rankine çevrimi\n";
        text+=" deltabuhar = "+deltabuhar+"kj/kg \n";
        text+=" T[1]    = "+T[1]+"C \n";
        text+=" çevrim verimi    = "+eff_cyc+"\n";
        text+=" Türbin çıkışı    = "+Wturbine+" kW\n";
        text+=" Pompa girişi     = "+Kpompa+" kW\n";
        text+=" Net iş çıkışı    = "+Cevrim+" kW\n";
        text+=" Kazan ısı girişi = "+Qgiris+" kW\n";
        text+=" Yoğuşturucu ısı çıkışı = "+Qred+" kW\n";
        text+=" h1 türbin girişi = "+h[1]+" kJ/kg\n";
        text+=" h2 türbin çıkışı = "+h[2]+" kJ/kg\n";
        text+=" h3 yoğuşturucu çıkışı = "+h[3]+" kJ/kg\n";
        text+=" h4 pompa çıkışı = "+h[4]+" kJ/kg\n";
        System.out.println(text);
        /* kombine ciklus verimi */
        Cevrim=(w_turbine_kg-w_komp+ms/split_count*w_net);
        eff_cyc=Cevrim/q_giris1 ;
        text="Birleşik gaz buhar çevrimi\n";
        text +=" w_komp    = "+w_komp+" \n";
        text+=" çevrim verimi    = "+eff_cyc+"\n";
        System.out.println(text);

    }

}
