/** Objective function for testing implementation of multivariable minimizers. */

class ShiftedAbsSquares extends VectorFunction {
    
    public double func(double [] x) {
        double f = 0.0;
        
        for (double xx : x) {
          // The minimum of 0 is where every entry equals -0.5; empty x gives 0.
          f += Math.pow(Math.abs(xx + 0.5),2);  
        }
        
        return f;
    }
}
