/*
 * Builds a Hermite polynomial that matches both the values and the first derivatives at each node,
 * then samples it between nodes for output and plotting. Hermite turns a divided-difference table
 * over doubled nodes into Newton coefficients. funcHermite evaluates that Newton form at one
 * point, and the four-argument overload samples every interval.
 */
import java.io.IOException;

class SCO11E {
    public static double[] Hermite(double[] x, double[] y, double[] yp) {
        int n = x.length-1;

        double[][] d = new double[2*n+2][2*n+2];
        double[] z = new double[2*n+2];
        double[] c = new double[2*n+2];

        // Each node appears twice in z. For a repeated pair the first difference would be 0/0, so
        // the given derivative yp[i] takes its place; distinct neighbours get the ordinary
        // quotient.
        for (int i=0; i<=n; i++) {
            z[2*i] = x[i];
            z[2*i+1] = x[i];
            d[2*i][0] = y[i];
            d[2*i+1][0] = y[i];
            d[2*i+1][1] = yp[i];
            if (i != 0) {
                d[2*i][1] = (d[2*i][0] - d[2*i-1][0])/(z[2*i] - z[2*i-1]);
            }
        }

        for (int i=2; i<=2*n+1; i++){
            for(int j=2; j<=i; j++){
                d[i][j] = (d[i][j-1] - d[i-1][j-1])/(z[i] - z[i-j]);
            }
        }

        // The table's diagonal holds the Newton coefficients; 3 nodes give 6 of them, c[0] to
        // c[5].
        for(int i=0; i<=2*n+1; i++) {
            c[i] = d[i][i];
        }

        return c;
    }

    public static double funcHermite(double[] c, double[] x, double z) {
        int n = c.length-1;
        double y = c[0];
        double g = 1.0;

        // The basis gains (z-x[j]) twice per node. With 3 nodes n is 5, so the loop adds c[1] to
        // c[4] for j=0 and 1, and the last line multiplies once more by (z-x[2]) for c[5].
        for (int i=1; i<n; i = i+2) {
            int j = (i-1) / 2;
            g = g * (z - x[j]);
            y = y + c[i] * g;
            g = g * (z - x[j]);
            y = y + c[i+1] * g;
        }
        y = y + c[n] * g * (z - x[n/2]);

        return y;
    }


    public static double[][] funcHermite(double[] x, double[] y, double[] yp, int n) {

        int r = x.length;
        double[][] f = new double[2][1+(r-1)*(n+1)];

        double[] c = Hermite(x, y, yp);

        int k = 0;
        double h = 0;
        int i;

        for (i=0; i<r-1; i++) {

            f[0][k] = x[i];
            f[1][k] = funcHermite(c, x, f[0][k]);
            k++;

            for (int j=0; j<n; j++) {
                h = (x[i + 1] - x[i]) / (n + 1.0);
                f[0][k] = f[0][k - 1] + h;
                f[1][k] = funcHermite(c, x, f[0][k]);
                k++;
            }
        }

        i = r-1;
        f[0][k] = x[i];
        f[1][k] = funcHermite(c, x, f[0][k]);

        return f;
    }


    public static void main(String[] args) throws IOException {
        double[] x = {1.3, 1.6, 1.9};
        double[] y = {0.620086, 0.4554022, 0.281818186};
        double[] yp = {-0.5220232, -0.5698959, -0.5811571};

        double[][] f = funcHermite(x, y, yp, 8);
        Text.print(Text.T(f), "Hermit interpolasyon y\u00F6ntemi ile e\u011Fri uydurma");
        System.out.println("Hermite interpolasyonu\n"+Matrix.toStringT(f));

        Plot t = new Plot(x, y);
        t.setPlabel("Hermite interpolasyon y\u00F6ntemi ile e\u011Fri uydurma");
        t.setPlotType(0,20);
        t.addData(f[0], f[1]);
        t.plot();
    }
}
