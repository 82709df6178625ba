/**
 * Stores in r NA30B1.newton_continuationRK4 on fixi from starting.
 */
public class ce3_5
{

  public double[] r;

  public ce3_5(double[] starting)
  {
      r = NA30B1.newton_continuationRK4(new fixi(), starting);
  }

}/*ce3_5*/
