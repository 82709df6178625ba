import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/** RK45 and RKF45 methods examples
*/

class NA92H2 {

  /** Solves the differential equation dy/dx = f(x,y)
  * for the scalar y using the adaptive fifth order Runge-Kutta Cash-Karp method.
  * @param fxy the function to be solved
  * @param x0 the initial value of x
  * @param y0 the initial value of y
  * @param xEnd the final value of x
  * @param tol tolerance
  * @return two dimensional array with all steps [x,y].
  */
   public static double[][] RKCK45(f_xy fxy, 
           double x0, double y0, double xEnd, double tol) {

      // Step limits are fixed fractions of the interval, so [0,4] gives hmin 0.004 and hmax 0.08.
      // xEnd must exceed x0.
      double hmin = (xEnd - x0)/1000;
      double hmax = (xEnd - x0)/50;
      double h = hmax;
      double errmax = 1;
      int kount = 0;

      double hInitial = h;
      double tInitial = tol * y0;

      //  Vectors to store the trajectory points
      Vector xpoint = new Vector();
      Vector ypoint = new Vector();
      //  Initial Conditions
      double x = x0, y = y0;
      double xInitial = x, yInitial = y;
      Double xd = new Double(x), yd = new Double(y);
      xpoint.add(xd);
      ypoint.add(yd);

      // Only whole steps of the current h are taken here. The single shortened step below covers
      // the rest of the way to xEnd.
      while(x + h <= xEnd) {
        double xold = x, yold = y;

        double k1 = fxy.func(x, y);
        double k2 = fxy.func(x + 0.2 * h, 
                             y + 0.2 * k1 * h);
        double k3 = fxy.func(x + 0.3 * h, 
                             y + 0.075 * k1 * h 
                             + 0.225 * k2 * h);
        double k4 = fxy.func(x + 0.6 * h, 
                             y + 0.3 * k1 * h 
                             - 0.9 * k2 * h 
                             + 1.2 * k3 * h);
        double k5 = fxy.func(x + h, 
                             y - 11.0/54 * k1 * h 
                             + 2.5 * k2 * h 
                             - 70.0/27 * k3 * h 
                             + 35.0/27 * k4 * h);
        double k6 = fxy.func(x + 0.875 * h, 
                             y + 1631.0/55296 * k1 * h 
                             + 175.0/512 * k2 * h 
                             + 575.0/13824 * k3 * h 
                             + 44275.0/110592 * k4 * h 
                             + 253.0/4096 * k5 * h);

        //  Update (x,y)
        double yh = y + (37.0/378 * k1 + 250.0/621 * k3 
                         + 125.0/594 * k4 + 512.0/1771 * k6) * h;
        // yh is built from the unchanged y, so it must stay above this update. Both estimates use
        // the same six stage values.
        y += (2825.0/27648 * k1 + 18575.0/48384 * k3 
              + 13525.0/55296 * k4 + 277.0/14336 * k5 
              + 0.25 * k6) * h;
        x += h;
        // Every step is stored before its error is checked, so no step is ever rejected. errmax
        // only scales the next h.
        xd = new Double(x); yd = new Double(y);
        xpoint.add(xd);
        ypoint.add(yd);

        //  Calculate the error estimate
        double error = Math.abs(y - yh);
        // The allowed error grows with the step length, so tol acts as an error per unit of x.
        double t = Math.abs(tol * h);
        double eta;
        // The exponent is 0.2 when the error is within tolerance and 0.25 when it is not.
        if(error <= t) {
          eta = 0.2;
        } else {
          eta = 0.25;
        }
        if(error == 0) {
          // A zero error gives factor 0, which the lower clamp below raises to 0.1.
          errmax = 0;
        }else {
          // For example, t = 1e-6 and error = 5e-6 give 0.1^0.25, about 0.56, so h shrinks by
          // nearly half.
          errmax = Math.pow((t/(2*error)), eta);
        }
        // The factor is held in [0.1, 4], so h changes at most tenfold down or fourfold up per
        // step.
        if(errmax < 0.1) {
          errmax = 0.1;
        }
        if(errmax > 4) {
          errmax = 4;
        }

        //  Decrease or increase the step size based on errmax
        h *= errmax;

        //  Step size cannot exceed hmax
        if(h > hmax) {
          h = hmax;
        }

        //  Step size cannot be less than hmin
        if(h < hmin) {
          h = hmin;
        }
        // kount counts the stored points after the initial one.
        kount++;
      }

      //  Do the remaining part if x+h > xEnd
      if(x < xEnd) {
        // The final step is shortened to land on xEnd. xEnd itself is stored rather than x + h, so
        // the last abscissa is exact.
        h = (xEnd - x);

        double k1 = fxy.func(x, y);
        double k2 = fxy.func(x + 0.2 * h, 
                             y + 0.2 * k1 * h);
        double k3 = fxy.func(x + 0.3 * h, 
                             y + 0.075 * k1 * h 
                             + 0.225 * k2 * h);
        double k4 = fxy.func(x + 0.6 * h, 
                             y + 0.3 * k1 * h 
                             - 0.9 * k2 * h 
                             + 1.2 * k3 * h);
        double k5 = fxy.func(x + h, 
                             y - 11.0/54 * k1 * h 
                             + 2.5 * k2 * h 
                             - 70.0/27 * k3 * h 
                             + 35.0/27 * k4 * h);
        double k6 = fxy.func(x + 0.875 * h, 
                             y + 1631.0/55296 * k1 * h 
                             + 175.0/512 * k2 * h 
                             + 575.0/13824 * k3 * h 
                             + 44275.0/110592 * k4 * h 
                             + 253.0/4096 * k5 * h);

        //  Update (x,y)
        double yh = y + (37.0/378 * k1 + 250.0/621 * k3 
                         + 125.0/594 * k4 + 512.0/1771 * k6) * h;
        y += (2825.0/27648 * k1 + 18575.0/48384 * k3 
              + 13525.0/55296 * k4+ 277.0/14336 * k5 
              + 0.25 * k6) * h;
        Double xf = new Double(xEnd);
        Double yf = new Double(y);
        xpoint.add(xf);
        ypoint.add(yf);
        kount++;
      }

      // kount + 1 columns match the stored points, which are the initial point plus one per step.
      // Row 0 is x and row 1 is y.
      double[][] array = new double[2][kount + 1];
      Enumeration ex = xpoint.elements();
      Enumeration ey = ypoint.elements();
      for(int k = 0; k <= kount; k++) {
        xd = (Double)ex.nextElement();
        yd = (Double)ey.nextElement();
        array[0][k] = (double)xd;
        array[1][k] = (double)yd;
      }
      return array;
   }

  /** Solves the differential equation dy/dx = f(x,y)
  * for the scalar y using the adaptive Runge-Kutta Fehlberg method.
  * @param fxy the function to be solved
  * @param x0 the initial value of x
  * @param y0 the initial value of y
  * @param xEnd the final value of x
  * @param tol fractional tolerance
  * @return two dimensional array with all steps [x,y].
  */
   public static double[][] RKF45(f_xy fxy, 
           double x0, double y0, double xEnd, double tol) {

      // The interval [0,4] used in main gives hmin 0.04 and hmax 0.1.
      double hmin = (xEnd - x0) / 100;
      double hmax = (xEnd - x0) / 40;
      double h = hmax;
      double errmax = 1;
      int kount = 0;

      double hInitial = h;
      double tInitial = tol * y0;

      //  Vectors to store the trajectory points
      Vector xpoint = new Vector();
      Vector ypoint = new Vector();
      //  Initial Conditions
      double x = x0, y = y0;

      double xInitial = x, yInitial = y;
      Double xd = new Double(x);
      Double yd = new Double(y);
      xpoint.add(xd);
      ypoint.add(yd);

      while(x + h <= xEnd) {
        double xold = x, yold = y;

        double k1 = fxy.func(x, y);
        double k2 = fxy.func(x + 0.25 * h, y + 0.25 * k1 * h);
        double k3 = fxy.func(x + 0.375 * h,
                             y + 0.09375 * k1 * h + 0.28125* k2 * h);
        double k4 = fxy.func(x + 12.0/13 * h,
                             y + 0.8793809740555303 * k1 * h 
                             - 3.277196176604461 * k2 * h
                             + 7296.0/2197 * k3 * h);
        double k5 = fxy.func(x + h, y + 2.0324074074074074 * k1 * h
                             - (double) (8) * k2 * h
                             + 7.173489278752436 * k3 * h
                             - 0.20589668615984405 * k4 * h);
        double k6 = fxy.func(x + 0.5 * h,
                             y - 0.2962962962962963 * k1 * h
                             + 2.0 * k2 * h
                             + (-1.3816764132553607) * k3 * h
                             + 0.4529727095516569 * k4 * h
                             - 0.275 * k5 * h);

        //  Update the x, y:
        double yh = y + (25.0/216 * k1 + 1408.0/2565 * k3
                         + 2197.0/4104 * k4 - 0.2 * k5) * h;
        // yh uses the unchanged y, so it must stay above this update.
        y += (16.0/135 * k1 + 6656.0/12825 * k3
              + 28561.0/56430 * k4 - 9.0/50 * k5
              + 0.03636363636363636 * k6) * h;
        x += h;
        xd = new Double(x);
        yd = new Double(y);
        xpoint.add(xd);
        ypoint.add(yd);

        //  Calculate fractional error
        double error = Math.abs(y - yh);
        // The tolerance is relative to the new |y|. Where y is zero, t is zero and any nonzero
        // error drives the factor to its 0.1 floor.
        double t = Math.abs(tol * y);
        double eta;
        if(error <= t) {
          eta = 0.2;
        } else {
          eta = 0.25;
        }
        if(error == 0) {
          errmax = 0;
        }else {
          // Unlike RKCK45 there is no factor 2 here: t = 1e-6 and error = 1e-6 give a factor of 1.
          errmax = Math.pow((t/error), eta);
        }
        if(errmax < 0.1) {
          errmax = 0.1;
        }
        if(errmax > 4) {
          errmax = 4;
        }

        //  Decrease or increase the step size based on errmax
        h *= errmax;

        //  Step size cannot exceed hmax
        if(h > hmax) {
           h = hmax;
        }

        //  Step size cannot be less than hmin
        if(h < hmin) {
          h = hmin;
        }
        kount++;
      }

      //  Do the remaining part if x+h > xEnd
      if(x < xEnd) {
        h = (xEnd - x);

        double k1 = fxy.func(x, y);
        double k2 = fxy.func(x + 0.25 * h, y + 0.25 * k1 * h);
        double k3 = fxy.func(x + 0.375 * h, y + 0.09375 * k1 
                             * h + 0.28125 * k2 * h);
        double k4 = fxy.func(x + 12.0/13 * h, y + 0.8793809740555303 * k1 * h
                             - 3.277196176604461 * k2 * h 
                             + 7296.0/2197 * k3 * h);
        double k5 = fxy.func(x + h, y + 2.0324074074074074 * k1 * h 
                             - (double) (8) * k2 * h 
                             + 7.173489278752436 * k3 * h 
                             - 0.20589668615984405 * k4 * h);
        double k6 = fxy.func(x + 0.5 * h, 
                             y - 0.2962962962962963 * k1 * h 
                             + 2.0 * k2 * h 
                             + (-1.3816764132553607) * k3 * h 
                             + 0.4529727095516569 * k4 * h 
                             - 0.275 * k5 * h);

        //  Update the  x, y:
        double yh = y + (25.0/216 * k1 + 1408.0/2565 * k3
                         + 2197.0/4104 * k4 - 0.2 * k6) * h;
        y += (16.0/135 * k1 + 6656.0/12825 * k3
              + 28561.0/56430 * k4 - 9.0/50 * k5
              + 0.03636363636363636 * k6) * h;

        // As in RKCK45, xEnd is stored exactly as the closing point.
        Double xf = new Double(xEnd);
        Double yf = new Double(y);
        xpoint.add(xf);
        ypoint.add(yf);
        kount++;
      }

      // This uses the same layout as RKCK45, with row 0 as x and row 1 as y and kount + 1 columns.
      double[][] array = new double[2][kount + 1];
      Enumeration ex = xpoint.elements();
      Enumeration ey = ypoint.elements();
      for(int k = 0; k <= kount; k++) {
        xd = (Double)ex.nextElement();
        yd = (Double)ey.nextElement();
        array[0][k] = (double)xd;
        array[1][k] = (double)yd;
      }
      return array;
    }

  public static void main(String[] arg) throws IOException {
    // Fractional tolerance 5e-5 on [0,4] starting from y = 0.5, so h stays between 0.04 and 0.1.
    double[][] w = RKF45(new fxy2(), 0, 0.5, 4, 0.00005);
    Text.print(Text.T(w));
    Plot plot = new Plot(w);;
    plot.setPlotType(0, 24);
    plot.addData(w[0], w[1]);
    plot.plot();
   }

    // dy/dx = y - x^2 + 1, y(0) = 0.5: exact solution y = (x + 1)^2 - 0.5 e^x
    static class fxy2 extends f_xy {
        double func(double x, double y) {
            return y - x * x + 1;
        }
    }
}
