/**
 * Stores in r what NA43C.polak_ribiere returns for f3D from starting.
 */
public class ce3_11
{

  public double[] r;

  public ce3_11(double[] starting)
  {
      r = NA43C.polak_ribiere(new f3D(), starting);
  }

}/*ce3_11*/
