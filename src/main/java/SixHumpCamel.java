/** Objective function for testing implementation of multivariable minimizers.*/

class SixHumpCamel extends VectorFunction {
    
    double func(double [] x) {
        int n = x.length;
        // Uses only x[0] and x[1]; the origin gives zero.
        double f = 4*x[0]*x[0] - 2.1 * x[0] * x[0] * x[0] * x[0] + x[0]*x[0]*x[0]*x[0]*x[0]*x[0]/3+x[0]*x[1]-4*x[1]*x[1]+4*x[1]*x[1]*x[1]*x[1];
       return f;
    }
   
}
