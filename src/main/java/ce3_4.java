/**
 * Stores in r NA30B1.continuationRK6 on fixi from starting, with 4.
 */
public class ce3_4
{

  public double[] r;

  public ce3_4(double[] starting)
  {
      r = NA30B1.continuationRK6(new fixi(), starting, 4);
  }

}/*ce3_4*/
