/**
 * Builds a rankine cycle model, prints its report, then plots it.
 */
public class rankinetest
{
    public static void main(String args[])
    {
        rankine system1 = new rankine(1.0, 350.0, 30.0, 0.75, 1.0, 1.0);

        System.out.println((system1.cikti()));
        system1.plot();
    }
}
