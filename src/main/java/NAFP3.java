/*
 * Fits a least-squares polynomial to two data columns read through Text.readDoubleT, samples the
 * fit and hands data and curve to Plot. PolynomialLSQ builds the normal equations and solves them
 * with gausswithpartialpivot, returning coefficients lowest power first; funcPolynomialLSQ(b, x)
 * evaluates them, and the four-argument overload adds evenly spaced points between data x values.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

class NAFP3 {

    /**
     * Elimination with a row swap onto the largest magnitude in each column, then back
     * substitution; A and b are overwritten in place.
     */
    public static double[] gausswithpartialpivot(double[][] A, double[] b) {
        int i, j, k, l, n;
        double pivot, buf1, buf2, temp;
        
        n = b.length;
        double[] x = new double[n];
        // 1- Gauss x = B islemleri 

        for (i = 0; i < n - 1; i++) {
            // pivot fonksiyonu 

            pivot = Math.abs(A[i][i]);
            k = i;
            for (l = i + 1; l < n; l++) {
                temp = Math.abs(A[l][i]);
                if (temp > pivot) {
                    pivot = temp;
                    k = l;
                }
            }
            // pivot satirlari degistir
          
            if (k != i) {
                // Swapping starts at column i because entries to its left are already zero in both
                // rows.
                for (j = i; j < n; j++) {
                    temp = A[k][j];
                    A[k][j] = A[i][j];
                    A[i][j] = temp;
                }
                temp = b[k];
                b[k] = b[i];
                b[i] = temp;
            }
            // ileri yok etme
            // Ax = B B Gauss x=b 

            for (k = i + 1; k < n; k++) {
                temp = A[k][i] / A[i][i];
                // The entry below the pivot is set to zero directly, so the inner loop starts at
                // i+1.
                A[k][i] = 0.0;
                for (j = i + 1; j < n; j++) {
                    A[k][j] = A[k][j] - temp * A[i][j];
                }
                b[k] = b[k] - temp * b[i];
            }
        }
        // 2- x bulma

        x[n - 1] = b[n - 1] / A[n - 1][n - 1];
        for (i = n - 2; i >= 0; i--) {
            temp = 0.0;
            for (j = i + 1; j < n; j++) {
                temp = temp + A[i][j] * x[j];
            }
            x[i] = (b[i] - temp) / A[i][i];
        }

        return x;
    }

    public static double[] PolynomialLSQ(double[] x, double[] y, int nv) {
        int i, j, k;
        int n = 0;

        n = x.length;
        double[][] A = new double[nv + 1][nv + 1];
        double[] B = new double[nv + 1];
        double[] b = new double[nv + 1];
        // matris olusma asamasi 

        for (i = 0; i < nv + 1; i++) {
            // Normal equations: A[i][j] sums x^(i+j) and B[i] sums x^i * y; for nv = 2 this 3x3
            // system gives b[0] + b[1] x + b[2] x^2.
            for (j = 0; j < nv + 1; j++) {
                if (i == 0 && j == 0) {
                    A[i][j] = n;
                } else {
                    for (k = 0; k < n; k++) {
                        A[i][j] += Math.pow(x[k], i + j);
                    }
                }
            }

            for (j = 0; j < n; j++) {
                if (i == 0) {
                    B[i] += y[j];
                } else {
                    B[i] += Math.pow(x[j], i) * y[j];
                }
            }
        }

        b = gausswithpartialpivot(A, B);


        //normalleme

        double P = 0;

        for (i = 0; i < nv + 1; i++) {
            if (Math.abs(b[i]) > P) {
                P = Math.abs(b[i]);
            }
        }

        // Coefficients below 1e-100 times the largest magnitude are zeroed; if all are zero, P
        // stays 0, the quotients are NaN and nothing changes.
        for (i = 0; i < nv + 1; i++) {
            if (Math.abs(b[i] / P) > 0.0 && Math.abs(b[i] / P) < 1.0e-100) {
                b[i] = 0.0;
            }
        }

        return b;

    }// end of PolynomialLSQ

    public static double funcPolynomialLSQ(double[] b, double x) {
        int p;
        double f;
        p = b.length;
        // Horner's rule from the top: b = {1,2,3} at x = 2 gives 3, then 8, then 17.
        if (p != 0.0) {
            f = b[p - 1];
            for (int i = p - 2; i >= 0; i--) {
                f = f * x + b[i];
            }
        } else {
            f = 0.0;
        }
        return f;
    }// end of funcPolynomialLSQ

    public static double error(double[] x, double[] y, double[] b) {
        
        double f=0;
        double e=0;
        double sum=0;
        e = x.length;

        for (int i = 0; i < e; i++) {
            sum +=(y[i] - funcPolynomialLSQ(b, x[i]))*(y[i] - funcPolynomialLSQ(b, x[i]));
        }
        // Square root of the summed squared residuals, not divided by the point count.
        f=Math.sqrt(sum);
        return f;
    }// end error hesabi

    // polynomial curve fitting method
    public static double[][] funcPolynomialLSQ(double[] x, double[] y, int nv, int N) {
        int i, j, k, n;
        double h;
        n = x.length;
        // Row 0 holds x and row 1 the fitted y; n = 3 and N = 2 give 2*3+1 = 7 points.
        double[][] pcurvefit = new double[2][(n - 1) * (N + 1) + 1];
        double[] b = PolynomialLSQ(x, y, nv);
        System.out.println("katsayılar :\n" + Matrix.toStringT(b));
        h = 0;
        k = 0;
        for (i = 0; i < n - 1; i++) {

            pcurvefit[0][k] = x[i];
            pcurvefit[1][k] = funcPolynomialLSQ(b, pcurvefit[0][k]);
            k++;
            for (j = 0; j < N; j++) {
                h = (x[i + 1] - x[i]) / (N + 1.0);
                pcurvefit[0][k] = pcurvefit[0][k - 1] + h;
                pcurvefit[1][k] = funcPolynomialLSQ(b, pcurvefit[0][k]);
                k++;
            }
        }
        // After the loop i equals n-1, so this stores the last data x.
        pcurvefit[0][k] = x[i];
        pcurvefit[1][k] = funcPolynomialLSQ(b, pcurvefit[0][k]);
        return pcurvefit;
    }//end of funcPolynomialLSQ

    public static void main(String[] arg) throws IOException {
        String filename;
        double[][] a;
        double[][] b;
        filename = JOptionPane.showInputDialog("Data file name (input1.txt)");
        a = Text.readDoubleT(filename);
     
       b=funcPolynomialLSQ(a[0], a[1], 2, 2);
        
     
            System.out.println("Polynomial Least Square Curve fitting" + "\n" + Matrix.toStringT(b));
            Plot pd = new Plot(a[0], a[1]);
            pd.setPlabel("Polynomial Least Square Curve fitting");
            pd.setXlabel("x");
            pd.setYlabel("y=f(x)");
            pd.setPlotType(0, 0);
            pd.addData(b[0], b[1]);
            pd.setPlotType(6, 22);
            pd.setGrid(1, 1);
            pd.plot();
        }
}
