/** Objective function for testing implementation of multivariable minimizers.*/

class AbsSumProduct extends VectorFunction {
    
    double func(double [] x) {
        int n = x.length;
        // x2 starts at 1 for the product; any zero entry makes it zero.
        double f=0.0, x1=0.0, x2=1.0;

        for(int i=0; i<n; i++) {
            x1 += Math.abs(x[i]);
            x2 *= Math.abs(x[i]);
        }
        
        // Empty x gives 0 + 1 = 1.
        f = x1 + x2;
        
        return f;
    }
}
