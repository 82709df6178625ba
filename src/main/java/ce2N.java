/**
 * Finds a minimum of f with Brent's method, mixing parabolic steps through the best points x, w, v
 * with golden section steps. brentf returns the minimizer and its value, brent only the minimizer,
 * and the constructor runs it on a new f2D with tol 1e-15. The bracket is [a,u] in either order,
 * and b is the start point.
 */
class ce2N {
  public ce2N(double x1, double x2, double x3) {
    f2D func = new f2D();
    r = brent(func, x1, x2, x3, 1e-15);
  }

  public double r;

   public static double SIGN(double a, double b) {
    // Gives the magnitude of a with the sign of b, treating a zero b as negative.
    return ( (b) > 0.0 ? Math.abs(a) : -Math.abs(a));
  }

  public static double MAX(double a, double b) {
    return (a > b ? a : b);
  }

  public static double brent(f_x f, double a, double b,
                             double u,double tol) {
    return brentf(f, a, b, u, tol)[0];
  }

  public static double[] brentf(f_x f, double a, double b,
                                double u,double tol) {

    /* Searches the minimum of f in the interval [a,u] starting from b
       with the relative accuracy tol. Returns {x_min, f(x_min)}. */

    int m = 100;
    // About 0.382, the fraction of the larger segment taken by each golden section step.
    double rmp = (3. - Math.sqrt(5.0)) / 2.0;
    double zeps = 1.0e-10;

    double e, d;

    int iter;
    double tol1, tol2, u1, fu, fx, fv, fw, p, q, r = 0.;
    e = 0;
    d = 0;

    double x, w, v, u_min, b_min, xm;
    double[] R_min = new double[2];
    if (a < u) {
      u_min = a;
    }
    else {
      u_min = u;
    }
    if (a > u) {
      b_min = a;
    }
    else {
      b_min = u;
    }
    // Initializations...
    v = b;
    w = v;
    x = w;
    e = 0.0;
    fx = f.func(x);
    fv = fx;
    fw = fx;
    // Main program loop.

    for (iter = 1; iter <= m; ++iter) {
      xm = 0.5 * (u_min + b_min);
      tol1 = tol * Math.abs(x) + zeps;
      tol2 = 2.0 * tol1;
      // True exactly when both bracket ends are within tol2 of x.
      if (Math.abs(x - xm) <= (tol2 - 0.5 * (b_min - u_min))) {
        R_min[0] = x;
        R_min[1] = fx;
        return R_min;
      }
      if (Math.abs(e) > tol1) {
        // Construct a trial parabolic fit.
        r = (x - w) * (fx - fv);
        q = (x - v) * (fx - fw);
        p = (x - v) * q - (x - w) * r;
        q = 2.0 * (q - r);
        if (q > 0.0) {
          p = -p;
        }
        q = Math.abs(q);
        r = e;
        e = d;
        // The parabolic step is rejected if it is not shorter than half the step before last, or
        // if it lands outside the bracket.
        if ( (Math.abs(p) >= Math.abs(0.5 * q * r)) ||
            (p <= q * (u_min - x)) || (p >= q * (b_min - x))) {
          // Golden section step.
          d = rmp * (e = (x >= xm ? u_min - x : b_min - x));
        }
        else {
          d = p / q;
          u1 = x + d;
          // f must not be evaluated too close to the interval limits.
          if ( (u1 - u_min < tol2) || (b_min - u1 < tol2)) {
            d = SIGN(tol1, xm - x);
          }
        }
      } /* endif */
      else {
        d = rmp * (e = (x >= xm ? u_min - x : b_min - x));
      }
      // f must not be evaluated too close to x.
      u = (Math.abs(d) >= tol1 ? x + d : x + SIGN(tol1, d));
      fu = f.func(u);
      // An improvement makes u the new x and cuts the bracket at the old x. Otherwise u only
      // tightens the bracket and may replace w or v.
      if (fu <= fx) {
        if (u >= x) {
          u_min = x;
        }
        else {
          b_min = x;
        }
        v = w;
        w = x;
        x = u;
        fv = fw;
        fw = fx;
        fx = fu;
      }
      else {
        if (u < x) {
          u_min = u;
        }
        else {
          b_min = u;
        }
        if (fu <= fw || w == x) {
          v = w;
          w = u;
          fv = fw;
          fw = fu;
        }
        else if (fu <= fv || v == x || v == w) {
          v = u;
          fv = fu;
        }
      }
    } /* end for number of iterations */
    System.out.println(
        "maximum number of iterations are exceeded in BRENT optimization");
    R_min[0] = x;
    R_min[1] = fx;
    return R_min;
  }

}
