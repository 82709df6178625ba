/**
 * Sum of squared sines minus a Gaussian of the squared norm, damped by exp(−Σ sin²√|x_i|); at the
 * origin s1 = 0 − 1 and s3 = 0, so f = −1.
 */
class ExpSineSumPenalty extends VectorFunction {
    
    public double func(double[] x) {
        int n = x.length;
        double f,s1=0,s2=0,s3=0;
        
        for (int i=0; i<n; i++)
        {
            s1 += (Math.sin(x[i])) * (Math.sin(x[i]));
        }
        
        for (int i=0; i<n; i++)
        {
            s2 += (x[i]) * (x[i]);
        }
        
        s1 = s1 - Math.exp(-s2);
        
        for (int i=0; i<n; i++)
        {
            s3 += (Math.pow(Math.sin(Math.sqrt(Math.abs(x[i]))),2.0));
        }
        
        f = s1 * Math.exp(-s3);
        
        return f;
    }
    
}
