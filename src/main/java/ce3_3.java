/**
 * Stores in r NA30B1.continuationRK4 on fixi from starting, with 4.
 */
public class ce3_3
{

  public double[] r;

  public ce3_3(double[] starting)
  {
      r = NA30B1.continuationRK4(new fixi(), starting, 4);
  }

}/*ce3_3*/
