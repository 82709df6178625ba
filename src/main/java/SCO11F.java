/*
 * Fits cubic splines and uses them to draw a parametric curve through points read from a file.
 * cubic_spline solves a tridiagonal system with thomas for the second derivatives at the nodes,
 * then packs them into one table with per-segment coefficients and the nodes. funcSpline(F, z)
 * evaluates that table at one point, and funcSpline(x, y, n) samples it over every interval. main
 * splines x and y separately against the point index and plots one against the other.
 */
import java.io.IOException;

import javax.swing.JFileChooser;

class SCO11F {

    /**
     * Copies the main, sub and super diagonals out of the full matrix A, then solves as the
     * four-array overload does; d is overwritten during elimination.
     */
    public static double[] thomas (double[][] A, double[] d) {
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

    public static double[] thomas (double[] a, double[] b, double[] c, double[] d) {
        int n = a.length;
        double[] x = new double[n];

        // Forward elimination turns b[i] into the row multiplier and a[i] into the reduced pivot,
        // then back substitution fills x from the end. The caller's a, b and d are changed in
        // place, and a zero pivot gives infinite or NaN results.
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

        d[0] = sl;
        d[r-1] = sr;
        // Interior rows encode h[i-1]*p[i-1] + 2*(h[i-1]+h[i])*p[i] + h[i]*p[i+1] =
        // 6*(v[i]-v[i-1]), where v is each segment's slope.
        for(int i=1; i<r-1; i++){
            d[i] = 6*(v[i]-v[i-1]);
        }

        // The first and last rows are identity rows, so p[0]=sl and p[r-1]=sr; with sl=sr=0 both
        // ends have zero second derivative.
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

        p = thomas(a, b, c, d);
        f[2] = p;
        f[3] = x;

        // These linear-term coefficients make funcSpline's segment formula return y[i] at w=0 and
        // y[i+1] at r=0. The entries at index r-1 stay 0 and are not read by funcSpline.
        for (int i=0; i<r-1; i++) {
            f[0][i] = (6 * y[i + 1] - h[i] * h[i] * p[i + 1]) / (6 * h[i]);
            f[1][i] = (6 * y[i] - h[i] * h[i] * p[i]) / (6 * h[i]);
        }

        return f;
    }

    public static double funcSpline(double[][] F, double z) {

        int n = F[0].length;
        double x1, x2, h, w = 0, f = 0, r = 0, s = 0, g = 0;

        for (int i=0; i<n-1; i++) {
            // Nodes must ascend. The i==0 case lets any z up to x[1], including points left of the
            // first node, use the first segment.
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

        // A z past the last node leaves f at 0, so the last segment is extended. Below the first
        // node the first segment is used.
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


    public static void main(String[] args) throws IOException {

        String dosyaAdi = "a.txt";
        JFileChooser dosya = new JFileChooser();

        int r;
        r = dosya.showOpenDialog(null);
        if (r == JFileChooser.APPROVE_OPTION)
            dosyaAdi = dosya.getSelectedFile().getAbsolutePath();

        double[][] z = Text.readDoubleT(dosyaAdi);
        double[] x = z[0];
        double[] y = z[1];

        int n = x.length;
        double[] r1 = new double[n];
        for (int i=0; i<n; i++) r1[i] = i;
        // The point index serves as the curve parameter, so each coordinate gets 1+(n-1)*21
        // samples, and f1[1] and f2[1] pair up as curve points.
        double[][] f1 = funcSpline(r1, x, 20);
        double[][] f2 = funcSpline(r1, y, 20);
        System.out.println(" z1\n"+ Matrix.toString(f1));
        System.out.println(" z2\n"+Matrix.toString(f2));

        Plot t = new Plot(f1[1], f2[1]);
        t.setPlabel("En k\u00FC\u00E7\u00FCk kareler y\u00F6ntemi e\u011Fri uydurma");
        t.setXlabel("x");
        t.setYlabel("y");
        t.setPlotType(0,0);
        t.addData(f1[1], f2[1]);
        t.plot();
    }
}
