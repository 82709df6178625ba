/** Objective function for testing implementation of multivariable minimizers.*/

class ExpWeightedPoly extends VectorFunction {

    public double func(double [] x) {
        // x[1] = 0 gives zero for any x[0].
        return (1.0 -8.0*x[0] + 7.0*x[0]*x[0] - 2.33*x[0]*x[0]*x[0] +
                0.25*x[0]*x[0]*x[0]*x[0])
                *x[1]*x[1]*Math.exp(-x[1]);
    }
}
