/**
 * Wraps f3D in ffxb and stores NA34G.broyden's result from starting in r.
 */
public class ce3_16
{

  public double[] r;

  public ce3_16(double[] starting)
    {
      f3D f = new f3D();
      r = NA34G.broyden(new ffxb(f), starting);
    }

}/*ce3_16*/
