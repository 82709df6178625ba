/** Objective function for testing implementation of multivariable minimizers. */

class ShiftedAbsSum extends VectorFunction {
    
    public double func(double [] x) {
        double f = 0.0;
        
        for (double xx : x)
            f += Math.abs(xx);
        
        // The constant 30 only shifts the value; empty x gives 30.
        f += 30.0;
        
        return f;
    }
}
