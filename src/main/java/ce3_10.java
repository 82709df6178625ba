/**
 * Stores in r what NA43B.fletcher_reeves returns for f3D from starting.
 */
public class ce3_10
{

  public double[] r;

  public ce3_10(double[] starting)
  {
      r = NA43B.fletcher_reeves(new f3D(), starting);
  }

}/*ce3_10*/
