// Sinusoidal surface function  z(x,y)
class SinusoidalSurfaceFunction extends VectorFunction {

  public double func(double [] x) {
    // x needs at least two entries; only x[0] enters the sine arguments.
    return 21.5 + x[0]*Math.sin(4*Math.PI*x[0]) + x[1]*Math.sin(20*Math.PI*x[0]);
  }
}
