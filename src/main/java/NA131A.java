/*
 * Runs the same power iteration but keeps the final scaled vector in the static field y, so the
 * caller can show it next to the eigenvalue. Each call of eigen_power replaces y with a fresh
 * all-ones array and overwrites it in place on each pass. It then prints y to standard output and
 * returns the Rayleigh quotient. main must therefore call eigen_power before reading y. The norm
 * helpers do not touch that field and assume square arrays.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

class NA131A {
    // Dominant eigenvector from the last eigen_power call.
    static double[] y;

// Vector norms.
    public static double norm(double[] Vec) {
        double TOL = 0.0;
        for (int i = 0; i < Vec.length; i++) {
            TOL += Vec[i] * Vec[i];
        }
        return (Math.sqrt(TOL));
    }

    public static double norm(double[] Vec, int p) {
        // A p of 0 falls back to the 1-norm so that 1.0 / p stays finite.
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
            // The inner bound is n, the row count, so columns past n are ignored and a row shorter
            // than n throws.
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

        // A mismatch prints a message and yields zeros, which the iteration would then treat as an
        // all-zero product.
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

    // Power iteration; the normalized vector is left in y.
    public static double eigen_power(double[][] A) {
        double TOL = 1.e-15;
        double norm = 1.0;
        int imax = 100;
        int n = A.length;
        // Writing into the field itself, not a local, is what makes the final vector visible to
        // main after the call.
        y = new double[n];
        double[] z =new double[n];
        double lambda_max = 1.0;
        for (int i = 0; i < n; i++) {
            y[i] = 1;
        }
        int i = 0;
        double[] Ay = new double[n];
        while (true) {
            double lambda_max0 = lambda_max;
            Ay = multiply(A, y);
            // norm takes the sign of y.Ay, so a negative eigenvalue keeps its sign.
            norm = (YT_X(y, Ay) < 0 ? -1 : 1) * norminf(Ay);
            for (int k = 0; k < n; k++) {
                // After this step the largest-magnitude entry of y is exactly 1 or -1. That keeps
                // the values bounded across up to 100 passes instead of growing like powers of the
                // eigenvalue.
                y[k] = Ay[k] / norm;
            }

            // Since y is Ay divided by norm, this quotient equals norm.
            lambda_max = YT_X(y, Ay) / YT_X(y, y);



            for (int k = 0; k < n; k++) {
                z[k] = lambda_max * y[k] - Ay[k];
            }
            i = i + 1;
            // The loop ends on this test or after imax passes. An all-zero Ay makes y and lambda_max
            // NaN, and NaN > TOL is false, so the loop stops.
            if (!(Math.abs((lambda_max - lambda_max0) / lambda_max) > TOL) || i >= imax) break;
        }
        // The vector is printed however the loop ended, including after the pass limit or the NaN
        // case.
        System.out.println(Matrix.toString(y));
        return lambda_max;
    }

    public static void main(String[] args) throws IOException {

        double[][] A = {{3.556, -1.778, 0}, {-1.778, 3.556, -1.778}, {0, -1.778, 3.556}};

        String mesaj1 = "Orijinal Matrix : \n";
        mesaj1 += Matrix.toString(A);
        // String concatenation runs left to right, so the eigen_power call on this line fills y
        // before the next line formats it. Swapping the two lines would read y before it is set.
        mesaj1 += "Dominant eigenvalue = " + eigen_power(A) + "\n";
        mesaj1 += "Dominant eigenvector = " + Matrix.toString(y);

        // Message type -1 is JOptionPane.PLAIN_MESSAGE, so the dialog shows no icon.
        JOptionPane.showMessageDialog(
                null,   mesaj1, "Power method to calculate dominant eigenvalue : ", -1);

    }
}
