/*
 * Fits a parametric cubic spline through points read from a named file, estimates the curve's
 * length, and prints and plots the sampled curve. cubic_spline solves for the second derivatives
 * at the nodes with thomas, and funcSpline(F, z) evaluates the packed table. funcSpline(x, y, n)
 * samples each interval, and main runs it once for x and once for y, both against the point index.
 * The length is the sum of straight-line distances between consecutive samples.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

class SCO11F3 {

    /**
     * Reads only the three central diagonals of A, then solves by forward elimination and back
     * substitution; the caller's d is overwritten.
     */
    public static double[] thomas(double[][] A, double[] d) {
        int n = A.length;
        double[] a = new double[n];
        double[] b = new double[n];
        double[] c = new double[n];
        double[] x = new double[n];

        for (int i=0; i<n; i++) a[i] = A[i][i];

        for (int i=0; i<n-1; i++) c[i] = A[i][i+1];

        for (int i=0; i<n-1; i++) b[i+1] = A[i+1][i];

        for (int i=1; i<n; i++) {
            b[i] /= a[i-1];
            a[i] -= b[i]*c[i-1];
        }
        for (int i=1; i<n; i++) { d[i] -= b[i]*d[i-1]; }
        x[n-1] = d[n-1] / a[n-1];
        for (int i=n-2; i>=0; i--) x[i] = (d[i]-c[i]*x[i+1]) / a[i];

        return x;
    }


    public static double[] thomas(double[] a, double[] b, double[] c, double[] d) {
        int n = a.length;
        double[] x = new double[n];

        // b[i] becomes the elimination multiplier for row i and a[i] the updated pivot. The arrays
        // a, b and d belong to the caller and come back altered.
        for (int i=1; i<n; i++) {
            b[i] /= a[i-1];
            a[i] -= b[i]*c[i-1];
        }
        for (int i=1; i<n; i++) { d[i] -= b[i]*d[i-1]; }
        x[n-1] = d[n-1] / a[n-1];
        for (int i=n-2; i>=0; i--) x[i] = (d[i]-c[i]*x[i+1]) / a[i];

        return x;
    }


    public static double[][] cubic_spline(double[] x, double[] y, double sl, double sr) {
        // Kübik spline interpolasyonu
        int r = x.length;

        double[] h = new double[r];
        double[] v = new double[r];
        double[] a = new double[r];
        double[] b = new double[r];
        double[] c = new double[r];
        double[] d = new double[r];
        double[] p = new double[r];
        double[][] f = new double[4][r];

        for (int i=0; i<r-1; i++){
            h[i] = x[i+1]-x[i];
            v[i] = (y[i+1]-y[i])/h[i];
        }

        // Rows 0 and r-1 are identity rows with right-hand sides sl and sr, which pins the end
        // second derivatives to those values.
        d[0] = sl;
        d[r-1] = sr;
        // Interior right-hand sides are six times the change in segment slope. For y={2,3,1} at
        // x={0,1,2}, v is 1 and -2, so d[1]=-18.
        for(int i=1; i<r-1; i++){
            d[i] = 6*(v[i]-v[i-1]);
        }

        a[0] = 1;
        a[r-1] = 1;
        c[0] = 0;
        c[r-1] = 0;
        b[0] = 0;
        b[r-1] = 0;

        for(int i=1; i<r-1; i++){
            a[i] = 2*(h[i] + h[i-1]);
            b[i] = h[i-1];
            c[i] = h[i];
        }

        // In that example a[1]=2*(1+1)=4 and p[0]=p[2]=0, so the solve gives p={0,-4.5,0}.
        p = thomas(a, b, c, d);
        f[2] = p;

        // Row 3 is the caller's x array itself, not a copy, and funcSpline reads the nodes from
        // it.
        f[3] = x;

        // In the example, with h=1 and y[1]=3, f[0][0]=(18+4.5)/6=3.75 and f[1][0]=12/6=2, so the
        // segment starts at y[0]=2.
        for (int i=0; i<r-1; i++) {
            f[0][i] = (6 * y[i + 1] - h[i] * h[i] * p[i + 1]) / (6 * h[i]);
            f[1][i] = (6 * y[i] - h[i] * h[i] * p[i]) / (6 * h[i]);
        }

        return f;
    }


    /**
     * Uses the first interval containing z. Beyond the last node f is still 0, so the last segment
     * is extrapolated. Below the first node the first segment is used.
     */
    public static double funcSpline(double[][] F, double z) {

        int n = F[0].length;
        double x1, x2, h, w = 0, f = 0, r = 0, s = 0, g = 0;

        for (int i=0; i<n-1; i++) {
            if ((i==0 || F[3][i]<=z) && z<=F[3][i + 1]) {
                x1 = F[3][i];
                x2 = F[3][i + 1];
                h = x2-x1;
                w = z-x1;
                r = x2 - z;
                f = F[0][i]*w + F[1][i]*r + ( w*w*w*F[2][i+1] + r*r*r*F[2][i] ) / (6*h);
                break;
            }
        }

        if (f == 0.0 && F[3][n-2] <= z) {
            h = F[3][n-1]-F[3][n-2];
            w = z-F[3][n-2];
            r = F[3][n-1] - z;
            f = F[0][n-2]*w + F[1][n-2]*r + ( w*w*w*F[2][n-1] + r*r*r*F[2][n-2] ) / (6*h);
        }

        return f;
    }

    public static double[][] funcSpline(double[] x, double[] y, int n) {

        int r = x.length;
        // The array holds a left node plus n inner points for each interval, plus the last node
        // once.
        double[][] f = new double[2][1+(r-1)*(n+1)];

        double[][] s = cubic_spline(x, y, 0, 0);

        int k = 0;
        double h = 0;
        int i;


        for (i=0; i<r-1; i++) {

            f[0][k] = x[i];
            f[1][k] = funcSpline(s, f[0][k]);
            k++;

            for (int j=0; j<n; j++) {
                h = (x[i + 1] - x[i]) / (n + 1.0);
                f[0][k] = f[0][k - 1] + h;
                f[1][k] = funcSpline(s, f[0][k]);
                k++;
            }
        }

        i = r-1;
        f[0][k] = x[i];
        f[1][k] = funcSpline(s, f[0][k]);

        return f;
    }


    public static void main(String args[]) throws IOException {

        String file = JOptionPane.showInputDialog("dosya ad\u0131 : ");
        if (file == null) return;

        double[][] z = Text.readDoubleT(file);
        double[] x = z[0];
        double[] y = z[1];
        int n = x.length;
        double[] r1 = new double[n];
        for (int i=0; i<n; i++) r1[i] = i;
        double[][] f1 = funcSpline(r1, x, 20);
        double[][] f2 = funcSpline(r1, y, 20);

        // Adding the distance between each pair of neighbouring samples gives the length of the
        // polygon through them as the curve length.
        double b = 0;

        for (int i=1; i<f1[1].length; i++) {
            b += Math.sqrt((f1[1][i] - f1[1][i-1])*(f1[1][i] - f1[1][i-1]) + (f2[1][i] - f2[1][i-1])*(f2[1][i] - f2[1][i-1])) ;
        }

        System.out.println("boy l= "+b);

        Plot t = new Plot(f1[1], f2[1]);
        t.setPlabel("kübik şerit yöntemi ile parametrik eğri uydurma");
        t.setXlabel("x");
        t.setYlabel("y");
        t.setPlotType(0,0);
        // strct copies the sampled x and y coordinates into two rows for printing through Text.
        double[][] strct = new double[2][f1[0].length];

        for (int i=0; i<f1[1].length; i++){
            strct[0][i] = f1[1][i];
            strct[1][i] = f2[1][i];
        }
        Text.print(Text.T(strct));
        t.addData(f1[1], f2[1]);
        t.plot();
    }
}
