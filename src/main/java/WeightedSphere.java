/** Objective function for testing implementation of multivariable minimizers.*/

class WeightedSphere extends VectorFunction {

    public double func(double[] x) {
        double f = 0.0;
        int n = x.length;
        // Weight i means x[0] adds nothing; {5,2} gives 4.
        for (int i = 0; i < n; i++) f += i*x[i]*x[i];
        return f;
    }
}
