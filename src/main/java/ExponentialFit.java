/* Exponential sum-of-squares test function.
*/

class ExponentialFit extends VectorFunction {
    public double func(double [] x) {
        double f = 0.0, xx;
        int n = x.length;
        for (int i = 0; i < 10; i++) {
            xx=(double)i;
            // At i = 0 every residual is 1 − 5 − 1 + 5 = 0; x = (1, 10) cancels each residual, so
            // f = 0.
            f += Math.pow(Math.exp(-xx*x[0]/10.0)-5.0*Math.exp(-xx*x[1]/10.0)-Math.exp(-xx/10.0)+5.0*Math.exp(-xx),2.0);
        }

        return f;
    }
}
