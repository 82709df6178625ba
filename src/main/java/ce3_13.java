/**
 * Stores in r what NA43E.BFGS returns for f3D from starting.
 */
public class ce3_13
{

  public double[] r;

  public ce3_13(double[] starting)
  {
      r = NA43E.BFGS(new f3D(), starting);
  }

}/*ce3_13*/
