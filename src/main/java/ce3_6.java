/**
 * Wraps f3D in ffxb and stores NA40.newtond's result from starting in r.
 */
public class ce3_6
{

  public double[] r;

  public ce3_6(double[] starting)
  {
      f3D f=new f3D();

      ffxb cal=new ffxb(f);
      r = NA40.newtond(cal, starting);
  }

}/*ce3_6*/
