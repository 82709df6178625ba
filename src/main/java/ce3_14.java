/**
 * Stores in r NA34F.continuationRK6 on f3D from starting, with 10.
 */
public class ce3_14
{

  public double[] r;

  public ce3_14(double[] starting)
  {
      r = NA34F.continuationRK6(new f3D(), starting, 10);
  }

}/*ce3_14*/
