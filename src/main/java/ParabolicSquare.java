/**
 * Computes (x0² + x1² − 2·x0)² plus a linear tilt of 0.25·x0.
 */
class ParabolicSquare extends VectorFunction {
    
    public double func(double[] x) {
        return Math.pow(x[0]*x[0]+x[1]*x[1]-2*x[0],2)+0.25*x[0];
    }
}
