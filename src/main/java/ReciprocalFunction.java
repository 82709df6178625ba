    /**
     * Evaluates x + 1/x; func(1) returns 2, and x = 0 gives infinity.
     */
    class ReciprocalFunction extends UnivariateFunction {

     public  double func(double x) {
        return x + 1/x;
    }
}
