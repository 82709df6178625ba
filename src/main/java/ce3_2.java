/**
 * Stores in r what NA30A.broyden returns for fixi from starting.
 */
public class ce3_2
{

  public double[] r;

  public ce3_2(double[] starting)
  {
    r = NA30A.broyden(new fixi(), starting);
  }

}/*ce3_2*/
