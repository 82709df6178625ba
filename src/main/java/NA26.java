/**
 * Preconditioned conjugate gradient method for A x = b (symmetric positive definite A), with the
 * diagonal of A as the (Jacobi) preconditioner.
 */
class NA26 {
    /**
     * Starts from the zero vector; n = b.length sets both the unknowns and the step limit of the
     * overload below.
     */
    public static double[] conjugate_gradient(double[][] A, double[] b) {
        return conjugate_gradient(new double[b.length], A, b);
    }

    public static double[] conjugate_gradient(double[] x0, double[][] A, double[] b) {
        int n = b.length;
        double[] x = x0.clone();
        double[] r = Matrix.add(b, Matrix.multiply(Matrix.multiply(A, x), -1.0));
        double[] z = new double[n];
        // z = M^-1 r with M the diagonal of A; a zero diagonal entry makes z infinite or NaN.
        for (int i = 0; i < n; i++) z[i] = r[i] / A[i][i];
        double[] p = z.clone();
        double rz = Matrix.VT_X(r, z);
        for (int k = 0; k < 10 * n && Matrix.abs(r) > 1.0e-14; k++) {
            double[] Ap = Matrix.multiply(A, p);
            double alpha = rz / Matrix.VT_X(p, Ap);
            x = Matrix.add(x, Matrix.multiply(p, alpha));
            r = Matrix.add(r, Matrix.multiply(Ap, -alpha));
            for (int i = 0; i < n; i++) z[i] = r[i] / A[i][i];
            double rzNew = Matrix.VT_X(r, z);
            // The new direction p = z + (rzNew/rz) p takes its beta from the preconditioned
            // products r.z, not r.r.
            p = Matrix.add(z, Matrix.multiply(p, rzNew / rz));
            rz = rzNew;
        }
        return x;
    }
}
