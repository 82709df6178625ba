/**
Estimates function derivative using the finite difference method.
General case with variable step.
*/
public abstract class FiniteDifference extends Mathd {

  /**
   * coefficients[m][k][s] is the weight of node k for derivative s using the first m+1 nodes;
   * dfunc and coef_out read row order.
   */
  double [][][] coefficients;

  /**
   * Node offsets in units of step.
   */
  double []  deltas;
  double step;
  /**
   * Row of coefficients that dfunc uses, i.e. order+1 nodes; derivative_coef resets it to 20.
   */
  int order;
  public double [] a;

  /**
   * Builds the full table right away, so dfunc works after construction.
   */
  public FiniteDifference(double [] point
  ) {
    setA(point);
    derivative_coef();
  }

  public FiniteDifference() {
    setA(new double[0]);
    derivative_coef();
  }

  public void setA(double [] point) {
    int n = point.length;
    a = new double[n];
    for (int i = 0; i < n; i++ ) {
      a[i] = point[i];
    }
  }

  public  abstract double func(double x);

  public  double dfunc(double x) {
    return dfunc(x,1,1.e-3);
  }

 /**
  * Uses step 0.01; higher orders divide by step^j, so a tiny step amplifies rounding.
  */
 public  double dfunc(double x,int j) {
    return dfunc(x,j,1.e-2);
  }

  /**
   * j must lie in 0..20, the size of the table's third dimension; with order 20 only nodes 0,
   * ±1..±10 have nonzero weights, and the rest of the row stays zero.
   */
  double dfunc(double x,
                      int j,    //Order of the derivative
                      double st  //Step size
  ) {
    setH(st);
    double df = 0;
    double h = 1/step;
    double fact = 1;
    // fact = step^-j; j = 2 with step 0.01 gives 10000.
    for (int i = 0; i < j; i++) fact *= h;

    for (int i = 0; i < coefficients[0].length; i++ ) {
      df += coefficients[order][i][j]
      * func(x + deltas[i]*step  );
    }

    df *= fact;
    return df;
  }

  public void setH(double st) {
    step = st;
  }

  public  void  coef_out(int i) {
    double [][] d = new double [deltas.length][2];
    for (int j = 0; j < deltas.length; j++) {
      d[j][0] = deltas[j];
      d[j][1] = coefficients[order][j][i];
    }
    String header =
      "Derivative coefficients for order of the highest derivative M = " +
      order;

    Text.print(d,(new String [] {"\u0394x","C"}),header);

  }

  /**
   * One column per derivative 1..order; an order above 20 overruns the weight dimension.
   */
  public  void coef_out() {
    double [][] d = new double [deltas.length][order + 1];
    String [] header = new String[order + 1];
    header[0]= "\u0394x";

    for (int j = 1; j <=  order; j++) {
      header[j]= "df" +  j;
    }

    for (int j = 0; j < deltas.length; j++) {
      d[j][0] = deltas[j];
      for (int k = 1; k <= order; k++) {
        d[j][k] = coefficients[order][j][k];
      }
    }
    Text.print(d,header,
    "Derivative coefficients for order of the highest derivative M = " +
      order);
  }

    public void setOrder(int order) {
       this.order =  order;
    }

  /**
  Finds coefficients for different order derivatives for a full order M.
  */
  public  void derivative_coef() {
    // Adds nodes one at a time, updating every weight from the previous level; also resets step
    // and order.
    step = 0.01      ;  // Minimum step
    // Offset of the evaluation point; 0 means derivatives at x itself.
    double hr = 0.0           ; //Distance to evaluation point from the center of the interval
    order =  20  ;      //order of the highest derivative
    // Alternating signs make the first 21 nodes span -10..10 symmetrically.
    double xi_[] =  new double[]          //Discrete points
                    {0,1,-1,2,-2,3,-3,4,-4,5,-5,
                     6,-6,7,-7,8,-8,9,-9,10,-10,
                     11,-11,12,-12,13,-13,14,-14,
                     15 ,-15,16,-16,17,-17,18,-18,
                     19,-19,20,-20,21,-21,22 ,-22,
                     23,-23,24,-24,25,-25,26 ,-26,
                     27,-27,28,-28,29,-29,30,-30};
    deltas = xi_;
    int kq = deltas.length - 1;
    double [][][] c = new double [kq + 1][kq + 1][order + 1];

    c[0][0][0] = 1;
    double dm = 1;  //denominator product
    // With nodes 0 and 1: c[1][0][1] = -1 and c[1][1][1] = 1, the forward difference.
    for (int i = 1; i <= kq; i++ ) {
      double di = 1 ;  // denominator product
      for (int k = 0; k <= i - 1; k++ ) {
        double dik =  deltas[i] - deltas[k];
        di *= dik;  // Augment denominator product
        if (i <= order) {
          // Derivative i had no weight with only i nodes, so it starts at zero before s = i reads
          // it.
          c[i - 1][k][i] = 0;
        }
        for (int s = 0; s <= Math.min(i,order); s++ ) {
          if (s == 0) {
             c[i][k][s] = (deltas[i] -  hr)*c[i-1][k][s]/dik;
          } else {
             c[i][k][s] = ((deltas[i] -  hr)*c[i-1][k][s] -
               s*c[i-1][k][s-1])/dik;
          }
        }
      }

      // The new node's weights come from node i-1's weights, scaled by dm/di.
      for (int s = 0; s <= Math.min(i,order); s++ ) {
        if (s==0) {
          c[i][i][s] = (dm/di)*(-(deltas[i - 1] - hr)*c[i - 1][i - 1][s]);
        } else {
          c[i][i][s]  = (dm/di)*(s*c[i-1][i-1][s-1] - (deltas[i-1]- hr)*c[i-1][i-1][s]);
        }
      }
      dm = di ;  // Update denominator product
    }
    coefficients = c;
  }
}
