/** Objective function for testing implementation of multivariable minimizers.*/

class DixonPrice extends VectorFunction {
    
    double func(double [] x) {
        int n = x.length;
        double f = 0.0;
        
        // Starts at 1 because each term pairs x[i] with x[i-1]; the weight is i+1.
        for(int i=1; i<n; i++) {
            f += (i+1)*(2*x[i]*x[i] - x[i-1])*(2*x[i]*x[i] - x[i-1]);
        }
        
        f += (x[0]-1)*(x[0]-1);
        return f;
    }
}
