/** Objective function for testing implementation of multivariable minimizers.
*/
class Ackley extends VectorFunction {

    /**
     * z = π/180 scales every cosine argument, so each cosine term has period 180/π in its
     * coordinate instead of 1.
     */
    public double func(double[] x) {
        double a = 20.0, b = .2, c = 2*Math.PI;
        int n = x.length;
        double f, z = Math.PI / 180.0, d = 0.0, s = 0.0;
        for (int i=0; i<n; i++)
            d += x[i] * x[i];
        d = Math.sqrt(d/n);
        for (int i=0; i<n; i++)
            s += Math.cos(z*c*x[i]); 
        // At the origin d = 0 and s = n, so f = −a − e + a + e = 0.
        f = -a  *  Math.exp(-b*d) - Math.exp(s/n) + a + Math.exp(1.0);
        return f;
    }
}
