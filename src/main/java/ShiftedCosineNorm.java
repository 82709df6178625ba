/** Objective function for testing implementation of multivariable minimizers.*/

class ShiftedCosineNorm extends VectorFunction {

    double func(double [] x) {
        int n = x.length;
        double f, norm = 0.0;

        for (int i=0; i < n; i++)
            norm += x[i] * x[i];
        norm = Math.sqrt(norm);

        // At the origin f = -1 + 0 + 1 = 0.
        f = -Math.cos(6.283*norm) + 0.1 * norm + 1;

        return f;
    }
}
