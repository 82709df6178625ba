/**
 * Evaluates -cos(x0)cos(x1)exp(-(x0-π)²-(x1-π)²) from the first two components only; at (π, π) it
 * returns -1.
 */
class EasomFunction extends VectorFunction
{
    int dimension;

    EasomFunction()
    {
    }
     // target function
    public double func(double [] x)
    {
       double t = 0;
       t = -Math.cos(x[0])*Math.cos(x[1])
      *Math.exp(-(x[0]-Math.PI)*(x[0]-Math.PI) - (x[1]-Math.PI)*(x[1]-Math.PI));
      return t;
    }
}
