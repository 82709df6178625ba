/**
Matrix of derivatives of  vector function  by method Richardson

R(i,j)=  dfi/dxj, therefore  rows of R are gradients of fi functions
and columns of R give sensitivity of all functions to changes in variable xj.

*/
class NumericalJacobian extends MatrixFunction {

  VectorFunction2 inner;

  /**
   * Jacobian of t; t.func must return at least as many components as v has.
   */
  public NumericalJacobian(VectorFunction2 t) {
     inner = t;
  }

  public double [][] func(double [] v) {
   int dim = v.length;  //Problem size
   double [][] r = new double [dim][dim];
   for (int i = 0; i < dim; i++) {
     for (int j = 0; j < dim; j++) {
       r[i][j] = turev(v,i,j);
     }
   }
   return r;
}

public double turev(double [] x, int i, int j) {

    // Steps halve at each level: 0.0256, 0.0128, down to 0.0004 at k = 6.
    double h = 0.0256;
    int n = 7;
    double [] y = new double[x.length];
    double [] z = new double[x.length];
    double [] xp = new double[x.length];
    double [] xm  = new double[x.length];
    for (int k = 0; k < x.length; k++ ) {
      xp[k] = x[k];
      xm[k] = x[k];
    }

    double t[][] = new double[n][n];
    double [] h_ = new double[n];

    for (int k = 0; k < n; k++) {
      h_[k] = 0;
      for (int l = 0; l < n; l++)
        t[k][l]= 0;
    }
    h_[0] = h;
    double alfa = 0.5;
    for (int k = 1; k < n; k++) {
      h_[k] = h*Math.pow(alfa,k);
    }

    for (int k = 0; k < n; k++) {
      // Only coordinate j is shifted, and it is reset afterwards so every step starts from x.
      xp[j] = xp[j] + h_[k];
      xm[j] = xm[j] - h_[k];
      y = inner.func(xp);
      z = inner.func(xm);
      // Central difference of component i with step h_[k].
      t[k][0] = (y[i] - z[i])/(2*h_[k]);
      xp[j] = x[j];
      xm[j] = x[j];
    }

    for (int k = 1; k < n; k++) {
      for (int l = 0; l < n - k; l++) {
          // Richardson elimination in h², since the central-difference error is even in h.
          // t[0][n-1] holds the fully extrapolated value.
          t[l][k] = (h_[l]*h_[l]*t[l + 1][k - 1]- h_[l + k]*h_[l + k]*t[l][k - 1])
                    /(h_[l]*h_[l]-h_[l + k]*h_[l + k]);
      }
    }
    return t[0][n - 1];
  }
}
