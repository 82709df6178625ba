/** Objective function for testing implementation of multivariable minimizers.*/

class SchafferF6 extends VectorFunction {
    
    double func(double [] x) {
        int n = x.length;
        double num=0.0, den=0.0, arg=0.0;
        
        for(int i=0; i<n; i++)
            arg += x[i]*x[i];
        arg = Math.sqrt(arg);
        
        num = Math.pow(Math.sin(arg),2) - 0.5;
        den = 1 + 0.001*(arg*arg);
        
        // With r the Euclidean norm, f = 0.5 + (sin²r − 0.5)/(1 + 0.001·r²); at the origin this is
        // 0.5 − 0.5 = 0.
        return 0.5 + num/den;
    }
}
