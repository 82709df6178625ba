/** Objective function for testing implementation of multivariable minimizers.*/

class RandomWeightedDistance extends VectorFunction {

    public double func(double[] x) {
        double f = 0.0;
        int n = x.length;

        for(int i=0; i<n; i++)
            f += Math.random()*Math.abs(x[i]-(1.0/(i+1.0)));

        return f;
    }
}
