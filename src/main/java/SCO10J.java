/*
 * Solves a pentadiagonal linear system by Gaussian elimination without pivoting, then back
 * substitution. The full-matrix overload copies the five bands out of a square matrix and runs the
 * same steps as the band overload. Both overwrite b, and the band overload also overwrites d, sup1
 * and sub1. main builds a ten-unknown system from bands and passes the solution to Text.printT.
 */
import java.io.IOException;

class SCO10J
{

    public static double[] besliband(double[][] a, double b[])
    {
        int n = a.length;
        // sup2[i] is a[i][i+2] and sub2[i] is a[i+2][i]. n must be at least 2, or n-2 is negative
        // and the array sizes throw.
        double[] sup2 = new double[n - 1], sup1 = new double[n - 1], d = new double[n], sub1 = new double[n - 1], sub2 = new double[n - 2];
        double m1 = 0, m2 = 0;
        double[] x = new double[n];
        // çözümlenecek matris elemanları diziye atıyoruz
        for (int i = 0; i < n; i++)
        {
            d[i] = a[i][i];
        }
        for (int i = 0; i < n - 1; i++)
        {
            sup1[i] = a[i][i + 1];
        }
        for (int i = 0; i < n - 1; i++)
        {
            sub1[i] = a[i + 1][i];
        }
        for (int i = 0; i < n - 2; i++)
        {
            sup2[i] = a[i][i + 2];
        }
        for (int i = 0; i < n - 2; i++)
        {
            sub2[i] = a[i + 2][i];
        }
        // Step i uses pivot row i-1 to clear column i-1 in row i (multiplier m1) and row i+1 (m2),
        // updating bands and b. A zero d[i-1] yields Infinity or NaN.
        for (int i = 1; i < n - 1; i++)
        {
            m1 = sub1[i - 1] / d[i - 1];
            d[i] = d[i] - m1 * sup1[i - 1];
            sup1[i] = sup1[i] - m1 * sup2[i - 1];
            b[i] -= m1 * b[i - 1];
            m2 = sub2[i - 1] / d[i - 1];
            sub1[i] = sub1[i] - m2 * sup1[i - 1];
            d[i + 1] = d[i + 1] - m2 * sup2[i - 1];
            b[i + 1] -= m2 * b[i - 1];
        }
        // The last row still has one entry left of the diagonal, so it is eliminated here and its
        // right-hand side is adjusted inline.
        m1 = sub1[n - 2] / d[n - 2];
        d[n - 1] = d[n - 1] - m1 * sup1[n - 2];
        x[n - 1] = (b[n - 1] - m1 * b[n - 2]) / d[n - 1];
        x[n - 2] = (b[n - 2] - sup1[n - 2] * x[n - 1]) / d[n - 2];
        // After elimination each row has at most two entries right of the diagonal, so x[i] needs
        // only x[i+1] and x[i+2].
        for (int i = n - 3; i >= 0; i--)
        {
            x[i] = (b[i] - sup2[i] * x[i + 2] - sup1[i] * x[i + 1]) / d[i];
        }
        return x;
    }

    public static double[] besliband(double[] sup2, double[] sup1, double[] d, double[] sub1, double[] sub2, double b[])
    {
        int n = d.length;
        double m1 = 0, m2 = 0;
        double[] x = new double[n];
        for (int i = 1; i < n - 1; i++)
        {
            m1 = sub1[i - 1] / d[i - 1];
            d[i] = d[i] - m1 * sup1[i - 1];
            sup1[i] = sup1[i] - m1 * sup2[i - 1];
            b[i] -= m1 * b[i - 1];
            m2 = sub2[i - 1] / d[i - 1];
            sub1[i] = sub1[i] - m2 * sup1[i - 1];
            d[i + 1] = d[i + 1] - m2 * sup2[i - 1];
            b[i + 1] -= m2 * b[i - 1];
        }
        m1 = sub1[n - 2] / d[n - 2];
        d[n - 1] = d[n - 1] - m1 * sup1[n - 2];
        x[n - 1] = (b[n - 1] - m1 * b[n - 2]) / d[n - 1];
        x[n - 2] = (b[n - 2] - sup1[n - 2] * x[n - 1]) / d[n - 2];
        for (int i = n - 3; i >= 0; i--)
        {
            x[i] = (b[i] - sup2[i] * x[i + 2] - sup1[i] * x[i + 1]) / d[i];
        }
        return x;
    }

    public static void main(String[] args) throws IOException
    {
        double[] sınır = {1, 1, 1, 1, 1, 1, 1, 1};
        double[] sup = {-4, -4, -4, -4, -4, -4, -4, -4, -4};
        double[] d = {6, 6, 6, 6, 6, 6, 6, 6, 6, 7};
        double[] sub = {-4, -4, -4, -4, -4, -4, -4, -4, -4};
        double[] b = {1, 1, 1, 1, 1, 1, 1, 1};
        double[] sonuç = {3, 0, 0, 0, 0, 0, 0, 0, 0, 4};
        // The arguments are sup2, sup1, d, sub1, sub2, b, so the array named b here is the second
        // subdiagonal and sonuç is the right-hand side. The lengths 8, 9, 10, 9, 8 and 10 fit
        // n=10.
        double[] x = besliband(sınır, sup, d, sub, b, sonuç);
        Text.printT(x, "beşli bant matris metodu çözümü");
    }
}
