/**
 * Stores in r what NA38A.dampednewton returns for f3D from starting.
 */
public class ce3_9
{

  public double[] r;

  public ce3_9(double[] starting)
  {
      r = NA38A.dampednewton(new f3D(), starting);
  }

}/*ce3_9*/
