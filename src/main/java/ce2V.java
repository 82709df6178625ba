/**
 * Evaluates f2D once at x and keeps the value in r.
 */
class ce2V {
    public double r;

    public ce2V(double x) {
        this.r = new f2D().func(x);
    }
}
