/** Objective function for testing implementation of multivariable minimizers.
 */

class NoisyGaussianWell extends VectorFunction {
    public double func(double[] x) {
        double s = 0.0, f, a =1.0, b = 1.0;
        // Adds a 10×10 grid of Gaussian bumps at integer points (j, i), each scaled by a fresh
        // Math.random(), so repeated calls at one point differ.
        int n = 10;

        for (int i=0; i<n; i++)
            for (int j=0; j<n; j++)
                s += Math.random() * Math.exp(-a*((x[0] - j) * (x[0] - j) + (x[1] - i) * (x[1] - i)));

        // Fixed well of depth 5 centred at (3.1415, 3.1415); only x[0] and x[1] are read.
        f = -5 *  Math.exp(-b*((x[0]-3.1415) *  (x[0] - 3.1415) +
                (x[1] - 3.1415) * (x[1] - 3.1415)))   - s;
        return f;
    }
}
