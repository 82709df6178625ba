/*
 * Estimates the dominant eigenvalue of a small square matrix by power iteration and shows it in a
 * dialog. eigen_power starts from an all-ones vector and repeatedly calls multiply. It scales each
 * product by a signed norminf and takes a Rayleigh quotient through YT_X, until successive
 * estimates agree to a relative 1e-15 or 100 passes have run. The norm helpers share no state, and
 * the matrix ones read only the first A.length rows and columns, so they assume a square array.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

class NA131 {
// Vector norms.
    public static double norm(double[] Vec) {
        // Sum of squares, then its square root; an empty array gives 0.
        double TOL = 0.0;
        for (int i = 0; i < Vec.length; i++) {
            TOL += Vec[i] * Vec[i];
        }
        return (Math.sqrt(TOL));
    }

    public static double norm(double[] Vec, int p) {
        // A p of 0 would make 1.0 / p infinite, so it is handled as the 1-norm instead.
        if (p == 0) p = 1;
        double TOL = 0;
        int length = Vec.length;
        for (int i = 0; i < length; i++) {
            TOL += Math.pow(Math.abs(Vec[i]), p);
        }
        return (Math.pow(TOL, 1.0 / p));
    }

    public static double norminf(double[] A) {
        // Absolute values are never negative, so starting at 0 cannot hide the maximum, and an
        // empty array returns 0.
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
        // The column count comes from the first row only, so an empty A throws here and ragged
        // rows are not checked.
        int colsA = A[0].length;
        int rowsB = B.length;

        double[] result = new double[rowsA];

        // On a size mismatch the message goes to standard output and an all-zero vector of length
        // rowsA is returned instead of an exception.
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
        double[] z = new double[n];
        // Starting at 1.0 makes the first convergence test compare against 1. On main's matrix, A
        // times (1,1,1) is (1.778, 0, 1.778) and x.y is positive, so norm is 1.778, x becomes (1,
        // 0, 1) and lambda_max is 1.778; the next pass gives x = (1, -1, 1) and 3.556.
        double lambda_max = 1.0;
        for (int i = 0; i < n; i++) {
            x[i] = 1;
        }
        int i = 0;
        double[] y = new double[n];
        while (true) {
            double lambda_max0 = lambda_max;
            y = multiply(A, x);
            // norm takes the sign of x.y, so a negative eigenvalue keeps its sign.
            norm = (YT_X(x, y) < 0 ? -1 : 1) * norminf(y);
            for (int k = 0; k < n; k++) {
                x[k] = y[k] / norm;
            }

            // Since x is y divided by norm, this quotient equals norm itself.
            lambda_max = YT_X(x, y) / YT_X(x, x);



            for (int k = 0; k < n; k++) {
                z[k] = lambda_max * x[k] - y[k];
            }
            i = i + 1;
            // The loop ends on this test or after imax iterations. If A x comes out all zero, x and
            // lambda_max turn NaN, and NaN > TOL is false, so the loop stops and returns NaN.
            if (!(Math.abs((lambda_max - lambda_max0) / lambda_max) > TOL) || i >= imax) break;
        }
        return lambda_max;
    }

    public static void main(String[] args) throws IOException {

        // Symmetric tridiagonal test matrix; its largest absolute row sum, 7.112, bounds every
        // eigenvalue's magnitude.
        double[][] A = {{3.556, -1.778, 0}, {-1.778, 3.556, -1.778}, {0, -1.778, 3.556}};

        String mesaj1 = "Orijinal Matrix : \n";
        mesaj1 += Matrix.toString(A);

        // Message type -1 is JOptionPane.PLAIN_MESSAGE. eigen_power runs while the message string
        // is being built, before the dialog opens.
        JOptionPane.showMessageDialog(
                null, mesaj1 + "Dominant eigenvalue = " + eigen_power(A),
                "Power method to calculate dominant eigenvalue : ", -1);

    }
}
