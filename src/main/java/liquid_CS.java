/**
 * Doymuş sıvıların termofiziksel özellikleri, sıcaklığa (K) göre kübik spline ile. Tablolar
 * satır satır: T (K), yoğunluk (kg/m^3), cp (kJ/kgK), dinamik viskozite (N.s/m^2), kinematik
 * viskozite (m^2/s), ısıl iletkenlik (W/mK), ısıl yayınım (m^2/s), Pr, hacimsel genleşme (1/K).
 */
public class liquid_CS {
    /**
     * Name of the selected liquid. readliquid sets it inside its loop, so an unknown name leaves
     * the last name of the list here.
     */
    public String fluidName;
    /**
     * Table of the selected liquid. Row 0 holds the temperatures in K and rows 1 to 8 hold the
     * properties in the order listed above; every row has the same length.
     */
    public double[][] a;
    /**
     * sp[i] holds the spline of row i against row 0. sp[0] stays null because temperature is the
     * abscissa.
     */
    double[][][] sp;

    public liquid_CS(String name) {
        // Loading and splining happen here, so f can be called right after construction.
        readliquid(name);
    }

    /**
     * Selects the named liquid (the last one for an unknown name) and returns the names up to it.
     */
    public String readliquid(String name) {
        String[] isim = {"motoryağı", "etilenglikol", "gliserin"};
        String s = "";
        // Each name is taken in turn and the loop breaks at the match, so s lists the names up to
        // it; for example, etilenglikol returns the first two names.
        for (int i = 0; i < isim.length; i++) {
            fluidName = isim[i];
            s += isim[i] + " ";
            if (isim[i].equals(name)) break;
        }
        // The table follows fluidName, not name, so an unknown name falls to the last branch:
        // gliserin, with six temperatures from 273 to 320 K.
        if (fluidName.equals("motoryağı")) a = new double[][] {
            {273, 280, 290, 300, 310, 320, 330, 340, 350, 360, 370, 380, 390, 400, 410, 420, 430},
            {899.1, 895.3, 890.0, 884.1, 877.9, 871.8, 865.8, 859.9, 853.9, 847.8, 841.8, 836.0, 830.6, 825.1, 818.9, 812.1, 806.5},
            {1.796, 1.827, 1.868, 1.909, 1.951, 1.993, 2.035, 2.076, 2.118, 2.161, 2.206, 2.250, 2.294, 2.337, 2.381, 2.427, 2.471},
            {385e-2, 217e-2, 99.9e-2, 48.6e-2, 25.3e-2, 14.1e-2, 8.36e-2, 5.31e-2, 3.56e-2, 2.52e-2, 1.86e-2, 1.41e-2, 1.10e-2, 0.874e-2, 0.698e-2, 0.564e-2, 0.470e-2},
            {4280e-6, 2430e-6, 1120e-6, 550e-6, 288e-6, 161e-6, 96.6e-6, 61.7e-6, 41.7e-6, 29.7e-6, 22.0e-6, 16.9e-6, 13.3e-6, 10.6e-6, 8.52e-6, 6.94e-6, 5.83e-6},
            {147e-3, 144e-3, 145e-3, 145e-3, 145e-3, 143e-3, 141e-3, 139e-3, 138e-3, 138e-3, 137e-3, 136e-3, 135e-3, 134e-3, 133e-3, 133e-3, 132e-3},
            {0.910e-7, 0.880e-7, 0.872e-7, 0.859e-7, 0.847e-7, 0.823e-7, 0.800e-7, 0.779e-7, 0.763e-7, 0.753e-7, 0.738e-7, 0.723e-7, 0.709e-7, 0.695e-7, 0.682e-7, 0.675e-7, 0.662e-7},
            {47000, 27500, 12900, 6400, 3400, 1965, 1205, 793, 546, 395, 300, 233, 187, 152, 125, 103, 88},
            {0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3, 0.70e-3}};
        else if (fluidName.equals("etilenglikol")) a = new double[][] {
            {273, 280, 290, 300, 310, 320, 330, 340, 350, 360, 370, 373},
            {1130.8, 1125.8, 1118.8, 1114.4, 1103.7, 1096.2, 1089.5, 1083.8, 1079.0, 1074.0, 1066.7, 1058.5},
            {2.294, 2.323, 2.368, 2.415, 2.460, 2.505, 2.549, 2.592, 2.637, 2.682, 2.728, 2.742},
            {6.51e-2, 4.20e-2, 2.47e-2, 1.57e-2, 1.07e-2, 0.757e-2, 0.561e-2, 0.431e-2, 0.342e-2, 0.278e-2, 0.228e-2, 0.215e-2},
            {57.6e-6, 37.3e-6, 22.1e-6, 14.1e-6, 9.65e-6, 6.91e-6, 5.15e-6, 3.98e-6, 3.17e-6, 2.59e-6, 2.14e-6, 2.03e-6},
            {242e-3, 244e-3, 248e-3, 252e-3, 255e-3, 258e-3, 260e-3, 261e-3, 261e-3, 261e-3, 262e-3, 263e-3},
            {0.933e-7, 0.933e-7, 0.936e-7, 0.939e-7, 0.939e-7, 0.940e-7, 0.936e-7, 0.929e-7, 0.917e-7, 0.906e-7, 0.900e-7, 0.906e-7},
            {617, 400, 236, 151, 103, 73.5, 55.0, 42.8, 34.6, 28.6, 23.7, 22.4},
            {0.65e-3, 0.65e-3, 0.65e-3, 0.65e-3, 0.65e-3, 0.65e-3, 0.65e-3, 0.65e-3, 0.65e-3, 0.65e-3, 0.65e-3, 0.65e-3}};
        else a = new double[][] {
            {273, 280, 290, 300, 310, 320},
            {1276.0, 1271.9, 1265.8, 1259.9, 1253.9, 1247.2},
            {2.261, 2.298, 2.367, 2.427, 2.490, 2.564},
            {1060e-2, 534e-2, 185e-2, 79.9e-2, 35.2e-2, 21.0e-2},
            {8310e-6, 4200e-6, 1460e-6, 634e-6, 281e-6, 168e-6},
            {282e-3, 284e-3, 286e-3, 286e-3, 286e-3, 287e-3},
            {0.977e-7, 0.972e-7, 0.955e-7, 0.935e-7, 0.916e-7, 0.897e-7},
            {85000, 43200, 15300, 6780, 3060, 1870},
            {0.47e-3, 0.47e-3, 0.48e-3, 0.48e-3, 0.49e-3, 0.50e-3}};
        sp = new double[a.length][][];
        // The splines are rebuilt on every call, which keeps sp in step with a after a switch of
        // liquid.
        for (int i = 1; i < a.length; i++) sp[i] = ref_CS_Data2.cubic_spline(a[0], a[i], 0, 0);
        return s;
    }

    public String[] liste() {
        String mevcut = fluidName;
        // The name null matches no liquid, so every name is returned. That call also switches to
        // the last liquid, and the next line restores the one selected before.
        String[] s = readliquid("null").trim().split(" ");
        readliquid(mevcut);
        return s;
    }

    // i. özellik T (K) sıcaklığında
    public double f(int i, double T) {
        // i runs from 1 to 8, as the table rows do; 0 would reach the null sp[0].
        return ref_CS_Data2.funcSpline(sp[i], T);
    }

    public String[][] toString(double T) {
        // Ten rows of name, value and unit: the liquid name, the temperature, then the eight
        // properties.
        String[][] s = new String[10][3];
        String[] isim = {"Sıvı akışkan adı", "T, sıcaklık", "ro, yoğunluk", "Cp, özgül ısı", "mu, dinamik viskozite",
            "nu, kinematik viskozite", "k, ısıl iletkenlik katsayısı", "alfa, ısıl yayınım katsayısı", "Pr, Prandtl sayısı",
            "beta, hacimsel genleşme katsayısı"};
        String[] birim = {" ", "derece K", "kg/m^3", "KJ/kgK", "N.s/m^2", "m^2/s", "W/mK", "m^2/s", " ", "1/K"};
        for (int i = 0; i < 10; i++) { s[i][0] = isim[i]; s[i][2] = birim[i]; }
        s[0][1] = fluidName;
        s[1][1] = "" + T;
        // Property i goes to row i + 1, after the name and temperature rows; for example, density
        // (property 1) lands in row 2.
        for (int i = 1; i < a.length; i++) s[i + 1][1] = "" + f(i, T);
        return s;
    }
}
