/**
 * Equals x0²(x0 + 2)² + x1², so its minimum is zero at both (0, 0) and (−2, 0).
 */
class QuarticPlusSquare extends VectorFunction {
    public double func(double[] x) {
        int n = x.length;
        double f = Math.pow(x[0],4) + 4 * Math.pow(x[0],3) + 4 * Math.pow(x[0],2) + x[1] * x[1];

        return f;
    }
}
