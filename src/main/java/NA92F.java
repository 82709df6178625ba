/*
 * Integrates a system of ordinary differential equations from t0 to tf in N steps of width (tf -
 * t0) / N, using explicit Runge-Kutta schemes. Every integrator builds the stage input as one
 * array, tmp, with the time in tmp[0] and the state in tmp[1..n]. It then asks the f_xi object R
 * for each component through func(tmp, j - 1). After each step, the current time and state are
 * written as one space-separated text row into a Vector. At the end, doublearray parses every row
 * back into one column of the returned table. RKV16, RKV13 and RKV9 share one loop driven by
 * coefficient arrays c, a and w, while RKV8 writes its eight stages out with literal coefficients
 * and may add one closing step. main runs RKV16 once on the nested fm1 problem.
 */
import java.io.IOException;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/*
 * Explicit Runge-Kutta integrators with a fixed number of steps.
 * Each returns a table whose row 0 holds the times and row l (l >= 1)
 * holds component l - 1 of the solution at those times.
 */
class NA92F {
    /**
     * Splits s at whitespace with StringTokenizer's default delimiters and parses each token with
     * the Double constructor. The result has exactly as many entries as there are tokens. For
     * example, "1.5 2 " gives {1.5, 2.0}, because the trailing space adds no token. An empty
     * string gives a zero-length array, and a token that is not a number makes the constructor
     * throw NumberFormatException.
     */
    public static double[] doublearray(String s) {
        double[] a;
        StringTokenizer st = new StringTokenizer(s);
        // The - 1 + 1 cancels, so the length is the token count.
        a = new double[st.countTokens() - 1 + 1];
        int i = 0;
        while (st.hasMoreTokens()) {
            Double D;
            D = new Double(st.nextToken());
            a[i++] = D.doubleValue();
        }

        return a;
    }

    /**
     * Sixteen-stage table-driven integrator. z0 is only read: it is copied into T0, so the
     * caller's array is left as it was. R must read the time from x[0] and component j - 1 from
     * x[j]. The result has n + 1 rows and N + 1 columns, with column 0 for t0. With N = 0 the step
     * loop never runs, and the table holds only that first column.
     */
    public static double[][] RKV16(
            f_xi R, double t0, double tf, double[] z0, int N)
    {
        // The tables are indexed from 1, so s = 17 makes indices 1..16 valid and leaves index 0
        // unused. c[1] stays 0, which puts stage 1 at the start of the step.
        int s = 16 + 1;
        double[] c = new double[s];
        double[][] a = new double[s][s];
        double[] b = new double[s];
        double[] w = new double[s];

        // c[l] is the fraction of the step at which stage l is evaluated. c[15] and c[16] are both
        // 1, so those two stages sit at the step end.
        c[2] = 0.03462;
        c[3] = .9702435063878044E-01;
        c[4] = 0.14553652595817068;
        c[5] = 0.561;
        c[6] = 0.229007911590485;
        c[7] = 0.544992088409515;
        c[8] = 0.645;
        c[9] = 0.48375;
        c[10] = 0.06757;
        c[11] = 0.25;
        c[12] = 0.6590650618730999;
        c[13] = 0.8206;
        c[14] = 0.9012;
        c[15] = 1;
        c[16] = 1;

        // a[l][num] weights stage num in the input of stage l, and only num < l is read. Entries
        // that are never set stay 0, so for example stage 2 does not feed stage 4, because a[4][2]
        // is 0.
        a[2][1] = 0.03462;
        a[3][1] = -0.038933543885728734;
        a[3][2] = 0.13595789452450918;

        a[4][1] = 0.36384131489542670E-01;
        a[4][3] = 0.109152394468628E+00;

        a[5][1] = 0.202576391439397E+01;
        a[5][3] = -0.7638023836496292E+01;
        a[5][4] = 0.6173259922102322E+01;

        a[6][1] = 0.051122755894060610;
        a[6][4] = 0.17708237945550215E+00;
        a[6][5] = 0.8027762409222502E-03;

        a[7][1] = 0.13160063579752163;
        a[7][4] = -0.29572762526696367;
        a[7][5] = 0.08781378035642952;
        a[7][6] = 0.62130529752252750;

        a[8][1] = 0.07166666666666667;
        a[8][6] = 0.33055335789153195;
        a[8][7] = 0.24277997544180138;

        a[9][1] = 0.071806640625;
        a[9][6] = 0.32943802832281770;
        a[9][7] = 0.11651900292718229;
        a[9][8] = -0.34013671875E-01;

        a[10][1] = 0.048367576463406470;
        a[10][6] = 0.039289899256761640;
        a[10][7] = 0.10547409458903446;
        a[10][8] = -0.021438652846483126;
        a[10][9] = -0.10412291746271944;

        a[11][1] = -0.026645614872014785;
        a[11][6] = 0.3333333333333333E-01;
        a[11][7] = -0.1631072244872467;
        a[11][8] = 0.033960816841277615;
        a[11][9] = 0.1572319413814626;
        a[11][10] = 0.21522674780318796;

        a[12][1] = 0.036890092487086225;
        a[12][6] = -0.14651815767255430;
        a[12][7] = 0.22425777681720244;
        a[12][8] = 0.22944057170660725E-01;
        a[12][9] = -0.3585005290572876E-02;
        a[12][10] = 0.08669223316444385;
        a[12][11] = 0.43838406519683376;

        a[13][1] = -0.48660122151133406;
        a[13][6] = -6.3046026502828530;
        a[13][7] = -0.2812456182894726;
        a[13][8] = -2.6790192362198493;
        a[13][9] = 0.5188156639241576;
        a[13][10] = 1.3653531876033418;
        a[13][11] = 5.8850910885039465;
        a[13][12] = 2.8028087862720628;

        a[14][1] = 0.41853674577534716;
        a[14][6] = 6.724547581906459;
        a[14][7] = -0.4254442801646118;
        a[14][8] = 3.3432791530012658;
        a[14][9] = 0.6170816631175378;
        a[14][10] = -0.9299661239399328;
        a[14][11] = -6.0999488047510110;
        a[14][12] = -3.0022061878893990;
        a[14][13] = 0.2553202529443446;

        a[15][1] = -0.7793740861228846;
        a[15][6] = -13.937342538107776;
        a[15][7] = 1.2520488533793572;
        a[15][8] = -14.69150040801687;
        a[15][9] = -0.4947050585331417;
        a[15][10] = 0.22429749091462368E1;
        a[15][11] = 13.367893803828643;
        a[15][12] = 0.14396650486650687E2;
        a[15][13] = -0.79758133317768E0;
        a[15][14] = 0.4409353709534278;

        a[16][1] = 0.20580513374668863E1;
        a[16][6] = 0.223579377279680320E2;
        a[16][7] = 0.9094981099755634;
        a[16][8] = 0.35891100982402640E2;
        a[16][9] = -0.34425150276244536E1;
        a[16][10] = -4.8654813580363685;
        a[16][11] = -0.18909803813543427E2;
        a[16][12] = -34.26354448030452;
        a[16][13] = 1.2647565216956427;

        b[1] = 0.014611976858423152;
        b[8] = -0.3915211862331339;
        b[9] = 0.23109325002895065;
        b[10] = 0.12747667699928525E0;
        b[11] = 0.2246434176204158;
        b[12] = 0.56843526897485130;
        b[13] = 0.058258715572158275;
        b[14] = 0.13643174034822156;
        b[15] = 0.30570139830827976E-01;

        // w weighs each stage in the state update. Stages 2 to 7, 14 and 15 have w = 0, so they
        // only feed later stages and add nothing to the new state directly.
        w[1] = 0.1996996514886773E-1;
        w[8] = 0.219149930494933E1;
        w[9] = 0.8857071848208438E-1;
        w[10] = 0.11405602348659656;
        w[11] = 0.2533163805345107;
        w[12] = -0.2056564386240941E1;
        w[13] = 0.340809679901312;
        w[16] = 0.48342313738239585E-1;

        double h;
        // The integer N is widened to double here. With t0 = 0, tf = 4 and N = 1000, as in main, h
        // is 0.004.
        h = (tf - t0) / N;
        int n;
        n = z0.length;
        int i, j, l;
        String strx = "";
        // Column j of Y holds the time and state after j steps, so N steps plus the initial point
        // need N + 1 columns.
        double[][] Y = new double[n + 1][N + 1];
        Vector v;
        // v collects one text row per time point, in step order. The rows are parsed back into Y
        // only after all steps are done.
        v = new Vector();
        double h0 = h;
        double[] x = new double[n];
        double hmin = 1;
        double hmax = 1;
        double tol = 1;
        double eps = 1;
        double epsilon = 9.99E60;
        double loc = 9.99E60;
        double dl = h;
        // T0 holds the time and state at the current step, k[l][j] holds the derivative of
        // component j at stage l, and tmp is the stage input handed to R. Row 0 and column 0 of k
        // are never written or read.
        double[] T0 = new double[n + 1];
        double[] tmp = new double[n + 1];
        double[][] k = new double[s][n + 1];
        double u = 0;
        double r = 0;
        double p = 0;

        //Step 2: initial condition

        T0[0] = t0;
        double t = t0;
        // Double's string form parses back to the same double, so passing values through these
        // text rows does not change them.
        String stry = String.valueOf(T0[0]) + " ";
        for (i = 0; i <= n - 1; i++) {
            T0[i + 1] = z0[i];
            stry = stry + String.valueOf(T0[i + 1]) + " ";
        }
        v.add(stry);

        //MAIN CALCULATION

        for (i = 0; i <= N - 1; i++) {
            // The last step takes whatever width is left, so the final time equals tf exactly,
            // however much rounding t = t + h has collected. With N = 1000 and h = 0.004, t after
            // 999 additions is close to 3.996, and the last h is whatever brings t to exactly 4.
            // With N = 1, the single step has h = tf - t0.
            if (i == N - 1) {
                // the last step ends exactly at tf
                h = tf - t;
                t = tf;
            } else {
                t = t + h;
            }
            // The time is advanced before the stages run, and the stage times are rebuilt from it
            // by subtracting h.
            T0[0] = t;
            // y starts as a copy of the step-start values and gathers h * w[l] * k[l] over the
            // stages. Because the clone also copies y[0] = t, the new time carries over when T0
            // becomes y.
            double[] y = T0.clone();
                // Stages must run in increasing l, because stage l reads k of all earlier stages.
                for (l = 1; l < s; l++) {
                    // T0[0] already holds the new time t set above, so stage l is evaluated at the
                    // step start t - h plus c[l] * h.
                    tmp[0] = T0[0] - h + c[l] * h;
                for (j = 1; j <= n; j++) {
                    // Each stage restarts from the step start values. Every entry of tmp is moved
                    // before R.func is asked for any component.
                    tmp[j] = T0[j];
                    // For stage 1 the loop below does nothing, so tmp equals T0 and k[1] is the
                    // derivative at the step start. k rows from the previous step are never read,
                    // since only num < l is used.
                    int num = 1;
                    // Only stages num < l feed stage l. Those k[num] were filled for every
                    // component in the earlier stages of this step.
                    while (num < l) {
                        // For stage 3, tmp[j] becomes T0[j] + h * (a[3][1] * k[1][j] + a[3][2] *
                        // k[2][j]).
                        tmp[j] = tmp[j] + h * a[l][num] * k[num][j];
                        num++;
                    }
                }
                // R.func receives the whole tmp array, so a coupled system can read any component.
                // This is why the derivatives are taken only after tmp is complete. j - 1 turns
                // the 1-based slot into the 0-based component index that R expects.
                for (j = 1; j <= n; j++) {
                    k[l][j] = R.func(tmp, j - 1);
                    // Adding to y while the stages are still running does no harm, because y is
                    // separate from both tmp and T0, which the stages read.
                    y[j] = y[j] + h * w[l] * k[l][j];

                }
                }
                // T0 is overwritten only after all stages are done, because every stage restarts
                // from T0.
                T0 = y;

            // The row is built after T0 = y, so it records the step end time and the new state.
            stry = String.valueOf(T0[0]) + " ";
            for (l = 0; l <= n - 1; l++) {
                stry = stry + String.valueOf(T0[l + 1]) + " ";
            }
            v.add(stry);

        }

        //Step 4: Organize the data, Output the data
        Iterator iter;
        // v holds N + 1 rows, so j runs from 0 to N and matches the width of Y.
        iter = v.iterator();
        String str = "";
        j = 0;
        while (iter.hasNext()) {
            str = (String) iter.next();
            double[] dou = doublearray(str);
            // Each parsed row has n + 1 values, the time followed by the n components, and they
            // fill column j from top to bottom.
            for (l = 0; l <= n; l++) {
                Y[l][j] = dou[l];
            }
            j = j + 1;
        }
        return Y;
    }

    /**
     * Same loop as RKV16, driven by a 13-stage table: s = 14, and index 0 of every table is
     * unused. The weights w are nonzero only for stages 1, 6, 7, 8, 9, 10 and 13, so the other
     * stages only feed later ones. The result again has N + 1 columns.
     */
    public static double[][] RKV13(
            f_xi R, double t0, double tf, double[] z0, int N)
    {
        int s = 13 + 1;
        double[] c = new double[s];
        double[][] a = new double[s][s];
        double[] b = new double[s];
        double[] w = new double[s];

        // c[12] and c[13] are both 1, so the last two stages are evaluated at the step end.
        c[2] = 0.05;
        c[3] = .10656250000000E+0;
        c[4] = .15984375000000E+0;
        c[5] = .39;
        c[6] = .465;
        c[7] = .155;
        c[8] = .943;
        c[9] = .9018020417358570000;
        c[10] = .909;
        c[11] = .940;
        c[12] = 1;
        c[13] = 1;

        // Entries of a that are not set stay 0. For example, stages 2 and 3 feed no stage from 4
        // on, because every a[l][2] and a[l][3] with l >= 4 is 0.
        a[2][1] = 0.050000000000000000;
        a[3][1] = -.69931640625E-2;
        a[3][2] = 0.113555664062500000;
        a[4][1] = 0.399609375E-1;
        a[4][3] = 0.119882812500000000;
        a[5][1] = 0.36139756280045754;
        a[5][3] = -1.3415240667004928;
        a[5][4] = 1.3701265039000352E+0;
        a[6][1] = 0.049047202797202795;
        a[6][4] = .23509720422144048E+0;
        a[6][5] = .18085559298135673E+0;
        a[7][1] = 0.06169289044289044E+0;
        a[7][4] = 0.112365683146402770E+0;
        a[7][5] = -0.388504607145136700E-1;
        a[7][6] = 0.1979188712522046E-1;
        a[8][1] = -1.767630240222327E+0;
        a[8][4] = -62.5E+0;
        a[8][5] = -6.061889377376669E+0;
        a[8][6] = 5.6508231982227635;
        a[8][7] = 65.62169641937624E+0;
        a[9][1] = -1.1809450665549708;
        a[9][4] = -41.50473441114321E+0;
        a[9][5] = -4.434438319103725E+0;
        a[9][6] = 4.260408188586133E+0;
        a[9][7] = 43.75364022446172E+0;
        a[9][8] = 0.78714254899123100E-2;

        a[10][1] = -1.2814059994414884;
        a[10][4] = -45.047139960139866;
        a[10][5] = -4.731362069449577E+0;
        a[10][6] = 4.514967016593808E+0;
        a[10][7] = 47.44909557172985E+0;
        a[10][8] = 0.010592282971116612;
        a[10][9] = -0.0057468422638446166;

        a[11][1] = -1.7244701342624853;
        a[11][4] = -60.92349008483054E+0;
        a[11][5] = -5.951518376222393E+0;
        a[11][6] = 5.556523730698456E+0;
        a[11][7] = 63.98301198033305E+0;
        a[11][8] = 0.014642028250414961;
        a[11][9] = 0.06460408772358203;
        a[11][10] = -0.07930323169008880;

        a[12][1] = -3.301622667747079;
        a[12][4] = -118.01127235975251E+0;
        a[12][5] = -10.141422388456112E+0;
        a[12][6] = 9.139311332232058E+0;
        a[12][7] = 123.37594282840426E+0;
        a[12][8] = 4.62324437887458E+0;
        a[12][9] = -3.3832777380682018E+0;
        a[12][10] = 4.527592100324618E+0;
        a[12][11] = -5.828495485811623E+0;

        a[13][1] = -3.039515033766309E+0;
        a[13][4] = -109.26086808941763E+0;
        a[13][5] = -9.290642497400293E+0;
        a[13][6] = 8.430504981764910E+0;
        a[13][7] = 114.20100103783314E+0;
        a[13][8] = -0.9637271342145479E+0;
        a[13][9] = -5.0348840888021895E+0;
        a[13][10] = 5.958130824002923E+0;

        // Every w entry that is not set, from w[2] to w[5] and w[11], w[12], is 0, so those stages
        // reach the new state only through later stages.
        w[1] = 0.044312615229089795;
        w[6] = 0.35460956423432266E+0;
        w[7] = 0.2478480431366653E+0;
        w[8] = 4.4481347324757845E+0;
        w[9] = 19.846886366118735E+0;
        w[10] = -23.58162337746562E+0;
        w[13] = -0.36016794372897754E+0;


        // With t0 = 0, tf = 1 and N = 10, h is 0.1.
        double h = (tf - t0) / N;
        int n = z0.length;
        int i, j, l;
        String strx = "";
        double[][] Y = new double[n + 1][N + 1];
        Vector v = new Vector();
        double h0 = h;
        double[] x = new double[n];
        double hmin = 1;
        double hmax = 1;
        double tol = 1;
        double eps = 1;
        double epsilon = 9.99E60;
        double loc = 9.99E60;
        double dl = h;
        double[] T0 = new double[n + 1];
        double[] tmp = new double[n + 1];
        double[][] k = new double[s][n + 1];
        double u = 0;
        double r = 0;
        double p = 0;

        //Step 2: initial condition

        T0[0] = t0;
        double t = t0;
        String stry = String.valueOf(T0[0]) + " ";
        for (i = 0; i < n; i++) {
            T0[i + 1] = z0[i];
            stry = stry + String.valueOf(T0[i + 1]) + " ";
        }
        v.add(stry);

        //MAIN CALCULATION

        for (i = 0; i < N; i++) {
            // As in RKV16, the final width is tf - t, so the last column's time is exactly tf.
            if (i == N - 1) {
                // the last step ends exactly at tf
                h = tf - t;
                t = tf;
            } else {
                t = t + h;
            }
            T0[0] = t;
            T0[0] = t;
            // The clone keeps y[0] equal to the step end time, and each y[j] gathers the weighted
            // stage derivatives on top of the start value.
            double[] y = T0.clone();
                for (l = 1; l < s; l++)
                {
                    // T0[0] already holds the step end, so with h = 0.1 and a step from 0 to 0.1,
                    // stage 5 is evaluated at 0.1 - 0.1 + 0.39 * 0.1 = 0.039.
                    tmp[0] = T0[0] - h + c[l] * h;
                    for (j = 1; j <= n; j++) {
                    // tmp[j] restarts from the step-start value for every stage. Then a[l][num] *
                    // k[num][j] is added for each earlier stage num.
                    tmp[j] = T0[j];
                    int num = 1;
                    while (num < l) {
                        tmp[j] = tmp[j] + h * a[l][num] * k[num][j];
                        num++;
                    }
                    }
                    // All of tmp is set before any call, because R.func may read every component
                    // of the stage input.
                    for (j = 1; j <= n; j++) {
                    k[l][j] = R.func(tmp, j - 1);
                    y[j] = y[j] + h * w[l] * k[l][j];
                    }
                }

                // T0 becomes y only after all 13 stages, since each stage restarts from the
                // step-start values in T0.
                T0 = y;


            // The row pairs the step end time with the new state. doublearray later reads it back
            // into column i + 1 of Y.
            stry = String.valueOf(T0[0]) + " ";
            for (l = 0; l < n; l++) {
                stry = stry + String.valueOf(T0[l + 1]) + " ";
            }
            v.add(stry);

        }
        //Step 4: Organize the data, Output the data
        Iterator iter = v.iterator();
        String str = "";
        j = 0;
        while (iter.hasNext()) {
            str = (String) iter.next();
            double[] dou = doublearray(str);
            for (l = 0; l <= n; l++) {
                Y[l][j] = dou[l];
            }
            j = j + 1;
        }
        return Y;
    }

    /**
     * Nine-stage table-driven integrator with the same step loop as RKV16 and RKV13: s = 10, and
     * index 0 is unused. w is nonzero only for stages 1, 4, 5, 6, 8 and 9. The result has n + 1
     * rows and N + 1 columns.
     */
    public static double[][] RKV9(
            f_xi R, double t0, double tf, double[] z0, int N)
    {
        int s = 9 + 1;
        double[] c = new double[s];
        double[][] a = new double[s][s];
        double[] b = new double[s];
        double[] w = new double[s];

        c[2] = 0.06;
        c[3] = 0.09593333333333333;
        c[4] = 0.1439;
        c[5] = 0.4973;
        c[6] = 0.9725;
        c[7] = 0.9995;
        c[8] = 1;
        c[9] = 1;
        // Stage 2 does not feed any stage from 4 on, because all those a[l][2] stay 0. The large
        // entries in rows 6 to 9 are used just as written.
        a[2][1] = 0.06E0;
        a[3][1] = 0.019239962962962962;
        a[3][2] = 0.07669337037037037;
        a[4][1] = 0.35975E-1;
        a[4][3] = 0.107925E0;
        a[5][1] = 1.3186834152331484E0;
        a[5][3] = -5.042058063628562E0;
        a[5][4] = 4.220674648395414E0;
        a[6][1] = -41.872591664327516E0;
        a[6][3] = 159.4325621631375E0;
        a[6][4] = -122.11921356501003E0;
        a[6][5] = 5.531743066200054E0;
        a[7][1] = -54.430156935316504E0;
        a[7][3] = 207.06725136501848E0;
        a[7][4] = -158.61081378459E0;
        a[7][5] = 6.991816585950242E0;
        a[7][6] = -0.018597231062203234E0;
        a[8][1] = -54.66374178728198E0;
        a[8][3] = 207.95280625538936E0;
        a[8][4] = -159.2889574744995E0;
        a[8][5] = 7.018743740796944E0;
        a[8][6] = -0.018338785905045722E0;
        a[8][7] = -0.0005119484997882099E0;
        a[9][1] = 0.03438957868357036E0;
        a[9][4] = 0.2582624555633503E0;
        a[9][5] = 0.4209371189673537E0;
        a[9][6] = 4.40539646966931E0;
        a[9][7] = -176.48311902429865E0;
        a[9][8] = 172.36413340141507E0;
        w[1] = 0.0490996764838249E0;
        w[4] = 0.22511122295165242E0;
        w[5] = 0.4694682253029562E0;
        w[6] = 0.8065792249988868E0;
        w[8] = -0.607119489177796E0;
        w[9] = 0.056861139440475696E0;
        // For a step of h = 0.5, as in the example below, use t0 = 0, tf = 2 and N = 4.
        double h = (tf - t0) / N;
        int n = z0.length;
        int i, j, l;
        String strx = "";
        double[][] Y = new double[n + 1][N + 1];
        Vector v;
        v = new Vector();
        double h0 = h;
        double[] x = new double[n];
        double hmin = 1;
        double hmax = 1;
        double tol = 1;
        double eps = 1;
        double epsilon = 9.99E60;
        double loc = 9.99E60;
        double dl = h;
        double[] T0 = new double[n + 1];
        double[] tmp = new double[n + 1];
        double[][] k = new double[s][n + 1];
        double u = 0;
        double r = 0;
        double p = 0;
        T0[0] = t0;
        double t = t0;
        String stry = String.valueOf(T0[0]) + " ";
        for (i = 0; i < n; i++) {
            T0[i + 1] = z0[i];
            stry = stry + String.valueOf(T0[i + 1]) + " ";

        }
        v.add(stry);

        //MAIN CALCULATION

        for (i = 0; i <= N - 1; i++) {
            // The final step's width is whatever remains up to tf, which absorbs the rounding in
            // the running sum of h.
            if (i == N - 1) {
                // the last step ends exactly at tf
                h = tf - t;
                t = tf;
            } else {
                t = t + h;
            }
            T0[0] = t;
            T0[0] = t;
            // y copies the step-start values, including y[0], the step end time, and adds h * w[l]
            // * k[l][j] as each stage finishes.
            double[] y = T0.clone();
                for (l = 1; l < s; l++) {
                    // For a step from 1.0 to 1.5 with h = 0.5, T0[0] is 1.5, so stage 2 is
                    // evaluated at 1.5 - 0.5 + 0.06 * 0.5 = 1.03.
                    tmp[0] = T0[0] - h + c[l] * h;
                    for (j = 1; j <= n; j = j + 1) {
                    // The stage input restarts from T0, which keeps the step-start state until all
                    // stages are done.
                    tmp[j] = T0[j];
                    int num = 1;
                    while (num < l) {
                        tmp[j] = tmp[j] + h * a[l][num] * k[num][j];
                        num++;
                    }
                    }

                    // Stage derivatives for all components are taken from the same finished tmp,
                    // one call per component.
                    for (j = 1; j <= n; j = j + 1) {
                    k[l][j] = R.func(tmp, j - 1);
                    y[j] = y[j] + h * w[l] * k[l][j];
                    }
                }

                // After this assignment, T0 holds the step end time and the new state, which are
                // the start of the next step.
                T0 = y;

            // One text row per step, appended after the initial row, so row i + 1 of v belongs to
            // step i.
            stry = String.valueOf(T0[0]) + " ";
            for (l = 0; l < n; l++) {
                stry = stry + String.valueOf(T0[l + 1]) + " ";
            }
            v.add(stry);
        }

        //Step 4: Organize the data, Output the data
        Iterator iter;
        // Each parsed row fills one column of Y in order, from t0 in column 0 to tf in column N.
        iter = v.iterator();
        String str = "";
        j = 0;
        while (iter.hasNext()) {
            str = (String) iter.next();
            double[] dou = doublearray(str);
            for (l = 0; l <= n; l++) {
                Y[l][j] = dou[l];
            }
            j = j + 1;
        }
        return Y;
    }


    /**
     * Eight-stage integrator whose coefficients are written into the code. K rows 0..7 already
     * include the factor h, so the combinations add K directly. Each step start is recomputed as
     * t0 + h * i rather than summed. After the N steps, one more step is taken if the last step
     * end is still below tf. In that case N grows by one, and Y, which is allocated only at the
     * end, gets one more column.
     */
    public static double[][] RKV8(
            f_xi R, double t0, double tf, double[] z0, int N)
    {
        double h;
        h = (tf - t0) / N;

        int n;
        n = z0.length;
        int i, j, l;
        String strx = "";
        Vector v;
        v = new Vector();
        double h0 = h;
        double[] x = new double[n];
        double hmin = 1;
        double hmax = 1;
        double tol = 1;
        double eps = 1;
        double epsilon = 9.99E60;
        double loc = 9.99E60;
        double dl = h;
        double[] T0 = new double[n + 1];
        double[] tmp = new double[n + 1];
        // K[m][j] holds h times the derivative of component j at stage m + 1. Column 0 is never
        // used.
        double[][] K = new double[8][n + 1];
        double u = 0;
        double r = 0;
        double p = 0;
        T0[0] = t0;
        double t = t0;
        String stry = String.valueOf(T0[0]) + " ";
        for (i = 0; i < n; i++) {
            T0[i + 1] = z0[i];
            stry = stry + String.valueOf(T0[i + 1]) + " ";

        }
        v.add(stry);

        double eta;

        for (i = 0; i < N; i++) {
            // Step starts are taken as t0 + h * i. With t0 = 0, h = 0.5 and N = 4 they are
            // 0, 0.5, 1 and 1.5.
            eta = t0 + h * i;
            // The step end is stored for the output row. The stage times below come from eta, not
            // from T0[0].
            T0[0] = eta + h;

                // Stage 1 is evaluated at the step start. T0[1..n] still hold the step-start
                // state, because they are overwritten only after all eight stages.
                tmp[0] = eta;
                for (j = 1; j <= n; j++) tmp[j] = T0[j];
                for (j = 1; j <= n; j++) K[0][j] = h * R.func(tmp, j - 1);

                // Each stage first fills all of tmp and only then calls R.func for every
                // component, so a coupled system sees one consistent stage input.
                tmp[0] = eta + h / 6.0;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] + K[0][j] / 6.0;
                for (j = 1; j <= n; j++) K[1][j] = h * R.func(tmp, j - 1);

                tmp[0] = eta + h * 4.0 / 15.0;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] + K[0][j] * 4.0 / 75.0 + 0.21333333333333335 * K[1][j];
                for (j = 1; j <= n; j++) K[2][j] = h * R.func(tmp, j - 1);

                tmp[0] = eta + h * 2.0 / 3.0;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] + K[0][j] * 5.0 / 6.0 - 2.6666666666666665 * K[1][j] + 2.5 * K[2][j];
                for (j = 1; j <= n; j++) K[3][j] = h * R.func(tmp, j - 1);

                tmp[0] = eta + 0.8333333333333334 * h;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] - 2.578125 * K[0][j] + 9.166666666666666 * K[1][j] - 6.640625 * K[2][j]
                        + 0.8854166666666666 * K[3][j];
                for (j = 1; j <= n; j++) K[4][j] = h * R.func(tmp, j - 1);

                tmp[0] = eta + h;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] + 2.4 * K[0][j] - 8.0 * K[1][j] + 6.560457516339869 * K[2][j]
                        - 0.3055555555555556 * K[3][j] + 0.34509803921568627 * K[4][j];
                for (j = 1; j <= n; j++) K[5][j] = h * R.func(tmp, j - 1);

                // Stage 7 goes back to eta + h / 15, earlier than stages 2 to 6, and its input
                // uses only K[0] to K[4].
                tmp[0] = eta + 0.06666666666666667 * h;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] - 0.5508666666666666 * K[0][j] + 1.6533333333333333 * K[1][j]
                        - 0.9455882352941176 * K[2][j] - 0.324 * K[3][j] + 0.23378823529411766 * K[4][j];
                for (j = 1; j <= n; j++) K[6][j] = h * R.func(tmp, j - 1);

                // Stage 8 is evaluated at the step end. Its input uses K[6] but not K[5].
                tmp[0] = eta + h;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] + 2.03546511627907 * K[0][j] - 6.976744186046512 * K[1][j] + 5.648179814561484 * K[2][j]
                        - 0.13738156761412576 * K[3][j] + 0.2863022661036103 * K[4][j] + 0.1441785567164738 * K[6][j];
                for (j = 1; j <= n; j++) K[7][j] = h * R.func(tmp, j - 1);

            // T0[j] can be updated in place: the new value of component j reads only T0[j] and the
            // finished K rows, never another component of T0.
            for (j = 1; j <= n; j++) {
                double lokalesch1 = T0[j] + 0.08125 * K[0][j] + 0.39689171122994654 * K[2][j] + 0.3125 * K[3][j]
                        + 0.1411764705882353 * K[4][j] + 0.06818181818181818 * K[5][j];
                double lokalesch2 = T0[j] + 0.075 * K[0][j] + 0.3899286987522282 * K[2][j] + 0.3194444444444444 * K[3][j]
                        + 0.1350383631713555 * K[4][j] + 0.010783298826777088 * K[6][j] + 0.0698051948051948 * K[7][j];
                double ynew = lokalesch2;

                // The new state uses stages 1, 3, 4, 5, 7 and 8 (K[0], K[2], K[3], K[4], K[6] and
                // K[7]) on top of the step-start value.
                T0[j] = lokalesch2;
            }
            // The row records eta + h and the state just computed.
            stry = String.valueOf(T0[0]) + " ";
            for (l = 0; l <= n - 1; l++) {
                stry = stry + String.valueOf(T0[l + 1]) + " ";
            }
            v.add(stry);
            // t keeps the last step end, and the closing step after the loop starts from it.
            t = eta + h;
        }

        // one more step with the remaining width, ending at tf
        eta = t;
        // With N = 0 the loop is skipped and t stays t0. One step of width tf - t0 is then taken,
        // and N becomes 1, so the table has two columns. If the last step end already reaches or
        // passes tf, no extra step is taken.
        if (eta < tf) {
            // Only the remaining width is used. For example, t = 3.9999999999999996 with tf = 4
            // gives a very small h.
            h = tf - eta;
            // The extra row's time is set to exactly tf.
            T0[0] = tf;

                // The same eight stages as in the loop, starting from the last step end, eta, with
                // the remaining width, h.
                tmp[0] = eta;
                for (j = 1; j <= n; j++) tmp[j] = T0[j];
                for (j = 1; j <= n; j++) K[0][j] = h * R.func(tmp, j - 1);

                tmp[0] = eta + h / 6.0;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] + K[0][j] / 6.0;
                for (j = 1; j <= n; j++) K[1][j] = h * R.func(tmp, j - 1);

                tmp[0] = eta + h * 4.0 / 15.0;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] + K[0][j] * 4.0 / 75.0 + 0.21333333333333335 * K[1][j];
                for (j = 1; j <= n; j++) K[2][j] = h * R.func(tmp, j - 1);

                tmp[0] = eta + h * 2.0 / 3.0;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] + K[0][j] * 5.0 / 6.0 - 2.6666666666666665 * K[1][j] + 2.5 * K[2][j];
                for (j = 1; j <= n; j++) K[3][j] = h * R.func(tmp, j - 1);

                tmp[0] = eta + 0.8333333333333334 * h;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] - 2.578125 * K[0][j] + 9.166666666666666 * K[1][j] - 6.640625 * K[2][j]
                        + 0.8854166666666666 * K[3][j];
                for (j = 1; j <= n; j++) K[4][j] = h * R.func(tmp, j - 1);

                tmp[0] = eta + h;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] + 2.4 * K[0][j] - 8.0 * K[1][j] + 6.560457516339869 * K[2][j]
                        - 0.3055555555555556 * K[3][j] + 0.34509803921568627 * K[4][j];
                for (j = 1; j <= n; j++) K[5][j] = h * R.func(tmp, j - 1);

                tmp[0] = eta + 0.06666666666666667 * h;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] - 0.5508666666666666 * K[0][j] + 1.6533333333333333 * K[1][j]
                        - 0.9455882352941176 * K[2][j] - 0.324 * K[3][j] + 0.23378823529411766 * K[4][j];
                for (j = 1; j <= n; j++) K[6][j] = h * R.func(tmp, j - 1);

                tmp[0] = eta + h;
                for (j = 1; j <= n; j++) tmp[j] = T0[j] + 2.03546511627907 * K[0][j] - 6.976744186046512 * K[1][j] + 5.648179814561484 * K[2][j]
                        - 0.13738156761412576 * K[3][j] + 0.2863022661036103 * K[4][j] + 0.1441785567164738 * K[6][j];
                for (j = 1; j <= n; j++) K[7][j] = h * R.func(tmp, j - 1);

            for (j = 1; j <= n; j++) {
                double lokalesch1 = T0[j] + 0.08125 * K[0][j] + 0.39689171122994654 * K[2][j] + 0.3125 * K[3][j]
                        + 0.1411764705882353 * K[4][j] + 0.06818181818181818 * K[5][j];
                double lokalesch2 = T0[j] + 0.075 * K[0][j] + 0.3899286987522282 * K[2][j] + 0.3194444444444444 * K[3][j]
                        + 0.1350383631713555 * K[4][j] + 0.010783298826777088 * K[6][j] + 0.0698051948051948 * K[7][j];

                // In-place update, as in the loop, with the same combination of K rows.
                T0[j] = lokalesch2;
            }
            stry = String.valueOf(T0[0]) + " ";
            for (l = 0; l <= n - 1; l++)
                stry = stry + String.valueOf(T0[l + 1]) + " ";
            v.add(stry);
            // N counts the added row, so Y allocated below has room for it. Without this
            // increment, filling Y would go one column past its end.
            N = N + 1;
            eta = eta + h;
        }

        Iterator iter;
        iter = v.iterator();
        String str = "";
        // Y is sized only now, after N may have grown, so its width matches the number of rows in
        // v.
        double[][] Y = new double[n + 1][N + 1];
        j = 0;
        while (iter.hasNext()) {
            str = (String) iter.next();
            double[] dou = doublearray(str);
            for (l = 0; l <= n; l++) {
                Y[l][j] = dou[l];
            }
            j = j + 1;
        }
        return Y;
    }


    /**
     * Integrates the single-component fm1 problem from the value 0.5 at time 0 up to time 4 with
     * RKV16 in 1000 steps, so h is 0.004. The resulting 2 by 1001 table is passed to Text.T and
     * then Text.print, and also to a Plot.
     */
    public static void main(String[] args) throws IOException {

        fm1 prblm = new fm1();
        // One initial value, so n is 1 and the table has two rows.
        double[] a = new double[1];
        a[0] = 0.5;
        // z[0] holds the 1001 times from 0 to 4, and z[1] holds w at those times.
        double[][] z = RKV16(prblm, 0, 4, a, 1000);
        Text.print(Text.T(z));
        new Plot(z).plot();

    }
    // dw/dt = -0.06615 w - 0.27 w^2, one component: the project's ConstantTorqueDerivativeComponent
    static class fm1 extends f_xi {
        /**
         * fm1 passes its arguments through unchanged, so f receives the integrator's stage array
         * and component index as they are.
         */
        VectorComponentFunction f = new ConstantTorqueDerivativeComponent();

        /**
         * x is the stage input, with the time in x[0] and the state from x[1] on, and i is the
         * 0-based component index. The integrators call this once per component per stage. RKV16
         * with 1000 steps and one component therefore makes 16 × 1000 = 16,000 calls.
         */
        double func(double[] x, int i) {
            return f.func(x, i);
        }
    }
}
