    /**
     * Evaluates e to the power x, so func(0) returns 1 and func(1) returns e.
     */
    class ExponentialFunction extends UnivariateFunction {

     public  double func(double x) {
        return Math.exp(x);
    }
}
