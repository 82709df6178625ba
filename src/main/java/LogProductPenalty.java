/** Objective function for testing implementation of multivariable minimizers. */

class LogProductPenalty extends VectorFunction {

    public double func(double[] x) {
        int n = x.length;
        double f=0.0, x1=0.0, x2=1.0;
        for(int i=0; i<=n-1; i++) {
            // Both logarithms are finite only when x[i] lies strictly between 2 and 10; outside
            // that range Math.log returns NaN or −Infinity.
            x1 += Math.pow(Math.log(x[i]-2.0),2.0) + Math.pow(Math.log(10.0-x[i]),2.0);
        }

        for (int i=0; i<=n-1; i++)
            x2 *= x[i];

        // Subtracts the fifth root of the product of all coordinates.
        f = x1 - Math.pow(x2,0.2);

        return f;
    }
}
