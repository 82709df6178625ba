/*
 * Fits a truncated trigonometric series to sampled (x, y) data by discrete least squares and shows
 * the fit. The constructor reads the samples, maps each x linearly onto [-pi, pi] and sums cosine
 * and sine coefficients over them. func evaluates the series at any x through the same mapping, so
 * read_data must set x0 and xn before anything else runs. result tabulates data, fit and error,
 * plot_func graphs the fit, and main drives a run from two input dialogs.
 */
import javax.swing.JOptionPane;

class Fourier1 {

    public double a[];// cos fourier coefficient
    public double b[];// sin fourier coefficient
    public double xj[]; // data point x coordinates
    public double zj[];// transformed (-pi to pi) data coordinates
    public double yj[];// data point y coordinates
    public double x0;// start of the range
    public double xn;// end of the range
    /**
     * Half the sample count, rounded down; the loops cover 2*m points, so with an odd count the
     * last sample is left out.
     */
    public int m;// half of the data size
    public int n;// degree of approximation polinomial

    public void read_data(String dataFileName) {

        // Row 0 is used as the x values and row 1 as the y values, one column per sample.
        double a[][] = Text.readDoubleT(dataFileName);

        int nn = a[0].length;
        m = nn / 2;

        // The first and last x fix the mapped interval; equal endpoints make z_x divide by zero.
        x0 = a[0][0];
        xn = a[0][nn - 1];

        xj = new double[nn];
        zj = new double[nn];
        yj = new double[nn];

        for (int i = 0; i < nn; i++) {
            xj[i] = a[0][i];
            yj[i] = a[1][i];
            zj[i] = z_x(xj[i]) ;
        }

    }

    /**
     * Example: with x0 = 0 and xn = 10, x = 0 gives -pi, x = 5 gives 0 and x = 10 gives pi; x_z
     * reverses this.
     */
    public double z_x(double x) {
        //transform x (x0 to xn) into range (-pi to pi) 
        return 2.0 * Math.PI * (x - x0) / (xn - x0) - Math.PI;
    }

     public double x_z(double z) {
         //transform range (-pi to pi) into x (x0 to xn) 
        return (z +Math.PI )/(2.0*Math.PI)*(xn-x0)+ x0;
    }

    public Fourier1(String dataFileName, int order) {

        read_data(dataFileName);

        n = order;
        a = new double[n + 1];
        b = new double[n + 1];

        for (int i = 0; i <= n; i++) {
            a[i] = 0;
            b[i] = 0;

            for (int j = 0; j < 2 * m; j++) {
                // Each sum weights y by cos or sin of i*z and scales by 1/m; for i = 0 every sine
                // term is zero and a[0] is twice the mean of y.
                a[i] += 1.0 / m * yj[j] * Math.cos(i * zj[j]);
                b[i] += 1.0 / m * yj[j] * Math.sin(i * zj[j]);
            }

        }

    }

    public double func(double x) {

        // Terms are a[0]/2, then a[n]cos(nz), then a[i]cos(iz) + b[i]sin(iz) for i from 1 to n-1;
        // b[n] is not used.
        double y = a[0] / 2 + a[n] * Math.cos(n * z_x(x));

        for (int i = 1; i < n; i++) {
            y += a[i] * Math.cos(i * z_x(x)) + b[i] * Math.sin(i * z_x(x));

        }
        return y;
    }

    public void plot_func(double min, double max, int m) {

        int i;

        double xy[][] = new double[2][m + 1];// data array
        double x = 0;
        // Point i sits at min + deltaX*i/m, so m = 100 gives 101 points from min to max inclusive;
        // the parameter m hides the field m.
        double deltaX = (max - min);

        for (i = 0; i <= m; i++) {
            x = min + deltaX * i / m;
            xy[0][i] = x;
            xy[1][i] = func(x);
        }

        Plot p = new Plot(xy[0],xy[1]);
        p.addData(xj, yj);
        p.setPlotType(1, 32);
        p.setPlabel("Discrete Trigonometric least square n="+(a.length-1));
        p.plot();

    }

    
    public double [][] result() {

        // Rows are x, measured y, fitted y and fitted minus measured, in the order of main's
        // header.
        double xy[][] = new double[4][2 * m ];// data array
        for (int i = 0; i < 2 * m; i++) {

            xy[0][i] = xj[i];
            xy[1][i] = yj[i];
            xy[2][i] = func(xj[i]);
            xy[3][i] = xy[2][i] - xy[1][i];

        }
        return xy;
    }

    public static void main(String[] args) {

        String answer = JOptionPane.showInputDialog("number of terms in the Trigonometric function approximation Sn(x): n=");
        int order = Integer.parseInt(answer);

       String dataFileName = JOptionPane.showInputDialog("Data file name (a.txt)");

        Fourier1 discreteFourier = new Fourier1(dataFileName, order);

        String [] header = { "x", "f(x)", "Fourier f(x)" , "error" };

        Text.print(Text.T(discreteFourier.result()),header,"Discrete Fourier curve fitting n = "+order+ "m = "+discreteFourier.m);

        Text.printT(discreteFourier.a, "a");
        Text.printT(discreteFourier.b, "b");

        discreteFourier.plot_func(discreteFourier.x0, discreteFourier.xn, 100);
    }

}
