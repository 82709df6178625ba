/**
 * Computes 13·(x − x²)·e^(−1.5x), which is zero at x = 0 and x = 1 and positive between them.
 */
class ExpWeightedParabola extends UnivariateFunction {

   public double func(double x) {
     return 13.0 * (x - x * x) * Math.exp(-3.0*x/2.0); 
    } 
}
