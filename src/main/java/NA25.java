/**
 * Conjugate gradient method for A x = b with a symmetric positive definite A.
 */
class NA25 {
    public static double[] conjugate_gradient(double[][] A, double[] b) {
        return conjugate_gradient(new double[b.length], A, b);
    }

    public static double[] conjugate_gradient(double[] x0, double[][] A, double[] b) {
        double[] x = x0.clone();
        double[] r = Matrix.add(b, Matrix.multiply(Matrix.multiply(A, x), -1.0));
        double[] p = r.clone();
        double rr = Matrix.VT_V(r);
        // in exact arithmetic n steps suffice; the extra ones take up rounding error
        for (int k = 0; k < 10 * b.length && Math.sqrt(rr) > 1.0e-14; k++) {
            double[] Ap = Matrix.multiply(A, p);
            double alpha = rr / Matrix.VT_X(p, Ap);
            x = Matrix.add(x, Matrix.multiply(p, alpha));
            r = Matrix.add(r, Matrix.multiply(Ap, -alpha));
            double rrNew = Matrix.VT_V(r);
            p = Matrix.add(r, Matrix.multiply(p, rrNew / rr));
            rr = rrNew;
        }
        return x;
    }
}
