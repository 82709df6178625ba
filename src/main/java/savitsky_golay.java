/**
 * Solves linear systems by LU decomposition with implicit partial pivoting, using 1-based loop
 * indices over 0-based arrays. LU factors a copy of a square matrix and returns it with L's
 * multipliers below the diagonal and U on and above. It also fills indx with the pivot rows and
 * dd[0] with the swap parity. LUaxb takes that result and indx and solves for one right-hand side,
 * leaving bb unchanged.
 */
public class savitsky_golay {

        public static double[][] LU(double[][] a_in,
                        int [] indx, int [] dd) 
        {
                int n = a_in.length;
                double [][] a = new double [n][n];
                double [] vv = new double [n];
                int max_iter = 100;
                double tiny = 1.0e-40;

                int i,j,k;
                int imax = 0;
                double big,dum,sum;
                
                // copy the arrays: LU decompose acts INPLACE !!  ..
                for (j=1; j<=n; j++)
                for (i=1; i<=n; i++) 
                        a[j-1][i-1] = a_in[j-1][i-1];

                // initialization ..
                dd[0] = 1;

                for (i=1; i <= n; i++) {
                        // Each row's scale is 1 over its largest absolute entry, so pivots are
                        // compared relative to their own row. An all-zero row stops at once and
                        // returns the unfactored copy.
                        big = 0.0;
                        for (j=1; j<=n; j++) 
                        if (Math.abs(a[i-1][j-1]) > big) big = Math.abs(a[i-1][j-1]);

                        if (big == 0.0) {
                                System.out.println("singular matrix");
                                return a;
                        }

                        vv[i-1] = 1.0 / big;
                } // end of for loop ..

                 for (j=1; j<=n; j++) {
                         for (i=1; i<j; i++) {
                          sum = a[i-1][j-1];
                                 for (k=1 ; k < i ; k++) {
                                         sum -= a[i-1][k-1] * a[k-1][j-1];
                                 } // end of for loop ..
                                 a[i-1][j-1] = sum;
                         } // end of the inner for loop

                          big = 0.0;
                         for (i=j; i<=n; i++) {
                                 sum = a[i-1][j-1];

                                 for (k=1; k < j; k++) {
                                         sum -= a[i-1][k-1] * a[k-1][j-1];
                                 } // end of for loop ..
                                 a[i-1][j-1] = sum;

                                 // The pivot is the largest scaled candidate, with later rows
                                 // winning ties. For example, values 2 and 3 in rows whose largest
                                 // entries are 4 and 12 score 0.5 and 0.25, so the 2 is chosen.
                                 dum = vv[i-1] * Math.abs(sum);
                                 if (dum >= big) {
                                         big = dum;
                                         imax = i;
                                 } // end of if ..
                         } // end of for loop ..
                         // A swap flips dd[0] and moves row j's scale to imax. indx[j-1] stores
                         // imax 1-based so LUaxb can replay the swap.
                         if (j != imax) {
                                 for (k=1; k<=n; k++) {
                                         dum = a[imax-1][k-1];
                                         a[imax-1][k-1] = a[j-1][k-1];
                                         a[j-1][k-1] = dum;
                                 } // end of for loop ..
                                 dd[0] = -dd[0];
                                 vv[imax-1] = vv[j-1];
                         } // end of if statement ..
                         indx[j-1] = imax;

                         // A zero pivot becomes 1e-40 so the division below stays finite.
                         if (a[j-1][j-1] == 0.0) a[j-1][j-1] = tiny;
                        
                         if (j != n) {
                                 dum = 1.0 / a[j-1][j-1];
                                 for (i=j+1;i<=n;i++) a[i-1][j-1] *= dum;
                         } // end of if statement ..
                } // end of for loop ..
                
                return a;
                
        } // end of LU ..

        public static double[] LUaxb(double[][] a, double[] bb, int [] indx) {

                int ii =0;
                int ip = 0;
                double sum =0.0;

                int n = a.length;
                double [] b = new double [n];

                          
                int i,j;

                for (i=1;i<=n;i++) b[i-1] = bb[i-1];

                for (i=1;i<=n;i++) {
                        ip = indx[i-1];
                        sum = b[ip-1];
                        b[ip-1] = b[i-1];

                        // ii is the first nonzero entry of the permuted b. Before it the sums are
                        // skipped, since leading zeros add nothing; for example, b=(0,0,5) sets ii
                        // to 3.
                        if (ii != 0)
                                for (j=ii; j<=(i-1); j++) sum -= a[i-1][j-1] * b[j-1];
                        else
                                if (sum != 0.0) ii = i;

                        b[i-1] = sum;

                } // end of for loop ..

                // Back substitution with U, from the last row upward.
                for (i=n;i >= 1;i--) {
                        sum = b[i-1];
                 if (i < n) 
                         for (j=i+1; j<=n; j++) sum -= a[i-1][j-1] * b[j-1];

                 b[i-1] =sum / a[i-1][i-1];

             } // end of for loop ..

             return b;
                
        } // end of LUaxb () ..

        
} // end of class savitsky_golay ..
