/*
 * Fits one polynomial through all given points in Lagrange form and samples it densely for
 * printing and plotting. Lagrange computes per-node weights once. The two-argument funcLagrange
 * evaluates the polynomial from those weights. The three-argument overload calls that evaluator at
 * every sample between consecutive nodes.
 */
import java.io.IOException;

class SCO11D {
    public static double[][] Lagrange(double[] x, double[] y) {
        int n = x.length;

        double[][] a = new double[2][n];

        // Each weight is y[i] divided by the product of (x[i]-x[j]) over the other nodes. Two
        // equal x values make a divisor zero, so the weight becomes infinite or NaN.
        for (int i=0; i<n; i++) {
            a[0][i] = y[i];
            for (int j=0; j<n; j++)
                if (i != j) a[0][i] /= (x[i] - x[j]);
        }

        for (int i=0; i<n; i++)
            a[1][i] = x[i];

        return a;
    }

    public static double funcLagrange(double[][] a, double x) {
        int n = a[0].length;

        double s = 1.0, f = 0;

        for (int i=0; i<n; i++) {
            s = a[0][i];
            for (int j=0; j<n; j++){
                if (i != j) s *= (x - a[1][j]);
            }
            f += s;
        }
        return f;
    }


    public static double[][] funcLagrange(double[] x, double[] y, int n) {

        int r = x.length;
        // Each of the r-1 intervals gives its left node plus n inner points, and the last node is
        // added once. For 3 nodes and n=8 that is 1+2*9=19 samples.
        double[][] f = new double[2][1+(r-1)*(n+1)];

        double[][] a = Lagrange(x, y);

        int k = 0;
        double h = 0;
        int i;

        for (i=0; i<r-1; i++) {

            f[0][k] = x[i];
            f[1][k] = funcLagrange(a, f[0][k]);
            k++;

            for (int j=0; j<n; j++) {
                h = (x[i + 1] - x[i]) / (n + 1.0);
                f[0][k] = f[0][k - 1] + h;
                f[1][k] = funcLagrange(a, f[0][k]);
                k++;
            }
        }

        i = r-1;
        f[0][k] = x[i];
        f[1][k] = funcLagrange(a, f[0][k]);

        return f;
    }


    public static void main(String[] args) throws IOException {
        double[] x = {1.3, 1.6, 1.9};
        double[] y = {0.280086, 0.4554022, 0.281818186};

        double[][] f = funcLagrange(x, y, 8);
        System.out.println("Lagrange interpolasyonu\n"+Matrix.toStringT(f));

        Plot t = new Plot(x, y);
        t.setPlabel("Lagrange interpolasyonu y\u00F6ntemi ile e\u011Fri uydurma");
        t.setPlotType(0,20);
        t.addData(f[0], f[1]);
        t.plot();
    }
}
