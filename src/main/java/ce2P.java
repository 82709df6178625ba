/**
 * Integrates the f2D function over [a,b] by adaptive Gauss–Lobatto quadrature and keeps the result
 * in r. adaptive_Lobatto_integral samples 13 points to form a Kronrod estimate, which only scales
 * the stopping test. It then calls the recursive Lobatto with F(a), F(b) and that scale. Lobatto
 * compares two Lobatto-type rules on each interval and splits it into six pieces until they agree.
 * Endpoint values are passed down, so each call evaluates F at five new points.
 */
class ce2P {
    public double r;

    public ce2P(double a, double b) {
        this.r = adaptive_Lobatto_integral(new f2D(), a, b);
    }

    public static double adaptive_Lobatto_integral(f_x F, double a, double b) {
        double c = (a + b) / 2.0;
        double h = (b - a) / 2.0;
        double alpha = Math.sqrt(2.0 / 3.0);
        double beta = 1.0 / Math.sqrt(5.0);

        double x1 = a;
        double x2 = c - alpha * h;
        double x3 = c - beta * h;
        double x4 = c;
        double x5 = c + beta * h;
        double x6 = c + alpha * h;
        double x7 = b;

        // Kronrod extension nodes
        double xk1 = 0.9428824156954797;
        double xk2 = 0.6418533423457813;
        double xk3 = 0.23638319966214988;

        // Kronrod weights
        double wk1 = 0.015827191973480183;
        double wk2 = 0.09427384021885005;
        double wk3 = 0.1550719873365854;
        double wk4 = 0.18882157396018245;
        double wk5 = 0.19977340522685852;
        double wk6 = 0.22492646533333951;
        double wk7 = 0.24261107190140774;

        int n = 13;

        double[] x = new double[n];
        double[] y = new double[n];

        // Nodes are stored in increasing order, with the seven-point nodes alternating with the
        // Kronrod extension nodes, so y[0] and y[12] are F(a) and F(b).
        x[0] = x1;
        x[1] = c - xk1 * h;
        x[2] = x2;
        x[3] = c - xk2 * h;
        x[4] = x3;
        x[5] = c - xk3 * h;
        x[6] = x4;
        x[7] = c + xk3 * h;
        x[8] = x5;
        x[9] = c + xk2 * h;
        x[10] = x6;
        x[11] = c + xk1 * h;
        x[12] = x7;

        for (int i = 0; i <= n - 1; i++) {
            y[i] = F.func(x[i]);
        }

        double Q_s = h * (wk1 * (y[0] + y[12]) + wk2 * (y[1] + y[11]) + wk3 * (y[2] + y[10]) + wk4 * (y[3] + y[9]) + wk5 * (y[4] + y[8]) + wk6 * (y[5] + y[7]) + wk7 * y[6]);

        double Q1 = h / 6.0 * (y[0] + y[12] + 5.0 * (y[4] + y[8]));
        double Q2 = h / 1470.0 * (77.0 * (y[0] + y[12]) + 432.0 * (y[2] + y[10]) + 625.0 * (y[4] + y[8]) + 672.0 * y[6]);

        int control = (int) (Q_s / Math.abs(Q_s));
        double cond = Math.abs(Q2 - Q_s) / Math.abs(Q1 - Q_s);

        // the Kronrod estimate serves as the tolerance scale for the recursion
        if (Q_s == 0.0) {
            Q_s = b - a;
        }

        double Lobatto = 0.0;

        Lobatto = Lobatto(F, a, b, y[0], y[12], Q_s);

        return Lobatto;
    }

    public static double Lobatto(f_x F, double a, double b, double ya, double yb, double tol) {
        double h = (b - a) / 2.0;
        double c = (a + b) / 2.0;
        double alpha = Math.sqrt(2.0 / 3.0);
        double beta = 1.0 / Math.sqrt(5.0);

        double x2 = c - alpha * h;
        double x3 = c - beta * h;
        double x4 = c;
        double x5 = c + beta * h;
        double x6 = c + alpha * h;

        double Lobatto = 0.0;

        int n = 5;

        double[] x = new double[n];
        double[] y = new double[n];

        x[0] = x2;
        x[1] = x3;
        x[2] = x4;
        x[3] = x5;
        x[4] = x6;

        for (int i = 0; i <= n - 1; i++) {
            y[i] = F.func(x[i]);
        }

        double ya1 = y[0];
        double yb1 = y[1];
        double yc1 = y[2];
        double yd1 = y[3];
        double ye1 = y[4];

        // Q1 is the four-point Lobatto rule with weights 1/6 and 5/6, and Q2 is its seven-point
        // extension. For F = 1 both give b - a; for example, Q2 = h/1470 · (154 + 864 + 1250 +
        // 672) = 2h.
        double Q1 = h / 6.0 * (ya + yb + 5.0 * (yb1 + yd1));
        double Q2 = h / 1470.0 * (77.0 * (ya + yb) + 432.0 * (ya1 + ye1) + 625.0 * (yb1 + yd1) + 672.0 * yc1);

        // Recursion stops when adding Q2 - Q1 leaves tol unchanged, or when the interval is too
        // narrow to keep its nodes strictly inside. The warning prints only when even the midpoint
        // meets an end.
        if (tol + (Q2 - Q1) == tol || (x2 <= a) || (b <= x6)) {
            if ((c <= a) || (b <= c)) {
                System.out.println("istenilen toleransa ulaşilamadi");
            }
            Lobatto = Q2;
        }
        else {
            // Creates six subintervals between consecutive nodes, and each one receives the values
            // already computed at its ends.
            Lobatto = Lobatto(F, a, x2, ya, ya1, tol) + Lobatto(F, x2, x3, ya1, yb1, tol) + Lobatto(F, x3, x4, yb1, yc1, tol) + Lobatto(F, x4, x5, yc1, yd1, tol) + Lobatto(F, x5, x6, yd1, ye1, tol) + Lobatto(F, x6, b, ye1, yb, tol);
        }
        return Lobatto;
    }
}
