/** Objective function for testing implementation of multivariable minimizers. */

class ConstrainedQuadratic extends VectorFunction {
    
    public double func(double[]x) {
        double f = 0.0;
        
        // The bowl alone is lowest at (6, 7), but there x0 + x1 − 7 = 6 breaks constraint3, so
        // f(6, 7) = 8·36 = 288.
        f = (x[0] - 6.0)*(x[0] - 6.0) + (x[1] - 7.0)*(x[1] - 7.0) + 8*(constraint1(x) + constraint2(x) + constraint3(x) + constraint4(x));
        
        return f;
    }
    
    /**
     * Each constraint returns the squared positive part of its expression: zero while the
     * expression is ≤ 0, and growing quadratically with the violation.
     */
    double constraint1(double[]a) {
        return Math.pow((Math.max(0, -3 * a[0] - 2 * a[1] + 6)),2);
    }
    
    double constraint2(double[]a) {
        return Math.pow((Math.max(0, -a[0] - a[1] - 3)),2);
    }
    
    double constraint3(double[]a) {
        return Math.pow((Math.max(0, a[0] + a[1] - 7)),2);
    }
    
    double constraint4(double[]a) {
        return Math.pow((Math.max(0, 0.66*a[0] - a[1] - 1.333)),2);
    }
    
}
