/**
 * Stores in r what NA41.nelder returns for f3D from starting.
 */
public class ce3_7
{

  public double[] r;

  public ce3_7(double[] starting)
  {
      r = NA41.nelder(new f3D(), starting);
  }

}/*ce3_7*/
