/** Objective function for testing implementation of line searches. */

class ZakharovFunction extends VectorFunction {
    double func(double[] x) {
       double s1 = 0.0, s2 = 0.0, s3 = 0.0;
       int dim = x.length;

       for (int i = 0; i < dim; i++)
          s1 +=  x[i] * x[i];

       // Weight 0.5*(i+1) uses the 1-based index; e.g. x={1,2} gives s2=2.5.
       for (int i = 0; i < dim; i++)
          s2 += 0.5 * (i + 1) * x[i];

       s3 = Math.pow(s2, 2.0) + Math.pow(s2, 4.0);

       return (s1 + s3);
    }
}
