/** Objective function for testing implementation of multivariable minimizers.*/

class NoisyQuarticVariant extends VectorFunction {

    double func(double [] x) {
       
        int n = x.length;
        double f = 0.0;

        for (int i=0; i<n; i++)
            f += (i+1)*Math.pow(x[i],4);

        // Adds uniform noise in [0,1), so repeated calls at one x differ.
        f += Math.random();

        return f;
    }

}
