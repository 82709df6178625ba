/**
 * Returns 2π²·sin(πx) for a given x, with no state.
 */
class rx {

 public double func(double x)
 {
      return 2 * Math.PI * Math.PI * Math.sin(Math.PI * x);

 }

}
