/**
 * Cosine damped by a Gaussian centred at π; f(π) = −1.
 */
class CosineBowl extends UnivariateFunction {

   public double func(double x) {
     return Math.cos(x) * Math.exp(-(x-Math.PI) * (x-Math.PI)); 
    } 
}
