/*
 * Finds the smallest-magnitude eigenvalue of a square matrix by inverse power iteration, using LU
 * factorization with scaled partial pivoting to apply the inverse. gaussLU copies the matrix,
 * scales each row by its largest entry, and calls pivot for each column, so only the index
 * permutation moves, never the rows. yerine_koyma then does forward and back substitution through
 * that same index. eigen_inversepower repeats factor-and-solve on a normalized vector, forms a
 * Rayleigh quotient for the inverse and returns its reciprocal. AXB wraps the factor-and-solve
 * pair for single systems, and eigen_power is a plain forward power iteration.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

class NA132 {
// Vector norms.
    public static double norm(double[] Vec) {
        double TOL = 0.0;
        for (int i = 0; i < Vec.length; i++) {
            TOL += Vec[i] * Vec[i];
        }
        return (Math.sqrt(TOL));
    }

    public static double norm(double[] Vec, int p) {
        if (p == 0) p = 1;
        double TOL = 0;
        int length = Vec.length;
        for (int i = 0; i < length; i++) {
            TOL += Math.pow(Math.abs(Vec[i]), p);
        }
        return (Math.pow(TOL, 1.0 / p));
    }

    public static double norminf(double[] A) {
        double TOL = 0.0;
        for (int i = 0; i < A.length; i++) {
            double tmp = Math.abs(A[i]);
            if (tmp > TOL) {
                TOL = tmp;
            }
        }

        return TOL;
    }

    // Largest absolute row sum.
    public static double norminf(double[][] A) {
        double TOL = 0.0;
        int n = A.length;
        for (int i = 0; i < n; i++) {
            double tmp = 0.0;
            for (int j = 0; j < n; j++) {
                tmp += Math.abs(A[i][j]);
            }
            if (tmp > TOL) {
                TOL = tmp;
            }
        }

        return TOL;
    }

    // Largest absolute column sum.
    public static double norm(double[][] A) {
        double TOL = 0.0;
        int n = A.length;
        for (int j = 0; j < n; j++) {
            double tmp1 = 0.0;
            int i = 0;
            while (i < n) {
                tmp1 += Math.abs(A[i][j]);
                ++i;
            }
            if (tmp1 > TOL) {
                TOL = tmp1;
            }
        }


        return TOL;
    }

    // Euclidean (Frobenius) norm.
    public static double normE(double[][] A) {
        double TOL = 0.0;
        int n = A.length;
        for (int j = 0; j < n; j++) {
            int i = 0;
            while (i < n) {
                TOL += A[i][j] * A[i][j];
                ++i;
            }
        }


        return Math.sqrt(TOL);
    }

    public static double[] multiply(double[][] A, double[] B) {
        int rowsA = A.length;
        int colsA = A[0].length;
        int rowsB = B.length;

        double[] result = new double[rowsA];

        if (colsA != rowsB) {
            int i;
            System.out.println("inner matrix dimensions must agree");
            for (i = 0; i < rowsA; i++) {
                result[i] = 0;
            }
            return result;
        }


        for (int i = 0; i < rowsA; i++) {
            result[i] = 0;
            for (int n = 0; n < colsA; n++) {
                result[i] += A[i][n] * B[n];
            }
        }

        return result;
    }


    public static double YT_X(double[] X, double[] Y) {
        int n = X.length;
        double TOL = 0.0;
        int i = 0;
        while (i < n) {
            TOL += X[i] * Y[i];
            ++i;
        }
        return TOL;
    }

    // Power iteration until the Rayleigh quotient stops changing.
    public static double eigen_power(double[][] A) {
        double TOL = 1.e-15;
        double norm = 1.0;
        int imax = 100;
        int n = A.length;
        double[] x = new double[n];
        double[] z =new double[n];
        double lambda_max = 1.0;
        for (int i = 0; i < n; i++) {
            x[i] = 1;
        }
        int i = 0;
        double[] y = new double[n];
        while (true) {
            double lambda_max0 = lambda_max;
            y = multiply(A, x);
            // This norm is never negative, so for a negative dominant eigenvalue x flips sign each
            // pass; the Rayleigh quotient below does not change when x is negated.
            norm = norminf(y);
            for (int k = 0; k < n; k++) {
                x[k] = y[k] / norm;
            }

            // A is applied again to the normalised x, so the quotient keeps the sign of the
            // eigenvalue.
            lambda_max = YT_X(x, multiply(A, x)) / YT_X(x, x);



            for (int k = 0; k < n; k++) {
                z[k] = lambda_max * x[k] - y[k];
            }
            i = i + 1;
            // NaN from an all-zero product fails the > test, so it also ends the loop here.
            if (!(Math.abs((lambda_max - lambda_max0) / lambda_max) > TOL)) break;
            if (i >= imax) break;
        }
        return lambda_max;
    }

    // Moves the row with the largest pivot candidate for column k to position k in index.
    public static void pivot(double[][] A, int[] index, double[] wrkspc, int k) {
        int n = A.length;
        int is = 0;
        double large = 0;
        int i1 = index[k];
        // Row index[k] is the starting candidate, sized like the others. Only a strictly larger
        // size replaces it, so it keeps its place on ties.
        large = Math.abs(A[i1][k] / wrkspc[i1]);
        is = k;
        for (int jj = k + 1; jj < n; jj++) {
            int i = index[jj];
            // Each candidate is its column-k entry divided by its row's largest original absolute
            // entry, so rows are compared on relative size. For main's matrix at k = 0 the scales
            // are (10, 8, 10) and the ratios 0.2, 1 and 1. Row 1 wins, the tie with row 2 keeps
            // row 1, and index becomes (1, 0, 2).
            double size = Math.abs(A[i][k] / wrkspc[i]);
            if (size > large) {
                large = size;
                is = jj;
            }
        }

        // Only the index entries are swapped; the rows of A stay in place and are always reached
        // through index.
        int itmp = index[is];
        index[is] = index[k];
        index[k] = itmp;
    }

    public static int[] sirali_indeks(int n) {
        // Identity permutation, matching an LU built without row exchanges.
        int[] indexReal = new int[n];
        for (int i = 0; i < n; i++) {
            indexReal[i] = i;
        }
        return indexReal;
    }

    /**
     * index is an output that the caller allocates with length n; on return index[i] names the
     * stored row acting as pivot row i. That row holds the unit lower multipliers in the columns
     * before i and the upper factor from column i onward.
     */
    public static double[][] gaussLU(double[][] A, int[] index) {
        int n = A.length;
        double[][] LU = new double[n][n];
        double[] wrkspc = new double[n];
        double large = 0;
        double size = 0;
        // Working on a copy leaves A unchanged.
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                LU[i][j] = A[i][j];
            }
        }

//Lineer olarak ölçeklendirilir
        for (int i = 0; i < n; i++) {
            index[i] = i;
            // The scales are fixed here from the unreduced rows and are not updated during
            // elimination.
            wrkspc[i] = Math.abs(LU[i][0]);
            for (int j = 1; j < n; j++) {
                size = Math.abs(LU[i][j]);
                if (size > wrkspc[i]) {
                    wrkspc[i] = size;
                }
            }
        }

        // Column n-1 needs no elimination, so the loop stops one short; its pivot is whichever row
        // is left at index[n-1].
        for (int k = 0; k < n - 1; k++) {
            pivot(LU, index, wrkspc, k);
            for (int i = k + 1; i < n; i++) {
                // Continuing main's matrix at k = 0 with pivot row 1 (first entry 8), row 0 gets
                // multiplier 2/8 = 0.25 and row 2 gets 10/8 = 1.25. Each multiplier is stored in
                // column 0 of its own row, where the eliminated entry used to be.
                double xmult = LU[index[i]][k] / LU[index[k]][k];
                LU[index[i]][k] = xmult;
                for (int j = k + 1; j < n; j++) {
                    LU[index[i]][j] -= xmult * LU[index[k]][j];
                }
            }
        }

        return LU;
    }

    public static double[] yerine_koyma(double[][] A, double[] b) {
        // The identity index suits an LU built without pivoting; for gaussLU output, pass the
        // index it filled instead.
        return (yerine_koyma(A, b, sirali_indeks(A.length)));
    }

    public static double[][] yerine_koyma(double[][] A, double[][] b) {
        return (yerine_koyma(A, b, sirali_indeks(A.length)));
    }

    public static double[] yerine_koyma(double[][] lu, double[] b, int[] index) {
        int n = lu.length;
        double[] x = new double[n];
        double sum = 0.0;
        double[][] LU = new double[n][n];
        double[] B = new double[n];
        // Working copies keep lu and b unchanged; B is then overwritten in place by forward
        // substitution.
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                LU[i][j] = lu[i][j];
            }
            B[i] = b[i];
        }

        // The lower factor has a unit diagonal, so the forward step needs no division and pivot
        // row 0 is already final. B is read and written through index, in pivot order.
        for (int i = 1; i < n; i++) {
            sum = B[index[i]];
            for (int j = 0; j < i; j++) {
                sum -= LU[index[i]][j] * B[index[j]];
            }
            B[index[i]] = sum;
        }

        // Only rows were permuted, so x[i] is directly the i-th unknown. A zero pivot here gives
        // an infinite or NaN entry rather than an exception.
        x[n - 1] = B[index[n - 1]] / LU[index[n - 1]][n - 1];
        for (int i = n - 2; i >= 0; i--) {
            sum = 0.0;
            for (int j = i + 1; j < n; j++) {
                sum += LU[index[i]][j] * x[j];
            }
            x[i] = (B[index[i]] - sum) / LU[index[i]][i];
        }

        return x;
    }

    public static double[][] yerine_koyma(double[][] lu, double[][] b, int[] index) {
        int n = lu.length;
        int nb = b[0].length;
        double[][] x = new double[n][nb];
        double[][] LU = new double[n][n];
        double[][] B = new double[n][nb];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                LU[i][j] = lu[i][j];
            }
            for (int j = 0; j < nb; j++) {
                B[i][j] = b[i][j];
            }
        }
        double sum = 0.0;
        // Each column of b is solved on its own with the same factors, so one factorization serves
        // all nb right-hand sides.
        for (int ii = 0; ii < nb; ii++) {
            for (int i = 1; i < n; i++) {
                sum = B[index[i]][ii];
                for (int j = 0; j < i; j++) {
                    sum -= LU[index[i]][j] * B[index[j]][ii];
                }
                B[index[i]][ii] = sum;
            }

            x[n - 1][ii] = B[index[n - 1]][ii] / LU[index[n - 1]][n - 1];
            for (int i = n - 2; i >= 0; i--) {
                sum = 0.0;
                for (int j = i + 1; j < n; j++) {
                    sum += LU[index[i]][j] * x[j][ii];
                }
                x[i][ii] = (B[index[i]][ii] - sum) / LU[index[i]][i];
            }

        }

        return x;
    }

    public static double[] AXB(double[][] A, double[] b) {
        int[] index = new int[A.length];
        // Java evaluates gaussLU(A, index) before yerine_koyma runs, so index is already filled
        // when it is read.
        return (yerine_koyma(gaussLU(A, index), b, index));
    }

    public static double[][] AXB(double[][] A, double[][] b) {
        int[] index = new int[A.length];
        return (yerine_koyma(gaussLU(A, index), b, index));
    }

    // Power iteration on the inverse; the reciprocal is the smallest-magnitude eigenvalue.
    public static double eigen_inversepower(double[][] A) {
        double TOL = 1.e-15;
        double norm = 1.0;
        int imax = 100;
        int n = A.length;
        double[] x = new double[n];
        double[] z =new double[n];
        // One index array is shared by every gaussLU call in the loop; A never changes, so each
        // pass rebuilds the same LU and index.
        int[] index = new int[n];
        double[][] LU = new double[n][n];
        double lambda_max = 1.0;
        for (int i = 0; i < n; i++) {
            x[i] = 1;
        }
        int i = 0;
        double[] y = new double[n];
        double yl[] = new double[n];
        while (true) {
            double lambda_max0 = lambda_max;
            LU = gaussLU(A, index);
            // Solving A y = x with the factors gives y = A^-1 x without forming the inverse.
            y = yerine_koyma(LU, x, index);
            // Unsigned scaling, so a negative eigenvalue of the inverse makes x alternate sign;
            // the quotient below is the same for x and -x.
            norm = norminf(y);


            for (int k = 0; k < n; k++) {
                x[k] = y[k] / norm;
            }

            // Solving again on the scaled x gives A^-1 x. lambda_max then estimates the dominant
            // eigenvalue of the inverse, whose reciprocal is the smallest-magnitude eigenvalue of
            // A.
            yl = yerine_koyma(LU, x, index);
            lambda_max = YT_X(x, yl) / YT_X(x, x);

            for (int k = 0; k < n; k++) {
                z[k] = lambda_max * x[k] - yl[k];
            }
            i = i + 1;
            if (!(Math.abs((lambda_max - lambda_max0) / lambda_max) > TOL)) break;
            if (i >= imax) break;
        }

        // A lambda_max of 0 gives infinity here, and NaN stays NaN.
        return 1.0 / lambda_max;
    }


    public static void main(String[] args) throws IOException {

        double[][] A = { {2.0, 8.0,10.0}, {8.0,4.0,5.0},{10.0,5.0,7.0}}; 

        // The inverse is computed only for display; eigen_inversepower does its own solves and
        // does not use it.
        double[][] Ainverse =  Matrix.inverse(A);

        String mesaj1 = "Original Matrix : \n";
        mesaj1 += Matrix.toString(A);
        mesaj1 += "inverse Matrix : \n";
        mesaj1 += Matrix.toString(Ainverse);

        // Message type -1 is JOptionPane.PLAIN_MESSAGE; the iteration runs while this message is
        // concatenated, before the dialog appears.
        JOptionPane.showMessageDialog(
                null, mesaj1 + "Smallest magnitude = " + eigen_inversepower(A),
                "Power method for the smallest magnitude eigenvalue : ", -1);

    }
}
