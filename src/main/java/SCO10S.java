/**
 * Solves a banded system from stored factors and overwrites b. A forward pass applies the row
 * swaps in ip and the multipliers in al. Back substitution then divides by a[i][1] and uses
 * a[i][2..] as the band to its right. Index 0 is never used.
 */
public class SCO10S
{

    public void banbks(double[][] a, int m1, int m2, double[][] al, int[] ip, double[] b)
    {
        int n, mm, mdm, l, mj;
        double s;
        n = a.length - 1;
        mdm = m1 + m2 + 1;
        mm = m1 + m2 + 1;
        l = m1;
        // ileri yerine koyma
        for (int i = 1; i <= n; i++)
        {
            mj = ip[i];
            if (mj != i)
            {
                s = b[i];
                b[i] = b[mj];
                b[mj] = s;
            }
            if (l < n)
            {
                l++;
            }
            for (int k = i + 1; k <= l; k++)
            {
                b[k] -= al[i][k - i] * b[i];
            }
        }
        // geriye doğru yerine koyma
        mdm = 1;
        for (int i = n; i >= 1; i--)
        {
            s = b[i];
            // mdm grows by one per row up to m1+m2+1, because lower rows have fewer entries to
            // their right.
            for (int k = 2; k <= mdm; k++)
            {
                s -= a[i][k] * b[k + i - 1];
            }
            b[i] = s / a[i][1];
            if (mdm < mm)
            {
                mdm = mdm + 1;
            }
        }
    }
}
