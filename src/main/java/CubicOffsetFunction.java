/**
 * Evaluates x³ minus a fixed offset, so offset 8 puts the zero at x = 2.
 */
class CubicOffsetFunction extends UnivariateFunction {

    double  offset;

    public CubicOffsetFunction(double offset) {
       this.offset = offset;
    }

    public  double func(double x) {
       return x*x*x - offset;
    }
}
