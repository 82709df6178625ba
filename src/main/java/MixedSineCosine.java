/**
 * Parabola in x[0] with sine and cosine ripples, minus a Gaussian in x[1] centred at 0.5.
 */
class MixedSineCosine extends VectorFunction {
    
    public double func(double[] x) {
        return (x[0]*x[0] - 12*x[0] + 11 + 10*Math.cos(x[0] * 3.1415 / 2.0)+ 8 * Math.sin(5.0*3.1415*x[0])- 1.0/Math.sqrt(5.0)*Math.exp(-(x[1]-0.5)*(x[1]-0.5)/2.0));
    }
}
