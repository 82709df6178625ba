// Kütle debisi verilen açık ön ısıtıcılı 2 kademe türbinli Rankine çevrimi
public class rankine4 {
    /**
     * Fifteen slots indexed by state number. Slots 0, 11, 12 and 13 hold isentropic reference
     * points for the efficiency calculations.
     */
    double temperature[], pressure[], enthalpy[], entropy[], quality[];
    /**
     * massFlow is an input here. The work, heat, bleedFraction and efficiency fields are derived
     * from it when cevrimhesabi runs, and they stay zero until then.
     */
    double etait1, etait2, etaip1, etaip2, etacevrim, massFlow, totalTurbineWork,
            turbineWork1, turbineWork2, totalPumpWork, pumpWork1,
            pumpWork2, netWork, totalBoilerHeat, evaporatorHeat, superheatHeat,
            condenserHeat, bleedFraction;
    // steam class için sınıf oluşturma
    steam steamProperties;

    /**
     * States take the same pressures as a cycle with pres1 high, pres2 middle and pres4 condenser.
     * Reheat state 3 takes temp9 rather than temp1, and state 9 gets only its pressure here, with
     * its temperature looked up later.
     */
    public rankine4(double massFlow, double temp1, double pres1, double temp9, double pres2, double pres4,
                    double etait1, double etait2, double etaip1, double etaip2) {
        this.massFlow = massFlow;

        // her değişken için değer atama
        steamProperties = new steam();
        temperature = new double[15];
        pressure = new double[15];
        enthalpy = new double[15];
        entropy = new double[15];
        quality = new double[15];

        // 1 değişken eşleştirmesi
        temperature[1] = temp1;
        pressure[1] = pres1;
        temperature[3] = temp9;
        pressure[3] = pres2;
        pressure[2] = pres2;

        pressure[0] = pres2;
        pressure[4] = pres4;

        pressure[11] = pres4;
        pressure[9] = pres4;

        pressure[5] = pres4;

        // 2 değişken eşleştirmesi
        pressure[6] = pressure[2];

        pressure[7] = pressure[6];
        pressure[12] = pressure[6];

        pressure[10] = pres1;
        pressure[8] = pres1;

        pressure[13] = pres1;
        pressure[14] = pres1;

        this.etait1 = etait1;
        this.etait2 = etait2;
        this.etaip1 = etaip1;
        this.etaip2 = etaip2;
    }

    /**
     * Computes the states in dependency order, then the flows. Each isentropic reference copies an
     * entropy computed just before it, and each efficiency line needs that reference's enthalpy.
     */
    public void cevrimhesabi() {
        // ihtiyaç duyacak değerler atıyor
        double props[];

        // durum 1 tp (sıcaklık basınç) formülü hesaplaması
        // işletme basıncında entalpi ve entropi hesaplaması
        props = steamProperties.property("tp", temperature[1], pressure[1]);

        // Index 3 is read as enthalpy and 5 as entropy, the same mapping every lookup in this
        // method uses.
        enthalpy[1] = props[3];
        entropy[1] = props[5];

        // durum 2 hesaplaması
        // sabit entropide P-s ile izentropik çıkış hesaplaması
        entropy[0] = entropy[1];
        props = steamProperties.property("ps", pressure[0], entropy[0]);
        temperature[0] = props[1];
        enthalpy[0] = props[3];
        quality[0] = props[6];

        // gerçek genleşmenin hesaplanması
        enthalpy[2] = enthalpy[1] - etait1 * (enthalpy[1] - enthalpy[0]);
        // e.g. h1=3300, h0=2900, etait1=0.9 give h2=2940. This lookup finds the temperature,
        // quality and entropy of that state at pres2.
        props = steamProperties.property("ph", pressure[2], enthalpy[2]);
        temperature[2] = props[1];
        quality[2] = props[6];
        entropy[2] = props[5];

        // durum 3 hesaplanması
        props = steamProperties.property("tp", temperature[3], pressure[3]);
        enthalpy[3] = props[3];
        entropy[3] = props[5];

        // 4ncü akış hesaplanması
        entropy[11] = entropy[3];
        // Turbine 2's isentropic reference, from reheat state 3 down to pres4.
        props = steamProperties.property("ps", pressure[11], entropy[11]);
        temperature[11] = props[1];
        enthalpy[11] = props[3];
        quality[11] = props[6];

        // yine gerçek adyabatik çıkışın hesaplanması
        enthalpy[4] = enthalpy[3] - etait2 * (enthalpy[3] - enthalpy[11]);
        props = steamProperties.property("ph", pressure[4], enthalpy[4]);
        temperature[4] = props[1];
        quality[4] = props[6];
        entropy[4] = props[5];

        // durum 9 hesaplanması
        quality[9] = 1.0;
        // Pressure is known and quality is 1, so this yields the condenser saturation temperature.
        props = steamProperties.property("px", pressure[9], quality[9]);
        temperature[9] = props[1];
        enthalpy[9] = props[3];
        entropy[9] = props[5];

        // durum 5 hesaplaması
        quality[5] = 0.0;
        props = steamProperties.property("px", pressure[5], quality[5]);
        temperature[5] = props[1];
        enthalpy[5] = props[3];
        entropy[5] = props[5];

        // durum 12
        entropy[12] = entropy[5];
        props = steamProperties.property("ps", pressure[12], entropy[12]);
        enthalpy[12] = props[3];
        entropy[12] = props[5];

        // gerçek adyabatik sıkışma
        enthalpy[6] = enthalpy[5] + ((enthalpy[12] - enthalpy[5]) / etaip1);
        // Actual pump 1 rise is the isentropic rise divided by etaip1, e.g. h5=190, h12=191, 0.9
        // give about 191.11. An etaip1 of zero gives an infinite enthalpy.
        props = steamProperties.property("ph", pressure[6], enthalpy[6]);
        temperature[6] = props[1];
        entropy[6] = props[5];

        // durum 7
        quality[7] = 0.0;
        props = steamProperties.property("px", pressure[7], quality[7]);
        temperature[7] = props[1];
        enthalpy[7] = props[3];
        entropy[7] = props[5];

        // 8nci durum
        entropy[13] = entropy[7];
        props = steamProperties.property("ps", pressure[13], entropy[13]);
        enthalpy[13] = props[3];
        entropy[13] = props[5];

        // gerçek adyabatik sıkışma
        enthalpy[8] = enthalpy[7] + ((enthalpy[13] - enthalpy[7]) / etaip2);
        // Same pump rule with etaip2, lifting saturated liquid 7 to pres1.
        props = steamProperties.property("ph", pressure[8], enthalpy[8]);
        temperature[8] = props[1];
        entropy[8] = props[5];

        // durum 10
        quality[10] = 0.0;
        props = steamProperties.property("px", pressure[10], quality[10]);
        temperature[10] = props[1];
        enthalpy[10] = props[3];
        entropy[10] = props[5];

        // durum 14
        quality[14] = 1.0;
        props = steamProperties.property("px", pressure[14], quality[14]);
        temperature[14] = props[1];
        enthalpy[14] = props[3];
        entropy[14] = props[5];

        // ön ısıtıcıya ayrılan buhar oranı
        bleedFraction = (enthalpy[7] - enthalpy[6]) / (enthalpy[2] - enthalpy[6]);

        // bleedFraction above solves the open-heater balance y*h2+(1-y)*h6=h7, e.g. h2=2800,
        // h6=250, h7=760 give 0.2. Turbine 1 carries the full massFlow, while turbine 2 carries
        // only the 1-y share.
        turbineWork1 = massFlow * (enthalpy[1] - enthalpy[2]);
        turbineWork2 = massFlow * (1 - bleedFraction) * (enthalpy[3] - enthalpy[4]);
        totalTurbineWork = turbineWork1 + turbineWork2;

        // Pump 1 moves only the unbled 1-y share from the condenser, while pump 2 moves the full
        // flow from the heater.
        pumpWork1 = massFlow * (1 - bleedFraction) * (enthalpy[6] - enthalpy[5]);
        pumpWork2 = massFlow * (enthalpy[8] - enthalpy[7]);
        totalPumpWork = pumpWork1 + pumpWork2;

        // Here netWork is an output: e.g. massFlow 0.8 with a per-mass net of 1250 gives 1000.
        netWork = totalTurbineWork - totalPumpWork;
        // Boiler heat is the full flow from pump exit 8 to state 1 plus reheat of the 1-y share
        // from state 2 to state 3.
        evaporatorHeat = massFlow * (enthalpy[1] - enthalpy[8]);
        superheatHeat = massFlow * (1 - bleedFraction) * (enthalpy[3] - enthalpy[2]);
        totalBoilerHeat = evaporatorHeat + superheatHeat;

        // Only the unbled share reaches the condenser.
        condenserHeat = massFlow * (1 - bleedFraction) * (enthalpy[4] - enthalpy[5]);
        // A zero boiler heat makes the efficiency infinite or NaN.
        etacevrim = netWork / totalBoilerHeat;
    }

    /**
     * Calls cevrimhesabi on every invocation, so repeated calls redo all lookups, then lists the
     * results.
     */
    public String cikti() {
        String s = new String();
        cevrimhesabi();
        s = s + "Açık ön ısıtıcılı 2 kademe türbinli Rankine çevrimi\n";
        s = s + " çevrim verimi    = " + etacevrim + "\n";
        s = s + " Türbin 1 çıkışı    = " + turbineWork1 + " kW\n";
        s = s + " Türbin 2 çıkışı    = " + turbineWork2 + " kW\n";
        s = s + " Toplam Türbin çıkışı    = " + totalTurbineWork + " kW\n";
        s = s + " Pompa 1 girişi     = " + pumpWork1 + " kW\n";
        s = s + " Pompa 2 girişi     = " + pumpWork2 + " kW\n";
        s = s + " Toplam Pompa girişi= " + totalPumpWork + " kW\n";
        s = s + " Net iş çıkışı    = " + netWork + " kW\n";
        s = s + " Kazan ısı girişi = " + evaporatorHeat + " kW\n";
        s = s + " Ara kızdırıcı ısı girişi = " + superheatHeat + " kW\n";
        s = s + " Toplam Kazan ısı girişi = " + totalBoilerHeat + " kW\n";
        s = s + " Yoğuşturucu ısı çıkışı = " + condenserHeat + " kW\n";
        return s;
    }
}
