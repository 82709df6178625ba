/**
 * Stores in r what NA43.steepestdescent returns for f3D from starting.
 */
public class ce3_8
{

  public double[] r;

  public ce3_8(double[] starting)
  {
      r = NA43.steepestdescent(new f3D(), starting);
  }

}/*ce3_8*/
