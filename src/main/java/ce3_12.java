/**
 * Stores in r what NA43D.davidon_fletcher_powell returns for f3D from starting.
 */
public class ce3_12
{

  public double[] r;

  public ce3_12(double[] starting)
    {
        r = NA43D.davidon_fletcher_powell(new f3D(), starting);
    }

}/*ce3_12*/
