/** Objective function for testing implementation of multivariable minimizers.*/

class LogRatioSquare extends VectorFunction {
    
    public double func(double [] x) {
        // Zero when x0*x1/(x2*x3) equals the constant; a zero in x[2] or x[3] gives infinity or
        // NaN.
        double f = Math.pow((0.14427932477276006-(x[0]*x[1])/(x[2]*x[3])),2);
        return f;
    }
}
