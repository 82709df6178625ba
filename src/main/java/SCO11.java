/*
 * Builds and evaluates interpolants. hermite turns doubled nodes into Newton coefficients that
 * also match the given slopes, and the first func evaluates them. cubic_spline solves for spline
 * second derivatives with the band form of thomas and packs per-interval coefficients. The second
 * func evaluates that table at a point, and the third samples it on an even grid.
 */
import java.io.IOException;

class SCO11
{
    // Hermite İnterpolasyonu Metodu

    public static double[] hermite(double[] xi, double[] yi, double[] zi)
    {
        // The result is the diagonal f[i][i]: the Newton coefficients for the nodes x0, x0, x1, x1
        // and so on.
        double[] sonuç = new double[2 * xi.length];
        int n = xi.length - 1;
        double[][] f = new double[2 * n + 2][2 * n + 2];
        double x[] = new double[2 * n + 2];
        int i = 0, j = 0;
        //satır farklarını hesaplar
        for (i = 0; i <= n; i++)
        {
            x[2 * i] = xi[i];
            x[2 * i + 1] = xi[i];
            f[2 * i][0] = yi[i];
            f[2 * i + 1][0] = yi[i];
            // For a doubled node the first difference would be 0/0, so the slope zi[i] is used
            // instead. f[0][1] is never read.
            f[2 * i + 1][1] = zi[i];
            if (i != 0)
            {
                f[2 * i][1] = (f[2 * i][0] - f[2 * i - 1][0]) / (x[2 * i] - x[2 * i - 1]);
            }
        }
        //bölünmüş farklar matrisini oluşturur
        for (i = 2; i <= 2 * n + 1; i++)
        {
            for (j = 2; j <= i; j++)
            {
                // x[i]-x[i-j] spans at least two distinct nodes, so it is nonzero whenever xi has
                // no repeats.
                f[i][j] = (f[i][j - 1] - f[i - 1][j - 1]) / (x[i] - x[i - j]);
            }
        }

        for (i = 0; i <= 2 * n + 1; i++)
        {
            sonuç[i] = f[i][i];
        }
        return sonuç;
    }
    //Hermite interpolasyon metodu

    public static double func(double[] cr, double x[], double xi)
    {
        int n = cr.length - 1;
        double y = cr[0], p = 1.0;
        // Each node is multiplied in twice. With four coefficients this gives
        // c0+c1(t-x0)+c2(t-x0)^2+c3(t-x0)^2(t-x1).
        for (int j = 1; j <= n; j += 2)
        {
            int k = (j - 1) / 2;
            p = p * (xi - x[k]);
            y = y + cr[j] * p;
            p = p * (xi - x[k]);
            if (j + 1 <= n)
            {
                y = y + cr[j + 1] * p;
            }
        }
        return y;
    }
    //TRIDIAGONAL Matris Tanımlamaları>>Bant Matris Methodu 
    public static double[] thomas(double[][] mat, double y1[])
    {
        // Copies the three diagonals with sub[0] left unused, then runs the same sweep as the band
        // overload. y1 is overwritten.
        int n = mat.length;
        double[] x = new double[n];
        double[] d = new double[n];
        double[] sub = new double[n];
        double[] sup = new double[n];
        for (int i = 0; i < n; i++)
        {
            d[i] = mat[i][i];
        }
        for (int i = 0; i < n - 1; i++)
        {
            sup[i] = mat[i][i + 1];
        }
        for (int i = 0; i < n - 1; i++)
        {
            sub[i + 1] = mat[i + 1][i];
        }
        for (int i = 1; i < n; i++)
        {
            sub[i] = sub[i] / d[i - 1];
            d[i] = d[i] - sub[i] * sup[i - 1];
        }

        for (int i = 1; i < n; i++)
        {
            y1[i] = y1[i] - sub[i] * y1[i - 1];
        }
        x[n - 1] = y1[n - 1] / d[n - 1];
        for (int i = n - 2; i >= 0; i--)
        {
            x[i] = (y1[i] - sup[i] * x[i + 1]) / d[i];
        }
        return x;

    }
// Thomas Algoritması

    public static double[] thomas(double[] d, double in[], double upp[], double y[])
    {
        // in[i] is the entry left of the diagonal in row i, so in[0] and upp[n-1] are never read.
        // d, in and y are overwritten, and a zero pivot gives Infinity or NaN.
        int n = d.length;
        double[] x = new double[n];
        for (int i = 1; i < n; i++)
        {
            in[i] /= d[i - 1];
            d[i] = d[i] - in[i] * upp[i - 1];
        }
        for (int i = 1; i < n; i++)
        {
            y[i] = y[i] - in[i] * y[i - 1];
        }
        x[n - 1] = y[n - 1] / d[n - 1];
        for (int i = n - 2; i >= 0; i--)
        {
            x[i] = (y[i] - upp[i] * x[i + 1]) / d[i];
        }
        return x;
    }

    //Cubic Splines İnterpolasyonu
    public static double[][] cubic_spline(double[] xi, double[] yi, double S0, double Sn)
    {
        int n = xi.length; //nokta sayısı
        double h[] = new double[n];
        double d[] = new double[n];
        double b[] = new double[n];
        double a[] = new double[n];
        double g[] = new double[n];
        double r[] = new double[n];
        double s[] = new double[n];
        int i;
        double[][] sonuç = new double[4][n];
        for (i = 0; i < n - 1; i++)
        {
            h[i] = xi[i + 1] - xi[i];
            d[i] = (yi[i + 1] - yi[i]) / h[i];
        }
        // The end rows read s=S0 and s=Sn, which fixes the second derivatives at the ends. Passing
        // 0 for both gives a natural spline.
        r[0] = S0;
        r[n - 1] = Sn;
        for (i = 1; i < n - 1; i++)
        {
            r[i] = 6 * (d[i] - d[i - 1]);
        }
        b[0] = 1; //bi
        b[n - 1] = 1;
        a[0] = 0;
        a[n - 1] = 0; // A ve G, matris elemanlarının
        g[0] = 0; //son elemanları için 0
        g[n - 1] = 0;
        for (i = 1; i < n - 1; i++)
        {
            // Row i is h[i-1]s[i-1]+2(h[i-1]+h[i])s[i]+h[i]s[i+1]=6(d[i]-d[i-1]). For x={0,1,2}
            // and y={2,3,1}, d={1,-2} and 4s[1]=-18, so s={0,-4.5,0}.
            b[i] = 2 * (h[i] + h[i - 1]);
            a[i] = h[i - 1];
            g[i] = h[i];
        }
        //Denklem çözümü için Matris metodu
        s = thomas(b, a, g, r);
        sonuç[2] = s;
        // Row 3 is the caller's xi array itself, not a copy.
        sonuç[3] = xi;
        for (i = 0; i < n - 1; i++)
        {
            // These are the coefficients of (x-x[i]) and (x[i+1]-x). In the example, interval 0
            // gets 22.5/6=3.75 and 12/6=2.
            sonuç[0][i] = ((6 * yi[i + 1]) - (h[i] * h[i] * s[i + 1])) / (6 * h[i]);
            sonuç[1][i] = ((6 * yi[i]) - (h[i] * h[i] * s[i])) / (6 * h[i]);
        }
        return sonuç;
    }
    //Cubic splines interpolasyon metodu için fonksiyon

    public static double func(double[][] s, double x1)
    {
        int n = s[0].length;
        double h = 0.0;
        double y1 = 0.0;
        double y2 = 0.0;
        double y = 0.0;
        for (int i = 0; i < n - 1; i++)
        {
            // Interval 0 also takes points left of xi[0], and the search expects ascending nodes.
            // At 0.5 the example gives 1.875+1-0.5625/6=2.78125.
            if ((i == 0 || s[3][i] <= x1) && x1 <= s[3][i + 1])
            {
                h = s[3][i + 1] - s[3][i];
                y1 = x1 - s[3][i];
                y2 = s[3][i + 1] - x1;
                y = (s[0][i] * y1) + (s[1][i] * y2) + (((y1 * y1 * y1 * s[2][i + 1]) + (y2 * y2 * y2 * s[2][i])) / (6 * h));
                break;
            }
        }
        // If y is still 0 and x1 is at or past the start of the last interval, the last piece is
        // evaluated. This extrapolates beyond the last node.
        if (y == 0 & s[3][n - 2] <= x1)
        {
            h = s[3][n - 2 + 1] - s[3][n - 2];
            y1 = x1 - s[3][n - 2];
            y2 = s[3][n - 2 + 1] - x1;
            y = (s[0][n - 2] * y1) + (s[1][n - 2] * y2) + (((y1 * y1 * y1 * s[2][n - 2 + 1]) + (y2 * y2 * y2 * s[2][n - 2])) / (6 * h));
        }
        return y;
    }

    public static double[][] func(double[] x, double y[], int h)
    {
        double[][] s = new double[2][h];
        double a = 9.99E50;
        double b = -9.99E50;
        double[][] temp = cubic_spline(x, y, 0, 0);
        int i = 0;
        double n;
        double xx;
        for (int l = 0; l < x.length; l++)
        {
            if (x[l] > b)
            {
                b = x[l];
            }
            if (x[l] < a)
            {
                a = x[l];
            }
        }
        if (b == a)
        {
            System.out.println("wrong data setdefinition");
        }
        // The h points include both ends, so the step is the range divided by h-1. In main this is
        // 2/6=1/3. Equal ends only print a message.
        n = (b - a) / (h - 1);
        for (xx = a; i < h; xx = a + i * n)
        {
            s[0][i] = xx;
            s[1][i] = func(temp, xx);
            i++;
        }
        return s;
    }

    public static void main(String[] args) throws IOException
    {
        // Bu örnekte Cubic Splines methodu kullanılıyacak. 
        // Cubic Splines için noktalar
        double x[] = {0, 1, 2};
        double y[] = {2, 3, 1};

        // Samples the spline at 0, 1/3, ..., 2. Row 0 of s holds the x values and row 1 the spline
        // values.
        double[][] s = func(x, y, 7);
        System.out.println(Matrix.toStringT(s));

    }
}
