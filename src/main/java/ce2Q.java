/**
 * Integrates f2D over [a,b] with adaptive Simpson quadrature refined by Richardson extrapolation,
 * storing the result in r. adaptive_simpson_integral2 samples nine equally spaced points and uses
 * a nine-point Newton–Cotes value, kappa, as the scale of the stopping test. It then starts
 * adaptsimstp with F(a), F(c) and F(b). Each recursive call adds the two quarter points and halves
 * the interval until the extrapolation correction vanishes against kappa.
 */
class ce2Q {
    public double r;

    public ce2Q(double a, double b) {
        this.r = adaptive_simpson_integral2(new f2D(), a, b);
    }

    public static double adaptive_simpson_integral2(f_x F, double a, double b) {
        Plot p = new Plot(F, a, b, 100);
        double h = b - a;
        double h2 = h / 4.0;
        double h3 = h / 8.0;
        double c = (a + b) / 2.0;

        int n = 9;

        double kappa = 0.0;

        double v1 = 0.0;
        double v2 = 0.0;
        double v3 = 0.0;

        double[] x = new double[n];
        double[] y = new double[n];

        for (int i = 0; i <= n - 1; i++) {
            x[i] = a + i * h3;
            y[i] = F.func(x[i]);
        }

        v1 = y[0];
        v2 = y[4];
        v3 = y[8];

        kappa = h / 28350.0 * (989.0 * y[0] + 5888.0 * y[1] - 928.0 * y[2] + 10496.0 * y[3] - 4540.0 * y[4] + 10496.0 * y[5] - 928.0 * y[6] + 5888.0 * y[7] + 989.0 * y[8]);

        double Simpson = 0.0;

        // A zero kappa would require an exactly zero correction, so b - a is used instead.
        if (kappa == 0.0) {
            kappa = b - a;
        }

        Simpson = adaptsimstp(F, a, b, v1, v2, v3, kappa);

        return Simpson;
    }

    public static double adaptsimstp(f_x F, double a, double b, double A, double B, double C, double kappa) {
        double c = (a + b) / 2.0;
        double h2 = (b - a) / 4.0;
        double Simpson = 0.0;

        int n = 2;

        double[] x = new double[n];
        double[] y = new double[n];

        x[0] = a + h2;
        x[1] = b - h2;

        for (int i = 0; i <= n - 1; i++) {
            y[i] = F.func(x[i]);

        }

        double D = y[0];
        double E = y[1];

        // S is Simpson's rule on [a,b] (h2/1.5 = (b - a)/6) and S2 is the two-panel composite
        // rule; (16·S2 - S)/15 removes the leading error term.
        double S = h2 / 1.5 * (A + 4 * B + C);
        double S2 = h2 / 3.0 * (A + 4.0 * (D + E) + 2.0 * B + C);
        if (kappa + ((16.0 * S2 - S) / 15.0 - S2) == kappa || (c <= a) || (b <= c)) {
            if ((c <= a) || (b <= c)) {
                System.out.println("istenilen toleransa ulaşılamadı");
            }
            Simpson = (16.0 * S2 - S) / 15.0;
        }
        else {
            Simpson = adaptsimstp(F, a, c, A, D, B, kappa) + adaptsimstp(F, c, b, B, E, C, kappa);
        }
        return Simpson;
    }
}
