/**
 * Reheat Rankine cycle. State points share one index across all property arrays: 1 boiler outlet,
 * 0 and 2 ideal and actual high-pressure turbine outlet, 3 reheater outlet, 8 and 4 ideal and
 * actual low-pressure outlet, 5 condenser outlet, 6 and 7 ideal and actual pump outlet, 9 and 10
 * saturated liquid and vapour at boiler pressure.
 */
public class rankinearaısıtmalı
{
    double temperatures[], pressures[], enthalpies[], entropies[];  // state variables at state points 0 .. 10
    double qualities[];                                             // vapor mass fractions, state points 4 .. 10
    double turbineEfficiency, pumpEfficiency;                       // adiabatic efficiency of turbines and pump
    double cycleEfficiency;                                         // energy conversion efficiency of cycle
    double massFlow;                                                // mass flow rate of working fluid
    double turbineWork;                                             // power output from turbines,kW
    double pumpWork;                                                // power input to pump, kW
    double netWork;                                                 // net power output from cycle, kW
    double boilerHeat;                                              // heat delivered to boiler, kW
    double condenserHeat;                                           // heat rejected to condenser, kW
    double reheatHeat;                                              // heat transfer in reheat section of boiler, kW
    double heatInput;                                               // total heat transfer input
    steam steamTable;                                               // steam table object
    double inletState[];                                            // steam properties at state 7, pump outlet entering boiler
    double outletState[];                                           // steam properties at state 1, boiler outlet entering turbine 1

    /**
     * Only states 1 and 3 are given both temperature and pressure; every other state is derived
     * from them.
     */
    public rankinearaısıtmalı(double mass, double tBoiler, double pBoiler, double pReheat, double tReheat, double pCondenser, double ttrbe,double pmpe)
    {
        massFlow = mass;
        steamTable = new steam();
        temperatures = new double[11];
        pressures = new double[11];
        enthalpies = new double[11];
        entropies = new double[11];
        qualities = new double[11];
        temperatures[1] = tBoiler;                        // temperature of steam leaving boiler and entering turbine 1
        pressures[1] = pBoiler;                           // boiler pressure entering high pressure turbine
        pressures[2] = pReheat;                           // pressure of steam leaving turbine 1
        pressures[3] = pReheat;                           // pressure of steam in reheater
        temperatures[3] = tReheat;                        // reheat temperature supplied to steam leaving turbine 1
        pressures[4] = pCondenser;                        // condenser pressure
        turbineEfficiency = ttrbe;                        // adiabatic turbine efficiency
        pumpEfficiency = pmpe;                            // adiabatic pump efficiency
    }

    /**
     * Fills the states in dependency order: the high-pressure expansion needs state 1, the
     * low-pressure expansion needs state 3, and the pump needs state 5. The totals use states 1 to
     * 7.
     */
    public void cevrimhesabi()
    {
        double result[];

        // Enthalpy and entropy of steam leaving boiler and entering turbine 1

        result = steamTable.property("tp", temperatures[1], pressures[1]);
        // Keeps the array from this call, because result is reassigned by every later lookup.
        double boilerOutlet[] = result;
        enthalpies[1] = result[3];                    // temperature, pressure, enthalpy and entropy
        entropies[1] = result[5];                     // state 1, steam leaving boiler and entering turbine 1

        entropies[0] = entropies[1];                  // state 0 has the entropy of state 1 (isentropic expansion)
        pressures[0] = pressures[2];                  // at the outlet pressure of turbine 1
        result = steamTable.property("ps", pressures[0], entropies[0]);
        temperatures[0] = result[1];
        enthalpies[0] = result[3];                    // State 0, ideal outlet of turbine 1

        // Actual enthalpy from the isentropic drop, e.g. h1 3500, h0 3000 and efficiency 0.8 give
        // h2 3100.
        enthalpies[2] = enthalpies[1] - turbineEfficiency * (enthalpies[1] - enthalpies[0]);      // compute state 2, turbine outlet steam
        result = steamTable.property("ph", pressures[2], enthalpies[2]);
        temperatures[2] = result[1];
        entropies[2] = result[5];

        // Enthalpy and entropy of steam leaving reheater
        result = steamTable.property("tp", temperatures[3], pressures[3]);      // temperature, pressure, enthalpy and entropy of state 3, steam leaving reheater before turbine 2
        enthalpies[3] = result[3];
        entropies[3] = result[5];

        entropies[8] = entropies[3];                 // state 8, ideal outlet of low-pressure turbine, has the entropy of state 3
        pressures[8] = pressures[4];                 // at condenser pressure
        result = steamTable.property("ps", pressures[8], entropies[8]);
        temperatures[8] = result[1];
        enthalpies[8] = result[3];

        // Both turbines use the same efficiency; at 1.0, state 4 coincides with state 8.
        enthalpies[4] = enthalpies[3] - turbineEfficiency * (enthalpies[3] - enthalpies[8]);   // turbine isentropic efficiency
        result = steamTable.property("ph", pressures[4], enthalpies[4]);
        temperatures[4] = result[1];
        qualities[4] = result[6];                    // vapour fraction at turbine 2 outlet
        entropies[4] = result[5];

        // Condenser conditions: Water leaving condenser be compressed
        pressures[5] = pressures[4];                 // pressure of water entering pump
        // Quality 0 fixes state 5 as saturated liquid, so the condenser pressure alone determines
        // it.
        qualities[5] = 0.0;
        result = steamTable.property("px", pressures[5], qualities[5]);
        temperatures[5] = result[1];                 // Get enthalpy and entropy of water leaving condenser
        enthalpies[5] = result[3];
        entropies[5] = result[5];                    // state 5, pump inlet
        pressures[6] = pressures[1];                 // pump outlet at boiler pressure
        entropies[6] = entropies[5];                 // isentropic compression from pump inlet
        result = steamTable.property("ps", pressures[6], entropies[6]);        // get enthalpi and entropi on pressures and entropi known
        enthalpies[6] = result[3];
        entropies[6] = result[5];

        // The pump efficiency divides, so a less efficient pump needs more work, e.g. h5 200, h6
        // 210 and efficiency 0.8 give h7 212.5. pumpEfficiency must be nonzero.
        enthalpies[7] = enthalpies[5] + (enthalpies[6] - enthalpies[5]) / pumpEfficiency;
        // state 7, actual pump outlet
        pressures[7] = pressures[1];                 // pump outlet at boiler pressure
        result = steamTable.property("ph", pressures[7], enthalpies[7]);
        double pumpOutlet[] = result;
        temperatures[7] = result[1];
        entropies[7] = result[5];

        // State 9: saturated liquid at boiler pressure
        pressures[9] = pressures[1];
        qualities[9] = 0.0;                          // saturated liquid
        result = steamTable.property("px", pressures[9], qualities[9]);
        temperatures[9] = result[1];
        entropies[9] = result[5];
        enthalpies[9] = result[3];

        // State 10: saturated vapour at boiler pressure
        pressures[10] = pressures[1];
        qualities[10] = 1.0;                         // saturated vapour
        result = steamTable.property("px", pressures[10], qualities[10]);
        temperatures[10] = result[1];
        entropies[10] = result[5];
        enthalpies[10] = result[3];

        //  Get cycle performance
        turbineWork = massFlow * ((enthalpies[1] - enthalpies[2]) + (enthalpies[3] - enthalpies[4]));
        pumpWork = massFlow * (enthalpies[7] - enthalpies[5]);
        netWork = turbineWork - pumpWork;           // net work output of the cycle
        // Boiler heat starts from the actual pump outlet, state 7, not the ideal state 6.
        boilerHeat = massFlow * (enthalpies[1] - enthalpies[7]);
        reheatHeat = massFlow * (enthalpies[3] - enthalpies[2]);
        heatInput = boilerHeat + reheatHeat;        // total heat input of the cycle
        condenserHeat = massFlow * (enthalpies[4] - enthalpies[5]);
        // For example, 1200 kW net work over 3000 kW heat input gives 0.4.
        cycleEfficiency = netWork / heatInput;

        //  Property arrays of boiler inlet (state 7) and boiler outlet (state 1)
        inletState = pumpOutlet;
        outletState = boilerOutlet;
    }

    /**
     * Row 0 is the boiler inlet (state 7) and row 1 is the boiler outlet (state 1), each as
     * returned by the steam table.
     */
    public double[][] degerler()
    {
        cevrimhesabi();
        double[][] argumanlar_donen_degerler = new double[2][];
        argumanlar_donen_degerler[0] = inletState;
        argumanlar_donen_degerler[1] = outletState;
        return argumanlar_donen_degerler;
    }

    public double w_net()
    {
        cevrimhesabi();
        return netWork;
    }

    /**
     * Reruns the whole calculation before formatting.
     */
    public String cikti()
    {
        cevrimhesabi();
        String ret = "Basit Rankine çevrimi\n";
        ret += " çevrim verimi    = " + cycleEfficiency + "\n";
        ret += " Türbinlerin üretiği güç = " + turbineWork + " kW\n";
        ret += " Pompanın yaptığı iş = " + pumpWork + " kW\n";
        ret += " Net iş çıkışı    = " +   netWork + " kW\n";
        ret += " Toplam ısı girişi(Qgiren) = " + heatInput + " kW\n";
        ret += " Yoğuşturucu ısı çıkışı(Qçıkan) = " + condenserHeat + " kW\n";
        ret += " h1 Yüksek basınçlı türbin girişi = " + enthalpies[1] + " kJ/kg\n";
        ret += " h2 Yüksek basınçlı türbin çıkışı = " + enthalpies[2] + " kJ/kg\n";
        ret += " h3 Alçak basınçlı türbin girişi = " + enthalpies[3] + " kJ/kg\n";
        ret += " h4 Alçak basınçlı türbin çıkışı = " + enthalpies[4] + " kJ/kg\n";
        ret += " h5 yoğuşturucu çıkışı = " + enthalpies[5] + " kJ/kg\n";
        ret += " h6 pompa çıkışı = " + enthalpies[6] + " kJ/kg\n";
        return ret;
    }
}
