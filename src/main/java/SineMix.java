/**
 * Adds high-frequency sine and exponential terms to a 0.25·(x0² + x1²) bowl; only x[0] and x[1]
 * are read.
 */
class SineMix extends VectorFunction {
    public double func(double[] x) {
        int n = x.length;
        double f = Math.exp(Math.sin(50 * x[0])) + Math.sin(60 * Math.exp(x[1]))
                + Math.sin(70 * Math.sin(x[0])) + Math.sin(Math.sin(80 * x[1]))
                - Math.sin(10 * (x[0] + x[1])) + 0.25 * (x[0] * x[0] + x[1] * x[1]);

        return f;
    }
}
