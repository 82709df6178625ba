/**
 * Stores in r NA34F.newton_continuationRK4 on f3D from starting, with 10.
 */
public class ce3_15
{

  public double[] r;

  public ce3_15(double[] starting)
  {
      r = NA34F.newton_continuationRK4(new f3D(), starting, 10);
  }

}/*ce3_15*/
