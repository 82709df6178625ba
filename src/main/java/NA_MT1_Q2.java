/*
 * Reads two data columns from a file named in a dialog, fits a second-degree least-squares
 * polynomial and hands data and fitted values to Plot with temperature axis labels. EKK forms and
 * solves the normal equations through pivotlugauss; funcEKK(b, x) evaluates coefficients lowest
 * power first, and the four-argument funcEKK samples the fit at and between data x values.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

class NA_MT1_Q2 {

    /**
     * Gaussian elimination with partial pivoting and back substitution; A and b are changed in
     * place.
     */
    public static double[] pivotlugauss(double[][] A, double[] b) {
        int i, j, k, l, n;
        double pivot, buf1, buf2, temp;
        
        n = b.length;
        double[] x = new double[n];
        // 1- Gauss x = B islemleri 

        for (i = 0; i < n - 1; i++) {
            // pivot fonksiyonu 

           
            pivot = Math.abs(A[i][i]);
            k = i;
            // k ends as the row with the largest magnitude in column i; ties keep the earlier row
            // because the test is strict.
            for (l = i + 1; l < n; l++) {
                temp = Math.abs(A[l][i]);
                if (temp > pivot) {
                    pivot = temp;
                    k = l;
                }
            }
            
            // pivot satirlari degistir
          
            if (k != i) {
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
                // Multiplier that clears column i in row k.
                temp = A[k][i] / A[i][i];
                A[k][i] = 0.0;
                for (j = i + 1; j < n; j++) {
                    A[k][j] = A[k][j] - temp * A[i][j];
                }
                b[k] = b[k] - temp * b[i];
            }
        }
        // 2- x bulma

        x[n - 1] = b[n - 1] / A[n - 1][n - 1];
        // Back substitution upward, using x values already found to the right.
        for (i = n - 2; i >= 0; i--) {
            temp = 0.0;
            for (j = i + 1; j < n; j++) {
                temp = temp + A[i][j] * x[j];
            }
           
            x[i] = (b[i] - temp) / A[i][i];
           
                }

        return x;
    }

    public static double[] EKK(double[] xi, double[] fi, int d) {
        int i, j, k;
        int n = 0;

        n = xi.length;
        double[][] a = new double[d + 1][d + 1];
        double[] f = new double[d + 1];
        double[] c = new double[d + 1];
        // matris olusma asamasi 

        for (i = 0; i < d + 1; i++) {
            // Entry (i, j) sums xi^(i+j); with xi = {0,1,2} and d = 1 the matrix is [[3,3],[3,5]].
            for (j = 0; j < d + 1; j++) {
                if (i == 0 && j == 0) {
                    a[i][j] = n;
                } else {
                    for (k = 0; k < n; k++) {
                        a[i][j] += Math.pow(xi[k], i + j);
                    }
                }
            }

            // f[i] sums xi^i * fi, the right-hand side.
            for (j = 0; j < n; j++) {
                if (i == 0) {
                    f[i] += fi[j];
                } else {
                    f[i] += Math.pow(xi[j], i) * fi[j];
                }
            }
        }

        c = pivotlugauss(a, f);


        //normalleme

        double P = 0;

        for (i = 0; i < d + 1; i++) {
            if (Math.abs(c[i]) > P) {
                P = Math.abs(c[i]);
            }
        }

        // Values below 1e-100 relative to the largest are zeroed; if P stays 0, the NaN quotients
        // fail both tests.
        for (i = 0; i < d + 1; i++) {
            if (Math.abs(c[i] / P) > 0.0 && Math.abs(c[i] / P) < 1.0e-100) {
                c[i] = 0.0;
            }
        }

        return c;

    }//end of EKK
    public static double funcEKK(double[] b, double x) {
        int p;
        double f;
        p = b.length;
        // An empty array gives 0; otherwise Horner's rule from the top coefficient.
        if (p != 0.0) {
            f = b[p - 1];
            for (int i = p - 2; i >= 0; i--) {
                f = f * x + b[i];
            }
        } else {
            f = 0.0;
        }
        return f;
       
    }
    public static double hata(double[] x, double[] y, double[] b) {
        
        double f=0;
        double e=0;
        double sum=0;
        e = x.length;

        for (int i = 0; i < e; i++) {
            
            // Squared residual at each point; the result is the root of their sum.
            sum +=(y[i] - funcEKK(b, x[i]))*(y[i] - funcEKK(b, x[i]));
        }
        f=Math.sqrt(sum);
        return f;
    }// end error hesabi
    public static double[][] funcEKK(double[] x, double[] y, int d, int N) {
        int i, j, k, n;
        double h;
        n = x.length;
        // Length (n-1)*(N+1)+1: with N = 0, as main passes, only the n data x values are sampled.
        double[][] pcurvefit = new double[2][(n - 1) * (N + 1) + 1];
        double[] b = EKK(x, y, d);
        System.out.println("katsayılar :\n" + Matrix.toStringT(b));
        h = 0;
        k = 0;
        for (i = 0; i < n - 1; i++) {

            pcurvefit[0][k] = x[i];
            pcurvefit[1][k] = funcEKK(b, pcurvefit[0][k]);
            k++;
            for (j = 0; j < N; j++) {
                // Step splitting each data interval into N+1 equal parts.
                h = (x[i + 1] - x[i]) / (N + 1.0);
                pcurvefit[0][k] = pcurvefit[0][k - 1] + h;
                pcurvefit[1][k] = funcEKK(b, pcurvefit[0][k]);
                k++;
            }
        }
        pcurvefit[0][k] = x[i];
        pcurvefit[1][k] = funcEKK(b, pcurvefit[0][k]);
        return pcurvefit;
    }//end of funcEKK
    public static void main(String[] arg) throws IOException {
        String filename;
        double[][] a;
        double[][] b;
        filename = JOptionPane.showInputDialog("dosya adı (giris1.txt)");
        // Cancelling the dialog gives null and ends main before any file is read.
        if (filename == null) return;
        a = Text.readDoubleT(filename);
     
       b=funcEKK(a[0], a[1], 2, 0);
        
     
            System.out.println("E.K.K." + "\n" + Matrix.toStringT(b));
            Plot pd = new Plot(a[0], a[1]);
            pd.setPlabel("En küçük kareler yöntemi eğri uydurma");
            pd.setXlabel("okunan sıcaklık C");
            pd.setYlabel("düzeltilmiş sıcaklık C");
            pd.setPlotType(0, 0);
            pd.addData(b[0], b[1]);
            pd.setPlotType(6, 22);
            pd.setGrid(1, 1);
            pd.plot();
        }
}
