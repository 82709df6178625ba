/**
 * Builds a functiongenerator_fi from a name, "fi2D" by default, and an array of expressions,
 * stores its toString() in s before anything is generated, then calls createfunction and finalize.
 * In the one- and two-argument constructors any Throwable is printed as "input error." and
 * rethrown wrapped in a RuntimeException. The no-argument constructor, which main runs, uses the
 * expressions "x" and "x*x" and only prints the error.
 */
class cei
{
   public String s;
   public cei(String funcname,String[] exp)
    {
        functiongenerator_fi   dmd1            =  new  functiongenerator_fi(funcname,exp);
            s                                  =  dmd1.toString();

            try
        {
            // If createfunction throws, finalize is skipped, "input error." is printed and the error is rethrown.
            dmd1.createfunction();
            dmd1.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("input error.");
            throw new RuntimeException("input error.", e);
        }

    }/*cei*/

    public cei( String[] exp)
    {
        functiongenerator_fi dmd           = new functiongenerator_fi("fi2D",exp);
                s                          =  dmd.toString();
            try
        {
           dmd.createfunction();
           dmd.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("input error.");
            throw new RuntimeException("input error.", e);
        }

    }/*cei*/

   public cei()
    {
        String  init[]    = {"x","x*x"};
        functiongenerator_fi dmd                  = new functiongenerator_fi("fi2D",init);
                 s                                =  dmd.toString();

            try
        {
            dmd.createfunction();
            dmd.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("input error.");
        }

    }/*cei*/


    public static void main(String args[])
    {
         new cei();

    }/*main*/

}/*cei*/
