/**
 * Passes an array of expression strings to functiongenerator_fixj, named "fixj" unless a name is
 * given, calls createfunction then finalize, and keeps the same array in s. A Throwable from
 * either call is not printed; it is rethrown inside a RuntimeException carrying "input error.".
 * The no-argument constructor, which main uses, fills s from the inputfixj dialog seeded with {"
 * "} and only prints errors from finalize.
 */
class cefixj
{
    public String[]  s;
    public cefixj()
    {
        String  def[]   = {" "};
        inputfixj  input= new inputfixj("fixj",def);
        s               = input.vericiktisi();
        try
        {
            input.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("input error.");
        }

    }/*cefixj*/

        public cefixj(String funcname,String[]  exp)
    {
        functiongenerator_fixj   dmd             = new functiongenerator_fixj(funcname,exp);
            this.s                               =  exp;
            try
        {
           // If createfunction throws, finalize is skipped and the error is passed on to the caller.
           dmd.createfunction();
           dmd.finalize();

         }
        catch(Throwable e)
        {
            throw new RuntimeException("input error.", e);
        }

    }/*cefixj*/

    public cefixj(String[]  exp)
    {
        functiongenerator_fixj   dmd            = new functiongenerator_fixj("fixj",exp);
            this.s                              =  exp;
            try
        {
            dmd.createfunction();
            dmd.finalize();
         }
        catch(Throwable e)
        {
            throw new RuntimeException("input error.", e);
        }

    }/*cefixj*/

    public static void main(String args[])
    {
         new cefixj();
    }/*main*/

}/*cefixj*/
