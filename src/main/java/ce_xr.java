/**
 * Passes an expression string to functiongenerator_xr under the name "fxr" or a name the caller
 * gives, calls createfunction and then finalize, and keeps the expression in s. Any Throwable from
 * those calls is printed as "input error." and rethrown inside a RuntimeException. The no-argument
 * constructor instead takes s from the input_xr dialog and only prints errors from finalize. main
 * runs that dialog and prints s.
 */
class ce_xr
{
    public String s;
    public ce_xr()
    {
        input_xr gui = new input_xr("fxr"," ");
            s          = gui.vericiktisi();

            try
        {
            gui.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("input error.");
        }

    }/*ce_xr*/

        public ce_xr(String funcname,String text)
    {
        functiongenerator_xr   dmd             = new functiongenerator_xr(funcname,text);
            this.s                            =  text;
            try
        {
            // If createfunction throws, finalize is skipped, "input error." is printed and the error is rethrown.
            dmd.createfunction();
            dmd.finalize();

         }
        catch(Throwable e)
        {
            System.err.println("input error.");
            throw new RuntimeException("input error.", e);
        }

    }/*ce_xr*/


    public ce_xr(String text)
    {
        functiongenerator_xr   dmd            = new functiongenerator_xr("fxr",text);
            this.s                           =  text;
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

    }/*ce_xr*/

    public static void main(String args[])
    {
        ce_xr xrfunc = new ce_xr();
        System.out.println(xrfunc.s);
    }/*main*/

}/*ce_xr*/
