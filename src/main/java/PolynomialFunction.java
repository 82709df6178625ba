/**
 * Evaluates a degree six polynomial with leading coefficient 2500; func(0) returns -19008.
 */
class PolynomialFunction extends UnivariateFunction {

    public  double func(double x) {
      return
       + 2500*x*x*x*x*x*x
       - 15000*x*x*x*x*x
       + 14875*x*x*x*x
       + 40500*x*x*x
       - 97124*x*x
       + 73248*x
       - 19008;
    }
}
