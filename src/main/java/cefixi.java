/**
 * Passes an array of expression strings to functiongenerator_fixi, named "fixi" unless a name is
 * given, calls createfunction then finalize, and keeps the same array in s. A Throwable from
 * either call is printed as "input error." and rethrown wrapped in a RuntimeException. The
 * no-argument constructor, which main uses, fills s from the inputfixi dialog seeded with {" "}
 * and only prints errors from finalize.
 */
class cefixi
{
    public String[] s;
    public cefixi()
    {
        String  def[]  = {" "};
        inputfixi input= new inputfixi("fixi",def);
        s              = input.vericiktisi();
        try
        {
            input.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("input error.");
        }

    }/*cefixi*/

        public cefixi(String funcname,String[]  exp)
    {
        functiongenerator_fixi   dmd             = new functiongenerator_fixi(funcname,exp);
            this.s                              =  exp;
            try
        {
           // If createfunction throws, finalize is skipped, "input error." is printed and the error is passed on.
           dmd.createfunction();
           dmd.finalize();

         }
        catch(Throwable e)
        {
            System.err.println("input error.");
            throw new RuntimeException(e);
        }

    }/*cefixi*/

    public cefixi(String[]  exp)
    {
        functiongenerator_fixi   dmd            = new functiongenerator_fixi("fixi",exp);
            this.s                             =  exp;
            try
        {
            dmd.createfunction();
            dmd.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("input error.");
            throw new RuntimeException(e);
        }

    }/*cefixi*/

    public static void main(String args[])
    {
         new cefixi();
    }/*main*/

}/*cefixi*/
