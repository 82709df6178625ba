/**
 * Multiplies Σ|x_i| by exp(Σ sin(x_i²)); the exponential is positive, so f ≥ 0 and is zero only at
 * the origin.
 */
class SineExpAbs extends VectorFunction {
    
    public double func(double[] x) {
        int n = x.length;
        double f, s1 = 0.0, s2 = 0.0;
        
        for(int i = 0; i < n; i++)
            s1 += Math.abs(x[i]);
        
        for(int i = 0; i < n; i++)
            s2 += -Math.sin(x[i] * x[i]);
        
        f = s1 * Math.exp(-s2);
        
        return f;
    }
}
