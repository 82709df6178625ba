/**
 * Base for functions that map an interval to an interval: subclasses supply func, and inter_func
 * evaluates it at the two endpoints of x only and orders the results into a new interval.
 */
abstract class f_interval extends Mathd {


    public abstract double func(double x);

    public interval inter_func(interval x) {
        double p = x.a;
        double r = x.b;

        double min = Math.min(func(p), func(r));
        double max = Math.max(func(p), func(r));
        return new interval(min, max);

    }
}
