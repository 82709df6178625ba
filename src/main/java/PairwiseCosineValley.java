/** Objective function for testing implementation of multivariable minimizers.*/

class PairwiseCosineValley extends VectorFunction {

    double func(double [] x) {
        int n = x.length;
        double f = 0.0;

        // Visits all n² ordered pairs, i = j included. Each pair adds g²/4000 − cos g + 1, where g
        // = 100(x_i² − x_j)² + (1 − x_j)²; with every x = 1, g = 0 and f = 0.
        for(int i=0; i<n; i++) {
            for(int j=0; j<n; j++)
                f += Math.pow(100.0 * (x[i]*x[i] - x[j])*(x[i]*x[i] - x[j]) +
                       (1 - x[j])*(1 - x[j]),2)/4000 -
                       Math.cos(100.0 * (x[i]*x[i] - x[j])*(x[i]*x[i] - x[j]) +
                       (1 - x[j])*(1 - x[j])) + 1;
        }
        return f;
    }
}
