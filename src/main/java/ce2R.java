/**
 * Integrates f2D over [a,b] with an adaptive 61-point Gauss–Kronrod rule. Each piece's error is
 * the absolute difference from the embedded 30-point Gauss rule. gauss_konrad_integral keeps
 * subintervals as rows of p, ordered as a max-heap on error, and tracks the summed error oek. Each
 * step takes the worst row with gir, bisects it into that row and the next free row, re-integrates
 * both halves and restores heap order with cik. It stops once oek falls below fat or all nmax rows
 * are used, and returns the sum of the stored integrals.
 */
class ce2R {
    public double r;

    public ce2R(double a, double b) {
        this.r = gauss_konrad_integral(new f2D(), a, b, 1e-10, 30);
    }

    /**
     * fat is the bound on the summed error and nmax the largest number of subintervals; nmax must
     * be at least 1 because row 0 is always written.
     */
    public static double gauss_konrad_integral(f_x F, double a, double b, double fat, int nmax) {
        int n = 0;
        double Kronrod = 0.0;
        int i = 0;
        double J = 0.0;
        int j = 0;
        int k = 0;
        int opt = 0;
        int l = 0;
        int m = 0;
        double Tij = 0.0;
        double oek = 0.0;
        double i0 = 0.0;
        double i1 = 0.0;
        double fpp = 0.0;
        double gp = 0.0;
        double fp = 0.0;
        int q = 4;

        // each row holds {error, integral, left end, right end} of a subinterval,
        // kept as a max-heap on the error
        double[][] p = new double[nmax - 1 + 1][q - 1 + 1];

        int control = 0;

        // Only the 31 nodes in [0,1] and 15 Gauss weights are listed; the loops below fill in the
        // rest.
        n = 61;
        int m0 = 15;
        double sk = 0.0;
        double[] wgk = new double[n];
        double[] xgk = new double[n];
        double[] wg = new double[n];

        // These are the Gauss weights of the positive Gauss nodes, from the outermost node inward.
        wg[0] = 0.007968192496166605;
        wg[1] = 0.01846646831109096;
        wg[2] = 0.02878470788332337;
        wg[3] = 0.03879919256962705;
        wg[4] = 0.04840267283059405;
        wg[5] = 0.057493156217619065;
        wg[6] = 0.06597422988218049;
        wg[7] = 0.0737559747377052;
        wg[8] = 0.08075589522942021;
        wg[9] = 0.08689978720108298;
        wg[10] = 0.09212252223778612;
        wg[11] = 0.09636873717464425;
        wg[12] = 0.09959342058679527;
        wg[13] = 0.1017623897484055;
        wg[14] = 0.10285265289355884;

        // Odd indices hold the 30-point Gauss nodes and even indices the Kronrod-only nodes, down
        // to the centre node xgk[30] = 0.
        xgk[0] = 0.9994844100504906;
        xgk[1] = 0.9968934840746495;
        xgk[2] = 0.9916309968704046;
        xgk[3] = 0.9836681232797472;
        xgk[4] = 0.9731163225011262;
        xgk[5] = 0.9600218649683075;
        xgk[6] = 0.94437444474856;
        xgk[7] = 0.9262000474292743;
        xgk[8] = 0.9055733076999078;
        xgk[9] = 0.8825605357920527;
        xgk[10] = 0.8572052335460612;
        xgk[11] = 0.8295657623827684;
        xgk[12] = 0.799727835821839;
        xgk[13] = 0.7677774321048262;
        xgk[14] = 0.7337900624532268;
        xgk[15] = 0.6978504947933158;
        xgk[16] = 0.6600610641266269;
        xgk[17] = 0.6205261829892429;
        xgk[18] = 0.5793452358263617;
        xgk[19] = 0.5366241481420199;
        xgk[20] = 0.49248046786177857;
        xgk[21] = 0.44703376953808915;
        xgk[22] = 0.4004012548303944;
        xgk[23] = 0.3527047255308781;
        xgk[24] = 0.30407320227362505;
        xgk[25] = 0.25463692616788985;
        xgk[26] = 0.20452511668230988;
        xgk[27] = 0.15386991360858354;
        xgk[28] = 0.10280693796673702;
        xgk[29] = 0.0514718425553177;
        xgk[30] = 0.0;
        wgk[0] = 0.0013890136986770077;
        wgk[1] = 0.003890461127099884;
        wgk[2] = 0.0066307039159312926;
        wgk[3] = 0.009273279659517764;
        wgk[4] = 0.011823015253496341;
        wgk[5] = 0.014369729507045804;
        wgk[6] = 0.01692088918905327;
        wgk[7] = 0.019414141193942382;
        wgk[8] = 0.021828035821609193;
        wgk[9] = 0.0241911620780806;
        wgk[10] = 0.0265099548823331;
        wgk[11] = 0.02875404876504129;
        wgk[12] = 0.030907257562387762;
        wgk[13] = 0.03298144705748372;
        wgk[14] = 0.034979338028060025;
        wgk[15] = 0.03688236465182123;
        wgk[16] = 0.038678945624727595;
        wgk[17] = 0.040374538951535956;
        wgk[18] = 0.041969810215164244;
        wgk[19] = 0.04345253970135607;
        wgk[20] = 0.04481480013316266;
        wgk[21] = 0.04605923827100699;
        wgk[22] = 0.04718554656929915;
        wgk[23] = 0.04818586175708713;
        wgk[24] = 0.04905543455502978;
        wgk[25] = 0.04979568342707421;
        wgk[26] = 0.05040592140278235;
        wgk[27] = 0.05088179589874961;
        wgk[28] = 0.051221547849258774;
        wgk[29] = 0.05142612853745902;
        wgk[30] = 0.05149472942945157;

        // mirror the nodes and weights onto the other half of the interval
        for (int ii = n - 1; ii >= n / 2; ii--) {
            xgk[ii] = -xgk[n - 1 - ii];
        }
        for (int ii = n - 1; ii >= n / 2; ii--) {
            wgk[ii] = wgk[n - 1 - ii];
        }
        // The loop runs downward so that wg[ii] is read before anything overwrites it. Writes go
        // to 1 + 2*ii, which is above ii, and to n - 2 - 2*ii, which is at least 31; for example,
        // ii = 14 sets wg[29] and wg[31], and ii = 0 sets wg[1] and wg[59].
        for (int ii = m0 - 1; ii >= 0; ii--) {
            wg[n - 2 - 2 * ii] = wg[ii];
            wg[1 + 2 * ii] = wg[ii];
        }
        // Even slots are Kronrod-only nodes, so their Gauss weight is zero.
        for (int ii = 0; ii <= n / 2; ii++) {
            wg[2 * ii] = 0.0;
        }

        // sk and gp map a node t in [-1,1] to sk*t + gp in [a,b]; both sums are scaled by (b -
        // a)/2 afterwards.
        sk = 0.5 * (b - a);
        gp = 0.5 * (b + a);

        Kronrod = 0.0;
        J = 0.0;
        for (int ii = 0; ii <= n - 1; ii++) {
            fpp = F.func(sk * xgk[ii] + gp);
            Kronrod = Kronrod + fpp * wgk[ii];

            if ((ii % 2) == 1) {
                J = J + fpp * wg[ii];
            }
        }

        Kronrod = Kronrod * (b - a) / 2.0;
        J = J * (b - a) / 2.0;
        p[0][0] = Math.abs(J - Kronrod);
        p[0][1] = Kronrod;
        p[0][2] = a;
        p[0][3] = b;

        oek = p[0][0];

        // An accurate whole-interval result is returned without any heap work.
        if (oek < fat) {
            control = 1;
            k = 1;
            return Kronrod;
        }

        control = 1;

        for (int ii = 1; ii <= nmax - 1; ii++) {

            // control counts the rows in use and bounds the final sum.
            control = ii + 1;

            // After gir, row ii - 1 holds the subinterval with the largest error, and that error
            // is taken out of the total before its two halves add theirs back.
            gir(p, ii, q);
            oek = oek - p[ii - 1][0];

            // The worst row keeps the left half, and row ii, the next free row, takes the right
            // half.
            i0 = p[ii - 1][2];
            i1 = p[ii - 1][3];
            p[ii - 1][2] = i0;
            p[ii - 1][3] = 0.5 * (i0 + i1);
            p[ii][2] = 0.5 * (i0 + i1);
            p[ii][3] = i1;

            for (int jj = ii - 1; jj <= ii; jj++) {

                sk = 0.5 * (p[jj][3] - p[jj][2]);
                gp = 0.5 * (p[jj][3] + p[jj][2]);
                J = 0.0;
                Tij = 0.0;

                for (int mm = 0; mm <= n - 1; mm++) {
                    fpp = F.func(sk * xgk[mm] + gp);
                    Tij = Tij + fpp * wgk[mm];

                    if ((mm % 2) == 1) {
                        J = J + fpp * wg[mm];
                    }
                }

                Kronrod = Tij * (p[jj][3] - p[jj][2]) / 2.0;
                J = J * (p[jj][3] - p[jj][2]) / 2.0;
                p[jj][0] = Math.abs(J - Kronrod);
                p[jj][1] = Kronrod;
                oek = oek + p[jj][0];
            }

            // Both rewritten rows may now exceed their parents, so each is sifted up.
            cik(p, ii - 1, q);

            cik(p, ii, q);

            if (oek < fat) {
                break;
            }

        }

        k = oek < fat ? 1 : 0;

        Kronrod = 0.0;
        // Sums over control rows, which is ii + 1 after a break or nmax when the loop runs to the
        // end.
        for (int zz = 0; zz <= control - 1; zz++) {
            Kronrod = Kronrod + p[zz][1];
        }
        return Kronrod;
    }

    // swaps the root with row n-1 and sifts the new root down among the first n-1 rows
    public static void gir(double[][] K, int n, int q) {
        int crdt = 0;
        int im = 0;
        double kok = 0.0;
        int k = 0;

        // With one row, the root is already the last row.
        if (n == 1) {
            return;
        }
        else {
            for (int i = 0; i <= q - 1; i++) {
                kok = K[n - 1][i];
                K[n - 1][i] = K[0][i];
                K[0][i] = kok;
            }
        }
        int ii = 1;
        int jj = 0;
        // ii is a 1-based position, so row ii - 1 has children at rows 2*ii - 1 and 2*ii; for
        // example, ii = 1 compares rows 1 and 2. The loop runs while the left child lies inside
        // the first n - 1 rows, and it moves to the larger child whenever that child exceeds the
        // parent.
        while ((2 * ii - 1) < (n - 1)) {
            jj = 2 * ii - 1;
            if ((2 * ii) < (n - 1)) {
                if (K[2 * ii][0] > K[jj][0]) {
                    jj = 2 * ii;
                }
                if (K[ii - 1][0] < K[jj][0]) {
                    for (int i = 0; i <= q - 1; i++) {
                        kok = K[ii - 1][i];
                        K[ii - 1][i] = K[jj][i];
                        K[jj][i] = kok;
                    }
                    ii = jj + 1;
                }
                else {
                    break;
                }
            }
            else {
                if (K[ii - 1][0] < K[jj][0]) {
                    for (int i = 0; i <= q - 1; i++) {
                        kok = K[ii - 1][i];
                        K[ii - 1][i] = K[jj][i];
                        K[jj][i] = kok;
                    }
                    ii = jj + 1;
                }
                else {
                    break;
                }
            }
        }
    }

    // sifts row n up the heap while its error is larger than its parent's
    public static void cik(double[][] p, int n, int q) {
        double it = 0.0;
        int n0 = 0;
        int im = 0;
        double kok = 0.0;
        int k = 0;
        if (n == 0) {
            return;
        }
        int ii = n;
        int jj = 0;
        while (true) {
            if (ii == 0) {
                break;
            }
            // The parent of 0-based row ii is (ii - 1)/2, written separately for each parity: ii =
            // 4 gives jj = 1, and ii = 3 also gives jj = 1.
            if ((ii + 1) % 2 == 1) {
                jj = ii / 2 - 1;
            }
            else {
                jj = (ii + 1) / 2 - 1;
            }

            if (p[ii][0] > p[jj][0]) {
                for (int i = 0; i <= q - 1; i++) {
                    kok = p[ii][i];
                    p[ii][i] = p[jj][i];
                    p[jj][i] = kok;
                }
                ii = jj;
            }
            else {
                break;
            }
        }
    }
}
